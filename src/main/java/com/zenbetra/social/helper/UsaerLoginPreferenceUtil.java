/*
 * Wraps GeneralHelper's preference store with named keys for registration state, badge counts,
 * social-network secret tokens and which login methods are active. Two storage styles coexist.
 * Registration and first-time badge flags go through saveBoolPreferences and loadBoolPreferences.
 * The login flags are written as the strings "true" or "false" and read back by comparing the
 * loaded string with TRUE.
 */
package com.zenbetra.social.helper;

import android.content.Context;

public class UsaerLoginPreferenceUtil extends GeneralHelper {

	/**
	 * These are key names only; the token values stored under them are written by
	 * saveLinkedInSecretToken and saveTwitterSecretToken.
	 */
	public static final String LINKEDIN_SECRET_PREF = "linkedin_secret_token_pref";
	public static final String TWITTER_SECRET_PREF = "twitter_secret_token_pref";

	public static final String IS_REGISTER_COMPLEATELY_PREF = "is_register_compleately_pref";
	
	public static final String REGISTRATION_FORM_FILLED="registration_form_filled";
	
	public static final String FIRST_TIME_DISPLAY_BAGE_COUNT="first_time_display_bage_count";
	
	public static final String NOTIFICATION_BAGE_COUNT_PREF="notification_bage_count_pref";
	public static final String MESSAGE_BAGE_COUNT_PREF="message_bage_count_pref";

	public static final String USER_PHONE_NO = "user_phone_no";
	public static final String USER_GROUP_ID_VIRTUAL_ASSISTANT = "user_group_id_virtual_assistant";

	public static final String COUNTRY_CODE = "user_country_code";
	
	public static final String FIRST_TIME_IN_DASHBOARD_PREFF="first_time_in_dashboard_preff";
	public static final String FIRST_TIME_IN_DISCOVER_EVENTS_PREFF="first_time_in_discover_events_preff";
	public static final String FIRST_TIME_IN_EVENT_OR_FESTIVAL_PREFF="first_time_in_event_or_festival_preff";
	
	public static final String IS_USER_LOGIN_PREFF = "is_user_login_preff";
	public static final String LOGGED_IN_FIRST_NAME_PREF = "logged_in_firstname";
   	public static final String LOGGED_IN_LAST_NAME_PREF = "logged_in_lastname";
   	public static final String LOGGED_IN_EMAIL_ID_PREF = "logged_in_email_id";
   	public static final String LOGGED_IN_USER_PASSWORD_PREF = "logged_in_user_password";
   	public static final String LOGGED_IN_USER_ID_PREF = "logged_in_user_id";
   	public static final String LOGGED_IN_USER_PROFILE = "logged_in_ser_profile";
   	public static final String ORGANIZATION = "organization";
   	
   	public static final String LOGGED_IN_USER_ACCESS_TOKEN="logged_in_user_access_token";
   	public static final String LOGGED_IN_DESIGNATION = "logged_in_designation";
    public static final String LOGGED_IN_ORGANATION = "logged_in_organization";
    public static final String LOGGED_IN_USER_MONGO_ID = "logged_in_user_mongo_id";
    
    public static final String YES = "yes";
    public static final String NO = "no";
    
    public static final String FALSE = "false";
    public static final String TRUE = "true";
    
    public UsaerLoginPreferenceUtil(Context ctx) {
		super(ctx);
	}
    
    /**
     * Reads the same key that setFirstTimeDisplayBageCount writes, so it reports whatever boolean
     * was last passed there.
     */
    public boolean isFirstTimeLoadBageCount() {
    	return loadBoolPreferences(FIRST_TIME_DISPLAY_BAGE_COUNT);
    }
    
    public void setFirstTimeDisplayBageCount(boolean isAllreadyDisplay) {
    	saveBoolPreferences(FIRST_TIME_DISPLAY_BAGE_COUNT, isAllreadyDisplay);
    }
    
    public void saveRegisterCompleately(boolean isCompleated) {
		saveBoolPreferences(IS_REGISTER_COMPLEATELY_PREF, isCompleated);
	}
	
    public boolean isRegisterCompleately() {
		return loadBoolPreferences(IS_REGISTER_COMPLEATELY_PREF);
	}

    public void saveRegistrationFormFilled(boolean isCompleated) {
		saveBoolPreferences(REGISTRATION_FORM_FILLED, isCompleated);
	}
	
    public boolean isRegistrationFormFilled() {
		return loadBoolPreferences(REGISTRATION_FORM_FILLED);
	}
    
    /**
     * Counts are kept as strings, so a caller that needs a number must parse the returned text.
     */
    public String getNotificationBageCount() {
    	return loadPreferences(NOTIFICATION_BAGE_COUNT_PREF);
    }
    
