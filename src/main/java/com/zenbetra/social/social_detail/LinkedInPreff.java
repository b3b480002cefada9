/*
 * Keeps the LinkedIn member's profile fields as strings in a private shared-preferences file of
 * its own, one key per field. Each setter writes and applies immediately, so the value lands on
 * disk in the background while a later read of the same file sees it at once.
 */
package com.zenbetra.social.social_detail;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The LinkedIn member's profile as last read after connecting LinkedIn, kept in its own preference
 * file.
 */
public class LinkedInPreff {

    /**
     * A distinct file name keeps these keys, several of which match CustomPreff's, such as
     * first_name, from overwriting the user's own profile.
     */
    private static final String PREFERENCE_FILE = "linkedin_profile_preferences";
    private final SharedPreferences preferences;

    public LinkedInPreff(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setFirstName(String value) {
        put("first_name", value);
    }

    public void setLastName(String value) {
        put("last_name", value);
    }

    public void setEmail(String value) {
        put("email", value);
    }

    public void setDateOfBirth(String value) {
        put("date_of_birth", value);
    }

    public void setIndustry(String value) {
        put("industry", value);
    }

    public void setInterests(String value) {
        put("interests", value);
    }

    public void setLanguages(String value) {
        put("languages", value);
    }

    public void setLocation(String value) {
        put("location", value);
    }

    public void setMainAddress(String value) {
        put("main_address", value);
    }

    public void setPhoneNumber(String value) {
        put("phone_number", value);
    }

    public void setSkills(String value) {
        put("skills", value);
    }
}
