/*
 * Stand-in for the event host's web services (not the real server): the user's meeting requests
 * of an event and the meeting slots the user closed.
 */
package com.syretia.backend;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.syretia.backend.EventHost.obj;
import static com.syretia.backend.EventHost.str;

/**
 * Endpoints of the appointment screens: meeting requests, opening and closing slots, and the
 * approve, decline and cancel calls. Meeting requests are rows of meeting_requests {request_id,
 * event_id, from_user_id, to_user_id, date "yyyy-MM-dd", slot "HH:mm", status "pending" |
 * "approved" | "declined" | "cancelled"}; closed slots are rows of cancelled_meeting_slots
 * {event_id, user_id, date, time "HH:mm"}. Requests name the event "event".
 */
final class MeetingEndpoints {

    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("EEE d MMM yyyy, hh:mm a", Locale.US);

    private MeetingEndpoints() {
    }

    static void register(EventHost host) {
        host.endpoint("getMeetingRequests.php", r -> meetingRequests(host, r));
        host.endpoint("getSpecificMeetingRequests.php", r -> specificMeetingRequests(host, r));
        host.endpoint("openMeetingSlot.php", r -> openSlot(host, r));
        host.endpoint("cancelMeetingSlot.php", r -> cancelSlot(host, r));
        host.endpoint("approveMeetingRequest.php", r -> answer(host, r, "approved"));
        host.endpoint("declineMeetingRequest.php", r -> answer(host, r, "declined"));
        host.endpoint("cancelMeetingRequest.php", r -> answer(host, r, "cancelled"));
    }

    /**
     * {event, user_id} -> {status:"Success", meetingList:[meeting...], cancel_time:["yyyy-MM-dd
     * HH:mm:ss"...]}: the user's pending and approved requests of the event, sent or received, by
     * time (is_approved "1" or "0"), and the slots the user closed.
     */
    @SuppressWarnings("unchecked")
    static Object meetingRequests(EventHost host, Request r) {
        String eventId = checkedEvent(host, r);
        String userId = checkedUser(host, r);
        JSONArray meetings = new JSONArray();
        for (JSONObject request : requestsOf(host, eventId, userId))
            if (!"declined".equals(str(request.get("status"))) && !"cancelled".equals(str(request.get("status"))))
                meetings.add(meeting(host, request));
        JSONArray cancelled = new JSONArray();
        List<JSONObject> slots = host.select("cancelled_meeting_slots", "event_id", eventId, "user_id", userId);
        slots.sort(Comparator.comparing((JSONObject s) -> str(s.get("date"))).thenComparing(s -> str(s.get("time"))));
        for (JSONObject slot : slots)
            cancelled.add(str(slot.get("date")) + " " + str(slot.get("time")) + ":00");
        return obj("status", "Success", "meetingList", meetings, "cancel_time", cancelled);
    }

    /**
     * {event, user_id, type "approved" | "pending"} -> {status:"Success", meetingList:[{date,
     * list:[meeting...]}]}: one group for each day of the event, in order (a day without such
     * meetings has an empty list), so that a group's index is its day's on the date strip.
     */
    @SuppressWarnings("unchecked")
    static Object specificMeetingRequests(EventHost host, Request r) {
        String eventId = checkedEvent(host, r);
        String userId = checkedUser(host, r);
        String type = r.str("type").trim();
        if (!type.equals("approved") && !type.equals("pending"))
            throw new EventHost.Fail("Unknown type");
        JSONObject event = host.find("events", "event_id", eventId);
        JSONArray groups = new JSONArray();
        LocalDate last = LocalDate.parse(str(event.get("event_end_date")));
        for (LocalDate day = LocalDate.parse(str(event.get("event_date"))); !day.isAfter(last); day = day.plusDays(1)) {
            JSONArray list = new JSONArray();
            for (JSONObject request : requestsOf(host, eventId, userId))
                if (type.equals(str(request.get("status"))) && day.toString().equals(str(request.get("date"))))
                    list.add(meeting(host, request));
            groups.add(obj("date", day.toString(), "list", list));
        }
        return obj("status", "Success", "meetingList", groups);
    }

    /**
     * {user_id, event, time "hh:mm AM", date} -> {status:"Success"}: closes the user's slot. A slot
     * outside the event's days or holding a pending or approved meeting of the user gives the
     * failure status; closing a closed slot again changes nothing.
     */
    static Object cancelSlot(EventHost host, Request r) {
        String eventId = checkedEvent(host, r);
        String userId = checkedUser(host, r);
        String date = checkedDay(host, eventId, r.str("date").trim());
        String time = slot(r.str("time"));
        for (JSONObject request : requestsOf(host, eventId, userId))
            if (date.equals(str(request.get("date"))) && time.equals(slot(str(request.get("slot"))))
                    && ("pending".equals(str(request.get("status"))) || "approved".equals(str(request.get("status")))))
                throw new EventHost.Fail("This slot has a meeting");
        if (host.select("cancelled_meeting_slots", "event_id", eventId, "user_id", userId, "date", date, "time", time).isEmpty())
            host.rows("cancelled_meeting_slots").add(obj("event_id", eventId, "user_id", userId, "date", date, "time", time));
        return obj("status", "Success", "msg", "Slot closed");
    }

