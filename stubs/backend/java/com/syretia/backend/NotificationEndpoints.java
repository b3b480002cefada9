/*
 * Stand-in for the event host's web services (not the real server): the notifications of an event.
 */
package com.syretia.backend;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static com.syretia.backend.EventHost.obj;
import static com.syretia.backend.EventHost.str;

/** The notification list (notes/H_messages_media.md section 4, E1 shape A, read by NotificationListAsync). */
final class NotificationEndpoints {

    private NotificationEndpoints() {
    }

    static void register(EventHost host) {
        host.endpoint("notificationList.php", r -> notificationList(host, r));
    }

    /**
     * {event_id, user_id} -> {status:"Success", user_ids:[sender ids], time:[...], msg:[...] (parallel,
     * newest first), userData:{sender id:{user_id, firstname, lastname, profile_img}}} from the
     * notifications table joined with users. An unknown event or user, or an event without
     * notifications, gives status "fail" with empty lists (the app's parser reads "msg" as a list, so
     * the usual {"status":"fail","msg":text} would not parse).
     */
    @SuppressWarnings("unchecked")
    static Object notificationList(EventHost host, Request r) {
        String eventId = r.str("event_id").trim();
        String userId = r.str("user_id").trim();
        List<JSONObject> rows = new ArrayList<>();
        if (host.find("events", "event_id", eventId) != null && host.find("users", "user_id", userId) != null) {
            rows.addAll(host.select("notifications", "event_id", eventId));
        }
        rows.sort((a, b) -> str(b.get("time")).compareTo(str(a.get("time"))));

        JSONArray userIds = new JSONArray();
        JSONArray time = new JSONArray();
        JSONArray msg = new JSONArray();
        JSONObject userData = new JSONObject();
        for (JSONObject row : rows) {
            String sender = str(row.get("user_id"));
            userIds.add(sender);
            time.add(str(row.get("time")));
            msg.add(str(row.get("msg")));
            JSONObject user = host.find("users", "user_id", sender);
            userData.put(sender, obj("user_id", sender,
                    "firstname", user == null ? "" : str(user.get("firstname")),
                    "lastname", user == null ? "" : str(user.get("lastname")),
                    "profile_img", user == null ? "" : str(user.get("profile_img"))));
        }
        return obj("status", rows.isEmpty() ? "fail" : "Success",
                "user_ids", userIds, "time", time, "msg", msg, "userData", userData);
    }
}
