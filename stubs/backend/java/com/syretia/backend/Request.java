/*
 * Stand-in for the event host's web services (not the real server): one request as the stand-in's
 * endpoints see it.
 */
package com.syretia.backend;

import com.sun.net.httpserver.HttpExchange;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A parsed request. The app sends most calls as GET {@code <file>.php?<tag>=<URL-encoded JSON>}; the
 * JSON of the first query parameter that holds a JSON object is {@link #json()}, whatever the tag.
 * POST bodies are read too: URL-encoded and multipart forms into {@link #form} and {@link #files}, a
 * bare JSON body (or a form whose only field is a JSON object) into the payload.
 */
public class Request {
    public final String method;
    /** Host header without port, lower case ("" if absent). */
    public final String host;
    /** Decoded path, e.g. /eventApp/ws/customAppEngine/login_leisureCorp.php */
    public final String path;
    /** Non-empty path segments. */
    public final List<String> segments;
    /** Query parameters, decoded (first value of each name). */
    public final Map<String, String> query = new LinkedHashMap<>();
    /** Form fields of a POST body (URL-encoded or multipart, text parts). */
    public final Map<String, String> form = new LinkedHashMap<>();
    /** File parts of a multipart body, by field name. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** File names of the file parts, by field name. */
    public final Map<String, String> fileNames = new LinkedHashMap<>();
    /** The raw body (empty for GET). */
    public final byte[] body;

    private JSONObject payload;

    private Request(String method, String host, String path, byte[] body) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.body = body;
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        this.segments = Collections.unmodifiableList(parts);
    }

    static Request read(HttpExchange exchange) throws IOException {
        String hostHeader = exchange.getRequestHeaders().getFirst("Host");
        String host = hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = readAll(in);
        }
        String path = exchange.getRequestURI().getPath();
        Request request = new Request(exchange.getRequestMethod(), host, path == null ? "/" : path, body);
        request.parseParams(exchange.getRequestURI().getRawQuery(), request.query);

        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (body.length > 0) {
            if (type.startsWith("application/x-www-form-urlencoded")) {
                request.parseParams(new String(body, StandardCharsets.ISO_8859_1), request.form);
            } else if (type.startsWith("multipart/form-data")) {
                request.parseMultipart(contentType);
            }
        }
        request.findPayload(type);
        return request;
    }

    /** The JSON payload; a request without one gets the failure reply "Invalid request". */
    public JSONObject json() {
        if (payload == null) {
            throw new EventHost.Fail("Invalid request");
        }
        return payload;
    }

    /** Whether the request carried a JSON payload. */
    public boolean hasJson() {
        return payload != null;
    }

    /** A payload value as a string ("" if missing or null), not trimmed. */
    public String str(String key) {
        return EventHost.str(json().get(key));
    }

    /** A form field, or "" if absent. */
    public String field(String name) {
        String value = form.get(name);
        return value == null ? "" : value;
    }

    /**
     * Decodes text that the app encoded with Android's Base64.DEFAULT (line breaks every 76
     * characters, a trailing newline) into UTF-8; null if it is not Base64.
     */
    public static String base64Text(String encoded) {
        try {
            return new String(Base64.getMimeDecoder().decode(encoded.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------------------------------

    private void findPayload(String type) {
        for (String value : query.values()) {
            payload = parseObject(value);
            if (payload != null) {
                return;
            }
        }
        if (body.length == 0) {
            return;
        }
        if (type.startsWith("application/json") || type.startsWith("text/") || type.isEmpty()) {
            payload = parseObject(new String(body, StandardCharsets.UTF_8));
        } else if (form.size() == 1 && files.isEmpty()) {
            payload = parseObject(form.values().iterator().next());
        }
    }

    private static JSONObject parseObject(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            Object value = new JSONParser().parse(text.trim());
            return value instanceof JSONObject ? (JSONObject) value : null;
        } catch (Exception e) {
            return null;
        }
    }

    private void parseParams(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!into.containsKey(name)) {
                into.put(name, value);
            }
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    /** A plain multipart/form-data reader: text parts go to form, parts with a filename to files. */
    private void parseMultipart(String contentType) {
        String boundary = null;
        for (String param : contentType.split(";")) {
            String p = param.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring("boundary=".length());
                if (boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() >= 2) {
                    boundary = boundary.substring(1, boundary.length() - 1);
                }
            }
        }
        if (boundary == null) {
            return;
        }
        // ISO-8859-1 maps bytes to chars one to one, so offsets stay byte offsets.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = text.indexOf(delimiter);
        while (pos >= 0) {
            int start = pos + delimiter.length();
            if (text.startsWith("--", start)) {
                break; // closing delimiter
            }
            if (text.startsWith("\r\n", start)) {
                start += 2;
            }
            int next = text.indexOf("\r\n" + delimiter, start);
            if (next < 0) {
                break;
            }
            String part = text.substring(start, next);
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd >= 0) {
                String headers = part.substring(0, headerEnd);
                String content = part.substring(headerEnd + 4);
                String name = null;
                String fileName = null;
                for (String header : headers.split("\r\n")) {
                    if (header.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                        name = dispositionParam(header, "name");
                        fileName = dispositionParam(header, "filename");
                    }
                }
                if (name != null) {
                    byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                    if (fileName != null) {
                        files.put(name, bytes);
                        fileNames.put(name, fileName);
                    } else if (!form.containsKey(name)) {
                        form.put(name, new String(bytes, StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next + 2;
        }
    }

    private static String dispositionParam(String header, String key) {
        for (String param : header.split(";")) {
            String p = param.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String value = p.substring(eq + 1).trim();
                if (value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
