/*
 * Collects a mobile number and password, checks that both are non-empty and, when a connection is
 * present, passes a request string and a callback to OTPLoginAsync. getRequestParams
 * Base64-encodes the UTF-8 password and packs the organiser id, encoded password and phone into
 * JSON, then appends its encoded text to the login URL constant. The otpLoginInterface callback
 * reads the returned LoginInfo. On a "success" status it stores the user's profile and a "yes"
 * login flag, then opens the home screen in a fresh task. Otherwise it shows the server's message
 * or a generic one and stores "no".
 */
package com.syretia.social;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbetra.social.been.LoginInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.social_detail.CustomPreff;
import com.quabelix.social.async.OTPLoginAsync;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class OTPLoginActivity extends AppCompatActivity implements View.OnClickListener
{

	private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;
	ImageView ivClose;
	ImageView ivIcon;
	EditText etPassword;
	EditText etMobileNumber;
	TextInputLayout textInputLayoutPassword;
	TextInputLayout textInputLayoutMobileNumber;
	android.widget.Button btnLogin;
	TextView tvForgetPassword;

	GeneralHelper generalHelper;

	Typeface typeFace;

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_otplogin);
		usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(OTPLoginActivity.this);
		ivClose = (ImageView) findViewById(R.id.ivCloseLogin);
		ivIcon = (ImageView) findViewById(R.id.ivIcon);
		etPassword = (EditText) findViewById(R.id.etPassword);
		etMobileNumber = (EditText) findViewById(R.id.etMobileNumber);
		textInputLayoutPassword = (TextInputLayout) findViewById(R.id.textInputLayoutPassword);
		textInputLayoutMobileNumber = (TextInputLayout) findViewById(R.id.textInputLayoutMobileNumber);
		btnLogin = (android.widget.Button) findViewById(R.id.btnSignIn);
		tvForgetPassword = (TextView) findViewById(R.id.tvForgetPassword);
		generalHelper = new GeneralHelper(this);
		typeFace = generalHelper.fontTypeFace(UtilityEventApp.Roboto);

		etMobileNumber.setTypeface(typeFace);
		etPassword.setTypeface(typeFace);
		tvForgetPassword.setTypeface(typeFace);
		btnLogin.setTypeface(typeFace);

		btnLogin.setOnClickListener(this);
		ivClose.setOnClickListener(this);
		tvForgetPassword.setOnClickListener(this);
	}

	/**
	 * Returns true only when both fields hold text. The phone is checked first, so at most one
	 * toast shows: with both fields empty, only the mobile-number toast appears. Whitespace-only
	 * input counts as filled.
	 */
	public boolean verifyLogin()
	{
		boolean flag = false;
		if (etMobileNumber.getText().toString().isEmpty())
		{
			Toast.makeText(OTPLoginActivity.this, "Please enter a mobile Number!", Toast.LENGTH_SHORT).show();
		} else if (etPassword.getText().toString().isEmpty())
		{
			Toast.makeText(OTPLoginActivity.this, "Please enter a password!", Toast.LENGTH_SHORT).show();
		} else
		{
			flag = true;
		}
		return flag;
	}

	@Override public void onClick(View view)
	{
		switch (view.getId())
		{
		case R.id.btnSignIn:
			if (verifyLogin())
			{
				// Validation runs before the connection check, so an empty form never reaches the
				// network test.
				if (InternetReachability.hasConnection(this))
				{
					// The request string is built at click time, so it carries the field values as
					// they are at that moment.
					OTPLoginAsync loginAsync = new OTPLoginAsync(this, getRequestParams(), otpLoginInterface);
					loginAsync.execute();
				} else
				{
					Toast.makeText(OTPLoginActivity.this, "No internet connection !", Toast.LENGTH_SHORT).show();
				}

			}
			break;
		case R.id.ivCloseLogin:
			finish();
			break;
		case R.id.tvForgetPassword:
			// The forgot-password link and the sign-up flow both lead to GenerateOTPActivity.
			Intent intent3 = new Intent(OTPLoginActivity.this, GenerateOTPActivity.class);
			startActivity(intent3);
			break;
		}
	}

	public String getRequestParams()
	{
		String url = "";
		String password = etPassword.getText().toString();
		Log.e("CreatePassword", "password entered");
		byte[] data = null;
		try
		{
			// The password is turned into UTF-8 bytes before encoding. Base64.DEFAULT wraps lines
			// and adds a trailing newline, so "abc" becomes "YWJj" followed by a newline.
			data = password.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e1)
		{
			e1.printStackTrace();
		}
		String base64Password = Base64.encodeToString(data, Base64.DEFAULT);

		try
		{
			JSONObject jsonObject = new JSONObject();
			// The JSON carries three keys: the fixed organiser id, the Base64 password and the raw
			// phone text.
			jsonObject.put("organiser_id", UtilityEventApp.ORGANIZER_ID);
			jsonObject.put("password", base64Password);
			jsonObject.put("phone", etMobileNumber.getText().toString());
			url = jsonObject.toString();
			Log.e("OTPLOGIN", "OTP LOGIN params built");
		} catch (JSONException e)
		{
			e.printStackTrace();
			System.err.println("ERROR IN OTP LOGIN " + e.toString());
		}
		// The JSON text goes through GeneralHelper.uriEncoding and is appended straight after the
		// login URL constant.
		return UtilityEventApp.URL_FOR_LOGIN_LEISURE_CORP + GeneralHelper.uriEncoding(url);
	}

	/**
	 * This field is initialised when the activity is constructed, so it already exists when
	 * onClick hands it to OTPLoginAsync.
	 */
	OTPLoginAsync.OTPLoginInterface otpLoginInterface = new OTPLoginAsync.OTPLoginInterface()
	{
		@Override public void onLoginCompleted(LoginInfo loginInfo)
		{
			if (loginInfo != null)
			{
				// The status is compared ignoring case, so "SUCCESS" also passes. A null status
				// falls into the failure branch.
				if (loginInfo.getStatus() != null && loginInfo.getStatus().equalsIgnoreCase("success"))
				{
					// Social-connected preferences are cleared before custom login is set, so only
					// the custom login stays recorded.
					usaerLoginPreferenceUtil.clearAllSocialConnectedPref();
					usaerLoginPreferenceUtil.setCustomLogin(true);
					saveUserAllInfoToPrefference(loginInfo);
					generalHelper.savePreferences("logged_in_user_password", loginInfo.getPassword());
					generalHelper.savePreferences("logged_in_user_id", loginInfo.getUser_id());
					generalHelper.savePreferences("logged_in_email_id", loginInfo.getEmailId());
					generalHelper.savePreferences("logged_in_firstname", loginInfo.getFirstname());
					generalHelper.savePreferences("logged_in_lastname", loginInfo.getLastname());
					generalHelper.savePreferences("logged_in_designation", loginInfo.getDesignation());
					generalHelper.savePreferences("organization", loginInfo.getOrganization());
					generalHelper.savePreferences("logged_in_ser_profile", loginInfo.getProfile_img());
					// OTPLoginSignUpActivity reads this "yes" flag together with the non-empty
					// "logged_in_user_id" to skip the login screens on its next start.
					generalHelper.savePreferences("is_user_login_preff", "yes");
					usaerLoginPreferenceUtil.setCustomLogin(true);
					usaerLoginPreferenceUtil.saveRegisterCompleately(true);
					Toast.makeText(OTPLoginActivity.this, "You have successfully logged in", Toast.LENGTH_SHORT).show();
					Intent intent = new Intent(OTPLoginActivity.this, HomeActivityOrganizerEvents.class);
					// NEW_TASK together with CLEAR_TASK clears the existing task, so Back on the
					// home screen does not return to this login screen.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);

				} else
				{
					Log.e("OTPLOGIN", "login object is not null status is not success ! status => " + loginInfo.getStatus());
					// A non-empty server message is preferred over the generic text.
					if (loginInfo.getMessage() != null && !loginInfo.getMessage().isEmpty())
					{
						Toast.makeText(OTPLoginActivity.this, loginInfo.getMessage(), Toast.LENGTH_LONG).show();
					} else
					{
						Toast.makeText(OTPLoginActivity.this, "Unable to login please try again later !", Toast.LENGTH_LONG).show();
					}
					// Storing "no" keeps OTPLoginSignUpActivity from jumping to the home screen on
					// its next start.
					generalHelper.savePreferences("is_user_login_preff", "no");
					usaerLoginPreferenceUtil.saveRegisterCompleately(false);

				}
			} else
			{
				Toast.makeText(OTPLoginActivity.this, "Unable to login please try again later !", Toast.LENGTH_LONG).show();
				Log.e("OTPLOGIN", "login object is null!");
				generalHelper.savePreferences("is_user_login_preff", "no");
				usaerLoginPreferenceUtil.saveRegisterCompleately(false);
			}
		}
	};

	/**
	 * Copies name, gender and email into CustomPreff. Any exception is caught here, so the caller
	 * still goes on with its other preference writes.
	 */
	private void saveUserAllInfoToPrefference(LoginInfo loginInfo)
	{
		try
		{
			CustomPreff customPreff = new CustomPreff(this);
			customPreff.setFirstName(loginInfo.getFirstname());
			customPreff.setLastName(loginInfo.getLastname());
			customPreff.setGender(loginInfo.getGender());
			customPreff.setEmail(loginInfo.getEmailId());
		} catch (Exception e)
		{

		}
	}
}
