/*
 * Shows the signed-in user's profile in an editable two-tab form and sends edits back to the
 * server. onCreateView fills the fields first from the cached profile in CustomPreff, then, when
 * online, from GetUserAllInfoAsync, whose listener overwrites the fields and draws the avatar. The
 * save menu item validates the names, builds a URL-encoded JSON request from the state fields and
 * runs EditUserInfoAsync; its listener caches the profile, uploads a newly cropped picture if
 * there is one, and restarts the home activity. A new picture travels from camera or gallery into
 * the shared temp file mFileTemp, then through CropImage, and is then decoded into originalBitMap.
 * Listener fields handle the Twitter, LinkedIn and Facebook connect flows, each of which turns
 * tokens into a sync request; all callbacks depend on mContext and the helpers that onCreateView
 * sets.
 */
package com.zenbetra.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings.Secure;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.cropImage.CropImage;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.facebook.model.GraphUser;
import com.google.android.gcm.GCMRegistrar;
import com.google.code.linkedinapi.client.oauth.LinkedInRequestToken;
import com.google.code.linkedinapi.schema.Person;
import com.zenbetra.fragmentorganization.FragmentDrawerOrganizerEvents;
import com.zenbetra.social.been.IndustryInfo;
import com.zenbetra.social.been.InterestInfo;
import com.zenbetra.social.been.LoginWithType;
import com.zenbetra.social.been.UploadImageInfo;
import com.zenbetra.social.been.UserInfo;
import com.zenbetra.social.helper.AppUtill;
import com.zenbetra.social.helper.CustomModel;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternalStorageContentProviderEventApp;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.ParceLinkedInQueryParamiter;
import com.zenbetra.social.helper.ParceTwitterQueryParamiter;
import com.zenbetra.social.helper.TwitterDBHelper;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;
import com.zenbetra.social.social_detail.CustomPreff;
import com.zenbetra.social.social_detail.LinkedInPreff;
import com.quabelix.social.async.EditUserInfoAsync;
import com.quabelix.social.async.GetUserAllInfoAsync;
import com.quabelix.social.async.SocialSincAsync;
import com.quabelix.social.async.UploadImageAsync;
import com.linkedin.LinkedInAuthDialog;
import com.linkedin.LinkedInHelper;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;
import com.syretia.social.SelectIndustryActivity;
import com.syretia.social.SelectInterestActivity;
import com.syretia.social.SelectionActivity;
import com.syretia.social.TextDrawable;
import com.syretia.social.WebViewActivity;
import com.twitter.api.OnLoadFolloingFollowerFriendListioner;
import com.twitter.helper.ConstantValues;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import twitter4j.PagableResponseList;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.User;
import twitter4j.auth.RequestToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

