/*
 * Shows the current event's committee members in a list, preferring data cached in Realm and
 * falling back to a network fetch. onCreateView walks from the first stored
 * StaticEventRelatedRealmData to the event's committee info and its map list. If every level
 * exists, it copies each member out of Realm and shows them at once. If any level is missing, it
 * starts CommiteeAsync when online, whose callback fills the list or shows the no-data layout;
 * when offline it shows the no-connection view. The Realm opened in onCreateView is closed in
 * onDestroyView, and onResume schedules a delayed task that runs only when the cached path filled
 * the list.
 */
package com.zenbetra.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zenbetra.adapter.CommiteeAdapter;
import com.zenbetra.social.been.CommiteeBeen;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;
import com.quabelix.social.async.CommiteeAsync;
import com.quabelix.social.async.CommiteeAsyncOffline;
import com.melvonia.CommitteeMapRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

public class CommiteeFragment extends Fragment {

    private GeneralHelper generalHelper;
    private ListView lvChiefGuest;
    /**
     * Holds only the copies made from the cache. Results from the network callback go straight to
     * their own adapter and never land here, which is what onResume relies on.
     */
    private List<CommiteeBeen> commiteeBeens = new RealmList<CommiteeBeen>();
    private View viewNoConnection;
    private Realm realm;
    private StaticEventRelatedRealmData staticEventRelatedRealmData;

    private LinearLayout linearNotDatachiefguest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_event_chiefguest, container, false);


        setHasOptionsMenu(true);


        generalHelper = new GeneralHelper(getActivity());
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
        lvChiefGuest = (ListView) rootView.findViewById(R.id.listViewChiefGuest);
        viewNoConnection = rootView.findViewById(R.id.viewNoConnection);
        linearNotDatachiefguest = (LinearLayout) rootView.findViewById(R.id.linearNotDatachiefguest);


        // The fragment instance, and so this field, survives a view rebuild. Without the clear,
        // re-reading the cache would append duplicate members.
        commiteeBeens.clear();
        // Kept in a field so onDestroyView can close it after the list is built.
        realm = Realm.getDefaultInstance();
        staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
        if (staticEventRelatedRealmData != null) {
            if (staticEventRelatedRealmData.getCommitteeInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {
                if (staticEventRelatedRealmData.getCommitteeInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getCommitteeMapRealms() != null) {
                    {
                        for (int i = 0; i < staticEventRelatedRealmData.getCommitteeInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getCommitteeMapRealms().size(); i++) {
                            CommiteeBeen commiteeBeen = staticEventRelatedRealmData.getCommitteeInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getCommitteeMapRealms().get(i).getCommiteeBeen();
                            // copyFromRealm detaches each member from Realm, so the adapter's
                            // objects stay readable after onDestroyView closes the Realm.
                            CommiteeBeen commiteeBeenUnManaged = realm.copyFromRealm(commiteeBeen);
                            commiteeBeens.add(commiteeBeenUnManaged);
                        }
                        linearNotDatachiefguest.setVisibility(View.GONE);
                        lvChiefGuest.setVisibility(View.VISIBLE);
                        lvChiefGuest.setAdapter(new CommiteeAdapter(getActivity(), commiteeBeens));

                        System.out.println("Committee data from offline ");
                    }

                } else {

                    // All three fallback branches behave the same. Online hides the no-connection
                    // view and fetches; offline hides the list and shows that view.
                    if (InternetReachability.hasConnection(getActivity())) {
                        lvChiefGuest.setVisibility(View.VISIBLE);
                        viewNoConnection.setVisibility(View.GONE);
                        new CommiteeAsync(getActivity(), chiefGuestInterface).execute();
                    } else {
                        lvChiefGuest.setVisibility(View.GONE);
                        viewNoConnection.setVisibility(View.VISIBLE);

                    }
                }
            } else {

                if (InternetReachability.hasConnection(getActivity())) {
                    lvChiefGuest.setVisibility(View.VISIBLE);
                    viewNoConnection.setVisibility(View.GONE);
                    new CommiteeAsync(getActivity(), chiefGuestInterface).execute();
                } else {
                    lvChiefGuest.setVisibility(View.GONE);
                    viewNoConnection.setVisibility(View.VISIBLE);

                }
            }
        } else {
            if (InternetReachability.hasConnection(getActivity())) {
                lvChiefGuest.setVisibility(View.VISIBLE);
                viewNoConnection.setVisibility(View.GONE);
                new CommiteeAsync(getActivity(), chiefGuestInterface).execute();
            } else {
                lvChiefGuest.setVisibility(View.GONE);
                viewNoConnection.setVisibility(View.VISIBLE);

            }
        }

        rootView.setFocusableInTouchMode(true);
        // On key-up, a back press sends the host to drawer item 1 and refreshes the drawer list;
        // returning true consumes the event.
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                    ((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);
                    if (FragmentDrawer.recyclerView != null) {
                        if (FragmentDrawer.recyclerView.getAdapter() != null) {
                            FragmentDrawer.recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                    return true;
                }
                return false;
            }
        });


        return rootView;
    }

    /**
     * Called with the fetched members. A non-empty list gets its own adapter, while an empty one
     * swaps in the no-data layout; the size is printed either way.
     */
    private CommiteeAsync.ChiefGuestInterface chiefGuestInterface = new CommiteeAsync.ChiefGuestInterface() {
        @Override
        public void cheifGuestMethod(List<CommiteeBeen> chiefGuestBeen) {
            if (chiefGuestBeen.size() != 0) {
                linearNotDatachiefguest.setVisibility(View.GONE);
                lvChiefGuest.setVisibility(View.VISIBLE);
                lvChiefGuest.setAdapter(new CommiteeAdapter(getActivity(), chiefGuestBeen));
            } else {
                linearNotDatachiefguest.setVisibility(View.VISIBLE);
                lvChiefGuest.setVisibility(View.GONE);
            }
            System.out.println(chiefGuestBeen.size());
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears the menu without calling super, so the screen shows no option items.
        menu.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The isClosed check stops a Realm that is already closed from being closed again.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A Handler made on the main thread runs the task there after 100 ms. The task starts only
        // when online and when commiteeBeens is non-empty, which means the members came from the
        // cache rather than the network.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (InternetReachability.hasConnection(getActivity())) {
                    if (!commiteeBeens.isEmpty()) {
                        new CommiteeAsyncOffline(getActivity()).execute();
                    }

                }
            }
        }, 100);


    }
}
