/*
 * Sends the chosen password to the create-password service for the user whose id is saved in
 * preferences, then returns to the sign-in screen. The tick button's handler checks that the
 * password is non-empty and matches the confirmation, then checks for a connection. Only then does
 * it build the request URL and start CreatePasswordAsync. The async task reports back through
 * createPasswordInterface, which either moves on to OTPLoginActivity or stays here with the
 * server's message.
 */
package com.syretia.social;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quabelix.social.async.CreatePasswordAsync;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/**
 * Last step of sign-up and password reset: sets the password of the user whose OTP was verified,
 * then opens the sign-in screen.
 */
public class CreatePasswordActivity extends AppCompatActivity implements View.OnClickListener {

    TextView tvTitle;
    ImageView ivClose, ivSend;
    EditText etPassword, etConfirmPassword;
    GeneralHelper generalHelper;
    Typeface typeFace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_password);

        ivClose = (ImageView) findViewById(R.id.ivCloseLogin);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        etPassword = (EditText) findViewById(R.id.etPassword);
        etConfirmPassword = (EditText) findViewById(R.id.etConfirmPassword);
        ivSend = (ImageView) findViewById(R.id.imgTick);

        generalHelper = new GeneralHelper(this);
        typeFace = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
        tvTitle.setTypeface(typeFace);
        etPassword.setTypeface(typeFace);
        etConfirmPassword.setTypeface(typeFace);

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
                String password = etPassword.getText().toString();
                if (password.isEmpty()) {
                    Toast.makeText(this, "Please enter a password!", Toast.LENGTH_SHORT).show();
                } else if (!password.equals(etConfirmPassword.getText().toString())) {
                    Toast.makeText(this, "Passwords do not match!", Toast.LENGTH_SHORT).show();
                } else if (InternetReachability.hasConnection(this)) {
                    // The whole request, including the encoded password, travels in the URL built
                    // by getRequestParams rather than in a body.
                    new CreatePasswordAsync(this, getRequestParams(password), createPasswordInterface).execute();
                } else {
                    Toast.makeText(this, "No internet connection !", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * The password goes as Base64 of its UTF-8 bytes, as on the sign-in screen.
     */
    public String getRequestParams(String password) {
        // Stays "" if building the JSON fails, in which case the URL ends with the encoded empty
        // string and no fields are sent.
        String parameters = "";
        try {
            JSONObject paramsObject = new JSONObject();
            paramsObject.put("organiser_id", UtilityEventApp.ORGANIZER_ID);
            // The user id is read from preferences under "logged_in_user_id", so a value must
            // already be stored there for the request to name a user.
            paramsObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
            // Base64.DEFAULT appends a line break, so the encoded value ends with "\n" before URI
            // encoding; "ab" becomes "YWI=\n".
            paramsObject.put("password", Base64.encodeToString(password.getBytes("UTF-8"), Base64.DEFAULT));
            parameters = paramsObject.toString();
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return UtilityEventApp.URL_FOR_CREATE_PASSWORD + GeneralHelper.uriEncoding(parameters);
    }

    CreatePasswordAsync.CreatePasswordInterface createPasswordInterface = new CreatePasswordAsync.CreatePasswordInterface() {
        @Override
        public void onResponseCreatePassword(String response, String msg) {
            // The comparison ignores case, so "SUCCESS" or "Success" also count; any other status
            // falls to the error branch.
            if (response.equalsIgnoreCase("success")) {
                Toast.makeText(CreatePasswordActivity.this, msg.isEmpty() ? "Password created successfully" : msg, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(CreatePasswordActivity.this, OTPLoginActivity.class);
                // If OTPLoginActivity is already on the back stack, the screens above it, such as
                // the OTP step, are cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Closes this screen so the back button from sign-in doesn't return to password
                // creation.
                finish();
            } else {
                // An empty server message is replaced by a generic one; the typed passwords stay
                // in place so the user can try again.
                Toast.makeText(CreatePasswordActivity.this, msg.isEmpty() ? "Unable to create password please try again later" : msg, Toast.LENGTH_SHORT).show();
            }
        }
    };
}
