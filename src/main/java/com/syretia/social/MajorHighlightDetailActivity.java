/*
 * Shows one highlight passed in as a parcelable extra, and tints the action bar and the date with
 * the saved theme colour.
 */
package com.syretia.social;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbetra.social.been.MajorHighlightsListBean;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;

/**
 * One major highlight (extra "detail"): its full-size image, name, date and whole description.
 */
public class MajorHighlightDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_major_highlight_detail);
        // The extra has to be present, because every view below reads from this bean.
        MajorHighlightsListBean detail = getIntent().getParcelableExtra("detail");
        GeneralHelper generalHelper = new GeneralHelper(this);
        // The preference string is parsed by Color.parseColor, which throws on text that is not a
        // colour.
        int color = Color.parseColor(generalHelper.loadPreferences("#eb7023"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(color));
        setTitle(detail.getName());

        // The image URL is URL_MAJOR_HIGHLIGHTS followed by the bean's image name.
        new ImageLoader(this).DisplayImage(UtilityEventApp.URL_MAJOR_HIGHLIGHTS + detail.getImg(),
                (ImageView) findViewById(R.id.ivHighlight), false, null, false, R.drawable.no_gallery_icon);
        ((TextView) findViewById(R.id.tvName)).setText(detail.getName());
        TextView tvDate = (TextView) findViewById(R.id.tvDate);
        tvDate.setText(detail.getHighlightDateFormatted());
        tvDate.setTextColor(color);
        ((TextView) findViewById(R.id.tvDescription)).setText(Html.fromHtml(detail.getDescription()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only finishes this screen, which returns to whichever screen opened it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
