/*
 * Replacement for the shop's server (which cannot be had): answers the 33 POST paths of the app's
 * APIServices with the JSON names of their request and response classes, from the in-memory state
 * that ShopServer loads from stubs/data/server_seed.json. Keys starting with "_" are server-side
 * only (the record's shop, modification time in seconds, etc.) and never go out.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

class ShopApi {

    /** The body RemoteRepository.isSessionExpired recognises; sent with 401 for an unknown token. */
    static final String EXPIRED = "Consumer is not authorized to access %resources";

    private final JsonObject d;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextOrderId;

    ShopApi(JsonObject data) {
        d = data;
        for (JsonElement u : d.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            user.addProperty("_hash", sha1Base64(user.remove("password").getAsString()));
        }
        for (JsonElement o : d.getAsJsonArray("orders")) {
            nextOrderId = Math.max(nextOrderId, Integer.parseInt(str(o.getAsJsonObject(), "id")) + 1);
        }
    }

    JsonObject answer(String path, JsonObject req, String authorization, String version) {
        long now = System.currentTimeMillis();
        Integer shop = req.has("tiendaId") ? num(req, "tiendaId") : num(req, "tienda");
        JsonObject res = new JsonObject();
        JsonObject info = new JsonObject();
        info.addProperty("error", false);
        info.addProperty("error_code", 0);
        info.addProperty("error_msg", "");
        if (shop != null) info.addProperty("shop_mid", shop);
        info.addProperty("timestamp", now / 1000);
        res.add("info", info);

        JsonObject user = null;
        if (!path.equals("login") && !path.equals("account/reset")) {
            JsonObject session = authorization == null ? null : sessions.get(authorization.replaceFirst("^Bearer ", ""));
            if (session == null || now - session.get("since").getAsLong() > d.get("token_minutes").getAsLong() * 60000) {
                throw new SecurityException(EXPIRED);
            }
            user = session.getAsJsonObject("user");
            if (user.get("expired").getAsBoolean() && !path.equals("account/password")) {
                return error(res, 2, "Tu contraseña ha caducado. Debes cambiarla para continuar.");
            }
            if (shop != null && !user.getAsJsonArray("shops").contains(new JsonPrimitive(shop))) {
                return error(res, 4, "La tienda " + shop + " no está asignada a tu usuario.");
            }
        }
        if (version != null && compareVersions(version, str(d, "min_version")) < 0) {
            return error(res, 5, ShopServer.GSON.toJson(d.get("upgrade")));
        }
        long since = req.has("timestamp") && !req.get("timestamp").isJsonNull() ? req.get("timestamp").getAsLong() : 0;
        if (since > 100000000000L) since /= 1000;

        switch (path) {
            case "login": return login(req, res);
            case "account/reset": return reset(req, res);
            case "account/password": {
                if (!user.get("_hash").getAsString().equals(str(req, "currentPassword"))) {
                    return error(res, 1, "La contraseña actual no es correcta.");
                }
                String hash = str(req, "newPassword");
                if (hash == null || hash.isEmpty() || hash.equals(str(req, "currentPassword"))) {
                    return error(res, 1, "La nueva contraseña debe ser distinta de la actual.");
                }
                user.addProperty("_hash", hash);
                user.addProperty("expired", false);
                return res;
            }
            case "account/email": {
                if (!user.get("_hash").getAsString().equals(str(req, "currentPassword"))) {
                    return error(res, 1, "La contraseña no es correcta.");
                }
                String email = str(req, "email");
                if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    return error(res, 1, "El correo electrónico no es válido.");
                }
                user.addProperty("email", email);
                return res;
            }
            case "products": return page(req, res, "products", list("products", shop, since));
            case "categories": res.add("categories", out(list("categories", shop, since))); return res;
            case "eans": {
                List<JsonObject> eans = list("eans", shop, since);
                JsonArray skus = new JsonArray();
                for (JsonObject e : eans) if (!skus.contains(e.get("sku"))) skus.add(e.get("sku"));
                res.add("affected_skus", skus);
                res.add("eans_list", out(eans));
                return res;
            }
            case "liquidation/list": res.add("liquidations", out(list("liquidations", shop, since))); return res;
            case "banner/listV2": res.add("banners", out(list("banners", shop, since))); return res;
            case "banner/categories": res.add("categories", out(list("banner_categories", null, 0))); return res;
            case "banner/suscription": {
                JsonObject banner = find("banners", shop, "banner_id", str(req, "bannerId"));
                if (banner == null) return error(res, 1, "El contenido no existe.");
                // 0: no subscription offered, 1: offered, 2: requested (the app's BannerFilesPresenterImpl states).
                if (banner.get("subscriptionstate").getAsInt() != 1) {
                    return error(res, 1, banner.get("subscriptionstate").getAsInt() == 2 ? "Ya has solicitado la suscripción a este contenido." : "Este contenido no admite suscripción.");
                }
                banner.addProperty("subscriptionstate", 2);
                banner.addProperty("_ts", now / 1000);
                res.addProperty("suscription", true);
                return res;
            }
            case "campaign/list": res.add("items", out(list("displays", shop, since))); return res;
            case "campaign/orders": return campaignOrder(req, res, shop, now);
            case "types": res.add("types", out(list("types", shop, since))); return res;
            case "additional/types": res.add("types", out(list("additional_types", shop, since))); return res;
            case "additional/list": {
                res.add("max_products", find("shops", null, "shop_mid", String.valueOf(shop)).get("_max_additional"));
                res.add("products", out(list("additional", shop, since)));
                return res;
            }
            case "additional/save": return additional(req, res, shop, str(req, "tipo"), now);
            case "additional/cancel": return additional(req, res, shop, null, now);
            case "activeAlerts": {
                JsonElement types = d.getAsJsonObject("alerts").get(shop + "/" + str(req, "userName"));
                res.add("types", types == null ? new JsonArray() : types);
                return res;
            }
            case "sendActiveAlerts": {
                JsonArray types = new JsonArray();
                for (String t : String.valueOf(str(req, "types")).split(",")) {
                    if (t.trim().isEmpty()) continue;
                    if (find("types", shop, "tipo_art", t.trim()) == null) return error(res, 1, "El tipo de pedido " + t + " no existe.");
                    types.add(t.trim());
                }
                d.getAsJsonObject("alerts").add(shop + "/" + str(req, "userName"), types);
                res.add("types", types);
                return res;
            }
            case "orderPlanning": res.add("planning", planning("order_planning", shop)); return res;
            case "truckPlanning": res.add("planning", planning("truck_planning", shop)); return res;
            case "orderSchedule": {
                int schedule = 0;
                if (req.has("franjas")) {
                    for (JsonElement t : req.getAsJsonArray("franjas")) {
                        JsonObject type = find("types", shop, "tipo_art", t.getAsString());
                        if (type != null && type.getAsJsonArray("_franjas").size() > 0) schedule = 1;
                    }
                }
                res.addProperty("schedule", schedule);
                return res;
            }
            case "order/create": return order(req, res, shop, user, now);
            case "order/check": {
                String basket = basketKey(req.getAsJsonArray("pedido"));
                for (JsonObject o : list("orders", shop, 0)) {
                    if (basket.equals(str(o, "_basket")) && !"0".equals(str(o, "status")) && !"5".equals(str(o, "status"))
                            && now - o.get("_sent").getAsLong() < d.get("repeat_minutes").getAsLong() * 60000) {
                        res.addProperty("aviso", new SimpleDateFormat("'Ya se envió un pedido con los mismos productos el' dd/MM/yyyy 'a las' HH:mm'. ¿Quieres enviarlo de nuevo?'", ShopServer.ES)
                                .format(new Date(o.get("_sent").getAsLong())));
                    }
                }
                return res;
            }
            case "order/list": {
                List<JsonObject> orders = list("orders", shop, since);
                orders.sort((a, b) -> str(b, "id").compareTo(str(a, "id")));
                return page(req, res, "orders", orders);
            }
            case "order/delete": {
                JsonObject order = null;
                for (JsonElement s : user.getAsJsonArray("shops")) {
                    if (order == null) order = find("orders", s.getAsInt(), "id", str(req, "orderId"));
                }
                if (order == null) return error(res, 1, "El pedido no existe.");
                info.add("shop_mid", order.get("_shop"));
                boolean delete = "5".equals(str(req, "note"));
                if (!(delete ? "5" : "1").equals(str(order, "status"))) {
                    return error(res, 1, delete ? "El pedido no es un pedido guardado." : "El pedido ya no se puede cancelar.");
                }
                order.addProperty("status", delete ? "0" : "2");
                order.addProperty("_ts", now / 1000);
                return res;
            }
            case "video/list": res.add("video", out(list("videos", shop, 0))); return res;
            case "secciones": res.add("secciones", out(list("sections", shop, 0))); return res;
            case "faq/list": res.add("faqs", out(list("faqs", null, 0))); return res;
            case "faq/categories": res.add("categories", out(list("faq_categories", null, 0))); return res;
            case "legal": res.add("advice", d.get("legal")); return res;
            default: throw new UnsupportedOperationException("Not found: rest/" + path);
        }
    }

    private JsonObject login(JsonObject req, JsonObject res) {
        JsonObject user = find("users", null, "username", str(req, "username"));
        if (user == null || str(req, "password") == null || !user.get("_hash").getAsString().equals(sha1Base64(str(req, "password")))) {
            return error(res, 1, "Usuario o contraseña incorrectos.");
        }
        String token = new BigInteger(130, random).toString(32);
        JsonObject session = new JsonObject();
        session.add("user", user);
        session.addProperty("since", System.currentTimeMillis());
        sessions.put(token, session);
        res.addProperty("token", token);
        if (user.get("expired").getAsBoolean()) {
            // The token still goes out: ChangePwd sends it with the new password.
            return error(res, 2, "Tu contraseña ha caducado. Debes cambiarla para continuar.");
        }
        res.add("email", user.get("email"));
        res.add("name", user.get("name"));
        res.add("surname", user.get("surname"));
        JsonArray shops = new JsonArray();
        for (JsonElement s : user.getAsJsonArray("shops")) shops.add(strip(find("shops", null, "shop_mid", s.getAsString())));
        res.add("shops", shops);
        return res;
    }

    private JsonObject reset(JsonObject req, JsonObject res) {
        JsonObject user = find("users", null, "username", str(req, "customer"));
        if (user == null) return error(res, 1, "No existe ningún usuario con ese identificador.");
        String password = "Tmp" + (100000 + random.nextInt(900000));
        user.addProperty("_hash", sha1Base64(password));
        user.addProperty("expired", true);
        // Stands for the e-mail the shop's server sends.
        user.addProperty("_mail", "Tu contraseña temporal es " + password);
        System.out.println("Mail to " + str(user, "email") + ": " + str(user, "_mail"));
        return res;
    }

    private JsonObject order(JsonObject req, JsonObject res, Integer shop, JsonObject user, long now) {
        boolean draft = req.has("save") && req.get("save").getAsBoolean();
        JsonArray lines = req.has("pedido") ? req.getAsJsonArray("pedido") : new JsonArray();
        Map<String, List<JsonObject>> byType = new LinkedHashMap<>();
        for (JsonElement l : lines) {
            JsonObject line = l.getAsJsonObject();
            int qty = Integer.parseInt(str(line, "cantidad"));
            if (qty <= 0) continue;
            JsonObject p = find("products", shop, "sku", str(line, "sku"));
            if (p == null || "0".equals(str(p, "tipo"))) return error(res, 3, "El producto " + str(line, "sku") + " no está disponible.");
            String max = str(p, "btos_max");
            if (max != null && !max.isEmpty() && qty > Integer.parseInt(max)) {
                return error(res, 3, "El producto " + str(p, "name") + " supera el máximo de " + max + " bultos.");
            }
            JsonObject cart = new JsonObject();
            for (String k : new String[]{"sku", "name", "formato_servicio", "uds_xformato"}) cart.add(k, p.get(k));
            cart.addProperty("uds_xbulto", Integer.parseInt(str(p, "uds_xbulto")));
            cart.addProperty("qty", String.valueOf(qty));
            cart.addProperty("btos", qty);
            // As the app's order summary prices a line: bulks times the format price with VAT.
            cart.addProperty("subtotal", money(qty * Double.parseDouble(str(p, "p_cesion_formato_iva"))));
            cart.add("timestamp", line.get("timestamp"));
            String type = draft ? "" : str(p, "tipo_ped");
            if (!byType.containsKey(type)) byType.put(type, new ArrayList<JsonObject>());
            byType.get(type).add(cart);
        }
        if (byType.isEmpty()) return error(res, 3, "El pedido está vacío.");

        JsonArray created = new JsonArray();
        boolean withoutSlot = false;
        for (Map.Entry<String, List<JsonObject>> e : byType.entrySet()) {
            JsonObject type = draft ? null : find("types", shop, "tipo_art", e.getKey());
            String typeName = type == null ? e.getKey() : str(type, "name");
            String name = str(req, "name");
            JsonObject order = new JsonObject();
            order.addProperty("id", String.valueOf(nextOrderId++));
            order.addProperty("status", draft ? "5" : "1");
            order.addProperty("datetime", new SimpleDateFormat("dd/MM/yyyy - HH:mm", ShopServer.ES).format(new Date(now)));
            order.addProperty("name", name != null && !name.isEmpty() ? name : draft ? "Pedido guardado" : "Pedido " + typeName);
            double total = 0;
            int bulks = 0;
            JsonArray items = new JsonArray();
            for (JsonObject c : e.getValue()) {
                total += Double.parseDouble(str(c, "subtotal"));
                bulks += c.get("btos").getAsInt();
                items.add(c);
            }
            order.addProperty("total", money(total));
            order.addProperty("total_articulos", String.valueOf(items.size()));
            order.addProperty("total_bultos", String.valueOf(bulks));
            order.add("modo_pedido", req.get("modo_pedido"));
            if (!draft) order.addProperty("tipo_pedido", typeName);
            order.add("items", items);
            order.addProperty("username", str(user, "username"));
            order.addProperty("display_name", str(user, "name") + " " + str(user, "surname"));
            String planning = type == null ? null : nextDelivery(type.getAsJsonArray("_franjas"));
            withoutSlot |= !draft && planning == null;
            order.addProperty("planning", planning);
            order.addProperty("_shop", shop);
            order.addProperty("_ts", now / 1000);
            order.addProperty("_sent", now);
            order.addProperty("_basket", basketKey(lines));
            if (req.has("client") && req.get("client").isJsonObject() && req.getAsJsonObject("client").has("name")) order.add("client", req.get("client"));
            d.getAsJsonArray("orders").add(order);
            created.add(strip(order));
        }
        if (!draft) {
            res.addProperty("pages", 1);
            res.addProperty("actual_page", 1);
            res.addProperty("message", atNight(now) ? 1 : 0);
            res.addProperty("sin_franja", withoutSlot ? 1 : 0);
            res.add("orders", created);
        }
        return res;
    }

    private JsonObject campaignOrder(JsonObject req, JsonObject res, Integer shop, long now) {
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date(now));
        for (JsonElement l : req.getAsJsonArray("campaigns")) {
            JsonObject line = l.getAsJsonObject();
            JsonObject display = find("displays", shop, "item_id", str(line, "campaign"));
            if (display == null) return error(res, 1, "El display " + str(line, "campaign") + " no existe.");
            String end = str(display, "periodo_fin").replaceAll("(\\d+)-(\\d+)-(\\d+)", "$3$2$1");
            if ("3".equals(str(display, "status")) || end.compareTo(today) < 0) {
                return error(res, 1, "La campaña " + str(display, "campaign_title") + " está cerrada.");
            }
        }
        for (JsonElement l : req.getAsJsonArray("campaigns")) {
            JsonObject line = l.getAsJsonObject();
            JsonObject display = find("displays", shop, "item_id", str(line, "campaign"));
            for (JsonObject other : list("displays", shop, 0)) {
                if (str(other, "campaign_id").equals(str(display, "campaign_id")) && !"0".equals(str(other, "status"))) {
                    other.addProperty("status", "4");
                    other.addProperty("_ts", now / 1000);
                }
            }
            display.add("quantity", line.get("cantidad"));
            display.addProperty("status_diferido", line.has("diferido") && line.get("diferido").getAsBoolean() ? 1 : 0);
            display.add("tipo_cd", line.get("tipo_cd"));
        }
        return res;
    }

    /** tipo "A" asks to add available products (tab 3), "B" to remove current ones (tab 1); null cancels pending ones (tab 2). */
    private JsonObject additional(JsonObject req, JsonObject res, Integer shop, String tipo, long now) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement s : req.getAsJsonArray("skus")) {
            JsonObject item = find("additional", shop, "sku", s.getAsString());
            int tab = tipo == null ? 2 : "A".equals(tipo) ? 3 : "B".equals(tipo) ? 1 : -1;
            if (item == null || item.get("tab").getAsInt() != tab) {
                return error(res, 1, "El producto " + s.getAsString() + " no admite esta solicitud.");
            }
            items.add(item);
        }
        if ("A".equals(tipo)) {
            int used = items.size();
            for (JsonObject i : list("additional", shop, 0)) {
                if (i.get("tab").getAsInt() == 1 || i.get("tab").getAsInt() == 2 && "A".equals(str(i, "type"))) used++;
            }
            int max = find("shops", null, "shop_mid", String.valueOf(shop)).get("_max_additional").getAsInt();
            if (used > max) return error(res, 1, "Has alcanzado el máximo de " + max + " productos de surtido adicional.");
        }
        for (JsonObject item : items) {
            boolean cancel = tipo == null;
            item.addProperty("tab", cancel ? ("A".equals(str(item, "type")) ? 3 : 1) : 2);
            item.addProperty("type", cancel ? "" : tipo);
            if (!cancel) item.add("_date", item.get("date"));
            item.add("date", cancel ? (item.has("_date") ? item.get("_date") : new JsonPrimitive("")) : new JsonPrimitive(new SimpleDateFormat("dd/MM/yyyy").format(new Date(now))));
            item.addProperty("_ts", now / 1000);
        }
        return res;
    }

    /** The seed's weekly slots ("day" 1 = Monday) as dated slots for the next 14 days. */
    private JsonArray planning(String name, Integer shop) {
        JsonArray slots = new JsonArray();
        Calendar day = ShopServer.today();
        for (int i = 0; i < 14; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            for (JsonObject slot : list(name, shop, 0)) {
                if (slot.get("day").getAsInt() != isoDay(day)) continue;
                JsonObject out = strip(slot);
                out.remove("day");
                out.addProperty("date", day.getTimeInMillis() / 1000);
                slots.add(out);
            }
        }
        return slots;
    }

    /** The first delivery slot after today, e.g. "viernes 14/06/2024 de 08:00 a 12:00", or null without slots. */
    private static String nextDelivery(JsonArray slots) {
        Calendar day = ShopServer.today();
        for (int i = 1; i <= 7; i++) {
            day.add(Calendar.DAY_OF_MONTH, 1);
            for (JsonElement s : slots) {
                JsonArray slot = s.getAsJsonArray();
                if (slot.get(0).getAsInt() == isoDay(day)) {
                    return new SimpleDateFormat("EEEE dd/MM/yyyy", ShopServer.ES).format(day.getTime())
                            + " de " + slot.get(1).getAsString() + " a " + slot.get(2).getAsString();
                }
            }
        }
        return null;
    }

    private boolean atNight(long now) {
        String time = new SimpleDateFormat("HH:mm").format(new Date(now));
        String from = d.getAsJsonArray("night").get(0).getAsString(), to = d.getAsJsonArray("night").get(1).getAsString();
        return from.compareTo(to) <= 0 ? time.compareTo(from) >= 0 && time.compareTo(to) < 0 : time.compareTo(from) >= 0 || time.compareTo(to) < 0;
    }

    private static int isoDay(Calendar c) {
        return (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
    }

    private static String basketKey(JsonArray lines) {
        Map<String, String> sorted = new TreeMap<>();
        if (lines != null) for (JsonElement l : lines) sorted.put(str(l.getAsJsonObject(), "sku"), str(l.getAsJsonObject(), "cantidad"));
        return sorted.toString();
    }

    /** Records of a collection seen by the shop (its "_shop" / "_shops", if any) and changed since the given second. */
    private List<JsonObject> list(String name, Integer shop, long since) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray(name)) {
            JsonObject r = e.getAsJsonObject();
            if (shop != null && r.has("_shop") && r.get("_shop").getAsInt() != shop) continue;
            if (shop != null && r.has("_shops") && !r.getAsJsonArray("_shops").contains(new JsonPrimitive(shop))) continue;
            if (r.get("_ts").getAsLong() >= since) result.add(r);
        }
        return result;
    }

    private JsonObject find(String name, Integer shop, String key, String value) {
        for (JsonObject r : list(name, shop, 0)) {
            if (r.has(key) && r.get(key).getAsString().equalsIgnoreCase(String.valueOf(value))) return r;
        }
        return null;
    }

    private static JsonArray out(List<JsonObject> records) {
        JsonArray a = new JsonArray();
        for (JsonObject r : records) a.add(strip(r));
        return a;
    }

    private static JsonObject strip(JsonObject r) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.entrySet()) if (!e.getKey().startsWith("_")) copy.add(e.getKey(), e.getValue());
        return copy;
    }

    /** The request's "page" (from 1) of "quantity" records (all when absent) under key, with the page count. */
    private static JsonObject page(JsonObject req, JsonObject res, String key, List<JsonObject> all) {
        int size = Math.max(1, num(req, "quantity") == null ? all.size() : num(req, "quantity"));
        int page = num(req, "page") == null ? 1 : num(req, "page");
        res.addProperty("pages", Math.max(1, (all.size() + size - 1) / size));
        res.addProperty("actual_page", page);
        res.add(key, out(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))));
        return res;
    }

    private static JsonObject error(JsonObject res, int code, String message) {
        JsonObject info = res.getAsJsonObject("info");
        info.addProperty("error", true);
        info.addProperty("error_code", code);
        info.addProperty("error_msg", message);
        return res;
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static Integer num(JsonObject o, String key) {
        return str(o, key) == null ? null : Integer.valueOf(str(o, key));
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt("0" + x[i].replaceAll("\\D", "")) : 0, i < y.length ? Integer.parseInt("0" + y[i].replaceAll("\\D", "")) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    /** What the app's GeneralUtils.sha1Base64 sends for a password. */
    static String sha1Base64(String password) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(password.getBytes()));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
