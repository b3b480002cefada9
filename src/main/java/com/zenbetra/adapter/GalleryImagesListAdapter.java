/*
 * Fills a grid with gallery thumbnails from an array of file names, each loaded through
 * ImageLoader from the gallery thumb URL folder. A single flag for the whole adapter decides
 * whether the play mark shows, so one adapter holds either all pictures or all videos. A tap
 * forwards the holder's current position to the owning GalleryFragment, which decides what to open
 * from that index.
 */
package com.zenbetra.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syretia.social.R;
import com.zenbetra.fragments.GalleryFragment;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;

/**
 * The gallery grid of one group: a thumbnail cell per file name (a picture, or a video's preview
 * image, both in the gallery's thumb folder), with a play mark on video cells. A tap hands the
 * cell's position to GalleryFragment.onItemClicked.
 */
public class GalleryImagesListAdapter extends RecyclerView.Adapter<GalleryImagesListAdapter.MyViewHolder> {

    private final GalleryFragment fragment;
    private final String[] names;
    private final boolean isImage;
    private final ImageLoader imageLoader;

    public GalleryImagesListAdapter(GalleryFragment fragment, String[] names, boolean isImage) {
        this.fragment = fragment;
        this.names = names;
        this.isImage = isImage;
        // The loader is built from the fragment's activity, so the adapter must be created while
        // the fragment is attached and getActivity returns its host.
        imageLoader = new ImageLoader(fragment.getActivity());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Each name is trimmed before it is appended to the thumb folder URL, so spaces around an
        // array entry never reach the request; the last argument is the drawable given to the
        // loader as its fallback image.
        imageLoader.DisplayImage(UtilityEventApp.URL_GALLERY_IMAGE_THUMB + names[position].trim(), holder.ivGalleryThumb,
                false, null, false, R.drawable.no_gallery_icon);
        // isImage is fixed per adapter, so the play mark is set the same way on every cell.
        holder.tvGalleryPlay.setVisibility(isImage ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, which matches the entry the cell currently
                // shows, and the fragment indexes its own data with it.
                fragment.onItemClicked(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGalleryThumb;
        View tvGalleryPlay;

        MyViewHolder(View itemView) {
            super(itemView);
            ivGalleryThumb = (ImageView) itemView.findViewById(R.id.ivGalleryThumb);
            tvGalleryPlay = itemView.findViewById(R.id.tvGalleryPlay);
        }
    }
}
