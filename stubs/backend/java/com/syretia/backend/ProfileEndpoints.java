/*
 * Stand-in for the event host's web services (not the real server): the signed-in user's profile,
 * its editing, the profile picture upload and the industry and interest lists of the profile form.
 */
package com.syretia.backend;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import static com.syretia.backend.EventHost.obj;
import static com.syretia.backend.EventHost.str;

/**
 * Endpoints of the profile screen. The profile is the
 * user's row in "users"; industry and interest ids refer to the "industries" and "interests"
 * tables. Uploaded pictures are kept in the "profile_images" table and served back at
 * images.events-host.example/profile/thumb/&lt;name&gt;.
 */
final class ProfileEndpoints {

    private static final String NO_DATE = "0000-00-00";

    private ProfileEndpoints() {
    }

    static void register(EventHost host) {
        host.endpoint("useralldetails.php", r -> userAllDetails(host, r));
        host.endpoint("editprofile.php", r -> editProfile(host, r));
        host.endpoint("uploadimage.php", r -> uploadImage(host, r));
        host.endpoint("industrieslist.php", r -> industries(host));
        host.endpoint("interestlist.php", r -> interests(host));
    }

    /** {user_id} -> the user's profile as one flat object (read by GetUserAllInfoAsync). */
    static Object userAllDetails(EventHost host, Request r) {
        JSONObject user = user(host, r.str("user_id"));
        JSONObject reply = profile(host, user);
        reply.put("status", "Success");
        reply.put("msg", "User details");
        return reply;
    }

