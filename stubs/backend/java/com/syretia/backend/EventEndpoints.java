/*
 * Stand-in for the event host's web services (not the real server): event details, joining an event
 * (directly or by an OTP sent to an e-mail id), the hit log and the terms page.
 */
package com.syretia.backend;

import org.json.simple.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import static com.syretia.backend.EventHost.obj;
import static com.syretia.backend.EventHost.str;

/** Endpoints of the home screen and event pages. */
final class EventEndpoints {

    private EventEndpoints() {
    }

    static void register(EventHost host) {
        host.endpoint("eventDetails.php", r -> eventDetails(host, r));
        host.endpoint("userAddCommunity.php", r -> join(host, r));
        host.endpoint("sendJoincommunityOTPMail.php", r -> sendJoinOtp(host, r));
        host.endpoint("verifyOTPMail.php", r -> verifyJoinOtp(host, r));
        host.endpoint("hitLog.php", r -> hit(host, r));
        host.endpoint("termsConditions.php", r -> terms(host));
    }

    /**
     * {event_id, user_id, ...} -> {status:"Success", data:{every key of the event row as a string,
     * event_attendee_count = members of the event, userCommunityExist = "1"/"0" for a known user,
     * "" otherwise}}.
     */
    @SuppressWarnings("unchecked")
    static Object eventDetails(EventHost host, Request r) {
        String eventId = r.str("event_id").trim();
        JSONObject event = host.find("events", "event_id", eventId);
        if (event == null) {
            throw new EventHost.Fail("Event not found");
        }
        JSONObject data = new JSONObject();
        for (Object entry : event.entrySet()) {
            Map.Entry<Object, Object> e = (Map.Entry<Object, Object>) entry;
            data.put(str(e.getKey()), str(e.getValue()));
        }
        data.put("event_attendee_count", String.valueOf(host.select("event_members", "event_id", eventId).size()));
        String userId = r.str("user_id").trim();
        String joined = "";
        if (!userId.isEmpty() && host.find("users", "user_id", userId) != null) {
            joined = isMember(host, eventId, userId) ? "1" : "0";
        }
        data.put("userCommunityExist", joined);
        return obj("status", "Success", "data", data);
    }

    /**
     * Join: {user_id, event_id} -> {status:"Success", userCommunityExist:"1", msg} and a row of
     * event_members. An event with CommunityAccessCode "1" and no ticketing takes members only
     * through the e-mail OTP (sendJoincommunityOTPMail.php, verifyOTPMail.php).
     */
    static Object join(EventHost host, Request r) {
        JSONObject user = host.find("users", "user_id", r.str("user_id").trim());
        JSONObject event = host.find("events", "event_id", r.str("event_id").trim());
        if (user == null) {
            throw new EventHost.Fail("Invalid user");
        }
        if (event == null) {
            throw new EventHost.Fail("Event not found");
        }
        String eventId = str(event.get("event_id"));
        String userId = str(user.get("user_id"));
        if (isMember(host, eventId, userId)) {
            return obj("status", "Success", "userCommunityExist", "1", "msg", "You are already a member of " + str(event.get("event_name")));
        }
        if (needsEmailOtp(event)) {
            throw new EventHost.Fail("Please verify your email id to join this event");
        }
        return addMember(host, event, userId);
    }

    /**
     * {email (Base64.DEFAULT), user_id, event_id} -> {status:"Success", msg}; makes the join OTP
     * for that e-mail id and gives it out only in the log (and to tests through lastOtp).
     */
    static Object sendJoinOtp(EventHost host, Request r) {
        String email = Request.base64Text(r.str("email"));
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new EventHost.Fail("Please enter a valid email id");
        }
        email = email.trim();
        JSONObject user = host.find("users", "user_id", r.str("user_id").trim());
        JSONObject event = host.find("events", "event_id", r.str("event_id").trim());
        if (user == null) {
            throw new EventHost.Fail("Invalid user");
        }
        if (event == null) {
            throw new EventHost.Fail("Event not found");
        }
        String otp = host.newOtp();
        host.pendingEmailOtp.put(joinKey(user, event, email), otp);
        host.otpByPhone.put(email, otp);
        EventHost.log("OTP for " + email + ": " + otp);
        return obj("status", "Success", "msg", "OTP sent to " + email);
    }

    /** {email (Base64), otp, user_id, event_id} -> joins the event once the OTP sent for them matches. */
    static Object verifyJoinOtp(EventHost host, Request r) {
        String email = Request.base64Text(r.str("email"));
        JSONObject user = host.find("users", "user_id", r.str("user_id").trim());
        JSONObject event = host.find("events", "event_id", r.str("event_id").trim());
        String key = email == null || user == null || event == null ? null : joinKey(user, event, email.trim());
        String expected = key == null ? null : host.pendingEmailOtp.get(key);
        if (expected == null || !expected.equals(r.str("otp").trim())) {
            throw new EventHost.Fail("Invalid OTP");
        }
        host.pendingEmailOtp.remove(key);
        return addMember(host, event, str(user.get("user_id")));
    }

    /** {user_id, event_id, is_festival, type} -> {status:"Success"}; adds a row to the hit_log table. */
    static Object hit(EventHost host, Request r) {
        String eventId = r.str("event_id").trim();
        String type = r.str("type").trim();
        if (host.find("events", "event_id", eventId) == null) {
            throw new EventHost.Fail("Event not found");
        }
        if (type.isEmpty()) {
            throw new EventHost.Fail("Invalid hit type");
        }
        host.rows("hit_log").add(obj("event_id", eventId, "user_id", r.str("user_id").trim(),
                "is_festival", r.str("is_festival").trim(), "type", type));
        return obj("status", "Success");
    }

    /** The terms and conditions page, from the "app" object of the data. */
    static Object terms(EventHost host) {
        return new EventHost.Reply(200, "text/html; charset=utf-8",
                str(host.object("app").get("terms")).getBytes(StandardCharsets.UTF_8));
    }

    private static Object addMember(EventHost host, JSONObject event, String userId) {
        String eventId = str(event.get("event_id"));
        if (!isMember(host, eventId, userId)) {
            host.rows("event_members").add(obj("event_id", eventId, "user_id", userId));
        }
        return obj("status", "Success", "userCommunityExist", "1", "msg", "You have joined " + str(event.get("event_name")));
    }

    /** Whether joining the event needs the e-mail OTP: CommunityAccessCode "1" without ticketing. */
    private static boolean needsEmailOtp(JSONObject event) {
        return "1".equals(str(event.get("CommunityAccessCode")).trim()) && "0".equals(str(event.get("ticketing")).trim());
    }

    private static String joinKey(JSONObject user, JSONObject event, String email) {
        return "join/" + str(user.get("user_id")) + "/" + str(event.get("event_id")) + "/" + email.toLowerCase(Locale.ROOT);
    }

    /** Whether the user joined the event (a row of the event_members table). */
    static boolean isMember(EventHost host, String eventId, String userId) {
        return !host.select("event_members", "event_id", eventId, "user_id", userId).isEmpty();
    }
}
