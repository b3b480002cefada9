/*
 * Stand-in for the event host's web services (not the real server): an event's attendees (the
 * directory with its recent, people-who-viewed-me and connections lists) and users near each other
 * by their reported locations.
 */
package com.syretia.backend;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.syretia.backend.EventHost.obj;
import static com.syretia.backend.EventHost.str;

/**
 * Endpoints of the attendee screens, read by AttendeeFragmentPaginationEventApp,
 * AttendeeFragment(Organizer), AttendeeFragmentPagination(Organizer),
 * FetchNearByUserListAsync and UpdateUserLocationAsync.
 *
 * <p>An event's attendees are the app users who joined it (event_members {event_id, user_id,
 * create_time_mili} with their users row) and the people registered for it otherwise (attendees
 * {event_id, user_id, firstname, lastname, designation, organization, profile_img, create_time_mili}).
 * Other tables: profile_views {event_id, viewer_id, viewed_id, time}; connections {user_id,
 * connection_user_id, time} (either way round) and user_bookmarks {user_id, bookmark_user_id},
 * shared with AttendeeProfileEndpoints (whose setBookmark.php toggles the bookmarks the lists show);
 * user_locations {event_id, user_id, lat, long, time}.
 */
final class AttendeeEndpoints {

    /** Attendees per page of communityListPagination1.php (the app reads its cache in chunks of 200 too). */
    static final int PAGE_SIZE = 200;
    /** Near-by users per page of fetchNearByListAndroid.php. */
    static final int NEAR_BY_PAGE_SIZE = 20;
    /** How far away (km) a user still counts as near. */
    static final double NEAR_BY_KM = 5.0;

    private static final String[] PROFILE_KEYS = {"firstname", "lastname", "designation", "organization",
            "profile_img", "aboutme", "fb_id", "linkedin_public_url", "twitter_public_url"};

    private AttendeeEndpoints() {
    }

    static void register(EventHost host) {
        host.endpoint("communityListPagination1.php", r -> communityList(host, r, true));
        host.endpoint("communityList.php", r -> communityList(host, r, false));
        host.endpoint("fetchNearByListAndroid.php", r -> nearBy(host, r));
        host.endpoint("pushUserLocation.php", r -> pushLocation(host, r));
    }

