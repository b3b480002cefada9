/*
 * Shows a bitmap placeholder in an ImageView, then asks Picasso to load the remote image over it,
 * optionally bypassing the memory cache and toggling a progress bar. The placeholder is set
 * directly rather than through Picasso, so the request uses noPlaceholder and the error path puts
 * the bitmap back itself.
 */
package com.zenbetra.social.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Like ImageLoader, but the placeholder is a ready bitmap (such as a letter tile) rather than a
 * drawable resource.
 */
public class ImageLoader2 {

    private final Context context;

    public ImageLoader2(Context context) {
        this.context = context;
    }

    /**
     * Shows the placeholder, then the remote image once it arrives; a failed download keeps the
     * placeholder.
     */
    public void DisplayImage2(String url, final ImageView imageView, boolean skipCache, final ProgressBar progressBar,
                              boolean showProgress, final Bitmap placeholder) {
        // A null placeholder leaves the view's current image showing until the load finishes.
        if (placeholder != null)
            imageView.setImageBitmap(placeholder);
        if (url == null || url.isEmpty()) {
            // With no URL, any earlier request for this view is cancelled so a late image cannot
            // replace the placeholder.
            Picasso.with(context).cancelRequest(imageView);
            return;
        }
        RequestCreator request = Picasso.with(context).load(url).noPlaceholder();
        if (skipCache)
            request.memoryPolicy(MemoryPolicy.NO_CACHE);
        // The bar is touched only when it is asked for and present, so a null bar is allowed.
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
                if (placeholder != null)
                    imageView.setImageBitmap(placeholder);
            }
        });
    }
}
