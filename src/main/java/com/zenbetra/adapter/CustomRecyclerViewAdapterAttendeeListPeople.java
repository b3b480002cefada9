/*
 * Shows a paged, searchable list of event attendees in a RecyclerView, with one card per attendee
 * showing name, designation, organization, a photo or initial badge, and a bookmark toggle. Two
 * list references share the data. orig holds the full loaded list and attendeeInfo holds what is
 * displayed. They point to the same list until search or the Filter swaps attendeeInfo for a
 * filtered list, and resetSearch points it back. Paging appends a blank placeholder row as a
 * loading footer, tracked by the static isLoadingAdded flag that getItemViewType and
 * onBindViewHolder read. Bookmark changes, whether from a tap that calls the web service or from
 * updateBookmarkStatus, are written to the row model and then to the event's Realm attendee store
 * inside one transaction.
 */
package com.zenbetra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbetra.fragments.AttendeeFragment;
import com.zenbetra.fragments.AttendeeFragmentPagination;
import com.zenbetra.social.been.AttendeeInfo;
import com.zenbetra.social.been.UserProfileFavouriteInfo;
import com.zenbetra.social.helper.DataBaseHelper;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;
import com.zenbetra.social.imageloader.ImageLoader2;
import com.melvonia.AttendeeInfoListRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.AttendeeProfile;
import com.syretia.social.LetterTileProvider;
import com.syretia.social.R;
import com.syretia.social.TextDrawable;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AttendeeProfile's bookmark update interface; updateBookmarkStatus is the entry point,
 * and the adapter publishes itself through the static bookmarkAttendeeUpdateInterface field.
 */
public class CustomRecyclerViewAdapterAttendeeListPeople extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        AttendeeProfile.BookmarkAttendeeUpdateInterface {

    /**
     * View type codes returned by getItemViewType; both types inflate the same layout and differ
     * only in what onBindViewHolder shows.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    LayoutInflater inflater;
    CustomAdapterAttendeeListPeople.ViewHolder holder;
    /**
     * Static, so the flag is shared by every instance of this adapter; it is true while the last
     * row is the blank placeholder added by addLoadingFooter.
     */
    public static boolean isLoadingAdded = false;
    private Activity activity;
    private TextDrawable drawable;
    private Bitmap letterTile;
    private Typeface typeface;
    private GeneralHelper generalHelper;
    private ImageLoader2 imageLoader2;
    private ImageLoader imageLoader;
    private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;
    /**
     * Rows currently displayed; getItemCount, getItemViewType and LoadUI all index into this list,
     * which search and the Filter replace with their results.
     */
    private List<AttendeeInfo> attendeeInfo = new ArrayList<>();
    /**
     * Index of the row last tapped to open a profile; updateBookmarkStatus resets it to -1 after
     * applying a change.
     */
    private int pos = -1;
    /**
     * Assigned in each constructor, so when several adapters exist only the most recently built
     * one is reachable here.
     */
    public static AttendeeProfile.BookmarkAttendeeUpdateInterface bookmarkAttendeeUpdateInterface;
    private DataBaseHelper dataBaseHelper;
    private AttendeeFragment attendeeFragment;
    /**
     * Full unfiltered list used as the search source; it starts as the very same list object as
     * attendeeInfo, so changes to one show in the other until a search assigns attendeeInfo a new
     * list.
     */
    private List<AttendeeInfo> orig;

    /**
     * Keeps the caller's list without copying it, so the adapter and the caller share one list;
     * the helpers and image loaders built here are used later by LoadUI and the bookmark task.
     */
    public CustomRecyclerViewAdapterAttendeeListPeople(Activity activity, List<AttendeeInfo> attendeeInfo) {
        this.activity = activity;
        this.attendeeInfo = attendeeInfo;
        generalHelper = new GeneralHelper(activity);
        usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(activity);
        imageLoader2 = new ImageLoader2(activity);
        imageLoader = new ImageLoader(activity);
        typeface = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
        attendeeFragment = new AttendeeFragment();
        bookmarkAttendeeUpdateInterface = this;
        orig = this.attendeeInfo;
    }

