/*
 * Fills one exhibitor's detail screen from the parcelable in the launching intent and wires each
 * visible row to an action. onCreate puts the object in the exhibitorInfo field, hides every text
 * row whose value is null or blank through isEmpty and showText, and registers this activity as
 * the one click listener. onClick then dispatches by view id to a system intent, to
 * EventAppWebview through openLink, or to the bookmark task. exhibitorInfo is the shared state:
 * the task's reply updates its bookmark flag, storeBookmark copies that flag into the Realm copy
 * for the current event, and showBookmark redraws the icon from it.
 */
package com.syretia.social;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.melvonia.ExhibitorListRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.zenbetra.social.been.ExhibitorInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail screen of one exhibitor, filled from the ExhibitorInfo parcelable of the launching
 * intent (extra "exhibitor_activity_class_pref", sent by the exhibitor list): logo, name,
 * category, e-mail, phone number, the description, website / Facebook / Twitter links, the
 * brochure (a file under EXHIBITOR_BROCHURE_PATH, opened by the system's viewer) and the user's
 * bookmark, which a registered user can toggle here as in the list.
 */
public class ExhibitorDetails extends AppCompatActivity implements View.OnClickListener {

    /**
     * Built in onCreate from the application context; it supplies the font, the event colour and
     * the event and user ids read from preferences.
     */
    private GeneralHelper generalHelper;
    /**
     * Consulted on each bookmark tap to check that registration is complete.
     */
    private UsaerLoginPreferenceUtil userLoginPref;
    /**
     * Set once in onCreate and never replaced; after that only its bookmark flag changes, through
     * the bookmark task.
     */
    private ExhibitorInfo exhibitorInfo;
    /**
     * Kept as a field because showBookmark redraws it after each toggle.
     */
    private ImageView ivExhibitorBookmark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_exhibitor_details);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow finishes this screen, returning to whatever started it.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        generalHelper = new GeneralHelper(getApplicationContext());
        userLoginPref = new UsaerLoginPreferenceUtil(getApplicationContext());
        Typeface typeFace = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
        // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on
        // any other text; the parsed colour tints the action bar, the category and the brochure
        // link.
        int eventColor = Color.parseColor(generalHelper.loadPreferences("#eb7023"));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(eventColor));

        exhibitorInfo = getIntent().getParcelableExtra("exhibitor_activity_class_pref");
        // Nothing can be shown without the parcelable, so the screen closes after a short message;
        // the return keeps the rest of onCreate from reading a null exhibitorInfo.
        if (exhibitorInfo == null) {
            Toast.makeText(this, "Exhibitor details are not available", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        ImageView ivExhibitorLogo = (ImageView) findViewById(R.id.ivExhibitorLogo);
        TextView tvExhibitorName = (TextView) findViewById(R.id.tvExhibitorName);
        TextView tvExhibitorCategory = (TextView) findViewById(R.id.tvExhibitorCategory);
        TextView tvExhibitorEmail = (TextView) findViewById(R.id.tvExhibitorEmail);
        TextView tvExhibitorPhone = (TextView) findViewById(R.id.tvExhibitorPhone);
        TextView tvExhibitorDetail = (TextView) findViewById(R.id.tvExhibitorDetail);
        TextView tvExhibitorWebsite = (TextView) findViewById(R.id.tvExhibitorWebsite);
        TextView tvExhibitorFacebook = (TextView) findViewById(R.id.tvExhibitorFacebook);
        TextView tvExhibitorTwitter = (TextView) findViewById(R.id.tvExhibitorTwitter);
        TextView tvDownloadBrochure = (TextView) findViewById(R.id.tvDownloadBrochure);
        ivExhibitorBookmark = (ImageView) findViewById(R.id.ivExhibitorBookmark);

        tvExhibitorName.setTypeface(typeFace, Typeface.BOLD);
        tvExhibitorCategory.setTypeface(typeFace);
        tvExhibitorEmail.setTypeface(typeFace);
        tvExhibitorPhone.setTypeface(typeFace);
        tvExhibitorDetail.setTypeface(typeFace);
        tvDownloadBrochure.setTypeface(typeFace);
        // The category and brochure texts take the event colour so they match the action bar.
        tvExhibitorCategory.setTextColor(eventColor);
        tvDownloadBrochure.setTextColor(eventColor);

        // A blank logo passes an empty path instead of the base URL with nothing after it; the
        // last argument is the default exhibitor icon drawable.
        new ImageLoader(this).DisplayImage(isEmpty(exhibitorInfo.getExhibitorLogo()) ? ""
                        : UtilityEventApp.URL_EXHIBITOR_PFORILE_IMAGE_MAIN + exhibitorInfo.getExhibitorLogo(),
                ivExhibitorLogo, false, new ProgressBar(this), false, R.drawable.exhibitors_default_icon);
        // The name is set as given, without the blank check that the other rows get.
        tvExhibitorName.setText(exhibitorInfo.getExhibitorName());
        showText(tvExhibitorCategory, exhibitorInfo.getExhibitorCategory());
        showText(tvExhibitorEmail, exhibitorInfo.getExhibitorEmail());
        showText(tvExhibitorPhone, exhibitorInfo.getExhibitorNumber());
        // A blank description hides the whole row instead of showing an empty block.
        if (isEmpty(exhibitorInfo.getExhibitorDetail())) {
            tvExhibitorDetail.setVisibility(View.GONE);
        } else {
            // Html.fromHtml ends paragraphs with line breaks; the last ones would leave a gap.
            CharSequence detail = Html.fromHtml(exhibitorInfo.getExhibitorDetail());
            // Walks back over trailing whitespace; if fromHtml yields "Hi" plus two line breaks,
            // end starts at 4 and stops at 2, so only "Hi" is set and the spans before it are
            // kept.
            int end = detail.length();
            while (end > 0 && Character.isWhitespace(detail.charAt(end - 1)))
                end--;
            tvExhibitorDetail.setText(detail.subSequence(0, end));
        }
        // Link rows show only for non-blank values, so when one is tapped onClick can trim its
        // value without meeting null.
        tvExhibitorWebsite.setVisibility(isEmpty(exhibitorInfo.getExhibitorWebsite()) ? View.GONE : View.VISIBLE);
        tvExhibitorFacebook.setVisibility(isEmpty(exhibitorInfo.getExhibitorFB()) ? View.GONE : View.VISIBLE);
        tvExhibitorTwitter.setVisibility(isEmpty(exhibitorInfo.getExhibitorTwitter()) ? View.GONE : View.VISIBLE);
        tvDownloadBrochure.setVisibility(isEmpty(exhibitorInfo.getExhibitorBrochure()) ? View.GONE : View.VISIBLE);
        // Paints the starting bookmark state from the flag that came with the parcelable.
        showBookmark();

        // Hidden rows can't be tapped, so each click case below only runs for a row whose value
        // passed isEmpty.
        tvExhibitorEmail.setOnClickListener(this);
        tvExhibitorPhone.setOnClickListener(this);
        tvExhibitorWebsite.setOnClickListener(this);
        tvExhibitorFacebook.setOnClickListener(this);
        tvExhibitorTwitter.setOnClickListener(this);
        tvDownloadBrochure.setOnClickListener(this);
        ivExhibitorBookmark.setOnClickListener(this);
    }

    /**
     * True for null, for "" and for whitespace only, e.g. "   ".
     */
    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * Sets VISIBLE explicitly as well as GONE, so the row's state depends only on the text passed
     * in.
     */
    private static void showText(TextView textView, String text) {
        if (isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text.trim());
        }
    }

    /**
     * Any flag other than "1" (case ignored), including null, shows the normal icon.
     */
    private void showBookmark() {
        ivExhibitorBookmark.setImageResource("1".equalsIgnoreCase(exhibitorInfo.getIs_bookmark())
                ? R.drawable.bookmark_active : R.drawable.bookmark_normal);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvExhibitorEmail:
                // Uri.fromParts encodes the address into a mailto URI, and ACTION_SENDTO offers
                // only apps that handle that scheme.
                startIfHandled(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", exhibitorInfo.getExhibitorEmail().trim(), null)), "No e-mail app found");
                break;
            case R.id.tvExhibitorPhone:
                // ACTION_DIAL only fills in the dialer; no call is placed.
                startIfHandled(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", exhibitorInfo.getExhibitorNumber().trim(), null)), "No phone app found");
                break;
            case R.id.tvExhibitorWebsite:
                // Links open in the app's own web view rather than an outside browser.
                openLink(exhibitorInfo.getExhibitorWebsite().trim(), "Exhibitor Website");
                break;
            case R.id.tvExhibitorFacebook:
                String facebook = exhibitorInfo.getExhibitorFB().trim();
                openLink(facebook.startsWith("http") ? facebook : "https://www.facebook.com/" + facebook, "Facebook");
                break;
            case R.id.tvExhibitorTwitter:
                String twitter = exhibitorInfo.getExhibitorTwitter().trim();
                openLink(twitter.startsWith("http") ? twitter : "https://twitter.com/" + twitter.replaceFirst("^@", ""), "Twitter");
                break;
            case R.id.tvDownloadBrochure:
                // The trimmed brochure name is appended to the brochure path and handed to
                // whatever app views that URI.
                startIfHandled(new Intent(Intent.ACTION_VIEW, Uri.parse(UtilityEventApp.EXHIBITOR_BROCHURE_PATH + exhibitorInfo.getExhibitorBrochure().trim())),
                        "No app found to open the brochure");
                break;
            case R.id.ivExhibitorBookmark:
                // Connection is checked first, then registration; the task starts only when both
                // pass.
                if (!InternetReachability.hasConnection(this)) {
                    InternetReachability.showConnectionErrorMessage(this);
                } else if (!userLoginPref.isRegisterCompleately()) {
                    Toast.makeText(this, "You need to login first", Toast.LENGTH_SHORT).show();
                } else {
                    // A new instance on every tap, since an AsyncTask can execute only once.
                    new ExhibitorBookmarkAsync().execute();
                }
                break;
        }
    }

    /**
     * resolveActivity checks for a handling app first, because startActivity throws
     * ActivityNotFoundException when there is none; the given text is toasted instead.
     */
    private void startIfHandled(Intent intent, String otherwise) {
        if (intent.resolveActivity(getPackageManager()) != null)
            startActivity(intent);
        else
            Toast.makeText(this, otherwise, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the URL and title under the event-site extras, which EventAppWebview reads before the
     * sponsor ones.
     */
    private void openLink(String url, String title) {
        Intent intent = new Intent(this, EventAppWebview.class);
        intent.putExtra("event_app_website_url_pref", url);
        intent.putExtra("title_webview", title);
        startActivity(intent);
    }

    /** Writes the bookmark flag into the stored exhibitor of the current event, so the cached list keeps it. */
    private void storeBookmark() {
        // The instance opened here is closed at the end of the method, whether or not anything was
        // written.
        Realm realm = Realm.getDefaultInstance();
        // Each step may give null (no stored data, no list for this event id, no exhibitor with
        // this id), and any null leaves Realm untouched.
        StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
        ExhibitorListRealm exhibitorListRealm = staticEventRelatedRealmData == null ? null
                : staticEventRelatedRealmData.getExhibitorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        ExhibitorInfo stored = exhibitorListRealm == null ? null : exhibitorListRealm.getExhibitorInfo(exhibitorInfo.getId());
        if (stored != null) {
            // Realm objects can only be changed inside a write transaction.
            realm.beginTransaction();
            stored.setIs_bookmark(exhibitorInfo.getIs_bookmark());
            realm.commitTransaction();
        }
        realm.close();
    }

    /**
     * The list's bookmark call (a toggle at the server, entity type "2"): "add" "1" means the
     * bookmark was saved, anything else that it was removed; a reply without "add" changes nothing.
     */
    private class ExhibitorBookmarkAsync extends AsyncTask<Void, Void, String> {

        /**
         * Shown from the constructor, on the thread that creates the task, before the network call
         * starts.
         */
        private final ActivityIndicator activityIndicator = new ActivityIndicator(ExhibitorDetails.this);
        /**
         * Built completely in the constructor, so doInBackground only has to fetch it.
         */
        private String url = "";

        ExhibitorBookmarkAsync() {
            activityIndicator.show();
            // If a put throws, the exception is printed and the URL is still built from the keys
            // added so far.
            JSONObject request = new JSONObject();
            try {
                request.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                request.put("bookmark_entity_id", exhibitorInfo.getId());
                request.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                request.put("bookmark_entity_type", "2");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The JSON text is encoded by uriEncoding and appended to the endpoint.
            url = UtilityEventApp.URL_FOR_SET_BOOKMARK_SPEAKER_EXHIBITOR + GeneralHelper.uriEncoding(request.toString());
        }

        @Override
        protected String doInBackground(Void... params) {
            // Runs on a background thread; the returned text reaches onPostExecute on the main
            // thread.
            return GeneralHelper.callWS(url);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The indicator is dismissed before the finishing check, so it is taken down even when
            // the screen is closing.
            if (activityIndicator.isShowing())
                activityIndicator.dismiss();
            // If the screen is closing, the flag, Realm and icon are left unchanged.
            if (isFinishing())
                return;
            try {
                // A null result becomes "", which JSONObject rejects with a JSONException, so a
                // failed call ends in the catch with nothing changed.
                JSONObject jsonObject = new JSONObject(result == null ? "" : result);
                if (!jsonObject.has("add"))
                    return;
                // A reply of {"add":"1"} sets the flag to "1" and shows the saved toast; "0" or
                // any other value sets "0".
                boolean added = jsonObject.getString("add").equalsIgnoreCase("1");
                exhibitorInfo.setIs_bookmark(added ? "1" : "0");
                // In-memory flag first, then the stored copy, then the icon, so all three agree.
                storeBookmark();
                showBookmark();
                Toast.makeText(ExhibitorDetails.this, added ? "Bookmark saved succesfully" : "Bookmark removed succesfully", Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
