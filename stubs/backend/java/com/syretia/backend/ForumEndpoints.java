/*
 * Stand-in for the event host's web services (not the real server): the discussion forum, polls,
 * my notes and my favourites.
 */
package com.syretia.backend;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static com.syretia.backend.EventHost.obj;
import static com.syretia.backend.EventHost.str;

/**
 * Endpoints of the forum, polls, notes and favourites screens, read by
 * DiscussionForumFragment(Organizer), CreateDiscussionForumAsync,
 * CustomAdapterDiscussionForum, PollsFragmentOrganizer, ConductPollAsync, PollInformation,
 * NoteListFragment(Organizer) and BookmarkListFragment(Organizer).
 *
 * <p>Tables: moderation {event_id, forum, polls} ("1": new topics or polls of the event wait for
 * the organiser's approval; events without a row are not moderated); forum_topics {topic_id,
 * event_id, user_id, title, description (plain text), create_time (epoch ms), approved};
 * forum_views and forum_votes {topic_id, user_id}; forum_comments {topic_id, user_id, comment};
 * polls {poll_id, event_id, user_id, question, instruction, poll_type ("single"/"multiple"),
 * include_others ("1"/"0"), start_time and end_time (yyyy-MM-dd HH:mm:ss), create_time (epoch
 * ms), approved}; poll_options {poll_id, option_id ("1".."n"), val}; poll_responses {poll_id,
 * user_id, option_id (an option_id or "others"), text (what was typed for Other)}; poll_votes
 * {poll_id, user_id}. Notes and attendee bookmarks are the profile screen's tables user_notes
 * {user_id, target_id, note, time} and user_bookmarks {user_id, bookmark_user_id}; speaker and
 * exhibitor bookmarks are the "bookmarks" table of {@link SpeakerEndpoints}. People are "users";
 * "community members" of an event are its event_members.
 */
final class ForumEndpoints {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private ForumEndpoints() {
    }

    static void register(EventHost host) {
        host.endpoint("discussionForum.php", r -> discussionForum(host, r));
        host.endpoint("createDiscussionForumTopic.php", r -> createTopic(host, r));
        host.endpoint("discussionForumView.php", r -> topicView(host, r));
        host.endpoint("discussionForumLike.php", r -> topicVote(host, r));
        host.endpoint("getPolls.php", r -> getPolls(host, r));
        host.endpoint("conductPoll.php", r -> conductPoll(host, r));
        host.endpoint("recordResponseForPoll.php", r -> recordResponse(host, r));
        host.endpoint("voteForPoll.php", r -> votePoll(host, r));
        host.endpoint("fetchAllNote.php", r -> fetchAllNote(host, r));
        host.endpoint("getFavourite.php", r -> getFavourite(host, r));
        ChatServer.start();
    }

    // ---- forum ------------------------------------------------------------------------------

    /**
     * {user_id ("" for a visitor), event_id, sort_order: "newest" | "most_active" | "most_voted"}
     * -> {status:"Success", discussionForumList:[{id, user_id, firstname, lastname, profile_img,
     * organization, designation, aboutme, linkedin_public_url, fb_id, twitter_public_url, title,
     * description, create_time_mili, vote_count, view_count, comment_count, vote (the user's,
     * "1"/"0"), is_bookmark (the user bookmarked the author)}]}: the event's approved topics, newest
     * first, most comments and views first, or most votes first (ties newest first). An unknown
     * event, user or sort order gives the failure status.
     */
    @SuppressWarnings("unchecked")
    static Object discussionForum(EventHost host, Request r) {
        String eventId = event(host, r.str("event_id"));
        String userId = visitorOrUser(host, r.str("user_id"));
        String order = r.str("sort_order").trim();
        List<JSONObject> topics = new ArrayList<>(host.select("forum_topics", "event_id", eventId, "approved", "1"));
        Comparator<JSONObject> newest = Comparator.comparingLong((JSONObject t) -> number(t.get("create_time"))).reversed();
        if (order.equals("newest")) {
            topics.sort(newest);
        } else if (order.equals("most_active")) {
            topics.sort(Comparator.comparingInt((JSONObject t) -> -count(host, "forum_comments", t))
                    .thenComparingInt(t -> -count(host, "forum_views", t)).thenComparing(newest));
        } else if (order.equals("most_voted")) {
            topics.sort(Comparator.comparingInt((JSONObject t) -> -count(host, "forum_votes", t)).thenComparing(newest));
        } else {
            throw new EventHost.Fail("Unknown sort order");
        }
        JSONArray list = new JSONArray();
        for (JSONObject topic : topics) {
            String topicId = str(topic.get("topic_id"));
            JSONObject author = host.find("users", "user_id", str(topic.get("user_id")));
            JSONObject row = person(host, author, userId);
            row.put("id", topicId);
            row.put("title", str(topic.get("title")));
            row.put("description", str(topic.get("description")));
            row.put("create_time_mili", str(topic.get("create_time")));
            row.put("vote_count", String.valueOf(count(host, "forum_votes", topic)));
            row.put("view_count", String.valueOf(count(host, "forum_views", topic)));
            row.put("comment_count", String.valueOf(count(host, "forum_comments", topic)));
            row.put("vote", !userId.isEmpty() && !host.select("forum_votes", "topic_id", topicId, "user_id", userId).isEmpty() ? "1" : "0");
            list.add(row);
        }
        return obj("status", "Success", "discussionForumList", list);
    }

