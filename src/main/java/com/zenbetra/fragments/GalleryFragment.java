/*
 * Shows gallery media grouped into tabs, in one of two modes chosen by the Images and Videos
 * buttons and tracked by isImage. Each mode fetches its group list through GalleryImagesListAsync
 * or GalleryVideoListAsync. The matching listener stores that list, builds one tab per group name
 * and fills a two-column grid with the selected group's comma-separated entries. Selecting a tab
 * rebuilds the grid from whichever list isImage points to, and switching modes clears the tabs and
 * grid before the new request. onItemClicked opens a tapped image in GalleryImagesActivity, or a
 * tapped video's URL through an ACTION_VIEW intent.
 */
package com.zenbetra.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zenbetra.adapter.GalleryImagesListAdapter;
import com.zenbetra.social.been.GalleryImageListBean;
import com.zenbetra.social.been.GalleryVideoListBean;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;
import com.quabelix.social.async.GalleryImagesListAsync;
import com.quabelix.social.async.GalleryVideoListAsync;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.GalleryImagesActivity;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import java.util.ArrayList;

public class GalleryFragment extends Fragment implements SearchView.OnQueryTextListener, View.OnClickListener {

    private TabLayout tabs;
    private GeneralHelper generalHelper;
    private Typeface typeFace;
    /**
     * True while Images mode is active. It decides which list onTabSelected and onItemClicked
     * read, and the button guards in onClick use it to skip a refetch when the active mode is
     * tapped again.
     */
    private boolean isImage = true;
    /**
     * Holds the last image groups delivered by the image listener; each tab position indexes into
     * it.
     */
    public ArrayList<GalleryImageListBean> mGalleryImageListArray;
    /**
     * Holds the last video groups. onItemClicked pairs grid cell i, which comes from the split
     * video image string, with entry i of the same group's split video URL string.
     */
    private ArrayList<GalleryVideoListBean> mGalleryVideoListArray;
    private RecyclerView recyclerView;
    /**
     * Shown while a connection exists; it is swapped for viewNoConnection when offline.
     */
    private View relLayGallery;
    private Button btnImages, btnVideos;
    private ActivityIndicator activityIndicator;
    private View viewNoConnection;
    /**
     * Shown in place of the grid when a list is null or empty, or when its request fails.
     */
    private View linearNoData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_gallery, container, false);

        // Needed so that onCreateOptionsMenu runs and clears the host's items.
        setHasOptionsMenu(true);
        //showing toolbar
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();

        activityIndicator = new ActivityIndicator(getActivity());
        generalHelper = new GeneralHelper(getActivity());
        typeFace = generalHelper.fontTypeFace(UtilityEventApp.Roboto);

        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

        viewNoConnection = view.findViewById(R.id.viewNoConnection);
        linearNoData = view.findViewById(R.id.linearNoData);
        relLayGallery = view.findViewById(R.id.relLayGallery);
        btnImages = (Button) view.findViewById(R.id.btnImages);
        btnVideos = (Button) view.findViewById(R.id.btnVideos);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        tabs = (TabLayout) view.findViewById(R.id.tabs);

        // Color.parseColor throws IllegalArgumentException if the stored string is not a valid
        // colour.
        tabs.setSelectedTabIndicatorColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));

        // Two columns per row, so a group of five entries fills three rows.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(mLayoutManager);

        ///set focusable true
        view.setFocusableInTouchMode(true);
        // Focus is requested so that the key listener below receives the back key.
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the release of the back key is handled. Consuming it stops the activity's
                // default back action and sends the host to drawer item 1 instead.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                    ((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);
                    // The drawer's static list may not exist yet, so it and its adapter are both
                    // checked before its rows are rebound.
                    if (FragmentDrawer.recyclerView != null && FragmentDrawer.recyclerView.getAdapter() != null)
                        FragmentDrawer.recyclerView.getAdapter().notifyDataSetChanged();
                    return true;
                }
                return false;
            }
        });


        //group  select
        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Rebuilds the grid for the newly selected group; for example, a picture string
                // "a.jpg,b.jpg" gives two cells. Adding the first tab to an empty TabLayout also
                // selects it, which calls this method.
                if (isImage) {
                    recyclerView.setAdapter(new GalleryImagesListAdapter(GalleryFragment.this, mGalleryImageListArray.get(tabs.getSelectedTabPosition()).getGalleryPicture().split(","), isImage));
                } else {
                    recyclerView.setAdapter(new GalleryImagesListAdapter(GalleryFragment.this, mGalleryVideoListArray.get(tabs.getSelectedTabPosition()).getVideoImg().split(","), isImage));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        btnImages.setTypeface(typeFace);
        btnVideos.setTypeface(typeFace);
        btnImages.setOnClickListener(this);
        btnVideos.setOnClickListener(this);

        // Images is the starting mode, so its button gets the selected background. Each button's
        // text uses the colour resource opposite to its background.
        btnImages.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_selected));
        btnVideos.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));
        btnImages.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_unselected));
        btnVideos.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));

        // The first load is always the image list, matching the initial true value of isImage.
        getGalleryImagesList();

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Removes the host's items so no toolbar actions show on this screen.
        menu.clear();
    }

    ///Api For Gallery Images List Data
    private void getGalleryImagesList() {
        // Shows relLayGallery or viewNoConnection depending on connectivity. Only the connected
        // path starts a request, and its result reaches onLoadGalleryImageListListener.
        if (InternetReachability.hasConnection(getActivity())) {
            viewNoConnection.setVisibility(View.GONE);
            relLayGallery.setVisibility(View.VISIBLE);
            new GalleryImagesListAsync(getActivity(), onLoadGalleryImageListListener, true).execute();
        } else {
            viewNoConnection.setVisibility(View.VISIBLE);
            relLayGallery.setVisibility(View.GONE);
            InternetReachability.showConnectionErrorMessage(getActivity());
        }
    }

    ///Api For Gallery Videos List Data
    private void getGalleryVideosList() {
        // Same flow as getGalleryImagesList, but the result is delivered to
        // onLoadGalleryVideoListListener.
        if (InternetReachability.hasConnection(getActivity())) {
            viewNoConnection.setVisibility(View.GONE);
            relLayGallery.setVisibility(View.VISIBLE);
            new GalleryVideoListAsync(getActivity(), onLoadGalleryVideoListListener, true).execute();
        } else {
            viewNoConnection.setVisibility(View.VISIBLE);
            relLayGallery.setVisibility(View.GONE);
            InternetReachability.showConnectionErrorMessage(getActivity());
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submitted query to the SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }


    ///Listener For Video Api Response
    GalleryVideoListAsync.OnLoadGalleryVideoListListener onLoadGalleryVideoListListener = new GalleryVideoListAsync.OnLoadGalleryVideoListListener() {
        @Override
        public void onLoadAgenda(ArrayList<GalleryVideoListBean> galleryVideoListArray) {
            // The list is stored before the checks, so onTabSelected and onItemClicked read this
            // response even when it is empty.
            mGalleryVideoListArray = galleryVideoListArray;
            try {
                if (mGalleryVideoListArray != null && mGalleryVideoListArray.size() > 0) {
                    linearNoData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Old tabs are dropped, then one tab per group is added in list order, so tab
                    // position i maps to group i.
                    tabs.removeAllTabs();
                    for (int i = 0; i < mGalleryVideoListArray.size(); i++) {
                        tabs.addTab(tabs.newTab().setText(mGalleryVideoListArray.get(i).getGroupName()));
                    }
                    // Right after the loop the first tab is the selected one, so this shows group
                    // 0's entries.
                    recyclerView.setAdapter(new GalleryImagesListAdapter(GalleryFragment.this, mGalleryVideoListArray.get(tabs.getSelectedTabPosition()).getVideoImg().split(","), false));
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linearNoData.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Any exception thrown while building tabs or the adapter is only logged;
                // visibility changes made before it stay in place.
                e.printStackTrace();
            }
        }

        @Override
        public void onFailed() {
            // A failed request is shown the same way as an empty list.
            recyclerView.setVisibility(View.GONE);
            linearNoData.setVisibility(View.VISIBLE);
        }
    };

    ///Listener For Images Api Response
    private GalleryImagesListAsync.OnLoadGalleryImageListListener onLoadGalleryImageListListener = new GalleryImagesListAsync.OnLoadGalleryImageListListener() {

        @Override
        public void onLoadAgenda(ArrayList<GalleryImageListBean> galleryImageListArray) {
            // Mirrors the video listener, but splits getGalleryPicture instead of getVideoImg and
            // passes true to the adapter.
            mGalleryImageListArray = galleryImageListArray;
            try {

                if (mGalleryImageListArray != null && mGalleryImageListArray.size() > 0) {
                    linearNoData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    tabs.removeAllTabs();
                    for (int i = 0; i < mGalleryImageListArray.size(); i++) {
                        tabs.addTab(tabs.newTab().setText(mGalleryImageListArray.get(i).getGroupName()));
                    }
                    recyclerView.setAdapter(new GalleryImagesListAdapter(GalleryFragment.this, mGalleryImageListArray.get(tabs.getSelectedTabPosition()).getGalleryPicture().split(","), true));
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linearNoData.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailed() {
            recyclerView.setVisibility(View.GONE);
            linearNoData.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnImages:
                // Acts only when switching from Videos. It swaps the button colours, sets isImage
                // before reloading, and clears the tabs and grid so video groups are not shown
                // while the image request runs.
                if (!isImage) {
                    btnImages.setBackgroundColor(getResources().getColor(R.color.button_bottom_selected));
                    btnVideos.setBackgroundColor(getResources().getColor(R.color.button_bottom_unselected));
                    btnImages.setTextColor(getResources().getColor(R.color.button_bottom_unselected));
                    btnVideos.setTextColor(getResources().getColor(R.color.button_bottom_selected));
                    isImage = true;
                    tabs.removeAllTabs();
                    recyclerView.setAdapter(null);
                    getGalleryImagesList();
                }
                break;
            case R.id.btnVideos:
                // Mirror of the Images case for switching to Videos; a repeat tap while Videos is
                // active does nothing.
                if (isImage) {
                    btnVideos.setBackgroundColor(getResources().getColor(R.color.button_bottom_selected));
                    btnImages.setBackgroundColor(getResources().getColor(R.color.button_bottom_unselected));
                    btnVideos.setTextColor(getResources().getColor(R.color.button_bottom_unselected));
                    btnImages.setTextColor(getResources().getColor(R.color.button_bottom_selected));
                    isImage = false;
                    tabs.removeAllTabs();
                    recyclerView.setAdapter(null);
                    getGalleryVideosList();
                }
                break;
        }
    }

    public void onItemClicked(int position) {
        // position is the tapped grid cell. For images it is passed to GalleryImagesActivity
        // together with the whole selected group as a Parcelable extra.
        if (isImage) {
            Intent intent = new Intent(getActivity(), GalleryImagesActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("image", (Parcelable) mGalleryImageListArray.get(tabs.getSelectedTabPosition()));
            startActivity(intent);
        } else {
            // The URL comes from the same index of the selected group's comma-split video URLs;
            // for "u1,u2" and position 1 the intent opens "u2".
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mGalleryVideoListArray.get(tabs.getSelectedTabPosition()).getVideoUrl().split(",")[position]));
            startActivity(intent);
        }
    }
}
