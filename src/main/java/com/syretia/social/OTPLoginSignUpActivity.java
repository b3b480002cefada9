/*
 * Entry screen that opens OTPLoginActivity for sign-in or GenerateOTPActivity for sign-up. On
 * create it reads an optional "logout" extra and jumps to the home screen if stored preferences
 * show a completed login. Back finishes this screen and, after a logout, also the home activity
 * held in a static field.
 */
package com.syretia.social;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;

public class OTPLoginSignUpActivity extends AppCompatActivity implements View.OnClickListener
{

	ImageView ivIcon, ivPowerByTorritra;
	android.widget.Button btnSignIn, btnSignUp;
	RelativeLayout relButton;
	GeneralHelper generalHelper;
	/**
	 * Static, so its value outlives this instance and is shared with any later one.
	 */
	public static boolean isLogout = false;

	Typeface typeFace;

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_otplogin_sign_up);
        if(getIntent()!=null && getIntent().getExtras()!=null)
        {
            // It is only updated when extras exist, so without extras it keeps its earlier value.
            isLogout=getIntent().getExtras().getBoolean("logout",false);
        }
		generalHelper = new GeneralHelper(OTPLoginSignUpActivity.this);
		// The redirect needs the flag to be "yes" (ignoring case) and a non-empty user id, both of
		// which OTPLoginActivity writes on success.
		if (!generalHelper.loadPreferences("is_user_login_preff").equalsIgnoreCase("") && generalHelper.loadPreferences("is_user_login_preff").equalsIgnoreCase("yes") && !generalHelper.loadPreferences("logged_in_user_id").equalsIgnoreCase(""))
        {
			Intent intent = new Intent(OTPLoginSignUpActivity.this, HomeActivityOrganizerEvents.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			finish();
		}
		// finish() does not end onCreate, so the buttons are still set up after a redirect.
		btnSignIn = (android.widget.Button) findViewById(R.id.btnSignIn);
		btnSignUp = (android.widget.Button) findViewById(R.id.btnSignUp);

		typeFace = generalHelper.fontTypeFace(UtilityEventApp.Roboto);

		btnSignIn.setTypeface(typeFace);
		btnSignUp.setTypeface(typeFace);

		btnSignIn.setOnClickListener(this);
		btnSignUp.setOnClickListener(this);
	}

	@Override public void onClick(View view)
	{
		switch (view.getId())
		{
		case R.id.btnSignIn:
			Intent intent = new Intent(OTPLoginSignUpActivity.this, OTPLoginActivity.class);
			startActivity(intent);
			break;
		case R.id.btnSignUp:
			Intent intent2 = new Intent(OTPLoginSignUpActivity.this, GenerateOTPActivity.class);
			startActivity(intent2);
			break;
		}
	}

	@Override public void onBackPressed()
	{
		if (isLogout)
		{
			finish();
			// A null check is needed because the static home reference may not be set. When it is
			// set, closing it leaves no home screen behind after a logout.
			if (HomeActivityOrganizerEvents.activityOrganizerEvents != null)
				HomeActivityOrganizerEvents.activityOrganizerEvents.finish();
		} else
			finish();
	}
}