    /**
     * Form {user_id, event_id, title and description (Base64)} -> stores the topic of a member of
     * the event: {status:"Success", msg:"no moderate"} when it is listed at once, or {status:
     * "Success", msg:<waiting for approval>} when the event is moderated. An unknown user, a user who
     * is not a member of the event or an empty title or description gives the failure status.
     */
    static Object createTopic(EventHost host, Request r) {
        String userId = member(host, r.field("user_id"), r.field("event_id"));
        String eventId = r.field("event_id").trim();
        String title = text(r.field("title"));
        String description = text(r.field("description"));
        if (title.isEmpty() || description.isEmpty()) {
            throw new EventHost.Fail("Title and description are needed");
        }
        boolean moderated = moderated(host, eventId, "forum");
        host.rows("forum_topics").add(obj("topic_id", host.nextId("forum_topics", "topic_id"), "event_id", eventId,
                "user_id", userId, "title", title, "description", description,
                "create_time", String.valueOf(System.currentTimeMillis()), "approved", moderated ? "0" : "1"));
        return obj("status", "Success", "msg", moderated
                ? "Your discussion will be listed once the organiser approves it" : "no moderate");
    }

    /**
     * {user_id, event_id, dfid} -> counts the user's view of the topic once: {status:"Success",
     * view_count}. An unknown user or topic of the event gives the failure status.
     */
    static Object topicView(EventHost host, Request r) {
        String userId = user(host, r.str("user_id"));
        JSONObject topic = topic(host, r);
        String topicId = str(topic.get("topic_id"));
        if (host.select("forum_views", "topic_id", topicId, "user_id", userId).isEmpty()) {
            host.rows("forum_views").add(obj("topic_id", topicId, "user_id", userId));
        }
        return obj("status", "Success", "view_count", String.valueOf(count(host, "forum_views", topic)));
    }

    /**
     * {user_id, event_id, dfid} -> toggles a member's vote for the topic: {status:"Success",
     * isLike:"1" (voted) or "0" (vote taken back), vote_count}. A user who is not a member of the
     * event, or an unknown topic, gives the failure status.
     */
    static Object topicVote(EventHost host, Request r) {
        String userId = member(host, r.str("user_id"), r.str("event_id"));
        JSONObject topic = topic(host, r);
        String topicId = str(topic.get("topic_id"));
        List<JSONObject> mine = host.select("forum_votes", "topic_id", topicId, "user_id", userId);
        boolean voted = mine.isEmpty();
        if (voted) {
            host.rows("forum_votes").add(obj("topic_id", topicId, "user_id", userId));
        } else {
            host.rows("forum_votes").removeAll(mine);
        }
        return obj("status", "Success", "isLike", voted ? "1" : "0",
                "vote_count", String.valueOf(count(host, "forum_votes", topic)));
    }

    // ---- polls ------------------------------------------------------------------------------

