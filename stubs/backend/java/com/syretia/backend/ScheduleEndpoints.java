/*
 * Stand-in for the event host's web services (not the real server): an event's schedule with its
 * speakers, the user's likes on sessions (My Schedule), and the questions asked on a session.
 */
package com.syretia.backend;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.syretia.backend.EventHost.obj;
import static com.syretia.backend.EventHost.str;

/**
 * Endpoints of the schedule. Data: the tables
 * "agenda" {agenda_id, event_id, date (yyyy-MM-dd), title, start_time, end_time (HH:mm, UTC),
 * venue, description, speaker_ids (comma-separated)} and "speakers" (SpeakerEndpoints: speaker_id, event_id,
 * speaker_name, speaker_title, speaker_description, speaker_long_description, speaker_profile_img); state: "agenda_likes" {agenda_id, user_id},
 * "agenda_questions" {question_id, agenda_id, event_id, user_id, question} and
 * "agenda_question_likes" {question_id, user_id}.
 */
final class ScheduleEndpoints {

    private ScheduleEndpoints() {
    }

    static void register(EventHost host) {
        host.endpoint("agendaList.php", r -> agendaList(host, r, false));
        host.endpoint("agendaMySchedule.php", r -> agendaList(host, r, true));
        host.endpoint("agendaLike.php", r -> agendaLike(host, r));
        host.endpoint("agendaQuestionList.php", r -> questionList(host, r));
        host.endpoint("agendaQuestionCreate.php", r -> questionCreate(host, r));
        host.endpoint("agendaQuestionLike.php", r -> questionLike(host, r));
    }

    /**
     * {user_id, event_id} -> {status:"Success", daylist:[{date, agendaList:[session...]}]}: the
     * event's sessions by day (days in date order, sessions by start time), each with isLike for
     * the user ("" user_id: a visitor, nothing liked). With likedOnly (agendaMySchedule.php) only
     * the user's liked sessions and the days that have some.
     */
    static Object agendaList(EventHost host, Request r, boolean likedOnly) {
        JSONObject event = host.find("events", "event_id", r.str("event_id").trim());
        if (event == null) {
            throw new EventHost.Fail("Event not found");
        }
        String userId = checkedUser(host, r.str("user_id").trim(), true);
        String eventId = str(event.get("event_id"));

        List<JSONObject> sessions = new ArrayList<>(host.select("agenda", "event_id", eventId));
        sessions.sort(Comparator.comparing((JSONObject a) -> str(a.get("date")))
                .thenComparing(a -> str(a.get("start_time")))
                .thenComparing(a -> Long.parseLong(str(a.get("agenda_id")))));
        Map<String, JSONArray> days = new TreeMap<>();
        Map<String, List<String>> startsOfDay = new TreeMap<>();
        for (JSONObject session : sessions) {
            String date = str(session.get("date"));
            List<String> starts = startsOfDay.computeIfAbsent(date, d -> new ArrayList<>());
            // A session starting with an earlier one of its day runs in parallel with it.
            boolean parallel = starts.contains(str(session.get("start_time")));
            starts.add(str(session.get("start_time")));
            boolean liked = isLiked(host, str(session.get("agenda_id")), userId);
            if (likedOnly && !liked) {
                continue;
            }
            days.computeIfAbsent(date, d -> new JSONArray()).add(session(host, session, liked, parallel));
        }
        JSONArray dayList = new JSONArray();
        for (Map.Entry<String, JSONArray> day : days.entrySet()) {
            dayList.add(obj("date", day.getKey(), "agendaList", day.getValue()));
        }
        return obj("status", "Success", "daylist", dayList);
    }

    /**
     * {event_id, user_id, agenda_id} -> {status:"Success", isLike:"1"|"0", agendaLikes}: toggles the
     * user's like on the session.
     */
    static Object agendaLike(EventHost host, Request r) {
        String userId = checkedUser(host, r.str("user_id").trim(), false);
        JSONObject session = session(host, r);
        String agendaId = str(session.get("agenda_id"));
        List<JSONObject> likes = host.select("agenda_likes", "agenda_id", agendaId, "user_id", userId);
        boolean liked = likes.isEmpty();
        if (liked) {
            host.rows("agenda_likes").add(obj("agenda_id", agendaId, "user_id", userId));
        } else {
            host.rows("agenda_likes").removeAll(likes);
        }
        return obj("status", "Success", "isLike", liked ? "1" : "0",
                "agendaLikes", String.valueOf(host.select("agenda_likes", "agenda_id", agendaId).size()),
                "msg", liked ? "Added to My Schedule" : "Removed from My Schedule");
    }