    /** {user_id, event, time, date} -> {status:"Success"}: opens a slot the user closed; another slot fails. */
    static Object openSlot(EventHost host, Request r) {
        String eventId = checkedEvent(host, r);
        String userId = checkedUser(host, r);
        List<JSONObject> closed = host.select("cancelled_meeting_slots", "event_id", eventId, "user_id", userId,
                "date", r.str("date").trim(), "time", slot(r.str("time")));
        if (closed.isEmpty())
            throw new EventHost.Fail("This slot is not closed");
        host.rows("cancelled_meeting_slots").removeAll(closed);
        return obj("status", "Success", "msg", "Slot opened");
    }

    /**
     * {user_id, event, request_id} -> {status:"Success", msg}: the receiver approves or declines a
     * pending request; either side cancels a pending or approved one. Anything else gives the
     * failure status.
     */
    static Object answer(EventHost host, Request r, String status) {
        String eventId = checkedEvent(host, r);
        String userId = checkedUser(host, r);
        JSONObject request = host.find("meeting_requests", "request_id", r.str("request_id").trim());
        if (request == null || !eventId.equals(str(request.get("event_id"))))
            throw new EventHost.Fail("Meeting request not found");
        boolean receiver = userId.equals(str(request.get("to_user_id")));
        boolean sender = userId.equals(str(request.get("from_user_id")));
        String now = str(request.get("status"));
        boolean allowed = status.equals("cancelled")
                ? (receiver || sender) && (now.equals("pending") || now.equals("approved"))
                : receiver && now.equals("pending");
        if (!allowed)
            throw new EventHost.Fail("This meeting request cannot be " + status);
        request.put("status", status);
        return obj("status", "Success", "msg", "Meeting request " + status);
    }

    // ---------------------------------------------------------------------------------------

    /** The user's requests of the event, sent or received, by date and slot. */
    private static List<JSONObject> requestsOf(EventHost host, String eventId, String userId) {
        List<JSONObject> requests = host.select("meeting_requests", "event_id", eventId);
        requests.removeIf(q -> !userId.equals(str(q.get("from_user_id"))) && !userId.equals(str(q.get("to_user_id"))));
        requests.sort(Comparator.comparing((JSONObject q) -> str(q.get("date"))).thenComparing(q -> slot(str(q.get("slot")))));
        return requests;
    }

    /** A request in the shape both lists read: ids, time, approval and both sides' profiles. */
    @SuppressWarnings("unchecked")
    private static JSONObject meeting(EventHost host, JSONObject request) {
        String date = str(request.get("date"));
        String slot = slot(str(request.get("slot")));
        String status = str(request.get("status"));
        JSONObject meeting = obj(
                "id", str(request.get("request_id")),
                "user_id", str(request.get("from_user_id")),
                "receiver_user_id", str(request.get("to_user_id")),
                "meeting_title", "Meeting",
                "request_time", date + " " + slot + ":00",
                "is_approved", status.equals("approved") ? "1" : "0",
                "accept_time", "",
                "formatted_time", LocalDate.parse(date).atTime(LocalTime.parse(slot)).format(SHOWN),
                "is_bookmark", "0");
        side(host, meeting, "sender_", str(request.get("from_user_id")));
        side(host, meeting, "receiver_", str(request.get("to_user_id")));
        return meeting;
    }

    @SuppressWarnings("unchecked")
    private static void side(EventHost host, JSONObject meeting, String prefix, String userId) {
        JSONObject user = host.find("users", "user_id", userId);
        if (user == null)
            user = new JSONObject();
        meeting.put(prefix + "firstname", str(user.get("firstname")));
        meeting.put(prefix + "lastname", str(user.get("lastname")));
        meeting.put(prefix + "profile_img", str(user.get("profile_img")));
        meeting.put(prefix + "designation", str(user.get("designation")));
        meeting.put(prefix + "organization", str(user.get("organization")));
        meeting.put(prefix + "about_me", str(user.get("aboutme")));
        meeting.put(prefix + "fb_id", str(user.get("fb_id")));
        meeting.put(prefix + "linkedin_pref", str(user.get("linkedin_public_url")));
        meeting.put(prefix + "twitter_id", str(user.get("twitter_public_url")));
    }

    /** A slot as "HH:mm" from "HH:mm", "HH:mm:ss" or a label such as "04:15 PM"; other text fails. */
    private static String slot(String text) {
        String t = text.trim();
        try {
            if (t.toUpperCase(Locale.US).endsWith("AM") || t.toUpperCase(Locale.US).endsWith("PM"))
                return LocalTime.parse(t.toUpperCase(Locale.US), LABEL).toString();
            return LocalTime.parse(t).toString().substring(0, 5);
        } catch (DateTimeParseException e) {
            throw new EventHost.Fail("Invalid time");
        }
    }

    private static String checkedDay(EventHost host, String eventId, String date) {
        JSONObject event = host.find("events", "event_id", eventId);
        try {
            LocalDate day = LocalDate.parse(date);
            if (!day.isBefore(LocalDate.parse(str(event.get("event_date"))))
                    && !day.isAfter(LocalDate.parse(str(event.get("event_end_date")))))
                return date;
        } catch (DateTimeParseException e) {
            // not a date: refused below
        }
        throw new EventHost.Fail("Not a day of the event");
    }

    private static String checkedEvent(EventHost host, Request r) {
        String eventId = r.str("event").trim();
        if (host.find("events", "event_id", eventId) == null)
            throw new EventHost.Fail("Event not found");
        return eventId;
    }

    private static String checkedUser(EventHost host, Request r) {
        String userId = r.str("user_id").trim();
        if (host.find("users", "user_id", userId) == null)
            throw new EventHost.Fail("User not found");
        return userId;
    }
}
