package com.syretia.social;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher: runs the version check for the organiser, then hands on to the sign-in chooser, which
 * decides between the home screen and signing in.
 */
public class SplashScreenActivity extends AppCompatActivity implements VersionChecker.VersionCheckerResultInterface {

    /**
     * Process-wide, so while it is true a recreated splash screen (after rotation, for example)
     * starts no second version check.
     */
    public static boolean isVersionCheckerRunning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (!isVersionCheckerRunning) {
            isVersionCheckerRunning = true;
            new VersionChecker(this, this).execute();
        }
    }

    @Override
    public void OnRecieveVersion(String newVersion, String force) {
        // Both arguments go unused: whatever the check reports, the sign-in chooser opens and the
        // splash screen closes.
        startActivity(new Intent(this, OTPLoginSignUpActivity.class));
        finish();
    }
}
