/*
 * Builds a grouped list of documents and reports for the current event from navigation data
 * already cached in Realm. onCreateView reads the first StaticEventRelatedRealmData, picks the nav
 * bar for the event id saved in preferences, takes its "Documents & Reports" item and parses each
 * link item's title as JSON carrying group_name, titles and files. Group names fill an ordered
 * list without duplicates, and each group's titles and files fill two maps keyed by that name; the
 * list and both maps go to CustomAdapterForDocument for the ListView. If any lookup returns null,
 * the ListView is hidden and linearData is shown instead.
 */
package com.zenbetra.fragments;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbetra.adapter.CustomAdapterForDocument;
import com.zenbetra.adapter.NavigationDrawerAdapter;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;
import com.quabelix.social.async.SideBarDataAsync;
import com.melvonia.NavBarDataItemRealm;
import com.melvonia.NavBarEventRealm;
import com.melvonia.NavBarLinkItemRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * It is used to show the document and report. According to the jSon we will show it.
 */
public class DocumentFragment extends Fragment {

    //region Class Variable

    private GeneralHelper generalHelper;
    /**
     * Titles of the link item being parsed; reassigned for each item so every map entry keeps its
     * own list instead of sharing one.
     */
    private ArrayList<String> arrayList = new ArrayList<>();
    /**
     * File entries of the link item being parsed, reassigned per item for the same reason as the
     * titles list.
     */
    private ArrayList<String> arrayListLinks = new ArrayList<>();
    /**
     * Group names in first-seen order, each stored once; the adapter receives this list as its
     * group sequence.
     */
    private ArrayList<String> arrayListGroup = new ArrayList<>();
    private LinearLayout linearData;
    /**
     * Maps a group name to the titles list of the last link item parsed with that name.
     */
    private HashMap<String, ArrayList<String>> stringArrayListHashMap = new HashMap<>();
    /**
     * Maps a group name to the files list of the last link item parsed with that name.
     */
    private HashMap<String, ArrayList<String>> stringArrayListHashMapFields = new HashMap<>();
    private android.widget.ListView listView;
    private LinearLayout[] getLinearData;
    private View[] viewToSohow;
    private TextView[] textView;

    //endregion


    //region Override Method

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_case_tudy, container, false);

        // Needed so onCreateOptionsMenu is called, where the inherited menu is cleared.
        setHasOptionsMenu(true);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();

        generalHelper = new GeneralHelper(getActivity());
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
        System.out.println("Something with case study == "+generalHelper.loadPreferences("case_study"));

        linearData=(LinearLayout)view.findViewById(R.id.linearData);
        listView =(android.widget.ListView)view.findViewById(R.id.listView);


        // The task only starts when a connection exists, and the Realm read below runs at once
        // without waiting for it, so the list shows whatever is already stored.
        if(InternetReachability.hasConnection(getActivity())){
            new SideBarDataAsync(getActivity(),sideBarDataOffline).execute();
        }

        // The root view must be focusable and focused, or the key listener never receives the back
        // key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Reacting only to ACTION_UP handles one press once; returning true consumes it,
                // so the default back handling does not also run.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {


                    ((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);
                    // The static selection index is set to match drawer item 1, and the inner
                    // drawer list is then refreshed so its highlight moves.
                    NavigationDrawerAdapter.selected_item = 1;

                    if (HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner != null && HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner.getAdapter() != null) {
                        HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner.getAdapter().notifyDataSetChanged();
                    }

                    return true;
                }

                return false;
            }
        });

        Realm realm = Realm.getDefaultInstance();
        StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
        if(staticEventRelatedRealmData!=null) {
            // The event id saved in preferences selects which event's nav bar is read.
            NavBarEventRealm navBarEventRealm=staticEventRelatedRealmData.getNavBarData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            if(navBarEventRealm!=null) {
                // Lookup by this exact label; any other label leaves the null branch, which shows
                // the placeholder layout.
                NavBarDataItemRealm navBarDataItemRealm = navBarEventRealm.getNavBarDataLinkItem("Documents & Reports");


                if(navBarDataItemRealm!=null) {
                    linearData.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);

                    RealmList<NavBarLinkItemRealm> realmList = navBarDataItemRealm.getLinkItemRealms();
                    if (realmList != null) {
                        for (NavBarLinkItemRealm navBarLinkItemRealm : realmList) {
                            if (navBarLinkItemRealm != null) {
                                String str = navBarLinkItemRealm.getTitle();
                                System.out.println("Something with doc -- "+str);

                                // Fresh lists for each item, so the maps filled below do not all
                                // point at one shared list.
                                arrayList = new ArrayList<>();
                                arrayListLinks = new ArrayList<>();

                                try {
                                    String grpName="";
                                    // The title holds JSON, e.g.
                                    // {"group_name":"A","titles":["t1"],"files":["f1"]} adds "A"
                                    // to the group list, maps "A" to [t1] in the titles map and to
                                    // [f1] in the files map.
                                    JSONObject jsonObjectMain = new JSONObject(str);
                                    if (jsonObjectMain.has("group_name")) {
                                         grpName = jsonObjectMain.getString("group_name");
                                        if (!arrayListGroup.contains(grpName))
                                            arrayListGroup.add(grpName);
                                    }
                                    // A missing "titles" key still stores an empty list for the
                                    // group.
                                    if (jsonObjectMain.has("titles")) {
                                        JSONArray jsonArrayTitles = jsonObjectMain.getJSONArray("titles");

                                        for (int j = 0; j < jsonArrayTitles.length(); j++) {
                                            arrayList.add(jsonArrayTitles.getString(j));
                                        }
                                    }

                                    // A later item with the same group name replaces this entry
                                    // (the side bar stores the group once per file), and
                                    // arrayListGroup lists the name once.
                                    stringArrayListHashMap.put(grpName, arrayList);

                                    // A missing "files" key likewise stores an empty list.
                                    if (jsonObjectMain.has("files")) {
                                        JSONArray jsonArrayFields = jsonObjectMain.getJSONArray("files");

                                        for (int j = 0; j < jsonArrayFields.length(); j++) {
                                            arrayListLinks.add(jsonArrayFields.getString(j));
                                        }
                                    }

                                    stringArrayListHashMapFields.put(grpName, arrayListLinks);



                                } catch (JSONException e) {
                                    // On malformed JSON the rest of this item is skipped, but a
                                    // put made before the failure stays, e.g. titles are mapped
                                    // while files are not if "files" is not an array.
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }else{
                    // Placeholder shown when the event's nav bar has no "Documents & Reports"
                    // item.
                    linearData.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
            }else{
                linearData.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
        }else{
            linearData.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }


        // Built on every path, so in the placeholder case the adapter gets empty collections.
        CustomAdapterForDocument customAdapterForDocument = new CustomAdapterForDocument(getContext(),arrayListGroup,stringArrayListHashMap,stringArrayListHashMapFields);
        listView.setAdapter(customAdapterForDocument);


        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears the menu so this screen shows no options items.
        menu.clear();
    }
    //endregion



    private SideBarDataAsync.SideBarData sideBarDataOffline = new SideBarDataAsync.SideBarData() {
        @Override
        public void getSideBarData(NavBarEventRealm navBarEventRealm) {

        }
    };
}
