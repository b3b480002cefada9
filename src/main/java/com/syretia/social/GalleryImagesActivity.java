/*
 * Pages through one gallery group's comma-separated picture list in a ViewPager, one full-size
 * image per page. onCreate splits the list into the pictures field, which the adapter's count, its
 * page creation and the counter all read. The pager is moved to the "position" extra and the
 * counter is painted directly after, so it is right for the first page; later page changes repaint
 * it through onPageSelected.
 */
package com.syretia.social;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbetra.social.been.GalleryImageListBean;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;

/**
 * Pages through the full-size pictures of one gallery group (extra "image"), starting at the
 * picture tapped in the grid (extra "position"); the title is the group's name and a counter shows
 * which picture is on screen.
 */
public class GalleryImagesActivity extends AppCompatActivity {

    private String[] pictures;
    private TextView tvGalleryCounter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_images);
        GalleryImageListBean group = getIntent().getParcelableExtra("image");
        // "a.jpg, b.jpg" gives two entries, the second with a leading space that instantiateItem
        // trims; an empty string gives one empty entry.
        pictures = group.getGalleryPicture().split(",");
        setTitle(group.getGroupName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tvGalleryCounter = (TextView) findViewById(R.id.tvGalleryCounter);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPagerGallery);
        final ImageLoader imageLoader = new ImageLoader(this);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own ImageView, so identity is the test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(GalleryImagesActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Full-size URL from the base plus the trimmed name, with no progress bar and the
                // no-gallery drawable as fallback.
                imageLoader.DisplayImage(UtilityEventApp.URL_GALLERY_IMAGE_FULL + pictures[position].trim(), imageView,
                        false, null, false, R.drawable.no_gallery_icon);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Takes the page's view out of the container when the pager discards it.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCounter(position);
            }
        });
        // Defaults to 0, the first picture, when the extra is missing.
        int position = getIntent().getIntExtra("position", 0);
        viewPager.setCurrentItem(position);
        showCounter(position);
    }

    private void showCounter(int position) {
        // The counter is 1-based: position 0 of 5 pictures reads "1 / 5".
        tvGalleryCounter.setText((position + 1) + " / " + pictures.length);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
