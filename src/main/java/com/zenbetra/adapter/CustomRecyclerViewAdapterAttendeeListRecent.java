/*
 * Feeds a RecyclerView of attendee rows from two lists: orig holds every loaded attendee and
 * attendeeInfo holds what is on screen. Both refer to the same list until search or the Filter
 * swaps in a narrowed copy, and resetSearch swaps it back. Pages arrive through updateResults,
 * which merges them by user id. addLoadingFooter and removeLoadingFooter bracket each fetch with a
 * placeholder row that getItemViewType reports as a progress footer. Binding fills name,
 * designation, organisation, avatar and bookmark icon, and taps either open the profile screen or
 * send a bookmark request on a background task. Bookmark changes, whether from that request or
 * from updateBookmarkStatus, are written to the in-memory entry and to the event's Realm cache in
 * one transaction.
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
 * Implements the profile screen's bookmark callback interface so a change made there can reach
 * this list; the static bookmarkAttendeeUpdateInterface field hands the callback out.
 */
public class CustomRecyclerViewAdapterAttendeeListRecent extends RecyclerView.Adapter<CustomRecyclerViewAdapterAttendeeListRecent.ViewHolderAttendeeListRecent> implements AttendeeProfile.BookmarkAttendeeUpdateInterface {
    LayoutInflater inflater;

    /**
     * Rows currently shown and counted by getItemCount, including the footer placeholder while
     * isLoadingAdded is true. search and the Filter replace it, and every other method indexes
     * into whichever list it holds at that moment.
     */
    private List<AttendeeInfo> attendeeInfo = new ArrayList<AttendeeInfo>();

    private GeneralHelper generalHelper;

    private Typeface typeface;

    private int pos = -1;

    private Activity activity;

    private ImageLoader2 imageLoader2;

    private ImageLoader imageLoader;

    private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;

    private Bitmap letterTile;

    /**
     * Scratch slot reused by each LoadUI call; the view keeps the drawable it was given, so
     * overwriting the field on the next bind does not change rows already bound.
     */
    private TextDrawable drawable;

    /**
     * Static, so it holds whichever adapter instance was constructed last, and that instance's
     * updateBookmarkStatus is the one reachable through it.
     */
    public static AttendeeProfile.BookmarkAttendeeUpdateInterface bookmarkAttendeeUpdateInterface;

    private RecyclerView.LayoutManager layoutManager;

    /**
     * View types returned by getItemViewType. Both inflate the same layout and differ only in
     * which parts are made visible when bound.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    /**
     * Static and therefore shared by every instance of this adapter. While true, the last entry of
     * attendeeInfo is the empty placeholder appended by addLoadingFooter, not an attendee.
     */
    public static boolean isLoadingAdded = false;

    /**
     * Full set of loaded attendees that search and the Filter read from. While it and attendeeInfo
     * are the same list object, a change to one is a change to the other.
     */
    private List<AttendeeInfo> orig;

