/*
 * Stand-in for the event host's web services (not the real server): the Help & info screen's links,
 * the event's contacts and its FAQ.
 */
package com.syretia.backend;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import static com.syretia.backend.EventHost.obj;
import static com.syretia.backend.EventHost.str;

/** Endpoints of Help & info. */
final class SettingsEndpoints {

    /** The links an event can have, keys as the app reads them (StaticLinkAsync's map). */
    private static final String[] LINKS = {"accomodation", "brochure_drive", "brochure_normal", "virtual_map", "privacy_policy"};

    private SettingsEndpoints() {
    }

    static void register(EventHost host) {
        host.endpoint("staticLink.php", r -> staticLinks(host, r));
        host.endpoint("getContactDetails.php", r -> contacts(host, r));
        host.endpoint("getFaq.php", r -> faq(host, r));
    }

    private static String knownEvent(EventHost host, Request r) {
        String eventId = r.str("event_id").trim();
        if (host.find("events", "event_id", eventId) == null) {
            throw new EventHost.Fail("Event not found");
        }
        return eventId;
    }

    /**
     * {event_id} -> {status:"Success", data:{link key: URL}} from the event's row of static_links;
     * a link the event lacks (no row, no key or "") is left out.
     */
    @SuppressWarnings("unchecked")
    static Object staticLinks(EventHost host, Request r) {
        JSONObject row = host.find("static_links", "event_id", knownEvent(host, r));
        JSONObject data = new JSONObject();
        for (String key : LINKS) {
            String link = row == null ? "" : str(row.get(key));
            if (!link.isEmpty()) {
                data.put(key, link);
            }
        }
        return obj("status", "Success", "data", data);
    }

    /** {event_id} -> {status:"Success", data:[{name, phone, email, purpose, address}]} from event_contacts. */
    @SuppressWarnings("unchecked")
    static Object contacts(EventHost host, Request r) {
        JSONArray data = new JSONArray();
        for (JSONObject row : host.select("event_contacts", "event_id", knownEvent(host, r))) {
            data.add(obj("name", str(row.get("name")), "phone", str(row.get("phone")), "email", str(row.get("email")),
                    "purpose", str(row.get("purpose")), "address", str(row.get("address"))));
        }
        return obj("status", "Success", "data", data);
    }

    /** {event_id} -> {status:"Success", data:[{question, answer}]} from faqs, empty for an event without any. */
    @SuppressWarnings("unchecked")
    static Object faq(EventHost host, Request r) {
        JSONArray data = new JSONArray();
        for (JSONObject row : host.select("faqs", "event_id", knownEvent(host, r))) {
            data.add(obj("question", str(row.get("question")), "answer", str(row.get("answer"))));
        }
        return obj("status", "Success", "data", data);
    }
}