    /**
     * {user_id ("" for a visitor), event_id, sort_order: "all" | "newest" | "most_voted"} ->
     * {status:"Success", pollList:[poll]}: the event's approved polls in the order they were made,
     * newest first, or most votes first. Each poll: poll_id, user_id, firstname, lastname,
     * profile_img, aboutme, linkedin_public_url, fb_id, twitter_public_url, organization,
     * designation, question, instruction, create_time_mili, start_time, end_time, vote_count,
     * did_vote (all Base64), answer (Base64 of the answers, see {@link #answers}), poll_type,
     * totalAnswers (how many people answered) and is_bookmark (plain). An unknown event, user or
     * sort order gives the failure status; an event without polls the failure status "No polls".
     */
    @SuppressWarnings("unchecked")
    static Object getPolls(EventHost host, Request r) {
        String eventId = event(host, r.str("event_id"));
        String userId = visitorOrUser(host, r.str("user_id"));
        String order = r.str("sort_order").trim();
        List<JSONObject> polls = new ArrayList<>(host.select("polls", "event_id", eventId, "approved", "1"));
        Comparator<JSONObject> made = Comparator.comparingLong((JSONObject p) -> number(p.get("create_time")));
        if (order.equals("all")) {
            polls.sort(made);
        } else if (order.equals("newest")) {
            polls.sort(made.reversed());
        } else if (order.equals("most_voted")) {
            polls.sort(Comparator.comparingInt((JSONObject p) -> -votes(host, p)).thenComparing(made.reversed()));
        } else {
            throw new EventHost.Fail("Unknown sort order");
        }
        if (polls.isEmpty()) {
            throw new EventHost.Fail("No polls");
        }
        JSONArray list = new JSONArray();
        for (JSONObject poll : polls) {
            String pollId = str(poll.get("poll_id"));
            JSONObject author = host.find("users", "user_id", str(poll.get("user_id")));
            JSONObject person = person(host, author, userId);
            JSONObject row = new JSONObject();
            for (Object key : person.keySet()) {
                row.put(key, key.equals("is_bookmark") ? person.get(key) : b64(str(person.get(key))));
            }
            row.put("poll_id", b64(pollId));
            row.put("question", b64(str(poll.get("question"))));
            row.put("instruction", b64(str(poll.get("instruction"))));
            row.put("create_time_mili", b64(str(poll.get("create_time"))));
            row.put("start_time", b64(str(poll.get("start_time"))));
            row.put("end_time", b64(str(poll.get("end_time"))));
            row.put("vote_count", b64(String.valueOf(votes(host, poll))));
            row.put("did_vote", b64(!userId.isEmpty() && !host.select("poll_votes", "poll_id", pollId, "user_id", userId).isEmpty() ? "1" : "0"));
            row.put("answer", b64(answers(host, poll, userId).toJSONString()));
            row.put("poll_type", str(poll.get("poll_type")));
            row.put("totalAnswers", String.valueOf(respondents(host, pollId).size()));
            list.add(row);
        }
        return obj("status", "Success", "pollList", list);
    }

