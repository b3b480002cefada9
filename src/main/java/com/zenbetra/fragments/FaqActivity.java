/*
 * Shows a list of FAQ entries in a RecyclerView inside the host HomeActivityOrganizerEvents.
 * onCreateView inflates the layout and styles the host's action bar and status bar. If a
 * connection is available it starts a FaqListAsync request with onFaqListLoadListener; otherwise
 * it shows the noFaqConnection image. The listener later either fills recyclerView through a
 * FaqExpandableListAdapter or shows the noFaq image. Releasing the back key sends the host to
 * drawer item 1 instead of leaving the key to the activity.
 */
package com.zenbetra.fragments;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zenbetra.adapter.FaqExpandableListAdapter;
import com.zenbetra.social.been.FaqBeen;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;
import com.quabelix.social.async.FaqListAsync;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import java.util.List;

public class FaqActivity extends Fragment {

    private RecyclerView recyclerView;
    private ImageView noFaq, noFaqConnection;
    private FaqExpandableListAdapter listAdapter;
    private GeneralHelper generalHelper;

    private Typeface typeFace1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.faq, container, false);

        generalHelper = new GeneralHelper(getActivity());

        // Without this, onCreateOptionsMenu below is never called, and the host's menu items would
        // stay on the toolbar.
        setHasOptionsMenu(true);

        //showing toolbar
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

        ////Find view by id
        noFaq = (ImageView) view.findViewById(R.id.noFaq);
        noFaqConnection = (ImageView) view.findViewById(R.id.noFaqConnection);

        //if lollipop
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 the window draws the status bar itself, so it is made transparent here.
            // The layout flags let the content extend under it while keeping stable insets.
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);

            //make fully Android Transparent Status bar
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        ///set focusable true
        view.setFocusableInTouchMode(true);
        // A view's key listener only receives events while that view holds focus, so focus is
        // taken in touch mode before the listener is attached.
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acting only on ACTION_UP handles each press once. Returning true consumes the
                // release, so the activity's own back handling does not also run.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                    ((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);
                    // FragmentDrawer's static recyclerView may not exist yet, so it and its
                    // adapter are both checked before every row is rebound.
                    if (FragmentDrawer.recyclerView != null && FragmentDrawer.recyclerView.getAdapter() != null)
                        FragmentDrawer.recyclerView.getAdapter().notifyDataSetChanged();
                    return true;
                }
                return false;
            }
        });

        //find typefaces
        typeFace1 = generalHelper.fontTypeFace(UtilityEventApp.Roboto);

        //check internet is connected or not
        if (InternetReachability.hasConnection(getActivity())) {
            // The listener field is already set here, because field initializers run when the
            // fragment is constructed, before onCreateView.
            new FaqListAsync(getActivity(), onFaqListLoadListener).execute();
        } else {
            InternetReachability.showConnectionErrorMessage(getActivity());
            noFaqConnection.setVisibility(View.VISIBLE);
        }

        // The listener reads recyclerView, so this lookup must have run before any response is
        // delivered to it.
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        return view;
    }

    ///get response from interface
    FaqListAsync.FaqInterface onFaqListLoadListener = new FaqListAsync.FaqInterface() {
        @Override
        public void onGetData(List<FaqBeen> arrayListFaqBeen) {


            // An empty list hides the RecyclerView and shows noFaq. A non-empty list gets a new
            // adapter each time a response arrives.
            if (arrayListFaqBeen.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                noFaq.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                //assign value to adapter
                listAdapter = new FaqExpandableListAdapter(getActivity(), arrayListFaqBeen);
                //Setting adapter to expListView
                recyclerView.setAdapter(listAdapter);
                noFaq.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFailRequested() {
            // A failed request shows the same noFaq image as an empty result, not the
            // noFaqConnection one.
            recyclerView.setVisibility(View.GONE);
            noFaq.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Every item already in the menu is removed, so the toolbar shows no actions while this
        // fragment is displayed.
        menu.clear();
    }
}