/**
 * Acts as the click listener for the date parts, the three selection fields, both picture views
 * and the two tab buttons; the spinner-selection callbacks at the end do nothing.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class EditProfileFragment extends Fragment implements View.OnClickListener,
		AdapterView.OnItemSelectedListener {
	private EditText etFirstName;
	private EditText etLastName;
	private EditText etEmail;
	private EditText etDate;
	private EditText etMonth;
	private EditText etYear;
	private EditText etCountry;
	private EditText etCity;
	private EditText etAboutMe;
	private EditText etDesignation;
	private EditText etOrganization;
	private EditText etIndustry;
	private EditText etWebsite;
	private EditText etInterest;
	private Button btnPersonal;
	private Button btnProfessionl;
	private ImageView ivProfilePicture;
	private ImageView ivProfilePictureNA;
	private ImageView ivChangeDP;
	private RelativeLayout relLayPersonal;
	private RelativeLayout relLayProfessional;
	private ScrollView scrollEdirProfile;
	/**
	 * The profile state fields below start empty, are filled from the cache, the server or the
	 * form, and are what saveAllUserInfoToPreff and getRequestBodyForEditUserInfo read.
	 */
	private String firstName = "";
	private String email = "";
	private String lastName = "";
	private String gender = "";
	private String phone = "";
	/**
	 * Date of birth as epoch millis; 0 means none, so the request sends an empty "dob" and the
	 * date picker opens at its fallback instant.
	 */
	private long dobTimeMillies = 0;
	private String aboutMe = "";
	private String designation = "";

	private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;
	/**
	 * Request code for the web view that shows the Twitter authentication URL.
	 */
	public static final int WEBVIEW_REQUEST_CODE = 62;
	private Facebook facebook;
	/**
	 * industry holds the id that is sent to the server, while industry_name holds the label shown
	 * in etIndustry.
	 */
	private String industry = "";
	private String industry_name = "";
	private String webSite = "";
	private String country = "";
	private String state = "";
	private String city = "";
	private String organization = "";
	/**
	 * interests is a comma-joined list of ids and interestsName a comma-and-space-joined list of
	 * names; both are rebuilt together in onActivityResult.
	 */
	private String interests = "";
	private String interestsName = "";
	private String test = "";
	private String isGender = "";
	/**
	 * Set from the server's is_register flag after a save, where "0" means true; it decides
	 * whether the cache gets the profilePic string or the bitmap, and which picture source
	 * getAndSetUserAllInfoFromPreff uses.
	 */
	private boolean isFirstTimeSignUp = false;
	private String profilePic = "";
	private boolean isFromRegisterActivity = false;
	Context mContext;
	private ImageLoader imageLoader;
	private SharedPreferences sharedPreferences;

	private GeneralHelper generalHelper;
	/**
	 * Last bitmap decoded from mFileTemp; uploadImageToServer compresses this one, and the cache
	 * stores it when this is not a first sign-up.
	 */
	private Bitmap originalBitMap = null;
	/**
	 * Becomes true only after a cropped image comes back, and gates the upload that follows a
	 * successful save.
	 */
	private boolean isImageSelectedAndChanged = false;
	private String android_id = "";
	String APP_ID = "YOUR_FACEBOOK_APP_ID";
	private TextDrawable drawable;
	private Typeface typeface;
	private TwitterDBHelper twitterDBHelper;
	/**
	 * Completes a Twitter connect once the follower list has loaded: it reads the stored OAuth
	 * token, secret, user id and screen name, turns them into a query string, Base64-encodes it,
	 * stores it and starts a social sync, then writes each follower into the local Twitter table.
	 * A null list does nothing.
	 */
	private OnLoadFolloingFollowerFriendListioner onLoadFolloingFollowerFriendListioner = new OnLoadFolloingFollowerFriendListioner() {

		@Override
		public void onLoadUserList(PagableResponseList<User> followersList) {
			if (followersList != null) {
				SharedPreferences customSharedPreference = PreferenceManager
						.getDefaultSharedPreferences(mContext);
				String accessToken = customSharedPreference.getString(
						ConstantValues.PREFERENCE_TWITTER_OAUTH_TOKEN, "");
				String accessTokenSecret = customSharedPreference.getString(
						ConstantValues.PREFERENCE_TWITTER_OAUTH_TOKEN_SECRET,
						"");
				// getLong has a default of 0, so a missing id becomes the string "0".
				String twiterUserUniqueId = customSharedPreference.getLong(
						ConstantValues.PREFERENCE_TWITTER_LOGEDIN_USER_ID, 0L) + "";
				String twiterScreenName = customSharedPreference.getString(
						ConstantValues.PREFRENCE_TWITER_SCREEN_NAME, "");
				AppUtill.showLog("twiterUserUniqueId ===> " + twiterUserUniqueId);
				AppUtill.showLog("twiterUserUniqueId ===> " + twiterScreenName);
				usaerLoginPreferenceUtil.setTwitterLogin(true);
				ParceTwitterQueryParamiter queryParamiter = new ParceTwitterQueryParamiter(
						"");
				
				String finalAccessToken = queryParamiter.getQueryPqramiter(accessToken, accessTokenSecret, twiterUserUniqueId, twiterScreenName);
				
				// The DEFAULT flags wrap the output at 76 characters and end it with a newline,
				// and that wrapped form is what gets stored and sent.
				finalAccessToken = Base64.encodeToString(finalAccessToken.getBytes(), Base64.DEFAULT);
				usaerLoginPreferenceUtil.setTwitterLogin(true);
				Toast.makeText(mContext,
						"You Have Successfully Connected With Twitter",
						Toast.LENGTH_SHORT).show();
				usaerLoginPreferenceUtil.saveTwitterSecretToken(finalAccessToken);
				new SocialSincAsync(mContext, finalAccessToken, twiterUserUniqueId, "", "https://twitter.com/" + twiterScreenName, true, SocialSincAsync.SyncSocialType.twitter).execute();
				
				if (followersList.size() != 0) {
					for (int i = 0; i < followersList.size(); i++) {
						
						twitterDBHelper.insertTwitterUserRecord(followersList.get(i));
					}
				}
			}

		}
	};
	private RequestToken requestToken;
	private Twitter twitter;
	private String token;
	private String tokenSecret;
	private LinkedInHelper linkedInHelper;
	/**
	 * Of the three callbacks, only onLoadedURI acts: it passes the redirect URI to linkedInHelper
	 * to finish authentication, and that helper is the one loadPersonInformation is registered on.
	 */
	private LinkedInAuthDialog.OnVerifyListener onVerifyListener = new LinkedInAuthDialog.OnVerifyListener() {
		
		@Override
		public void onVerify(String verifier, LinkedInRequestToken liToken) {
			
		}
		
		@Override
		public void onVerify(String verifier) {
			
		}
		
		@Override
		public void onLoadedURI(Uri uri) {
			linkedInHelper.authenticationFinish(uri);
			
		}
	};
	private Person mCurrentPerson;
	private LinkedInPreff linkedInPreff;
	private ActivityIndicator activityIndicator;
	/**
	 * Handles the save response. It acts only on a non-null status equal to "Success"; any other
	 * status shows the server message, and a null result shows nothing.
	 */
	private EditUserInfoAsync.IEditUserInfoListener iEditUserInfoListener = new EditUserInfoAsync.IEditUserInfoListener() {

		@Override
		public void onEditComplete(UserInfo userInfo, LoginWithType loginWithType) {
			if (userInfo != null && userInfo.getStatus() != null) {
				if (userInfo.getStatus().equals("Success")) {

					// A new image name from the server replaces the cached avatar key that the
					// drawer reads through onProfileUpdate.
					if (userInfo.getProfile_img() != null && !userInfo.getProfile_img().isEmpty()) {
						generalHelper.savePreferences("logged_in_ser_profile", userInfo.getProfile_img());
					}

					// This first cache write still sees the isFirstTimeSignUp value from before
					// this response, because the flag is updated only below.
					saveAllUserInfoToPreff();

					if (updateProfileInterface != null) {
						updateProfileInterface.onProfileUpdate();
					}

					// An is_register of "0" marks the account as not fully registered; a null flag
					// or any other value counts as registered.
					if (userInfo.getIs_register() != null) {
						if (userInfo.getIs_register().toString().trim()
								.equals("0")) {
							isFirstTimeSignUp = true;
						} else {
							isFirstTimeSignUp = false;
						}
					} else {
						isFirstTimeSignUp = false;
					}

					if (!isFirstTimeSignUp) {
						usaerLoginPreferenceUtil.saveRegisterCompleately(true);
						saveAllUserInfoToPreff();
						HomeActivityOrganizerEvents.flag = 0;
						// The upload runs only for a picture cropped during this visit, and it
						// uses the user id saved at login.
						if (isImageSelectedAndChanged) {
							String userId = generalHelper.loadPreferences("logged_in_user_id");
							uploadImageToServer(userId);
						}
						if (updateProfileInterface != null) {
							updateProfileInterface.onProfileUpdate();
						}
						Toast.makeText(mContext,
								"Details saved successfully !",
								Toast.LENGTH_SHORT).show();

					} else {
						usaerLoginPreferenceUtil.saveRegisterCompleately(false);
						Toast.makeText(mContext,
								"Please Fill All Detail", Toast.LENGTH_SHORT)
								.show();

					}
					// Both branches restart the home activity; finishAffinity then finishes this
					// activity and the ones below it in the task that share its affinity.
					startActivity(new Intent(getActivity(),
							HomeActivityOrganizerEvents.class));
					getActivity().finishAffinity();

				} else {

					Toast.makeText(mContext, userInfo.getMsg(),
							Toast.LENGTH_SHORT).show();

				}
			}
		}
	};

	/**
	 * Builds the fetch URL: {"user_id": id} is URL-encoded and appended to the endpoint, so an id
	 * of "42" appends the encoded form of {"user_id":"42"}. If the JSON cannot be built, the
	 * encoded empty body is appended instead.
	 */
	private String getRequestBodyForGetUserAllInfo() {
		String requestBody = "";
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));

			requestBody = jsonObject.toString();

		} catch (Exception e) {
			System.err
			.println("ERROR In Building requestBody for getAll UserInfo");
			e.printStackTrace();
		}
		return UtilityEventApp.URL_FOR_GET_ALL_USER_INFO_EVENTAPP + GeneralHelper.uriEncoding(requestBody);
	}

	/**
	 * Sends originalBitMap as a JPEG at quality 50, Base64-encoded, in the user_profile_image form
	 * field next to user_id. With no bitmap, it only shows a toast.
	 */
	private void uploadImageToServer(String userId) {
		if (originalBitMap != null) {
			ByteArrayOutputStream bao = new ByteArrayOutputStream();
			originalBitMap.compress(Bitmap.CompressFormat.JPEG, 50, bao);
			byte[] ba = bao.toByteArray();
			String base64Str = Base64.encodeToString(ba, Base64.DEFAULT);
			ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("user_id", userId));
			nameValuePairs.add(new BasicNameValuePair("user_profile_image",
					base64Str));
			new UploadImageAsync(nameValuePairs, iImageUploadListener,
					UtilityEventApp.URL_FOR_UPLOAD_IMAGE_EVENTAPP)
			.execute();
		} else {
			Toast.makeText(mContext,
					"Bitmap Getting Null For Uploading...!!!",
					Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * When the upload succeeds, the returned image name replaces the cached avatar and the drawer
	 * is told to refresh. The email typed in the form is cached whether or not a new image name
	 * came back.
	 */
	private UploadImageAsync.IImageUploadListener iImageUploadListener = new UploadImageAsync.IImageUploadListener() {

		@Override
		public void getResponse(UploadImageInfo uploadImageInfo) {

			if (uploadImageInfo != null && uploadImageInfo.getStatus() != null) {
				if (uploadImageInfo.getStatus().equals("Success")) {
					if (uploadImageInfo.getProfileImage() != null && !uploadImageInfo.getProfileImage().isEmpty()) {
						generalHelper.savePreferences("logged_in_ser_profile", uploadImageInfo.getProfileImage());

						if (updateProfileInterface != null) {
							updateProfileInterface.onProfileUpdate();
						}

					}
					generalHelper.savePreferences("logged_in_email_id", etEmail.getText().toString().trim());

				} else {
					Toast.makeText(mContext, uploadImageInfo.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}

		}

	};

	/**
	 * Writes the current state fields into CustomPreff. Any exception is caught and ignored, so a
	 * setter that throws ends the remaining writes without notice.
	 */
	private void saveAllUserInfoToPreff() {
		try {
			CustomPreff customPreff = new CustomPreff(mContext);
			customPreff.setUserId(generalHelper.loadPreferences("logged_in_user_id"));
			customPreff.setFirstName(firstName);
			customPreff.setLastName(lastName);
			customPreff.setEmail(email);
			customPreff.setGender(gender);
			customPreff.setPhone(phone);
			customPreff.setDateOfBirth(dobTimeMillies + "");
			customPreff.setAboutMe(aboutMe);
			customPreff.setIndustry(industry);
			customPreff.setIndustryName(industry_name);
			customPreff.setDesignation(designation);
			customPreff.setInterests(interests);
			customPreff.setInterestsName(interestsName);
			customPreff.setWebSite(webSite);
			customPreff.setOrganization(organization);
			customPreff.setCity(city);
			customPreff.setState(state);
			customPreff.setCountry(country);

			// A first sign-up stores the profilePic string; otherwise the decoded bitmap is
			// stored.
			if (isFirstTimeSignUp) {
				customPreff.setProfileImage1(profilePic);
			} else {
				customPreff.setProfileImage(originalBitMap);
			}

		} catch (Exception e) {

		}
	}

	/**
	 * Whatever the parameter names say, the first argument is the date text and the second is the
	 * pattern. Parsing uses the default locale and time zone, so "2001-03-09" with "yyyy-MM-dd"
	 * gives local midnight of that day. A ParseException returns 0, while other exceptions reach
	 * the caller.
	 */
	private static long getMillisFromDate(String dateFormat, String stringDate) {
		long millis = 0;
		// formatting the dateString to convert it into a Date
		SimpleDateFormat sdf = new SimpleDateFormat(stringDate);
		try {
			Date date = sdf.parse(dateFormat);
			millis = date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return millis;
	}

	/**
	 * Formats in Locale.US with the default time zone. For local midnight of 9 March 2001, "dd"
	 * gives "09", "MM" gives "03" and "yyyy" gives "2001".
	 */
	private String getDateFromMillis(long millis, String desiredDateFormat) {
		SimpleDateFormat dateFormat = new SimpleDateFormat(desiredDateFormat, Locale.US);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(millis);
		return dateFormat.format(calendar.getTime());
	}

	/**
	 * Taken in onCreateView from the drawer fragment's static instance and null-checked before
	 * every call, because it may be absent.
	 */
	private UpdateProfileInterface updateProfileInterface;

	public interface UpdateProfileInterface {
		void onProfileUpdate();
	}

	/**
	 * The single temp_photo.jpg path that the camera output, the gallery copy, the cropper and
	 * every decode share.
	 */
	private File mFileTemp;
	/**
	 * Applies the server profile. It updates the state fields, fills the form, and draws either an
	 * initials circle or the remote image; a null result changes nothing.
	 */
	private GetUserAllInfoAsync.IGetUserAllInfoLisener iGetUserAllInfoLisener = new GetUserAllInfoAsync.IGetUserAllInfoLisener() {

		@Override
		public void onGetUserALlInfoCompleted(UserInfo userInfo) {

			if (userInfo != null) {

				firstName = userInfo.getFirstname();
				lastName = userInfo.getLastname();
				gender = userInfo.getGender();
				phone = userInfo.getPhone();

				email = userInfo.getEmailid();
				generalHelper.savePreferences("logged_in_email_id", email);
				country = userInfo.getCountry();

				industry = userInfo.getIndustry();
				industry_name = userInfo.getIndustryname();
				// A null date or "0000-00-00" is treated as no date, and dobTimeMillies then keeps
				// whatever the cached profile set.
				try {
					if (userInfo.getDob() != null
							&& !userInfo.getDob().equalsIgnoreCase("0000-00-00")) {
						dobTimeMillies = getMillisFromDate(userInfo.getDob(),
								"yyyy-MM-dd");
					}
				} catch (Exception e) {
					e.printStackTrace();
					dobTimeMillies = 0;
				}

				if (dobTimeMillies > 0) {
					etDate.setText(getDateFromMillis(dobTimeMillies, "dd"));
					etMonth.setText(getDateFromMillis(dobTimeMillies, "MM"));
					etYear.setText(getDateFromMillis(dobTimeMillies, "yyyy"));
				} else {
					etDate.setText("DD");
					etMonth.setText("MM");
					etYear.setText("YYYY");
				}

				try {
					// Empty or literal "null" text becomes empty and shows the country hint. A
					// null country throws here, and the catch then skips the rest of this block,
					// including the industry styling.
					if (country.length() == 0 || country.trim().equalsIgnoreCase("null")) {
						country = "";
					}
					if (country == null || country.isEmpty()) {
						etCountry.setHint("Select Country");
					} else {
						country = userInfo.getCountry();
					}

					// A missing or "null" industry name greys out the field and clears the id, so
					// the next save sends an empty industry.
					if (industry_name == null || industry_name.isEmpty()
							|| industry_name.equalsIgnoreCase("null")) {
						etIndustry.setTextColor(mContext.getResources().getColor(R.color.gray_font));
						industry = "";
					} else {
						etIndustry.setTextColor(mContext.getResources().getColor(R.color.black));
						etIndustry.setText(industry_name);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				// city must be non-null at this point, because no catch here covers the length
				// call.
				city = userInfo.getCity();
				if (city.length() == 0 || city.trim().equalsIgnoreCase("null")) {
					city = "";
				}
				aboutMe = userInfo.getAboutme();
				designation = userInfo.getDesignation();
				organization = userInfo.getOrganization();
				// The organization goes through general preferences, and the field is read back
				// from there; onActivityResult restores it from the same key.
				generalHelper.savePreferences("organization", organization);
				interests = userInfo.getInterest();
				interestsName = userInfo.getInterest_name();
				webSite = userInfo.getWebsite();

				etFirstName.setText(firstName);
				etLastName.setText(lastName);
				etEmail.setText(email);
				etCountry.setText(country);
				etCity.setText(city);
				etAboutMe.setText(aboutMe);
				etDesignation.setText(designation);
				etInterest.setText(interestsName);
				etOrganization
				.setText(generalHelper.loadPreferences("organization"));
				etWebsite.setText(webSite);
				etIndustry.setText(industry_name);

				// The avatar is drawn only when online; when offline, the connection message is
				// shown instead.
				if (InternetReachability.hasConnection(mContext)) {

					// Picks the initials for the circle. Both names empty gives a blank circle,
					// and one empty name gives the other name's first letter. With both present,
					// "anna" and "berg" give "ab", which toUpperCase in the config shows as "AB".
					if (userInfo.getFirstname().equalsIgnoreCase("")
							&& userInfo.getLastname().equalsIgnoreCase("")) {
						drawable = TextDrawable
								.builder()
								.beginConfig()
								.textColor(Color.WHITE)
								.useFont(typeface)
								.fontSize(50)
								.toUpperCase()
								.endConfig()
								.buildRound("", Color.parseColor("#666666"));

					} else if (userInfo.getFirstname().equalsIgnoreCase("")
							&& !userInfo.getLastname().equalsIgnoreCase("")) {
						drawable = TextDrawable
								.builder()
								.beginConfig()
								.textColor(Color.WHITE)
								.useFont(typeface)
								.fontSize(50)
								.toUpperCase()
								.endConfig()
								.buildRound(
										userInfo.getLastname().substring(0, 1),
										Color.parseColor("#666666"));

					} else if (!userInfo.getFirstname().equalsIgnoreCase("")
							&& userInfo.getLastname().equalsIgnoreCase("")) {
						drawable = TextDrawable
								.builder()
								.beginConfig()
								.textColor(Color.WHITE)
								.useFont(typeface)
								.fontSize(50)
								.toUpperCase()
								.endConfig()
								.buildRound(
										userInfo.getFirstname()
										.substring(0, 1),
										Color.parseColor("#666666"));

					} else {
						drawable = TextDrawable
								.builder()
								.beginConfig()
								.textColor(Color.WHITE)
								.useFont(typeface)
								.fontSize(50)
								.toUpperCase()
								.endConfig()
								.buildRound(
										userInfo.getFirstname()
										.substring(0, 1)
										+ userInfo.getLastname().substring(
												0, 1),
												Color.parseColor("#666666"));

					}
					// An empty image name shows the initials view and hides the photo view.
					// Otherwise the photo view loads the download URL plus the image name, with
					// the default picture as placeholder.
					if (userInfo.getProfile_img().equalsIgnoreCase("")) {
						ivProfilePictureNA.setVisibility(View.VISIBLE);
						ivProfilePicture.setVisibility(View.GONE);
						ivProfilePictureNA.setImageDrawable(drawable);

					} else {
						// Clears any background resource so the loaded image is not drawn over an
						// old backdrop.
						ivProfilePicture.setBackgroundResource(0);
						imageLoader.DisplayImage(
								UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE
								+ userInfo.getProfile_img(),
								ivProfilePicture, false, new ProgressBar(
										mContext), false,
										R.drawable.default_profile_pic);

					}

				} else {
					InternetReachability
					.showConnectionErrorMessage(mContext);
				}

			}
		}
	};

	/**
	 * Completes a LinkedIn connect. It copies the person's details into LinkedInPreff, builds and
	 * Base64-encodes the token query, stores it, starts a sync with the public profile URL and
	 * marks LinkedIn as logged in.
	 */
	private LinkedInHelper.OnLoadPersonInformation loadPersonInformation = new LinkedInHelper.OnLoadPersonInformation() {
		
		@Override
		public void OnLoadPersonInfo(Person person) {
			mCurrentPerson = person;
			System.out.println("Get email address===> " + person.getEmailAddress());
			// A null sub-object such as the birth date throws and skips the remaining LinkedIn
			// fields, but the token flow below still runs.
			try {
					
					
					linkedInPreff.setFirstName(person.getFirstName());
					linkedInPreff.setLastName(person.getLastName());
					linkedInPreff.setEmail(person.getEmailAddress());
					linkedInPreff.setDateOfBirth(person.getDateOfBirth().toString());
					
					linkedInPreff.setIndustry(person.getIndustry());
					linkedInPreff.setInterests(person.getInterests());
					linkedInPreff.setLanguages(person.getLanguages().toString());
					linkedInPreff.setLocation(person.getLocation().toString());
					linkedInPreff.setMainAddress(person.getMainAddress());
					linkedInPreff.setPhoneNumber(person.getPhoneNumbers().toString());
					linkedInPreff.setSkills(person.getSkills().toString());
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			final SharedPreferences prefLinkedIn = mContext.getSharedPreferences("LIKEDIN_OAUTH", Context.MODE_PRIVATE);
			String token = prefLinkedIn.getString("token", null);
			String tokenSecret = prefLinkedIn.getString("tokenSecret", null);
			SharedPreferences pref = mContext.getSharedPreferences("LIKEDIN_OAUTH", Context.MODE_PRIVATE);
			
			pref.edit().putString("pref_user_linked_in_id", person.getId()).commit();
			
			
			ParceLinkedInQueryParamiter queryParamiter = new ParceLinkedInQueryParamiter("");
			
			// LinkedIn needs only the token and secret here, so the user id and screen name slots
			// are passed as empty strings.
			String finalAccessToken = queryParamiter.getQueryPqramiter(token, tokenSecret, "", "");
			
			finalAccessToken = Base64.encodeToString(finalAccessToken.getBytes(), Base64.DEFAULT);
			Toast.makeText(mContext, "You Have Successfully Connected With LinkedIn", Toast.LENGTH_SHORT).show();
			usaerLoginPreferenceUtil.saveLinkedInSecretToken(finalAccessToken);
			new SocialSincAsync(mContext, finalAccessToken, person.getId(), person.getPublicProfileUrl(), "", true, SocialSincAsync.SyncSocialType.linkedIn).execute();
			usaerLoginPreferenceUtil.setLinkedInLogin(true);
			
			
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Sets up the helpers, picks the temp file location, wires the social listeners, binds the
	 * views, shows cached data and then requests fresh data. The views must be bound before
	 * getAndSetUserAllInfoFromPreff and the fetch, because both write into them.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_event_edit_profile, container, false);
		setHasOptionsMenu(true);
		
		// Depends on the drawer fragment's static instance already existing; if it does not, this
		// line throws.
		updateProfileInterface = HomeActivityOrganizerEvents.drawerFragment.updateProfileInterface;
		generalHelper = new GeneralHelper(getActivity());
		activityIndicator = new ActivityIndicator(getActivity());
		((HomeActivityOrganizerEvents)getActivity()).getSupportActionBar().show();
		((HomeActivityOrganizerEvents)getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

		mContext = getActivity();

		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// The temp photo goes to the external storage root when it is mounted, and to the app's
		// private files directory otherwise; the same rule is repeated wherever the path is
		// rebuilt.
		String state = Environment.getExternalStorageState();

		if (Environment.MEDIA_MOUNTED.equals(state)) {
			mFileTemp = new File(Environment.getExternalStorageDirectory(),
					"temp_photo.jpg");

		} else {
			mFileTemp = new File(mContext.getFilesDir(), "temp_photo.jpg");

		}

		InputMethodManager iMethodManager = (InputMethodManager) getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(mContext);
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		CustomModel customModel = CustomModel.getInstance();
		// Registers with the CustomModel singleton, so Facebook sync results from elsewhere come
		// back to this fragment as toasts.
		customModel.setOnSocialSyncFacebookConnetListener(onSocialSyncFacebookConnectListener);

		imageLoader = new ImageLoader(mContext);

		// getCurrentFocus can return null when nothing has focus; the resulting exception is
		// ignored, and the keyboard then stays as it is.
		try {
			iMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {

		}

		typeface = generalHelper
				.fontTypeFace(UtilityEventApp.Roboto);
		facebook = new Facebook(APP_ID);
		twitter = new TwitterFactory().getInstance();

		android_id = Secure.getString(mContext.getContentResolver(), Secure.ANDROID_ID);

		// Without the "from_class" extra, getBoolean returns false.
		if(getActivity().getIntent().getExtras() != null)
		{
			isFromRegisterActivity = getActivity().getIntent().getExtras().getBoolean("from_class");
			System.out.println("isFromRegister = " + isFromRegisterActivity);
			Log.d("m_tag", "isFromRegister = " + isFromRegisterActivity);
		}

		linkedInPreff = new LinkedInPreff(mContext);
		SharedPreferences pref = getActivity().getSharedPreferences("LIKEDIN_OAUTH", Context.MODE_PRIVATE);
		token = pref.getString("token", null);
		tokenSecret = pref.getString("tokenSecret", null);
		linkedInHelper = new LinkedInHelper(mContext ,onVerifyListener);
		linkedInHelper.setOnOnLoadPersonInformationListioner(loadPersonInformation);
		// onActivityResult forwards results to this helper so that the Facebook session callback
		// below can fire.
		uiHelper = new UiLifecycleHelper(getActivity(), callback);
		// The root view must be focusable in touch mode to receive the back-key events handled
		// below.
		view.setFocusableInTouchMode(true);
		// Back is handled on key-up only: it resets the drawer lists, selects drawer item 1 and
		// consumes the event. Key-down and other keys return false, so the system still sees them.
		view.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if( keyCode == KeyEvent.KEYCODE_BACK ) {
					if (event.getAction() == KeyEvent.ACTION_UP) {
						FragmentDrawerOrganizerEvents.recyclerView.setVisibility(View.GONE);
						FragmentDrawerOrganizerEvents.recyclerViewInner2.setVisibility(View.GONE);
						FragmentDrawerOrganizerEvents.recyclerViewInner.setVisibility(View.VISIBLE);
						((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);
						FragmentDrawerOrganizerEvents.recyclerViewInner2.setVisibility(View.VISIBLE);
						FragmentDrawerOrganizerEvents.recyclerViewInner.setVisibility(View.GONE);
						return true;
					}
				}
				return false;
			}
		});
		etFirstName = (EditText) view.findViewById(R.id.etFirstName);
		etLastName = (EditText) view.findViewById(R.id.etLastName);
		etEmail = (EditText) view.findViewById(R.id.etUserEmail);
		etDate = (EditText) view.findViewById(R.id.etUserDate);
		etMonth = (EditText) view.findViewById(R.id.etUserMonth);
		etYear = (EditText) view.findViewById(R.id.etUserYYYY);
		etCountry = (EditText) view.findViewById(R.id.etUsercountry);
		etCity = (EditText) view.findViewById(R.id.etUserCity);
		etAboutMe = (EditText) view.findViewById(R.id.etAboutMe);
		etDesignation = (EditText) view.findViewById(R.id.etUserdesig);
		etOrganization = (EditText) view.findViewById(R.id.etUserorganization);
		etIndustry = (EditText) view.findViewById(R.id.etUserIndustry);
		etWebsite = (EditText) view.findViewById(R.id.etUserWebsite);
		etInterest = (EditText) view.findViewById(R.id.etUserInterest);
		btnPersonal = (Button) view.findViewById(R.id.btnPersonalInfo);
		btnProfessionl = (Button) view.findViewById(R.id.btnProfessionalInfo);
		ivProfilePicture = (ImageView) view.findViewById(R.id.ivUserProfile);
		ivProfilePictureNA = (ImageView) view.findViewById(R.id.ivUserProfileNA);
		ivChangeDP = (ImageView) view.findViewById(R.id.ivChangeDP);
		relLayPersonal = (RelativeLayout) view.findViewById(R.id.relLayPersonal);
		relLayProfessional = (RelativeLayout) view.findViewById(R.id.relLayProfessional);

		etFirstName.setTypeface(typeface);
		etLastName.setTypeface(typeface);
		etEmail.setTypeface(typeface);
		etDate.setTypeface(typeface);
		etMonth.setTypeface(typeface);
		etYear.setTypeface(typeface);
		etCountry.setTypeface(typeface);
		etCity.setTypeface(typeface);
		etAboutMe.setTypeface(typeface);
		etDesignation.setTypeface(typeface);
		etOrganization.setTypeface(typeface);
		etIndustry.setTypeface(typeface);
		etWebsite.setTypeface(typeface);
		etInterest.setTypeface(typeface);

		/* Personal */

		relLayPersonal.setVisibility(View.VISIBLE);
		// Starts on the personal tab with the same styling that the btnPersonalInfo click applies.
		relLayProfessional.setVisibility(View.GONE);
		btnPersonal.setBackground(getResources().getDrawable(R.color.button_bottom_selected));
		btnPersonal.setTextColor(getResources().getColor(R.color.button_bottom_unselected));
		btnProfessionl.setBackground(getResources().getDrawable(R.color.button_bottom_unselected));
		btnProfessionl.setTextColor(getResources().getColor(R.color.button_bottom_selected));

		etDate.setOnClickListener(this);
		etMonth.setOnClickListener(this);
		etYear.setOnClickListener(this);
		btnPersonal.setOnClickListener(this);
		btnProfessionl.setOnClickListener(this);
		etCountry.setOnClickListener(this);
		etIndustry.setOnClickListener(this);
		etInterest.setOnClickListener(this);
		ivProfilePicture.setOnClickListener(this);
		ivChangeDP.setOnClickListener(this);

		// Cached values are shown at once, and the server response overwrites them when it
		// arrives.
		getAndSetUserAllInfoFromPreff();

		if (InternetReachability.hasConnection(mContext)) {
			new GetUserAllInfoAsync(mContext, getRequestBodyForGetUserAllInfo(), iGetUserAllInfoLisener).execute();

		} else {
			InternetReachability.showConnectionErrorMessage(mContext);
		}

		return view;
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// The menu is cleared first so that only the edit-profile actions appear while this
		// fragment is shown.
		menu.clear();
		getActivity().getMenuInflater().inflate(R.menu.editprofile_menu, menu);
	}

	/**
	 * The save item first copies the form into the state fields through the validation call, and
	 * only then builds the request from them. It returns true even when offline or invalid, so the
	 * event is always consumed.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.save_editprofile) {
			if (InternetReachability.hasConnection(mContext)) {
				if (isAllValidationChecked()) {
					new EditUserInfoAsync(mContext, getRequestBodyForEditUserInfo(), iEditUserInfoListener,
							LoginWithType.custom).execute();
				}
			} else {
				InternetReachability.showConnectionErrorMessage(mContext);
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Opens the picker at the stored birth date, or at a fixed fallback instant when there is
	 * none, and caps the selectable date at now. A chosen date replaces only the year, month and
	 * day, so the calendar's time of day carries into dobTimeMillies.
	 */
	private void openDatePickerDialog() {
		final Calendar myCalendar = Calendar.getInstance();

		DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear,
					int dayOfMonth) {
				myCalendar.set(Calendar.YEAR, year);
				myCalendar.set(Calendar.MONTH, monthOfYear);
				myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
				dobTimeMillies = myCalendar.getTimeInMillis();
				etDate.setText(getDateFromMillis(dobTimeMillies, "dd"));
				etMonth.setText(getDateFromMillis(dobTimeMillies, "MM"));
				etYear.setText(getDateFromMillis(dobTimeMillies, "yyyy"));
			}

		};

		if (dobTimeMillies != 0) {
			myCalendar.setTimeInMillis(dobTimeMillies);
		} else {
			myCalendar.setTimeInMillis(631181186000L);
		}

		DatePickerDialog datePickerDialog = new DatePickerDialog(
				mContext, date,
				myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
				myCalendar.get(Calendar.DAY_OF_MONTH));

		datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
		datePickerDialog.show();
	}

	/**
	 * The view is registered only while the menu opens, so a long press on the picture does not
	 * bring the menu up at other times.
	 */
	private void openContextMenuForPickImage(View v) {
		registerForContextMenu(v);
		getActivity().openContextMenu(v);
		unregisterForContextMenu(v);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		System.out.println("context menu of imageView");
		// Both items carry the view's id, so onContextItemSelected tells them apart by their order
		// values 1 and 2.
		menu.add(0, v.getId(), 1, "Take a Photo");
		menu.add(0, v.getId(), 2, "Choose From Album");
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {

		if (item.getOrder() == 1) {
			Toast.makeText(mContext, "Take a Photo", Toast.LENGTH_SHORT).show();

			takePicture();

		} else if (item.getOrder() == 2) {
			Toast.makeText(mContext, "Choose From Album", Toast.LENGTH_SHORT)
			.show();
			openGallery();
		} else if (item.getOrder() == 3) {
			Toast.makeText(mContext, "Remove Photo", Toast.LENGTH_SHORT).show();
		} else {
			return false;
		}
		return super.onContextItemSelected(item);
	}

	/**
	 * Copies the text fields into the state fields, then requires the first and last names to be
	 * non-empty and not the literal "null". The toast names the first field that fails. Email and
	 * website are not checked here.
	 */
	private boolean isAllValidationChecked() {
		boolean isValidate = false;

		firstName = etFirstName.getText().toString().trim();
		lastName = etLastName.getText().toString().trim();
		country = etCountry.getText().toString().trim();
		city = etCity.getText().toString().trim();
		aboutMe = etAboutMe.getText().toString().trim();
		designation = etDesignation.getText().toString().trim();
		organization = etOrganization.getText().toString().trim();
		webSite = etWebsite.getText().toString().trim();

		if (firstName != null && !firstName.isEmpty()
				&& !firstName.equalsIgnoreCase("null")) {

			if (lastName != null && !lastName.isEmpty()
					&& !lastName.equalsIgnoreCase("null")) {

				isValidate = true;

			} else {
				Toast.makeText(mContext, "Please enter lastname",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(mContext, "Please enter firstname",
					Toast.LENGTH_SHORT).show();
		}

		return isValidate;
	}

	/**
	 * An empty website is valid and clears webSite. Otherwise the whole text must match
	 * Patterns.WEB_URL: "example.com" passes and is stored, while "not a url" fails and leaves
	 * webSite unchanged.
	 */
	private boolean isValidWebAddress() {
		boolean isValideWebAddress = false;

		String strWebSite = etWebsite.getText().toString().trim();

		if (!strWebSite.isEmpty()) {
			if (Patterns.WEB_URL.matcher(strWebSite).matches()) {
				isValideWebAddress = true;
				webSite = strWebSite;
			}
		} else {
			isValideWebAddress = true;
			webSite = "";
		}
		return isValideWebAddress;
	}

	/**
	 * Restores the saved token and expiry from the activity's private preferences and starts
	 * authorization only when the session is not valid; a completed login saves the new token and
	 * expiry. Cancel and error callbacks do nothing.
	 */
	public void loginToFacebook() {

		SharedPreferences mPrefs = getActivity().getPreferences(getActivity().MODE_PRIVATE);
		String access_token = mPrefs.getString("access_token", null);
		long expires = mPrefs.getLong("access_expires", 0);

		if (access_token != null) {
			facebook.setAccessToken(access_token);
		}

		if (expires != 0) {
			facebook.setAccessExpires(expires);
		}

		if (!facebook.isSessionValid()) {
			facebook.authorize(getActivity(), new String[] { "email",
				"publish_stream" }, new Facebook.DialogListener() {

				@Override
				public void onCancel() {
				}

				@Override
				public void onComplete(Bundle values) {
					// Edit Preferences and update facebook acess_token
					SharedPreferences.Editor editor = mPrefs.edit();
					editor.putString("access_token", facebook.getAccessToken());
					editor.putLong("access_expires", facebook.getAccessExpires());
					editor.commit();
				}

				@Override
				public void onError(DialogError error) {

				}

				@Override
				public void onFacebookError(FacebookError fberror) {

				}

			});
		}

	}


	/**
	 * Builds a Twitter client with the app's consumer key and secret, fetches a request token for
	 * the callback URL, and opens WebViewActivity on the authentication URL under
	 * WEBVIEW_REQUEST_CODE. Fetching the token is network I/O, so it has to run off the main
	 * thread, as CheckLoginTask does.
	 */
	private void loginToTwitter() {

		sharedPreferences.getBoolean(ConstantValues.PREFERENCE_TWITTER_IS_LOGGED_IN, false);
		boolean isLoggedIn = false;
		if (!isLoggedIn) {
			ConfigurationBuilder builder = new ConfigurationBuilder();
			builder.setOAuthConsumerKey(ConstantValues.TWITTER_CONSUMER_KEY);
			builder.setOAuthConsumerSecret(ConstantValues.TWITTER_CONSUMER_SECRET );
			Configuration configuration = builder.build();
			TwitterFactory factory = new TwitterFactory(configuration);
			twitter = factory.getInstance();
			try {
				requestToken = twitter.getOAuthRequestToken(ConstantValues.TWITTER_CALLBACK_URL);

				Intent intent = new Intent(getActivity(), WebViewActivity.class);
				intent.putExtra(WebViewActivity.EXTRA_URL, requestToken.getAuthenticationURL());
				startActivityForResult(intent,
						WEBVIEW_REQUEST_CODE);
			} catch (TwitterException e) {
				e.printStackTrace();
			}
		}
	
	}

	/**
	 * Fills the state fields and the form from the cached profile, then picks the picture source.
	 * A failure anywhere, such as a null about-me text, is caught and skips the remaining steps.
	 */
	private void getAndSetUserAllInfoFromPreff() {
		try {
			CustomPreff customPreff = new CustomPreff(mContext);
			firstName = customPreff.getFirstName();
			lastName = customPreff.getLastName();
			email = customPreff.getEmail();
			gender = customPreff.getGender();
			city = customPreff.getCity();
			state = customPreff.getState();
			country = customPreff.getCountry();
			aboutMe = customPreff.getAboutMe();
			industry = customPreff.getIndustry();
			industry_name = customPreff.getIndustryName();
			interests = customPreff.getInterests();
			interestsName = customPreff.getInterestsName();
			designation = customPreff.getDesignation();
			organization = customPreff.getOrganization();
			generalHelper.savePreferences("organization", organization);
			webSite = customPreff.getWebSite();
			String profilePic = customPreff.getProfileImageFB();

			etFirstName.setText(firstName);
			etLastName.setText(lastName);

			etEmail.setText(customPreff.getEmail());
			etCity.setText(city);
			etCountry.setText(country);
			etInterest.setText(interestsName);
			// Only the first letter is raised: "likes hiking" becomes "Likes hiking", and empty
			// text is left unchanged.
			String upperString = aboutMe.isEmpty() ? aboutMe : aboutMe.substring(0, 1).toUpperCase() + aboutMe.substring(1);

			etAboutMe.setText(upperString);
			etDesignation.setText(designation);
			etOrganization.setText(generalHelper
					.loadPreferences("organization"));
			etWebsite.setText(webSite);

			try {
				if (customPreff.getDateOfBirth() != null && !customPreff.getDateOfBirth().isEmpty()) {
					// The cache stores the birth date as a millis string; text that does not parse
					// resets it to 0, and then the date fields keep their layout text.
					dobTimeMillies = Long.parseLong(customPreff.getDateOfBirth());
				}
			} catch (Exception e) {
				e.printStackTrace();
				dobTimeMillies = 0;
			}

			if (dobTimeMillies > 0) {
				etDate.setText(getDateFromMillis(dobTimeMillies, "dd"));
				etMonth.setText(getDateFromMillis(dobTimeMillies, "MM"));
				etYear.setText(getDateFromMillis(dobTimeMillies, "yyyy"));
			}

			etIndustry.setText(industry_name);

			// For a Facebook login, a first sign-up loads the cached profile URL; otherwise the
			// bitmap comes from the temp file.
			if (usaerLoginPreferenceUtil.isFaceBookLogin()) {
				if (isFirstTimeSignUp) {
					try {
						imageLoader.DisplayImage(profilePic, ivProfilePicture,
								false, new ProgressBar(
										mContext), false,
										R.drawable.default_profile_pic);
					} catch (Exception e) {
					}
				} else {

					String state = Environment.getExternalStorageState();

					if (Environment.MEDIA_MOUNTED.equals(state)) {
						mFileTemp = new File(
								Environment.getExternalStorageDirectory(),
								"temp_photo.jpg");

					} else {
						mFileTemp = new File(mContext.getFilesDir(),
								"temp_photo.jpg");

					}

					originalBitMap = BitmapFactory.decodeFile(mFileTemp
							.getPath());
					ivProfilePicture.setImageBitmap(originalBitMap);

				}
			}

			// Outside a first sign-up, the picture is decoded from mFileTemp. decodeFile returns
			// null when the file is missing or unreadable, and a null bitmap leaves the view
			// empty.
			if (!isFirstTimeSignUp) {

				String state = Environment.getExternalStorageState();

				if (Environment.MEDIA_MOUNTED.equals(state)) {
					mFileTemp = new File(
							Environment.getExternalStorageDirectory(),
							"temp_photo.jpg");

				} else {
					mFileTemp = new File(mContext.getFilesDir(),
							"temp_photo.jpg");

				}

				originalBitMap = BitmapFactory.decodeFile(mFileTemp.getPath());
				ivProfilePicture.setImageBitmap(originalBitMap);

			}

			if (isFirstTimeSignUp) {

				if (usaerLoginPreferenceUtil.isLinkedInLogin()) {
					try {
						imageLoader.DisplayImage(
								customPreff.getProfileImage1(), ivProfilePicture,
								false, new ProgressBar(
										mContext), false,
										R.drawable.default_profile_pic);
					} catch (Exception e) {

					}

				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows the sync message on success, or a fixed error text on failure.
	 */
	private CustomModel.OnSocialSyncFacebookConnectListener onSocialSyncFacebookConnectListener = new CustomModel.OnSocialSyncFacebookConnectListener() {
		
		@Override
		public void onSocialSyncFacebookConnect(boolean isConnectedSuccessFully, String message) {
			AppUtill.showLog("in FragmentEditProfile, onSocialSyncFacebookConnect, isConnectedSuccessFully = " + isConnectedSuccessFully);
			if (isConnectedSuccessFully) {
				Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(mContext, "Problem occured while connecting with facebook",
						Toast.LENGTH_SHORT).show();
			}
			
		}
	};
	/**
	 * Runs loginToTwitter in the background, then on the UI thread reads the stored Twitter
	 * credentials, encodes them and starts a sync, just as the follower listener does. If the task
	 * is cancelled, the host activity is finished.
	 */
	public class CheckLoginTask extends AsyncTask<Void, Void, Void> {
		private Context context;
		private ProgressDialog mProgressDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (context != null) {
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			getActivity().finish();
		}

		@Override
		protected Void doInBackground(Void... params) {
			loginToTwitter();
			
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			
			
			SharedPreferences customSharedPreference = PreferenceManager
					.getDefaultSharedPreferences(mContext);
			String accessToken = customSharedPreference.getString(
					ConstantValues.PREFERENCE_TWITTER_OAUTH_TOKEN, "");
			String accessTokenSecret = customSharedPreference.getString(
					ConstantValues.PREFERENCE_TWITTER_OAUTH_TOKEN_SECRET,
					"");
			String twiterUserUniqueId = customSharedPreference.getLong(
					ConstantValues.PREFERENCE_TWITTER_LOGEDIN_USER_ID, 0L) + "";
			String twiterScreenName = customSharedPreference.getString(
					ConstantValues.PREFRENCE_TWITER_SCREEN_NAME, "");
			AppUtill.showLog("twiterUserUniqueId ===> " + twiterUserUniqueId);
			AppUtill.showLog("twiterUserUniqueId ===> " + twiterScreenName);
			usaerLoginPreferenceUtil.setTwitterLogin(true);
			ParceTwitterQueryParamiter queryParamiter = new ParceTwitterQueryParamiter(
					"");
			
			String finalAccessToken = queryParamiter.getQueryPqramiter(accessToken, accessTokenSecret, twiterUserUniqueId, twiterScreenName);
			
			finalAccessToken = Base64.encodeToString(finalAccessToken.getBytes(), Base64.DEFAULT);
			usaerLoginPreferenceUtil.setTwitterLogin(true);
			Toast.makeText(mContext,
					"You Have Successfully Connected With Twitter",
					Toast.LENGTH_SHORT).show();
			usaerLoginPreferenceUtil.saveTwitterSecretToken(finalAccessToken);
			new SocialSincAsync(mContext, finalAccessToken, twiterUserUniqueId, "", "https://twitter.com/" + twiterScreenName, true, SocialSincAsync.SyncSocialType.twitter).execute();
			
		}
	}

	/**
	 * Routes clicks. The date parts open the picker, the three selection fields start pickers with
	 * their own request codes, both picture views open the photo menu, and the tab buttons swap
	 * the visible section. The default label sits before the tab cases, but label order does not
	 * affect matching, so those cases still run.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {


		case R.id.etUserDate:
		case R.id.etUserMonth:
		case R.id.etUserYYYY:
			openDatePickerDialog();
			break;

		case R.id.etUsercountry:
			Intent intentCountry = new Intent(mContext,
					SelectionActivity.class);
			intentCountry.putExtra("from_which_class_from", "COUNTRY_CLASS");
			startActivityForResult(intentCountry,
					COUNTRY_CLASS_REQUEST);
			break;

		case R.id.etUserIndustry:
			Intent intentIndustry = new Intent(mContext,
					SelectIndustryActivity.class);
			intentIndustry.putExtra("from_which_class_from", "INDUSTRY_CLASS");
			// Passes the current industry text so the picker can preselect it; the interest picker
			// gets an empty preselection.
			intentIndustry.putExtra("selected_industry_pref",
					etIndustry.getText().toString());
			startActivityForResult(intentIndustry,
					INDUSTRY_CLASS_REQUEST);
			break;

		case R.id.etUserInterest:

			Intent intent = new Intent(mContext, SelectInterestActivity.class);
			intent.putExtra("from_which_class_from", "INTEREST_CLASS");
			intent.putExtra("SELECTED_INTEREST_INFO_PREF", "");
			startActivityForResult(intent,
					INTEREST_CLASS_REQUEST);

			break;

		case R.id.ivUserProfile:
		case R.id.ivChangeDP:

			openContextMenuForPickImage(v);

			break;

		default:
			break;

		case R.id.btnPersonalInfo:
			relLayPersonal.setVisibility(View.VISIBLE);
			relLayProfessional.setVisibility(View.GONE);
			btnPersonal.setBackground(getResources().getDrawable(R.color.button_bottom_selected));
			btnPersonal.setTextColor(getResources().getColor(R.color.button_bottom_unselected));
			btnProfessionl.setBackground(getResources().getDrawable(R.color.button_bottom_unselected));
			btnProfessionl.setTextColor(getResources().getColor(R.color.button_bottom_selected));
			break;
		case R.id.btnProfessionalInfo:
			relLayPersonal.setVisibility(View.GONE);
			relLayProfessional.setVisibility(View.VISIBLE);
			btnProfessionl.setBackground(getResources().getDrawable(R.color.button_bottom_selected));
			btnPersonal.setBackground(getResources().getDrawable(R.color.button_bottom_unselected));
			btnProfessionl.setTextColor(getResources().getColor(R.color.button_bottom_unselected));
			btnPersonal.setTextColor(getResources().getColor(R.color.button_bottom_selected));
			break;
		}
	}

	/**
	 * Request codes must stay distinct for the switch in onActivityResult, and the support library
	 * accepts fragment request codes only up to 16 bits, so 65001 to 65003 are near that limit.
	 */
	private static final int CAMERA_REQUEST = 3;
	private static final int INTEREST_CLASS_REQUEST = 65003;
	private static final int INDUSTRY_CLASS_REQUEST = 65002;
	private static final int COUNTRY_CLASS_REQUEST = 65001;
	private static final int SELECT_PHOTO = 5000;
	private static final int CAMERA_REQUEST_C = 5001;

	private UiLifecycleHelper uiHelper;
	/**
	 * The Facebook session callback; it fires through uiHelper and hands the new state to
	 * onSessionStateChange.
	 */
	private Session.StatusCallback callback = new Session.StatusCallback() {
		@Override
		public void call(Session session, SessionState state,
				Exception exception) {

			onSessionStateChange(session, state, exception);

		}
	};
	

	/**
	 * Results other than RESULT_OK are ignored completely. OK results go to the Facebook helper
	 * first and then to the case for their request code.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (resultCode == Activity.RESULT_OK) {
			uiHelper.onActivityResult(requestCode, resultCode, data);

			switch (requestCode) {

			case COUNTRY_CLASS_REQUEST:
				if(resultCode==Activity.RESULT_OK){

					// The country picker returns the name under "send_country_name_pref"; the form
					// shows it and the next save sends it.
					country = data.getExtras().getString(
							"send_country_name_pref");

					System.out.println("Contry Name Selected===> " + country);
					etCountry.setText(country);

				}else if (resultCode == Activity.RESULT_CANCELED) {
					AppUtill.showErrorLog(" No Country Data Data Found/Canceled");
				}
				break;

			case INDUSTRY_CLASS_REQUEST:
				if(requestCode==EditProfileFragment.INDUSTRY_CLASS_REQUEST){
					if(resultCode==Activity.RESULT_OK){
						// The industry picker must return a non-null IndustryInfo; its id goes
						// into industry and its name into the field.
						IndustryInfo industryInfo = data.getParcelableExtra("send_industry_class_pref");

						industry = industryInfo.getIndustryId();

						industry_name = industryInfo.getIndustrName();

						etIndustry.setText(industry_name);
						etIndustry.setTextColor(mContext.getResources().getColor(R.color.black));

					}else if (resultCode == Activity.RESULT_CANCELED) {
						AppUtill.showErrorLog(" No interestName Data Data Found/Canceled");

					}
				}	

				break;

			case INTEREST_CLASS_REQUEST:

				if(requestCode==EditProfileFragment.INTEREST_CLASS_REQUEST){
					if(resultCode==Activity.RESULT_OK){

						ArrayList<InterestInfo> interestInfosArray = data.getParcelableArrayListExtra("send_interest_list_array_pref");

						if (interestInfosArray != null) {

							interests = "";
							interestsName = "";

							// Joins the selection in order: ids 3 and 7 named "Music" and "Art"
							// give interests "3,7" and interestsName "Music, Art".
							for (int i = 0; i < interestInfosArray.size(); i++) {

								System.out.println("Selected ArrayName==> "
										+ interestInfosArray.get(i)
										.getInterestName());

								System.out.println("Selected ArrayId==> "
										+ interestInfosArray.get(i)
										.getInterestId());

								if (i == 0) {

									interestsName += interestInfosArray.get(i)
											.getInterestName();

									interests += interestInfosArray.get(i)
											.getInterestId();
								} else {
									interestsName += ", "
											+ interestInfosArray.get(i)
											.getInterestName();

									interests += "," + interestInfosArray.get(i).getInterestId();
								}

							}

							etInterest.setText("");
							etInterest.setText(interestsName);
							etInterest.setTextColor(mContext.getResources().getColor(R.color.black));
						} else {
							AppUtill.showErrorLog("No Industry found Data Found");
						}

					}else if (resultCode == Activity.RESULT_CANCELED) {
						AppUtill.showErrorLog("No Industry selected  Found/Canceled");
					}	
				}
				break;

			// The cropper's result. The image is decoded from mFileTemp rather than from the
			// returned path, which serves only as a presence check. It is shown on whichever
			// picture view is visible, and the upload flag is set.
			case CAMERA_REQUEST:

				String path = data.getStringExtra("image-path");
				if (path != null) {
					originalBitMap = BitmapFactory.decodeFile(mFileTemp.getPath());
					if (ivProfilePicture.getVisibility() == View.VISIBLE) {
						ivProfilePicture.setImageBitmap(originalBitMap);
					} else {
						ivProfilePictureNA.setImageBitmap(originalBitMap);
					}

					isImageSelectedAndChanged = true;

				} else {
					return;
				}
				break;

			/** Getting image using camera */
			case CAMERA_REQUEST_C:

				// The camera has written into mFileTemp or the internal provider, and the
				// cropper's result then comes back as CAMERA_REQUEST.
				startCropImage();

				break;

			/** Getting image using Gallery */
			case SELECT_PHOTO:

				// Copies the chosen gallery item into mFileTemp so the cropper can work on a file
				// path. A failure is logged, and the crop step is then skipped.
				try {
					InputStream inputStream = getActivity()
							.getContentResolver().openInputStream(
									data.getData());

					FileOutputStream fileOutputStream = new FileOutputStream(
							mFileTemp);
					copyStream(inputStream, fileOutputStream);

					fileOutputStream.close();

					inputStream.close();

					startCropImage();

				} catch (Exception e) {
					e.printStackTrace();
				}

				break;

			default:
				break;
			}

			
			// After any OK result, designation is set again from the state field and organization
			// from preferences.
			etDesignation.setText(designation);
			etOrganization
					.setText(generalHelper.loadPreferences("organization"));

		}
	}

	/**
	 * Copies in 1024-byte chunks until read returns -1; neither stream is closed here, so the
	 * caller closes both.
	 */
	private static void copyStream(InputStream input, OutputStream output)
			throws IOException {

		byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {

			output.write(buffer, 0, bytesRead);
		}
	}

	/**
	 * Sends the temp file to the cropper with a 1:1 aspect ratio and scaling on; its result
	 * arrives as CAMERA_REQUEST.
	 */
	private void startCropImage() {
		Intent intent = new Intent(getActivity(), CropImage.class);
		intent.putExtra("image-path", mFileTemp.getPath());
		intent.putExtra("scale", true);
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		startActivityForResult(intent, CAMERA_REQUEST);
	}

	/**
	 * Offers a chooser built on GET_CONTENT, with a MediaStore PICK intent added as an extra
	 * option; both are limited to images.
	 */
	private void openGallery() {
		Intent getIntent = new Intent(Intent.ACTION_GET_CONTENT);
		getIntent.setType("image/*");

		Intent pickIntent = new Intent(Intent.ACTION_PICK,
				android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		pickIntent.setType("image/*");

		Intent chooserIntent = Intent.createChooser(getIntent,
				"Select Image");
		chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
				new Intent[] { pickIntent });

		startActivityForResult(chooserIntent, SELECT_PHOTO);

	}

	/**
	 * Points the camera output at mFileTemp when storage is mounted, or at the internal content
	 * provider when it is not. A device with no camera app throws ActivityNotFoundException, which
	 * is ignored, so nothing happens.
	 */
	private void takePicture() {
		Intent intent = new Intent(
				android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

		try {
			Uri mImageCaptureUri = null;
			String state = Environment.getExternalStorageState();

			if (Environment.MEDIA_MOUNTED.equals(state)) {
				mImageCaptureUri = Uri.fromFile(mFileTemp);

			} else {
				// No external storage: let the camera write through the internal content provider
				mImageCaptureUri = InternalStorageContentProviderEventApp.CONTENT_URI;

			}
			intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, mImageCaptureUri);

			intent.putExtra("return-data", true);
			startActivityForResult(intent, CAMERA_REQUEST_C);

		} catch (ActivityNotFoundException e) {

		}
	}


	/**
	 * When the session opens, this requests the user's own profile and, inside that callback, the
	 * friend list. The Facebook sync starts only when that list is non-empty, and it sends the
	 * session token, user id and profile link. A closed session is only logged.
	 */
	private void onSessionStateChange(Session session, SessionState state,
			Exception exception) {

		if (state.isOpened()) {

			AppUtill.showLog("in onSessionStateChange");
			Request request = Request.newMeRequest(session,
					new Request.GraphUserCallback() {
				@Override
				public void onCompleted(final GraphUser user, Response response) {

					AppUtill.showLog("in onCompleted");

					AppUtill.showLog("name = " + user.getName());
					AppUtill.showLog("id = " + user.getId());
					AppUtill.showLog("gender = "
							+ user.asMap().get("gender").toString());
					AppUtill.showLog("birthday = "
							+ user.getBirthday());
					AppUtill.showLog("locale = "
							+ user.getProperty("locale"));
					Request req = Request.newMyFriendsRequest(session,
							new Request.GraphUserListCallback() {

						@Override
						public void onCompleted(List<GraphUser> users,
								Response response) {

							try {

								if (users != null && !users.isEmpty()) {
									AppUtill.showLog("if(users != null && !users.isEmpty()) { size() = " + users.size());
									for (int i = 0; i < users.size(); i++) {
										AppUtill.showLog("friend firstName = " + users.get(i).getFirstName());
										AppUtill.showLog("friend lastName = " + users.get(i).getLastName());
										AppUtill.showLog("friend name = " + users.get(i).getName());
										AppUtill.showLog("friend id = " + users.get(i).getId());
										AppUtill.showLog("friend link = " + users.get(i).getLink());
									}
									new SocialSincAsync(mContext, session.getAccessToken(), user.getId(), "", user.getLink(), true, SocialSincAsync.SyncSocialType.facebook).execute();


								}

							} catch (Exception e) {
								e.printStackTrace();
							}

						}
					});
					req.executeAsync();

				}

			});
			request.executeAsync();

		} else if (state.isClosed()) {
			System.out.println("Session State Closed.");
		}

	}

	/**
	 * Builds the save URL from the state fields, which must already hold the form values. The
	 * cached GCM id is used, or fetched and cached when it is empty. A birth date of 0 is sent as
	 * "", otherwise as yyyy-MM-dd, such as "2001-03-09". Email, state and interest names are not
	 * sent. On a JSON error the encoded empty body is appended.
	 */
	private String getRequestBodyForEditUserInfo() {
		String requestBody = "";
		try {

			CustomPreff customPreff = new CustomPreff(mContext);
			String gcmTokenId = customPreff.getSavedGcmTokenId();
			if (gcmTokenId == null || gcmTokenId.isEmpty()) {
				gcmTokenId = GCMRegistrar.getRegistrationId(getActivity());
				customPreff.setGCMTokenId(gcmTokenId);
			}

			JSONObject jsonObject = new JSONObject();
			jsonObject.put("user_id", generalHelper
					.loadPreferences("logged_in_user_id"));
			jsonObject.put("firstname", firstName);
			jsonObject.put("lastname", lastName);
			jsonObject.put("gender", gender);
			jsonObject.put("phone", phone);
			if (dobTimeMillies > 0) {
				jsonObject.put("dob", getDateFromMillis(dobTimeMillies, "yyyy-MM-dd"));
			} else {
				jsonObject.put("dob", "");
			}
			jsonObject.put("aboutme", aboutMe);
			jsonObject.put("designation", designation);
			jsonObject.put("industry", industry);
			jsonObject.put("website", webSite);
			jsonObject.put("device", "android");
			jsonObject.put("deviceId", gcmTokenId);
			jsonObject.put("interest", interests);
			jsonObject.put("organization", organization);
			jsonObject.put("city", city);
			jsonObject.put("country", country);

			requestBody = jsonObject.toString();

			Log.d("m_tag", "requestBody for editProfile = " + requestBody);
		} catch (Exception e) {
			System.err.println("ERROR In Building requestBody for Edit UserInfo");
			e.printStackTrace();
		}

		return UtilityEventApp.URL_FOR_EDIT_PROFILE + GeneralHelper.uriEncoding(requestBody);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}

}
