/*
 * Shows the event's venue map image, read from the preference "event_map", or a placeholder layout
 * when that preference is empty. When a connection is available, onCreateView also starts a side
 * bar data refresh, whose callback ignores the result. The back key returns to drawer item 1 and
 * syncs the drawer's highlighted row. The fragment clears the options menu so it shows no items.
 */
package com.zenbetra.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.zenbetra.adapter.NavigationDrawerAdapter;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.imageloader.ImageLoader;
import com.quabelix.social.async.SideBarDataAsync;
import com.melvonia.NavBarEventRealm;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

public class VenueMapFragment extends Fragment {

    private GeneralHelper generalHelper;
    private LinearLayout linearNotDataBookmark;
    private ImageView ivVenueMap;
    private ImageLoader imageLoader;

    public VenueMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();
        // sideBarDataOffline is a field initialized at construction, so it is already set when
        // passed here.
        if (InternetReachability.hasConnection(getActivity())) {
            new SideBarDataAsync(getActivity(),sideBarDataOffline).execute();
        }

        generalHelper = new GeneralHelper(getActivity());
        imageLoader = new ImageLoader(getActivity());
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

        final View rootView = inflater.inflate(R.layout.fragment_event_venue_map, container, false);
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                    ((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);
                    // Updates the shared selection index so the drawer highlights item 1, then
                    // redraws the inner list so the highlight appears.
                    NavigationDrawerAdapter.selected_item = 1;
                    // The drawer's inner list or its adapter may not exist yet, so the refresh is
                    // skipped in that case.
                    if (null != HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner && null !=
                        HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner.getAdapter()) {
                        HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner.getAdapter().notifyDataSetChanged();
                    }

                    return true;
                }
                return false;
            }
        });

        ivVenueMap = (ImageView) rootView.findViewById(R.id.ivVenueMap);

        linearNotDataBookmark = (LinearLayout) rootView.findViewById(R.id.linearNotDataBookmark);

        // An empty stored value means no map is available, which hides the image view and shows
        // the placeholder.
        if(generalHelper.loadPreferences("event_map").equalsIgnoreCase("")){
            ivVenueMap.setVisibility(View.GONE);
            linearNotDataBookmark.setVisibility(View.VISIBLE);
        }else{
            String venue_map = generalHelper.loadPreferences("event_map");
            // The stored preference value is passed to the ImageLoader as the image source for
            // ivVenueMap, along with a new ProgressBar and a drawable resource.
            imageLoader.DisplayImage(venue_map, ivVenueMap, false, new ProgressBar(getActivity()), false, R.drawable.above_shadow);
            linearNotDataBookmark.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears all items so this screen shows no options menu entries.
        menu.clear();
    }

    /**
     * Empty callback, so any side bar data delivered after the refresh is dropped.
     */
    private SideBarDataAsync.SideBarData sideBarDataOffline = new SideBarDataAsync.SideBarData() {
        @Override
        public void getSideBarData(NavBarEventRealm navBarEventRealmdata) {

        }
    };
}
