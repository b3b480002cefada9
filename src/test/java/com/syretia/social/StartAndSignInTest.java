/*
 * Drives the start screens under Robolectric: splash to the chooser, sign-in by phone and
 * password, sign-up by OTP, a signed-in start, and logout. signInScreen and signIn chain the
 * chooser, the login screen and home through AppRun.next, which fails when the expected activity
 * is not started. type fills an EditText directly. Errors are checked through ShadowToast messages
 * that come from AccountEndpoints' Fail texts. Success is checked through the next started
 * activity, the saved preferences, and the host's OTP and logout records.
 */
package com.syretia.social;

import android.widget.EditText;

import com.syretia.backend.EventHost;
import com.zenbetra.social.helper.GeneralHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.syretia.social.AppRun.next;
import static com.syretia.social.AppRun.shows;
import static com.syretia.social.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: splash, sign-in chooser, sign-in, sign-up by OTP, the home screen and logout. */
@RunWith(RobolectricTestRunner.class)
public class StartAndSignInTest {

    /**
     * Backend handle; the tests read the OTP it issued and its logout records.
     */
    private EventHost host;

    @Before
    public void setUp() throws Exception {
        // Unlike the other test classes, no signed-in preferences are written, so each test starts
        // signed out.
        host = AppRun.host();
    }

    private OTPLoginActivity signInScreen() throws Exception {
        OTPLoginSignUpActivity chooser = Robolectric.buildActivity(OTPLoginSignUpActivity.class).setup().get();
        chooser.findViewById(R.id.btnSignIn).performClick();
        return next(chooser, OTPLoginActivity.class);
    }

    /**
     * Sets the text directly with no key events, so any listener that reacts only to typing is not
     * triggered.
     */
    private void type(android.app.Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /**
     * Returns home only if the login screen goes on to start it; a refused sign-in fails inside
     * next.
     */
    private HomeActivityOrganizerEvents signIn(String phone, String password) throws Exception {
        OTPLoginActivity login = signInScreen();
        type(login, R.id.etMobileNumber, phone);
        type(login, R.id.etPassword, password);
        login.findViewById(R.id.btnSignIn).performClick();
        return next(login, HomeActivityOrganizerEvents.class);
    }

    @Test
    public void startReachesTheSignInChooser() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        OTPLoginSignUpActivity chooser = next(splash, OTPLoginSignUpActivity.class);
        assertTrue(shows(chooser, "Sign In"));
        assertTrue(shows(chooser, "Sign Up"));
    }

    @Test
    public void signInOpensHomeWithTheOrganisersEvent() throws Exception {
        // AccountEndpoints.login decodes the Base64 password and compares it with the stored one;
        // on a match it returns the login record that carries user_id.
        HomeActivityOrganizerEvents home = signIn("9876500001", "summit2027");
        waitFor(() -> shows(home, "Syretia Social Summit"));
        // The app saves the record's user_id under this key.
        assertEquals("2001", new GeneralHelper(home).loadPreferences("logged_in_user_id"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        OTPLoginActivity login = signInScreen();
        type(login, R.id.etMobileNumber, "9876500001");
        type(login, R.id.etPassword, "not-it");
        login.findViewById(R.id.btnSignIn).performClick();
        // The sign-in call runs in the background, so the test waits for any toast before reading
        // its text.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // This is the text of the endpoint's Fail for a password mismatch.
        assertEquals("Invalid phone number or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A refused sign-in must leave the flag at "no".
        assertEquals("no", new GeneralHelper(login).loadPreferences("is_user_login_preff"));
    }

    @Test
    public void emptyFieldShowsTheToast() throws Exception {
        OTPLoginActivity login = signInScreen();
        type(login, R.id.etMobileNumber, "9876500001");
        // The password field is left empty on purpose.
        login.findViewById(R.id.btnSignIn).performClick();
        // There is no wait: the empty-field check runs on the click, before any request, so the
        // toast is already there.
        assertEquals("Please enter a password!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void signedInStartGoesStraightHome() throws Exception {
        GeneralHelper preferences = new GeneralHelper(org.robolectric.RuntimeEnvironment.getApplication());
        preferences.savePreferences("is_user_login_preff", "yes");
        preferences.savePreferences("logged_in_user_id", "2001");
        // With both keys set, the chooser goes straight on to home and finishes itself.
        OTPLoginSignUpActivity chooser = Robolectric.buildActivity(OTPLoginSignUpActivity.class).setup().get();
        next(chooser, HomeActivityOrganizerEvents.class);
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void signUpByOtpSetsAPasswordThatSignsIn() throws Exception {
        OTPLoginSignUpActivity chooser = Robolectric.buildActivity(OTPLoginSignUpActivity.class).setup().get();
        chooser.findViewById(R.id.btnSignUp).performClick();
        GenerateOTPActivity generate = next(chooser, GenerateOTPActivity.class);
        type(generate, R.id.etCountryCode, "91");
        type(generate, R.id.etPhone, "9876500003");
        // generateOtp strips a leading "+" from the country code. For an unknown phone it adds a
        // user with an empty password, then stores the new OTP by user id and by phone.
        generate.findViewById(R.id.imgTick).performClick();
        VerifyOTPActivity verify = next(generate, VerifyOTPActivity.class);
        // The host keeps the OTP it issued for this phone.
        String otp = host.lastOtp("9876500003");

        // Uses whichever of two fixed codes differs from the real OTP, so this attempt is always
        // wrong.
        type(verify, R.id.etOTP, otp.equals("0000") ? "1111" : "0000");
        verify.findViewById(R.id.imgTick).performClick();
        // verifyOtp removes the pending OTP only on success, so after this refusal the real code
        // still works below.
        waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(verify).getNextStartedActivity());

        type(verify, R.id.etOTP, otp);
        // A correct OTP clears the pending code and puts the user in mayCreatePassword, which
        // createPassword requires.
        verify.findViewById(R.id.imgTick).performClick();
        CreatePasswordActivity create = next(verify, CreatePasswordActivity.class);
        type(create, R.id.etPassword, "fresh-start");
        type(create, R.id.etConfirmPassword, "fresh-start");
        // createPassword stores the decoded password, withdraws the permission, and the app
        // returns to the sign-in screen.
        create.findViewById(R.id.imgTick).performClick();
        next(create, OTPLoginActivity.class);

        // Signing in with the new password proves it was stored.
        signIn("9876500003", "fresh-start");
    }

    @Test
    public void logoutReturnsToTheChooser() throws Exception {
        HomeActivityOrganizerEvents home = signIn("5550100200", "Harbour#42");
        String[] titles = home.getResources().getStringArray(R.array.nav_drawer_labels_organizer);
        // The Logout position is looked up in the organizer drawer labels.
        home.onDrawerItemSelected(null, java.util.Arrays.asList(titles).indexOf("Logout"));
        OTPLoginSignUpActivity chooser = next(home, OTPLoginSignUpActivity.class);
        assertTrue(shows(chooser, "Sign In"));
        assertFalse(new GeneralHelper(home).loadPreferences("is_user_login_preff").equals("yes"));
        // logout.php records the id in the host's loggedOut set; the call is asynchronous, so the
        // test waits for it.
        waitFor(() -> host.hasLoggedOut("2002"));
    }
}
