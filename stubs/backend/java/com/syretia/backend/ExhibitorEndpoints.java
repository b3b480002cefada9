/*
 * Stand-in for the event host's web services (not the real server): an event's exhibitors and
 * committee members, their logos, photos and brochures.
 */
package com.syretia.backend;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

import static com.syretia.backend.EventHost.obj;
import static com.syretia.backend.EventHost.str;

/**
 * Endpoints of the exhibitor and committee screens, read by ExhibitorsFragment, CommiteeAsync
 * and CommiteeAsyncOffline. The exhibitor bookmark is updateBookmark.php in
 * {@link SpeakerEndpoints}, entity type "2".
 *
 * <p>Tables: exhibitors {exhibitor_id, event_id, exhibitor_name, exhibitor_emailid,
 * exhibitor_logo_img, exhibitor_description, exhibitor_website, exhibitor_fb, exhibitor_twitter,
 * exhibitor_position, exhibitor_phone, exhibitor_brochure}; committee_members
 * {committee_member_assigned_id, event_id, name, title, description, long_description,
 * committee_member_profile_img, category_name, committee_member_list_position}; bookmarks (shared).
 *
 * <p>Files: the logos, photos and brochures that these rows name are made on request: a small
 * PNG of one colour, a one-page PDF with the exhibitor's name. A name no row holds gives 404.
 */
final class ExhibitorEndpoints {

    private ExhibitorEndpoints() {
    }

    static void register(EventHost host) {
        host.endpoint("exhibitorList.php", r -> exhibitorList(host, r));
        host.endpoint("getCommitteeList.php", r -> committeeList(host, r));
        host.endpoint("exhibitor/logo/thumb/*", r -> image(host, r, "exhibitors", "exhibitor_logo_img"));
        host.endpoint("committee_member/profile/thumb/*", r -> image(host, r, "committee_members", "committee_member_profile_img"));
        host.endpoint("brochure/exhibitor/*", r -> brochure(host, r));
    }

    /**
     * {event_id, user_id ("" for a visitor)} -> {status:"Success", data:[{exhibitor_id,
     * exhibitor_name, exhibitor_emailid, exhibitor_logo_img, exhibitor_description,
     * exhibitor_website, exhibitor_fb, exhibitor_twitter, exhibitor_position, exhibitor_phone,
     * is_bookmark ("1" when the user bookmarked it), exhibitor_brochure}]} ordered by
     * exhibitor_position, then name; every key is sent, "" for none. An event without exhibitors
     * gets an empty list; an unknown event or user gives the failure status.
     */
    @SuppressWarnings("unchecked")
    static Object exhibitorList(EventHost host, Request r) {
        String eventId = checkedEvent(host, r);
        String userId = r.str("user_id").trim();
        if (!userId.isEmpty() && host.find("users", "user_id", userId) == null) {
            throw new EventHost.Fail("User not found");
        }
        List<JSONObject> exhibitors = new ArrayList<>(host.select("exhibitors", "event_id", eventId));
        exhibitors.sort(Comparator.comparingLong((JSONObject e) -> number(e.get("exhibitor_position")))
                .thenComparing(e -> str(e.get("exhibitor_name"))));
        JSONArray data = new JSONArray();
        for (JSONObject exhibitor : exhibitors) {
            String exhibitorId = str(exhibitor.get("exhibitor_id"));
            boolean bookmarked = !userId.isEmpty() && !host.select("bookmarks", "user_id", userId, "event_id", eventId,
                    "bookmark_entity_type", "2", "bookmark_entity_id", exhibitorId).isEmpty();
            JSONObject item = obj("exhibitor_id", exhibitorId, "is_bookmark", bookmarked ? "1" : "0");
            for (String key : new String[]{"exhibitor_name", "exhibitor_emailid", "exhibitor_logo_img",
                    "exhibitor_description", "exhibitor_website", "exhibitor_fb", "exhibitor_twitter",
                    "exhibitor_position", "exhibitor_phone", "exhibitor_brochure"}) {
                item.put(key, str(exhibitor.get(key)));
            }
            data.add(item);
        }
        return obj("status", "Success", "data", data);
    }

    /**
     * {event_id} -> {status:"Success", data:[{committee_member_assigned_id, description, title,
     * name, long_description, committee_member_profile_img, category_name}]} ordered by
     * committee_member_list_position; every key is sent (the app stops at an entry lacking one).
     * An event without a committee gets an empty list; an unknown event the failure status.
     */
    @SuppressWarnings("unchecked")
    static Object committeeList(EventHost host, Request r) {
        String eventId = checkedEvent(host, r);
        List<JSONObject> members = new ArrayList<>(host.select("committee_members", "event_id", eventId));
        members.sort(Comparator.comparingLong((JSONObject m) -> number(m.get("committee_member_list_position")))
                .thenComparing(m -> str(m.get("name"))));
        JSONArray data = new JSONArray();
        for (JSONObject member : members) {
            JSONObject item = new JSONObject();
            for (String key : new String[]{"committee_member_assigned_id", "description", "title", "name",
                    "long_description", "committee_member_profile_img", "category_name"}) {
                item.put(key, str(member.get(key)));
            }
            data.add(item);
        }
        return obj("status", "Success", "data", data);
    }

    /** A 48x48 PNG of one colour (taken from the file name) for a file that a row of the table names. */
    static Object image(EventHost host, Request r, String table, String key) throws IOException {
        String file = r.segments.get(r.segments.size() - 1);
        if (host.find(table, key, file) == null) {
            return EventHost.Reply.text(404, "Not found: " + r.path);
        }
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((file.hashCode() & 0xff) / 255f, 0.55f, 0.75f);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new EventHost.Reply(200, "image/png", out.toByteArray());
    }

    /** A one-page PDF titled with the exhibitor's name, for a brochure file that an exhibitor row names. */
    static Object brochure(EventHost host, Request r) {
        String file = r.segments.get(r.segments.size() - 1);
        JSONObject exhibitor = host.find("exhibitors", "exhibitor_brochure", file);
        if (exhibitor == null) {
            return EventHost.Reply.text(404, "Not found: " + r.path);
        }
        String title = str(exhibitor.get("exhibitor_name")).replaceAll("[^ -~]", "?").replaceAll("([()\\\\])", "\\\\$1");
        String text = "BT /F1 18 Tf 56 780 Td (" + title + " - brochure) Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return new EventHost.Reply(200, "application/pdf", pdf.toString().getBytes(StandardCharsets.US_ASCII));
    }

    // ---------------------------------------------------------------------------------------

    private static String checkedEvent(EventHost host, Request r) {
        String eventId = r.str("event_id").trim();
        if (host.find("events", "event_id", eventId) == null) {
            throw new EventHost.Fail("Event not found");
        }
        return eventId;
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
