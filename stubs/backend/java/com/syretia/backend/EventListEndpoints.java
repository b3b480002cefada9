/*
 * Stand-in for the event host's web services (not the real server): the organiser's event list
 * and the per-event side bar.
 */
package com.syretia.backend;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.syretia.backend.EventHost.obj;
import static com.syretia.backend.EventHost.str;

/** Endpoints of the event list and of picking an event. */
final class EventListEndpoints {

    private EventListEndpoints() {
    }

    static void register(EventHost host) {
        host.endpoint("organiserEventList.php", r -> organiserEventList(host, r));
        host.endpoint("sideBar.php", r -> sideBar(host, r));
    }

    /**
     * {organiser_id, user_id} -> {status:"Success", upcoming:[...], past:[...], myEvents:[...]}: the
     * organiser's events that start after now (soonest first), those that started before (latest
     * first), and those the user joined (event_members; soonest first). Items carry event_id,
     * event_name, event_cover_img, event_attendee_count (members), event_start_time_mili and
     * address; upcoming and past items also is_join ("1" when the user joined). An empty user_id
     * is a visitor, who has no events of their own.
     */
    @SuppressWarnings("unchecked")
    static Object organiserEventList(EventHost host, Request r) {
        String organiserId = r.str("organiser_id").trim();
        if (!host.organiserId().equals(organiserId)) {
            throw new EventHost.Fail("Organiser not found");
        }
        String userId = checkedUser(host, r);
        List<JSONObject> events = new ArrayList<>(host.select("events", "event_organizer_id", organiserId));
        events.sort(Comparator.comparingLong(EventListEndpoints::startMillis));

        long now = System.currentTimeMillis();
        JSONArray upcoming = new JSONArray();
        JSONArray past = new JSONArray();
        JSONArray mine = new JSONArray();
        for (JSONObject event : events) {
            String eventId = str(event.get("event_id"));
            boolean joined = !userId.isEmpty() && EventEndpoints.isMember(host, eventId, userId);
            JSONObject item = obj(
                    "event_id", eventId,
                    "event_name", str(event.get("event_name")),
                    "event_cover_img", str(event.get("event_cover_img")),
                    "event_attendee_count", String.valueOf(host.select("event_members", "event_id", eventId).size()),
                    "event_start_time_mili", String.valueOf(startMillis(event)),
                    "address", str(event.get("address")));
            if (joined) {
                mine.add(item.clone());
            }
            item.put("is_join", joined ? "1" : "0");
            if (startMillis(event) > now) {
                upcoming.add(item);
            } else {
                past.add(item);
            }
        }
        Collections.reverse(past);
        return obj("status", "Success", "upcoming", upcoming, "past", past, "myEvents", mine);
    }

    /**
     * {event_id, user_id, organiser_id} -> {status:"Success", data:{...}, sideBar:[{id, name}]}.
     * data holds every key of the event's event_side_bars row but event_id (flags such as
     * is_meeting or isMyTravel as 0/1, links such as map or feedback, help "1" for the Help &amp;
     * info row), caseStudy/caseStudyQ from event_case_studies (only when the event has some),
     * resourceCenterFiles from event_documents grouped by group_name, and the event's color.
     * sideBar lists the event's side_bar_items rows.
     */
    @SuppressWarnings("unchecked")
    static Object sideBar(EventHost host, Request r) {
        if (!host.organiserId().equals(r.str("organiser_id").trim())) {
            throw new EventHost.Fail("Organiser not found");
        }
        checkedUser(host, r);
        String eventId = r.str("event_id").trim();
        JSONObject event = host.find("events", "event_id", eventId);
        JSONObject bar = host.find("event_side_bars", "event_id", eventId);
        if (event == null || bar == null) {
            throw new EventHost.Fail("Event not found");
        }

        JSONObject data = new JSONObject();
        for (Object entry : bar.entrySet()) {
            Map.Entry<Object, Object> e = (Map.Entry<Object, Object>) entry;
            if (!"event_id".equals(e.getKey())) {
                data.put(e.getKey(), e.getValue());
            }
        }

        List<JSONObject> caseStudies = host.select("event_case_studies", "event_id", eventId);
        if (!caseStudies.isEmpty()) {
            JSONArray links = new JSONArray();
            JSONArray titles = new JSONArray();
            for (JSONObject study : caseStudies) {
                links.add(str(study.get("link")));
                titles.add(str(study.get("title")));
            }
            data.put("caseStudy", links);
            data.put("caseStudyQ", titles);
        }

        Map<String, JSONObject> groups = new LinkedHashMap<>();
        for (JSONObject document : host.select("event_documents", "event_id", eventId)) {
            String groupName = str(document.get("group_name"));
            JSONObject group = groups.get(groupName);
            if (group == null) {
                group = obj("group_name", groupName, "titles", new JSONArray(), "files", new JSONArray());
                groups.put(groupName, group);
            }
            ((JSONArray) group.get("titles")).add(str(document.get("title")));
            ((JSONArray) group.get("files")).add(str(document.get("file")));
        }
        JSONArray documents = new JSONArray();
        documents.addAll(groups.values());
        data.put("resourceCenterFiles", documents);
        data.put("color", str(event.get("color")));

        JSONArray items = new JSONArray();
        for (JSONObject item : host.select("side_bar_items", "event_id", eventId)) {
            items.add(obj("id", str(item.get("id")), "name", str(item.get("name"))));
        }
        return obj("status", "Success", "data", data, "sideBar", items);
    }

    /** The request's user_id, trimmed: "" for a visitor, else a known user (or the failure reply). */
    private static String checkedUser(EventHost host, Request r) {
        String userId = r.str("user_id").trim();
        if (!userId.isEmpty() && host.find("users", "user_id", userId) == null) {
            throw new EventHost.Fail("User not found");
        }
        return userId;
    }

    private static long startMillis(JSONObject event) {
        return Long.parseLong(str(event.get("event_start_time_mili")).trim());
    }
}
