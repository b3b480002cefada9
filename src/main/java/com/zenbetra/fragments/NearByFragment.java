/*
 * If fine location is already granted, start() runs right away; otherwise it runs from the
 * permission result. start() takes the last known fix, posts it, resets the paging state and asks
 * for page 0. After that, scrolling to the last row calls loadPage(). The loading flag, the
 * lastPage flag and a null latitude block it, so at most one request is outstanding, and none is
 * sent before a location exists or after the end. onFetchList appends formatted rows and moves
 * page forward, while onFailed ends paging. Both callbacks clear loading, so paging stalls if
 * neither arrives.
 */
package com.zenbetra.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quabelix.social.async.FetchNearByUserListAsync;
import com.quabelix.social.async.UpdateUserLocationAsync;
import com.syretia.social.R;
import com.zenbetra.social.been.NearByUserListBean;
import com.zenbetra.social.helper.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawer's Networking "NearBy" entry: reports the device's last known location for the event
 * (UpdateUserLocationAsync) and lists the event's attendees near it (FetchNearByUserListAsync),
 * a page at a time as the list is scrolled to its end.
 */
public class NearByFragment extends Fragment implements FetchNearByUserListAsync.OnFetchNearByUserListListener {

    /**
     * The request code that onRequestPermissionsResult checks before starting.
     */
    private static final int LOCATION_REQUEST = 51;

    private ListView lvNearBy;
    private TextView tvNearByEmpty;
    /**
     * Backs the ArrayAdapter directly, so a change here shows only after notifyDataSetChanged.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * The coordinates are kept as the strings the tasks send; latitude stays null until start()
     * finds a fix.
     */
    private String userId, latitude, longitude;
    /**
     * The index of the next page to ask for; start() resets it to 0.
     */
    private int page;
    /**
     * loading is true while a page request is out; lastPage is set by onFailed and cleared only by
     * start().
     */
    private boolean loading, lastPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_near_by, container, false);
        lvNearBy = (ListView) view.findViewById(R.id.lvNearBy);
        tvNearByEmpty = (TextView) view.findViewById(R.id.tvNearByEmpty);
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows);
        lvNearBy.setAdapter(adapter);
        lvNearBy.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView list, int state) {
            }

            @Override
            public void onScroll(AbsListView list, int first, int visible, int total) {
                // Fires once the last row is on screen: first 10 plus visible 5 reaches total 15.
                // The total > 0 test keeps an empty list from asking before the first page has
                // arrived.
                if (total > 0 && first + visible >= total)
                    loadPage();
            }
        });
        // The signed-in user's id, sent with both the location update and every page request.
        userId = new GeneralHelper(getActivity()).loadPreferences("logged_in_user_id");
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            start();
        else
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST);
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A denial, or an empty result array from a cancelled request, shows the no-location text.
        if (requestCode == LOCATION_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            start();
        else
            showEmpty(R.string.nearby_no_location);
    }

    /** Reports the last known location and asks for the first page of the users near it. */
    private void start() {
        Location location = lastKnownLocation();
        // With no fix, latitude stays null, so later scrolls cannot trigger a request either.
        if (location == null) {
            showEmpty(R.string.nearby_no_location);
            return;
        }
        latitude = String.valueOf(location.getLatitude());
        longitude = String.valueOf(location.getLongitude());
        // Runs on the thread pool, so the location post and the first page request can run at the
        // same time.
        new UpdateUserLocationAsync(getActivity(), userId, latitude, longitude).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // Resetting here makes a second start() rebuild the list from page 0 instead of appending
        // to old rows.
        page = 0;
        lastPage = false;
        rows.clear();
        adapter.notifyDataSetChanged();
        loadPage();
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) getActivity().getSystemService(android.content.Context.LOCATION_SERVICE);
        try {
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // GPS is preferred, and the network provider is used only when GPS has no last fix.
            return gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private void loadPage() {
        if (loading || lastPage || latitude == null)
            return;
        loading = true;
        // The third argument is true only for the first page; the page number goes out as a string
        // such as "0".
        new FetchNearByUserListAsync(getActivity(), this, page == 0, userId, latitude, longitude, String.valueOf(page))
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onFetchList(List<NearByUserListBean> users) {
        loading = false;
        // page only moves forward after a delivered page, so each request asks for the page after
        // the last one received.
        page++;
        for (NearByUserListBean user : users) {
            // With first name "A", a null last name, designation "D" and organization "O", the row
            // reads "A" and then "D, O" on a second line.
            String name = (text(user.getFirstName()) + " " + text(user.getLastName())).trim();
            String work = text(user.getDesignation());
            if (!text(user.getOrganization()).isEmpty())
                work = work.isEmpty() ? user.getOrganization() : work + ", " + user.getOrganization();
            rows.add(work.isEmpty() ? name : name + "\n" + work);
        }
        adapter.notifyDataSetChanged();
        // Any delivered page hides an earlier empty message.
        tvNearByEmpty.setVisibility(View.GONE);
    }

    /** No (more) users: the list ends here; with none at all the empty text says so. */
    @Override
    public void onFailed() {
        loading = false;
        // A failure is treated as the end of the list; nothing retries until start() runs again.
        lastPage = true;
        if (rows.isEmpty())
            showEmpty(R.string.nearby_nobody);
    }

    private void showEmpty(int text) {
        // Guards calls made before onCreateView has found the view.
        if (tvNearByEmpty == null)
            return;
        tvNearByEmpty.setText(text);
        tvNearByEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Maps null to "" so that the name and work strings can be joined and checked without null
     * checks.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }
}
