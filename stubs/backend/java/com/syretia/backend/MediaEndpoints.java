/*
 * Stand-in for the event host's web services (not the real server): an event's gallery, videos
 * and major highlights, and the pictures they name and the venue maps the side bars name.
 */
package com.syretia.backend;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import static com.syretia.backend.EventHost.obj;
import static com.syretia.backend.EventHost.str;

/**
 * Endpoints of the media screens: GalleryFragment,
 * MajorHighlightsFragment and VenueMapFragment.
 *
 * <p>Tables: gallery_images {event_id, group_name, file}, gallery_videos {event_id, group_name,
 * thumb, url} (both in display order, grouped by group_name in order of first appearance),
 * major_highlights {highlight_id, event_id, name, img, highlight_date (yyyy-MM-dd),
 * short_description, description}. Venue maps are the map links of event_side_bars.
 */
final class MediaEndpoints {

    private MediaEndpoints() {
    }

    static void register(EventHost host) {
        host.endpoint("getGallery.php", r -> gallery(host, r));
        host.endpoint("getVideo.php", r -> videos(host, r));
        host.endpoint("getMajorHighlights.php", r -> highlights(host, r));
        host.endpoint("event_gallery/thumb/*", r -> galleryFile(host, r, 48, 48));
        host.endpoint("event_gallery/*", r -> galleryFile(host, r, 160, 120));
        host.endpoint("highlight/thumb/*", r -> highlightFile(host, r, 96, 64));
        host.endpoint("highlight/*", r -> highlightFile(host, r, 160, 120));
        host.endpoint("event/venue/*", r -> venueMap(host, r));
    }

    /**
     * {event_id} -> {data:[{group_name, gallery_picture:"a.png,b.png"}]}, one item per group; an
     * event without pictures gets an empty list, an unknown one the failure status (no "data": the
     * app shows its no-data view for both).
     */
    @SuppressWarnings("unchecked")
    static Object gallery(EventHost host, Request r) {
        Map<String, StringBuilder> groups = new LinkedHashMap<>();
        for (JSONObject row : host.select("gallery_images", "event_id", checkedEvent(host, r))) {
            append(groups, str(row.get("group_name")), str(row.get("file")));
        }
        JSONArray data = new JSONArray();
        for (Map.Entry<String, StringBuilder> group : groups.entrySet()) {
            data.add(obj("group_name", group.getKey(), "gallery_picture", group.getValue().toString()));
        }
        return obj("status", "Success", "data", data);
    }

    /**
     * {event_id} -> {data:[{group_name, video_img:"t1.png,t2.png", video_url:"https://...,https://..."}]},
     * the two lists of a group in the same order; empty and unknown events as for the gallery.
     */
    @SuppressWarnings("unchecked")
    static Object videos(EventHost host, Request r) {
        Map<String, StringBuilder> thumbs = new LinkedHashMap<>();
        Map<String, StringBuilder> urls = new LinkedHashMap<>();
        for (JSONObject row : host.select("gallery_videos", "event_id", checkedEvent(host, r))) {
            append(thumbs, str(row.get("group_name")), str(row.get("thumb")));
            append(urls, str(row.get("group_name")), str(row.get("url")));
        }
        JSONArray data = new JSONArray();
        for (String group : thumbs.keySet()) {
            data.add(obj("group_name", group, "video_img", thumbs.get(group).toString(),
                    "video_url", urls.get(group).toString()));
        }
        return obj("status", "Success", "data", data);
    }

    /**
     * {event_id} -> {status:"Success", data:[{name, img, highlight_date, short_description,
     * description}]}, latest first; an unknown event gets the failure status.
     */
    @SuppressWarnings("unchecked")
    static Object highlights(EventHost host, Request r) {
        JSONArray data = new JSONArray();
        host.select("major_highlights", "event_id", checkedEvent(host, r)).stream()
                .sorted((a, b) -> str(b.get("highlight_date")).compareTo(str(a.get("highlight_date"))))
                .forEach(row -> {
                    JSONObject item = new JSONObject();
                    for (String key : new String[]{"name", "img", "highlight_date", "short_description", "description"}) {
                        item.put(key, str(row.get(key)));
                    }
                    data.add(item);
                });
        return obj("status", "Success", "data", data);
    }

    /** A gallery picture or video preview that some gallery row names, as a plain PNG of that size. */
    static Object galleryFile(EventHost host, Request r, int width, int height) throws IOException {
        String file = last(r);
        boolean named = host.find("gallery_images", "file", file) != null || host.find("gallery_videos", "thumb", file) != null;
        return named ? png(file, width, height) : EventHost.Reply.text(404, "Not found: " + r.path);
    }

    /** A highlight's image (thumb or full size) that a major_highlights row names. */
    static Object highlightFile(EventHost host, Request r, int width, int height) throws IOException {
        String file = last(r);
        return host.find("major_highlights", "img", file) != null ? png(file, width, height)
                : EventHost.Reply.text(404, "Not found: " + r.path);
    }

    /** The venue map a side bar's map link names (the link's path ends with the request's), 120x80. */
    static Object venueMap(EventHost host, Request r) throws IOException {
        for (JSONObject bar : host.rows("event_side_bars")) {
            String map = str(bar.get("map"));
            if (!map.isEmpty() && map.endsWith(r.path)) {
                return png(last(r), 120, 80);
            }
        }
        return EventHost.Reply.text(404, "Not found: " + r.path);
    }

    // ---------------------------------------------------------------------------------------

    private static String checkedEvent(EventHost host, Request r) {
        String eventId = r.str("event_id").trim();
        if (host.find("events", "event_id", eventId) == null) {
            throw new EventHost.Fail("Event not found");
        }
        return eventId;
    }

    private static void append(Map<String, StringBuilder> groups, String group, String value) {
        StringBuilder list = groups.computeIfAbsent(group, g -> new StringBuilder());
        list.append(list.length() == 0 ? "" : ",").append(value);
    }

    private static String last(Request r) {
        return r.segments.get(r.segments.size() - 1);
    }

    /** A PNG of one colour, taken from the file name. */
    private static EventHost.Reply png(String name, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        image.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new EventHost.Reply(200, "image/png", out.toByteArray());
    }
}