    /**
     * Form of Base64 fields {user_id, event_id, question, instruction, options (a JSON array of
     * texts whose first entry is "null"), start_date and end_date (epoch ms of the days' starts),
     * includeOthers ("1"/"0"), singleormultipleoption ("single"/"multiple")} -> stores the poll of
     * a member of the event, open from the start day's beginning to the end day's end:
     * {status:"Success", msg:"no moderate"}, or a waiting-for-approval msg when the event is
     * moderated. Missing question, fewer than two options (at most ten), or an end before the start
     * gives the failure status.
     */
    @SuppressWarnings("unchecked")
    static Object conductPoll(EventHost host, Request r) {
        String eventId = text(r.field("event_id")).trim();
        String userId = member(host, text(r.field("user_id")), eventId);
        String question = text(r.field("question")).trim();
        String instruction = text(r.field("instruction")).trim();
        Object parsed = JSONValue.parse(text(r.field("options")));
        List<String> options = new ArrayList<>();
        if (parsed instanceof JSONArray) {
            for (Object option : ((JSONArray) parsed).subList(Math.min(1, ((JSONArray) parsed).size()), ((JSONArray) parsed).size())) {
                if (!str(option).trim().isEmpty()) {
                    options.add(str(option).trim());
                }
            }
        }
        long start = number(text(r.field("start_date")));
        long end = number(text(r.field("end_date")));
        String type = text(r.field("singleormultipleoption")).trim();
        if (question.isEmpty()) {
            throw new EventHost.Fail("The question is needed");
        }
        if (options.size() < 2 || options.size() > 10) {
            throw new EventHost.Fail("Give two to ten options");
        }
        if (start <= 0 || end < start) {
            throw new EventHost.Fail("The poll must end after it starts");
        }
        if (!type.equals("single") && !type.equals("multiple")) {
            throw new EventHost.Fail("Unknown poll type");
        }
        boolean moderated = moderated(host, eventId, "polls");
        String pollId = host.nextId("polls", "poll_id");
        SimpleDateFormat format = new SimpleDateFormat(TIME, Locale.US);
        host.rows("polls").add(obj("poll_id", pollId, "event_id", eventId, "user_id", userId,
                "question", question, "instruction", instruction, "poll_type", type,
                "include_others", text(r.field("includeOthers")).trim().equals("1") ? "1" : "0",
                "start_time", format.format(new Date(start)),
                "end_time", format.format(new Date(end + 24L * 60 * 60 * 1000 - 1000)),
                "create_time", String.valueOf(System.currentTimeMillis()), "approved", moderated ? "0" : "1"));
        for (int i = 0; i < options.size(); i++) {
            host.rows("poll_options").add(obj("poll_id", pollId, "option_id", String.valueOf(i + 1), "val", options.get(i)));
        }
        return obj("status", "Success", "msg", moderated
                ? "Your poll will be listed once the organiser approves it" : "no moderate");
    }

    /**
     * {user_id, event_id, theId, pid, type} records a member's answer to an open poll of the event.
     * type "radio": theId (an option id, or "others" when the poll has Other) replaces the user's
     * answer; "checkbox": theId is added to or taken from the user's answers; both reply
     * {status:"Success", pid, type, msg, event_id, result:{others, "1".."n"}} with each answer's
     * share of the people who answered, in whole percent. type "others_text": theId is the text
     * for the user's Other answer: {status:"Success", msg}. A closed or unknown poll, an unknown
     * answer, or Other text without an Other answer gives the failure status.
     */
    static Object recordResponse(EventHost host, Request r) {
        String eventId = r.str("event_id").trim();
        String userId = member(host, r.str("user_id"), eventId);
        String pollId = r.str("pid").trim();
        List<JSONObject> found = host.select("polls", "poll_id", pollId, "event_id", eventId, "approved", "1");
        if (found.isEmpty()) {
            throw new EventHost.Fail("Poll not found");
        }
        JSONObject poll = found.get(0);
        if (closed(poll)) {
            throw new EventHost.Fail("This poll is closed");
        }
        String type = r.str("type").trim();
        String theId = r.str("theId");
        List<JSONObject> responses = host.rows("poll_responses");
        if (type.equals("others_text")) {
            List<JSONObject> other = host.select("poll_responses", "poll_id", pollId, "user_id", userId, "option_id", "others");
            if (other.isEmpty()) {
                throw new EventHost.Fail("Choose Other first");
            }
            other.get(0).put("text", theId.trim());
            return obj("status", "Success", "msg", "Saved");
        }
        boolean isOther = theId.equals("others");
        if (isOther ? !"1".equals(str(poll.get("include_others")))
                : host.select("poll_options", "poll_id", pollId, "option_id", theId).isEmpty()) {
            throw new EventHost.Fail("Unknown answer");
        }
        List<JSONObject> same = host.select("poll_responses", "poll_id", pollId, "user_id", userId, "option_id", theId);
        if (type.equals("radio")) {
            if (!"single".equals(str(poll.get("poll_type")))) {
                throw new EventHost.Fail("This poll takes several answers");
            }
            if (same.isEmpty()) {
                responses.removeAll(host.select("poll_responses", "poll_id", pollId, "user_id", userId));
                responses.add(obj("poll_id", pollId, "user_id", userId, "option_id", theId, "text", ""));
            }
        } else if (type.equals("checkbox")) {
            if (!"multiple".equals(str(poll.get("poll_type")))) {
                throw new EventHost.Fail("This poll takes one answer");
            }
            if (same.isEmpty()) {
                responses.add(obj("poll_id", pollId, "user_id", userId, "option_id", theId, "text", ""));
            } else {
                responses.removeAll(same);
            }
        } else {
            throw new EventHost.Fail("Unknown answer type");
        }
        JSONObject result = new JSONObject();
        result.put("others", share(host, pollId, "others"));
        for (JSONObject option : host.select("poll_options", "poll_id", pollId)) {
            String optionId = str(option.get("option_id"));
            result.put(optionId, share(host, pollId, optionId));
        }
        return obj("status", "Success", "pid", pollId, "type", type, "msg", "Response recorded",
                "event_id", eventId, "result", result);
    }

