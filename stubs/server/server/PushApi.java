/*
 * Replacement for the push server (which cannot be had): answers the push SDK's services/2.0 paths
 * (OctopushDeviceApi, OctopushAckApi, OctopushRichAPI, OctopushSegmentApi) from the in-memory state
 * under "push" in stubs/data/server_seed.json. Every reply is the SDK's ApiResponse envelope:
 * {"error": {"code": 0 (OK) | 1 (unknown device) | 2 (bad request), "message": ...}, "data": [...]}.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * One instance keeps the push state for the server's lifetime; answer is the only entry point and
 * it changes the seed object passed in.
 */
class PushApi {

    /**
     * Sent back as error.code in every reply.
     */
    static final int OK = 0, UNKNOWN_DEVICE = 1, BAD_REQUEST = 2;

    private final JsonObject push;
    /**
     * Registered devices by id; each is the register request plus segments, positions and acks
     * arrays.
     */
    private final JsonObject devices = new JsonObject();

    PushApi(JsonObject push) {
        this.push = push;
        // Registrations become part of the same JSON state; a devices entry already in the seed is
        // replaced by this empty one.
        push.add("devices", devices);
    }

    JsonObject answer(String path, JsonObject req) {
        String[] p = path.split("/");
        // The device comes in the path for push/ack/{applicationId}/{deviceId}/.. and rich/getById/{cipherId}/{udid}/..
        String deviceId = path.startsWith("push/ack/") || path.startsWith("rich/getById/") ? (p.length > 3 ? p[3] : null) : str(req, "deviceId");
        // getAsJsonObject gives null for an id that is not registered, so device is null both for
        // a missing id and an unknown one.
        JsonObject device = deviceId == null ? null : devices.getAsJsonObject(deviceId);
        JsonArray data = new JsonArray();
        // This first switch serves paths that do not need the device check below; each case
        // returns, and any other path goes on to the second switch.
        switch (p[0] + "/" + p[1]) {
            case "device/register": {
                if (deviceId == null || deviceId.isEmpty()) return reply(BAD_REQUEST, "Falta el identificador del dispositivo.", data);
                JsonObject registered = req.deepCopy();
                // Re-registering keeps the earlier segments, positions and acks over any of the
                // same name in the request, so subscriptions survive a new register.
                if (device != null) {
                    registered.add("segments", device.get("segments"));
                    registered.add("positions", device.get("positions"));
                    registered.add("acks", device.get("acks"));
                }
                // A first registration gets empty arrays, except where the request itself sent a
                // field of that name.
                for (String k : new String[]{"segments", "positions", "acks"}) if (!registered.has(k)) registered.add(k, new JsonArray());
                devices.add(deviceId, registered);
                return reply(OK, "OK", data);
            }
            case "push/ack":
                // push/ack/{applicationId}/{deviceId}/{messageId}
                if (device == null) return reply(UNKNOWN_DEVICE, "Dispositivo no registrado.", data);
                if (p.length < 5) return reply(BAD_REQUEST, "Falta el identificador del mensaje.", data);
                // An ack is stored once per message id; repeating it still answers OK.
                if (!device.getAsJsonArray("acks").contains(new JsonPrimitive(p[4]))) device.getAsJsonArray("acks").add(p[4]);
                return reply(OK, "OK", data);
            case "rich/getById": {
                // rich/getById/{cipherId}/{udid}/{apikey}/{read}
                JsonObject message = p.length < 6 ? null : find(p[2]);
                if (message == null) return reply(BAD_REQUEST, "Mensaje no encontrado.", data);
                // "true" in any case or "1" marks the message read; any other value only reads it,
                // e.g. a path ending in /0 leaves readBy as it was.
                if (Boolean.parseBoolean(p[5]) || "1".equals(p[5])) markRead(message, p[3], true);
                data.add(view(message, p[3]));
                return reply(OK, "OK", data);
            }
            case "rich/find":
                // Needs no registered device: each message gets the read flag for the request's
                // deviceId, and no deviceId makes every one unread; a read field in the request
                // keeps only the messages whose flag matches.
                for (JsonElement m : push.getAsJsonArray("rich")) {
                    JsonObject v = view(m.getAsJsonObject(), deviceId);
                    if (!req.has("read") || req.get("read").getAsBoolean() == v.get("read").getAsBoolean()) data.add(v);
                }
                return reply(OK, "OK", data);
            case "rich/modify": {
                JsonObject message = find(str(req, "id"));
                if (message == null || deviceId == null) return reply(BAD_REQUEST, "Mensaje no encontrado.", data);
                // A missing read field marks the message read; read false takes the device out of
                // readBy.
                markRead(message, deviceId, !req.has("read") || req.get("read").getAsBoolean());
                data.add(view(message, deviceId));
                return reply(OK, "OK", data);
            }
        }
        // The rest needs a registered device.
        if (device == null) return reply(UNKNOWN_DEVICE, "Dispositivo no registrado.", data);
        JsonArray subscribed = device.getAsJsonArray("segments");
        switch (p[0] + "/" + p[1]) {
            case "device/unregister":
                // The device goes with its segments, positions and acks; a later register starts
                // them empty.
                devices.remove(deviceId);
                return reply(OK, "OK", data);
            case "device/sendPosition": {
                JsonObject position = req.deepCopy();
                // Stamped with the server's receive time in milliseconds.
                position.addProperty("received", System.currentTimeMillis());
                device.getAsJsonArray("positions").add(position);
                return reply(OK, "OK", data);
            }
            case "segments/setAllSegments":
            case "segments/setSegments": {
                JsonArray ids = new JsonArray();
                for (JsonElement s : push.getAsJsonArray("segments")) {
                    JsonElement id = s.getAsJsonObject().get("id");
                    // setAllSegments subscribes to every seeded segment; setSegments keeps the
                    // requested ids that exist, in seed order.
                    if (p[1].equals("setAllSegments") || req.has("segments") && req.getAsJsonArray("segments").contains(id)) ids.add(id);
                }
                // An unknown or repeated id makes the counts differ, e.g. a request for [1, 9]
                // with only 1 seeded gives 1 against 2, and the old subscriptions stay; no
                // segments field gives 0 against 0 and clears them.
                if (p[1].equals("setSegments") && ids.size() != (req.has("segments") ? req.getAsJsonArray("segments").size() : 0)) {
                    return reply(BAD_REQUEST, "Segmento desconocido.", data);
                }
                device.add("segments", ids);
                // So the fall-through reply shows the new subscriptions, not the ones read before.
                subscribed = ids;
            }
            // fall through: answers the device's segments
            case "segments/getSegments":
            case "segments/getSegment":
                for (JsonElement s : push.getAsJsonArray("segments")) {
                    JsonObject segment = s.getAsJsonObject().deepCopy();
                    // getSegment keeps only the segment whose id matches p[2], compared as text.
                    if (p[1].equals("getSegment") && !(p.length > 2 && p[2].equals(segment.get("id").getAsString()))) continue;
                    // The deep copy carries the flag so the seed segments are never changed.
                    segment.addProperty("subscribed", subscribed.contains(segment.get("id")));
                    data.add(segment);
                }
                if (p[1].equals("getSegment") && data.size() == 0) return reply(BAD_REQUEST, "Segmento desconocido.", data);
                return reply(OK, "OK", data);
            default:
                throw new UnsupportedOperationException("Not found: services/2.0/" + path);
        }
    }

