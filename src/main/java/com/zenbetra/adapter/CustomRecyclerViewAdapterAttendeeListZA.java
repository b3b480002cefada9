/*
 * Feeds an attendee list to a RecyclerView, kept in descending case-insensitive first-name order,
 * with a progress footer for paging, text search, a fast-scroll letter index and bookmark
 * toggling. Two lists are shared by every method: attendeeInfo is what the RecyclerView shows and
 * indexes by position, and orig holds the full set. The constructors make them one list object,
 * search and the Filter swap in a new result list for attendeeInfo, and resetSearch points it back
 * at orig. Pages arrive through updateResults, which merges them by user id into the shown list
 * or, while a search is on, into orig only. A bookmark tap sends a request on an AsyncTask, then
 * updates the row's flag, icon and the Realm copy of the attendee; updateBookmarkStatus makes the
 * same local update when called back through the static interface reference.
 */
package com.zenbetra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Parcelable;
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

import com.zenbetra.fragments.AttendeeFragmentPagination;
import com.zenbetra.fragments.AttendeeFragmentPaginationEventApp;
import com.zenbetra.social.been.AttendeeInfo;
import com.zenbetra.social.been.UserProfileFavouriteInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;
import com.zenbetra.social.imageloader.ImageLoader2;
import com.l4digital.fastscroll.FastScroller;
import com.melvonia.AttendeeInfoListRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.AttendeeProfile;
import com.syretia.social.LetterTileProvider;
import com.syretia.social.R;
import com.syretia.social.TextDrawable;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the fast scroller's section indexer, so getSectionText supplies the letter for the
 * scroll bubble, and the AttendeeProfile callback interface, so the profile screen can push a
 * changed bookmark flag back into this list.
 */
public class CustomRecyclerViewAdapterAttendeeListZA extends RecyclerView.Adapter<CustomRecyclerViewAdapterAttendeeListZA.ViewHolderAttendeeListRecent> implements FastScroller.SectionIndexer, AttendeeProfile.BookmarkAttendeeUpdateInterface {
    private Activity activity;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * The list the RecyclerView shows; getItemCount, getItemViewType, LoadUI and getSectionText
     * all index into it, so any swap of this reference must be followed by a notify call.
     */
    private List<AttendeeInfo> attendeeInfo = new ArrayList<>();
    /**
     * The full list used as the source for search and the Filter; right after construction it is
     * the same object as attendeeInfo, so a sort or add on one shows in the other until a search
     * assigns a separate list.
     */
    private List<AttendeeInfo> orig;
    private GeneralHelper generalHelper;
    private Typeface typeface;
    private int pos = -1;
    private ImageLoader imageLoader;
    private ImageLoader2 imageLoader2;
    private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;
    private Bitmap letterTile;
    /**
     * Reassigned on every bind that has no profile image, so it only ever holds the avatar of the
     * last row bound that way.
     */
    private TextDrawable drawable;
    LayoutInflater inflater;
    /**
     * View types returned by getItemViewType; both inflate the same layout and differ only in
     * which section onBindViewHolder makes visible.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * Static, so the flag is shared by every instance of this adapter; while it is true, the last
     * element of the list is the blank entry appended by addLoadingFooter.
     */
    public static boolean isLoadingAdded = false;
    /**
     * Set in each constructor to the newly built adapter, so it always refers to the most recently
     * created instance, which is where AttendeeProfile's bookmark updates land.
     */
    public static AttendeeProfile.BookmarkAttendeeUpdateInterface bookmarkAttendeeUpdateInterface;

