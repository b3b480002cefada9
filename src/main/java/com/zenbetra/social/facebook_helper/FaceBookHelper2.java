/*
 * Connects a Facebook login button to the app. Once a session opens, it fetches the signed-in
 * user's profile and checks that email was granted. It maps the profile into a UserInfoForFaceBook
 * and passes it to MyFaceBookInterFace, then fetches the friend list for the friend listener. Both
 * Graph requests run asynchronously. The friends request is issued from inside the profile
 * callback, so friends are requested only after a non-null profile arrives. If the email
 * permission or value is missing, the session is closed and cleared before the caller is told.
 */
package com.zenbetra.social.facebook_helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.Gravity;

import com.facebook.FacebookException;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.model.GraphObjectList;
import com.facebook.model.GraphUser;
import com.facebook.widget.LoginButton;
import com.zenbetra.social.async.apibeen.OnFacebookFriendLoadedListioner;
import com.zenbetra.social.been.UserInfoForFaceBook;
import com.zenbetra.social.helper.AppUtill;
import com.syretia.social.ActivityIndicator;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Nothing happens until initFbButton is called on a LoginButton; results reach the caller only
 * through the two listeners given to the constructor.
 */
public class FaceBookHelper2 {

    private String TAG = "m_tag";
    private ActivityIndicator activityIndicator;

    private Session session;
    private Context mContext;
    private SharedPreferences mPrefs;

    private MyFaceBookInterFace mFaceBookInterFace;

    private OnFacebookFriendLoadedListioner mOnFacebookFriendLoadedListioner;

    /**
     * The progress indicator is created once here, and every later callback reuses this same
     * instance.
     */
    public FaceBookHelper2(Context mContext, MyFaceBookInterFace mFaceBookInterFace,
                           OnFacebookFriendLoadedListioner onfblList) {
        this.mContext = mContext;
        activityIndicator = new ActivityIndicator(this.mContext);
        this.mFaceBookInterFace = mFaceBookInterFace;
        this.mOnFacebookFriendLoadedListioner = onfblList;
    }

