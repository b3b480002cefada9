/*
 * Shows one supporter's profile. onCreate styles the screen, binds the views and fills them from a
 * SupportersInfo parcel in the launching intent, marking link icons active or normal and hiding
 * empty rows. The parcel stays in supporterInfo and the trimmed website in website. onClick reads
 * them to open a web search, the brochure URL, the in-app web view or the sponsor Facebook and
 * Twitter profile activities, and shows a toast for empty links. After layout, a posted task caps
 * a long description at five lines and shows the read-more link, which onClick then toggles.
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

import com.zenbetra.social.been.SupportersInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;

public class SupportersDetail extends AppCompatActivity implements  View.OnClickListener {

    private GeneralHelper generalHelper;
    private Typeface typeFace;
    private TextView tvReadMore;
    private TextView tvSupporterDetail;
    private RelativeLayout relDownloadBrochure;
    private ImageView ivSupporterLogo, ivTwitterSupporter, ivFacebookSupporter, ivDownloadBrochure;
    private TextView tvSupporterName;
    private TextView tvSupporterEmail;
    /**
     * Empty default until onCreate replaces it with the parcel, so onClick has an object to query
     * even when there were no extras.
     */
    private SupportersInfo supporterInfo = new SupportersInfo();
    private ImageLoader imageLoader;
    private TextView tvSupporterLocation;
    private TextView tvSupporterContact;
    private TextView tvGoogle;
    private TextView tvGoogleName;
    private TextView tvDownloadBrochure;
    private ImageView ivWebsiteSupporter;
    /**
     * Trimmed website from onCreate, sent to the web view; it stays null without extras.
     */
    private String website;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_supporter_detail);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);


        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        imageLoader = new ImageLoader(this);

        /// for change Color of status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // From Jelly Bean on, the window draws the system bar backgrounds, and the flags below
            // lay the content out behind the status bar.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // Clearing the translucent flag lets setStatusBarColor apply; 0 is transparent ARGB,
            // so the layout shows through the status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // finally change the color
                window.setStatusBarColor(0);
            }
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        }
        // The toolbar's up arrow only finishes this activity.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        generalHelper = new GeneralHelper(getApplicationContext());
        typeFace = generalHelper.fontTypeFace(UtilityEventApp.Roboto);

        // Color.parseColor throws IllegalArgumentException if the stored colour string cannot be
        // parsed. The same colour tints the read-more and name links below.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

        ivSupporterLogo = (ImageView) findViewById(R.id.ivSupporterProfile);
        tvSupporterName = (TextView) findViewById(R.id.tvSupporterName);
        tvSupporterEmail = (TextView) findViewById(R.id.tvSupporterEmail);
        tvGoogle = (TextView) findViewById(R.id.tvGoogle);
        tvGoogleName = (TextView) findViewById(R.id.tvGoogleSupporter);
        tvSupporterDetail = (TextView) findViewById(R.id.tvSupporterDetail);
        tvReadMore = (TextView) findViewById(R.id.tvSupporterReadmore);
        tvSupporterLocation = (TextView) findViewById(R.id.tvLocationSupporter);
        tvSupporterContact = (TextView) findViewById(R.id.tvSupporterCall);
        tvDownloadBrochure = (TextView) findViewById(R.id.tvDownloadBrochure);
        relDownloadBrochure = (RelativeLayout) findViewById(R.id.relDownloadBrochure);
        ivDownloadBrochure = (ImageView) findViewById(R.id.ivDownloadBrochure);
        ivWebsiteSupporter = (ImageView) findViewById(R.id.ivWebsiteSupporter);
        ivFacebookSupporter = (ImageView) findViewById(R.id.ivFacebookSupporter);
        ivTwitterSupporter = (ImageView) findViewById(R.id.ivTwitterSupporter);


        tvSupporterName.setTypeface(typeFace, Typeface.BOLD);
        tvSupporterEmail.setTypeface(typeFace);
        tvGoogle.setTypeface(typeFace);
        tvGoogleName.setTypeface(typeFace);
        tvSupporterDetail.setTypeface(typeFace);
        tvReadMore.setTypeface(typeFace);
        tvSupporterLocation.setTypeface(typeFace);
        tvSupporterContact.setTypeface(typeFace);
        tvDownloadBrochure.setTypeface(typeFace);
        tvReadMore.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        tvGoogleName.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));


        // All clickable views share the onClick below, which tells them apart by id.
        tvGoogle.setOnClickListener(this);
        tvGoogleName.setOnClickListener(this);
        tvReadMore.setOnClickListener(this);
        relDownloadBrochure.setOnClickListener(this);
        tvDownloadBrochure.setOnClickListener(this);
        ivDownloadBrochure.setOnClickListener(this);

        ivWebsiteSupporter.setOnClickListener(this);
        ivFacebookSupporter.setOnClickListener(this);
        ivTwitterSupporter.setOnClickListener(this);


        // Without extras, the layout defaults remain and supporterInfo stays the empty default.
        if (getIntent().getExtras() != null) {

            // Once any extras exist, the parcel under this key must be there, because its getters
            // are called directly below.
            supporterInfo = getIntent().getParcelableExtra("supporter_activity_class_pref");

            tvSupporterName.setText(supporterInfo.getSupporter_name().toString().trim());
            // Only the stored website is trimmed; the emptiness checks here and in onClick use the
            // raw getter.
            website = supporterInfo.getWebSite().toString().trim();

            tvGoogleName.setText(supporterInfo.getSupporter_name().toString().trim());

            // An empty email hides its line; a non-empty one is shown untrimmed.
            if (supporterInfo.getEmailId().toString().equalsIgnoreCase("")) {
                tvSupporterEmail.setVisibility(View.GONE);
            } else {
                tvSupporterEmail.setText(supporterInfo.getEmailId().toString());
            }

            // Link icons switch between active and normal drawables by emptiness, but each stays
            // clickable, and onClick re-checks the value and shows a toast when it is empty.
            if (!supporterInfo.getWebSite().equalsIgnoreCase("")) {
                ivWebsiteSupporter.setImageDrawable(getResources().getDrawable(R.drawable.website_icon_active));
            } else {
                ivWebsiteSupporter.setImageDrawable(getResources().getDrawable(R.drawable.website_icon_normal));
            }
            if (!supporterInfo.getFacebookWebSite().equalsIgnoreCase("")) {
                ivFacebookSupporter.setImageDrawable(getResources().getDrawable(R.drawable.facebook_icon_active1));
            } else {
                ivFacebookSupporter.setImageDrawable(getResources().getDrawable(R.drawable.facebook_icon_normal1));
            }


            if (!supporterInfo.getTwitterPublicProfile().equalsIgnoreCase("")) {
                ivTwitterSupporter.setImageDrawable(getResources().getDrawable(R.drawable.twitter_icon_active1));
            } else {
                ivTwitterSupporter.setImageDrawable(getResources().getDrawable(R.drawable.twitter_icon_normal1));
            }

            // The brochure row is visible only when a brochure file name exists.
            if (supporterInfo.getSupporterBrochure().equalsIgnoreCase("")) {
                relDownloadBrochure.setVisibility(View.GONE);
            } else {
                relDownloadBrochure.setVisibility(View.VISIBLE);
            }

            // The logo URL joins the supporter thumbnail base path with the logo file name, and
            // no_partner_icon is the fallback drawable.
            imageLoader.DisplayImage(UtilityEventApp.URL_SUPPORTER_PFORILE_IMAGE_THUMB + supporterInfo.getLogoImage(), ivSupporterLogo, false, new ProgressBar(this), false, R.drawable.no_partner_icon);
            if(supporterInfo.isDescriptionAvaliable()) {
                // The description is rendered as HTML before its lines are counted.
                tvSupporterDetail.setText(Html.fromHtml("" + supporterInfo.getDescription()));

                ////calculate the number of lines in textview
                tvSupporterDetail.post(new Runnable() {
                    @Override
                    public void run() {

                        // The count runs in a task posted to the view, after the new text has been
                        // laid out, because getLineCount returns 0 while the view has no layout
                        // yet.
                        int lineCount = tvSupporterDetail.getLineCount();

                        // A description of 8 lines is capped at 5 and shows the read-more link;
                        // one of 3 lines hides the link and keeps the layout's own limit.
                        if(lineCount > 5){
                            tvSupporterDetail.setMaxLines(5);
                            tvReadMore.setVisibility(View.VISIBLE);
                        }else {
                            tvReadMore.setVisibility(View.GONE);
                        }
                    }
                });
            }else {
                // Without a description, both the text and its read-more link are hidden.
                tvReadMore.setVisibility(View.GONE);
                tvSupporterDetail.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Searches the web for the supporter name shown in tvGoogleName. startActivity throws
     * ActivityNotFoundException if no app handles ACTION_WEB_SEARCH.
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
        // Opens the sponsor Twitter profile activity with the supporter's link, using that
        // activity's sponsor extra key; onClick passes only non-empty, trimmed links.
        Intent browserIntent = new Intent(SupportersDetail.this, SponsorTwitterProfileActivity.class);
        browserIntent.putExtra("twitter_public_profile_for_sponser", Url);
        startActivity(browserIntent);
    }

    /**
     * Opens the sponsor Facebook profile activity with the supporter's link under the sponsor
     * extra key; onClick calls it only for a non-empty link.
     */
    private void openFacebookForUser(String Url) {
        Intent browserIntent = new Intent(SupportersDetail.this, SponsorFacebookProfileActivity.class);
        browserIntent.putExtra("facebook_public_profile_for_sponser", Url);
        startActivity(browserIntent);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvGoogle:
            case R.id.tvGoogleSupporter:
                onSearchName();
                break;
            case R.id.relDownloadBrochure:
            case R.id.tvDownloadBrochure:
            case R.id.ivDownloadBrochure:
                // An empty brochure name shows a toast and returns without starting any activity.
                if (supporterInfo.getSupporterBrochure().equalsIgnoreCase("")) {
                    Toast.makeText(SupportersDetail.this, "Brochure is not available", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The brochure URL is the supporter brochure path plus the file name, opened
                // through ACTION_VIEW by whichever app handles it.
                String url = UtilityEventApp.SUPPORTER_BROCHURE_PATH + supporterInfo.getSupporterBrochure();
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
                break;
            case R.id.ivWebsiteSupporter:
                // The web view receives the trimmed website field under the sponsor key names,
                // with a supporter-specific title.
                if (!supporterInfo.getWebSite().equalsIgnoreCase("")) {
                    Intent intent_website = new Intent(SupportersDetail.this, EventAppWebview.class);
                    intent_website.putExtra("sponsor_website_url", website);
                    intent_website.putExtra("sponsor_title_webview","Supporter Website");
                    startActivity(intent_website);
                } else {
                    Toast.makeText(SupportersDetail.this, "Supporter's website is not available", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ivFacebookSupporter:
                if (!supporterInfo.getFacebookWebSite().equalsIgnoreCase("")) {
                    openFacebookForUser(supporterInfo.getFacebookWebSite().toString().trim());
                } else {
                    Toast.makeText(SupportersDetail.this, "Facebook link is not available", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ivTwitterSupporter:
                if (!supporterInfo.getTwitterPublicProfile().equalsIgnoreCase("")) {
                    openTwitterUrlForUser(supporterInfo.getTwitterPublicProfile().toString().trim());
                }else {
                    Toast.makeText(SupportersDetail.this, "Twitter link is not available", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tvSupporterReadmore:
                // After the posted task has capped a long text at 5 lines, the first tap sees 5,
                // lifts the limit to Integer.MAX_VALUE and shows LESS. The next tap sees MAX_VALUE
                // > 5 and collapses back to 5 with MORE.
                if (tvSupporterDetail.getMaxLines() > 5) {
                    tvSupporterDetail.setMaxLines(5);
                    tvReadMore.setText("MORE");
                    // The typeface is applied again after each text change.
                    tvReadMore.setTypeface(typeFace);
                } else {
                    tvSupporterDetail.setMaxLines(Integer.MAX_VALUE);
                    tvReadMore.setText("LESS");
                    // Expanding makes both views focusable in touch mode, and collapsing does not
                    // undo it.
                    tvReadMore.setFocusableInTouchMode(true);
                    tvSupporterDetail.setFocusableInTouchMode(true);
                    tvReadMore.setTypeface(typeFace);
                }
                break;
        }

    }
}
