/*
 * Shows the event's major highlights in a two-column grid in which every third tile spans both
 * columns. onCreateView sets up the views and the grid, installs a back-key exit confirmation and
 * calls getMajorHighlightsList. That method starts MajorHighlightsListAsync when online and shows
 * the no-connection view otherwise. The task reports back through
 * onLoadMajorHighlightsListListener, which keeps the list in a field and binds it to
 * MajorHighlightsListAdapter, or shows the no-data view when the list is empty.
 */
package com.zenbetra.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenbetra.adapter.MajorHighlightsListAdapter;
import com.zenbetra.social.been.MajorHighlightsListBean;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;
import com.quabelix.social.async.MajorHighlightsListAsync;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import java.util.ArrayList;

public class MajorHighlightsFragment extends Fragment implements View.OnClickListener {
    private Context mContext;
    private View viewNoConnection, viewNoData;
    private RecyclerView recyclerView;
    private GeneralHelper generalHelper;
    private Typeface typeFace;
    /**
     * Last list delivered by the task; it is set in onLoadAgenda and handed to the adapter.
     */
    private ArrayList<MajorHighlightsListBean> mHighlightsListBeen;

    public MajorHighlightsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_major_highlights, container, false);
        setHasOptionsMenu(true);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();
        mContext = getActivity();
        generalHelper = new GeneralHelper(mContext);
        typeFace = generalHelper.fontTypeFace(UtilityEventApp.Roboto);

        viewNoData = view.findViewById(R.id.viewNoData);
        viewNoConnection = view.findViewById(R.id.viewNoConnection);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // Two spans per row; the lookup below decides whether an item takes one span or both.
        GridLayoutManager gridManager = new GridLayoutManager(getActivity(), 2);
        // Every third item spans the full width, the others take half
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup(){
            @Override
            public int getSpanSize(int position) {
                // Position 0 gives remainder 0 and spans 2, positions 1 and 2 take 1 each and
                // share the next row, and position 3 spans the full width again.
                return (position % 3 > 0) ? 1 : 2;
            }
        });
        recyclerView.setLayoutManager(gridManager);

        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences( "#eb7023"))));

        // Lets the view hold focus in touch mode, which it needs to receive the back key through
        // the listener below.
        view.setFocusableInTouchMode(true);
        // Back key asks for confirmation before closing the activity
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Reacting on ACTION_UP only shows the dialog once per press; returning true stops
                // the activity from handling back itself.
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
                    builder.setTitle("Confirmation");
                    builder.setMessage("Are you sure you want to exit");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Finishing the host activity closes every fragment it holds, not just
                            // this one.
                            getActivity().finish();
                        }
                    });
                    // A null listener means Cancel only dismisses the dialog.
                    builder.setNegativeButton("Cancel", null);
                    builder.show();
                    return true;
                }
                return false;
            }
        });

        getMajorHighlightsList();

        return view;
    }

    @Override
    public void onClick(View v) {
    }

    private void getMajorHighlightsList() {

        // The fetch is attempted only when a connection exists; when offline, this fragment does
        // not retry later.
        if (InternetReachability.hasConnection(getActivity())) {
            viewNoConnection.setVisibility(View.GONE);
            MajorHighlightsListAsync async = new MajorHighlightsListAsync(getActivity(), onLoadMajorHighlightsListListener, true);
            async.execute();
        } else {
            // Both the inline no-connection view and the helper's error message are shown.
            viewNoConnection.setVisibility(View.VISIBLE);
            InternetReachability.showConnectionErrorMessage(getActivity());
        }
    }


    MajorHighlightsListAsync.OnLoadMajorHighlightsListListener onLoadMajorHighlightsListListener = new MajorHighlightsListAsync.OnLoadMajorHighlightsListListener() {
        @Override
        public void onLoadAgenda(ArrayList<MajorHighlightsListBean> mHighlightsListBeen) {
            // The field is assigned before the check, so it also keeps a null or empty result.
            MajorHighlightsFragment.this.mHighlightsListBeen = mHighlightsListBeen;
            // Any exception while updating the views is printed, and the views keep their current
            // state.
            try {
                // A null result and an empty one both count as no data.
                if (MajorHighlightsFragment.this.mHighlightsListBeen != null && MajorHighlightsFragment.this.mHighlightsListBeen.size() > 0) {
                    viewNoData.setVisibility(View.GONE);
                    recyclerView.setAdapter(new MajorHighlightsListAdapter(getActivity(), MajorHighlightsFragment.this.mHighlightsListBeen));
                } else {
                    viewNoData.setVisibility(View.VISIBLE);
                }
            }
            catch (Exception e){e.printStackTrace();}
        }

        @Override
        public void onFailed() {

        }
    };

}
