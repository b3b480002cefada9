/*
 * Stand-in for the event host's web services (not the real server): the notifications of an event.
 */
package com.syretia.backend;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.syretia.backend.EventHost.obj;
import static com.syretia.backend.EventHost.str;

/**
 * The notification list: one reply read by two parsers,
 * NotificationListAsync (shape A: the event's messages) and GetNotificationEventFestivalListAsync
 * (shape B: "eventlist", the event's row with the user's unread count).
 */
public final class NotificationEndpoints {

    private NotificationEndpoints() {
    }

    static void register(EventHost host) {
        host.endpoint("notificationList.php", r -> notificationList(host, r));
    }

    /**
     * Posts a notification to an event's members, as the organiser's back office does (the app has
     * no screen for it): stored in the notifications table with the current time.
     */
    public static void postNotification(EventHost host, String eventId, String senderId, String msg) {
        synchronized (host) {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
            host.rows("notifications").add(obj("event_id", eventId, "user_id", senderId, "time", time, "msg", msg));
        }
    }

    /**
     * {event_id, user_id} -> {status:"Success", user_ids:[sender ids], time:[...], msg:[...] (parallel,
     * newest first), userData:{sender id:{user_id, firstname, lastname, profile_img}}} from the
     * notifications table joined with users, plus eventlist:[{is_festival:"0", event_id, event_name,
     * event_logo_img, unread_notification_count, last_chat_id, last_chat_message}] with the event's
     * row. A notification's id is its place in the notifications table (from 1); those with a higher
     * id than the last one this user was sent for the event count as unread, and each reply sends
     * them all (so the next reply counts only newer ones). An unknown event or user, or an event
     * without notifications, gives status "fail" with empty lists (the app's parser reads "msg" as a
     * list, so the usual {"status":"fail","msg":text} would not parse).
     */
    @SuppressWarnings("unchecked")
    static Object notificationList(EventHost host, Request r) {
        String eventId = r.str("event_id").trim();
        String userId = r.str("user_id").trim();
        List<JSONObject> rows = new ArrayList<>();
        JSONObject event = host.find("events", "event_id", eventId);
        if (event != null && host.find("users", "user_id", userId) != null) {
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
        JSONObject reply = obj("status", rows.isEmpty() ? "fail" : "Success",
                "user_ids", userIds, "time", time, "msg", msg, "userData", userData);
        if (!rows.isEmpty()) {
            reply.put("eventlist", eventList(host, event, userId, rows));
        }
        return reply;
    }

    /**
     * The event's row of the "eventlist": its last notification is the one posted last (highest
     * id). Records that the user has now been sent every notification of the event.
     */
    @SuppressWarnings("unchecked")
    private static JSONArray eventList(EventHost host, JSONObject event, String userId, List<JSONObject> rows) {
        String eventId = str(event.get("event_id"));
        JSONObject seen = host.select("notification_reads", "user_id", userId, "event_id", eventId).stream().findFirst().orElse(null);
        long lastSeen = seen == null ? 0 : Long.parseLong(str(seen.get("last_id")));
        long lastId = 0;
        String lastMessage = "";
        int unread = 0;
        for (JSONObject row : rows) {
            long id = idOf(host, row);
            if (id > lastId) {
                lastId = id;
                lastMessage = str(row.get("msg"));
            }
            if (id > lastSeen) {
                unread++;
            }
        }
        if (seen == null) {
            host.rows("notification_reads").add(obj("user_id", userId, "event_id", eventId, "last_id", String.valueOf(lastId)));
        } else {
            seen.put("last_id", String.valueOf(Math.max(lastSeen, lastId)));
        }
        JSONArray list = new JSONArray();
        list.add(obj("is_festival", "0", "event_id", eventId, "event_name", str(event.get("event_name")),
                "event_logo_img", str(event.get("event_logo_img")), "unread_notification_count", unread,
                "last_chat_id", lastId, "last_chat_message", lastMessage));
        return list;
    }

    private static long idOf(EventHost host, JSONObject row) {
        List<JSONObject> all = host.rows("notifications");
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) == row) {
                return i + 1;
            }
        }
        return 0;
    }
}
