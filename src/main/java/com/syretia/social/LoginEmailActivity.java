/*
 * Runs a two-step exchange driven by button clicks. The send button builds a JSON request from the
 * e-mail field without an OTP and starts GenerateOTPAsync, whose callback shows the OTP row on
 * success. The sign-in button builds the same request with the OTP and starts OTPLoginAsync, whose
 * callback writes the returned account into preferences. Both steps read the fields when the
 * button is clicked, so the address sent with the OTP is whatever the e-mail field holds at that
 * moment. Each step first checks for input and a connection, and stops with a message if either is
 * missing.
 */
package com.syretia.social;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.quabelix.social.async.GenerateOTPAsync;
import com.quabelix.social.async.OTPLoginAsync;
import com.zenbetra.social.been.LoginInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-in by e-mail, opened when a screen needs a signed-in user: the user enters the e-mail
 * address of their account, gets an OTP for it (URL_FOR_LOGIN_EMAIL) and signs in with that OTP
 * (URL_LOGIN_ORG_OTP). The account is then stored as the phone sign-in stores it, and the home
 * screen starts again.
 */
public class LoginEmailActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText etEmail, etOtp;
    private View linearOtp;
    private GeneralHelper generalHelper;
    private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_email);
        generalHelper = new GeneralHelper(this);
        usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(this);
        etEmail = (EditText) findViewById(R.id.etEmail);
        etOtp = (EditText) findViewById(R.id.etOtp);
        linearOtp = findViewById(R.id.linearOtp);
        // The OTP row stays hidden until a send request reports success.
        linearOtp.setVisibility(View.GONE);
        findViewById(R.id.btnSendOtp).setOnClickListener(this);
        findViewById(R.id.btnSignIn).setOnClickListener(this);
        findViewById(R.id.ivCloseLogin).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSendOtp:
                if (email().isEmpty()) {
                    Toast.makeText(this, "Please enter email id first", Toast.LENGTH_SHORT).show();
                } else if (!InternetReachability.hasConnection(this)) {
                    InternetReachability.showConnectionErrorMessage(this);
                } else {
                    // request(false) leaves out the OTP. Its JSON text is passed through
                    // GeneralHelper.uriEncoding and appended directly to the URL string.
                    new GenerateOTPAsync(UtilityEventApp.URL_FOR_LOGIN_EMAIL + GeneralHelper.uriEncoding(request(false)), this, sendOtpInterface).execute();
                }
                break;
            case R.id.btnSignIn:
                // Only the OTP is checked here. The e-mail is not checked again, and request(true)
                // reads it from its field once more.
                if (etOtp.getText().toString().trim().isEmpty()) {
                    Toast.makeText(this, "Please enter OTP first", Toast.LENGTH_SHORT).show();
                } else if (!InternetReachability.hasConnection(this)) {
                    InternetReachability.showConnectionErrorMessage(this);
                } else {
                    new OTPLoginAsync(this, UtilityEventApp.URL_LOGIN_ORG_OTP + GeneralHelper.uriEncoding(request(true)), loginInterface).execute();
                }
                break;
            case R.id.ivCloseLogin:
                finish();
                break;
        }
    }

    /**
     * The text is trimmed, so an address made only of spaces counts as empty.
     */
    private String email() {
        return etEmail.getText().toString().trim();
    }

    /** {organiser_id, email} and, for the sign-in, the OTP. */
    private String request(boolean withOtp) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("organiser_id", UtilityEventApp.ORGANIZER_ID);
            jsonObject.put("email", email());
            if (withOtp)
                jsonObject.put("otp", etOtp.getText().toString().trim());
        } catch (JSONException e) {
            // A JSONException is only printed. The object built so far is still returned and sent.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    private GenerateOTPAsync.GenerateOTPInterface sendOtpInterface = new GenerateOTPAsync.GenerateOTPInterface() {
        @Override
        public void onResponse(String user_id, String status, String msg) {
            // Any status other than "success" (compared without regard to case) leaves the OTP row
            // hidden. The toast shows in both cases, with a fixed text when the server message is
            // empty.
            if (status.equalsIgnoreCase("success")) {
                linearOtp.setVisibility(View.VISIBLE);
                etOtp.requestFocus();
            }
            Toast.makeText(LoginEmailActivity.this, msg.isEmpty() ? "Unable to send OTP, please try again later !" : msg, Toast.LENGTH_LONG).show();
        }
    };

    private OTPLoginAsync.OTPLoginInterface loginInterface = new OTPLoginAsync.OTPLoginInterface() {
        @Override
        public void onLoginCompleted(LoginInfo loginInfo) {
            // A null result or a null status counts as a failed login.
            if (loginInfo != null && loginInfo.getStatus() != null && loginInfo.getStatus().equalsIgnoreCase("success")) {
                // Social-connection preferences are cleared and the custom-login flag is set
                // before the user fields are written. IS_USER_LOGIN_PREFF is set to YES only after
                // those fields.
                usaerLoginPreferenceUtil.clearAllSocialConnectedPref();
                usaerLoginPreferenceUtil.setCustomLogin(true);
                generalHelper.savePreferences(UsaerLoginPreferenceUtil.LOGGED_IN_USER_ID_PREF, loginInfo.getUser_id());
                generalHelper.savePreferences(UsaerLoginPreferenceUtil.LOGGED_IN_EMAIL_ID_PREF, loginInfo.getEmailId());
                generalHelper.savePreferences(UsaerLoginPreferenceUtil.LOGGED_IN_FIRST_NAME_PREF, loginInfo.getFirstname());
                generalHelper.savePreferences(UsaerLoginPreferenceUtil.LOGGED_IN_LAST_NAME_PREF, loginInfo.getLastname());
                generalHelper.savePreferences(UsaerLoginPreferenceUtil.LOGGED_IN_USER_PROFILE, loginInfo.getProfile_img());
                generalHelper.savePreferences(UsaerLoginPreferenceUtil.IS_USER_LOGIN_PREFF, UsaerLoginPreferenceUtil.YES);
                usaerLoginPreferenceUtil.saveRegisterCompleately(true);
                Toast.makeText(LoginEmailActivity.this, "You have successfully logged in", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(LoginEmailActivity.this, HomeActivityOrganizerEvents.class);
                // Clearing the task removes the earlier activities, so pressing Back on the home
                // screen does not return to this sign-in.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else if (loginInfo != null && loginInfo.getMessage() != null && !loginInfo.getMessage().isEmpty()) {
                Toast.makeText(LoginEmailActivity.this, loginInfo.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(LoginEmailActivity.this, "Unable to login please try again later !", Toast.LENGTH_LONG).show();
            }
        }
    };
}
