/*
 * Stand-in for the event host's web services (not the real server): the attendee profile's data,
 * attendee bookmarks, private notes on members, one-to-one messages and meeting requests.
 */
package com.syretia.backend;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.syretia.backend.EventHost.obj;
import static com.syretia.backend.EventHost.str;

/**
 * Endpoints of the attendee profile, read by AttendeeProfile,
 * SendUserNoteAsync, MessageChatMessageSendAsync and SetMeeting.
 *
 * <p>People are the rows of "users"; interests their "interest" ids (comma-separated) in the
 * "interests" table. Tables: connections {user_id, connection_user_id} (either way round: a
 * connection joins both); user_bookmarks {user_id, bookmark_user_id}; user_notes {user_id,
 * target_id, note (plain text), time (yyyy-MM-dd HH:mm:ss)}; messages {message_id, from_user_id,
 * to_user_id, message (plain text), time (epoch seconds)}; meeting_requests (as MeetingEndpoints
 * reads them) {request_id, event_id, from_user_id (who asks), to_user_id, date (yyyy-MM-dd), slot
 * (HH:mm), status ("pending" until answered), meeting_title}.
 */
final class AttendeeProfileEndpoints {

    private AttendeeProfileEndpoints() {
    }

    static void register(EventHost host) {
        host.endpoint("viewProfileData.php", r -> viewProfileData(host, r));
        host.endpoint("setBookmark.php", r -> setBookmark(host, r));
        host.endpoint("getUserNote.php", r -> getUserNote(host, r));
        host.endpoint("saveUserNote.php", r -> saveUserNote(host, r));
        host.endpoint("sendmessage.php", r -> sendMessage(host, r));
        host.endpoint("bookAMeetingRequest.php", r -> bookMeeting(host, r));
    }

    /**
     * {event_id, user_id (viewer), target_id} -> {status:"Success", interestname:[names of the
     * target's interests], mutualFriends:[people connected to both], connectionSuggestion:[members
     * of the event connected to the target whom the viewer is not connected to]} (both empty on
     * one's own profile), people as
     * {user_id, firstname, lastname, designation, organization, aboutme, profile_img, fb_id,
     * linkedin_public_url, twitter_public_url, is_bookmark (by the viewer)}.
     */
    @SuppressWarnings("unchecked")
    static Object viewProfileData(EventHost host, Request r) {
        JSONObject viewer = user(host, r.str("user_id"));
        JSONObject target = user(host, r.str("target_id"));
        String viewerId = str(viewer.get("user_id"));
        String targetId = str(target.get("user_id"));
        String eventId = r.str("event_id").trim();

        JSONArray interests = new JSONArray();
        String ids = str(target.get("interest"));
        for (String id : ids.isEmpty() ? new String[0] : ids.split(",")) {
            JSONObject row = host.find("interests", "interest_id", id.trim());
            if (row != null) {
                interests.add(str(row.get("interest_name")));
            }
        }

        List<String> viewerConnections = connections(host, viewerId);
        List<String> targetConnections = connections(host, targetId);
        JSONArray mutual = new JSONArray();
        JSONArray suggestions = new JSONArray();
        // On one's own profile there is nobody in common and nobody to suggest.
        for (String id : viewerId.equals(targetId) ? new ArrayList<String>() : targetConnections) {
            if (id.equals(viewerId)) {
                continue;
            }
            JSONObject person = host.find("users", "user_id", id);
            if (person == null) {
                continue;
            }
            if (viewerConnections.contains(id)) {
                mutual.add(person(host, person, viewerId));
            } else if (!host.select("event_members", "event_id", eventId, "user_id", id).isEmpty()) {
                suggestions.add(person(host, person, viewerId));
            }
        }
        return obj("status", "Success", "interestname", interests, "mutualFriends", mutual,
                "connectionSuggestion", suggestions);
    }

