/*
 * Stand-in for the event host's web services (not the real server): conversations between users,
 * their read state, blocks and group chat admins.
 */
package com.syretia.backend;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.syretia.backend.EventHost.obj;
import static com.syretia.backend.EventHost.str;

/**
 * The chat services around the messages table {message_id, from_user_id, to_user_id, message
 * (plain text), time (epoch seconds), read ("1" once the receiver has read it)} that sendmessage.php
 * (AttendeeProfileEndpoints) fills: the recent conversations, the messages between two users,
 * marking them read, blocks {user_id, blocked_user_id} and the admins of group chats (chat_groups
 * {chat_id, event_id, group_name, members, admins}, ids comma-separated). Message texts go out as
 * the app sends them: Base64 of the URL-encoded text.
 */
final class MessageEndpoints {

    private MessageEndpoints() {
    }

    static void register(EventHost host) {
        host.endpoint("recentmessage.php", r -> recentMessages(host, r));
        host.endpoint("getmessage.php", r -> messages(host, r));
        host.endpoint("markMessageRead.php", r -> markRead(host, r));
        host.endpoint("block_user.php", r -> blockUser(host, r));
        host.endpoint("api/event/user/chat/group/admin/add", r -> makeGroupAdmin(host, r));
    }

    /**
     * {user_id} -> {status:"Success", recenthistorylist:[one item per partner, latest first:
     * {user_id, firstname, lastname, profile_img, message, time, state ("0" while the partner's
     * messages are unread, else "1"), unread_count, last_chat_id, is_blocked ("1" if the user
     * blocked the partner)}]}; the list is empty when the user has no conversations.
     */
    @SuppressWarnings("unchecked")
    static Object recentMessages(EventHost host, Request r) {
        String userId = str(user(host, r.str("user_id")).get("user_id"));
        Map<String, JSONObject> latest = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        for (JSONObject message : host.rows("messages")) {
            String from = str(message.get("from_user_id"));
            String to = str(message.get("to_user_id"));
            String partner = from.equals(userId) ? to : to.equals(userId) ? from : null;
            if (partner == null || host.find("users", "user_id", partner) == null) {
                continue;
            }
            JSONObject before = latest.get(partner);
            if (before == null || order(message, before) > 0) {
                latest.put(partner, message);
            }
            int count = unread.containsKey(partner) ? unread.get(partner) : 0;
            unread.put(partner, count + (to.equals(userId) && !"1".equals(str(message.get("read"))) ? 1 : 0));
        }
        List<Map.Entry<String, JSONObject>> conversations = new ArrayList<>(latest.entrySet());
        conversations.sort((a, b) -> order(b.getValue(), a.getValue()));
        JSONArray list = new JSONArray();
        for (Map.Entry<String, JSONObject> conversation : conversations) {
            String partner = conversation.getKey();
            JSONObject message = conversation.getValue();
            JSONObject person = host.find("users", "user_id", partner);
            int count = unread.get(partner);
            list.add(obj("user_id", partner, "firstname", str(person.get("firstname")),
                    "lastname", str(person.get("lastname")), "profile_img", str(person.get("profile_img")),
                    "message", encode(str(message.get("message"))), "time", str(message.get("time")),
                    "state", count > 0 ? "0" : "1", "unread_count", count,
                    "last_chat_id", Long.parseLong(str(message.get("message_id"))),
                    "is_blocked", blocked(host, userId, partner) ? "1" : "0"));
        }
        return obj("status", "Success", "recenthistorylist", list);
    }

    /**
     * {user_id, target_id} -> {status:"Success", chathistorylist:[{message_id, from_user_id,
     * to_user_id, message, time}, oldest first]} with the messages between the two.
     */
    @SuppressWarnings("unchecked")
    static Object messages(EventHost host, Request r) {
        String userId = str(user(host, r.str("user_id")).get("user_id"));
        String targetId = str(user(host, r.str("target_id")).get("user_id"));
        List<JSONObject> between = between(host, userId, targetId);
        between.sort(MessageEndpoints::order);
        JSONArray list = new JSONArray();
        for (JSONObject message : between) {
            list.add(obj("message_id", str(message.get("message_id")), "from_user_id", str(message.get("from_user_id")),
                    "to_user_id", str(message.get("to_user_id")), "message", encode(str(message.get("message"))),
                    "time", str(message.get("time"))));
        }
        return obj("status", "Success", "chathistorylist", list);
    }