    /**
     * Merges a new page of results into the list by user id. A result whose id matches an existing
     * row ignoring case replaces that row in place, and any other result is appended once. In
     * search mode it works on the displayed list and refreshes the view; otherwise it works on
     * orig.
     */
    public void updateResults(List<AttendeeInfo> results) {
        if (AttendeeFragmentPagination.isSearchOn) {
            // The loading placeholder comes off first, or it would be left in the middle of the
            // list once the new rows are appended after it.
            if (isLoadingAdded) {
                removeLoadingFooter();
            }
            int i = attendeeInfo.size() - 1;

            Log.e("People Adapter", "Old size : " + attendeeInfo.size());
            List<AttendeeInfo> newAttendees = new ArrayList<>();

            // Each result is checked against every existing row. A result is queued as new when it
            // differs from some row, and dequeued once it matches a row. Example: rows [A, B] and
            // results [B, C] give [A, B', C]. If there are no existing rows, the outer loop never
            // runs, so the whole page is taken as new rows.
            for (int j = 0; j < attendeeInfo.size(); j++) {
                AttendeeInfo info = attendeeInfo.get(j);
                for (AttendeeInfo infoResult : results) {
                    if (info.getUser_id().equalsIgnoreCase(infoResult.getUser_id())) {
                        if (newAttendees.contains(infoResult)) {
                            int index = newAttendees.indexOf(infoResult);
                            if (index >= 0)
                                newAttendees.remove(index);
                        }
                        attendeeInfo.set(j, infoResult);
                    } else {
                        // Both lists are checked with contains, which uses equals, so a result
                        // object already queued or already in the list is not added a second time.
                        if (!newAttendees.contains(infoResult) && !attendeeInfo.contains(infoResult)) {
                            newAttendees.add(infoResult);
                        }
                    }
                }
            }

            if (attendeeInfo.isEmpty()) {
                newAttendees.addAll(results);
            }
            if (newAttendees.size() > 0) {
                attendeeInfo.addAll(newAttendees);
            }
            Log.e("People Adapter", "new size after update : " + attendeeInfo.size());
            // Re-links orig to the merged displayed list, so a later resetSearch or search sees
            // these rows.
            orig = attendeeInfo;
            notifyDataSetChanged();

        } else {
            // Outside search mode the placeholder is removed from orig directly and the flag is
            // cleared; no item-removed notification is sent here.
            if (isLoadingAdded) {

                isLoadingAdded = false;
                int position = orig.size() - 1;
                AttendeeInfo item = orig.get(position);

                if (item != null) {
                    orig.remove(position);

                }

            }
            Log.e("People Adapter", "Old size : " + orig.size());
            List<AttendeeInfo> newAttendees = new ArrayList<>();

            // Same id merge as the search branch, applied to orig; there is no empty-list fallback
            // here, so when orig is empty the loop never runs and nothing from results is added.
            for (int i = 0; i < orig.size(); i++) {
                AttendeeInfo info = orig.get(i);
                for (AttendeeInfo infoResult : results) {
                    if (info.getUser_id().equalsIgnoreCase(infoResult.getUser_id())) {
                        if (newAttendees.contains(infoResult)) {
                            int index = newAttendees.indexOf(infoResult);
                            if (index >= 0)
                                newAttendees.remove(index);
                        }
                        orig.set(i, infoResult);
                    } else {
                        if (!newAttendees.contains(infoResult) && !orig.contains(infoResult)) {
                            newAttendees.add(infoResult);
                        }
                    }
                }
            }

            // Appended rows follow the existing ones in page order; this branch ends without
            // calling notifyDataSetChanged.
            if (newAttendees.size() > 0) {
                orig.addAll(newAttendees);
            }
            Log.e("People Adapter", "new size after update : " + orig.size());

        }

    }

    /**
     * Matches orig against the query by case-insensitive substring on first name, last name, the
     * joined "first last", designation or organization. The matches are shown by pointing
     * attendeeInfo at a fresh list, and orig is left unchanged for resetSearch. Example: "ann s"
     * matches Anna Smith only through the joined full name. An empty query matches every entry
     * whose four fields are all non-null, and a null or empty orig gives an empty list.
     */
    public void search(String text) {
        final String finalText = text.toLowerCase();
        ArrayList<AttendeeInfo> result = new ArrayList<>();
        if (orig != null && orig.size() > 0) {
            for (AttendeeInfo g : orig) {
                // An entry with any of the four fields null is skipped entirely, even if another
                // of its fields would match.
                if (g != null && g.getFirstname() != null && g.getLastname() != null && g.getDesignation() != null && g.getOrganization() != null) {
                    Log.e("SEARCH", "FIRST NAME " + g.getFirstname());
                    if (g.getFirstname().toLowerCase().contains(finalText) ||
                            (g.getFirstname().toLowerCase() + " " + g.getLastname().toLowerCase()).contains(finalText.toLowerCase())
                            || g.getLastname().toLowerCase().contains(finalText.toLowerCase())
                            || g.getDesignation().toLowerCase().contains(finalText.toLowerCase())
                            || g.getOrganization().toLowerCase().contains(finalText.toLowerCase())) {
                        result.add(g);
                    }
                }
            }
        }
        // Assigning a new list here separates attendeeInfo from orig, so later updateResults calls
        // outside search mode change orig without touching the visible results.
        attendeeInfo = result;
        notifyDataSetChanged();
    }