    /**
     * {event_id, agenda_id, user_id} -> {status:"Success", popular:[question...], recent:[question...]}:
     * the session's questions, most liked first (newest first among equals) and newest first.
     */
    @SuppressWarnings("unchecked")
    static Object questionList(EventHost host, Request r) {
        JSONObject session = session(host, r);
        String userId = checkedUser(host, r.str("user_id").trim(), true);
        List<JSONObject> questions = new ArrayList<>(host.select("agenda_questions", "agenda_id", str(session.get("agenda_id"))));
        questions.sort(Comparator.comparingLong((JSONObject q) -> Long.parseLong(str(q.get("question_id")))).reversed());
        JSONArray recent = new JSONArray();
        for (JSONObject question : questions) {
            recent.add(question(host, question, userId));
        }
        List<JSONObject> popular = new ArrayList<>(recent);
        popular.sort(Comparator.comparingInt((JSONObject q) -> -Integer.parseInt(str(q.get("likes")))));
        JSONArray popularArray = new JSONArray();
        popularArray.addAll(popular);
        return obj("status", "Success", "popular", popularArray, "recent", recent);
    }

    /**
     * {event_id, agenda_id, user_id, question (Base64 of UTF-8)} -> {status:"Success", msg}: stores
     * the question; an empty or blank question is refused.
     */
    static Object questionCreate(EventHost host, Request r) {
        String userId = checkedUser(host, r.str("user_id").trim(), false);
        JSONObject session = session(host, r);
        String text = Request.base64Text(r.str("question"));
        if (text == null || text.trim().isEmpty()) {
            throw new EventHost.Fail("Enter some question first");
        }
        host.rows("agenda_questions").add(obj(
                "question_id", host.nextId("agenda_questions", "question_id"),
                "agenda_id", str(session.get("agenda_id")),
                "event_id", str(session.get("event_id")),
                "user_id", userId,
                "question", text.trim()));
        return obj("status", "Success", "msg", "Your question has been posted");
    }

    /**
     * {event_id, user_id, question_id} -> {status:"Success", is_like:"1"|"0", likes}: toggles the
     * user's like on the question.
     */
    static Object questionLike(EventHost host, Request r) {
        String userId = checkedUser(host, r.str("user_id").trim(), false);
        JSONObject question = host.find("agenda_questions", "question_id", r.str("question_id").trim());
        if (question == null || !str(question.get("event_id")).equals(r.str("event_id").trim())) {
            throw new EventHost.Fail("Question not found");
        }
        String questionId = str(question.get("question_id"));
        List<JSONObject> likes = host.select("agenda_question_likes", "question_id", questionId, "user_id", userId);
        boolean liked = likes.isEmpty();
        if (liked) {
            host.rows("agenda_question_likes").add(obj("question_id", questionId, "user_id", userId));
        } else {
            host.rows("agenda_question_likes").removeAll(likes);
        }
        return obj("status", "Success", "is_like", liked ? "1" : "0",
                "likes", String.valueOf(host.select("agenda_question_likes", "question_id", questionId).size()));
    }

    // ---------------------------------------------------------------------------------------

    /** The user_id of a known user; "" is allowed (a visitor) only where visitors may ask. */
    private static String checkedUser(EventHost host, String userId, boolean visitorAllowed) {
        if (userId.isEmpty() && visitorAllowed) {
            return "";
        }
        if (host.find("users", "user_id", userId) == null) {
            throw new EventHost.Fail("Invalid user");
        }
        return userId;
    }

    /** The session of the request's agenda_id, which must belong to its event_id. */
    private static JSONObject session(EventHost host, Request r) {
        JSONObject session = host.find("agenda", "agenda_id", r.str("agenda_id").trim());
        if (session == null || !str(session.get("event_id")).equals(r.str("event_id").trim())) {
            throw new EventHost.Fail("Session not found");
        }
        return session;
    }

