/*
 * Stand-in for the event host's web services (not the real server): event details.
 */
package com.syretia.backend;

import org.json.simple.JSONObject;

import java.util.Map;

import static com.syretia.backend.EventHost.obj;
import static com.syretia.backend.EventHost.str;

/** Endpoints of the home screen and event pages (notes/B_home_drawer_event.md section 4). */
final class EventEndpoints {

    private EventEndpoints() {
    }

    static void register(EventHost host) {
        host.endpoint("eventDetails.php", r -> eventDetails(host, r));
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

    /** Whether the user joined the event (a row of the event_members table). */
    static boolean isMember(EventHost host, String eventId, String userId) {
        return !host.select("event_members", "event_id", eventId, "user_id", userId).isEmpty();
    }
}
