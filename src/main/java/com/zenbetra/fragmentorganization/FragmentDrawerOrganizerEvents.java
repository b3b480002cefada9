package com.zenbetra.fragmentorganization;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvonia.NavBarEventRealm;
import com.quabelix.social.async.SideBarDataAsync;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.NavDrawerItem;
import com.syretia.social.R;
import com.zenbetra.adapter.NavigationDrawerAdapter;
import com.zenbetra.adapter.NavigationDrawerAdapter2;
import com.zenbetra.adapterorganization.NavigationDrawerAdapterOrganizer;
import com.zenbetra.fragments.EditProfileFragment;
import com.zenbetra.fragments.FragmentDrawer;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.social_detail.CustomPreff;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's navigation drawer. It holds three lists and shows one at a time: the
 * organiser list (recyclerView), the per-event list (recyclerViewInner) and the user's own list
 * (recyclerViewInner2). A tap reports the row's position to the home activity, which picks the
 * screen from the list that is visible.
 */
public class FragmentDrawerOrganizerEvents extends Fragment {

    /**
     * These fields are static, so each onCreateView replaces them; they always hold the views of
     * the drawer created last.
     */
    public static RecyclerView recyclerView, recyclerViewInner, recyclerViewInner2;
    /** True while LoadInnerEvent's side-bar request runs; its completion then opens the event. */
    public static boolean isAsyncCalled;

    /** Shown once an event is picked: switches between the per-event list and the user's own list. */
    public ImageView ivArrowDown;

    /**
     * Told by the profile screen after it saved the profile (which it keeps in CustomPreff): takes
     * the new name as the signed-in user's name and shows it in the header.
     */
    public EditProfileFragment.UpdateProfileInterface updateProfileInterface = new EditProfileFragment.UpdateProfileInterface() {
        @Override
        public void onProfileUpdate() {
            if (getActivity() == null)
                return;
            CustomPreff profile = new CustomPreff(getActivity());
            GeneralHelper preferences = new GeneralHelper(getActivity());
            preferences.savePreferences(UsaerLoginPreferenceUtil.LOGGED_IN_FIRST_NAME_PREF, profile.getFirstName());
            preferences.savePreferences(UsaerLoginPreferenceUtil.LOGGED_IN_LAST_NAME_PREF, profile.getLastName());
            showUserName();
        }
    };

