/*
 * Exercises the Edit Profile form in the organiser drawer of the home activity. Each test signs in
 * user 2001, opens the row, and waits until the host's stored profile has filled the form; it then
 * edits fields and saves through the options menu. Results are checked on the host's user record
 * and profile_images table, and on the drawer name, including the home screen that saving starts.
 * Picker and crop screens are driven by hand: the test takes the screen the form started, acts on
 * it, and hands its result back through returnResult, because Robolectric does not deliver those
 * results itself.
 */
package com.syretia.social;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cropImage.CropImage;
import com.syretia.backend.EventHost;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;

import org.json.simple.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Base64;

import javax.imageio.ImageIO;

import static com.syretia.social.AppRun.next;
import static com.syretia.social.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The organiser drawer's Edit Profile row: the profile form, its pickers, saving and a new photo. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    private EventHost host;
    /**
     * Replaced by each openEditProfile call, so a second call leaves every helper working on the
     * newest home screen.
     */
    private HomeActivityOrganizerEvents home;

    @Before
    public void setUp() throws Exception {
        host = AppRun.host();
    }

    /** Signed in as Asha, as the sign-in screen leaves it; opens the row and waits for the host's profile. */
    private void openEditProfile() throws Exception {
        GeneralHelper preferences = new GeneralHelper(RuntimeEnvironment.getApplication());
        preferences.savePreferences("is_user_login_preff", "yes");
        preferences.savePreferences("logged_in_user_id", "2001");
        // The first and last name are stored just as sign-in stores them, so the drawer shows the
        // name before the host's profile loads.
        preferences.savePreferences("logged_in_firstname", "Asha");
        preferences.savePreferences("logged_in_lastname", "Menon");
        new UsaerLoginPreferenceUtil(RuntimeEnvironment.getApplication()).saveRegisterCompleately(true);
        home = Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup().get();
        String[] titles = home.getResources().getStringArray(R.array.nav_drawer_labels_organizer);
        home.onDrawerItemSelected(null, Arrays.asList(titles).indexOf("Edit Profile"));
        // Waiting only for the city field to exist would be too early; its stored value showing
        // marks that the host profile has filled the form.
        waitFor(() -> home.findViewById(R.id.etUserCity) != null && text(R.id.etUserCity).equals("Pune"));
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private void save() {
        // Saving goes through the options menu item, not a button on the form.
        shadowOf(home).clickMenuItem(R.id.save_editprofile);
    }

    /** Hands the result of a screen that the form started back to the form, as the system does. */
    private void returnResult(Activity screen) {
        // The screen must have finished so that its result code and Intent are final; its own
        // getIntent is the Intent the form started it with, which receiveResult needs to route the
        // result back.
        assertTrue(screen.isFinishing());
        shadowOf(home).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static void tap(ListView list, String item) {
        // Items are matched by their toString.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (list.getAdapter().getItem(i).toString().equals(item)) {
                // performItemClick runs the list's item listener and updates its checked state;
                // the child at index i is that item's view only while the list shows from its
                // first item.
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                return;
            }
        throw new AssertionError(item + " is not listed");
    }

    /** Clicks the button with this label somewhere in the view tree. */
    private static boolean clickButton(View view, String label) {
        // Depth-first search that stops at the first button with a matching label and returns
        // performClick's result; it returns false when no such button exists.
        if (view instanceof Button && ((Button) view).getText().toString().equals(label))
            return view.performClick();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (clickButton(((ViewGroup) view).getChildAt(i), label))
                    return true;
        return false;
    }

    @Test
    public void aNewNameIsSavedOnTheHostAndShownInTheDrawer() throws Exception {
        openEditProfile();
        // The drawer shows the first and last name joined by a space.
        assertEquals("Asha Menon", text(R.id.tvUserName));
        ((EditText) home.findViewById(R.id.etFirstName)).setText("Ashwini");
        ((EditText) home.findViewById(R.id.etLastName)).setText("Menon Rao");
        save();
        waitFor(() -> "Details saved successfully !".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("Ashwini Menon Rao", text(R.id.tvUserName));
        JSONObject user = host.user("2001");
        assertEquals("Ashwini", user.get("firstname"));
        assertEquals("Menon Rao", user.get("lastname"));
        // The rest of the profile goes back as it was loaded.
        assertEquals("female", user.get("gender"));
        assertEquals("1990-04-12", user.get("dob"));
        assertEquals("Pune", user.get("city"));
        assertEquals("2,5", user.get("interest"));
        // Saving starts a new home screen, and that screen also shows the new name.
        HomeActivityOrganizerEvents nextHome = next(home, HomeActivityOrganizerEvents.class);
        assertEquals("Ashwini Menon Rao", ((TextView) nextHome.findViewById(R.id.tvUserName)).getText().toString());
    }

    @Test
    public void aProfileWithoutACountryIsSavedWithoutOne() throws Exception {
        openEditProfile();
        ((EditText) home.findViewById(R.id.etUsercountry)).setText("");
        save();
        // An emptied country is stored on the host as "".
        waitFor(() -> "".equals(host.user("2001").get("country")));

        openEditProfile();
        // Reopening the form shows the empty country rather than any default.
        assertEquals("", text(R.id.etUsercountry));
        // Clears the first save's toast so it cannot satisfy the second wait.
        ShadowToast.reset();
        save();
        waitFor(() -> "Details saved successfully !".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", host.user("2001").get("country"));
    }

    @Test
    public void anEmptyFirstNameIsRefused() throws Exception {
        openEditProfile();
        ((EditText) home.findViewById(R.id.etFirstName)).setText("  ");
        save();
        // The refusal happens on the save tap itself: the toast shows without waiting, no screen
        // starts, and the host keeps the old name.
        assertEquals("Please enter firstname", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Asha", host.user("2001").get("firstname"));
    }

    @Test
    public void pickedIndustryAndInterestsShowOnTheFormAndAreSaved() throws Exception {
        openEditProfile();
        // Opening the professional section shows the industry already stored for the user.
        home.findViewById(R.id.btnProfessionalInfo).performClick();
        assertEquals("Events & Hospitality", text(R.id.etUserIndustry));

        home.findViewById(R.id.etUserIndustry).performClick();
        SelectIndustryActivity industries = next(home, SelectIndustryActivity.class);
        ListView industryList = (ListView) industries.findViewById(R.id.lvSelection);
        // The industry picker lists 8 industries and starts with the stored industry checked.
        waitFor(() -> industryList.getAdapter() != null && industryList.getAdapter().getCount() == 8);
        assertEquals("Events & Hospitality", industryList.getItemAtPosition(industryList.getCheckedItemPosition()).toString());
        tap(industryList, "Information Technology");
        returnResult(industries);
        assertEquals("Information Technology", text(R.id.etUserIndustry));

        home.findViewById(R.id.etUserInterest).performClick();
        SelectInterestActivity interests = next(home, SelectInterestActivity.class);
        ListView interestList = (ListView) interests.findViewById(R.id.lvSelection);
        // The interest picker lists 7 interests; each tap adds one to the selection, and Done
        // returns the selection.
        waitFor(() -> interestList.getAdapter() != null && interestList.getAdapter().getCount() == 7);
        tap(interestList, "Design");
        tap(interestList, "Travel");
        interests.findViewById(R.id.btnSelectionDone).performClick();
        returnResult(interests);
        // Picked interests are shown joined by ", " in the order they were tapped.
        assertEquals("Design, Travel", text(R.id.etUserInterest));

        save();
        waitFor(() -> "Details saved successfully !".equals(ShadowToast.getTextOfLatestToast()));
        // The host stores ids, not labels: the industry as "4" and the interests as "3,7",
        // separated by commas with no spaces.
        assertEquals("4", host.user("2001").get("industry"));
        assertEquals("3,7", host.user("2001").get("interest"));
    }

    @Test
    public void aCroppedPhotoFromTheAlbumReachesTheHost() throws Exception {
        openEditProfile();
        home.findViewById(R.id.ivChangeDP).performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = menu.getListView();
        for (int i = 0; i < choices.getCount(); i++)
            if (choices.getItemAtPosition(i).toString().equals("Choose From Album"))
                shadowOf(menu).clickOnItem(i);
        // The form started the album picker for a result; this Intent is the one the reply must
        // answer.
        Intent album = shadowOf(home).getNextStartedActivityForResult().intent;

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a real 300x200 JPEG at quality 90 into the cache directory so the crop screen
            // has an image file it can read.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returns the file Uri as the album's pick, which makes the form start CropImage on it.
        shadowOf(home).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        CropImage crop = next(home, CropImage.class);
        assertTrue(clickButton(crop.getWindow().getDecorView(), "Save"));
        returnResult(crop);

        save();
        // Saving uploads the cropped image and replaces the stored profile_img name, so the wait
        // ends when the name changes.
        waitFor(() -> !"asha_menon.jpg".equals(host.user("2001").get("profile_img")));
        assertEquals(1, host.table("profile_images").size());
        JSONObject upload = host.table("profile_images").get(0);
        // The user's profile_img points at the uploaded image's name.
        assertEquals(upload.get("name"), host.user("2001").get("profile_img"));
        // The picture is the square cut of the 300x200 album picture.
        BufferedImage stored = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode((String) upload.get("jpeg"))));
        // The crop is square, with sides equal to the shorter side of the 300x200 picture: 200 by
        // 200.
        assertEquals(200, stored.getWidth());
        assertEquals(200, stored.getHeight());
    }
}