    /**
     * {user_id, bookmark_user_id} -> toggles the user's bookmark of that member: {status:"Success",
     * add:"1"} when it was added, add:"0" when it was removed. Bookmarking oneself is refused.
     */
    static Object setBookmark(EventHost host, Request r) {
        String userId = str(user(host, r.str("user_id")).get("user_id"));
        String markedId = str(user(host, r.str("bookmark_user_id")).get("user_id"));
        if (userId.equals(markedId)) {
            throw new EventHost.Fail("You cannot bookmark yourself");
        }
        List<JSONObject> existing = host.select("user_bookmarks", "user_id", userId, "bookmark_user_id", markedId);
        if (!existing.isEmpty()) {
            host.rows("user_bookmarks").removeAll(existing);
            return obj("status", "Success", "add", "0", "msg", "Bookmark removed");
        }
        host.rows("user_bookmarks").add(obj("user_id", userId, "bookmark_user_id", markedId));
        return obj("status", "Success", "add", "1", "msg", "Bookmark saved");
    }

    /** {user_id, target_id} -> {status:"Success", data:<the user's note on the target, or "">, time}. */
    static Object getUserNote(EventHost host, Request r) {
        String userId = str(user(host, r.str("user_id")).get("user_id"));
        String targetId = str(user(host, r.str("target_id")).get("user_id"));
        List<JSONObject> notes = host.select("user_notes", "user_id", userId, "target_id", targetId);
        if (notes.isEmpty()) {
            return obj("status", "Success", "data", "", "time", "");
        }
        JSONObject note = notes.get(0);
        return obj("status", "Success", "data", str(note.get("note")), "time", str(note.get("time")));
    }

