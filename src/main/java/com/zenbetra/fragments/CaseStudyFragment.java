/*
 * Lists the current event's case-study links, read from the nav data stored in Realm, and opens
 * the tapped one in CaseStudyActivity. onCreateView styles the host's action bar and starts a
 * side-bar download when online, with a callback that ignores the result. It then installs a
 * back-key handler and fills two parallel lists of titles and URLs from the "Case Study" nav item.
 * If the stored data, the event's nav bar or that item is missing, a placeholder layout replaces
 * the list. The host must be HomeActivityOrganizerEvents, because getActivity() is cast to that
 * type.
 */
package com.zenbetra.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;
import com.quabelix.social.async.SideBarDataAsync;
import com.melvonia.NavBarDataItemRealm;
import com.melvonia.NavBarEventRealm;
import com.melvonia.NavBarLinkItemRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.CaseStudyActivity;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

public class CaseStudyFragment extends Fragment {


    private GeneralHelper generalHelper;
    /**
     * Titles shown in the list. Index i matches index i of arrayListLinks, and the click handler
     * depends on that.
     */
    private ArrayList<String> arrayList = new ArrayList<String>();
    private ArrayList<String> arrayListLinks = new ArrayList<String>();
    private LinearLayout[] getLinearData;
    private LinearLayout linearData;
    private TextView[] textView;
    private View[] viewToSohow;
    private ListView listView;
    private ImageView ivNoData;

    /**
     * Callback for the side-bar task. Its body is empty, so the downloaded data does not refresh
     * this screen.
     */
    private SideBarDataAsync.SideBarData sideBarDataOffline = new SideBarDataAsync.SideBarData() {
        @Override
        public void getSideBarData(NavBarEventRealm navBarEventUpcomingRealm) {


        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_case_tudy, container, false);
        setHasOptionsMenu(true);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();
        generalHelper = new GeneralHelper(getActivity());
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

        System.out.println("Something with case study == " + generalHelper.loadPreferences("case_study"));

        linearData=(LinearLayout) rootView.findViewById(R.id.linearData);
        ivNoData=(ImageView) rootView.findViewById(R.id.ivNoData);
        listView = (ListView) rootView.findViewById(R.id.listView);

        // The download starts only when a connection is available. The list below is always built
        // from data Realm already holds, not from this task.
        if (InternetReachability.hasConnection(getActivity())) {
            new SideBarDataAsync(getActivity(), sideBarDataOffline).execute();
        }
        rootView.setFocusableInTouchMode(true);
        // Key events go to the focused view, so the root must take focus for the back-key listener
        // to fire.
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP handles each back press once, and returning true
                // consumes it so the activity's own back handling does not also run. The host
                // switches to drawer item 1, and the drawer list is redrawn.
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

        StaticEventRelatedRealmData staticEventRelatedRealmData = null;


        // Only the first StaticEventRelatedRealmData row is read; the nav bar inside it is chosen
        // by the event id stored in preferences.
        final Realm realm = Realm.getDefaultInstance();
        staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
        if (staticEventRelatedRealmData != null)
        {
            NavBarEventRealm navBarEventRealm=staticEventRelatedRealmData.getNavBarData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            if (navBarEventRealm != null)
            {
                NavBarDataItemRealm navBarDataItemRealm=navBarEventRealm.getNavBarDataLinkItem("Case Study");

                if (navBarDataItemRealm!=null)
                {
                    linearData.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    RealmList<NavBarLinkItemRealm> realmList = navBarDataItemRealm.getLinkItemRealms();
                    if (realmList != null) {
                        for (NavBarLinkItemRealm linkItemRealm : realmList) {
                            if (linkItemRealm != null) {
                                String url = linkItemRealm.getLink();
                                String title = linkItemRealm.getTitle();
                                // A pair is added only when both link and title exist, which keeps
                                // the two lists the same length. For example, if three items come
                                // in and the second title is null, the list shows two rows and row
                                // 1 opens the third item's URL.
                                if (url != null && title != null) {
                                    arrayListLinks.add(url);
                                    arrayList.add(title);
                                }
                            }
                        }

                    }
                }
                else
                {
                    linearData.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
            }
            else
            {
                linearData.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
        }
        else
        {
            linearData.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }


        // The adapter is built on every path. On the placeholder paths the title list is empty, so
        // the hidden list has no rows.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, arrayList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), CaseStudyActivity.class);
                // position indexes both lists, which is valid because they are filled in lockstep.
                intent.putExtra("url", arrayListLinks.get(position).toString());
                intent.putExtra("title", arrayList.get(position).toString());
                startActivity(intent);

            }
        });

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing the menu leaves this screen with no options-menu items.
        menu.clear();

    }
}
