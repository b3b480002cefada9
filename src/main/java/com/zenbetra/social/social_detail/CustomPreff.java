/*
 * Stores the signed-in user's profile fields as strings in a private shared-preferences file, one
 * key per field, through a single put and get pair. Each setter writes and applies at once, so the
 * value is saved in the background while a getter on the same file already sees it. An unset key
 * reads as an empty string, and the photo is kept as Base64 text of a JPEG.
 */
package com.zenbetra.social.social_detail;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * The signed-in user's profile as last loaded or edited, kept in its own preference file.
 * Getters give "" for a value never set.
 */
public class CustomPreff {

    /**
     * Every instance opening this name shares one file, so all CustomPreff objects see the same
     * profile.
     */
    private static final String PREFERENCE_FILE = "custom_profile_preferences";
    private final SharedPreferences preferences;

    public CustomPreff(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        // apply returns at once and writes to disk in the background; the in-memory value is
        // updated immediately, so a following get sees it.
        preferences.edit().putString(key, value).apply();
    }

    private String get(String key) {
        // An absent key gives the default ""; the null check keeps getters from ever passing null
        // on.
        String value = preferences.getString(key, "");
        return value == null ? "" : value;
    }

    public void setUserId(String value) {
        put("user_id", value);
    }

    public void setFirstName(String value) {
        put("first_name", value);
    }

    public String getFirstName() {
        return get("first_name");
    }

    public void setLastName(String value) {
        put("last_name", value);
    }

    public String getLastName() {
        return get("last_name");
    }

    public void setEmail(String value) {
        put("email", value);
    }

    public String getEmail() {
        return get("email");
    }

    public void setGender(String value) {
        put("gender", value);
    }

    public String getGender() {
        return get("gender");
    }

    public void setPhone(String value) {
        put("phone", value);
    }

    public void setDateOfBirth(String value) {
        put("date_of_birth", value);
    }

    public String getDateOfBirth() {
        return get("date_of_birth");
    }

    public void setAboutMe(String value) {
        put("about_me", value);
    }

    public String getAboutMe() {
        return get("about_me");
    }

    public void setIndustry(String value) {
        put("industry", value);
    }

    public String getIndustry() {
        return get("industry");
    }

    /**
     * Kept apart from "industry"; nothing here ties the two keys, so callers update both when one
     * changes.
     */
    public void setIndustryName(String value) {
        put("industry_name", value);
    }

    public String getIndustryName() {
        return get("industry_name");
    }

    public void setDesignation(String value) {
        put("designation", value);
    }

    public String getDesignation() {
        return get("designation");
    }

    public void setInterests(String value) {
        put("interests", value);
    }

    public String getInterests() {
        return get("interests");
    }

    /**
     * Paired with "interests" the same way industry_name is paired with industry.
     */
    public void setInterestsName(String value) {
        put("interests_name", value);
    }

    public String getInterestsName() {
        return get("interests_name");
    }

    public void setWebSite(String value) {
        put("web_site", value);
    }

    public String getWebSite() {
        return get("web_site");
    }

    public void setOrganization(String value) {
        put("organization", value);
    }

    public String getOrganization() {
        return get("organization");
    }

    public void setCity(String value) {
        put("city", value);
    }

    public String getCity() {
        return get("city");
    }

    public void setState(String value) {
        put("state", value);
    }

    public String getState() {
        return get("state");
    }

    public void setCountry(String value) {
        put("country", value);
    }

    public String getCountry() {
        return get("country");
    }

    /**
     * Holds a string given by the caller, separate from the Base64 photo kept under
     * "profile_image".
     */
    public void setProfileImage1(String value) {
        put("profile_image1", value);
    }

    public String getProfileImage1() {
        return get("profile_image1");
    }

    /** Keeps the picked photo as Base64 JPEG text. */
    public void setProfileImage(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 90 drops any transparency and shrinks the data; Base64 then grows it by
        // about a third, and the DEFAULT flag wraps the text into lines.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        // Each call replaces the previous photo text.
        put("profile_image", Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT));
    }

    public String getProfileImageFB() {
        return get("profile_image_fb");
    }

    /**
     * Stored under the key getSavedGcmTokenId reads, so a new token replaces the old one.
     */
    public void setGCMTokenId(String tokenId) {
        put("gcm_token_id", tokenId);
    }

    public String getSavedGcmTokenId() {
        return get("gcm_token_id");
    }
}