    private JsonObject find(String id) {
        for (JsonElement m : push.getAsJsonArray("rich")) {
            // The first message whose id matches as text wins.
            if (m.getAsJsonObject().get("id").getAsString().equals(id)) return m.getAsJsonObject();
        }
        return null;
    }

    private static void markRead(JsonObject message, String deviceId, boolean read) {
        // readBy is created on the first mark, read or not.
        if (!message.has("readBy")) message.add("readBy", new JsonArray());
        JsonArray readBy = message.getAsJsonArray("readBy");
        JsonPrimitive id = new JsonPrimitive(deviceId);
        if (read && !readBy.contains(id)) readBy.add(id);
        if (!read) readBy.remove(id);
    }

    private static JsonObject view(JsonObject message, String deviceId) {
        JsonObject v = new JsonObject();
        // readBy is left out and replaced by this device's own read flag; the other values are the
        // seed's own elements, not copies.
        for (Map.Entry<String, JsonElement> e : message.entrySet()) if (!e.getKey().equals("readBy")) v.add(e.getKey(), e.getValue());
        v.addProperty("read", deviceId != null && message.has("readBy") && message.getAsJsonArray("readBy").contains(new JsonPrimitive(deviceId)));
        return v;
    }

    private static JsonObject reply(int code, String message, JsonArray data) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject reply = new JsonObject();
        reply.add("error", error);
        reply.add("data", data);
        return reply;
    }

    private static String str(JsonObject o, String key) {
        // Gives null both for an absent key and for a JSON null.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
