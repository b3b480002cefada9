/*
 * Reads a country code and phone number, saves them to preferences and asks the server for an OTP
 * through GenerateOTPAsync. The tick button runs the checks in onClick, getRequestParams builds
 * the request URL from the fields as they are at that moment, and the generateOTPInterface
 * callback decides from status and msg whether to open VerifyOTPActivity or show a message.
 */
package com.syretia.social;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quabelix.social.async.GenerateOTPAsync;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-up and password reset, first step: sends the phone number for an OTP and opens the OTP
 * screen. The country code and phone are kept for the OTP screen's resend.
 */
public class GenerateOTPActivity extends AppCompatActivity implements View.OnClickListener {

    TextView tvTitle;
    ImageView ivClose, ivSend;
    EditText etCountryCode, etPhone;
    GeneralHelper generalHelper;
    Typeface typeFace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_otp);

        ivClose = (ImageView) findViewById(R.id.ivCloseLogin);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        etCountryCode = (EditText) findViewById(R.id.etCountryCode);
        etPhone = (EditText) findViewById(R.id.etPhone);
        ivSend = (ImageView) findViewById(R.id.imgTick);

        // This helper gets the activity as its context; it supplies the font and the preference
        // writes.
        generalHelper = new GeneralHelper(this);
        typeFace = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
        tvTitle.setTypeface(typeFace);
        etCountryCode.setTypeface(typeFace);
        etPhone.setTypeface(typeFace);

        ivSend.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCloseLogin:
                finish();
                break;
            case R.id.imgTick:
                // Only the phone field is checked here, and only for an empty string.
                if (etPhone.getText().toString().isEmpty()) {
                    Toast.makeText(this, "Please enter a mobile Number!", Toast.LENGTH_SHORT).show();
                } else if (InternetReachability.hasConnection(this)) {
                    // Both values are saved before the request is sent, so they are stored
                    // whatever the server answers.
                    generalHelper.savePreferences(UsaerLoginPreferenceUtil.COUNTRY_CODE, etCountryCode.getText().toString());
                    generalHelper.savePreferences(UsaerLoginPreferenceUtil.USER_PHONE_NO, etPhone.getText().toString());
                    // The request URL is built at this moment from the current field values.
                    new GenerateOTPAsync(getRequestParams(), this, generateOTPInterface).execute();
                } else {
                    Toast.makeText(this, "No internet connection !", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public String getRequestParams() {
        String parameters = "";
        try {
            JSONObject paramsObject = new JSONObject();
            // The organiser id is a fixed constant, not user input.
            paramsObject.put("organiser_id", UtilityEventApp.ORGANIZER_ID);
            paramsObject.put("country_code", etCountryCode.getText().toString());
            paramsObject.put("phone", etPhone.getText().toString());
            parameters = paramsObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is encoded by uriEncoding and appended to the OTP endpoint.
        return UtilityEventApp.URL_FOR_GENERATE_OTP + GeneralHelper.uriEncoding(parameters);
    }

    /**
     * Initialised with the instance, before onCreate, so it exists whenever a task is started.
     */
    GenerateOTPAsync.GenerateOTPInterface generateOTPInterface = new GenerateOTPAsync.GenerateOTPInterface() {
        @Override
        public void onResponse(String user_id, String status, String msg) {
            // Status is compared ignoring case; on success any server message is shown first, and
            // this screen stays under the OTP screen.
            if (status != null && status.equalsIgnoreCase("success")) {
                if (msg != null && !msg.isEmpty())
                    Toast.makeText(GenerateOTPActivity.this, msg, Toast.LENGTH_SHORT).show();
                startActivity(new Intent(GenerateOTPActivity.this, VerifyOTPActivity.class));
            } else if (msg != null && !msg.isEmpty()) {
                Toast.makeText(GenerateOTPActivity.this, msg, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(GenerateOTPActivity.this, "Unable to generate OTP please try again later", Toast.LENGTH_SHORT).show();
            }
        }
    };
}