    /**
     * Keeps the caller's list by reference and sorts it in place, so the caller's list is
     * reordered as well and later changes here are visible to the caller.
     */
    public CustomRecyclerViewAdapterAttendeeListZA(Activity activity, List<AttendeeInfo> userInfo) {
        this.activity = activity;
        this.attendeeInfo = userInfo;
        this.orig = userInfo;
        generalHelper = new GeneralHelper(activity);
        imageLoader2 = new ImageLoader2((Activity) activity);
        imageLoader = new ImageLoader(activity);
        usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(activity);
        typeface = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
        bookmarkAttendeeUpdateInterface = this;

        // Comparing rhs to lhs reverses the natural order, giving descending case-insensitive
        // order: "anna", "Bob", "carl" become "carl", "Bob", "anna". Every element needs a
        // non-null first name for this to run.
        Collections.sort(attendeeInfo, new Comparator<AttendeeInfo>() {
            @Override
            public int compare(AttendeeInfo lhs, AttendeeInfo rhs) {

                return rhs.getFirstname().compareToIgnoreCase(lhs.getFirstname());
            }
        });
    }
    /**
     * Same set-up as the two-argument constructor, except that the given layout manager is also
     * stored.
     */
    public CustomRecyclerViewAdapterAttendeeListZA(Activity activity, List<AttendeeInfo> userInfo, RecyclerView.LayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager=layoutManager;
        this.attendeeInfo = userInfo;
        this.orig = userInfo;
        generalHelper = new GeneralHelper(activity);
        imageLoader2 = new ImageLoader2((Activity) activity);
        imageLoader = new ImageLoader(activity);
        usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(activity);
        typeface = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
        bookmarkAttendeeUpdateInterface = this;

        Collections.sort(attendeeInfo, new Comparator<AttendeeInfo>() {
            @Override
            public int compare(AttendeeInfo lhs, AttendeeInfo rhs) {

                return rhs.getFirstname().compareToIgnoreCase(lhs.getFirstname());
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the footer, and only while the flag is set: with 21
        // elements and the flag on, position 20 is LOADING and positions 0 to 19 are ITEM.
        return (position == attendeeInfo.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Merges one page of attendees by user id. With search off, the shown list is updated,
     * resorted and redrawn; with search on, only orig is changed and no notify is sent, so the
     * filtered view stays as it is until resetSearch shows the merged rows.
     */
    public void updateResults(List<AttendeeInfo> results) {
        if (!AttendeeFragmentPaginationEventApp.isSearchOn) {
            if (isLoadingAdded) {
                // The blank footer entry is dropped before merging so it is neither compared by
                // user id nor left in the middle of the list after new rows are appended.
                removeLoadingFooter();
            }
            int pos = attendeeInfo.size() - 1;
            Log.e("ZA Adapter", "Old size : " + attendeeInfo.size());
            List<AttendeeInfo> newAttendees = new ArrayList<>();
            // A result is queued as new whenever it differs from the current row and is not
            // already in the list, and is removed from the queue once some row matches it. For
            // example, with rows A and B and results B and C: the A pass queues B and C, then the B
            // pass replaces row B and drops B from the queue, so only C is appended.
            for (int i = 0; i < attendeeInfo.size(); i++) {
                AttendeeInfo info = attendeeInfo.get(i);
                for (AttendeeInfo infoResult : results) {
                    // A match is by user id ignoring case, and the incoming object replaces the
                    // old one at the same index, so updated data such as a bookmark flag
                    // overwrites what was there.
                    if (info.getUser_id().equalsIgnoreCase(infoResult.getUser_id())) {
                        if (newAttendees.contains(infoResult)) {
                            int index = newAttendees.indexOf(infoResult);
                            if (index >= 0) {
                                newAttendees.remove(index);
                            }
                        }
                        attendeeInfo.set(i, infoResult);
                    } else {
                        // Both contains checks rely on AttendeeInfo.equals, so this guard stops
                        // the same result object from being queued twice or appended when it is
                        // already in the list.
                        if (!newAttendees.contains(infoResult) && !attendeeInfo.contains(infoResult))
                            newAttendees.add(infoResult);
                    }
                }
            }
            // An empty list has no row to match, so the whole page is taken as new rows.
            if (attendeeInfo.isEmpty()) {
                newAttendees.addAll(results);
            }
            if (newAttendees.size() > 0) {
                attendeeInfo.addAll(newAttendees);
            }
            Log.e("ZA Adapter", "new size after update : " + attendeeInfo.size());

            // New rows were appended at the end, so the list is sorted again to put them into
            // descending first-name order.
            Collections.sort(attendeeInfo, new Comparator<AttendeeInfo>() {
                @Override
                public int compare(AttendeeInfo lhs, AttendeeInfo rhs) {

                    return rhs.getFirstname().compareToIgnoreCase(lhs.getFirstname());
                }
            });
            // Makes orig the same object as the shown list again, so a later search runs over the
            // merged rows.
            orig = attendeeInfo;
            notifyDataSetChanged();
        } else {
            // The footer entry is removed from orig here and the flag cleared, with no
            // notification, since the list on screen is the search result.
            if (isLoadingAdded) {
                isLoadingAdded = false;
                int pos = orig.size() - 1;
                AttendeeInfo item = orig.get(pos);
                if (item != null) {
                    orig.remove(pos);
                }
            }
            Log.e("ZA Adapter", "Old size : " + orig.size());
            List<AttendeeInfo> newAttendees = new ArrayList<>();
            for (int i = 0; i < orig.size(); i++) {
                AttendeeInfo info = orig.get(i);
                for (AttendeeInfo infoResult : results) {
                    if (info.getUser_id().equalsIgnoreCase(infoResult.getUser_id())) {
                        if (newAttendees.contains(infoResult)) {
                            int index = newAttendees.indexOf(infoResult);
                            if (index >= 0) {
                                newAttendees.remove(index);
                            }
                        }
                        orig.set(i, infoResult);
                    } else {
                        if (!newAttendees.contains(infoResult) && !orig.contains(infoResult))
                            newAttendees.add(infoResult);
                    }
                }
            }
            if (newAttendees.size() > 0) {
                orig.addAll(newAttendees);
            }
            Log.e("ZA Adapter", "new size after update : " + orig.size());

            // Sorted to keep orig in the same order as the shown list will be once resetSearch
            // puts it back on screen.
            Collections.sort(orig, new Comparator<AttendeeInfo>() {
                @Override
                public int compare(AttendeeInfo lhs, AttendeeInfo rhs) {
                    return rhs.getFirstname().compareToIgnoreCase(lhs.getFirstname());
                }
            });
        }
    }

    // For search
    public void search(String txt) {

        txt = txt.toLowerCase();
        final String finalTxt = txt;

        ArrayList<AttendeeInfo> result = new ArrayList<>();

        if (orig != null && orig.size() > 0) {
            for (AttendeeInfo g : orig) {
                if (g != null && g.getFirstname() != null && g.getLastname() != null
                        && g.getDesignation() != null && g.getOrganization() != null) {
                    if (g.getFirstname().toLowerCase().contains(finalTxt)) {
                        result.add(g);
                    } else if ((g.getFirstname().toLowerCase() + " " + g.getLastname().toLowerCase()).contains(finalTxt.toLowerCase())) {
                        result.add(g);
                    } else if (g.getLastname().toLowerCase().contains(finalTxt.toLowerCase())) {
                        result.add(g);
                    } else if (g.getDesignation().toLowerCase().contains(finalTxt.toLowerCase())) {
                        result.add(g);
                    } else if (g.getOrganization().toLowerCase().contains(finalTxt.toLowerCase())) {
                        result.add(g);
                    }
                }
            }
        }
        // A new list object, so from here the shown list and orig differ, and add or
        // addLoadingFooter now append to the result list, not to orig.
        attendeeInfo = result;
        notifyDataSetChanged();
    }

    /**
     * Android Filter version of search. The lower-cased constraint is matched against the
     * lowercase copies, so "Smi", "smi" and "SMI" all match.
     */
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // When the constraint is null, values is never set, so publishResults receives no
                // list.
                FilterResults oReturn = new FilterResults();
                final ArrayList<AttendeeInfo> results = new ArrayList<AttendeeInfo>();

                // Falls back to the shown list when orig has not been set.
                if (orig == null)
                    orig = attendeeInfo;

                if (constraint != null) {

                    if (orig != null && orig.size() > 0) {
                        for (final AttendeeInfo g : orig) {
                            // Each field is tested twice: lower-cased against the lower-cased
                            // constraint, and upper-cased against the constraint as typed. Unlike
                            // search, rows are not checked for null fields first.
                            if (g.getFirstname().toLowerCase().contains(constraint.toString().toLowerCase())
                                    || g.getFirstname().toUpperCase().contains(constraint.toString())
                                    || (g.getFirstname().toUpperCase() + " " + g.getLastname().toUpperCase()).contains(constraint.toString())
                                    || (g.getFirstname().toLowerCase() + " " + g.getLastname().toLowerCase()).contains(constraint.toString().toLowerCase())
                                    || g.getLastname().toLowerCase().contains(constraint.toString().toLowerCase())
                                    || g.getLastname().toUpperCase().contains(constraint.toString())
                                    || g.getDesignation().toLowerCase().contains(constraint.toString().toLowerCase())
                                    || g.getDesignation().toUpperCase().contains(constraint.toString())
                                    || g.getOrganization().toLowerCase().contains(constraint.toString().toLowerCase())
                                    || g.getOrganization().toUpperCase().contains(constraint.toString()))
                                results.add(g);
                        }
                    }
                    oReturn.values = results;
                }
                return oReturn;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // Filter runs performFiltering on a worker thread and publishResults on the UI
                // thread, so the shown list is only swapped on the UI thread.
                attendeeInfo = (ArrayList<AttendeeInfo>) results.values;
                notifyDataSetChanged();
            }
        };
    }


    @Override
    public ViewHolderAttendeeListRecent onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types use this one layout; onBindViewHolder or LoadUI decides whether the
        // attendee section or the progress section is visible.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_attendee_list, parent, false);
        ViewHolderAttendeeListRecent viewHolderAttendeeListRecent = new ViewHolderAttendeeListRecent(view);
        return viewHolderAttendeeListRecent;
    }

    @Override
    public void onBindViewHolder(ViewHolderAttendeeListRecent holder, int position) {
        switch (getItemViewType(position)) {
            case ITEM:
                LoadUI(holder, position);
                break;
            case LOADING:
                // Reads the search flag of AttendeeFragmentPagination, while updateResults reads
                // the one on AttendeeFragmentPaginationEventApp; when it is set, the footer
                // position is drawn as an ordinary attendee row.
                if (AttendeeFragmentPagination.isSearchOn) {
                    LoadUI(holder, position);
                } else {
                    // LoadUI sets these visibilities back when a recycled footer holder is bound
                    // as an attendee row.
                    holder.relAttendeeList.setVisibility(View.GONE);
                    holder.relProgressBar.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    /**
     * Called through the static interface reference with the attendee whose bookmark changed. Only
     * the first row in the shown list with the same user id, ignoring case, gets the new flag, is
     * written to Realm and triggers a full redraw; with no match nothing happens.
     */
    @Override
    public void updateBookmarkStatus(AttendeeInfo attendeeInfoObject) {
        for (int i = 0; i < attendeeInfo.size(); i++) {
            if (attendeeInfo.get(i).getUser_id().equalsIgnoreCase(attendeeInfoObject.getUser_id())) {
                attendeeInfo.get(i).setIs_bookmark(attendeeInfoObject.getIs_bookmark());

                /* For Database */
                Realm realm = Realm.getDefaultInstance();
                // Realm transactions cannot be nested, so any transaction already open on this
                // instance is cancelled, discarding its pending changes, before a new one begins.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }

                realm.beginTransaction();
                // The first StaticEventRelatedRealmData record holds the attendee lists; the one
                // for the event id stored in preferences is the one updated.
                StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                if (staticEventRelatedRealmData != null) {
                    AttendeeInfoListRealm attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                    if (attendeeInfoListRealm != null) {
                        AttendeeInfo attendeeInfoToAdd = attendeeInfo.get(i);
                        // copyToRealm makes a managed copy of the in-memory row, and that copy is
                        // what the attendee list and both bookmark lookups are updated with.
                        AttendeeInfo attendeeInfoToAdd2 = realm.copyToRealm(attendeeInfoToAdd);
                        attendeeInfoListRealm.addAttendeeData(attendeeInfoToAdd2.getUser_id(), attendeeInfoToAdd2);
                        attendeeInfoListRealm.updateAttendeeBookmarkPeople(attendeeInfoToAdd2.getUser_id(), attendeeInfoToAdd2.getIs_bookmark());
                        attendeeInfoListRealm.updateAttendeeBookmarkConnection(attendeeInfoToAdd2.getUser_id(), attendeeInfoToAdd2.getIs_bookmark());
                    }
                }

                // Committed even when no record or attendee list was found, so the transaction
                // opened above is always closed.
                realm.commitTransaction();
                realm.close();
                notifyDataSetChanged();
                pos = -1;
                break;
            }
        }
    }

    /**
     * Binds the attendee at this position into the holder and wires its click listeners. It calls
     * equalsIgnoreCase on first name, last name, designation, organization, profile image and
     * bookmark flag, so none of those may be null for a shown row.
     */
    public void LoadUI(ViewHolderAttendeeListRecent holder, final int position) {
        // A recycled holder may last have been used as the footer, so both sections are set
        // explicitly every time.
        holder.relAttendeeList.setVisibility(View.VISIBLE);
        holder.relProgressBar.setVisibility(View.GONE);
        // Only the first row gets a top padding of 6 raw pixels, not density-scaled units.
        if (position == 0)
            holder.relAttendeeList.setPadding(0, 6, 0, 0);

        // The bookmark icon's view id is set to the row position.
        holder.ivAtteendeeBookmark.setId(position);

        // No bookmark icon on the logged-in user's own row; for other rows it is also hidden when
        // the stored event id equals one fixed value.
        if (attendeeInfo.get(position).getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
            holder.ivAtteendeeBookmark.setVisibility(View.GONE);
        } else {
            if (generalHelper.loadPreferences(UtilityEventApp.EVENT_ID).equalsIgnoreCase("1437")) {
                holder.ivAtteendeeBookmark.setVisibility(View.GONE);
            } else {
                holder.ivAtteendeeBookmark.setVisibility(View.VISIBLE);
            }
        }

        // Picks the name text: both parts give "First Last", only one part gives that part, and
        // with both empty the name view is hidden. For first "Ann" and last "" the text is "Ann".
        if (!attendeeInfo.get(position).getFirstname().equalsIgnoreCase("") && !attendeeInfo.get(position).getLastname().equalsIgnoreCase("")) {
            holder.tvAttendeeName.setVisibility(View.VISIBLE);
            holder.tvAttendeeName.setText(attendeeInfo.get(position).getFirstname() + " " + attendeeInfo.get(position).getLastname());
        } else if (!attendeeInfo.get(position).getFirstname().equalsIgnoreCase("") && attendeeInfo.get(position).getLastname().equalsIgnoreCase("")) {
            holder.tvAttendeeName.setVisibility(View.VISIBLE);
            holder.tvAttendeeName.setText(attendeeInfo.get(position).getFirstname());
        } else if (attendeeInfo.get(position).getFirstname().equalsIgnoreCase("") && !attendeeInfo.get(position).getLastname().equalsIgnoreCase("")) {
            holder.tvAttendeeName.setVisibility(View.VISIBLE);
            holder.tvAttendeeName.setText(attendeeInfo.get(position).getLastname());
        } else {
            holder.tvAttendeeName.setVisibility(View.GONE);
        }

        if (!attendeeInfo.get(position).getDesignation().equalsIgnoreCase("")) {
            holder.tvAttendeeDesig.setVisibility(View.VISIBLE);
            holder.tvAttendeeDesig.setText(attendeeInfo.get(position).getDesignation());
        } else {
            holder.tvAttendeeDesig.setVisibility(View.GONE);
        }

        if (!attendeeInfo.get(position).getOrganization().equalsIgnoreCase("")) {
            holder.tvAttendeeOrgan.setVisibility(View.VISIBLE);
            holder.tvAttendeeOrgan.setText(attendeeInfo.get(position).getOrganization());
        } else {
            holder.tvAttendeeOrgan.setVisibility(View.GONE);
        }

        // Only the flag "1" shows the active icon; any other value shows the normal one.
        if (attendeeInfo.get(position).getIs_bookmark().equalsIgnoreCase("1"))
            holder.ivAtteendeeBookmark.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_active));
        else
            holder.ivAtteendeeBookmark.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_normal));

        if (!attendeeInfo.get(position).getProfile_img().equalsIgnoreCase("")) {
            holder.ivAttendeeProfileNA.setVisibility(View.GONE);
            holder.ivAttendeeProfile.setVisibility(View.VISIBLE);
            // The image is fetched from the download base URL plus the stored file name, with the
            // default profile picture as fallback.
            imageLoader.DisplayImage(UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + attendeeInfo.get(position).getProfile_img(), holder.ivAttendeeProfile, false, new ProgressBar(activity), false, R.drawable.default_profile_pic);

            final String x = UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + attendeeInfo.get(position).getProfile_img();

        } else {
            holder.ivAttendeeProfileNA.setVisibility(View.VISIBLE);
            holder.ivAttendeeProfile.setVisibility(View.GONE);

            // Avatar letter size is 20 dp in pixels: at density 2.0 that is 40 px after truncation
            // to int.
            float roundSize = 20 * activity.getResources().getDisplayMetrics().density;
            int roundSize1 = (int) roundSize;

            if (attendeeInfo.get(position).getFirstname().equalsIgnoreCase("")) {

                // An empty first name gives a round avatar with no text.
                drawable = TextDrawable.builder().beginConfig().textColor(Color.WHITE).useFont(Typeface.SANS_SERIF).fontSize(roundSize1).toUpperCase().endConfig().buildRound("", Color.parseColor("#666666"));
                int defaultSize = activity.getResources().getDimensionPixelSize(R.dimen.letter_tile_size);

                LetterTileProvider tileProvider = new LetterTileProvider(activity);
                System.out.println("postionn ---- " + position);
                System.out.println("First ---- " + attendeeInfo.get(position).getFirstname());
                letterTile = tileProvider.getLetterTile(attendeeInfo.get(position).getFirstname(), "key", defaultSize, defaultSize);
                holder.ivAttendeeProfileNA.setImageDrawable(drawable);

                System.out.println("lelelelele ---- " + letterTile);
            } else {
                // The avatar shows the first character of the first name, upper-cased by the
                // builder, so "anna" shows "A".
                drawable = TextDrawable.builder().beginConfig().textColor(Color.WHITE).useFont(Typeface.SANS_SERIF).fontSize(roundSize1).toUpperCase().endConfig().buildRound(attendeeInfo.get(position).getFirstname().substring(0, 1), Color.parseColor("#666666"));
                int defaultSize = activity.getResources().getDimensionPixelSize(R.dimen.letter_tile_size);
                LetterTileProvider tileProvider = new LetterTileProvider(activity);
                letterTile = tileProvider.getLetterTile(attendeeInfo.get(position).getFirstname(), "key", defaultSize, defaultSize);
                holder.ivAttendeeProfileNA.setImageDrawable(drawable);
            }
        }
        final ViewHolderAttendeeListRecent viewFinal = holder;
        holder.ivAtteendeeBookmark.setTag(Integer.valueOf(position));
        // The listeners capture the position from bind time, but read attendeeInfo when clicked,
        // so they use whatever row is at that index in the list shown at click time.
        final int pos = position;
        holder.ivAtteendeeBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three gates in order: finished registration, community membership flag "1", then
                // a network connection; each failed gate only shows a toast and sends nothing.
                if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                    if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
                        if (InternetReachability.hasConnection(activity)) {
                            userFavMehod(viewFinal.ivAtteendeeBookmark, pos, attendeeInfo);
                        } else {
                            Toast.makeText(activity, "No internet connection !", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(activity, "Please Join the community", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(activity, "You need to login first", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.relAttendeeData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The row area and both avatar views open the same profile screen, passing the
                // attendee as a Parcelable and "ZA" as the IntentFrom extra.
                Intent intent = new Intent(activity, AttendeeProfile.class);
                intent.putExtra("attendee_activity_class_pref", (Parcelable) attendeeInfo.get(pos));
                intent.putExtra("IntentFrom", "ZA");
                activity.startActivity(intent);
            }
        });

        holder.ivAttendeeProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(activity, AttendeeProfile.class);
                intent.putExtra("attendee_activity_class_pref", (Parcelable) attendeeInfo.get(pos));
                intent.putExtra("IntentFrom", "ZA");
                activity.startActivity(intent);
            }
        });

        holder.ivAttendeeProfileNA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(activity, AttendeeProfile.class);
                intent.putExtra("attendee_activity_class_pref", (Parcelable) attendeeInfo.get(pos));
                intent.putExtra("IntentFrom", "ZA");
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Appends to the shown list and redraws everything rather than notifying a single insert.
     */
    public void add(AttendeeInfo attendeeInfo) {
        this.attendeeInfo.add(attendeeInfo);
        notifyDataSetChanged();
    }

    public void addLoadingFooter() {
        // The flag is set before the blank entry is appended, so getItemViewType treats that new
        // last position as the footer when the redraw happens.
        isLoadingAdded = true;
        add(new AttendeeInfo());
    }

    /**
     * Does nothing unless the flag is set; otherwise it clears the flag, drops the last element of
     * the shown list and notifies just that removal, so it must not be called after other rows
     * were appended behind the footer.
     */
    public void removeLoadingFooter() {
        if (isLoadingAdded) {
            isLoadingAdded = false;

            int position = attendeeInfo.size() - 1;
            AttendeeInfo item = attendeeInfo.get(position);

            if (item != null) {
                attendeeInfo.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Includes the footer entry while one is present.
        return attendeeInfo.size();
    }

    @Override
    public String getSectionText(int position) {
        String first = "";
        if (attendeeInfo.get(position) != null) {
            if (attendeeInfo.get(position).getFirstname() != null && !attendeeInfo.get(position).getFirstname().isEmpty()) {
                first = attendeeInfo.get(position).getFirstname().substring(0, 1);
            }
        }
        return first;
    }

    /**
     * Looks up the row's views once per holder; setTextSize with a plain float uses scaled-pixel
     * units, so the sizes follow the user's font setting.
     */
    class ViewHolderAttendeeListRecent extends RecyclerView.ViewHolder {

        private TextView tvAttendeeName, tvAttendeeDesig, tvAttendeeOrgan;
        private RelativeLayout relAttendeeList, relAttendeeData, relProgressBar;
        RelativeLayout relTvTime;
        private ImageView ivAttendeeProfile, ivAttendeeProfileNA;
        ImageView ivAtteendeeBookmark;
        private ProgressBar progressBar;
        private View view;
        TextView tvTime;

        public ViewHolderAttendeeListRecent(View itemView) {
            super(itemView);
            this.view = itemView;

            tvAttendeeName = (TextView) view.findViewById(R.id.tvAttendeeName);
            tvAttendeeName.setTextSize(15);

            tvAttendeeDesig = (TextView) view.findViewById(R.id.tvAttendeeDesig);
            tvAttendeeDesig.setTextSize(12);

            tvAttendeeOrgan = (TextView) view.findViewById(R.id.tvAttendeeOrgan);
            tvAttendeeOrgan.setTextSize(12);
            tvAttendeeOrgan.setSingleLine(true);
            tvAttendeeOrgan.setVisibility(View.VISIBLE);

            relAttendeeList = (RelativeLayout) view.findViewById(R.id.relAttendeeList);

            relProgressBar = (RelativeLayout) view.findViewById(R.id.relProgress);

            ivAttendeeProfile = (ImageView) view.findViewById(R.id.ivAttendeeProfile);

            ivAttendeeProfileNA = (ImageView) view.findViewById(R.id.ivAttendeeProfileNA);

            progressBar = (ProgressBar) view.findViewById(R.id.progressLoading);
            // Tints the progress spinner by multiplying its indeterminate drawable with the given
            // colour.
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#eb7023"), PorterDuff.Mode.MULTIPLY);

            relAttendeeData = (RelativeLayout) view.findViewById(R.id.relAttendeeData);

            ivAtteendeeBookmark = (ImageView) view.findViewById(R.id.ivAtteendeeBookmark);
            // Starts with the normal bookmark icon; LoadUI sets the real state on every bind.
            ivAtteendeeBookmark.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_normal));
        }
    }

    // Toggles the bookmark of an attendee on the server, then updates the icon and the local Realm copy
    private void userFavMehod(final ImageView imageview, final int position, final List<AttendeeInfo> attendeeInfoModel) {
        // The constructor runs on the calling UI thread, showing the progress dialog and building
        // the request URL; doInBackground makes the web call off the UI thread, and onPostExecute
        // applies the result back on it.
        class UserProfileFavouriteAsync extends AsyncTask<Void, Void, String> {
            private ActivityIndicator activityIndicator;
            private Context mContext;

            {
                activityIndicator = null;
            }

            private String url = "";

            public UserProfileFavouriteAsync(Context context) {
                mContext = context;
                activityIndicator = new ActivityIndicator(mContext);
                activityIndicator.show();

                JSONObject jsonObject = new JSONObject();
                try {
                    // The request names the logged-in user and the attendee being bookmarked; the
                    // JSON text is URI-encoded and appended to the bookmark URL.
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

                String userFavouriteInfo = GeneralHelper.callWS(url);
                return userFavouriteInfo;
            }

            @Override
            protected void onPostExecute(final String result) {
                super.onPostExecute(result);

                // A null or empty response changes nothing, but still reaches the dismissal below.
                if (result != null && !result.isEmpty()) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);

                        UserProfileFavouriteInfo userProfileFavinfo = new UserProfileFavouriteInfo();

                        if (jsonObject.has("status")) {
                            userProfileFavinfo.setStatus(jsonObject.getString("status"));
                        }

                        // Only a response carrying "add" changes anything: "1" means the attendee
                        // is now bookmarked, any other value means the bookmark was removed, and
                        // only this branch writes to Realm.
                        if (jsonObject.has("add")) {
                            userProfileFavinfo.setAdd(jsonObject.getString("add"));
                            if (jsonObject.getString("add").equalsIgnoreCase("1")) {
                                Toast.makeText(mContext, "Bookmark saved succesfully", Toast.LENGTH_SHORT).show();
                                // Updates the row object and the icon directly, so the change
                                // shows without redrawing the list.
                                attendeeInfoModel.get(position).setIs_bookmark("1");
                                imageview.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_active));
                            } else {
                                attendeeInfoModel.get(position).setIs_bookmark("0");
                                imageview.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_normal));
                                Toast.makeText(mContext, "Bookmark removed succesfully", Toast.LENGTH_SHORT).show();
                            }

                            /* For Database */
                            Realm realm = Realm.getDefaultInstance();
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }

                            realm.beginTransaction();
                            StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                            if (staticEventRelatedRealmData != null) {
                                AttendeeInfoListRealm attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                                if (attendeeInfoListRealm != null) {
                                    AttendeeInfo attendeeInfoToAdd = attendeeInfoModel.get(position);
                                    AttendeeInfo attendeeInfoToAdd2 = realm.copyToRealm(attendeeInfoToAdd);
                                    attendeeInfoListRealm.addAttendeeData(attendeeInfoToAdd2.getUser_id(), attendeeInfoToAdd2);
                                    attendeeInfoListRealm.updateAttendeeBookmarkPeople(attendeeInfoToAdd2.getUser_id(), attendeeInfoToAdd2.getIs_bookmark());
                                    attendeeInfoListRealm.updateAttendeeBookmarkConnection(attendeeInfoToAdd2.getUser_id(), attendeeInfoToAdd2.getIs_bookmark());
                                }
                            }

                            realm.commitTransaction();
                            realm.close();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Reached on every path, including a JSON parse error, so the dialog opened in the
                // constructor is always dismissed if it is still showing.
                if (null != activityIndicator) {
                    if (activityIndicator.isShowing()) {
                        activityIndicator.dismiss();
                    }
                }
            }
        }
        // A new task per tap; the activity is the context for the progress dialog and the toasts.
        new UserProfileFavouriteAsync(activity).execute();
    }

    /**
     * Points the shown list back at orig and redraws, which also brings in any rows that
     * updateResults merged into orig while a search was on.
     */
    public void resetSearch() {
        attendeeInfo = orig;
        notifyDataSetChanged();
    }

    private int convertDipToPixels(Context context, float dips) {
        // Converts dp to pixels rounded to the nearest whole pixel: 15 dp at density 1.5 gives
        // 22.5, plus 0.5 is 23.0, which truncates to 23.
        return (int) (dips * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