    private DrawerLayout mDrawerLayout;
    private View containerView;
    private TextView tvUserName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        recyclerView = (RecyclerView) layout.findViewById(R.id.drawerList);
        recyclerViewInner = (RecyclerView) layout.findViewById(R.id.drawerListInner);
        recyclerViewInner2 = (RecyclerView) layout.findViewById(R.id.drawerListInner2);
        // The per-event screens refresh the drawer through FragmentDrawer.recyclerView, so it must
        // point at this drawer's per-event list before any of them runs.
        FragmentDrawer.recyclerView = recyclerViewInner;
        ivArrowDown = (ImageView) layout.findViewById(R.id.ivArrowDown);
        tvUserName = (TextView) layout.findViewById(R.id.tvUserName);
        showUserName();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new NavigationDrawerAdapterOrganizer(getActivity(),
                getItems(R.array.nav_drawer_labels_organizer), getItems(R.array.nav_drawer_icons_organizer)));
        // Only the organiser list and the own list get RowClickListener. The per-event list is
        // left out; its adapter is given this fragment instead.
        recyclerView.addOnChildAttachStateChangeListener(new RowClickListener(recyclerView));
        recyclerViewInner.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewInner2.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewInner2.addOnChildAttachStateChangeListener(new RowClickListener(recyclerViewInner2));

        ivArrowDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap swaps the two inner lists, so exactly one of them is visible
                // afterwards.
                boolean showOwn = recyclerViewInner.getVisibility() == View.VISIBLE;
                recyclerViewInner.setVisibility(showOwn ? View.GONE : View.VISIBLE);
                recyclerViewInner2.setVisibility(showOwn ? View.VISIBLE : View.GONE);
            }
        });
        return layout;
    }

    /** Shows the signed-in user's first and last name in the header. */
    private void showUserName() {
        GeneralHelper preferences = new GeneralHelper(getActivity());
        // The trim drops the joining space when one name is empty, so "Ann" and "" give "Ann".
        tvUserName.setText((preferences.loadPreferences(UsaerLoginPreferenceUtil.LOGGED_IN_FIRST_NAME_PREF) + " "
                + preferences.loadPreferences(UsaerLoginPreferenceUtil.LOGGED_IN_LAST_NAME_PREF)).trim());
    }

    /** Reads a drawer list from resources: titles from a string array, icons from a drawable array. */
    private List<NavDrawerItem> getItems(int arrayId) {
        List<NavDrawerItem> items = new ArrayList<>();
        TypedArray array = getResources().obtainTypedArray(arrayId);
        for (int i = 0; i < array.length(); i++)
            items.add(new NavDrawerItem(array.getString(i), array.getResourceId(i, 0)));
        // The TypedArray must be recycled once read, and nothing may use it after this.
        array.recycle();
        return items;
    }

    /**
     * This must be called before any row tap, because onItemClicked closes the drawer with these
     * two values.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        containerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
    }

    /**
     * Loads the side bar of the event saved under event_id, then builds the per-event and own
     * lists from it, shows the per-event list and opens the event's first screen. Dismisses the
     * caller's indicator when done.
     */
    public void LoadInnerEvent(final ActivityIndicator activityIndicator) {
        // The flag is set before the request starts and cleared in its completion, even when the
        // fragment has since left its activity.
        isAsyncCalled = true;
        new SideBarDataAsync(getActivity(), new SideBarDataAsync.SideBarData() {
            @Override
            public void getSideBarData(NavBarEventRealm navBarData) {
                isAsyncCalled = false;
                // The fragment is detached, so its views and activity must not be touched.
                if (getActivity() == null)
                    return;
                recyclerViewInner.setAdapter(new NavigationDrawerAdapter(FragmentDrawerOrganizerEvents.this,
                        getItems(R.array.nav_drawer_labels_event), getItems(R.array.nav_drawer_icons_event)));
                recyclerViewInner2.setAdapter(new NavigationDrawerAdapter2(FragmentDrawerOrganizerEvents.this,
                        getItems(R.array.nav_drawer_labels_own), getItems(R.array.nav_drawer_icons_own)));
                // Row 1 is marked because it matches the screen opened below with position 1.
                NavigationDrawerAdapter.selected_item = 1;
                // Only the per-event list stays visible; the arrow then lets the user switch to
                // the own list.
                recyclerView.setVisibility(View.GONE);
                recyclerViewInner2.setVisibility(View.GONE);
                recyclerViewInner.setVisibility(View.VISIBLE);
                ivArrowDown.setVisibility(View.VISIBLE);
                if (activityIndicator != null && activityIndicator.isShowing())
                    activityIndicator.dismiss();
                ((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);
            }
        }).execute();
    }

    /** Goes back from an event to the organiser list. */
    public void showOrganizerList() {
        recyclerViewInner.setVisibility(View.GONE);
        recyclerViewInner2.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        ivArrowDown.setVisibility(View.GONE);
        // The organiser list's selection goes back to row 1 and its rows are redrawn.
        NavigationDrawerAdapterOrganizer.selected_item = 1;
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Called for a row of the visible list (the per-event list also sends its Networking codes
     * 51-55): marks the row, closes the drawer and lets the home activity open the screen.
     */
    public void onItemClicked(View view, int position) {
        // The visible list decides whose selection is marked, and the organiser list is checked
        // first.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            NavigationDrawerAdapterOrganizer.selected_item = position;
            recyclerView.getAdapter().notifyDataSetChanged();
        } else if (recyclerViewInner.getVisibility() == View.VISIBLE && position < 51) {
            NavigationDrawerAdapter.selected_item = position;
            recyclerViewInner.getAdapter().notifyDataSetChanged();
        } else if (recyclerViewInner2.getVisibility() == View.VISIBLE) {
            NavigationDrawerAdapter2.selected_item2 = position;
            recyclerViewInner2.getAdapter().notifyDataSetChanged();
        }
        // The drawer closes and the activity is told on every call, even when no list matched.
        mDrawerLayout.closeDrawer(containerView);
        ((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(view, position);
    }

    /** Gives each row of a list whose adapter sets no click listener a click that reports its position. */
    private class RowClickListener implements RecyclerView.OnChildAttachStateChangeListener {
        private final RecyclerView list;

        RowClickListener(RecyclerView list) {
            this.list = list;
        }

        @Override
        public void onChildViewAttachedToWindow(final View child) {
            // The listener is set anew on each attach and replaces the one from an earlier attach.
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A row being removed can report RecyclerView.NO_POSITION (-1), and that value
                    // is passed on unchanged.
                    onItemClicked(view, list.getChildAdapterPosition(view));
                }
            });
        }

        @Override
        public void onChildViewDetachedFromWindow(View child) {
        }
    }
}
