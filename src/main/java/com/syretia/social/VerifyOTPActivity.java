/*
 * Screen where the user types a one-time code. The tick runs VerifyFields, checks connectivity and
 * starts VerifyOTPAsync with a URL built from the typed code and the stored user id; its callback
 * shows a message and, on success, opens CreatePasswordActivity. The resend link builds a URL from
 * the stored country code and phone number and starts GenerateOTPAsync, whose callback only shows
 * toasts. The close icon finishes the activity.
 */
package com.syretia.social;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;
import com.quabelix.social.async.GenerateOTPAsync;
import com.quabelix.social.async.VerifyOTPAsync;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyOTPActivity extends AppCompatActivity implements View.OnClickListener {

    TextView tvTitle, tvResendOTP;
    ImageView ivClose, ivSend;
    EditText etEnterOtp;

    Typeface typeFace;

    GeneralHelper generalHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp);

        ivClose = (ImageView) findViewById(R.id.ivCloseLogin);

        etEnterOtp = (EditText) findViewById(R.id.etOTP);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvResendOTP = (TextView) findViewById(R.id.tvResendOTP);

        ivSend = (ImageView) findViewById(R.id.imgTick);

        // generalHelper must exist before any click, because both request builders read
        // preferences through it.
        generalHelper = new GeneralHelper(VerifyOTPActivity.this);
        typeFace = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
        tvTitle.setTypeface(typeFace);
        tvResendOTP.setTypeface(typeFace);
        etEnterOtp.setTypeface(typeFace);

        tvResendOTP.setOnClickListener(this);
        ivSend.setOnClickListener(this);
        ivClose.setOnClickListener(this);


    }

    /**
     * Checks only that the field is not empty; input made of whitespace passes, since the text is
     * not trimmed. On empty input it shows a toast and returns false.
     */
    public boolean VerifyFields() {
        boolean isValid = false;

        if (etEnterOtp.getText().toString().isEmpty()) {
            Toast.makeText(VerifyOTPActivity.this, "Please enter an OTP !", Toast.LENGTH_SHORT).show();
        } else {
            isValid = true;
        }

        return isValid;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; the three listeners registered in onCreate all
        // route here.
        switch (view.getId()) {

            case R.id.ivCloseLogin:
                finish();
                break;
            case R.id.imgTick:
                // Validation runs before the connectivity check, so an empty code never reaches
                // the network.
                if (VerifyFields()) {

                    if (InternetReachability.hasConnection(VerifyOTPActivity.this)) {
                        // The URL is built at this point, so it carries the code as typed when the
                        // tick is pressed.
                        VerifyOTPAsync verifyOTPAsync = new VerifyOTPAsync(VerifyOTPActivity.this, getRequestParamsForVerify(), verifyOTPInterface);
                        verifyOTPAsync.execute();
                    } else {
                        Toast.makeText(VerifyOTPActivity.this, "No internet connection !", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case R.id.tvResendOTP:
                if (InternetReachability.hasConnection(VerifyOTPActivity.this)) {
                    GenerateOTPAsync generateOTPAsync = new GenerateOTPAsync(getRequestParams(), VerifyOTPActivity.this, generateOTPInterface);
                    generateOTPAsync.execute();
                } else {
                    Toast.makeText(VerifyOTPActivity.this, "No Internet Connection !", Toast.LENGTH_SHORT).show();

                }

                break;

        }
    }

    /**
     * Builds the resend URL: the organiser id plus the country code and phone read from
     * preferences are serialised to JSON, URL-encoded and appended to the generate endpoint. A
     * JSONException leaves parameters empty.
     */
    public String getRequestParams() {
        String parameters = "";

        String country_code = generalHelper.loadPreferences("user_country_code");

        Log.e("SocialSignUp", "Country code : " + country_code);

        try {
            JSONObject paramsObject = new JSONObject();
            paramsObject.put("organiser_id", UtilityEventApp.ORGANIZER_ID);
            paramsObject.put("country_code", country_code);
            paramsObject.put("phone", generalHelper.loadPreferences("user_phone_no"));
            parameters = paramsObject.toString();
            Log.e("VerifyOTP", "Resend Generate OTP params " + parameters);
        } catch (JSONException e) {
            e.printStackTrace();
            System.err.println("ERROR IN GENERATE OTP " + e.toString());
        }

        return UtilityEventApp.URL_FOR_GENERATE_OTP + GeneralHelper.uriEncoding(parameters);
    }


    /**
     * The typed code is sent as entered, untrimmed, together with the organiser id and the
     * logged_in_user_id preference.
     */
    public String getRequestParamsForVerify() {
        String parameters = "";


        try {
            JSONObject paramsObject = new JSONObject();
            paramsObject.put("organiser_id", UtilityEventApp.ORGANIZER_ID);
            paramsObject.put("otp", etEnterOtp.getText().toString());
            paramsObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
            parameters = paramsObject.toString();
            Log.e("VerifyOTP", "Verify OTP params prepared");
        } catch (JSONException e) {
            e.printStackTrace();
            System.err.println("ERROR IN VERIFY OTP " + e.toString());
        }

        return UtilityEventApp.URL_FOR_VERIFY_OTP + GeneralHelper.uriEncoding(parameters);
    }

    VerifyOTPAsync.VerifyOTPInterface verifyOTPInterface = new VerifyOTPAsync.VerifyOTPInterface() {
        @Override
        public void onVerifyOTPResponse(String success, String msg) {
            // There are three outcomes. A null or empty status means no usable response. Success,
            // ignoring case, shows the server message or a default text and opens
            // CreatePasswordActivity, leaving this activity on the back stack. Any other status
            // shows the server message or a failure text.
            if (success != null && !success.isEmpty()) {
                if (success.equalsIgnoreCase("success")) {
                    if (msg != null && !msg.isEmpty()) {
                        Toast.makeText(VerifyOTPActivity.this, msg, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(VerifyOTPActivity.this, "OTP verified successfully !", Toast.LENGTH_SHORT).show();
                    }
                    Intent goToCPassword = new Intent(VerifyOTPActivity.this, CreatePasswordActivity.class);
                    startActivity(goToCPassword);
                } else {
                    if (msg != null && !msg.isEmpty()) {
                        Toast.makeText(VerifyOTPActivity.this, msg, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(VerifyOTPActivity.this, "Unable to verify OTP please try again later", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(VerifyOTPActivity.this, "Unable to connect please try again later", Toast.LENGTH_SHORT).show();
            }
        }
    };

    GenerateOTPAsync.GenerateOTPInterface generateOTPInterface = new GenerateOTPAsync.GenerateOTPInterface() {
        @Override
        public void onResponse(String user_id, String success, String msg) {
            // Follows the same three-way status handling as verification, but only shows toasts
            // and never navigates.
            if (success != null && !success.isEmpty()) {
                if (success.equalsIgnoreCase("success")) {
                    if (msg != null && !msg.isEmpty()) {
                        Toast.makeText(VerifyOTPActivity.this, msg, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(VerifyOTPActivity.this, "OTP generated successfully !", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (msg != null && !msg.isEmpty()) {
                        Toast.makeText(VerifyOTPActivity.this, msg, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(VerifyOTPActivity.this, "Unable to generate OTP please try again later", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(VerifyOTPActivity.this, "Unable to connect please try again later", Toast.LENGTH_SHORT).show();
            }
        }
    };
}
