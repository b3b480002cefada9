/*
 * Shows one sponsor's profile. onCreate styles the screen, binds the views and fills them from a
 * SponsorsInfo parcel taken from the launching intent, choosing active or normal icons and hiding
 * rows whose values are empty. The parcel stays in sponsorInfo and the trimmed website in website.
 * onClick reads both to open a web search, the brochure URL, the in-app web view or the Facebook
 * or Twitter profile screens, and shows a toast when a link is empty. The read-more link toggles
 * the description between five lines and no limit.
 */
package com.syretia.social;

import android.app.SearchManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbetra.social.been.SponsorsInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;

public class SponsorDetail extends AppCompatActivity implements View.OnClickListener {

    private GeneralHelper generalHelper;
    private Typeface typeFace;
    private View view3;
    private TextView tvReadMore;
    private TextView tvSponsorDetail;
    private TextView tvSponsorName;
    private RelativeLayout relDownloadBrochure;
    private ImageView ivSponsorLogo, ivTwitterSponsor, ivFacebookSponsor, ivDownloadBrochure;
    private TextView tvSponsorEmail;
    /**
     * Starts as an empty default instance, so onClick has an object to query when the activity was
     * launched without extras; onCreate replaces it with the parcel.
     */
    private SponsorsInfo sponsorInfo = new SponsorsInfo();
    private ImageLoader imageLoader;
    private TextView tvSponsorLocation;
    private TextView tvSponsorContact;
    private TextView tvGoogle;
    private TextView tvGoogleName;
    private TextView tvDownloadBrochure;
    private ImageView ivWebsiteSponsor;
    /**
     * Trimmed website from onCreate, passed on to the web view; it stays null when no extras were
     * supplied.
     */
    private String website;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_sponsors_detail);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);


        setSupportActionBar(mToolbar);
        // The up arrow shown here is handled by the navigation listener below, which only finishes
        // the activity.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        imageLoader = new ImageLoader(this);

        /// for change Color of status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // From Jelly Bean on, the window draws the system bar backgrounds itself and the
            // content is laid out behind the status bar.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // On Lollipop and later, the translucent flag is cleared so that setStatusBarColor
            // takes effect. Colour 0 is fully transparent ARGB, which leaves the layout visible
            // under the status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // finally change the color
                window.setStatusBarColor(0);
            }
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        }
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        generalHelper = new GeneralHelper(getApplicationContext());
        typeFace = generalHelper.fontTypeFace(UtilityEventApp.Roboto);

        // The colour string from the preferences helper goes through Color.parseColor, which
        // throws IllegalArgumentException on a string it cannot parse. The same value tints the
        // read-more and name links below.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

        ivSponsorLogo = (ImageView) findViewById(R.id.ivSponsorProfile);
        tvSponsorName = (TextView) findViewById(R.id.tvSponsorName);
        tvSponsorEmail = (TextView) findViewById(R.id.tvSponsorEmail);
        tvGoogle = (TextView) findViewById(R.id.tvGoogle);
        tvGoogleName = (TextView) findViewById(R.id.tvGoogleSponsor);
        tvSponsorDetail = (TextView) findViewById(R.id.tvSponsorDetail);
        tvReadMore = (TextView) findViewById(R.id.tvSponsorReadmore);

        tvSponsorLocation = (TextView) findViewById(R.id.tvLocationSponsor);
        tvSponsorContact = (TextView) findViewById(R.id.tvSponsorCall);
        tvDownloadBrochure = (TextView) findViewById(R.id.tvDownloadBrochure);
        relDownloadBrochure = (RelativeLayout) findViewById(R.id.relDownloadBrochure);
        ivDownloadBrochure = (ImageView) findViewById(R.id.ivDownloadBrochure);
        ivWebsiteSponsor = (ImageView) findViewById(R.id.ivWebsiteSponsor);
        ivFacebookSponsor = (ImageView) findViewById(R.id.ivFacebookSponsor);
        ivTwitterSponsor = (ImageView) findViewById(R.id.ivTwitterSponsor);

        view3 = findViewById(R.id.view3);

        tvSponsorName.setTypeface(typeFace, Typeface.BOLD);
        tvSponsorEmail.setTypeface(typeFace);
        tvGoogle.setTypeface(typeFace);
        tvGoogleName.setTypeface(typeFace);
        tvSponsorDetail.setTypeface(typeFace);
        tvReadMore.setTypeface(typeFace);
        tvSponsorLocation.setTypeface(typeFace);
        tvSponsorContact.setTypeface(typeFace);
        tvDownloadBrochure.setTypeface(typeFace);
        tvReadMore.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        tvGoogleName.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));


        // Every clickable view routes to this activity's onClick, which dispatches on the view id;
        // the three brochure views share one case.
        tvGoogle.setOnClickListener(this);
        tvGoogleName.setOnClickListener(this);
        tvReadMore.setOnClickListener(this);
        relDownloadBrochure.setOnClickListener(this);
        tvDownloadBrochure.setOnClickListener(this);
        ivDownloadBrochure.setOnClickListener(this);

        ivWebsiteSponsor.setOnClickListener(this);
        ivFacebookSponsor.setOnClickListener(this);
        ivTwitterSponsor.setOnClickListener(this);


        // Without extras, the views keep their layout defaults and sponsorInfo stays the empty
        // default.
        if (getIntent().getExtras() != null) {

            // Once any extras exist, the parcel under this key is dereferenced directly below, so
            // it must be present.
            sponsorInfo = getIntent().getParcelableExtra("sponsers_activity_class_pref");

            tvSponsorName.setText(sponsorInfo.getSponser_name().toString().trim());
            // The website is trimmed for later use, while the emptiness tests below and in onClick
            // use the untrimmed getter.
            website = sponsorInfo.getWebSite().toString().trim();

            tvGoogleName.setText(sponsorInfo.getSponser_name().toString().trim());

            // An empty email hides its line; otherwise the value is shown untrimmed.
            if (sponsorInfo.getEmailId().toString().equalsIgnoreCase("")) {
                tvSponsorEmail.setVisibility(View.GONE);
            } else {
                tvSponsorEmail.setText(sponsorInfo.getEmailId().toString());
            }

            // Each link icon gets its active drawable for a non-empty link and its normal one
            // otherwise. The icon stays clickable either way, and onClick repeats the check to
            // show a toast instead.
            if (!sponsorInfo.getWebSite().equalsIgnoreCase("")) {
                ivWebsiteSponsor.setImageDrawable(getResources().getDrawable(R.drawable.website_icon_active));
            } else {
                ivWebsiteSponsor.setImageDrawable(getResources().getDrawable(R.drawable.website_icon_normal));
            }
            if (!sponsorInfo.getFacebookWebSite().equalsIgnoreCase("")) {
                ivFacebookSponsor.setImageDrawable(getResources().getDrawable(R.drawable.facebook_icon_active1));
            } else {
                ivFacebookSponsor.setImageDrawable(getResources().getDrawable(R.drawable.facebook_icon_normal1));
            }


            if (!sponsorInfo.getTwitterPublicProfile().equalsIgnoreCase("")) {
                ivTwitterSponsor.setImageDrawable(getResources().getDrawable(R.drawable.twitter_icon_active1));
            } else {
                ivTwitterSponsor.setImageDrawable(getResources().getDrawable(R.drawable.twitter_icon_normal1));
            }

            // The brochure row is visible only when a brochure file name exists.
            if (sponsorInfo.getSponsorBrochure().equalsIgnoreCase("")) {
                relDownloadBrochure.setVisibility(View.GONE);
            } else {
                relDownloadBrochure.setVisibility(View.VISIBLE);
            }

            // The logo URL is the thumbnail base path joined to the logo file name, with
            // sponsers_default_icon given to ImageLoader as the fallback drawable.
            imageLoader.DisplayImage(UtilityEventApp.URL_SPONCER_PFORILE_IMAGE_THUMB + sponsorInfo.getLogoImage(), ivSponsorLogo, false, new ProgressBar(this), false, R.drawable.sponsers_default_icon);
            // The description is rendered as HTML. Without a description, the detail text, its
            // read-more link and the view3 divider are all hidden.
            if(sponsorInfo.isDescriptionAvaliable()) {
                tvSponsorDetail.setText(Html.fromHtml("" + sponsorInfo.getDescription()));
            }else {
                tvReadMore.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
                tvSponsorDetail.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Searches the web for the name shown in tvGoogleName, which onCreate set to the sponsor name.
     * startActivity throws ActivityNotFoundException if no app handles ACTION_WEB_SEARCH.
     */
    private void onSearchName() {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.putExtra(SearchManager.QUERY, tvGoogleName.getText().toString());
        startActivity(intent);
    }


    /**
     * Navigate to the Twitter activity.
     */
    private void openTwitterUrlForUser(String Url) {
        // onClick calls this only for a non-empty profile, and passes it trimmed.
        Intent browserIntent = new Intent(SponsorDetail.this, SponsorTwitterProfileActivity.class);
        browserIntent.putExtra("twitter_public_profile_for_sponser", Url);
        startActivity(browserIntent);
    }

    /**
     * Opens SponsorFacebookProfileActivity with the Facebook link as an extra; onClick calls it
     * only for a non-empty link and passes it trimmed.
     */
    private void openFacebookForUser(String Url) {
        Intent browserIntent = new Intent(SponsorDetail.this, SponsorFacebookProfileActivity.class);
        browserIntent.putExtra("facebook_public_profile_for_sponser", Url);
        startActivity(browserIntent);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvGoogle:
            case R.id.tvGoogleSponsor:
                onSearchName();
                break;
            case R.id.relDownloadBrochure:
            case R.id.tvDownloadBrochure:
            case R.id.ivDownloadBrochure:
                // The early return leaves onClick without opening anything when the brochure name
                // is empty.
                if (sponsorInfo.getSponsorBrochure().equalsIgnoreCase("")) {
                    Toast.makeText(SponsorDetail.this, "Brochure is not available", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The brochure URL is the fixed brochure path plus the file name, handed through
                // ACTION_VIEW to whichever app can show it.
                String url = UtilityEventApp.SPONSOR_BROCHURE_PATH + sponsorInfo.getSponsorBrochure();
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
                break;
            case R.id.ivWebsiteSponsor:
                // The check uses the raw website value, but the extra carries the trimmed website
                // field, along with the title for the web view.
                if (!sponsorInfo.getWebSite().equalsIgnoreCase("")) {
                    Intent intent_website = new Intent(SponsorDetail.this, EventAppWebview.class);
                    intent_website.putExtra("sponsor_website_url", website);
                    intent_website.putExtra("sponsor_title_webview","Sponsor Website");
                    startActivity(intent_website);
                } else {
                    Toast.makeText(SponsorDetail.this, "Sponsor's website is not available", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ivFacebookSponsor:
                if (!sponsorInfo.getFacebookWebSite().equalsIgnoreCase("")) {
                    openFacebookForUser(sponsorInfo.getFacebookWebSite().toString().trim());
                } else {
                    Toast.makeText(SponsorDetail.this, "Facebook link is not available", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ivTwitterSponsor:
                if (!sponsorInfo.getTwitterPublicProfile().equalsIgnoreCase("")) {
                    openTwitterUrlForUser(sponsorInfo.getTwitterPublicProfile().toString().trim());
                }else {
                    Toast.makeText(SponsorDetail.this, "Twitter link is not available", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tvSponsorReadmore:
                // Toggles the text: a line limit above 5 collapses it to 5 and shows MORE, and any
                // other limit is lifted and shows LESS. With the limit at 5, a tap sets
                // Integer.MAX_VALUE and LESS; the next tap sees MAX_VALUE > 5 and returns to 5 and
                // MORE.
                if (tvSponsorDetail.getMaxLines() > 5) {
                    tvSponsorDetail.setMaxLines(5);
                    tvReadMore.setText("MORE");
                    // The typeface is set again after each text change so the link keeps the
                    // helper's face.
                    tvReadMore.setTypeface(typeFace);
                } else {
                    tvSponsorDetail.setMaxLines(Integer.MAX_VALUE);
                    tvReadMore.setText("LESS");
                    // Expanding makes both views focusable in touch mode, and collapsing leaves
                    // them that way.
                    tvReadMore.setFocusableInTouchMode(true);
                    tvSponsorDetail.setFocusableInTouchMode(true);
                    tvReadMore.setTypeface(typeFace);
                }
                break;
        }

    }
}
