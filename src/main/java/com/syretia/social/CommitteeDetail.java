/*
 * Detail screen for one committee member passed in as a parcelable extra. onCreate styles the
 * toolbar, fonts and accent colour, then fills in the name, short description, a two-word search
 * label and the profile image. After layout it decides whether the long description needs a MORE
 * toggle. onClick sends the search label to a web search and flips the toggle between five lines
 * and no limit.
 */
package com.syretia.social;

import android.app.SearchManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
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
import android.widget.TextView;

import com.zenbetra.social.been.CommiteeBeen;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;

public class CommitteeDetail extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivCommitteeProfile;
    private TextView tvCommitteeName, tvCommitteeShortDesc,
            tvCommiteeLongDesc, tvCommitteGoogle, tvCommitteeReadmore;
    private CommiteeBeen commiteeBeen;
    private GeneralHelper generalHelper;
    private Typeface typeface;
    private ImageLoader imageLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_commitee_information);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.addFlags(0x80000000);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(0);
            window.getDecorView().setSystemUiVisibility(0x00000400 | 0x00000100);
        }
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommitteeDetail.this.finish();
            }
        });
        generalHelper = new GeneralHelper(this);
        imageLoader = new ImageLoader(this);
        // One typeface from the helper is shared by all five text views below.
        typeface = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
        ivCommitteeProfile = (ImageView) findViewById(R.id.ivCommiteeProfile);
        tvCommitteeName = (TextView) findViewById(R.id.tvCommiteeName);
        tvCommitteeShortDesc = (TextView) findViewById(R.id.tvCommiteeShortDesc);
        tvCommiteeLongDesc = (TextView) findViewById(R.id.tvCommiteeDetail);
        tvCommitteGoogle = (TextView) findViewById(R.id.tvGoogleCommitee);
        tvCommitteeReadmore = (TextView) findViewById(R.id.tvCommiteeReadmore);
        // The accent colour string must parse as a colour, or Color.parseColor throws
        // IllegalArgumentException.
        tvCommitteeReadmore.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        tvCommitteGoogle.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        tvCommitteeName.setTypeface(typeface);
        tvCommitteeShortDesc.setTypeface(typeface);
        tvCommiteeLongDesc.setTypeface(typeface);
        tvCommitteGoogle.setTypeface(typeface);
        tvCommitteeReadmore.setTypeface(typeface);
        tvCommitteeReadmore.setOnClickListener(this);
        tvCommitteGoogle.setOnClickListener(this);
        // Only the presence of extras is checked. The parcelable is used without a null check, so
        // the caller must put a CommiteeBeen under this key.
        if (getIntent().getExtras() != null) {
            commiteeBeen = getIntent().getParcelableExtra("commitee_activity_class_pref");
            tvCommitteeName.setText(Html.fromHtml(commiteeBeen.getName()));
            tvCommitteeShortDesc.setText(Html.fromHtml(commiteeBeen.getDescription()));
            // The name is split on runs of whitespace. "A B C" gives the label "A B", and a
            // one-word name is used whole.
            String[] splited = commiteeBeen.getName().toString().trim().split("\\s+");
            tvCommitteGoogle.setText(splited.length > 1 ? splited[0] + " " + splited[1] : splited[0]);
            imageLoader.DisplayImage(UtilityEventApp.URL_COMMITTEE_MEMBER + commiteeBeen.getCommittee_member_profile_img(), ivCommitteeProfile, false, new ProgressBar(this), false, R.drawable.guest_icon);
            // An empty long description hides both the text and the toggle. The getter must not
            // return null, or this call throws.
            if (!commiteeBeen.getLong_description().equalsIgnoreCase("")) {
                tvCommiteeLongDesc.setText(Html.fromHtml("" + commiteeBeen.getLong_description()));
                // post defers the check until after layout, when getLineCount reports the real
                // wrapped line count. Before layout it returns 0.
                tvCommiteeLongDesc.post(new Runnable() {
                    @Override
                    public void run() {
                        // Text longer than five lines is clamped to five and gets the toggle. For
                        // example, eight lines show five plus MORE.
                        if (tvCommiteeLongDesc.getLineCount() > 5) {
                            tvCommiteeLongDesc.setMaxLines(5);
                            tvCommitteeReadmore.setVisibility(View.VISIBLE);
                        } else {
                            tvCommitteeReadmore.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                tvCommiteeLongDesc.setVisibility(View.GONE);
                tvCommitteeReadmore.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvGoogleCommitee:
                onSearchName();
                break;
            case R.id.tvCommiteeReadmore:
                // A limit above five means the text is expanded at Integer.MAX_VALUE, so this
                // collapses it back to five. Otherwise the limit is lifted entirely.
                if (tvCommiteeLongDesc.getMaxLines() > 5) {
                    tvCommiteeLongDesc.setMaxLines(5);
                    tvCommitteeReadmore.setText("MORE");
                } else {
                    tvCommiteeLongDesc.setMaxLines(Integer.MAX_VALUE);
                    tvCommitteeReadmore.setText("LESS");
                    tvCommitteeReadmore.setFocusableInTouchMode(true);
                    tvCommiteeLongDesc.setFocusableInTouchMode(true);
                }
                break;
        }

    }

    private void onSearchName() {
        // The query is the displayed name plus short description, separated by a space.
        // startActivity throws ActivityNotFoundException if no app handles web searches.
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.putExtra(SearchManager.QUERY, tvCommitteeName.getText().toString() + " " + tvCommitteeShortDesc.getText().toString()); // query contains search string
        startActivity(intent);

    }
}