    /**
     * {user_id, pid} -> toggles a member's vote for the poll: {status:"Success", isLike:"1" (voted)
     * or "0" (vote taken back)}. An unknown user or poll, or a user who is not a member of the
     * poll's event, gives the failure status.
     */
    static Object votePoll(EventHost host, Request r) {
        JSONObject poll = host.find("polls", "poll_id", r.str("pid").trim());
        if (poll == null || !"1".equals(str(poll.get("approved")))) {
            throw new EventHost.Fail("Poll not found");
        }
        String pollId = str(poll.get("poll_id"));
        String userId = member(host, r.str("user_id"), str(poll.get("event_id")));
        List<JSONObject> mine = host.select("poll_votes", "poll_id", pollId, "user_id", userId);
        if (mine.isEmpty()) {
            host.rows("poll_votes").add(obj("poll_id", pollId, "user_id", userId));
            return obj("status", "Success", "isLike", "1", "msg", "Voted");
        }
        host.rows("poll_votes").removeAll(mine);
        return obj("status", "Success", "isLike", "0", "msg", "Vote removed");
    }

    // ---- notes and favourites ----------------------------------------------------------------

    /**
     * {event_id, user_id} -> {msg:"Success", data:[{user_id, note, time, firstname, lastname,
     * profile_img, designation, organization, is_bookmark, aboutme, linkedin_public_url, fb_id,
     * twitter_public_url, create_time_mili}]}: the user's notes on members of the event (an empty
     * list when there are none). An unknown user or event gives the failure status.
     */
    @SuppressWarnings("unchecked")
    static Object fetchAllNote(EventHost host, Request r) {
        String eventId = event(host, r.str("event_id"));
        String userId = user(host, r.str("user_id"));
        JSONArray data = new JSONArray();
        for (JSONObject note : host.select("user_notes", "user_id", userId)) {
            String targetId = str(note.get("target_id"));
            JSONObject target = host.find("users", "user_id", targetId);
            if (target == null || host.select("event_members", "event_id", eventId, "user_id", targetId).isEmpty()) {
                continue;
            }
            JSONObject row = person(host, target, userId);
            row.put("note", str(note.get("note")));
            row.put("time", str(note.get("time")));
            data.add(row);
        }
        return obj("msg", "Success", "data", data);
    }

