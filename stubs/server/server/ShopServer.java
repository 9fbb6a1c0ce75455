/*
 * Replacement for the shop's server and the push server, which cannot be had here. One small HTTP
 * server on 127.0.0.1 answers the app's shop API (rest/..., see ShopApi) and the push SDK's API
 * (services/2.0/..., see PushApi) from a state kept in memory, loaded on each start from the seed
 * data file stubs/data/server_seed.json.
 *
 * Tests: ShopServer server = ShopServer.start(0); ... server.baseUrl() ... server.stop();
 * On its own: main(port), default 8089.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShopServer implements HttpHandler {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Locale ES = new Locale("es", "ES");
    /** Seed values "@N pattern" are dates N days from today: a SimpleDateFormat pattern, "ms" or "s". */
    private static final Pattern RELATIVE_DATE = Pattern.compile("@([+-]?\\d+) (.+)");

    /** The whole state; tests may read or change it (e.g. "min_version", "night"). */
    public final JsonObject data;
    private final HttpServer http;
    private final ShopApi shop;
    private final PushApi push;
    boolean log;

    private ShopServer(HttpServer http) throws IOException {
        this.http = http;
        try (InputStream in = ShopServer.class.getResourceAsStream("/server_seed.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        prepare();
        shop = new ShopApi(data);
        push = new PushApi(data.getAsJsonObject("push"));
        http.createContext("/", this);
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static ShopServer start(int port) throws IOException {
        ShopServer server = new ShopServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL for both APIs ("franquicias.api.url" and "octopush.api.url"). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ShopServer server = start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("port", "8089")));
        server.log = true;
        System.out.println("Shop and push server replacement listening on " + server.baseUrl());
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        int status = 200;
        JsonElement out;
        try {
            JsonObject body = readBody(ex.getRequestBody());
            synchronized (this) {
                if (path.startsWith("services/2.0/")) {
                    out = push.answer(path.substring(13), body);
                } else if (path.startsWith("rest/")) {
                    out = shop.answer(path.substring(5), body,
                            ex.getRequestHeaders().getFirst("Authorization"), ex.getRequestHeaders().getFirst("version"));
                } else {
                    throw new UnsupportedOperationException("Not found: " + path);
                }
            }
        } catch (SecurityException e) {
            status = 401;
            out = message(e.getMessage());
        } catch (UnsupportedOperationException e) {
            status = 404;
            out = message(e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            out = message(String.valueOf(e));
        }
        if (log) System.out.println(ex.getRequestMethod() + " " + path + " -> " + status);
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        JsonElement e = buf.size() == 0 ? null : new JsonParser().parse(new String(buf.toByteArray(), StandardCharsets.UTF_8));
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    /** Resolves relative dates, fills each collection's defaults, stamps every record with its modification time. */
    private void prepare() {
        resolveDates(data);
        long now = System.currentTimeMillis() / 1000;
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            JsonObject defaults = data.getAsJsonObject("defaults").getAsJsonObject(e.getKey());
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                if (!r.isJsonObject()) continue;
                JsonObject record = r.getAsJsonObject();
                if (defaults != null) {
                    for (Map.Entry<String, JsonElement> d : defaults.entrySet()) {
                        if (!record.has(d.getKey())) record.add(d.getKey(), d.getValue().deepCopy());
                    }
                }
                if (!record.has("_ts")) record.addProperty("_ts", now);
            }
        }
        // Records whose state is kept per shop get one copy per shop ("_shops", else every shop).
        for (String name : new String[]{"banners", "displays", "additional"}) {
            JsonArray copies = new JsonArray();
            for (JsonElement r : data.getAsJsonArray(name)) {
                JsonArray shops = r.getAsJsonObject().has("_shops") ? r.getAsJsonObject().getAsJsonArray("_shops") : null;
                for (JsonElement s : data.getAsJsonArray("shops")) {
                    JsonElement mid = s.getAsJsonObject().get("shop_mid");
                    if (shops != null && !shops.contains(mid)) continue;
                    JsonObject copy = r.getAsJsonObject().deepCopy();
                    copy.remove("_shops");
                    copy.add("_shop", mid);
                    copies.add(copy);
                }
            }
            data.add(name, copies);
        }
    }

    private static void resolveDates(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement r = resolveDate(a.get(i));
                if (r != null) a.set(i, r); else resolveDates(a.get(i));
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement r = resolveDate(f.getValue());
                if (r != null) f.setValue(r); else resolveDates(f.getValue());
            }
        }
    }

    private static JsonElement resolveDate(JsonElement e) {
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) return null;
        Matcher m = RELATIVE_DATE.matcher(e.getAsString());
        if (!m.matches()) return null;
        Calendar day = today();
        day.add(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(1)));
        long ms = day.getTimeInMillis();
        switch (m.group(2)) {
            case "ms": return new JsonPrimitive(ms);
            case "s": return new JsonPrimitive(ms / 1000);
            default: return new JsonPrimitive(new SimpleDateFormat(m.group(2), ES).format(day.getTime()));
        }
    }

    static Calendar today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