    /**
     * Restores the full list; because attendeeInfo is then orig again, later updates to orig show
     * directly.
     */
    public void resetSearch() {
        attendeeInfo = orig;
        notifyDataSetChanged();
    }

    /**
     * Runs through Android's Filter instead of search: matching runs on a worker thread and the
     * result list is published back on the UI thread.
     */
    public Filter getFilter() {

        return new Filter() {

            //Invoked in a worker thread to filter the data according to the constraint.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults oReturn = new FilterResults();
                ArrayList<AttendeeInfo> results = new ArrayList<AttendeeInfo>();
                // Falls back to the displayed list if orig was never set.
                if (orig == null)
                    orig = attendeeInfo;

                // A null constraint leaves values null, so publishResults sets attendeeInfo to
                // null and getItemCount then reports zero rows.
                if (constraint != null) {
                    if (orig != null && orig.size() > 0) {
                        for (AttendeeInfo g : orig) {
                            // Like search, this skips entries with a null name, designation or
                            // organization.
                            if (g != null && g.getFirstname() != null && g.getLastname() != null && g.getDesignation() != null && g.getOrganization() != null
                                    && (g.getFirstname().toLowerCase().contains(constraint.toString().toLowerCase())
                                    || g.getFirstname().toUpperCase().contains(constraint.toString().toUpperCase())
                                    || (g.getFirstname().toUpperCase() + " " + g.getLastname().toUpperCase()).contains(constraint.toString().toUpperCase())
                                    || (g.getFirstname().toLowerCase() + " " + g.getLastname().toLowerCase()).contains(constraint.toString().toLowerCase())
                                    || g.getLastname().toLowerCase().contains(constraint.toString().toLowerCase())
                                    || g.getLastname().toUpperCase().contains(constraint.toString().toUpperCase())
                                    || g.getDesignation().toLowerCase().contains(constraint.toString().toLowerCase())
                                    || g.getDesignation().toUpperCase().contains(constraint.toString().toUpperCase())
                                    || g.getOrganization().toLowerCase().contains(constraint.toString().toLowerCase())
                                    || g.getOrganization().toUpperCase().contains(constraint.toString().toUpperCase())))
                                results.add(g);
                        }
                    }
                    oReturn.values = results;
                }
                return oReturn;
            }


            //Invoked in the UI thread to publish the filtering results in the user interface.
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces only the displayed list and not orig, so resetSearch still restores
                // every row.
                attendeeInfo = (ArrayList<AttendeeInfo>) results.values;
                notifyDataSetChanged();
            }

        };
    }


    /**
     * Both view types inflate the same row layout; the loading state is shown by toggling that
     * layout's progress bar rather than by a separate layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        inflater = LayoutInflater.from(activity);
        switch (viewType) {
            case ITEM:
                View view = inflater.inflate(R.layout.layout_attendee_list, parent, false);
                viewHolder = new ViewHolderAttendeeListPeople(view);
                break;
            case LOADING:
                View view2 = inflater.inflate(R.layout.layout_attendee_list, parent, false);
                viewHolder = new ViewHolderAttendeeListPeople(view2);
                break;
        }
        return viewHolder;
    }

    /**
     * Shows either the attendee content or the progress bar, depending on the view type. In search
     * mode a row typed LOADING is bound like an ordinary attendee.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter creates is a ViewHolderAttendeeListPeople, so this cast holds
        // for both view types.
        ViewHolderAttendeeListPeople viewHolder = (ViewHolderAttendeeListPeople) holder;

        switch (getItemViewType(position)) {
            case ITEM: {
                // Holders are recycled between the two types, so visibility of the progress bar
                // and the content is reset on every bind in both directions.
                viewHolder.progressBarLoadMore.setVisibility(View.GONE);
                viewHolder.relAttendeeList.setVisibility(View.VISIBLE);
                LoadUI(viewHolder, position);
            }
            break;
            case LOADING:
                if (AttendeeFragmentPagination.isSearchOn) {
                    viewHolder.progressBarLoadMore.setVisibility(View.GONE);
                    viewHolder.relAttendeeList.setVisibility(View.VISIBLE);
                    LoadUI(viewHolder, position);
                } else {
                    viewHolder.progressBarLoadMore.setVisibility(View.VISIBLE);
                    viewHolder.relAttendeeList.setVisibility(View.GONE);
                }

                break;
        }


    }

    @Override
    public int getItemCount() {
        // The null guard covers the Filter path, which can publish a null list.
        return attendeeInfo == null ? 0 : attendeeInfo.size();
    }


    /**
     * Looks the attendee up with equals and removes only the first match, using an item-removed
     * notification so only that row animates; an attendee not in the list is ignored.
     */
    public void remove(AttendeeInfo attendee) {
        int position = attendeeInfo.indexOf(attendee);
        if (position > -1) {
            attendeeInfo.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Appends to the displayed list and refreshes all rows.
     */
    public void add(AttendeeInfo attendee) {
        attendeeInfo.add(attendee);
        notifyDataSetChanged();
    }

    /**
     * The flag is set before adding, so during the refresh that add triggers, getItemViewType
     * already treats the new blank AttendeeInfo as the loading row.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new AttendeeInfo());
    }

    /**
     * Treats the last row as the placeholder and removes it; the list must not be empty, or the
     * index becomes -1.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = attendeeInfo.size() - 1;
        AttendeeInfo item = attendeeInfo.get(position);

        if (item != null) {
            attendeeInfo.remove(position);
            notifyItemRemoved(position);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Only the last position can be LOADING, and only while the static flag is set. Example:
        // with 10 rows and the flag set, position 9 is LOADING and positions 0 to 8 are ITEM.
        return (position == attendeeInfo.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    @Override
    public void updateBookmarkStatus(AttendeeInfo attendeeInfoObject) {
        for (int i = 0; i < attendeeInfo.size(); i++) {
            if (attendeeInfo.get(i).getUser_id().equalsIgnoreCase(attendeeInfoObject.getUser_id())) {
                attendeeInfo.get(i).setIs_bookmark(attendeeInfoObject.getIs_bookmark());
                final Realm realm = Realm.getDefaultInstance();
                // Realm does not allow beginTransaction while a transaction is already open on the
                // same instance, so any open one is cancelled first, discarding its uncommitted
                // changes.
                if (realm.isInTransaction())
                    realm.cancelTransaction();
                realm.beginTransaction();
                // findFirst takes the first StaticEventRelatedRealmData record, or null when there
                // is none.
                StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                if (staticEventRelatedRealmData != null) {
                    // The Realm attendee list is looked up by the current event id from
                    // preferences; if either the record or that list is missing, the transaction
                    // is committed with no changes.
                    AttendeeInfoListRealm attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                    if (attendeeInfoListRealm != null) {
                        AttendeeInfo attendeeInfoToAdd = attendeeInfo.get(i);
                        // copyToRealm writes the row object into Realm and returns a managed copy;
                        // the id and bookmark values passed below are read from that copy.
                        AttendeeInfo attendeeInfoRealm = realm.copyToRealm(attendeeInfoToAdd);
                        attendeeInfoListRealm.addAttendeeDataPeople(attendeeInfoRealm.getUser_id(), attendeeInfoRealm);
                        attendeeInfoListRealm.updateAttendeeBookmarkConnection(attendeeInfoRealm.getUser_id(), attendeeInfoRealm.getIs_bookmark());
                        attendeeInfoListRealm.updateAttendeeBookmark(attendeeInfoRealm.getUser_id(), attendeeInfoRealm.getIs_bookmark());
                    }

                }
                realm.commitTransaction();
                // The instance from getDefaultInstance is closed after the commit, so each call
                // balances its own open.
                realm.close();
                notifyDataSetChanged();
                pos = -1;
                break;
            }
        }

    }

    public class LoadingVH extends RecyclerView.ViewHolder {

        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Toggles the bookmark for the attendee at position through the web service. The server's
     * answer is then reflected in the model, the icon and Realm. The server decides the new state;
     * the request carries only the two user ids.
     */
    private void userFavMehod(final ImageView imageview, final int position, final List<AttendeeInfo> attendeeInfoModel) {


        class UserProfileFavouriteAsync extends AsyncTask<Void, Void, String> {
            private ActivityIndicator activityIndicator;
            private String url = "";
            private Context mContext;

            /**
             * The constructor runs on the calling UI thread, so the progress indicator is visible
             * before the request starts; the JSON parameters are URI-encoded onto the bookmark
             * URL.
             */
            public UserProfileFavouriteAsync(Context context) {
                mContext = context;
                activityIndicator = new ActivityIndicator(mContext);
                activityIndicator.show();

                JSONObject jsonObject = new JSONObject();
                try {
                    // The logged-in user's id comes from preferences, and the target id comes from
                    // the row at position in the list passed to userFavMehod.
                    jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                    jsonObject.put("bookmark_user_id", attendeeInfoModel.get(position).getUser_id());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                System.out.println("in async, requestBody = " + jsonObject.toString());
                url = UtilityEventApp.URL_FOR_SET_BOOKMARK + GeneralHelper.uriEncoding(jsonObject.toString());
            }

            @Override
            protected String doInBackground(Void... arg0) {
                // Runs the blocking web call off the UI thread; the raw response string is handed
                // to onPostExecute.
                return GeneralHelper.callWS(url);
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                // A null or empty response skips all updates, but the indicator is still dismissed
                // at the end.
                if (result != null && !result.isEmpty()) {
                    try {
                        // parsing the response data
                        JSONObject jsonObject = new JSONObject(result);

                        UserProfileFavouriteInfo userProfileFavinfo = new UserProfileFavouriteInfo();
                        if (jsonObject.has("status"))
                            userProfileFavinfo.setStatus(jsonObject.getString("status"));

                        // Only a response carrying an add field changes anything. Its value "1"
                        // means the bookmark now exists, and any other value means it was removed.
                        if (jsonObject.has("add")) {
                            userProfileFavinfo.setAdd(jsonObject.getString("add"));

                            if (jsonObject.getString("add").equalsIgnoreCase("1")) {
                                Toast.makeText(mContext, "Bookmark saved succesfully", Toast.LENGTH_SHORT).show();
                                attendeeInfoModel.get(position).setIs_bookmark("1");
                                imageview.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_active));
                            } else {
                                attendeeInfoModel.get(position).setIs_bookmark("0");
                                imageview.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_normal));
                                Toast.makeText(mContext, "Bookmark removed succesfully", Toast.LENGTH_SHORT).show();
                            }

                            // Same Realm write as in updateBookmarkStatus, done on the UI thread
                            // after the server has answered.
                            final Realm realm = Realm.getDefaultInstance();
                            if (realm.isInTransaction())
                                realm.cancelTransaction();
                            realm.beginTransaction();
                            StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                            if (staticEventRelatedRealmData != null) {
                                AttendeeInfoListRealm attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                                if (attendeeInfoListRealm != null) {
                                    AttendeeInfo attendeeInfoToAdd = attendeeInfoModel.get(position);
                                    AttendeeInfo attendeeInfoRealm = realm.copyToRealm(attendeeInfoToAdd);
                                    attendeeInfoListRealm.addAttendeeDataPeople(attendeeInfoRealm.getUser_id(), attendeeInfoRealm);
                                    attendeeInfoListRealm.updateAttendeeBookmarkConnection(attendeeInfoRealm.getUser_id(), attendeeInfoRealm.getIs_bookmark());
                                    attendeeInfoListRealm.updateAttendeeBookmark(attendeeInfoRealm.getUser_id(), attendeeInfoRealm.getIs_bookmark());
                                }
                            }
                            realm.commitTransaction();
                            realm.close();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Reached after a usable response, an empty one or a caught JSONException alike,
                // so the indicator is dismissed in each of those cases.
                if (activityIndicator.isShowing()) {
                    activityIndicator.dismiss();
                }
            }
        }


        // A new task is created per tap, because an AsyncTask instance can execute only once.
        new UserProfileFavouriteAsync(activity).execute();


    }

    /**
     * Fills one row from attendeeInfo at position and wires its click handlers; each handler keeps
     * the position captured at this bind.
     */
    public void LoadUI(final ViewHolderAttendeeListPeople viewHolder, final int position) {
        // The bookmark view's id is replaced with the row position, and its tag is set to the same
        // value further down.
        viewHolder.ivAtteendeeBookmark.setId(position);
        // The bookmark icon is hidden on the logged-in user's own row and whenever the stored
        // event id equals one fixed value; otherwise it is shown.
        if (attendeeInfo.get(position).getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id")))
            viewHolder.ivAtteendeeBookmark.setVisibility(View.GONE);
        else if (generalHelper.loadPreferences(UtilityEventApp.EVENT_ID).equalsIgnoreCase("1437"))
            viewHolder.ivAtteendeeBookmark.setVisibility(View.GONE);
        else
            viewHolder.ivAtteendeeBookmark.setVisibility(View.VISIBLE);


        // Both name parts non-empty show "First Last", and one non-empty part alone shows just
        // that part. Both parts empty, or either part null, hides the name view. Example: first
        // "Anna" and last "" show "Anna".
        if (attendeeInfo.get(position).getFirstname() != null && attendeeInfo.get(position).getLastname() != null) {
            if (!attendeeInfo.get(position).getFirstname().equalsIgnoreCase("") && !attendeeInfo.get(position).getLastname().equalsIgnoreCase("")) {
                viewHolder.tvAttendeeName.setVisibility(View.VISIBLE);
                viewHolder.tvAttendeeName.setText(attendeeInfo.get(position).getFirstname() + " " + attendeeInfo.get(position).getLastname());
            } else if (!attendeeInfo.get(position).getFirstname().equalsIgnoreCase("") && attendeeInfo.get(position).getLastname().equalsIgnoreCase("")) {
                viewHolder.tvAttendeeName.setVisibility(View.VISIBLE);
                viewHolder.tvAttendeeName.setText(attendeeInfo.get(position).getFirstname());
            } else if (attendeeInfo.get(position).getFirstname().equalsIgnoreCase("") && !attendeeInfo.get(position).getLastname().equalsIgnoreCase("")) {
                viewHolder.tvAttendeeName.setVisibility(View.VISIBLE);
                viewHolder.tvAttendeeName.setText(attendeeInfo.get(position).getLastname());
            } else {
                viewHolder.tvAttendeeName.setVisibility(View.GONE);
            }

        } else
            viewHolder.tvAttendeeName.setVisibility(View.GONE);

        // Designation and organization follow the same rule: shown when non-null and non-empty,
        // hidden otherwise.
        if (attendeeInfo.get(position).getDesignation() != null) {
            if (!attendeeInfo.get(position).getDesignation().equalsIgnoreCase("")) {
                viewHolder.tvAttendeeDesig.setVisibility(View.VISIBLE);
                viewHolder.tvAttendeeDesig.setText(attendeeInfo.get(position).getDesignation());
            } else {
                viewHolder.tvAttendeeDesig.setVisibility(View.GONE);
            }
        } else
            viewHolder.tvAttendeeDesig.setVisibility(View.GONE);

        // The bookmark icon state is decided inside this organization check. With a null
        // organization the icon is the normal one; otherwise it is active only for a fully
        // registered user on a row whose is_bookmark is "1".
        if (attendeeInfo.get(position).getOrganization() != null) {
            if (!attendeeInfo.get(position).getOrganization().equalsIgnoreCase("")) {
                viewHolder.tvAttendeeOrgan.setVisibility(View.VISIBLE);
                viewHolder.tvAttendeeOrgan.setText(attendeeInfo.get(position).getOrganization());
            } else {
                viewHolder.tvAttendeeOrgan.setVisibility(View.GONE);
            }
            if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                if (attendeeInfo.get(position).getIs_bookmark().equalsIgnoreCase("1")) {
                    viewHolder.ivAtteendeeBookmark.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_active));
                } else {
                    viewHolder.ivAtteendeeBookmark.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_normal));
                }
            } else {
                viewHolder.ivAtteendeeBookmark.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_normal));
            }
        } else {
            viewHolder.ivAtteendeeBookmark.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_normal));
        }

        // A non-empty image name is appended to the profile image URL and loaded into the photo
        // view with a default picture as fallback. Otherwise the photo view is hidden and a round
        // initial badge is shown instead.
        if (attendeeInfo.get(position).getProfile_img() != null) {
            if (!attendeeInfo.get(position).getProfile_img().equalsIgnoreCase("")) {
                viewHolder.ivAttendeeProfileNA.setVisibility(View.GONE);
                viewHolder.ivAttendeeProfile.setVisibility(View.VISIBLE);
                imageLoader.DisplayImage(UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + attendeeInfo.get(position).getProfile_img(), viewHolder.ivAttendeeProfile, false, new ProgressBar(activity), false, R.drawable.default_profile_pic);
            } else {
                viewHolder.ivAttendeeProfileNA.setVisibility(View.VISIBLE);
                viewHolder.ivAttendeeProfile.setVisibility(View.GONE);


                // The badge text size is 20 dp converted to pixels and truncated; for example,
                // density 1.5 gives 30 px and density 2.625 gives 52 px.
                float yourDimension = 20 * activity.getResources().getDisplayMetrics().density;
                int yourDimensionRoundedToPixel = (int) yourDimension;


                // The badge shows the first character of the first name, upper-cased by the
                // builder config; an empty or null first name gives a blank badge on the same
                // background colour.
                if (attendeeInfo.get(position).getFirstname() != null) {
                    if (attendeeInfo.get(position).getFirstname().equalsIgnoreCase("")) {
                        drawable = TextDrawable.builder()
                                .beginConfig()
                                .textColor(Color.WHITE)
                                .useFont(Typeface.SANS_SERIF)
                                .fontSize(yourDimensionRoundedToPixel)
                                .toUpperCase()
                                .endConfig()
                                .buildRound("", Color.parseColor("#666666"));

                        Resources res = activity.getResources();
                        int tileSize = res.getDimensionPixelSize(R.dimen.letter_tile_size);
                        LetterTileProvider tileProvider = new LetterTileProvider(activity);
                        letterTile = tileProvider.getLetterTile(attendeeInfo.get(position).getFirstname(), "key", tileSize, tileSize);
                        viewHolder.ivAttendeeProfileNA.setImageDrawable(drawable);

                    } else {
                        drawable = TextDrawable.builder()
                                .beginConfig()
                                .textColor(Color.WHITE)
                                .useFont(Typeface.SANS_SERIF)
                                .fontSize(yourDimensionRoundedToPixel)
                                .toUpperCase()
                                .endConfig()
                                .buildRound(attendeeInfo.get(position).getFirstname().substring(0, 1), Color.parseColor("#666666"));

                        Resources res = activity.getResources();
                        int tileSize = res.getDimensionPixelSize(R.dimen.letter_tile_size);
                        LetterTileProvider tileProvider = new LetterTileProvider(activity);
                        letterTile = tileProvider.getLetterTile(attendeeInfo.get(position).getFirstname(), "key", tileSize, tileSize);
                        viewHolder.ivAttendeeProfileNA.setImageDrawable(drawable);
                    }
                } else {
                    drawable = TextDrawable.builder()
                            .beginConfig()
                            .textColor(Color.WHITE)
                            .useFont(Typeface.SANS_SERIF)
                            .fontSize(yourDimensionRoundedToPixel)
                            .toUpperCase()
                            .endConfig()
                            .buildRound("", Color.parseColor("#666666"));

                    Resources res = activity.getResources();
                    int tileSize = res.getDimensionPixelSize(R.dimen.letter_tile_size);
                    LetterTileProvider tileProvider = new LetterTileProvider(activity);
                    letterTile = tileProvider.getLetterTile(attendeeInfo.get(position).getFirstname(), "key", tileSize, tileSize);
                    viewHolder.ivAttendeeProfileNA.setImageDrawable(drawable);

                }


            }
        } else {
            // A null image name is handled the same way as an empty one: the initial badge
            // replaces the photo.
            viewHolder.ivAttendeeProfileNA.setVisibility(View.VISIBLE);
            viewHolder.ivAttendeeProfile.setVisibility(View.GONE);


            float yourDimension = 20 * activity.getResources().getDisplayMetrics().density;
            int yourDimensionRoundedToPixel = (int) yourDimension;


            // The same badge rules as the empty-image case apply: first character of a non-empty
            // first name, or a blank badge otherwise.
            if (attendeeInfo.get(position).getFirstname() != null) {
                if (attendeeInfo.get(position).getFirstname().equalsIgnoreCase("")) {
                    drawable = TextDrawable.builder()
                            .beginConfig()
                            .textColor(Color.WHITE)
                            .useFont(Typeface.SANS_SERIF)
                            .fontSize(yourDimensionRoundedToPixel)
                            .toUpperCase()
                            .endConfig()
                            .buildRound("", Color.parseColor("#666666"));

                    Resources res = activity.getResources();
                    int tileSize = res.getDimensionPixelSize(R.dimen.letter_tile_size);
                    LetterTileProvider tileProvider = new LetterTileProvider(activity);
                    letterTile = tileProvider.getLetterTile(attendeeInfo.get(position).getFirstname(), "key", tileSize, tileSize);
                    viewHolder.ivAttendeeProfileNA.setImageDrawable(drawable);

                } else {
                    drawable = TextDrawable.builder()
                            .beginConfig()
                            .textColor(Color.WHITE)
                            .useFont(Typeface.SANS_SERIF)
                            .fontSize(yourDimensionRoundedToPixel)
                            .toUpperCase()
                            .endConfig()
                            .buildRound(attendeeInfo.get(position).getFirstname().substring(0, 1), Color.parseColor("#666666"));

                    Resources res = activity.getResources();
                    int tileSize = res.getDimensionPixelSize(R.dimen.letter_tile_size);
                    LetterTileProvider tileProvider = new LetterTileProvider(activity);
                    letterTile = tileProvider.getLetterTile(attendeeInfo.get(position).getFirstname(), "key", tileSize, tileSize);
                    viewHolder.ivAttendeeProfileNA.setImageDrawable(drawable);
                }
            } else {
                drawable = TextDrawable.builder()
                        .beginConfig()
                        .textColor(Color.WHITE)
                        .useFont(Typeface.SANS_SERIF)
                        .fontSize(yourDimensionRoundedToPixel)
                        .toUpperCase()
                        .endConfig()
                        .buildRound("", Color.parseColor("#666666"));

                Resources res = activity.getResources();
                int tileSize = res.getDimensionPixelSize(R.dimen.letter_tile_size);
                LetterTileProvider tileProvider = new LetterTileProvider(activity);
                letterTile = tileProvider.getLetterTile(attendeeInfo.get(position).getFirstname(), "key", tileSize, tileSize);
                viewHolder.ivAttendeeProfileNA.setImageDrawable(drawable);

            }

        }

        viewHolder.ivAtteendeeBookmark.setTag(position);
        // A bookmark tap needs a connection, a fully registered login and the community-membership
        // preference set to "1"; each failed condition shows its own message instead of calling
        // the service.
        viewHolder.ivAtteendeeBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (InternetReachability.hasConnection(activity)) {
                    if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                        if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
                            if (InternetReachability.hasConnection(activity))
                                userFavMehod(viewHolder.ivAtteendeeBookmark, position, attendeeInfo);
                            else
                                Toast.makeText(activity, "No internet connection !", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(activity, "Please Join the community", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(activity, "You need to login first", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    InternetReachability.showConnectionErrorMessage(activity);
                }
            }
        });

        // Tapping the row body, the photo or the badge opens the attendee profile, with the row's
        // AttendeeInfo as a Parcelable extra and the source marked as People; the tapped index is
        // kept in pos.
        viewHolder.relAttendeeData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                pos = position;
                Intent intent = new Intent(activity, AttendeeProfile.class);
                // The cast needs AttendeeInfo to implement Parcelable; otherwise it throws
                // ClassCastException when the row is tapped.
                intent.putExtra("attendee_activity_class_pref", (Parcelable) attendeeInfo.get(position));
                intent.putExtra("IntentFrom", "People");
                activity.startActivity(intent);
            }
        });

        viewHolder.ivAttendeeProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                pos = position;
                Intent intent = new Intent(activity, AttendeeProfile.class);
                intent.putExtra("attendee_activity_class_pref", (Parcelable) attendeeInfo.get(position));
                intent.putExtra("IntentFrom", "People");
                activity.startActivity(intent);
            }
        });

        viewHolder.ivAttendeeProfileNA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                pos = position;
                Intent intent = new Intent(activity, AttendeeProfile.class);
                intent.putExtra("attendee_activity_class_pref", (Parcelable) attendeeInfo.get(position));
                intent.putExtra("IntentFrom", "People");
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Holds the row views; this one holder type serves both attendee rows and the loading footer.
     */
    class ViewHolderAttendeeListPeople extends RecyclerView.ViewHolder {
        private View view;
        private CardView cardView;
        private TextView tvAttendeeName, tvAttendeeDesig, tvAttendeeOrgan;
        private RelativeLayout relAttendeeList;
        private ImageView ivAttendeeProfile, ivAttendeeProfileNA;
        private RelativeLayout relAttendeeData;
        ImageView ivAtteendeeBookmark;
        RelativeLayout relTvTime;
        TextView tvTime;
        ProgressBar progressBarLoadMore;


        /**
         * setTextSize with a plain number uses scaled pixels. The progress bar starts hidden and
         * the bookmark icon starts in its normal state until LoadUI sets them for the row.
         */
        public ViewHolderAttendeeListPeople(View view) {
            super(view);
            this.view = view;
            progressBarLoadMore = (ProgressBar) view.findViewById(R.id.progressLoading);
            progressBarLoadMore.setVisibility(View.GONE);
            cardView = (CardView) view.findViewById(R.id.cardAttendee);
            tvAttendeeName = (TextView) view.findViewById(R.id.tvAttendeeName);
            tvAttendeeName.setTextSize(15);
            tvAttendeeDesig = (TextView) view.findViewById(R.id.tvAttendeeDesig);
            tvAttendeeDesig.setTextSize(12);
            tvAttendeeOrgan = (TextView) view.findViewById(R.id.tvAttendeeOrgan);
            tvAttendeeOrgan.setTextSize(12);
            tvAttendeeOrgan.setSingleLine(true);
            tvAttendeeOrgan.setVisibility(View.VISIBLE);
            relAttendeeList = (RelativeLayout) view.findViewById(R.id.relAttendeeList);
            ivAttendeeProfile = (ImageView) view.findViewById(R.id.ivAttendeeProfile);
            ivAttendeeProfileNA = (ImageView) view.findViewById(R.id.ivAttendeeProfileNA);
            relAttendeeData = (RelativeLayout) view.findViewById(R.id.relAttendeeData);
            ivAtteendeeBookmark = (ImageView) view.findViewById(R.id.ivAtteendeeBookmark);
            ivAtteendeeBookmark.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_normal));


        }

    }
}
