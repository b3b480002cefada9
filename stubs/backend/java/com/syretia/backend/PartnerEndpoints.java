/*
 * Stand-in for the event host's web services (not the real server): an event's sponsors and
 * supporters, and the logo and brochure files their lists name.
 */
package com.syretia.backend;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

import static com.syretia.backend.EventHost.obj;
import static com.syretia.backend.EventHost.str;

/**
 * Endpoints of the sponsor and supporter screens, read by SponsorsFragment and SupporterFragment;
 * SponsorDetail and SupportersDetail open the logo and brochure files.
 *
 * <p>Tables: sponsors {sponsor_id, event_id, sponsor_name, sponsor_emailid, sponsor_logo_img,
 * sponsor_description, sponsor_website, sponsor_twitter, sponsor_fb, sponsor_title,
 * sponsor_position, sponsor_category, sponsor_brochure}; supporters, the same with the prefix
 * "supporter_". An empty value means "none".
 */
final class PartnerEndpoints {

    /** The keys of a list row after the prefix, in the order the app's parser reads them. */
    private static final String[] KEYS = {"id", "name", "emailid", "logo_img", "description", "website",
            "twitter", "fb", "title", "position", "category", "brochure"};

    private PartnerEndpoints() {
    }

    static void register(EventHost host) {
        host.endpoint("sponsorList.php", r -> list(host, r, "sponsors", "sponsor", "No sponsors for this event"));
        host.endpoint("supporterList.php", r -> list(host, r, "supporters", "supporter", "No supporters for this event"));
    }

    /**
     * {event_id} -> {status:"Success", data:[{&lt;prefix&gt;_id, _name, _emailid, _logo_img,
     * _description, _website, _twitter, _fb, _title, _position, _category, _brochure}]} ordered by
     * position, then name. Every key is sent ("" for none; a missing brochure is the text "null", as
     * the parser expects); the detail screens call methods on them unchecked. An unknown event, or
     * an event without rows, gives the failure status (the app then shows its no-data view).
     *
     * <p>The logo and brochure paths the reply names (images host {@code <prefix>/logo/thumb/<file>},
     * {@code eventApp/ws/brochure/<prefix>/<file>}) are served from then on.
     */
    @SuppressWarnings("unchecked")
    private static Object list(EventHost host, Request r, String table, String prefix, String none) {
        String eventId = r.str("event_id").trim();
        if (host.find("events", "event_id", eventId) == null) {
            throw new EventHost.Fail("Event not found");
        }
        List<JSONObject> rows = new ArrayList<>(host.select(table, "event_id", eventId));
        if (rows.isEmpty()) {
            throw new EventHost.Fail(none);
        }
        rows.sort(Comparator.comparingLong((JSONObject row) -> number(row.get(prefix + "_position")))
                .thenComparing(row -> str(row.get(prefix + "_name"))));
        JSONArray data = new JSONArray();
        for (JSONObject row : rows) {
            JSONObject item = new JSONObject();
            for (String key : KEYS) {
                item.put(prefix + "_" + key, str(row.get(prefix + "_" + key)));
            }
            String logo = str(row.get(prefix + "_logo_img"));
            String brochure = str(row.get(prefix + "_brochure"));
            if (brochure.isEmpty()) {
                item.put(prefix + "_brochure", "null");
            }
            if (!logo.isEmpty()) {
                host.endpoint(prefix + "/logo/thumb/" + logo, f -> file(host, table, prefix, "_logo_img", logo));
            }
            if (!brochure.isEmpty()) {
                host.endpoint("brochure/" + prefix + "/" + brochure, f -> file(host, table, prefix, "_brochure", brochure));
            }
            data.add(item);
        }
        return obj("status", "Success", "data", data);
    }

    /**
     * A file some row of the table still names: a small PNG logo (a disc in a colour of its own), or
     * a small PDF-like brochure naming the partner. Otherwise 404.
     */
    private static Object file(EventHost host, String table, String prefix, String key, String name) throws Exception {
        JSONObject row = host.find(table, prefix + key, name);
        if (row == null) {
            return EventHost.Reply.text(404, "Not found");
        }
        if (key.equals("_brochure")) {
            String owner = str(row.get(prefix + "_name"));
            String text = "%PDF-1.4\n% Brochure of " + owner + "\n%%EOF\n";
            return new EventHost.Reply(200, "application/pdf", text.getBytes(StandardCharsets.UTF_8));
        }
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.55f, 0.75f));
        g.fillOval(4, 4, 40, 40);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new EventHost.Reply(200, "image/png", out.toByteArray());
    }

    private static long number(Object value) {
        try {
            return Long.parseLong(str(value).trim());
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }
}
