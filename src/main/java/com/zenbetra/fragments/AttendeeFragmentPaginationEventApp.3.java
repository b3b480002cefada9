package com.zenbetra.fragments;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.torritra.floatingbutton.FloatingActionMenu;
import com.zenbetra.adapter.CustomAdapterAttendeeList;
import com.zenbetra.adapter.CustomRecyclerAdapterAttendeeListConnection;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListAZ;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListPeople;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListRecent;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListZA;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import java.lang.reflect.Field;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Attendee list fragment. Covers the options menu and search handling, the
 * request builders for the paginated attendee lists, and the query text
 * callbacks that pass the search text to each list adapter.
 */
public class AttendeeFragmentPaginationEventApp extends Fragment implements View.OnClickListener, SearchView.OnQueryTextListener {

    private GeneralHelper generalHelper;
    /**
     * These page counters are static, so they are shared by every instance of this fragment and
     * last as long as the process. They are written back to preferences whenever the query text
     * changes.
     */
    private static int LAST_PAGE_RECENT_CALLED = 0;
    private static int LAST_PAGE_PEOPLE_CALLED = 0;
    private static int LAST_PAGE_CONN_CALLED = 0;
    private CustomRecyclerViewAdapterAttendeeListRecent adapterAttendeeListRecent;
    private CustomRecyclerViewAdapterAttendeeListAZ adapterAttendeeListAZ;
    private CustomRecyclerViewAdapterAttendeeListZA adapterAttendeeListZA;
    private CustomAdapterAttendeeList adapterAttendeeList;
    private CustomRecyclerViewAdapterAttendeeListPeople adapterAttendeeListPeople;
    private CustomRecyclerAdapterAttendeeListConnection adapterAttendeeListConn;
    /**
     * This flag is public and static so other code can see that a search is active. It is true
     * only while the query text is non-empty.
     */
    public static boolean isSearchOn = false;
    private UsaerLoginPreferenceUtil usaerLoginPrefrence;
    private LinearLayout linearAttendeeList;
    private RelativeLayout linearAttendeeAZ;
    private LinearLayout linearAttendeeListRecent;
    private LinearLayout linearAttendeePeople;
    private LinearLayout linearAttendeeConnection;
    private SearchView searchView;
    private RelativeLayout linearAttendeeZA;
    private RelativeLayout relAttendee;
    public static FloatingActionMenu float_menu_attendee;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cleared first so items from the host activity or an earlier pass are not
        // shown twice.
        menu.clear();
        // When the floating action menu is open, this pass only closes it and restores the dimmed
        // list and the action bar colour. No menu items are inflated, so the search box is absent
        // until the menu is built again.
        if (float_menu_attendee.isOpened()) {
            float_menu_attendee.close(true);
            relAttendee.setAlpha(1.0f);
            ((HomeActivityOrganizerEvents)getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

        } else {
            getActivity().getMenuInflater().inflate(R.menu.attendee_menu, menu);
            SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
            // Get the SearchView and set the searchable configuration
            MenuItem searchItem = menu.findItem(R.id.df_search);
            searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
            // Assumes current activity is the searchable activity
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
            // The drawable id is kept in a final local so the reflection block below can hand it
            // to the private TextView field as a plain int.
            final int cursorId = R.drawable.cursor;
            AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
            // Set a custom cursor drawable on the search field through the private TextView field
            try {
                // The cursor drawable is only reachable through the private TextView field
                // "mCursorDrawableRes". Any reflection failure, such as a missing field on some
                // platform build, is swallowed, and the search field keeps its default cursor.
                Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
                mCursorDrawableRes.setAccessible(true);
                mCursorDrawableRes.set(searchTextView, cursorId);
            } catch (Exception e) {
            }
            searchView.setOnQueryTextListener(this);
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {

                @Override
                public boolean onClose() {
                    // Only lists whose container is on screen and whose adapter exists are reset.
                    // Hidden or not yet built lists keep their own state.
                    if (linearAttendeeListRecent.getVisibility() == View.VISIBLE && adapterAttendeeListRecent != null) {
                        adapterAttendeeListRecent.resetSearch();
                    }
                    if(linearAttendeeAZ.getVisibility() == View.VISIBLE && adapterAttendeeListAZ != null) {
                        adapterAttendeeListAZ.resetSearch();
                    }
                    if(linearAttendeeZA.getVisibility() == View.VISIBLE && adapterAttendeeListZA != null) {
                        adapterAttendeeListZA.resetSearch();
                    }
                    if (linearAttendeePeople.getVisibility() == View.VISIBLE && adapterAttendeeListPeople != null) {
                        adapterAttendeeListPeople.resetSearch();
                    }

                    if (linearAttendeeConnection.getVisibility() == View.VISIBLE && adapterAttendeeListConn != null) {
                        adapterAttendeeListConn.resetSearch();
                    }
                    isSearchOn=false;
                    // Returning false lets SearchView go on with its own close handling after the
                    // adapters have been reset.
                    return false;
                }

            });
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // While the floating menu is open, any action bar tap is used to close it, and the search
        // view is made unclickable and unfocusable. The item's own action is not dispatched.
        if (float_menu_attendee.isOpened()) {
            float_menu_attendee.close(true);
            searchView.clearFocus();
            relAttendee.setAlpha(1.0f);
            searchView.setClickable(false);
            searchView.setEnabled(false);
            searchView.setFocusable(false);
        } else {
            switch (item.getItemId()) {
                case android.R.id.home:
                    item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem arg0) {
                            return true;
                        }
                    });
                    break;
            }
        }
        // Both branches fall through to the superclass, so the activity still sees every
        // selection.
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The request builders all put a JSON object into preferences-driven fields, log it,
     * URL-encode it and append it to the same pagination URL. If the JSON step fails, "value"
     * stays empty and only the bare URL is returned.
     */
    private String getAttendeeRequest() {
        JSONObject jsonObject = null;
        String value = "";
        try {
            jsonObject = new JSONObject();
            jsonObject.put("event_id",generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            jsonObject.put("user_id",generalHelper.loadPreferences("logged_in_user_id"));
            // An empty filter selects the unfiltered list. The people request sends "1" and the
            // connection request sends "2".
            jsonObject.put("filter","");
            // The page number is read back as the string last saved under "attendee_last_page" by
            // onQueryTextChange.
            jsonObject.put("page",generalHelper.loadPreferences("attendee_last_page"));
            value=jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("Attendee", "Request Params "+value);
        // The JSON text is encoded because it travels inside the URL rather than in a request
        // body.
        value = UtilityEventApp.URL_FOR_ATTENDEE_LIST_PAGINATION + GeneralHelper.uriEncoding(value);
        return value;
    }

    private String getAttendeeConnRequest() {
        JSONObject jsonObject = null;
        String value = "";
        try {
            jsonObject = new JSONObject();
            // A user who has not completed registration is sent with an empty user_id. Event,
            // filter and page are unchanged.
            if (usaerLoginPrefrence.isRegisterCompleately()) {
                jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                jsonObject.put("user_id", usaerLoginPrefrence.loadPreferences("logged_in_user_id"));
                // Filter "2" marks the connections list. Its page is tracked under its own key,
                // apart from the other lists.
                jsonObject.put("filter", "2");
                jsonObject.put("page", generalHelper.loadPreferences("attendee_last_page_connection"));
            } else {
                jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                jsonObject.put("user_id", "");
                jsonObject.put("filter", "2");
                jsonObject.put("page", generalHelper.loadPreferences("attendee_last_page_connection"));
            }
            value = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("Attendee", "Request Params "+value);
        value = UtilityEventApp.URL_FOR_ATTENDEE_LIST_PAGINATION + GeneralHelper.uriEncoding(value);
        return value;
    }

    private String getAttendeePeopleRequest() {
        JSONObject jsonObject = null;
        String value = "";
        try {
            jsonObject = new JSONObject();
            if (usaerLoginPrefrence.isRegisterCompleately()) {
                jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                jsonObject.put("user_id", usaerLoginPrefrence.loadPreferences("logged_in_user_id"));
                // Filter "1" marks the people list. Its page is tracked under
                // "attendee_last_page_people".
                jsonObject.put("filter", "1");
                jsonObject.put("page", generalHelper.loadPreferences("attendee_last_page_people"));
            } else {
                jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                jsonObject.put("user_id", "");
                jsonObject.put("filter", "1");
                jsonObject.put("page", generalHelper.loadPreferences("attendee_last_page_people"));

            }
            value = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("Attendee", "Request Params "+value);
        value = UtilityEventApp.URL_FOR_ATTENDEE_LIST_PAGINATION + GeneralHelper.uriEncoding(value);
        return value;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText.length() > 0) {
            isSearchOn = true;
        } else {
            isSearchOn = false;
        }
        // Every keystroke saves the current page counters, so the next paginated request resumes
        // from these values instead of a stale page.
        generalHelper.savePreferences("attendee_last_page", String.valueOf(LAST_PAGE_RECENT_CALLED));
        generalHelper.savePreferences("attendee_last_page_people", String.valueOf(LAST_PAGE_PEOPLE_CALLED));
        generalHelper.savePreferences("attendee_last_page_connection", String.valueOf(LAST_PAGE_CONN_CALLED));
        // The plain list adapter uses the standard Filter. The recycler adapters below use their
        // own search and resetSearch calls.
        if (linearAttendeeList.getVisibility() == View.VISIBLE) {
            adapterAttendeeList.getFilter().filter(newText);
        }
        if (linearAttendeePeople.getVisibility() == View.VISIBLE && adapterAttendeeListPeople != null) {
            // Empty text, for example after the last character is deleted, restores the full list
            // instead of searching for "".
            if (newText.length() == 0) {
                adapterAttendeeListPeople.resetSearch();
            } else {
                adapterAttendeeListPeople.search(newText);
            }
        }
        if(linearAttendeeZA.getVisibility()==View.VISIBLE && adapterAttendeeListZA!=null){
            if(newText.length()==0){
                adapterAttendeeListZA.resetSearch();
            }else{
                adapterAttendeeListZA.search(newText);
            }
        }
        if (linearAttendeeConnection.getVisibility() == View.VISIBLE && adapterAttendeeListConn != null) {
            if (newText.length() == 0) {
                adapterAttendeeListConn.resetSearch();
            } else {
                adapterAttendeeListConn.search(newText);
            }
        }

        if(linearAttendeeAZ.getVisibility()==View.VISIBLE && adapterAttendeeListAZ!=null){
            if(newText.length()==0){
                adapterAttendeeListAZ.resetSearch();
            }else{
                adapterAttendeeListAZ.search(newText);
            }
        }

        if (linearAttendeeListRecent.getVisibility() == View.VISIBLE && adapterAttendeeListRecent != null) {
            if (newText.length() == 0) {
                adapterAttendeeListRecent.resetSearch();
            } else {
                adapterAttendeeListRecent.search(newText);
            }
        }

        // Returning true marks the change as handled, so SearchView does not show suggestions for
        // it.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String arg0) {
        // Returning false leaves submit to SearchView's default handling, which uses the
        // searchable configuration set in onCreateOptionsMenu.
        return false;
    }
}
