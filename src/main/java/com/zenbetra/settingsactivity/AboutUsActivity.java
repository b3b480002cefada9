package com.zenbetra.settingsactivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.TextView;

import com.syretia.social.R;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;

/**
 * The Help &amp; info screen's "About": the name and description (HTML) of the event (or, from the
 * organiser's list, the organiser) that the info screen saved last under "event_name" and
 * "event_about".
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setTitle("About");
        GeneralHelper generalHelper = new GeneralHelper(this);
        TextView tvAboutName = (TextView) findViewById(R.id.tvAboutName);
        TextView tvAboutDetail = (TextView) findViewById(R.id.tvAboutDetail);
        // Both texts use the same Roboto typeface from GeneralHelper.
        tvAboutName.setTypeface(generalHelper.fontTypeFace(UtilityEventApp.Roboto));
        tvAboutDetail.setTypeface(generalHelper.fontTypeFace(UtilityEventApp.Roboto));
        // The name and description come from whatever the info screen saved last, so they may
        // belong to an organiser rather than an event.
        tvAboutName.setText(generalHelper.loadPreferences(UtilityEventApp.EVENT_NAME));
        // The description is stored as HTML; fromHtml renders its tags as styled text rather than
        // showing them.
        tvAboutDetail.setText(Html.fromHtml(generalHelper.loadPreferences(UtilityEventApp.EVENT_ABOUT)));
    }
}