    /**
     * {user_id, event_id} -> {msg:"Success", user:[the user's bookmarked members of the event as in
     * {@link #person}], speaker:[speakers of the event the user bookmarked: speaker_id,
     * speaker_name, speaker_title, speaker_profile_img, speaker_description,
     * speaker_long_description, speaker_linkedin_link, speaker_twitter_follow, speaker_rating,
     * speaker_position, speaker_category, is_bookmark], exhibitor:[exhibitors of the event the user
     * bookmarked: exhibitor_id, exhibitor_name, exhibitor_emailid, exhibitor_logo_img,
     * exhibitor_description, exhibitor_website, exhibitor_fb, exhibitor_twitter,
     * exhibitor_position, exhibitor_phone, exhibitor_brochure, is_bookmark]}. An unknown user or
     * event gives the failure status.
     */
    @SuppressWarnings("unchecked")
    static Object getFavourite(EventHost host, Request r) {
        String eventId = event(host, r.str("event_id"));
        String userId = user(host, r.str("user_id"));
        JSONArray users = new JSONArray();
        for (JSONObject mark : host.select("user_bookmarks", "user_id", userId)) {
            String markedId = str(mark.get("bookmark_user_id"));
            JSONObject person = host.find("users", "user_id", markedId);
            if (person != null && !host.select("event_members", "event_id", eventId, "user_id", markedId).isEmpty()) {
                users.add(person(host, person, userId));
            }
        }
        JSONArray speakers = new JSONArray();
        JSONArray exhibitors = new JSONArray();
        for (JSONObject mark : host.select("bookmarks", "user_id", userId, "event_id", eventId)) {
            String type = str(mark.get("bookmark_entity_type"));
            String id = str(mark.get("bookmark_entity_id"));
            if (type.equals("1")) {
                for (JSONObject speaker : host.select("speakers", "speaker_id", id, "event_id", eventId)) {
                    JSONObject row = obj("is_bookmark", "1", "speaker_rating", rating(host, eventId, id));
                    for (String key : new String[]{"speaker_id", "speaker_name", "speaker_title", "speaker_profile_img",
                            "speaker_description", "speaker_long_description", "speaker_linkedin_link",
                            "speaker_twitter_follow", "speaker_position", "speaker_category"}) {
                        row.put(key, str(speaker.get(key)));
                    }
                    speakers.add(row);
                }
            } else if (type.equals("2")) {
                for (JSONObject exhibitor : host.select("exhibitors", "exhibitor_id", id, "event_id", eventId)) {
                    JSONObject row = obj("is_bookmark", "1");
                    for (String key : new String[]{"exhibitor_id", "exhibitor_name", "exhibitor_emailid", "exhibitor_logo_img",
                            "exhibitor_description", "exhibitor_website", "exhibitor_fb", "exhibitor_twitter",
                            "exhibitor_position", "exhibitor_phone", "exhibitor_brochure"}) {
                        row.put(key, str(exhibitor.get(key)));
                    }
                    exhibitors.add(row);
                }
            }
        }
        return obj("msg", "Success", "user", users, "speaker", speakers, "exhibitor", exhibitors);
    }

    // ---------------------------------------------------------------------------------------

    /**
     * A person as the lists send them: user_id, firstname, lastname, profile_img, designation,
     * organization, aboutme, linkedin_public_url, fb_id, twitter_public_url, create_time_mili and
     * is_bookmark (whether the viewer bookmarked them). A missing person gives empty fields.
     */
    private static JSONObject person(EventHost host, JSONObject person, String viewerId) {
        JSONObject p = person == null ? new JSONObject() : person;
        String personId = str(p.get("user_id"));
        return obj("user_id", personId, "firstname", str(p.get("firstname")), "lastname", str(p.get("lastname")),
                "profile_img", str(p.get("profile_img")), "designation", str(p.get("designation")),
                "organization", str(p.get("organization")), "aboutme", str(p.get("aboutme")),
                "linkedin_public_url", str(p.get("linkedin_public_url")), "fb_id", str(p.get("fb_id")),
                "twitter_public_url", str(p.get("twitter_public_url")), "create_time_mili", str(p.get("create_time")),
                "is_bookmark", !viewerId.isEmpty() && !host.select("user_bookmarks", "user_id", viewerId,
                        "bookmark_user_id", personId).isEmpty() ? "1" : "0");
    }

