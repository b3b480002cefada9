/*
 * Shows an event's attendees in a RecyclerView, kept in case-insensitive first-name order, with a
 * loading footer for paging, text search, bookmark toggling and letters for a fast-scroll popup.
 * Two lists drive it: attendeeInfo is what gets drawn and counted, and orig is the full set that
 * search and filtering read from. After construction both refer to the same list. A search swaps
 * in a separate result list until resetSearch restores orig. Paged data arrives through
 * updateResults, which merges by user_id. Bookmark changes reach the adapter from a tap, through a
 * background web call, or from the profile screen through the static interface field, and in each
 * case they are written into the event's Realm record.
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
 * Serves as the section source for the fast scroller and as the callback the profile screen uses
 * to report bookmark changes. The static field below is how the profile screen finds it.
 */
public class CustomRecyclerViewAdapterAttendeeListAZ extends RecyclerView.Adapter<CustomRecyclerViewAdapterAttendeeListAZ.ViewHolderAttendeeListRecent> implements FastScroller.SectionIndexer, AttendeeProfile.BookmarkAttendeeUpdateInterface {

    /**
     * Rows being drawn. getItemCount, binding, section text and bookmark updates all read this
     * list, so whatever it holds, including a footer placeholder or a search result list, is what
     * the user sees.
     */
    private List<AttendeeInfo> attendeeInfo = new ArrayList<AttendeeInfo>();
    /**
     * Holds the last bound or tapped position. It is reset to -1 after a bookmark update, and the
     * profile click handlers use it to pick the attendee.
     */
    private int pos = -1;
    private Activity activity;
    private RecyclerView.LayoutManager layoutManager;
    private GeneralHelper generalHelper;
    private ImageLoader2 imageLoader2;
    private ImageLoader imageLoader;
    private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;
    private TextDrawable drawable;
    private Typeface typeface;
    /**
     * Full, unfiltered list. search and getFilter scan it, and resetSearch puts it back as the
     * displayed list.
     */
    private List<AttendeeInfo> orig;
    /**
     * Static, so it always points at the adapter built most recently, whichever constructor built
     * it.
     */
    public static AttendeeProfile.BookmarkAttendeeUpdateInterface bookmarkAttendeeUpdateInterface;
    LayoutInflater inflater;
    private Bitmap letterTile;