    public String getMessageBageCount() {
    	return loadPreferences(MESSAGE_BAGE_COUNT_PREF);
    }
    
    public void saveNotificationBagecount(String bageCount) {
    	// The empty-string prefix makes a null count get stored as the text "null" rather than as
    	// null. A count such as "3" is stored unchanged.
    	savePreferences(NOTIFICATION_BAGE_COUNT_PREF, ""+bageCount);
    }
    
    public void saveMessageBagecount(String bageCount) {
    	savePreferences(MESSAGE_BAGE_COUNT_PREF, ""+bageCount);
    }
    
    
    public void saveLinkedInSecretToken(String linekdInSecretToken) { 
    	savePreferences(LINKEDIN_SECRET_PREF, ""+linekdInSecretToken);
    }
    
    /**
     * Uses the same null-to-text conversion as the badge setters, stored under the Twitter key.
     */
    public void saveTwitterSecretToken(String linekdInSecretToken) { 
    	savePreferences(TWITTER_SECRET_PREF, ""+linekdInSecretToken);
    }
    
	public String getLinkedInSecretToken() {
		return loadPreferences(LINKEDIN_SECRET_PREF);
	}
	
	public String getTwitterInSecretToken() {
		return loadPreferences(TWITTER_SECRET_PREF);
	}
		
	/**
	 * Only the four flags read by isCustomLogin, isFaceBookLogin, isLinkedInLogin and
	 * isTwitterLogin are set to false. Direct login, tokens, registration state and user fields
	 * keep their values.
	 */
	public void clearAllSocialConnectedPref() {
        setCustomLogin(false);
        setFaceBookLogin(false);
        setLinkedInLogin(false);
        setTwitterLogin(false);
	}
	
	public static final String IS_CUSTOM_LOGIN_PREF = "is_custom_login_pref";
	
	public boolean isCustomLogin() {
		boolean result = false;
		try {
			// Only the exact text "true" counts as true, and anything else stored reads as false.
			// If loadPreferences returns null, equals throws a NullPointerException, which the
			// catch turns into false.
			if(loadPreferences(IS_CUSTOM_LOGIN_PREF).equals(TRUE))
				result = true;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}

	public void setCustomLogin(boolean isCustomLogin) {
		// Concatenating a boolean with "" yields exactly "true" or "false", which matches the TRUE
		// constant the getters compare against.
		savePreferences(IS_CUSTOM_LOGIN_PREF, ""+isCustomLogin);
	}
	
	
	public static final String IS_DIRECT_LOGIN = "is_direct_login";
	
	/**
	 * Unlike the other four login flags, this one is not reset by clearAllSocialConnectedPref.
	 */
	public boolean isDirectLogin() {
		boolean result = false;
		try {
			if(loadPreferences(IS_DIRECT_LOGIN).equals(TRUE))
				result = true;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}

	public void setDirectLogin(boolean isDirectLogin) {
		savePreferences(IS_DIRECT_LOGIN, ""+isDirectLogin);
	}
	
	
	public static final String IS_FACEBOOK_LOGIN_PREF = "is_facebook_login_pref";
	
	public boolean isFaceBookLogin() {
		boolean result = false;
		try {
			// The comparison is case-sensitive, so a stored "TRUE" or "yes" reads as false.
			if(loadPreferences(IS_FACEBOOK_LOGIN_PREF).equals(TRUE))
				result = true; 
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}

	public void setFaceBookLogin(boolean isFaceBookLogin) {
		savePreferences(IS_FACEBOOK_LOGIN_PREF, ""+isFaceBookLogin);
	}

	public static final String IS_LINKED_IN_LOGIN_PREF = "is_linked_in_login_pref";

	public boolean isLinkedInLogin() {
		boolean result = false;
		try {
			if(loadPreferences(IS_LINKED_IN_LOGIN_PREF).equals(TRUE))
				result = true;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}

	/**
	 * clearAllSocialConnectedPref also calls this with false.
	 */
	public void setLinkedInLogin(boolean isLinkedInLogin) {
		savePreferences(IS_LINKED_IN_LOGIN_PREF, ""+isLinkedInLogin);
	}

	public static final String IS_TWITTER_LOGIN_PREF = "is_twitter_login_pref";

	public boolean isTwitterLogin() {
		boolean result = false;
		try {
			if(loadPreferences(IS_TWITTER_LOGIN_PREF).equals(TRUE))
				result = true;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}

	/**
	 * clearAllSocialConnectedPref also calls this with false.
	 */
	public void setTwitterLogin(boolean isTwiiterLogin) {
		savePreferences(IS_TWITTER_LOGIN_PREF, ""+isTwiiterLogin);
	}

}