    /**
     * Keeps the caller's list without copying, so later add and remove calls change the caller's
     * list too. Setting the static callback here makes the newest adapter the one that receives
     * bookmark updates.
     */
    public CustomRecyclerViewAdapterAttendeeListRecent(Activity activity, List<AttendeeInfo> attendeeInfo) {
        this.activity = activity;
        this.attendeeInfo = attendeeInfo;
        this.orig = attendeeInfo;
        generalHelper = new GeneralHelper(activity);
        imageLoader2 = new ImageLoader2(activity);
        imageLoader = new ImageLoader(activity);
        usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(activity);

        typeface = generalHelper.fontTypeFace(UtilityEventApp.Roboto);

        bookmarkAttendeeUpdateInterface = this;
        Log.e("AttendeeRequest", "Custom Recycler View Adapter Recent Size => " + attendeeInfo.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be a footer, and only while the flag is set. For example,
        // with three attendees plus the placeholder the size is 4, so position 3 is LOADING and
        // positions 0 to 2 are ITEM.
        return (position == attendeeInfo.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    // Entries whose user id matches a result are replaced; other results are appended
    public void updateResults(List<AttendeeInfo> results) {

        // Outside search mode the merge goes into the visible list; in search mode it goes into
        // orig only, so the narrowed results on screen stay as they are.
        if (!AttendeeFragmentPaginationEventApp.isSearchOn) {

            // The placeholder is taken off first, so the new rows are appended after real
            // attendees and not after the footer entry.
            if (isLoadingAdded) {
                removeLoadingFooter();
            }

            int i = attendeeInfo.size() - 1;


            List<AttendeeInfo> newAttendees;
            AttendeeInfo info;
            AttendeeInfo infoResult;

            Log.e("RECENT Adapter", "Old size : " + attendeeInfo.size());

            // A null or empty page skips the merge but still re-points orig and redraws.
            if (results != null && results.size() > 0) {

                newAttendees = new ArrayList<>();

                // Every existing entry is compared against every result. A result that differs
                // from the current entry is queued for appending unless it is already in the list,
                // and it is dropped from the queue when it matches an entry. For example, with
                // entries A,B and results B,C: at A, both B and C are queued; at B, B is removed
                // from the queue and written over entry B, leaving C to be appended, so the result
                // is A,B,C.
                for (int i1 = 0; i1 < attendeeInfo.size(); i1++) {

                    info = attendeeInfo.get(i1);

                    for (int u = 0; u < results.size(); u++) {

                        infoResult = results.get(u);

                        // Entries or results without a user id are never matched nor queued, so
                        // such a result is added only through the empty-list case below.
                        if (info != null && info.getUser_id() != null && infoResult != null && infoResult.getUser_id() != null) {
                            // User ids are compared ignoring case, while the contains and indexOf
                            // checks go by AttendeeInfo.equals instead. The nested loops cost one
                            // comparison per entry and result pair.
                            if (info.getUser_id().equalsIgnoreCase(infoResult.getUser_id())) {

                                if (newAttendees.contains(infoResult)) {
                                    int index = newAttendees.indexOf(infoResult);
                                    if (index >= 0) {
                                        newAttendees.remove(index);
                                    }
                                }

                                // The fresh result replaces the stored entry in place, so that
                                // attendee keeps its row position.
                                attendeeInfo.set(i1, infoResult);
                            } else {
                                if (!newAttendees.contains(infoResult) && !attendeeInfo.contains(infoResult)) {
                                    newAttendees.add(infoResult);
                                }
                            }
                        }
                    }
                }

                // An empty list has no entry to match, so the whole page is taken as new rows.
                if (attendeeInfo.isEmpty()) {
                    newAttendees.addAll(results);
                }
                if (newAttendees.size() > 0) {
                    attendeeInfo.addAll(newAttendees);
                }

                Log.e("RECENT Adapter", "new size after update : " + attendeeInfo.size());
            }

            // Re-points orig at the merged visible list so later searches see the new rows; the
            // full redraw covers both replaced and appended entries.
            orig = attendeeInfo;
            notifyDataSetChanged();
        } else {
            // Here the footer is removed from orig, not from the visible list, the flag is
            // cleared, and no change notification is sent.
            if (isLoadingAdded) {

                isLoadingAdded = false;

                int position = orig.size() - 1;
                AttendeeInfo item = orig.get(position);

                if (item != null) {
                    orig.remove(position);
                }
            }


            List<AttendeeInfo> newAttendees;
            AttendeeInfo info;
            AttendeeInfo infoResult;

            Log.e("RECENT Adapter", "Old size : " + orig.size());

            if (results != null && results.size() > 0) {

                newAttendees = new ArrayList<>();

                // Same replace-or-append merge as above, run against orig.
                for (int i = 0; i < orig.size(); i++) {

                    info = orig.get(i);

                    for (int u = 0; u < results.size(); u++) {

                        infoResult = results.get(u);

                        if (info != null && info.getUser_id() != null && infoResult != null && infoResult.getUser_id() != null) {
                            if (info.getUser_id().equalsIgnoreCase(infoResult.getUser_id())) {

                                if (newAttendees.contains(infoResult)) {
                                    int index = newAttendees.indexOf(infoResult);
                                    if (index >= 0) {
                                        newAttendees.remove(index);
                                    }
                                }

                                orig.set(i, infoResult);
                            } else {
                                if (!newAttendees.contains(infoResult) && !orig.contains(infoResult)) {
                                    newAttendees.add(infoResult);
                                }
                            }
                        }
                    }
                }

                // This branch sends no change notification itself.
                if (newAttendees.size() > 0) {
                    orig.addAll(newAttendees);
                }

                Log.e("RECENT Adapter", "new size after update : " + orig.size());
            }

        }
    }

    /**
     * Case-insensitive substring match over first name, last name, the joined "first last",
     * designation and organisation of each orig entry, run on the calling thread. An entry with
     * any of those four fields null is left out even if another field matches. For example, "ann
     * le" matches Ann Lee only through the joined name, since neither name alone contains it. An
     * empty text matches every entry whose four fields are set.
     */
    public void search(String text) {
        String finalText = text.toLowerCase();
        AttendeeInfo g;
        ArrayList<AttendeeInfo> result = new ArrayList<>();
        if (orig != null && orig.size() > 0) {
            for (int i = 0; i < orig.size(); i++) {
                g = orig.get(i);
                if (g != null && g.getFirstname() != null && g.getLastname() != null && g.getDesignation() != null &&
                        g.getOrganization() != null) {
                    if (g.getFirstname().toLowerCase().contains(finalText) ||
                            (g.getFirstname().toLowerCase() + " " + g.getLastname().toLowerCase()).contains(finalText.toLowerCase())
                            || g.getLastname().toLowerCase().contains(finalText.toLowerCase()) ||
                            g.getDesignation().toLowerCase().contains(finalText.toLowerCase()) ||
                            g.getOrganization().toLowerCase().contains(finalText.toLowerCase())) {
                        result.add(g);
                    }
                }
            }
        }

        // attendeeInfo now refers to a new list, no longer the same object as orig, so add and
        // footer calls from here on change only the search results.
        attendeeInfo = result;
        notifyDataSetChanged();
    }

    /**
     * Builds a new Filter on each call. Android's Filter runs performFiltering on a worker thread
     * and publishResults on the main thread, so the list swap and the redraw happen on the UI
     * thread.
     */
    public Filter getFilter() {


        Filter filter = new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults oReturn = new FilterResults();
                AttendeeInfo g;

                final ArrayList<AttendeeInfo> results = new ArrayList<AttendeeInfo>();
                // When orig was never set, the visible list becomes the source.
                if (orig == null)
                    orig = attendeeInfo;

                if (constraint != null) {
                    if (orig != null && orig.size() > 0) {
                        for (int i = 0; i < orig.size(); i++) {
                            g = orig.get(i);
                            // The lower-cased constraint is tested against the all-lower form of
                            // each field, the constraint as typed against the all-upper form. The
                            // empty block means no match; the else branch collects the hits.
                            if (!(g.getFirstname().toLowerCase().contains(constraint.toString().toLowerCase())) &&
                                    !(g.getFirstname().toUpperCase().contains(constraint.toString())) &&
                                    !(g.getFirstname().toUpperCase() + " " + g.getLastname().toUpperCase()).contains(constraint.toString()) &&
                                    !(g.getFirstname().toLowerCase() + " " + g.getLastname().toLowerCase()).contains(constraint.toString().toLowerCase()) &&
                                    !(g.getLastname().toLowerCase().contains(constraint.toString().toLowerCase())) &&
                                    !(g.getLastname().toUpperCase().contains(constraint.toString())) &&
                                    !(g.getDesignation().toLowerCase().contains(constraint.toString().toLowerCase())) &&
                                    !(g.getDesignation().toUpperCase().contains(constraint.toString())) &&
                                    !(g.getOrganization().toLowerCase().contains(constraint.toString().toLowerCase())) &&
                                    !(g.getOrganization().toUpperCase().contains(constraint.toString()))) {

                            } else {
                                results.add(g);
                            }
                        }
                    }

                    oReturn.values = results;
                }
                return oReturn;
            }


            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {


                // Swaps the visible list for the filtered copy, while orig keeps the full set for
                // resetSearch.
                attendeeInfo = (ArrayList<AttendeeInfo>) results.values;
                notifyDataSetChanged();
            }

        };
        return filter;
    }


    /**
     * Caches one row's views once per inflated layout. Text sizes and the single-line organisation
     * are fixed here, while visibility and content are set again on each bind, because holders are
     * reused across positions and view types.
     */
    class ViewHolderAttendeeListRecent extends RecyclerView.ViewHolder {
        private View view;
        private TextView tvAttendeeName, tvAttendeeDesig;
        private TextView tvAttendeeOrgan;
        private RelativeLayout relAttendeeList, relProgressBar;
        private ImageView ivAttendeeProfile, ivAttendeeProfileNA;
        private RelativeLayout relAttendeeData, relTvTime;
        private ProgressBar progressBar;
        TextView tvTime;
        ImageView ivAtteendeeBookmark;

        public ViewHolderAttendeeListRecent(View view) {
            super(view);

            this.view = view;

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
            relAttendeeData = (RelativeLayout) view.findViewById(R.id.relAttendeeData);

            progressBar = (ProgressBar) view.findViewById(R.id.progressLoading);

            // Tints the footer spinner with a fixed colour using multiply blending.
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#eb7023"), PorterDuff.Mode.MULTIPLY);

            ivAtteendeeBookmark = (ImageView) view.findViewById(R.id.ivAtteendeeBookmark);

            // Starting icon only; LoadUI sets the right one for each attendee.
            ivAtteendeeBookmark.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_normal));
        }
    }

    @Override
    public ViewHolderAttendeeListRecent onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every view type inflates this one row layout; a footer is the same layout with its
        // attendee part hidden by onBindViewHolder.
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
                // During a search the flagged last row is drawn as an ordinary attendee row rather
                // than as a progress footer.
                if (AttendeeFragmentPaginationEventApp.isSearchOn) {
                    LoadUI(holder, position);
                } else {
                    // The footer hides the attendee content. LoadUI sets these views back when a
                    // recycled footer holder is bound as an attendee row.
                    holder.relAttendeeList.setVisibility(View.GONE);
                    holder.relProgressBar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Fills one attendee row from attendeeInfo at the given position and wires its tap handlers.
     * The string getters are used without null checks, so every field read here must be non-null
     * for a bound entry. Each optional view gets its visibility set in both branches, because the
     * holder may still show another attendee's state.
     */
    public void LoadUI(ViewHolderAttendeeListRecent holder, final int position) {
        holder.relAttendeeList.setVisibility(View.VISIBLE);
        holder.relProgressBar.setVisibility(View.GONE);
        if (position == 0) {
            // setPadding takes pixels, so this 6 is not scaled by screen density.
            holder.relAttendeeList.setPadding(0, 6, 0, 0);
        }

        // The icon's view id and tag both carry the bound position, and both change on every
        // rebind.
        holder.ivAtteendeeBookmark.setId(position);
        // The logged-in user's own row never shows a bookmark icon.
        if (attendeeInfo.get(position).getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
            holder.ivAtteendeeBookmark.setVisibility(View.GONE);
        } else {

            // For one fixed event id the icon is hidden on every row.
            if (generalHelper.loadPreferences(UtilityEventApp.EVENT_ID).equalsIgnoreCase("1437")) {
                holder.ivAtteendeeBookmark.setVisibility(View.GONE);
            } else {
                holder.ivAtteendeeBookmark.setVisibility(View.VISIBLE);
            }

        }


        // The name shows both parts joined by a space, or whichever single part is non-empty, or
        // is hidden when both are empty. For example, first "Ann" with last "" shows "Ann".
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

        // Only the string "1" counts as bookmarked; any other value shows the normal icon.
        if (attendeeInfo.get(position).getIs_bookmark().equalsIgnoreCase("1")) {
            holder.ivAtteendeeBookmark.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_active));
        } else {
            holder.ivAtteendeeBookmark.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_normal));
        }

        // A non-empty image name is appended to the download base URL and handed to ImageLoader
        // with the default picture as fallback; otherwise a round initial badge replaces the photo
        // view.
        if (!attendeeInfo.get(position).getProfile_img().equalsIgnoreCase("")) {
            holder.ivAttendeeProfileNA.setVisibility(View.GONE);
            holder.ivAttendeeProfile.setVisibility(View.VISIBLE);

            String str = UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + attendeeInfo.get(position).getProfile_img();
            imageLoader.DisplayImage(UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + attendeeInfo.get(position).getProfile_img(), holder.ivAttendeeProfile, false, new ProgressBar(activity), false, R.drawable.default_profile_pic);
        } else {
            holder.ivAttendeeProfileNA.setVisibility(View.VISIBLE);
            holder.ivAttendeeProfile.setVisibility(View.GONE);


            // 20 dp converted to pixels for the badge text and truncated by the cast: density 2.0
            // gives 40 px and density 1.5 gives 30.
            float pixels = (float) (20 * (activity.getResources().getDisplayMetrics().density));
            int mPixels = (int) pixels;

            // An empty first name gets a badge with no text; the substring(0, 1) call in the other
            // branch would throw StringIndexOutOfBoundsException on an empty string.
            if (attendeeInfo.get(position).getFirstname().equalsIgnoreCase("")) {
                drawable = TextDrawable.builder()
                        .beginConfig()
                        .textColor(Color.WHITE)
                        .useFont(Typeface.SANS_SERIF)
                        .fontSize(mPixels) /* size in px */
                        .toUpperCase()
                        .endConfig()
                        .buildRound("", Color.parseColor("#666666"));

                int tileSize = activity.getResources().getDimensionPixelSize(R.dimen.letter_tile_size);
                LetterTileProvider tileProvider = new LetterTileProvider(activity);


                System.out.println("postionn ---- " + position);

                System.out.println("First ---- " + attendeeInfo.get(position).getFirstname());
                letterTile = tileProvider.getLetterTile(attendeeInfo.get(position).getFirstname(), "key", tileSize, tileSize);

                holder.ivAttendeeProfileNA.setImageDrawable(drawable);

                System.out.println("lelelelele ---- " + letterTile);

            } else {
                // The badge text is the first character of the first name, so "Ann" gives "A".
                drawable = TextDrawable.builder()
                        .beginConfig()
                        .textColor(Color.WHITE)
                        .useFont(Typeface.SANS_SERIF)
                        .fontSize(mPixels) /* size in px */
                        .toUpperCase()
                        .endConfig()
                        .buildRound(attendeeInfo.get(position).getFirstname().substring(0, 1), Color.parseColor("#666666"));


                int tileSize = activity.getResources().getDimensionPixelSize(R.dimen.letter_tile_size);
                LetterTileProvider tileProvider = new LetterTileProvider(activity);
                letterTile = tileProvider.getLetterTile(attendeeInfo.get(position).getFirstname(), "key", tileSize, tileSize);

                holder.ivAttendeeProfileNA.setImageDrawable(drawable);

            }


        }


        // Handlers capture the position at bind time but read attendeeInfo only when tapped, so
        // they act on whatever list the field holds by then.
        final ViewHolderAttendeeListRecent viewFinal = holder;
        holder.ivAtteendeeBookmark.setTag(position);
        final int pos = position;
        holder.ivAtteendeeBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: complete registration, community membership, then
                // connectivity. The first one that fails shows its own message and no request is
                // sent.
                if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                    if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
                        if (InternetReachability.hasConnection(activity)) {
                            // Passes the list the field holds at tap time; when the reply arrives,
                            // the request updates that same entry and this row's icon.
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
            public void onClick(View view) {
                // Three tap targets open the same profile screen with the attendee as a Parcelable
                // extra and the source tag "Recent"; the cast throws ClassCastException unless
                // AttendeeInfo implements Parcelable.
                Intent intent = new Intent(activity, AttendeeProfile.class);
                intent.putExtra("attendee_activity_class_pref", (Parcelable) attendeeInfo.get(pos));
                intent.putExtra("IntentFrom", "Recent");
                activity.startActivity(intent);
            }
        });

        holder.ivAttendeeProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, AttendeeProfile.class);
                intent.putExtra("attendee_activity_class_pref", (Parcelable) attendeeInfo.get(pos));
                intent.putExtra("IntentFrom", "Recent");
                activity.startActivity(intent);
            }
        });

        holder.ivAttendeeProfileNA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, AttendeeProfile.class);
                intent.putExtra("attendee_activity_class_pref", (Parcelable) attendeeInfo.get(pos));
                intent.putExtra("IntentFrom", "Recent");
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Appends to the visible list and redraws everything. While attendeeInfo and orig are the same
     * object, the entry also lands in orig.
     */
    public void add(AttendeeInfo attendee) {
        attendeeInfo.add(attendee);
        notifyDataSetChanged();
    }

    /**
     * Sets the flag before appending, so when the list redraws getItemViewType already reports the
     * new last row as LOADING. The placeholder is an empty AttendeeInfo.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new AttendeeInfo());
    }

    /**
     * Does nothing unless the flag is set; otherwise drops the last entry and animates just that
     * row out. Because the flag is cleared first, a second call in a row does nothing.
     */
    public void removeLoadingFooter() {
        if(isLoadingAdded) {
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
        // Includes the footer placeholder while one is present.
        return attendeeInfo.size();
    }

    @Override
    public void updateBookmarkStatus(AttendeeInfo attendeeInfoObject) {
        for (int i = 0; i < attendeeInfo.size(); i++) {
            if (attendeeInfo.get(i).getUser_id().equalsIgnoreCase(attendeeInfoObject.getUser_id())) {
                attendeeInfo.get(i).setIs_bookmark(attendeeInfoObject.getIs_bookmark());


                Realm realm = Realm.getDefaultInstance();


                // Realm transactions cannot be nested, so any transaction left open on this thread
                // is discarded before a new one begins.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }


                realm.beginTransaction();

                // Reads the first cached event data object; if it or the list for the current
                // event id is missing, the transaction commits with no writes.
                StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();


                if (staticEventRelatedRealmData != null) {
                    AttendeeInfoListRealm attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

                    if (attendeeInfoListRealm != null) {

                        AttendeeInfo attendeeInfoToAdd = attendeeInfo.get(i);
                        // copyToRealm persists the in-memory entry and returns a managed copy, and
                        // that copy is what the event list stores and what supplies the id and
                        // flag for both bookmark updates.
                        AttendeeInfo attendeeInfoToAdd1 = realm.copyToRealm(attendeeInfoToAdd);
                        attendeeInfoListRealm.addAttendeeData(attendeeInfoToAdd1.getUser_id(), attendeeInfoToAdd1);
                        attendeeInfoListRealm.updateAttendeeBookmarkPeople(attendeeInfoToAdd1.getUser_id(), attendeeInfoToAdd1.getIs_bookmark());
                        attendeeInfoListRealm.updateAttendeeBookmarkConnection(attendeeInfoToAdd1.getUser_id(), attendeeInfoToAdd1.getIs_bookmark());
                    }
                }

                // Commit and close pair with getDefaultInstance above, so each call opens and
                // releases its own Realm reference.
                realm.commitTransaction();
                realm.close();

                notifyDataSetChanged();
                pos = -1;
                break;
            }
        }
    }

    private int convertDipToPixels(Context context, float dips) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dips * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void resetSearch() {
        // Puts the full list back on screen; afterwards attendeeInfo and orig are the same object
        // again.
        attendeeInfo = orig;
        notifyDataSetChanged();
    }

    /**
     * Toggles a bookmark on the server for the attendee at position in the given list, then
     * reflects the reply on the icon, the entry and the Realm cache. The local AsyncTask class
     * captures these parameters, so each tap builds and runs its own task.
     */
    private void userFavMehod(ImageView imageview, final int position, final List<AttendeeInfo> attendeeInfoModel) {
        class UserProfileFavouriteAsync extends AsyncTask<Void, Void, String> {

            private String url = "";

            private Context mContext;

            private ActivityIndicator activityIndicator;

            /**
             * Runs on the caller's thread, which for a tap is the UI thread: shows the progress
             * indicator and builds the request URL from a URI-encoded JSON body holding the
             * logged-in user id and the target user id. If a put fails, the exception is printed
             * and the body is sent as built so far.
             */
            public UserProfileFavouriteAsync(Context context) {
                this.mContext = context;
                activityIndicator = new ActivityIndicator(mContext);
                activityIndicator.show();

                JSONObject jsonObjectRequest = new JSONObject();
                try {
                    jsonObjectRequest.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                    jsonObjectRequest.put("bookmark_user_id", attendeeInfoModel.get(position).getUser_id());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                System.out.println("in async, requestBody = " + jsonObjectRequest.toString());
                url = UtilityEventApp.URL_FOR_SET_BOOKMARK + GeneralHelper.uriEncoding(jsonObjectRequest.toString());
            }

            @Override
            protected String doInBackground(Void... params) {
                // Only this step runs off the UI thread; it returns the response body from callWS.
                return GeneralHelper.callWS(url);
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // A null or empty reply changes nothing, but the indicator is still dismissed
                // below.
                if (result != null && !result.isEmpty()) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject != null) {

                            UserProfileFavouriteInfo userProfileFavinfo = new UserProfileFavouriteInfo();

                            if (jsonObject.has("status")) {
                                userProfileFavinfo.setStatus(jsonObject.getString("status"));
                            }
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


                                // Same Realm write as in updateBookmarkStatus, using the entry at
                                // the captured position.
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
                                        AttendeeInfo attendeeInfoToAdd1 = realm.copyToRealm(attendeeInfoToAdd);
                                        attendeeInfoListRealm.addAttendeeData(attendeeInfoToAdd1.getUser_id(), attendeeInfoToAdd1);
                                        attendeeInfoListRealm.updateAttendeeBookmarkPeople(attendeeInfoToAdd1.getUser_id(), attendeeInfoToAdd1.getIs_bookmark());
                                        attendeeInfoListRealm.updateAttendeeBookmarkConnection(attendeeInfoToAdd1.getUser_id(), attendeeInfoToAdd1.getIs_bookmark());
                                    }
                                }

                                realm.commitTransaction();
                                realm.close();
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Reached on every path, including a malformed reply, because it sits outside the
                // try.
                if (activityIndicator.isShowing()) {
                    activityIndicator.dismiss();
                }
            }
        }
        // The task is created and started on the tap's thread; AsyncTask.execute must be called on
        // the UI thread, as must the indicator shown in the constructor.
        new UserProfileFavouriteAsync(activity).execute();
    }
}