    /** {user_id, target_id} -> the messages the target sent the user are read: {status:"Success", msg}. */
    @SuppressWarnings("unchecked")
    static Object markRead(EventHost host, Request r) {
        String userId = str(user(host, r.str("user_id")).get("user_id"));
        String targetId = str(user(host, r.str("target_id")).get("user_id"));
        int count = 0;
        for (JSONObject message : host.select("messages", "from_user_id", targetId, "to_user_id", userId)) {
            if (!"1".equals(str(message.get("read")))) {
                message.put("read", "1");
                count++;
            }
        }
        return obj("status", "Success", "msg", count + " messages marked read");
    }

    /**
     * {action ("block" or "unblock"), organizer_id (the user), blocked_organizer_id} -> stores or
     * removes the block: {status:"Success", msg}. Blocking oneself or another action is refused.
     */
    static Object blockUser(EventHost host, Request r) {
        String userId = str(user(host, r.str("organizer_id")).get("user_id"));
        JSONObject other = user(host, r.str("blocked_organizer_id"));
        String otherId = str(other.get("user_id"));
        String name = (str(other.get("firstname")) + " " + str(other.get("lastname"))).trim();
        if (userId.equals(otherId)) {
            throw new EventHost.Fail("You cannot block yourself");
        }
        String action = r.str("action").trim();
        if (action.equals("block")) {
            if (!blocked(host, userId, otherId)) {
                host.rows("blocks").add(obj("user_id", userId, "blocked_user_id", otherId));
            }
            return obj("status", "Success", "msg", name + " is blocked");
        }
        if (action.equals("unblock")) {
            host.rows("blocks").removeAll(host.select("blocks", "user_id", userId, "blocked_user_id", otherId));
            return obj("status", "Success", "msg", name + " is unblocked");
        }
        throw new EventHost.Fail("Unknown action");
    }

    /**
     * POST form {target, chat_id} -> the target, a member of the group chat, becomes one of its
     * admins: {status:"Success", message}; an unknown group, a target outside the group or one who
     * is an admin already gives status "fail" with the reason as message (the key the app reads).
     */
    @SuppressWarnings("unchecked")
    static Object makeGroupAdmin(EventHost host, Request r) {
        JSONObject group = host.find("chat_groups", "chat_id", r.field("chat_id").trim());
        if (group == null) {
            return obj("status", "fail", "message", "Unknown group");
        }
        String target = r.field("target").trim();
        JSONObject person = host.find("users", "user_id", target);
        List<String> members = ids(str(group.get("members")));
        List<String> admins = ids(str(group.get("admins")));
        if (person == null || !members.contains(target)) {
            return obj("status", "fail", "message", "This person is not in the group");
        }
        if (admins.contains(target)) {
            return obj("status", "fail", "message", "This person is an admin already");
        }
        admins.add(target);
        group.put("admins", String.join(",", admins));
        return obj("status", "Success", "message", (str(person.get("firstname")) + " " + str(person.get("lastname"))).trim()
                + " is now an admin of " + str(group.get("group_name")));
    }

    /** Whether either of the two has blocked the other's messages (userId blocked otherId or the reverse). */
    static boolean blockedEitherWay(EventHost host, String userId, String otherId) {
        return blocked(host, userId, otherId) || blocked(host, otherId, userId);
    }

    private static boolean blocked(EventHost host, String userId, String otherId) {
        return !host.select("blocks", "user_id", userId, "blocked_user_id", otherId).isEmpty();
    }

    private static List<JSONObject> between(EventHost host, String a, String b) {
        List<JSONObject> list = new ArrayList<>(host.select("messages", "from_user_id", a, "to_user_id", b));
        if (!a.equals(b)) {
            list.addAll(host.select("messages", "from_user_id", b, "to_user_id", a));
        }
        return list;
    }

    /** Orders messages by time, then by id. */
    private static int order(JSONObject a, JSONObject b) {
        int byTime = Long.compare(number(a.get("time")), number(b.get("time")));
        return byTime != 0 ? byTime : Long.compare(number(a.get("message_id")), number(b.get("message_id")));
    }

    private static long number(Object value) {
        try {
            return Long.parseLong(str(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<String> ids(String commaSeparated) {
        List<String> ids = new ArrayList<>();
        for (String id : commaSeparated.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    /** Text as the app sends and reads it: Base64 of the URL-encoded text. */
    private static String encode(String text) {
        try {
            return Base64.getEncoder().encodeToString(URLEncoder.encode(text, "UTF-8").getBytes(StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject user(EventHost host, String userId) {
        JSONObject user = host.find("users", "user_id", userId.trim());
        if (user == null) {
            throw new EventHost.Fail("Unknown user");
        }
        return user;
    }
}