    /**
     * {user_id, target_id, note_data (Base64 of the text, or "" to delete)} -> stores (replaces)
     * or deletes the user's note on the target: {status:"Success", note_data:<the stored text, ""
     * once deleted>}. A note on oneself is refused.
     */
    static Object saveUserNote(EventHost host, Request r) {
        String userId = str(user(host, r.str("user_id")).get("user_id"));
        String targetId = str(user(host, r.str("target_id")).get("user_id"));
        if (userId.equals(targetId)) {
            throw new EventHost.Fail("You cannot leave a note to yourself");
        }
        host.rows("user_notes").removeAll(host.select("user_notes", "user_id", userId, "target_id", targetId));
        String encoded = r.str("note_data");
        if (encoded.trim().isEmpty()) {
            return obj("status", "Success", "note_data", "", "msg", "Note deleted");
        }
        String note = Request.base64Text(encoded);
        if (note == null || note.trim().isEmpty()) {
            throw new EventHost.Fail("Invalid note");
        }
        host.rows("user_notes").add(obj("user_id", userId, "target_id", targetId, "note", note,
                "time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())));
        return obj("status", "Success", "note_data", note, "msg", "Note saved");
    }

    /**
     * Form field Sendmessage_Request = {user_id (sender), target_id, message (Base64 of the
     * URL-encoded text)} -> stores the message and gives {status:"Success", data:{from_user_id,
     * to_user_id, message (as sent), time}}. Messages to oneself, empty ones and those between
     * two people one of whom has blocked the other (MessageEndpoints) are refused.
     */
    static Object sendMessage(EventHost host, Request r) {
        String from = str(user(host, r.str("user_id")).get("user_id"));
        String to = str(user(host, r.str("target_id")).get("user_id"));
        if (from.equals(to)) {
            throw new EventHost.Fail("You cannot send a message to yourself");
        }
        if (MessageEndpoints.blockedEitherWay(host, from, to)) {
            throw new EventHost.Fail("Messages between you and this person are blocked");
        }
        String sent = r.str("message");
        String decoded = Request.base64Text(sent);
        String text;
        try {
            text = decoded == null ? "" : URLDecoder.decode(decoded, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            text = "";
        }
        if (text.trim().isEmpty()) {
            throw new EventHost.Fail("The message is empty");
        }
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        host.rows("messages").add(obj("message_id", host.nextId("messages", "message_id"), "from_user_id", from,
                "to_user_id", to, "message", text, "time", time));
        return obj("status", "Success", "msg", "Message sent",
                "data", obj("from_user_id", from, "to_user_id", to, "message", sent, "time", time));
    }

    /**
     * Form {user_id, receiver_user_id, event, meeting_title, request_time (yyyy-MM-dd HH:mm:ss)} ->
     * stores a pending meeting request: {status:"Success", msg}. Both must be members of the
     * event; a meeting with oneself, an empty subject, a bad time or the same request twice is
     * refused.
     */
    static Object bookMeeting(EventHost host, Request r) {
        String from = str(user(host, r.field("user_id")).get("user_id"));
        String to = str(user(host, r.field("receiver_user_id")).get("user_id"));
        String eventId = r.field("event").trim();
        String title = r.field("meeting_title").trim();
        String time = r.field("request_time").trim();
        if (from.equals(to)) {
            throw new EventHost.Fail("You cannot request a meeting with yourself");
        }
        if (host.find("events", "event_id", eventId) == null) {
            throw new EventHost.Fail("Unknown event");
        }
        if (host.select("event_members", "event_id", eventId, "user_id", from).isEmpty()
                || host.select("event_members", "event_id", eventId, "user_id", to).isEmpty()) {
            throw new EventHost.Fail("Both of you must be members of the event");
        }
        if (title.isEmpty()) {
            throw new EventHost.Fail("Please give the meeting a subject");
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setLenient(false);
        try {
            format.parse(time);
        } catch (ParseException e) {
            throw new EventHost.Fail("Invalid meeting time");
        }
        String date = time.substring(0, 10);
        String slot = time.substring(11, 16);
        if (!host.select("meeting_requests", "event_id", eventId, "from_user_id", from, "to_user_id", to,
                "date", date, "slot", slot).isEmpty()) {
            throw new EventHost.Fail("You have already asked for this meeting");
        }
        host.rows("meeting_requests").add(obj("request_id", host.nextId("meeting_requests", "request_id"),
                "event_id", eventId, "from_user_id", from, "to_user_id", to, "date", date, "slot", slot,
                "status", "pending", "meeting_title", title));
        return obj("status", "Success", "msg", "Meeting request sent");
    }

    // ---------------------------------------------------------------------------------------

    private static JSONObject user(EventHost host, String userId) {
        JSONObject user = host.find("users", "user_id", userId.trim());
        if (user == null) {
            // people registered for an event outside the app (AttendeeEndpoints' attendees table)
            user = host.find("attendees", "user_id", userId.trim());
        }
        if (user == null) {
            throw new EventHost.Fail("Unknown user");
        }
        return user;
    }

    /** The user_ids connected to the user, whichever way round the connection was stored. */
    private static List<String> connections(EventHost host, String userId) {
        List<String> ids = new ArrayList<>();
        for (JSONObject row : host.rows("connections")) {
            String a = str(row.get("user_id"));
            String b = str(row.get("connection_user_id"));
            String other = a.equals(userId) ? b : b.equals(userId) ? a : null;
            if (other != null && !ids.contains(other)) {
                ids.add(other);
            }
        }
        return ids;
    }

    private static JSONObject person(EventHost host, JSONObject user, String viewerId) {
        String id = str(user.get("user_id"));
        return obj("user_id", id, "firstname", str(user.get("firstname")), "lastname", str(user.get("lastname")),
                "designation", str(user.get("designation")), "organization", str(user.get("organization")),
                "aboutme", str(user.get("aboutme")), "profile_img", str(user.get("profile_img")),
                "fb_id", str(user.get("fb_id")), "linkedin_public_url", str(user.get("linkedin_public_url")),
                "twitter_public_url", str(user.get("twitter_public_url")),
                "is_bookmark", host.select("user_bookmarks", "user_id", viewerId, "bookmark_user_id", id).isEmpty() ? "0" : "1");
    }
}