    /**
     * Strips the button's icons and centres its text. It also asks for read permissions, including
     * email, which the profile callback requires before reporting a connection.
     */
    public void initFbButton(final LoginButton authButton) {
        authButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        authButton.setGravity(Gravity.CENTER);
        authButton.setReadPermissions(
                Arrays.asList("email", "public_profile", "user_location", "user_birthday"
                        , "user_friends", "user_likes", "user_work_history", "user_website", "user_about_me"));

        // Login errors are only logged; neither listener is told about them.
        authButton.setOnErrorListener(new LoginButton.OnErrorListener() {
            public void onError(FacebookException error) {
                Log.i("On FaceBook Error", "Error " + error.getMessage());
            }
        });
        // The session callback runs on session state changes, and a new profile request is sent
        // each time it sees an open session.
        authButton.setSessionStatusCallback(new Session.StatusCallback() {
            public void call(Session session, SessionState state, Exception exception) {
                // Sessions that are not open only log a message; no request is made and no
                // listener is called.
                if (session.isOpened()) {
                    Log.d(TAG, "Access Token received");
                    Request request = Request.newMeRequest(session, new Request.GraphUserCallback() {

                        // A null user means the profile request produced no user. In that case
                        // only a log line is written and the indicator is cancelled.
                        public void onCompleted(GraphUser user, Response response) {
                            Log.d(TAG, "response = " + response);
                            if (activityIndicator != null) {
                                activityIndicator.cancel();
                            }
                            activityIndicator.show();

                            if (user != null) {

                                Log.d(TAG, "session.getPermissions() = " + session.getPermissions());
                                Log.d(TAG, "session.getDeclinedPermissions() = " + session.getDeclinedPermissions());
                                Log.d(TAG, "session.isPermissionGranted(email) = " + session.isPermissionGranted("email"));
                                Log.d(TAG, "session.isPermissionGranted(user_birthday) = " + session.isPermissionGranted("user_birthday"));

                                activityIndicator.show();
                                // A declined email permission logs the user out first, so the
                                // caller is notified with the session already cleared.
                                if (!session.isPermissionGranted("email")) {
                                    logOutFromFaceBook();
                                    mFaceBookInterFace.onFaceBookNotGettingEmailPermission();
                                } else {

                                    try {
                                        activityIndicator.show();
                                        // Even with the permission granted, the email value itself
                                        // must be non-empty before the mapped profile is passed
                                        // on.
                                        if (user.asMap().get("email").toString() != null
                                                && !(user.asMap().get("email").toString().isEmpty())) {
                                            activityIndicator.show();
                                            mFaceBookInterFace.ongettingFaceBookConnection(getUserInfoObject(user));
                                        } else {
                                            logOutFromFaceBook();
                                            mFaceBookInterFace.onFaceBookNotGettingEmailPermission();
                                        }
                                    } catch (Exception e) {
                                        if (user != null) {
                                            mFaceBookInterFace.ongettingFaceBookConnection(getUserInfoObject(user));
                                        } else {
                                            logOutFromFaceBook();
                                            mFaceBookInterFace.onFaceBookNotGettingEmailPermission();
                                        }
                                    }
                                }
                                activityIndicator.show();
                                try {
                                    activityIndicator.show();
                                } catch (Exception e) {
                                }
                                try {
                                    // The friends request starts after the connection callback has
                                    // run, so the caller gets the profile first and the friends
                                    // later.
                                    activityIndicator.setMessageOnProgress("Loading");

                                    Request req = Request.newMyFriendsRequest(session, new Request
                                            .GraphUserListCallback() {
                                        public void onCompleted(List<GraphUser> users, Response response) {
                                            try {
                                                Log.d(TAG, ". \n\n\n\n\n\n onCompleted, users = " + users + "\n\n response = " + response);
                                                // A null or empty friend list is only logged, so the
                                                // friend listener is never called with zero friends.
                                                if (users != null && !users.isEmpty()) {
                                                    Log.d(TAG, "if(users != null && !users.isEmpty()) {");
                                                    mOnFacebookFriendLoadedListioner.OnFacebookFriendLoaded(users);
                                                } else {
                                                    Log.d(TAG, "if(users == null && !users.isEmpty()) {");
                                                }
                                            } catch (Exception e) {
                                                // Exceptions thrown here, including from the friend
                                                // listener, are caught and logged and do not reach
                                                // the request machinery.
                                                Log.d(TAG, "ERROR WHILE GETTING FACEBOOK FRIENDS");
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    // The enclosing catch only covers building and starting the
                                    // request; the result arrives later in the callback above.
                                    req.executeAsync();
                                } catch (Exception e) {
                                    AppUtill.showLog("ERROR WHILE GETTING FRIENDS LIST");
                                    e.printStackTrace();
                                }
                            } else {
                                Log.d(TAG, " in onCompleted(GraphUser user, Response response) {" +
                                        "if (user == null) {");
                            }
                            // The indicator is cancelled as soon as the requests are started, not
                            // when the friends arrive.
                            activityIndicator.cancel();

                        }
                    });
                    request.executeAsync();

                } else {
                    // user is not logged in
                    Log.v(TAG, "Session is Expired");
                }
            }
        });
    }

    /**
     * Copies profile fields into a UserInfoForFaceBook. Each group of fields sits in its own try
     * block, so a missing field leaves only that group at its default instead of aborting the
     * whole mapping.
     */
    private UserInfoForFaceBook getUserInfoObject(GraphUser user) {
        StringBuilder userInfo = new StringBuilder("");
        userInfo.append(String.format("Name: %s\n\n", user.getName()));
        userInfo.append(String.format("First Name: %s\n\n", user.getFirstName()));
        userInfo.append(String.format("Last Name: %s\n\n", user.getLastName()));
        userInfo.append(String.format("Id: %s\n\n", user.getId()));
        userInfo.append(String.format("Birthday: %s\n\n", user.getBirthday()));
        userInfo.append(String.format("Locale: %s\n\n", user.getProperty("locale")));
        userInfo.append(String.format("Email ID: %s\n\n", user.getProperty("email")));
        userInfo.append(String.format("Link: %s\n\n", user.getLink()));

        UserInfoForFaceBook userInfoForFaceBook = new UserInfoForFaceBook();
        try {
            // A missing email makes toString throw, and the email is then left unset.
            userInfoForFaceBook.setUserEmailId(user.asMap().get("email").toString());
        } catch (Exception e) {
            // an error here means the email was not provided
            e.toString();
        }


        // One try covers names through the picture URL. A null at any step, such as a missing
        // locale making toString throw, skips every later setter in this block.
        try {
            userInfoForFaceBook.setUserFirstName(user.getFirstName());
            userInfoForFaceBook.setUserLastName(user.getLastName());

            userInfoForFaceBook.setUserName(user.getUsername());
            userInfoForFaceBook.setUserFaceBookId(user.getId());
            userInfoForFaceBook.setUserBirthdate(user.getBirthday());
            userInfoForFaceBook.setUserLocale(user.getProperty("locale").toString());
            userInfoForFaceBook.setUserFaceBookLink(user.getLink());

            //------- gender
            String gender = user.asMap().get("gender") != null ? user.asMap().get("gender").toString() : null;
            // Only "male" or "female", case-insensitive, are kept, stored lowercase; any other
            // non-empty value becomes "". A missing gender leaves it unset.
            if (gender != null && !(gender.isEmpty())) {
                if (gender.equalsIgnoreCase("male")) {
                    userInfoForFaceBook.setGender("male");
                } else if (gender.equalsIgnoreCase("female")) {
                    userInfoForFaceBook.setGender("female");
                } else {
                    userInfoForFaceBook.setGender("");
                }
            }
            // These start as empty strings, so the setters below always receive non-null values
            // even when parsing fails.
            String userCity = "";
            String userCountry = "";
            String userState = "";
            try {
                // location name is "city, state, country" or "city, country"
                String strLocationSCV = user.getLocation().getProperty("name").toString();
                Log.d(TAG, "strLocationSCV = " + strLocationSCV);

                if (strLocationSCV != null && !strLocationSCV.isEmpty()) {
                    // The regex also drops spaces around commas. "Pune, Maharashtra, India" gives
                    // city Pune, state Maharashtra and country India. "Paris, France" gives city
                    // Paris and country France, with state left "". Any other count leaves all
                    // three empty.
                    List<String> cityCountryList = Arrays.asList(strLocationSCV.split("\\s*,\\s*"));
                    if (cityCountryList != null && !cityCountryList.isEmpty()) {
                        Log.d(TAG, "after getting value in arrayList, size = " + cityCountryList.size()
                                + "\n get(0) = " + cityCountryList.get(0) + "\n get(1) = " + cityCountryList.get(1));
                        if (cityCountryList.size() == 3) {
                            Log.d(TAG, "cityCountryList.size() == 3");

                            if (cityCountryList.get(0) != null && !(cityCountryList.get(0).isEmpty())) {
                                userCity = cityCountryList.get(0);
                            }
                            if (cityCountryList.get(1) != null && !(cityCountryList.get(1).isEmpty())) {
                                userState = cityCountryList.get(1);
                            }
                            if (cityCountryList.get(2) != null && !(cityCountryList.get(2).isEmpty())) {
                                userCountry = cityCountryList.get(2);
                            }
                        } else if (cityCountryList.size() == 2) {
                            Log.d(TAG, "cityCountryList.size() == 2");

                            if (cityCountryList.get(0) != null && !(cityCountryList.get(0).isEmpty())) {
                                userCity = cityCountryList.get(0);
                            }
                            if (cityCountryList.get(1) != null && !(cityCountryList.get(1).isEmpty())) {
                                userCountry = cityCountryList.get(1);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "ERROR while getting city and country");

            }
            // These setters run outside the try, so a missing location still stores the empty
            // defaults.
            userInfoForFaceBook.setCity(userCity);
            userInfoForFaceBook.setCountry(userCountry);
            userInfoForFaceBook.setState(userState);
            Log.d(TAG, "getting from faceBook and setting" + "\n userCity = " + userCity
                    + " userCountry = " + userCountry);

            try {
                // The picture URL is built from the user id alone, with a fixed 150 by 150 size;
                // nothing is downloaded here.
                URL imgUrl = new URL("https://graph.facebook.com/" + user.getId()
                        + "/picture?width=150&height=150");
                Log.d(TAG, "getting profile picture from faceBook imgUrl = \n" + imgUrl);
                if (imgUrl != null && !imgUrl.toString().isEmpty()) {
                    Log.d(TAG, "going to set profilePic...");
                    userInfoForFaceBook.setProfileImage(imgUrl.toString());
                } else {
                    Log.d(TAG, " not going to set profilePic...");

                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The profile is cast to MyGraphUser to read its languages array. The names are stored
            // as the List's toString form, for example "[English, Hindi]". An empty list leaves
            // the languages unset.
            GraphObjectList<MyGraphLanguage> languages =
                    user.cast(MyGraphUser.class).getLanguages();
            if (languages.size() > 0) {
                ArrayList<String> languageNames = new ArrayList<String>();
                for (MyGraphLanguage language : languages) {
                    languageNames.add(language.getName());
                }
                userInfo.append(String.format("Languages: %s\n\n",
                        languageNames.toString()));
                // Stores the collected language names.
                userInfoForFaceBook.setUserLanguages(languageNames.toString());

            }
        } catch (Exception e) {
            System.err.println("ERROR IN language, =" + e.toString());
            e.printStackTrace();
        }

        String designation = "";
        String organization = "";

        try {
            // Only the first work entry, index 0, is read; any later jobs are ignored.
            JSONArray jsonArrayWork =
                    (JSONArray) user.getProperty("work");
            Log.d(TAG, "jsonArrayWork in getUserInfoObjec= " + jsonArrayWork);
            if (jsonArrayWork != null && jsonArrayWork.length() > 0) {

                JSONObject jsonObjectWork = jsonArrayWork.getJSONObject(0);
                Log.d(TAG, " jsonObjectWork = " + jsonObjectWork);
                JSONObject jsonObjectPosition, jsonObjectEmpoler;


                String POSITION_ = "position";
                String EMPLOYER_ = "employer";
                String NAME_ = "name";

                if (jsonObjectWork.has(POSITION_)) {
                    // The position and employer values are re-parsed from their string form into
                    // JSONObjects, and only each one's name is read.
                    jsonObjectPosition = new JSONObject(jsonObjectWork.getString(POSITION_));
                    Log.d(TAG, "jsonObjectPosition = " + jsonObjectPosition);

                    try {
                        if (jsonObjectPosition != null &&
                                jsonObjectPosition.has(NAME_)) {
                            designation = jsonObjectPosition.getString(NAME_);
                        } else {
                            Log.d(TAG, "problem getting designation");
                        }
                    } catch (Exception e) {
                        Log.d(TAG, "ERROR WHILE GETTING DESIGNATION");
                        e.printStackTrace();
                    }
                }

                if (jsonObjectWork.has(EMPLOYER_)) {
                    jsonObjectEmpoler = new JSONObject(jsonObjectWork.getString(EMPLOYER_));
                    Log.d(TAG, "jsonObjectEmpoler = " + jsonObjectEmpoler);

                    try {
                        if (jsonObjectEmpoler != null &&
                                jsonObjectEmpoler.has(NAME_)) {
                            organization = jsonObjectEmpoler.getString(NAME_);
                        } else {
                            Log.d(TAG, "problem getting organization");
                        }
                    } catch (Exception e) {
                        Log.d(TAG, "ERROR WHILE GETTING ORGANIZATION");
                        e.printStackTrace();
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "ERROR WHILE GETTING INDUSTRY AND POSITION...");
        }
        // Designation and organization stay "" when there is no work entry or when a name is
        // missing.
        userInfoForFaceBook.setDesignation(designation);
        userInfoForFaceBook.setOrganization(organization);
        String aboutMe = "";

        try {
            // A missing bio makes toString throw, and the catch leaves aboutMe as "". A present
            // bio is trimmed of surrounding whitespace.
            aboutMe = user.asMap().get("bio").toString().trim();
        } catch (Exception e) {
            Log.e(TAG, "ERROR WHILE GETTING ABOUT ME (BIO)");
            e.printStackTrace();
        }
        userInfoForFaceBook.setAboutMe(aboutMe);
        String webSite = "";
        try {
            // As with the bio, a missing website leaves "" and a present one is trimmed.
            webSite = user.asMap().get("website").toString().trim();
        } catch (Exception e) {
            Log.e(TAG, "ERROR WHILE GETTING WEB SITE");
            e.printStackTrace();
        }
        userInfoForFaceBook.setWebSite(webSite);

        return userInfoForFaceBook;

    }

    //Convenience method to log out of Facebook
    private void logOutFromFaceBook() {
        // Closes the active session and clears its token if there is one, then unsets the active
        // session. Exceptions are swallowed so the caller can still send its notification.
        try {
            if (Session.getActiveSession() != null) {
                Session.getActiveSession().closeAndClearTokenInformation();
            }
            Session.setActiveSession(null);
        } catch (Exception e) {
        }
    }

    /**
     * Receives the outcome of a login: either a filled profile, or notice that no email was
     * obtained after the session was cleared.
     */
    public interface MyFaceBookInterFace {
        void ongettingFaceBookConnection(UserInfoForFaceBook userInfoForFaceBook);

        void onFaceBookNotGettingEmailPermission();
    }
}