    /**
     * The two view types share one layout. onBindViewHolder tells them apart by switching sections
     * of that layout on and off.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * Static flag, shared by every instance. It is true while a placeholder AttendeeInfo sits at
     * the end of the list as a loading footer.
     */
    public static boolean isLoadingAdded = false;

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the footer. For example, with 21 items and the flag set,
        // position 20 is LOADING and positions 0 to 19 are ITEM.
        return (position == attendeeInfo.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * The list passed in is sorted in place and held as both attendeeInfo and orig, so the
     * caller's list is reordered too. Every item needs a non-null first name, or the comparator
     * throws.
     */
    public CustomRecyclerViewAdapterAttendeeListAZ(Activity activity, List<AttendeeInfo> item) {
        this.activity = activity;
        this.attendeeInfo = item;
        this.orig = item;
        generalHelper = new GeneralHelper(activity);
        imageLoader2 = new ImageLoader2(activity);
        imageLoader = new ImageLoader(activity);
        usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(activity);
        typeface = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
        bookmarkAttendeeUpdateInterface = this;

        Collections.sort(this.attendeeInfo, new Comparator<AttendeeInfo>() {

            public int compare(AttendeeInfo v1, AttendeeInfo v2) {
                return v1.getFirstname().compareToIgnoreCase(v2.getFirstname());
            }
        });
    }

    /**
     * Same setup as the other constructor, except that the layout manager passed in is also kept.
     */
    public CustomRecyclerViewAdapterAttendeeListAZ(Activity activity, List<AttendeeInfo> item, RecyclerView.LayoutManager linearLayoutManager) {
        this.activity = activity;
        this.layoutManager = linearLayoutManager;
        this.attendeeInfo = item;
        this.orig = item;
        generalHelper = new GeneralHelper(activity);
        imageLoader2 = new ImageLoader2(activity);
        imageLoader = new ImageLoader(activity);
        usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(activity);
        typeface = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
        bookmarkAttendeeUpdateInterface = this;

        Collections.sort(this.attendeeInfo, new Comparator<AttendeeInfo>() {

            public int compare(AttendeeInfo v1, AttendeeInfo v2) {
                return v1.getFirstname().compareToIgnoreCase(v2.getFirstname());
            }
        });
    }

    /**
     * Merges a page of fetched attendees into the data. A result whose user_id (compared ignoring
     * case) matches an existing row replaces that row in place. Results not yet present are
     * appended, and then everything is re-sorted. With search off the work is done on attendeeInfo
     * and the view refreshes. With search on it is done on orig only, with no refresh, so the
     * filtered rows stay on screen until resetSearch.
     */
    public void updateResults(List<AttendeeInfo> results) {

        if (!AttendeeFragmentPaginationEventApp.isSearchOn) {
            // The placeholder footer is taken out first so it is not matched against results or
            // sorted into the rows.
            if (isLoadingAdded) {
                removeLoadingFooter();
            }

            int count = attendeeInfo.size() - 1;
            Log.e("AZ Adapter", "Old size : " + attendeeInfo.size());

            List<AttendeeInfo> newAttendees = new ArrayList<>();

            // Each existing row is checked against every result. Take rows [A,B] and results
            // [B',C] where B' has B's user_id. At row A, B' and C are queued unless equals finds
            // them already present. At row B, B' matches, so it is dropped from the queue and
            // written over index 1, while C stays queued. Only C is appended. A row matched
            // earlier, such as [B,A], stops B' from being queued later, because contains then
            // finds B' in the list.
            for (int index = 0; index < attendeeInfo.size(); index++) {
                AttendeeInfo info = attendeeInfo.get(index);
                for (AttendeeInfo infoResult : results) {
                    if (info.getUser_id().equalsIgnoreCase(infoResult.getUser_id())) {
                        if (newAttendees.contains(infoResult)) {
                            int position = newAttendees.indexOf(infoResult);
                            if(position >=0) {
                                newAttendees.remove(position);
                            }
                        }
                        attendeeInfo.set(index, infoResult);
                    } else {
                        if (!newAttendees.contains(infoResult) && !attendeeInfo.contains(infoResult)) {
                            newAttendees.add(infoResult);
                        }
                    }
                }
            }

            // If attendeeInfo was empty, the loop never runs and nothing is queued, so the whole
            // page is taken as new rows.
            if (attendeeInfo.isEmpty()) {
                newAttendees.addAll(results);
            }
            if (newAttendees.size() > 0) {
                attendeeInfo.addAll(newAttendees);
            }

            Log.e("AZ Adapter", "new size after update : " + attendeeInfo.size());
            // Appended rows land at the end, so a re-sort restores A-Z order.
            Collections.sort(this.attendeeInfo, new Comparator<AttendeeInfo>() {

                public int compare(AttendeeInfo v1, AttendeeInfo v2) {
                    return v1.getFirstname().compareToIgnoreCase(v2.getFirstname());
                }
            });
            // Keeps orig pointing at the merged list, so a later resetSearch shows the new page.
            this.orig = attendeeInfo;
            notifyDataSetChanged();
        } else {
            // In search mode the footer is cleared from orig, not from the displayed result list.
            // The flag is reset before the removal.
            if (this.isLoadingAdded) {
                this.isLoadingAdded = false;
                int posObj = orig.size() - 1;
                AttendeeInfo item = orig.get(posObj);
                if (item != null) {
                    orig.remove(posObj);
                }
            }
            Log.e("AZ Adapter", "Old size : " + orig.size());

            List<AttendeeInfo> newAttendees = new ArrayList<>();

            // Same merge as above but against orig. This branch has no empty-list fallback, so an
            // empty orig takes in none of the results.
            for (int index = 0; index < orig.size(); index++) {
                AttendeeInfo info = orig.get(index);
                for (AttendeeInfo infoResult : results) {
                    if (info.getUser_id().equalsIgnoreCase(infoResult.getUser_id())) {
                        if (newAttendees.contains(infoResult)) {
                            int position =newAttendees.indexOf(infoResult);
                            if(position >=0) {
                                newAttendees.remove(position);
                            }
                        }
                        orig.set(index, infoResult);
                    } else {
                        if (!newAttendees.contains(infoResult) && !orig.contains(infoResult)) {
                            newAttendees.add(infoResult);
                        }
                    }
                }
            }

            if (newAttendees.size() > 0) {
                orig.addAll(newAttendees);
            }
            Log.e("AZ Adapter", "new size after update : " + orig.size());

            // No notify here. The filtered rows the user sees are left unchanged.
            Collections.sort(this.orig, new Comparator<AttendeeInfo>() {

                public int compare(AttendeeInfo v1, AttendeeInfo v2) {
                    return v1.getFirstname().compareToIgnoreCase(v2.getFirstname());
                }
            });
        }

    }

    /**
     * The query is lowercased once. A row is kept if its first name, last name, "first last",
     * designation or organization contains the query. For example, "ann sm" matches Anna Smith
     * through "anna smith". An empty query matches every row that qualifies. Rows with any of the
     * four fields null are skipped, and a null query throws.
     */
    public void search(String res) {

        res = res.toLowerCase();

        ArrayList<AttendeeInfo> result = new ArrayList<>();
        if (orig != null && orig.size() > 0) {

            for (AttendeeInfo g : orig) {
                if (g != null && g.getFirstname() != null && g.getLastname() != null && g.getDesignation() != null && g.getOrganization() != null) {
                    Log.e("SEARCH", "FIRST NAME " + g.getFirstname());

                    if (g.getFirstname().toLowerCase().contains(res) ||
                            (g.getFirstname().toLowerCase() + " " + g.getLastname().toLowerCase()).contains(res.toLowerCase()) ||
                            g.getLastname().toLowerCase().contains(res.toLowerCase()) ||
                            g.getDesignation().toLowerCase().contains(res.toLowerCase()) ||
                            g.getOrganization().toLowerCase().contains(res.toLowerCase())
                            ) {
                        result.add(g);
                    }
                }
            }
        }
        // A new list is installed, so orig stays intact and later merges in search mode only touch
        // orig.
        attendeeInfo = result;

        notifyDataSetChanged();
    }

    @Override
    public void updateBookmarkStatus(AttendeeInfo attendeeInfoObject) {
        for (int i = 0; i < attendeeInfo.size(); i++) {
            if(attendeeInfo.get(i).getUser_id().equalsIgnoreCase(attendeeInfoObject.getUser_id())){



                attendeeInfo.get(i).setIs_bookmark(attendeeInfoObject.getIs_bookmark());


                // A transaction already open on this thread's Realm is cancelled first, because
                // Realm throws when beginTransaction is called inside an open transaction.
                Realm realm = Realm.getDefaultInstance();
                if(realm.isInTransaction()){
                    realm.cancelTransaction();
                }

                realm.beginTransaction();

                // The first StaticEventRelatedRealmData record holds per-event attendee lists,
                // looked up by the event id stored in preferences. If the record or the list is
                // missing, the transaction is committed with no changes.
                StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

                if (staticEventRelatedRealmData!=null){

                    AttendeeInfoListRealm attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

                    if (attendeeInfoListRealm!=null){
                        AttendeeInfo attendeeInfoToAdd = attendeeInfo.get(i);
                        // copyToRealm writes a managed copy, and that copy is what the event list
                        // stores. The object in the adapter's list stays unmanaged.
                        AttendeeInfo attendeeInfoToAdd1 = realm.copyToRealm(attendeeInfoToAdd);
                        attendeeInfoListRealm.addAttendeeData(attendeeInfoToAdd1.getUser_id(), attendeeInfoToAdd1);

                        attendeeInfoListRealm.updateAttendeeBookmarkPeople(attendeeInfoToAdd1.getUser_id(), attendeeInfoToAdd1.getIs_bookmark());

                        attendeeInfoListRealm.updateAttendeeBookmarkConnection(attendeeInfoToAdd1.getUser_id(), attendeeInfoToAdd1.getIs_bookmark());
                    }
                }

                // Commit and close run after every transaction begun in this loop, and the loop
                // stops after the first match.
                realm.commitTransaction();
                realm.close();
                notifyDataSetChanged();
                pos = -1;
                break;
            }
        }
    }

    public void resetSearch() {

        // Puts the full list back. During a search updateResults merged pages into orig, so those
        // rows show up now.
        attendeeInfo = orig;
        notifyDataSetChanged();
    }

    /**
     * Filter that matches the fully lowercased field against the lower-cased constraint, or the
     * fully uppercased field against the raw constraint. Unlike search, there
     * is no null check on the four fields.
     */
    public Filter getFilter() {
        // Android runs performFiltering on a worker thread and publishResults on the UI thread.
        // The displayed list is swapped only in publishResults.
        Filter filter = new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // results.values holds the ArrayList built in performFiltering.
                attendeeInfo = (ArrayList<AttendeeInfo>) results.values;

                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults oReturn = new FilterResults();

                final ArrayList<AttendeeInfo> results = new ArrayList<AttendeeInfo>();

                // If orig was never set, the current displayed list becomes the source.
                if (orig == null)
                    orig = attendeeInfo;

                // A null constraint leaves values unset. A non-null one always yields a list,
                // which may be empty.
                if (constraint != null) {
                    if (orig != null && orig.size() > 0) {

                        for (final AttendeeInfo g : orig) {
                            // For example, "smi" matches Smith through the lowercase check, and
                            // "SMI" through the uppercase check against the raw constraint.
                            if (g.getFirstname().toLowerCase().contains(constraint.toString().toLowerCase()) ||
                                    g.getFirstname().toUpperCase().contains(constraint.toString()) ||
                                    (g.getFirstname().toUpperCase() + " " + g.getLastname().toUpperCase()).contains(constraint.toString()) ||
                                    (g.getFirstname().toLowerCase() + " " + g.getLastname().toLowerCase()).contains(constraint.toString().toLowerCase()) ||
                                    g.getLastname().toLowerCase().contains(constraint.toString().toLowerCase()) ||
                                    g.getLastname().toUpperCase().contains(constraint.toString()) ||
                                    g.getDesignation().toLowerCase().contains(constraint.toString().toLowerCase()) ||
                                    g.getDesignation().toUpperCase().contains(constraint.toString()) ||
                                    g.getOrganization().toLowerCase().contains(constraint.toString().toLowerCase()) ||
                                    g.getOrganization().toUpperCase().contains(constraint.toString())
                                    )
                                results.add(g);
                        }
                    }
                    oReturn.values = results;
                }
                return oReturn;
            }
        };
        return filter;
    }

    @Override
    public ViewHolderAttendeeListRecent onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        view = LayoutInflater.from(activity).inflate(R.layout.layout_attendee_list, viewGroup, false);
        ViewHolderAttendeeListRecent mh = new ViewHolderAttendeeListRecent(view);
        return mh;
    }

    @Override
    public void onBindViewHolder(final ViewHolderAttendeeListRecent viewHolderAttendeeListRecent, final int position) {

        switch (getItemViewType(position)){
            case ITEM:
                LoadUI(viewHolderAttendeeListRecent,position);
                break;
            case LOADING:
                // While search is on, a position flagged as the footer is drawn as an ordinary
                // attendee row.
                if (AttendeeFragmentPaginationEventApp.isSearchOn){
                    LoadUI(viewHolderAttendeeListRecent,position);
                }
                else{
                    // LoadUI sets these two sections back when a recycled footer holder is
                    // bound as an attendee row.
                    viewHolderAttendeeListRecent.relAttendeeList.setVisibility(View.GONE);
                    viewHolderAttendeeListRecent.relProgressBar.setVisibility(View.VISIBLE);
                }
                break;
        }


    }


    /**
     * Fills one holder from attendeeInfo at the given position. It sets visibility, text, bookmark
     * icon and avatar, and attaches the click handlers that open the profile or toggle the
     * bookmark.
     */
    public void LoadUI( final ViewHolderAttendeeListRecent viewHolderAttendeeListRecent,
                        final int position){
        // Holders are recycled between footer and row use, so both sections are set explicitly
        // every time.
        viewHolderAttendeeListRecent.relAttendeeList.setVisibility(View.VISIBLE);
        viewHolderAttendeeListRecent.relProgressBar.setVisibility(View.GONE);

        // Only the first row gets the 6-pixel top padding.
        if (position == 0) {
            viewHolderAttendeeListRecent.relAttendeeList.setPadding(0, 6, 0, 0);
        }

        // The bookmark view's id is set to the row position, and its tag is set to the same number
        // further down.
        viewHolderAttendeeListRecent.ivAtteendeeBookmark.setId(position);


        // The bookmark is hidden on the logged-in user's own row and for the event id compared
        // below. Every other row shows it.
        if (attendeeInfo.get(position).getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
            viewHolderAttendeeListRecent.ivAtteendeeBookmark.setVisibility(View.GONE);
        } else if (generalHelper.loadPreferences(UtilityEventApp.EVENT_ID).equalsIgnoreCase("1437")) {
            viewHolderAttendeeListRecent.ivAtteendeeBookmark.setVisibility(View.GONE);
        } else {
            viewHolderAttendeeListRecent.ivAtteendeeBookmark.setVisibility(View.VISIBLE);
        }

        // Builds the name: both parts give "First Last", and one part alone is shown by itself.
        // When both are empty the name view is hidden. Both names must be non-null.
        if (!attendeeInfo.get(position).getFirstname().equalsIgnoreCase("") && !attendeeInfo.get(position).getLastname().equalsIgnoreCase("")) {
            viewHolderAttendeeListRecent.tvAttendeeName.setVisibility(View.VISIBLE);
            viewHolderAttendeeListRecent.tvAttendeeName.setText(attendeeInfo.get(position).getFirstname() + " " + attendeeInfo.get(position).getLastname());
        } else if (!attendeeInfo.get(position).getFirstname().equalsIgnoreCase("") && attendeeInfo.get(position).getLastname().equalsIgnoreCase("")) {
            viewHolderAttendeeListRecent.tvAttendeeName.setVisibility(View.VISIBLE);
            viewHolderAttendeeListRecent.tvAttendeeName.setText(attendeeInfo.get(position).getFirstname());
        } else if (attendeeInfo.get(position).getFirstname().equalsIgnoreCase("") && !attendeeInfo.get(position).getLastname().equalsIgnoreCase("")) {
            viewHolderAttendeeListRecent.tvAttendeeName.setVisibility(View.VISIBLE);
            viewHolderAttendeeListRecent.tvAttendeeName.setText(attendeeInfo.get(position).getLastname());
        } else {
            viewHolderAttendeeListRecent.tvAttendeeName.setVisibility(View.GONE);
        }

        // Designation and organization are each hidden when empty, so the rows below them move up.
        if (!attendeeInfo.get(position).getDesignation().equalsIgnoreCase("")) {
            viewHolderAttendeeListRecent.tvAttendeeDesig.setVisibility(View.VISIBLE);
            viewHolderAttendeeListRecent.tvAttendeeDesig.setText(attendeeInfo.get(position).getDesignation());
        } else {
            viewHolderAttendeeListRecent.tvAttendeeDesig.setVisibility(View.GONE);
        }

        if (!attendeeInfo.get(position).getOrganization().equalsIgnoreCase("")) {
            viewHolderAttendeeListRecent.tvAttendeeOrgan.setVisibility(View.VISIBLE);
            viewHolderAttendeeListRecent.tvAttendeeOrgan.setText(attendeeInfo.get(position).getOrganization());
        } else {
            viewHolderAttendeeListRecent.tvAttendeeOrgan.setVisibility(View.GONE);
        }

        // Only the exact value "1" shows the active icon. Any other value shows the normal one.
        if (attendeeInfo.get(position).getIs_bookmark().equalsIgnoreCase("1")) {
            viewHolderAttendeeListRecent.ivAtteendeeBookmark.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_active));
        } else {
            viewHolderAttendeeListRecent.ivAtteendeeBookmark.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_normal));
        }

        // With an image name, the photo is loaded from the download URL, using the default picture
        // as fallback. Without one, a round letter avatar is shown in its place.
        if (!attendeeInfo.get(position).getProfile_img().equalsIgnoreCase("")) {
            viewHolderAttendeeListRecent.ivAttendeeProfileNA.setVisibility(View.GONE);
            viewHolderAttendeeListRecent.ivAttendeeProfile.setVisibility(View.VISIBLE);
            String img = UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + attendeeInfo.get(position).getProfile_img();
            imageLoader.DisplayImage(UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + attendeeInfo.get(position).getProfile_img(), viewHolderAttendeeListRecent.ivAttendeeProfile, false, new ProgressBar(activity), false, R.drawable.default_profile_pic);
        } else {
            viewHolderAttendeeListRecent.ivAttendeeProfileNA.setVisibility(View.VISIBLE);
            viewHolderAttendeeListRecent.ivAttendeeProfile.setVisibility(View.GONE);

            // Converts 20dp to pixels for the avatar letter. At density 2.0 that is 40 pixels.
            float pixels = 20 * activity.getResources().getDisplayMetrics().density;
            int intrinsicSize = new Float(pixels).intValue();

            // initialize the drawables
            if (attendeeInfo.get(position).getFirstname().equalsIgnoreCase("")) {
                drawable = TextDrawable.builder()
                        .beginConfig()
                        .textColor(Color.WHITE)
                        .useFont(Typeface.SANS_SERIF)
                        .fontSize(intrinsicSize)
                        .toUpperCase()
                        .endConfig()
                        .buildRound("", Color.parseColor("#666666"));
                int iconSize = activity.getResources().getDimensionPixelSize(R.dimen.letter_tile_size);
                LetterTileProvider tileProvider = new LetterTileProvider(activity);
                System.out.println("postionn ---- " + position);
                System.out.println("First ---- " + attendeeInfo.get(position).getFirstname());
                letterTile = tileProvider.getLetterTile(attendeeInfo.get(position).getFirstname(), "key", iconSize, iconSize);
                viewHolderAttendeeListRecent.ivAttendeeProfileNA.setImageDrawable(drawable);
                System.out.println("lelelelele ---- " + letterTile);
            } else {
                drawable = TextDrawable.builder()
                        .beginConfig()
                        .textColor(Color.WHITE)
                        .useFont(Typeface.SANS_SERIF)
                        .fontSize(intrinsicSize)
                        .toUpperCase()
                        .endConfig()
                        .buildRound(attendeeInfo.get(position).getFirstname().substring(0, 1), Color.parseColor("#666666"));
                int iconSize = activity.getResources().getDimensionPixelSize(R.dimen.letter_tile_size);
                LetterTileProvider tileProvider = new LetterTileProvider(activity);
                letterTile = tileProvider.getLetterTile(attendeeInfo.get(position).getFirstname(), "key", iconSize, iconSize);
                viewHolderAttendeeListRecent.ivAttendeeProfileNA.setImageDrawable(drawable);
            }

        }

        final ViewHolderAttendeeListRecent viewFinal = viewHolderAttendeeListRecent;
        viewHolderAttendeeListRecent.ivAtteendeeBookmark.setTag(position);
        // pos is overwritten on every bind, so after scrolling it holds whichever row was bound
        // last.
        pos = position;
        // The bookmark toggle goes ahead only if registration is complete, the
        // user_community_exist preference is "1" and a connection exists. Otherwise a toast says
        // why. The list displayed at click time is passed along, so the async result updates that
        // list.
        viewHolderAttendeeListRecent.ivAtteendeeBookmark.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                    if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
                        if (InternetReachability.hasConnection(activity))
                            userFavMehod(viewFinal.ivAtteendeeBookmark, position, attendeeInfo);
                        else
                            Toast.makeText(activity, "No internet connection !", Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(activity, "Please Join the community", Toast.LENGTH_LONG).show();
                } else
                    Toast.makeText(activity, "You need to login first", Toast.LENGTH_SHORT).show();

            }
        });

        // onCLick on all listitems
        viewHolderAttendeeListRecent.relAttendeeData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured at bind time. The attendee is sent as a Parcelable,
                // together with the origin marker "AZ" that the profile screen receives.
                pos = position;
                Intent intent = new Intent(activity, AttendeeProfile.class);
                intent.putExtra("attendee_activity_class_pref", (Parcelable) attendeeInfo.get(pos));
                intent.putExtra("IntentFrom","AZ");
                activity.startActivity(intent);
            }
        });
        // Tapping the photo opens the same profile as tapping the row.
        viewHolderAttendeeListRecent.ivAttendeeProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pos = position;
                Intent intent = new Intent(activity, AttendeeProfile.class);
                intent.putExtra("attendee_activity_class_pref", (Parcelable) attendeeInfo.get(pos));
                intent.putExtra("IntentFrom","AZ");
                activity.startActivity(intent);
            }
        });

        // Tapping the letter avatar opens the same profile as well.
        viewHolderAttendeeListRecent.ivAttendeeProfileNA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pos = position;
                Intent intent = new Intent(activity, AttendeeProfile.class);
                intent.putExtra("attendee_activity_class_pref", (Parcelable) attendeeInfo.get(pos));
                intent.putExtra("IntentFrom","AZ");
                activity.startActivity(intent);
            }
        });
    }


    public void add(AttendeeInfo attendee) {
        // Appends to the displayed list and redraws everything.
        attendeeInfo.add(attendee);
        notifyDataSetChanged();
    }

    /**
     * The flag is set before the add, so when the redraw asks for view types the new last position
     * already reports LOADING. The placeholder is an AttendeeInfo with default fields.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new AttendeeInfo());
    }

    /**
     * Does nothing unless the flag is set. The flag is static, so a footer added by another
     * instance also makes this remove the last row here. notifyItemRemoved animates just that one
     * row.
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
        // The count includes the footer placeholder while it is present.
        return attendeeInfo.size();
    }

    /**
     * Looks up each view once, fixes the text sizes, tints the spinner and starts the bookmark as
     * the normal icon. Binding overwrites these per row.
     */
    class ViewHolderAttendeeListRecent extends RecyclerView.ViewHolder {

        private TextView tvAttendeeName;
        private TextView tvAttendeeDesig;
        private TextView tvAttendeeOrgan;
        private RelativeLayout relAttendeeList;
        private RelativeLayout relProgressBar;
        private ImageView ivAttendeeProfile;
        private ImageView ivAttendeeProfileNA;
        private ProgressBar progressBar;
        private RelativeLayout relAttendeeData;
        private View view;
        RelativeLayout relTvTime;
        TextView tvTime;
        ImageView ivAtteendeeBookmark;

        public ViewHolderAttendeeListRecent(View view) {
            super(view);
            this.view = view;
            tvAttendeeName = (TextView) view.findViewById(R.id.tvAttendeeName);
            // setTextSize with a bare number is in sp, so these sizes follow the user's font
            // scale.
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
            // MULTIPLY mode tints the spinner's indeterminate drawable with the given colour.
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#eb7023"), PorterDuff.Mode.MULTIPLY);

            relAttendeeData = (RelativeLayout) view.findViewById(R.id.relAttendeeData);

            ivAtteendeeBookmark = (ImageView) view.findViewById(R.id.ivAtteendeeBookmark);
            ivAtteendeeBookmark.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_normal));
        }
    }

    /* Provide section text in the popup for the corresponding item that the user is scrolling to*/
    @Override
    public String getSectionText(int position) {
        // Gives an empty string for a null row or an empty or null first name. The letter is not
        // uppercased, so "anna" gives "a" and "Anna" gives "A".
        String firstLetter = "";
        if (attendeeInfo.get(position) != null && attendeeInfo.get(position).getFirstname() != null
                && !attendeeInfo.get(position).getFirstname().isEmpty()) {
            firstLetter = attendeeInfo.get(position).getFirstname().substring(0, 1);
        }

        return firstLetter;
    }

    private int convertDipToPixels(Context c, float dips) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 3dp at density
        // 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (dips * c.getResources().getDisplayMetrics().density + 0.5f);
    }

    // Toggles the bookmark of the attendee at the given position on the server and in Realm
    private void userFavMehod(final ImageView imageview,
                              final int position,
                              final List<AttendeeInfo> attendeeInfoModel) {

        // The constructor runs on the calling UI thread. It shows the activity indicator, builds
        // JSON with the logged-in user and the target user_id, and URL-encodes it into the request
        // URL. doInBackground performs the call, and onPostExecute applies the reply on the UI
        // thread.
        class UserProfileFavouriteAsync extends AsyncTask<Void, Void, String> {

            private String url = "";
            private Context mContext;
            private ActivityIndicator activityIndicator;

            public UserProfileFavouriteAsync(Context context) {
                mContext = context;
                activityIndicator = new ActivityIndicator(mContext);
                activityIndicator.show();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                    // The position is read when the task is built, from the list captured at click
                    // time.
                    jsonObject.put("bookmark_user_id", attendeeInfoModel.get(position).getUser_id());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                System.out.println("in async, requestBody = " + jsonObject.toString());
                url = UtilityEventApp.URL_FOR_SET_BOOKMARK + GeneralHelper.uriEncoding(jsonObject.toString());
            }

            protected String doInBackground(Void... arg0) {
                return GeneralHelper.callWS(url);
            }

            protected void onPostExecute(String result) {
                super.onPostExecute(result);


                // A null or empty reply skips all updates and goes straight to dismissing the
                // indicator.
                if (result != null && !result.isEmpty()) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);

                        UserProfileFavouriteInfo userProfileFavinfo = new UserProfileFavouriteInfo();

                        if (jsonObject.has("status")) {
                            userProfileFavinfo.setStatus(jsonObject.getString("status"));
                        }

                        if (jsonObject.has("add")) {
                            userProfileFavinfo.setAdd(jsonObject.getString("add"));

                            // The server's "add" value decides the new state: "1" means bookmarked
                            // and anything else means removed. The model and icon are set to match
                            // whatever the local value was before. Realm is only touched when
                            // "add" is present.
                            if (jsonObject.getString("add").equalsIgnoreCase("1")) {
                                Toast.makeText(mContext, "Bookmark saved succesfully", Toast.LENGTH_SHORT).show();
                                attendeeInfoModel.get(position).setIs_bookmark("1");
                                imageview.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_active));

                            } else {
                                attendeeInfoModel.get(position).setIs_bookmark("0");
                                imageview.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_normal));
                                Toast.makeText(mContext, "Bookmark removed succesfully", Toast.LENGTH_SHORT).show();
                            }

                            // Same Realm sequence as updateBookmarkStatus: cancel any open
                            // transaction, begin, store a managed copy in the event's list, update
                            // both bookmark lists, then commit and close.
                            Realm realm = Realm.getDefaultInstance();
                            if(realm.isInTransaction()){
                                realm.cancelTransaction();
                            }

                            realm.beginTransaction();

                            StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

                            if (staticEventRelatedRealmData!=null){

                                AttendeeInfoListRealm attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

                                if (attendeeInfoListRealm!=null){
                                    AttendeeInfo attendeeInfoToAdd = attendeeInfoModel.get(position);
                                    AttendeeInfo attendeeInfoToAdd1 = realm.copyToRealm(attendeeInfoToAdd);
                                    attendeeInfoListRealm.addAttendeeData(attendeeInfoToAdd1.getUser_id(), attendeeInfoToAdd1);

                                    attendeeInfoListRealm.updateAttendeeBookmarkPeople(attendeeInfoToAdd1.getUser_id(), attendeeInfoToAdd1.getIs_bookmark());

                                    attendeeInfoListRealm.updateAttendeeBookmarkConnection(attendeeInfoToAdd1.getUser_id(), attendeeInfoToAdd1.getIs_bookmark());
                                }

                            }

                            realm.commitTransaction();
                            realm.close();
                        }

                    } catch (JSONException e) {
                        // A malformed reply is only logged, and the indicator is still dismissed
                        // below.
                        e.printStackTrace();
                    }
                }

                // Reached after every reply that returns normally, so the indicator shown in the
                // constructor is closed.
                if (activityIndicator.isShowing())
                    activityIndicator.dismiss();

            }
        }

        UserProfileFavouriteAsync async = new UserProfileFavouriteAsync(activity);
        // execute starts the task on AsyncTask's default executor. The request runs off the UI
        // thread and the reply comes back on it.
        async.execute();
    }
}