    /**
     * communityListPagination1.php {event_id, user_id, filter, page} -> {status:"Success", pages,
     * total, communitylist:[attendee]}, PAGE_SIZE attendees a page (pages are counted from 0; a page
     * past the last is empty). communityList.php {event_id, user_id, filter} -> {status:"Success",
     * start_time, end_time, communitylist} with every attendee; there an empty event_id asks for the
     * organiser's members (the attendees of all its events). Filter "" lists the event's attendees,
     * newest first; "1" those who viewed the user's profile, latest view first; "2" the user's
     * connections among them, latest first. Filters "1" and "2" need a known user who joined the
     * event. An unknown event or user, or another filter, gives the failure status.
     */
    @SuppressWarnings("unchecked")
    static Object communityList(EventHost host, Request r, boolean paged) {
        String eventId = r.str("event_id").trim();
        JSONObject event = host.find("events", "event_id", eventId);
        List<JSONObject> people;
        if (eventId.isEmpty() && !paged) {
            people = organiserMembers(host);
        } else if (event == null) {
            throw new EventHost.Fail("Event not found");
        } else {
            people = attendees(host, eventId);
        }
        String userId = r.str("user_id").trim();
        String filter = r.str("filter").trim();
        if (filter.equals("1") || filter.equals("2")) {
            if (userId.isEmpty() || host.find("users", "user_id", userId) == null) {
                throw new EventHost.Fail("Please login first");
            }
            if (event == null || !EventEndpoints.isMember(host, eventId, userId)) {
                throw new EventHost.Fail("Please join the community first");
            }
            people = filter.equals("1") ? viewers(host, eventId, userId, people) : connections(host, userId, people);
        } else if (!filter.isEmpty()) {
            throw new EventHost.Fail("Unknown filter");
        }

        JSONObject reply = obj("status", "Success");
        List<JSONObject> shown = people;
        if (paged) {
            int page;
            try {
                page = Integer.parseInt(r.str("page").trim());
            } catch (NumberFormatException e) {
                throw new EventHost.Fail("Invalid page");
            }
            if (page < 0) {
                throw new EventHost.Fail("Invalid page");
            }
            int from = Math.min(people.size(), page * PAGE_SIZE);
            shown = people.subList(from, Math.min(people.size(), from + PAGE_SIZE));
            reply.put("pages", (people.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            reply.put("total", people.size());
        } else if (event != null) {
            reply.put("start_time", str(event.get("event_start_time_mili")));
            reply.put("end_time", str(event.get("event_end_time_mili")));
        }
        JSONArray list = new JSONArray();
        for (JSONObject person : shown) {
            list.add(item(host, person, userId));
        }
        reply.put("communitylist", list);
        return reply;
    }

    /**
     * fetchNearByListAndroid.php {event_id, user_id, lat, long, page} -> {data:[{user_id, firstname,
     * lastname, profile_img, designation, organization, aboutme}]}: the event's attendees other
     * than the user whose last reported location (user_locations) is within NEAR_BY_KM of lat/long,
     * nearest first, NEAR_BY_PAGE_SIZE a page from page 0 (a page past the last has an empty data).
     * An unknown event or user, or a location that is not a number, gives the failure status.
     */
    @SuppressWarnings("unchecked")
    static Object nearBy(EventHost host, Request r) {
        String eventId = r.str("event_id").trim();
        if (host.find("events", "event_id", eventId) == null) {
            throw new EventHost.Fail("Event not found");
        }
        String userId = r.str("user_id").trim();
        if (host.find("users", "user_id", userId) == null) {
            throw new EventHost.Fail("User not found");
        }
        double lat = number(r.str("lat"), 90);
        double lng = number(r.str("long"), 180);
        int page;
        try {
            page = Integer.parseInt(r.str("page").trim());
        } catch (NumberFormatException e) {
            throw new EventHost.Fail("Invalid page");
        }
        Map<String, Double> distance = new LinkedHashMap<>();
        for (JSONObject location : host.select("user_locations", "event_id", eventId)) {
            String id = str(location.get("user_id"));
            if (id.equals(userId)) {
                continue;
            }
            double km = km(lat, lng, Double.parseDouble(str(location.get("lat"))), Double.parseDouble(str(location.get("long"))));
            if (km <= NEAR_BY_KM) {
                distance.put(id, km);
            }
        }
        List<JSONObject> near = new ArrayList<>();
        for (JSONObject person : attendees(host, eventId)) {
            if (distance.containsKey(str(person.get("user_id")))) {
                near.add(person);
            }
        }
        near.sort(Comparator.comparingDouble(p -> distance.get(str(p.get("user_id")))));
        JSONArray data = new JSONArray();
        int from = Math.max(0, Math.min(near.size(), page * NEAR_BY_PAGE_SIZE));
        for (JSONObject person : near.subList(from, Math.min(near.size(), from + NEAR_BY_PAGE_SIZE))) {
            data.add(obj("user_id", str(person.get("user_id")), "firstname", str(person.get("firstname")),
                    "lastname", str(person.get("lastname")), "profile_img", str(person.get("profile_img")),
                    "designation", str(person.get("designation")), "organization", str(person.get("organization")),
                    "aboutme", str(person.get("aboutme"))));
        }
        return obj("data", data);
    }

    /**
     * pushUserLocation.php, a form POST of event_id, user_id, lat, long: keeps it as the user's
     * last location at the event -> {status:"Success"}. An unknown event or user, or a location that
     * is not a number, gives the failure status.
     */
    static Object pushLocation(EventHost host, Request r) {
        String eventId = r.field("event_id").trim();
        String userId = r.field("user_id").trim();
        if (host.find("events", "event_id", eventId) == null) {
            throw new EventHost.Fail("Event not found");
        }
        if (userId.isEmpty() || host.find("users", "user_id", userId) == null) {
            throw new EventHost.Fail("User not found");
        }
        double lat = number(r.field("lat"), 90);
        double lng = number(r.field("long"), 180);
        host.rows("user_locations").removeAll(host.select("user_locations", "event_id", eventId, "user_id", userId));
        host.rows("user_locations").add(obj("event_id", eventId, "user_id", userId, "lat", String.valueOf(lat),
                "long", String.valueOf(lng), "time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date())));
        return obj("status", "Success");
    }

    // ---------------------------------------------------------------------------------------

    /**
     * The event's attendees as profile rows (user_id, the PROFILE_KEYS, create_time_mili), newest
     * first; a member row without a join time joined while the stand-in ran, so it counts as newest.
     */
    static List<JSONObject> attendees(EventHost host, String eventId) {
        Map<String, JSONObject> byId = new LinkedHashMap<>();
        for (JSONObject member : host.select("event_members", "event_id", eventId)) {
            JSONObject user = host.find("users", "user_id", str(member.get("user_id")));
            if (user != null) {
                JSONObject person = profile(user);
                person.put("create_time_mili", str(member.get("create_time_mili")));
                byId.put(str(user.get("user_id")), person);
            }
        }
        for (JSONObject row : host.select("attendees", "event_id", eventId)) {
            byId.putIfAbsent(str(row.get("user_id")), profile(row));
        }
        List<JSONObject> people = new ArrayList<>(byId.values());
        people.sort(Comparator.comparingLong(AttendeeEndpoints::joined).reversed());
        return people;
    }

    /** The attendees of all the organiser's events, each once (at the latest join), newest first. */
    private static List<JSONObject> organiserMembers(EventHost host) {
        Map<String, JSONObject> byId = new LinkedHashMap<>();
        for (JSONObject event : host.select("events", "event_organizer_id", host.organiserId())) {
            for (JSONObject person : attendees(host, str(event.get("event_id")))) {
                JSONObject known = byId.get(str(person.get("user_id")));
                if (known == null || joined(person) > joined(known)) {
                    byId.put(str(person.get("user_id")), person);
                }
            }
        }
        List<JSONObject> people = new ArrayList<>(byId.values());
        people.sort(Comparator.comparingLong(AttendeeEndpoints::joined).reversed());
        return people;
    }

    /** The people among the attendees who viewed the user's profile at the event, latest view first. */
    private static List<JSONObject> viewers(EventHost host, String eventId, String userId, List<JSONObject> people) {
        List<JSONObject> views = new ArrayList<>(host.select("profile_views", "event_id", eventId, "viewed_id", userId));
        views.sort(Comparator.comparing((JSONObject v) -> str(v.get("time"))).reversed());
        return pick(views, "viewer_id", null, people);
    }

    /** The user's connections among the attendees, latest first. */
    private static List<JSONObject> connections(EventHost host, String userId, List<JSONObject> people) {
        List<JSONObject> links = new ArrayList<>();
        for (JSONObject link : host.rows("connections")) {
            if (userId.equals(str(link.get("user_id"))) || userId.equals(str(link.get("connection_user_id")))) {
                links.add(link);
            }
        }
        links.sort(Comparator.comparing((JSONObject v) -> str(v.get("time"))).reversed());
        return pick(links, "connection_user_id", userId, people);
    }

    /** The people named by the rows' key (or, where that is the user, by user_id), in the rows' order, each once. */
    private static List<JSONObject> pick(List<JSONObject> rows, String key, String userId, List<JSONObject> people) {
        Map<String, JSONObject> byId = new LinkedHashMap<>();
        for (JSONObject person : people) {
            byId.put(str(person.get("user_id")), person);
        }
        Map<String, JSONObject> picked = new LinkedHashMap<>();
        for (JSONObject row : rows) {
            String id = str(row.get(key));
            if (id.equals(userId)) {
                id = str(row.get("user_id"));
            }
            if (byId.containsKey(id)) {
                picked.putIfAbsent(id, byId.get(id));
            }
        }
        return new ArrayList<>(picked.values());
    }

    private static JSONObject profile(JSONObject row) {
        JSONObject person = obj("user_id", str(row.get("user_id")), "create_time_mili", str(row.get("create_time_mili")));
        for (String key : PROFILE_KEYS) {
            person.put(key, str(row.get(key)));
        }
        return person;
    }

    /** One communitylist item; every key is a string, "" when empty, as the app's rows expect. */
    private static JSONObject item(EventHost host, JSONObject person, String viewerId) {
        String id = str(person.get("user_id"));
        JSONObject item = obj("user_id", id, "user_mongo_id", "attendee-" + id,
                "create_time_mili", str(person.get("create_time_mili")),
                "is_bookmark", host.select("user_bookmarks", "user_id", viewerId, "bookmark_user_id", id).isEmpty() ? "0" : "1");
        for (String key : PROFILE_KEYS) {
            item.put(key, str(person.get(key)));
        }
        return item;
    }

    private static long joined(JSONObject person) {
        String time = str(person.get("create_time_mili"));
        try {
            return time.isEmpty() ? Long.MAX_VALUE : Long.parseLong(time);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double number(String text, double limit) {
        try {
            double value = Double.parseDouble(text.trim());
            if (Math.abs(value) <= limit) {
                return value;
            }
        } catch (NumberFormatException e) {
            // falls through to the failure below
        }
        throw new EventHost.Fail("Invalid location");
    }

    /** Great-circle distance in km. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