    /**
     * The answers of a poll as PollInformation reads them: entry 0 is the Other slot {id:"0",
     * others ("1" when the poll has Other), others_result, others_responded, others_response},
     * then one entry per option {id, val, result, responded}; every entry carries every key.
     */
    @SuppressWarnings("unchecked")
    private static JSONArray answers(EventHost host, JSONObject poll, String userId) {
        String pollId = str(poll.get("poll_id"));
        String type = str(poll.get("poll_type"));
        JSONArray answers = new JSONArray();
        List<JSONObject> other = userId.isEmpty() ? new ArrayList<JSONObject>()
                : host.select("poll_responses", "poll_id", pollId, "user_id", userId, "option_id", "others");
        answers.add(obj("id", "0", "type", type, "others", "1".equals(str(poll.get("include_others"))) ? "1" : "0",
                "others_result", share(host, pollId, "others"), "others_responded", other.isEmpty() ? "0" : "1",
                "others_response", other.isEmpty() ? "" : str(other.get(0).get("text")),
                "val", "", "result", "0", "responded", "0"));
        for (JSONObject option : host.select("poll_options", "poll_id", pollId)) {
            String optionId = str(option.get("option_id"));
            boolean mine = !userId.isEmpty() && !host.select("poll_responses", "poll_id", pollId, "user_id", userId,
                    "option_id", optionId).isEmpty();
            answers.add(obj("id", optionId, "type", type, "val", str(option.get("val")),
                    "result", share(host, pollId, optionId), "responded", mine ? "1" : "0",
                    "others", "0", "others_result", "0", "others_responded", "0", "others_response", ""));
        }
        return answers;
    }

    /** The share of the poll's respondents who chose the answer, in whole percent ("0" with none). */
    private static String share(EventHost host, String pollId, String optionId) {
        int people = respondents(host, pollId).size();
        if (people == 0) {
            return "0";
        }
        int chose = host.select("poll_responses", "poll_id", pollId, "option_id", optionId).size();
        return String.valueOf(Math.round(100f * chose / people));
    }

    private static Set<String> respondents(EventHost host, String pollId) {
        Set<String> people = new LinkedHashSet<>();
        for (JSONObject response : host.select("poll_responses", "poll_id", pollId)) {
            people.add(str(response.get("user_id")));
        }
        return people;
    }

    private static int votes(EventHost host, JSONObject poll) {
        return host.select("poll_votes", "poll_id", str(poll.get("poll_id"))).size();
    }

    private static boolean closed(JSONObject poll) {
        try {
            return new SimpleDateFormat(TIME, Locale.US).parse(str(poll.get("end_time"))).getTime() <= System.currentTimeMillis();
        } catch (ParseException e) {
            return true;
        }
    }

    private static int count(EventHost host, String table, JSONObject topic) {
        return host.select(table, "topic_id", str(topic.get("topic_id"))).size();
    }

    /** The event's topic named by the request's dfid, or the failure reply. */
    private static JSONObject topic(EventHost host, Request r) {
        List<JSONObject> found = host.select("forum_topics", "topic_id", r.str("dfid").trim(),
                "event_id", r.str("event_id").trim(), "approved", "1");
        if (found.isEmpty()) {
            throw new EventHost.Fail("Discussion not found");
        }
        return found.get(0);
    }

    private static boolean moderated(EventHost host, String eventId, String what) {
        JSONObject row = host.find("moderation", "event_id", eventId);
        return row != null && "1".equals(str(row.get(what)));
    }

    private static String event(EventHost host, String eventId) {
        if (host.find("events", "event_id", eventId.trim()) == null) {
            throw new EventHost.Fail("Event not found");
        }
        return eventId.trim();
    }

    private static String user(EventHost host, String userId) {
        if (userId.trim().isEmpty() || host.find("users", "user_id", userId.trim()) == null) {
            throw new EventHost.Fail("User not found");
        }
        return userId.trim();
    }

    private static String visitorOrUser(EventHost host, String userId) {
        return userId.trim().isEmpty() ? "" : user(host, userId);
    }

    /** A known user who is a member of the known event, or the failure reply. */
    private static String member(EventHost host, String userId, String eventId) {
        String id = user(host, userId);
        event(host, eventId);
        if (host.select("event_members", "event_id", eventId.trim(), "user_id", id).isEmpty()) {
            throw new EventHost.Fail("Please join the community first");
        }
        return id;
    }

    /** The average of the speaker's ratings with one decimal, or "0" when nobody rated. */
    private static String rating(EventHost host, String eventId, String speakerId) {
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

    /** A Base64 form field as text ("" when it is not Base64). */
    private static String text(String encoded) {
        String decoded = Request.base64Text(encoded);
        return decoded == null ? "" : decoded;
    }

    private static String b64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static long number(Object value) {
        try {
            return Long.parseLong(str(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
