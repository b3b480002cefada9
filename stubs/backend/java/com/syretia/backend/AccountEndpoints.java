/*
 * Stand-in for the event host's web services (not the real server): version check, sign-in, sign-up
 * by OTP, password creation, sign-in by an OTP sent to an e-mail id, and logout.
 */
package com.syretia.backend;

import org.json.simple.JSONObject;

import java.util.Locale;

import static com.syretia.backend.EventHost.obj;
import static com.syretia.backend.EventHost.str;

/** Endpoints of the start and account screens. */
final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void register(EventHost host) {
        host.endpoint("versionCheckerOrg.php", r -> versionCheck(host, r));
        host.endpoint("login_leisureCorp.php", r -> login(host, r));
        host.endpoint("generateOTP_leisureCorp.php", r -> generateOtp(host, r));
        host.endpoint("verifyOTP_leisureCorp.php", r -> verifyOtp(host, r));
        host.endpoint("createPassword_leisureCorp.php", r -> createPassword(host, r));
        host.endpoint("logout.php", r -> logout(host, r));
        host.endpoint("generateOrgOTP.php", r -> generateEmailOtp(host, r));
        host.endpoint("loginOrgOTP.php", r -> loginByEmailOtp(host, r));
    }

    /** {org_id} -> {status:"Success", version, force} for the organiser, else {status:"fail"}. */
    static Object versionCheck(EventHost host, Request r) {
        if (!host.organiserId().equals(r.str("org_id").trim())) {
            return obj("status", "fail");
        }
        JSONObject app = host.object("app");
        return obj("status", "Success", "version", str(app.get("version")), "force", str(app.get("force")));
    }

    /** {organiser_id, password (Base64.DEFAULT of UTF-8), phone} -> the user's login record. */
    static Object login(EventHost host, Request r) {
        if (!host.organiserId().equals(r.str("organiser_id").trim())) {
            throw new EventHost.Fail("Invalid phone number or password");
        }
        JSONObject user = userByPhone(host, r.str("phone"));
        if (user == null) {
            throw new EventHost.Fail("This phone number is not registered");
        }
        String stored = str(user.get("password"));
        if (stored.isEmpty()) {
            throw new EventHost.Fail("Please create a password first");
        }
        String given = Request.base64Text(r.str("password"));
        if (given == null || !given.equals(stored)) {
            throw new EventHost.Fail("Invalid phone number or password");
        }
        return loginRecord(host, user);
    }

    /** Signs the user in and gives the login record that OTPLoginAsync reads. */
    private static Object loginRecord(EventHost host, JSONObject user) {
        String userId = str(user.get("user_id"));
        host.loggedIn.add(userId);
        host.loggedOut.remove(userId);
        return obj("status", "success",
                "msg", "Login successful",
                "firstname", str(user.get("firstname")),
                "lastname", str(user.get("lastname")),
                "emailid", str(user.get("emailid")),
                "is_register", isRegister(user),
                "user_id", userId,
                "profile_img", str(user.get("profile_img")),
                "groupIdVirtualAssistant", str(user.get("groupIdVirtualAssistant")));
    }

    /** {organiser_id, country_code, phone} -> {status:"success", user_id, msg}; the OTP goes to the log only. */
    @SuppressWarnings("unchecked")
    static Object generateOtp(EventHost host, Request r) {
        checkOrganiser(host, r);
        String phone = r.str("phone").trim();
        if (phone.isEmpty()) {
            throw new EventHost.Fail("Please enter phone number");
        }
        String countryCode = r.str("country_code").trim();
        if (countryCode.startsWith("+")) {
            countryCode = countryCode.substring(1);
        }
        JSONObject user = userByPhone(host, phone);
        if (user == null) {
            user = obj("user_id", host.nextId("users", "user_id"),
                    "phone", phone,
                    "country_code", countryCode,
                    "password", "",
                    "firstname", "",
                    "lastname", "",
                    "emailid", "",
                    "is_register", 0L,
                    "profile_img", "",
                    "designation", "",
                    "organization", "",
                    "gender", "",
                    "groupIdVirtualAssistant", "");
            host.rows("users").add(user);
            EventHost.log("new user " + user.get("user_id") + " for phone " + phone);
        } else if (str(user.get("country_code")).isEmpty() && !countryCode.isEmpty()) {
            user.put("country_code", countryCode);
        }
        String userId = str(user.get("user_id"));
        String otp = host.newOtp();
        host.pendingOtp.put(userId, otp);
        host.otpByPhone.put(phone, otp);
        host.mayCreatePassword.remove(userId);
        EventHost.log("OTP for " + phone + ": " + otp);
        String shownCode = countryCode.isEmpty() ? str(user.get("country_code")) : countryCode;
        return obj("status", "success", "user_id", userId,
                "msg", "OTP sent to " + (shownCode.isEmpty() ? "" : "+" + shownCode + " ") + phone);
    }

    /** {organiser_id, otp, user_id} -> success once for the stored OTP; the user may then set a password. */
    static Object verifyOtp(EventHost host, Request r) {
        checkOrganiser(host, r);
        String userId = r.str("user_id").trim();
        String otp = r.str("otp").trim();
        String expected = host.pendingOtp.get(userId);
        if (expected == null || !expected.equals(otp)) {
            throw new EventHost.Fail("Invalid OTP");
        }
        host.pendingOtp.remove(userId);
        host.mayCreatePassword.add(userId);
        return obj("status", "success", "msg", "OTP verified");
    }

    /** {organiser_id, user_id, password (Base64 as in login)} -> sets the password of a verified user. */
    @SuppressWarnings("unchecked")
    static Object createPassword(EventHost host, Request r) {
        checkOrganiser(host, r);
        String userId = r.str("user_id").trim();
        JSONObject user = host.find("users", "user_id", userId);
        if (user == null || !host.mayCreatePassword.contains(userId)) {
            throw new EventHost.Fail("Please verify OTP first");
        }
        String password = Request.base64Text(r.str("password"));
        if (password == null) {
            throw new EventHost.Fail("Invalid password");
        }
        if (password.trim().isEmpty()) {
            throw new EventHost.Fail("Please enter password");
        }
        user.put("password", password);
        host.mayCreatePassword.remove(userId);
        return obj("status", "success", "msg", "Password created successfully");
    }

    /**
     * E-mail sign-in, step 1: {organiser_id, email} -> {status:"success", msg} for a user with that
     * e-mail id; the OTP goes to the log only.
     */
    static Object generateEmailOtp(EventHost host, Request r) {
        checkOrganiser(host, r);
        String email = r.str("email").trim();
        if (email.isEmpty()) {
            throw new EventHost.Fail("Please enter email id");
        }
        if (userByEmail(host, email) == null) {
            throw new EventHost.Fail("This email id is not registered");
        }
        String otp = host.newOtp();
        host.pendingEmailOtp.put("login/" + email.toLowerCase(Locale.ROOT), otp);
        host.otpByPhone.put(email, otp);
        EventHost.log("OTP for " + email + ": " + otp);
        return obj("status", "success", "msg", "OTP sent to " + email);
    }

    /** E-mail sign-in, step 2: {organiser_id, email, otp} -> the login record, once per OTP. */
    static Object loginByEmailOtp(EventHost host, Request r) {
        checkOrganiser(host, r);
        String email = r.str("email").trim();
        String key = "login/" + email.toLowerCase(Locale.ROOT);
        String expected = host.pendingEmailOtp.get(key);
        JSONObject user = userByEmail(host, email);
        if (expected == null || user == null || !expected.equals(r.str("otp").trim())) {
            throw new EventHost.Fail("Invalid OTP");
        }
        host.pendingEmailOtp.remove(key);
        return loginRecord(host, user);
    }

    /** {user_id, ...} -> {status:"Success", msg} for a known user; records the logout. */
    static Object logout(EventHost host, Request r) {
        String userId = r.str("user_id").trim();
        if (host.find("users", "user_id", userId) == null) {
            throw new EventHost.Fail("Invalid user");
        }
        host.loggedIn.remove(userId);
        host.loggedOut.add(userId);
        return obj("status", "Success", "msg", "Logged out");
    }

    // ---------------------------------------------------------------------------------------

    private static void checkOrganiser(EventHost host, Request r) {
        if (!host.organiserId().equals(r.str("organiser_id").trim())) {
            throw new EventHost.Fail("Invalid organiser");
        }
    }

    /** The user whose phone equals the given one (both trimmed), or null. */
    static JSONObject userByPhone(EventHost host, String phone) {
        String wanted = phone == null ? "" : phone.trim();
        if (wanted.isEmpty()) {
            return null;
        }
        for (JSONObject user : host.rows("users")) {
            if (wanted.equals(str(user.get("phone")).trim())) {
                return user;
            }
        }
        return null;
    }

    /** The user whose e-mail id equals the given one (trimmed, any case), or null. */
    static JSONObject userByEmail(EventHost host, String email) {
        String wanted = email == null ? "" : email.trim();
        if (wanted.isEmpty()) {
            return null;
        }
        for (JSONObject user : host.rows("users")) {
            if (wanted.equalsIgnoreCase(str(user.get("emailid")).trim())) {
                return user;
            }
        }
        return null;
    }

    /** is_register as a number (the app reads it with getInt). */
    static long isRegister(JSONObject user) {
        try {
            return Long.parseLong(str(user.get("is_register")).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
