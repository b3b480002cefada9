package com.twitter.helper;

/**
 * Twitter sign-in settings and the default-preference keys under which the Twitter session is
 * kept. The app's consumer key and secret are not part of this source; they are empty here, so
 * Twitter sign-in cannot complete until they are filled in.
 */
public final class ConstantValues {

    public static final String TWITTER_CONSUMER_KEY = "";
    public static final String TWITTER_CONSUMER_SECRET = "";
    /** The app account's access token for reading timelines (TweetWallFragment); empty here too. */
    public static final String TWITTER_ACCESS_TOKEN = "";
    public static final String TWITTER_ACCESS_SECRET_TOKEN = "";
    /** Where Twitter sends the browser after sign-in; WebViewActivity stops there. */
    public static final String TWITTER_CALLBACK_URL = "oauth://com.syretia.social.twitter";

    /**
     * These keys are read and written in the default shared preferences. Renaming one makes the
     * session stored under the old name invisible, so the user appears signed out.
     */
    public static final String PREFERENCE_TWITTER_OAUTH_TOKEN = "twitter_oauth_token";
    public static final String PREFERENCE_TWITTER_OAUTH_TOKEN_SECRET = "twitter_oauth_token_secret";
    /** Stored as a long. */
    public static final String PREFERENCE_TWITTER_LOGEDIN_USER_ID = "twitter_logged_in_user_id";
    public static final String PREFRENCE_TWITER_SCREEN_NAME = "twitter_screen_name";
    public static final String PREFERENCE_TWITTER_IS_LOGGED_IN = "twitter_is_logged_in";

    /**
     * Holds constants only and is never instantiated.
     */
    private ConstantValues() {
    }
}