    private static boolean isLiked(EventHost host, String agendaId, String userId) {
        return !userId.isEmpty() && !host.select("agenda_likes", "agenda_id", agendaId, "user_id", userId).isEmpty();
    }

    /** A session in the shape AgendaHelper.parceEventAgendaInfo reads. */
    @SuppressWarnings("unchecked")
    private static JSONObject session(EventHost host, JSONObject row, boolean liked, boolean parallel) {
        String agendaId = str(row.get("agenda_id"));
        String eventId = str(row.get("event_id"));
        String date = str(row.get("date"));
        JSONArray speakers = new JSONArray();
        for (String speakerId : str(row.get("speaker_ids")).split(",")) {
            JSONObject speaker = host.find("speakers", "speaker_id", speakerId.trim());
            if (speaker != null && eventId.equals(str(speaker.get("event_id")))) {
                speakers.add(obj(
                        "speaker_id", str(speaker.get("speaker_id")),
                        "speaker_name", str(speaker.get("speaker_name")),
                        "speaker_title", str(speaker.get("speaker_title")),
                        "speaker_description", str(speaker.get("speaker_description")),
                        "speaker_long_description", str(speaker.get("speaker_long_description")),
                        "speaker_profile_img", str(speaker.get("speaker_profile_img")),
                        "speaker_emailid", "",
                        "speaker_fb", "",
                        "speaker_twitter_follow", "",
                        "speaker_linkedin_link", "",
                        "speaker_organizer_id", host.organiserId(),
                        "speaker_event_id", eventId,
                        "speaker_agenda_id", agendaId,
                        "is_bookmark", "0"));
            }
        }
        return obj(
                "agenda_id", agendaId,
                "agenda_name", str(row.get("title")),
                "agenda_date", date,
                "agenda_start_time", str(row.get("start_time")),
                "agenda_end_time", str(row.get("end_time")),
                "agenda_start_time_mili", millis(date, str(row.get("start_time"))),
                "agenda_end_time_mili", millis(date, str(row.get("end_time"))),
                "agenda_description", str(row.get("description")),
                "agenda_event_id", eventId,
                "agendaLikes", String.valueOf(host.select("agenda_likes", "agenda_id", agendaId).size()),
                "agendaLocation", str(row.get("venue")),
                "isLike", liked ? "1" : "0",
                "parallel", parallel ? "1" : "0",
                "speakers", speakers);
    }

    /** A question in the shape ScheduleQuestion reads, the text Base64-encoded as the app sends it. */
    private static JSONObject question(EventHost host, JSONObject row, String userId) {
        String questionId = str(row.get("question_id"));
        JSONObject asker = host.find("users", "user_id", str(row.get("user_id")));
        if (asker == null) {
            asker = new JSONObject();
        }
        boolean liked = !userId.isEmpty()
                && !host.select("agenda_question_likes", "question_id", questionId, "user_id", userId).isEmpty();
        return obj(
                "question_id", questionId,
                "question", Base64.getEncoder().encodeToString(str(row.get("question")).getBytes(StandardCharsets.UTF_8)),
                "likes", String.valueOf(host.select("agenda_question_likes", "question_id", questionId).size()),
                "is_like", liked ? "1" : "0",
                "is_bookmark", "0",
                "user_id", str(row.get("user_id")),
                "firstname", str(asker.get("firstname")),
                "lastname", str(asker.get("lastname")),
                "profile_img", str(asker.get("profile_img")),
                "designation", str(asker.get("designation")),
                "organization", str(asker.get("organization")),
                "aboutme", str(asker.get("aboutme")),
                "fb_id", str(asker.get("fb_id")),
                "linkedin_public_url", str(asker.get("linkedin_public_url")),
                "twitter_public_url", str(asker.get("twitter_public_url")));
    }

    /** Epoch milliseconds of a day and an HH:mm time (UTC, as the events' times), as a string. */
    private static String millis(String date, String time) {
        return String.valueOf(LocalDate.parse(date).atTime(LocalTime.parse(time)).toInstant(ZoneOffset.UTC).toEpochMilli());
    }
}
