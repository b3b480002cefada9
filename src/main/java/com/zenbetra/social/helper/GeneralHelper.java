/*
 * Wraps three shared services: a private SharedPreferences file that every instance and subclass
 * reads and writes by key, a Typeface loader for asset fonts, and static HTTP helpers. callWS
 * sends a GET. callPostWS, uploadImageOnPhpServer and createDiscussionForum build a POST body and
 * pass it to post. Both paths end in readBody, and on any exception they log and return an empty
 * string instead of throwing.
 */
package com.zenbetra.social.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Shared helper of the app: one preference store, the font loader and the web-service calls.
 * Subclasses (the ws helpers and UsaerLoginPreferenceUtil) inherit the preference methods.
 */
public class GeneralHelper {

    private static final String PREFERENCE_FILE = "event_app_preferences";
    /**
     * Milliseconds, applied once to connecting and again to each read, so a slow call can take
     * longer than 30 s in total.
     */
    private static final int TIMEOUT = 30000;

    protected Context context;
    private SharedPreferences sharedPreferences;

    public GeneralHelper(Context context) {
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Never returns null: a missing key gives "". The event colour key gives the default colour
     * until an event has stored its own.
     */
    public String loadPreferences(String key) {
        // For the event colour key the default is the key constant itself, so
        // loadPreferences(UtilityEventApp.EVENT_COLOR) with nothing saved returns that constant's
        // value.
        String defaultValue = UtilityEventApp.EVENT_COLOR.equals(key) ? UtilityEventApp.EVENT_COLOR : "";
        String value = sharedPreferences.getString(key, defaultValue);
        // Guards against a null result so callers can use the value without a null check.
        return value == null ? defaultValue : value;
    }

    public void savePreferences(String key, String value) {
        // apply updates the in-memory values at once and writes the file in the background.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public boolean loadBoolPreferences(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void saveBoolPreferences(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public Typeface fontTypeFace(String assetFontName) {
        // Creates a new Typeface on each call; nothing is cached.
        return Typeface.createFromAsset(context.getAssets(), assetFontName);
    }

    /**
     * GETs the URL (its query already holds the encoded request) and returns the body, or "" when
     * the call fails.
     */
    public static String callWS(String fullUrl) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(fullUrl).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            return readBody(connection);
        } catch (Exception e) {
            AppUtill.showErrorLog("callWS failed: " + e);
            // An empty body also gives an empty string, so callers cannot tell the two apart;
            // isJSONValid on "" is false.
            return "";
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }

    public static String uriEncoding(String json) {
        try {
            // Form encoding turns "a b&c" into "a+b%26c"; a null input throws inside and is
            // returned as "".
            return URLEncoder.encode(json, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isJSONValid(String text) {
        if (text == null)
            return false;
        try {
            // Tries an object first, then an array: "[1,2]" fails the first and passes the second,
            // while "42" fails both and gives false.
            new JSONObject(text);
            return true;
        } catch (Exception e) {
            try {
                new JSONArray(text);
                return true;
            } catch (Exception e1) {
                return false;
            }
        }
    }

    /**
     * POSTs the fields as multipart/form-data and returns the body, or "" when the call fails.
     */
    public static String uploadImageOnPhpServer(ArrayList<NameValuePair> fields, String url) {
        // The current time makes the boundary differ from call to call.
        String boundary = "----EventAppBoundary" + System.currentTimeMillis();
        StringBuilder body = new StringBuilder();
        for (NameValuePair field : fields) {
            body.append("--").append(boundary).append("\r\n");
            // Each part is a plain form field with no filename or content type, and a null value
            // is sent as an empty part.
            body.append("Content-Disposition: form-data; name=\"").append(field.getName()).append("\"\r\n\r\n");
            body.append(field.getValue() == null ? "" : field.getValue()).append("\r\n");
        }
        // The closing boundary ends in "--", which marks the end of the multipart body.
        body.append("--").append(boundary).append("--\r\n");
        return post(url, "multipart/form-data; boundary=" + boundary, body.toString());
    }

    /**
     * POSTs the fields as an url-encoded form and returns the body, or "" when the call fails.
     */
    public static String callPostWS(String url, ArrayList<NameValuePair> fields) {
        StringBuilder body = new StringBuilder();
        for (NameValuePair field : fields) {
            // Separates pairs with '&' and puts none before the first, so fields q="a b" and n="1"
            // give "q=a+b&n=1".
            if (body.length() > 0)
                body.append('&');
            body.append(uriEncoding(field.getName())).append('=')
                    .append(uriEncoding(field.getValue() == null ? "" : field.getValue()));
        }
        return post(url, "application/x-www-form-urlencoded", body.toString());
    }

    public static String createDiscussionForum(ArrayList<NameValuePair> fields, String url) {
        // Sends the fields url-encoded through callPostWS, not as multipart.
        return callPostWS(url, fields);
    }

    private static String post(String url, String contentType, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", contentType);
            // The whole body is written and the stream closed before readBody asks for the
            // response code.
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            return readBody(connection);
        } catch (Exception e) {
            AppUtill.showErrorLog("POST failed: " + e);
            return "";
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }

    private static String readBody(HttpURLConnection connection) throws java.io.IOException {
        // A status below 400 reads the normal stream, otherwise the error stream, so the body of a
        // 404 or 500 is returned like a success; a missing error stream gives "".
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        if (in == null)
            return "";
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1)
            buffer.write(chunk, 0, n);
        in.close();
        // Bytes are gathered first and decoded once as UTF-8, so a multi-byte character split
        // across 4096-byte chunks is not broken.
        return buffer.toString("UTF-8");
    }
}
