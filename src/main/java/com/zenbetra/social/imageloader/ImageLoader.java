package com.zenbetra.social.imageloader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Loads a remote image into an ImageView, showing the placeholder until it arrives or when the
 * download fails.
 */
public class ImageLoader {

    private final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    /**
     * @param skipCache    load from the network even when the image is in memory
     * @param progressBar  shown while loading when showProgress is true
     */
    public void DisplayImage(String url, ImageView imageView, boolean skipCache, final ProgressBar progressBar,
                             boolean showProgress, int placeholderRes) {
        // The placeholder is set first so the view never keeps its previous image, even when there
        // is no URL to load.
        imageView.setImageResource(placeholderRes);
        if (url == null || url.isEmpty())
            return;
        // The same resource is used for the placeholder and the error image, so a failed download
        // ends showing the placeholder.
        RequestCreator request = Picasso.with(context).load(url).placeholder(placeholderRes).error(placeholderRes);
        // NO_CACHE skips only the memory-cache lookup for this request.
        if (skipCache)
            request.memoryPolicy(MemoryPolicy.NO_CACHE);
        // Progress is handled only when both the flag and a bar are present. The callbacks read
        // this final copy.
        final boolean progress = showProgress && progressBar != null;
        if (progress)
            progressBar.setVisibility(View.VISIBLE);
        request.into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                if (progress)
                    progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                if (progress)
                    progressBar.setVisibility(View.GONE);
            }
        });
    }
}
