/*
 * Stand-in for the event host's web services (not the real server): an event's speakers, their
 * sessions and ratings, and bookmarks.
 */
package com.syretia.backend;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.syretia.backend.EventHost.obj;
import static com.syretia.backend.EventHost.str;

/**
 * Endpoints of the speaker screens, read by SpeakerFragment / SpeakerFragmentOrganization,
 * CustomAdapterForSpeakerList and SpeakerDetail.
 *
 * <p>Tables: speakers {speaker_id, event_id, speaker_name, speaker_title, speaker_profile_img,
 * speaker_description, speaker_long_description, speaker_linkedin_link, speaker_twitter_follow,
 * speaker_position, speaker_category}; speaker_ratings {event_id, speaker_id, user_id, rating};
 * bookmarks {user_id, event_id, bookmark_entity_type, bookmark_entity_id}; agenda {agenda_id,
 * event_id, date (yyyy-MM-dd), title, start_time, end_time, venue, description, speaker_ids
 * (comma-separated)}, shared with the schedule.
 */
final class SpeakerEndpoints {

    /**
     * updateBookmark.php serves speakers and exhibitors: bookmark_entity_type -> {table, id key}
     * of the bookmarkable rows. Speakers are "1"; the exhibitor list sends "2".
     */
    static final Map<String, String[]> BOOKMARK_ENTITIES = new HashMap<>();

    static {
        BOOKMARK_ENTITIES.put("1", new String[]{"speakers", "speaker_id"});
        BOOKMARK_ENTITIES.put("2", new String[]{"exhibitors", "exhibitor_id"});
    }

    private SpeakerEndpoints() {
    }

    static void register(EventHost host) {
        host.endpoint("speakerList.php", r -> speakerList(host, r));
        host.endpoint("updateBookmark.php", r -> updateBookmark(host, r));
        host.endpoint("speakerAgenda.php", r -> speakerAgenda(host, r));
        host.endpoint("speakerRating.php", r -> speakerRating(host, r, false));
        host.endpoint("speakerRatingUpdate.php", r -> speakerRating(host, r, true));
    }

    /**
     * {event_id, user_id ("" for a visitor)} -> {status:"Success", data:[{speaker_id, speaker_name,
     * speaker_title, speaker_profile_img, speaker_description, speaker_long_description,
     * speaker_linkedin_link, speaker_twitter_follow, speaker_rating (average), is_bookmark,
     * speaker_position, speaker_category, speaker_user_rating}]} ordered by speaker_position. Every
     * key is sent. An unknown event or user, or an event without speakers, gives the failure status
     * (the app then shows its empty view).
     */
    @SuppressWarnings("unchecked")
    static Object speakerList(EventHost host, Request r) {
        String eventId = checkedEvent(host, r);
        String userId = checkedUser(host, r);
        List<JSONObject> speakers = new ArrayList<>(host.select("speakers", "event_id", eventId));
        if (speakers.isEmpty()) {
            throw new EventHost.Fail("No speakers for this event");
        }
        speakers.sort(Comparator.comparingLong((JSONObject s) -> number(s.get("speaker_position")))
                .thenComparing(s -> str(s.get("speaker_name"))));
        JSONArray data = new JSONArray();
        for (JSONObject speaker : speakers) {
            String speakerId = str(speaker.get("speaker_id"));
            data.add(obj(
                    "speaker_id", speakerId,
                    "speaker_name", str(speaker.get("speaker_name")),
                    "speaker_title", str(speaker.get("speaker_title")),
                    "speaker_profile_img", str(speaker.get("speaker_profile_img")),
                    "speaker_description", str(speaker.get("speaker_description")),
                    "speaker_long_description", str(speaker.get("speaker_long_description")),
                    "speaker_linkedin_link", str(speaker.get("speaker_linkedin_link")),
                    "speaker_twitter_follow", str(speaker.get("speaker_twitter_follow")),
                    "speaker_rating", averageRating(host, eventId, speakerId),
                    "is_bookmark", isBookmarked(host, userId, eventId, "1", speakerId) ? "1" : "0",
                    "speaker_position", str(speaker.get("speaker_position")),
                    "speaker_category", str(speaker.get("speaker_category")),
                    "speaker_user_rating", userRating(host, eventId, speakerId, userId)));
        }
        return obj("status", "Success", "data", data);
    }

    /**
     * {user_id, bookmark_entity_id, event_id, bookmark_entity_type} -> {status:"Success", add:"1"}
     * when the user's bookmark of the entity was added, add:"0" when it was removed (a toggle; the
     * request carries no wanted state). The user must be known and the entity a row of the
     * event in the table its type names; otherwise the failure status, without "add".
     */
    static Object updateBookmark(EventHost host, Request r) {
        String userId = r.str("user_id").trim();
        if (userId.isEmpty() || host.find("users", "user_id", userId) == null) {
            throw new EventHost.Fail("User not found");
        }
        String eventId = checkedEvent(host, r);
        String type = r.str("bookmark_entity_type").trim();
        String entityId = r.str("bookmark_entity_id").trim();
        String[] entity = BOOKMARK_ENTITIES.get(type);
        if (entity == null) {
            throw new EventHost.Fail("Unknown bookmark type");
        }
        if (host.select(entity[0], entity[1], entityId, "event_id", eventId).isEmpty()) {
            throw new EventHost.Fail("Not found");
        }
        List<JSONObject> existing = host.select("bookmarks", "user_id", userId, "event_id", eventId,
                "bookmark_entity_type", type, "bookmark_entity_id", entityId);
        if (!existing.isEmpty()) {
            host.rows("bookmarks").removeAll(existing);
            return obj("status", "Success", "add", "0", "msg", "Bookmark removed");
        }
        host.rows("bookmarks").add(obj("user_id", userId, "event_id", eventId,
                "bookmark_entity_type", type, "bookmark_entity_id", entityId));
        return obj("status", "Success", "add", "1", "msg", "Bookmark saved");
    }