    /**
     * {user_id, firstname, lastname, gender, phone, dob ("yyyy-MM-dd" or ""), aboutme, designation,
     * industry (id), website, device, deviceId, interest (ids "3,7"), organization, city, country}
     * -> stores them on the user and gives the profile as EditUserInfoAsync reads it, with
     * status "Success" and is_register (1: a first and last name make the profile complete). An
     * empty phone keeps the stored one, since the phone is the user's sign-in.
     */
    @SuppressWarnings("unchecked")
    static Object editProfile(EventHost host, Request r) {
        JSONObject user = user(host, r.str("user_id"));
        String firstName = r.str("firstname").trim();
        String lastName = r.str("lastname").trim();
        if (firstName.isEmpty()) {
            throw new EventHost.Fail("Please enter firstname");
        }
        if (lastName.isEmpty()) {
            throw new EventHost.Fail("Please enter lastname");
        }
        String dob = r.str("dob").trim();
        if (!dob.isEmpty() && parseDate(dob) == null) {
            throw new EventHost.Fail("Invalid date of birth");
        }
        String industry = r.str("industry").trim();
        if (!industry.isEmpty() && host.find("industries", "industry_id", industry) == null) {
            throw new EventHost.Fail("Invalid industry");
        }
        String interest = r.str("interest").trim();
        for (String id : interest.isEmpty() ? new String[0] : interest.split(",")) {
            if (host.find("interests", "interest_id", id.trim()) == null) {
                throw new EventHost.Fail("Invalid interest");
            }
        }

        user.put("firstname", firstName);
        user.put("lastname", lastName);
        user.put("gender", r.str("gender").trim());
        if (!r.str("phone").trim().isEmpty()) {
            user.put("phone", r.str("phone").trim());
        }
        user.put("dob", dob);
        user.put("aboutme", r.str("aboutme").trim());
        user.put("designation", r.str("designation").trim());
        user.put("industry", industry);
        user.put("website", r.str("website").trim());
        user.put("device", r.str("device").trim());
        user.put("device_id", r.str("deviceId").trim());
        user.put("interest", interest);
        user.put("organization", r.str("organization").trim());
        user.put("city", r.str("city").trim());
        user.put("country", r.str("country").trim());
        user.put("is_register", 1L);
        user.put("update_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));

        JSONObject reply = profile(host, user);
        reply.remove("city");
        reply.remove("interest");
        reply.put("is_register", AccountEndpoints.isRegister(user));
        reply.put("status", "Success");
        reply.put("msg", "Profile updated successfully");
        return reply;
    }

    /**
     * Multipart form {user_id, user_profile_image (Base64 of a JPEG)} -> stores the picture under a
     * new name, makes it the user's profile_img and gives {status:"Success", msg, profile_img}.
     */
    @SuppressWarnings("unchecked")
    static Object uploadImage(EventHost host, Request r) {
        JSONObject user = user(host, r.field("user_id"));
        byte[] jpeg;
        try {
            jpeg = Base64.getMimeDecoder().decode(r.field("user_profile_image").trim());
        } catch (IllegalArgumentException e) {
            throw new EventHost.Fail("Invalid image");
        }
        if (jpeg.length < 4 || (jpeg[0] & 0xff) != 0xff || (jpeg[1] & 0xff) != 0xd8) {
            throw new EventHost.Fail("Invalid image");
        }
        String id = host.nextId("profile_images", "id");
        String name = str(user.get("user_id")) + "_" + id + ".jpg";
        host.rows("profile_images").add(obj("id", id, "user_id", str(user.get("user_id")), "name", name,
                "jpeg", Base64.getEncoder().encodeToString(jpeg)));
        user.put("profile_img", name);
        host.endpoint("profile/thumb/" + name, request -> storedImage(host, name));
        return obj("status", "Success", "msg", "Profile picture updated", "profile_img", name);
    }

    /** The uploaded picture of that name, or 404 once the data is reset. */
    static Object storedImage(EventHost host, String name) {
        JSONObject row = host.find("profile_images", "name", name);
        if (row == null) {
            return EventHost.Reply.json(404, obj("status", "fail", "msg", "Not found: " + name));
        }
        return new EventHost.Reply(200, "image/jpeg", Base64.getDecoder().decode(str(row.get("jpeg"))));
    }

    /** {status:"Success", data:[{industry_id, industry_name}]} from the industries table. */
    @SuppressWarnings("unchecked")
    static Object industries(EventHost host) {
        JSONArray data = new JSONArray();
        for (JSONObject row : host.rows("industries")) {
            data.add(obj("industry_id", str(row.get("industry_id")), "industry_name", str(row.get("industry_name"))));
        }
        return obj("status", "Success", "data", data);
    }

    /** {status:"Success", data:[{interest_id, interest_name}]} from the interests table. */
    @SuppressWarnings("unchecked")
    static Object interests(EventHost host) {
        JSONArray data = new JSONArray();
        for (JSONObject row : host.rows("interests")) {
            data.add(obj("interest_id", str(row.get("interest_id")), "interest_name", str(row.get("interest_name"))));
        }
        return obj("status", "Success", "data", data);
    }

    // ---------------------------------------------------------------------------------------

    private static JSONObject user(EventHost host, String userId) {
        JSONObject user = host.find("users", "user_id", userId.trim());
        if (user == null) {
            throw new EventHost.Fail("Invalid user");
        }
        return user;
    }

    /**
     * The profile keys that the app's parsers read, all as text; firstname, lastname, city and
     * profile_img are always there (the profile screen needs them). The password is never given
     * out. Industry and interest names come from their tables (interest names joined by ", ").
     */
    private static JSONObject profile(EventHost host, JSONObject user) {
        String dob = str(user.get("dob"));
        Date birth = dob.isEmpty() ? null : parseDate(dob);
        String industry = str(user.get("industry"));
        JSONObject industryRow = industry.isEmpty() ? null : host.find("industries", "industry_id", industry);
        String interest = str(user.get("interest"));
        StringBuilder interestNames = new StringBuilder();
        for (String id : interest.isEmpty() ? new String[0] : interest.split(",")) {
            JSONObject row = host.find("interests", "interest_id", id.trim());
            if (row != null) {
                interestNames.append(interestNames.length() == 0 ? "" : ", ").append(str(row.get("interest_name")));
            }
        }
        return obj("user_id", str(user.get("user_id")),
                "emailid", str(user.get("emailid")),
                "password", "",
                "phone", str(user.get("phone")),
                "gender", str(user.get("gender")),
                "firstname", str(user.get("firstname")),
                "lastname", str(user.get("lastname")),
                "dob", birth == null ? NO_DATE : dob,
                "age", birth == null ? "" : String.valueOf(age(birth)),
                "profile_img", str(user.get("profile_img")),
                "country", str(user.get("country")),
                "city", str(user.get("city")),
                "aboutme", str(user.get("aboutme")),
                "designation", str(user.get("designation")),
                "industry", industryRow == null ? "" : industry,
                "industryname", industryRow == null ? "" : str(industryRow.get("industry_name")),
                "organization", str(user.get("organization")),
                "website", str(user.get("website")),
                "sync_linkedin", orDefault(user.get("sync_linkedin"), "0"),
                "sync_fb", orDefault(user.get("sync_fb"), "0"),
                "active", orDefault(user.get("active"), "1"),
                "interest", interest,
                "interestname", interestNames.toString(),
                "location_id", str(user.get("location_id")),
                "last_login_type", orDefault(user.get("last_login_type"), "custom"),
                "create_time", str(user.get("create_time")),
                "update_time", str(user.get("update_time")));
    }

    private static String orDefault(Object value, String fallback) {
        String text = str(value);
        return text.isEmpty() ? fallback : text;
    }

    /** A real past date in "yyyy-MM-dd", or null. */
    private static Date parseDate(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setLenient(false);
        try {
            Date date = format.parse(text);
            return date.after(new Date()) ? null : date;
        } catch (ParseException e) {
            return null;
        }
    }

    private static int age(Date birth) {
        Calendar born = Calendar.getInstance();
        born.setTime(birth);
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) {
            years--;
        }
        return years;
    }
}