    /**
     * {event_id, speaker_id, user_id} -> {status:"Success", data:[{agenda_id, agenda_name,
     * agenda_date, agenda_start_time, agenda_end_time, agendaLocation, agenda_description}]}: the
     * event's agenda items whose speaker_ids hold the speaker, by date and start time (an empty
     * list when the speaker has none). An unknown event, user or speaker gives the failure status.
     */
    @SuppressWarnings("unchecked")
    static Object speakerAgenda(EventHost host, Request r) {
        String eventId = checkedEvent(host, r);
        checkedUser(host, r);
        String speakerId = checkedSpeaker(host, r, eventId);
        List<JSONObject> sessions = new ArrayList<>();
        for (JSONObject item : host.select("agenda", "event_id", eventId)) {
            for (String id : str(item.get("speaker_ids")).split(",")) {
                if (id.trim().equals(speakerId)) {
                    sessions.add(item);
                    break;
                }
            }
        }
        sessions.sort(Comparator.comparing((JSONObject a) -> str(a.get("date")))
                .thenComparing(a -> str(a.get("start_time"))));
        JSONArray data = new JSONArray();
        for (JSONObject item : sessions) {
            data.add(obj(
                    "agenda_id", str(item.get("agenda_id")),
                    "agenda_name", str(item.get("title")),
                    "agenda_date", str(item.get("date")),
                    "agenda_start_time", str(item.get("start_time")),
                    "agenda_end_time", str(item.get("end_time")),
                    "agendaLocation", str(item.get("venue")),
                    "agenda_description", str(item.get("description"))));
        }
        return obj("status", "Success", "data", data);
    }

    /**
     * speakerRating.php: {event_id, speaker_id, user_id} -> {status:"Success", speaker_rating
     * (average of all users, "0" when unrated), speaker_user_rating (the user's, "0" when none)}.
     * speakerRatingUpdate.php: the same request plus rating (a whole number 1 to 5) from a known
     * user, which replaces the user's earlier rating; same reply. Bad input gives the failure status.
     */
    static Object speakerRating(EventHost host, Request r, boolean update) {
        String eventId = checkedEvent(host, r);
        String userId = checkedUser(host, r);
        String speakerId = checkedSpeaker(host, r, eventId);
        if (update) {
            if (userId.isEmpty()) {
                throw new EventHost.Fail("User not found");
            }
            long rating = number(r.str("rating"));
            if (rating < 1 || rating > 5) {
                throw new EventHost.Fail("Rating must be 1 to 5");
            }
            List<JSONObject> rows = host.rows("speaker_ratings");
            rows.removeAll(host.select("speaker_ratings", "event_id", eventId, "speaker_id", speakerId, "user_id", userId));
            rows.add(obj("event_id", eventId, "speaker_id", speakerId, "user_id", userId, "rating", String.valueOf(rating)));
        }
        return obj("status", "Success",
                "speaker_rating", averageRating(host, eventId, speakerId),
                "speaker_user_rating", userRating(host, eventId, speakerId, userId));
    }

    // ---------------------------------------------------------------------------------------

    private static String checkedEvent(EventHost host, Request r) {
        String eventId = r.str("event_id").trim();
        if (host.find("events", "event_id", eventId) == null) {
            throw new EventHost.Fail("Event not found");
        }
        return eventId;
    }

    /** The request's user_id, trimmed: "" for a visitor, else a known user (or the failure reply). */
    private static String checkedUser(EventHost host, Request r) {
        String userId = r.str("user_id").trim();
        if (!userId.isEmpty() && host.find("users", "user_id", userId) == null) {
            throw new EventHost.Fail("User not found");
        }
        return userId;
    }

    private static String checkedSpeaker(EventHost host, Request r, String eventId) {
        String speakerId = r.str("speaker_id").trim();
        if (host.select("speakers", "speaker_id", speakerId, "event_id", eventId).isEmpty()) {
            throw new EventHost.Fail("Speaker not found");
        }
        return speakerId;
    }

    private static boolean isBookmarked(EventHost host, String userId, String eventId, String type, String entityId) {
        return !userId.isEmpty() && !host.select("bookmarks", "user_id", userId, "event_id", eventId,
                "bookmark_entity_type", type, "bookmark_entity_id", entityId).isEmpty();
    }

    /** The average of the speaker's ratings with one decimal ("4.5"), or "0" when nobody rated. */
    private static String averageRating(EventHost host, String eventId, String speakerId) {
        List<JSONObject> ratings = host.select("speaker_ratings", "event_id", eventId, "speaker_id", speakerId);
        if (ratings.isEmpty()) {
            return "0";
        }
        long sum = 0;
        for (JSONObject rating : ratings) {
            sum += number(rating.get("rating"));
        }
        return String.format(Locale.US, "%.1f", (double) sum / ratings.size());
    }

    private static String userRating(EventHost host, String eventId, String speakerId, String userId) {
        if (userId.isEmpty()) {
            return "0";
        }
        List<JSONObject> mine = host.select("speaker_ratings", "event_id", eventId, "speaker_id", speakerId, "user_id", userId);
        return mine.isEmpty() ? "0" : str(mine.get(0).get("rating"));
    }

    /** A whole number of the value, or 0 when it is none. */
    private static long number(Object value) {
        try {
            return Long.parseLong(str(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
