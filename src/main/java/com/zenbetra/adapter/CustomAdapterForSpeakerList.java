/*
 * Shows an event's speakers in ListView rows with a ViewHolder kept in each row's tag, and narrows
 * them by name over orig, the unfiltered list, by replacing speakerInfos with the matches. A
 * bookmark tap runs SpeakerBookmarkAsync, which sends the toggle to the web service, writes the
 * answer into the in-memory SpeakerInfo and into the Realm copy for the current event, and redraws
 * the control only if its row still shows that speaker. The Realm instance comes from the caller,
 * and its write happens in onPostExecute on the main thread.
 */
package com.zenbetra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.melvonia.SpeakerInfoListRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.R;
import com.syretia.social.SpeakerDetail;
import com.zenbetra.social.been.SpeakerInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ListView adapter for an event's speakers: photo, name, designation and title, a bookmark toggle
 * that goes through the web service (and into the Realm copy of the speaker), name filtering for
 * the search box, and tap-through to SpeakerDetail.
 */
public class CustomAdapterForSpeakerList extends BaseAdapter {

    /** Entity type of a speaker for updateBookmark.php; exhibitors send "2". */
    private static final String BOOKMARK_ENTITY_SPEAKER = "1";

    private Activity activity;
    private Realm realm;
    /**
     * The list shown; a search replaces it with the filter's result list.
     */
    private List<SpeakerInfo> speakerInfos;
    /** The unfiltered list; every search runs over it. */
    private List<SpeakerInfo> orig;
    private ImageLoader imageLoader;
    private GeneralHelper generalHelper;
    private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;
    private Typeface typeFace;

    public CustomAdapterForSpeakerList(Activity mActivity, Realm mRealm, List<SpeakerInfo> mSpeakerInfos) {
        super();
        this.activity = mActivity;
        this.realm = mRealm;
        this.speakerInfos = mSpeakerInfos;
        // Both fields start as the caller's list itself.
        this.orig = mSpeakerInfos;
        imageLoader = new ImageLoader(mActivity);
        generalHelper = new GeneralHelper(mActivity);
        usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(mActivity);
        typeFace = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
    }

    /** Keeps the speakers whose name contains the typed text, ignoring case; empty text keeps all. */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Trimmed and lowercased with the default locale; null becomes "".
                String text = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.getDefault());
                List<SpeakerInfo> found = new ArrayList<>();
                for (SpeakerInfo speakerInfo : orig) {
                    // A null name becomes "", so that speaker shows only when the search is empty.
                    String name = speakerInfo.getName() == null ? "" : speakerInfo.getName().toLowerCase(Locale.getDefault());
                    // contains("") is true, so an empty search keeps every speaker.
                    if (name.contains(text))
                        found.add(speakerInfo);
                }
                results.values = found;
                results.count = found.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread; from here the rows come from the matches.
                speakerInfos = (List<SpeakerInfo>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getCount() {
        return speakerInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return speakerInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.layout_speaker_list, parent, false);
            holder = new ViewHolder();
            holder.ivSpeakerProfile = (ImageView) convertView.findViewById(R.id.ivSpeakerProfile);
            holder.tvSpeakerName = (TextView) convertView.findViewById(R.id.tvSpeakerName);
            holder.tvSpeakerDesignation = (TextView) convertView.findViewById(R.id.tvSpeakerDesignation);
            holder.tvSpeakerTitle = (TextView) convertView.findViewById(R.id.tvSpeakerTitle);
            holder.tvBookmarkSpeaker = (TextView) convertView.findViewById(R.id.tvBookmarkSpeaker);
            holder.tvSpeakerName.setTypeface(typeFace, Typeface.BOLD);
            holder.tvSpeakerDesignation.setTypeface(typeFace);
            holder.tvSpeakerTitle.setTypeface(typeFace);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final SpeakerInfo speakerInfo = speakerInfos.get(position);
        // Without a profile image an empty URL is sent; default_profile_pic is the drawable handed
        // to the loader.
        imageLoader.DisplayImage(speakerInfo.isProfileImageAvailable() ? UtilityEventApp.URL_SPEAKER_PFORILE_IMAGE_THUMB + speakerInfo.getProfileImage() : "",
                holder.ivSpeakerProfile, false, new ProgressBar(activity), false, R.drawable.default_profile_pic);
        holder.tvSpeakerName.setText(speakerInfo.getName());
        // Visibility is set both ways because a recycled row may still hide a view from an earlier
        // speaker.
        if (speakerInfo.isDescriptionAvailable()) {
            holder.tvSpeakerDesignation.setVisibility(View.VISIBLE);
            holder.tvSpeakerDesignation.setText(speakerInfo.getSpeaker_description());
        } else {
            holder.tvSpeakerDesignation.setVisibility(View.GONE);
        }
        if (speakerInfo.isSpeakerTitleAvailable()) {
            holder.tvSpeakerTitle.setVisibility(View.VISIBLE);
            holder.tvSpeakerTitle.setText(speakerInfo.getSpeaker_title());
        } else {
            holder.tvSpeakerTitle.setVisibility(View.GONE);
        }
        // The tag records the speaker this row shows now; the bookmark task compares it when the
        // reply arrives.
        holder.tvBookmarkSpeaker.setTag(speakerInfo);
        showBookmark(holder.tvBookmarkSpeaker, speakerInfo);

        holder.tvBookmarkSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked in this order: connection, then completed registration; no community
                // check applies to bookmarks.
                if (!InternetReachability.hasConnection(activity)) {
                    InternetReachability.showConnectionErrorMessage(activity);
                } else if (!usaerLoginPreferenceUtil.isRegisterCompleately()) {
                    Toast.makeText(activity, "You need to login first", Toast.LENGTH_SHORT).show();
                } else {
                    // The task gets this row's control, which may show another speaker by the time
                    // the reply comes.
                    new SpeakerBookmarkAsync(activity, holder.tvBookmarkSpeaker, speakerInfo).execute();
                }
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, SpeakerDetail.class);
                intent.putExtra("speaker_activity_class_pref", (Parcelable) speakerInfo);
                activity.startActivity(intent);
            }
        });
        return convertView;
    }

    /** The bookmark control: its icon and word tell whether the user bookmarked the speaker ("1"). */
    private void showBookmark(TextView tvBookmark, SpeakerInfo speakerInfo) {
        // "1" in any case means bookmarked; null or any other value means not.
        boolean bookmarked = "1".equalsIgnoreCase(speakerInfo.getIsBookmark());
        // The icon is drawn above the word, in the top drawable slot.
        tvBookmark.setCompoundDrawablesWithIntrinsicBounds(0, bookmarked ? R.drawable.bookmark_active : R.drawable.bookmark_normal, 0, 0);
        tvBookmark.setText(bookmarked ? R.string.speaker_bookmarked : R.string.speaker_bookmark);
    }

    /** Writes the bookmark flag into the stored speaker of the current event, so the cached list keeps it. */
    private void storeBookmark(String speakerId, String isBookmark) {
        // Only the first stored record is read; with none, the Realm write is skipped and just the
        // in-memory flag changes.
        StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
        if (staticEventRelatedRealmData == null)
            return;
        // The speaker list belongs to the event whose id is stored in preferences.
        SpeakerInfoListRealm speakerInfoListRealm = staticEventRelatedRealmData.getSpeakerInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        SpeakerInfo stored = speakerInfoListRealm == null ? null : speakerInfoListRealm.getSpeakerInfo(speakerId);
        if (stored == null)
            return;
        // Realm only accepts writes inside a transaction, and this one runs on the thread that
        // owns realm.
        realm.beginTransaction();
        stored.setIsBookmark(isBookmark);
        realm.commitTransaction();
    }

    private class ViewHolder {
        private ImageView ivSpeakerProfile;
        private TextView tvBookmarkSpeaker, tvSpeakerName, tvSpeakerDesignation, tvSpeakerTitle;
    }

    /**
     * Toggles the user's bookmark of a speaker: the server answers "add" "1" when the speaker is
     * now bookmarked and anything else when the bookmark was removed.
     */
    private class SpeakerBookmarkAsync extends AsyncTask<Void, Void, String> {

        private final Context mContext;
        private final TextView tvBookmark;
        private final SpeakerInfo speakerInfo;
        private final ActivityIndicator activityIndicator;
        /**
         * Filled in the constructor, so doInBackground only makes the call.
         */
        private String url = "";

        SpeakerBookmarkAsync(Context context, TextView tvBookmark, SpeakerInfo speakerInfo) {
            this.mContext = context;
            this.tvBookmark = tvBookmark;
            this.speakerInfo = speakerInfo;
            // The indicator appears at tap time and is dismissed in onPostExecute on every path.
            activityIndicator = new ActivityIndicator(mContext);
            activityIndicator.show();

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                jsonObject.put("bookmark_entity_id", speakerInfo.getId());
                jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                // Tells the server the entity id is a speaker's id.
                jsonObject.put("bookmark_entity_type", BOOKMARK_ENTITY_SPEAKER);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            url = UtilityEventApp.URL_FOR_SET_BOOKMARK_SPEAKER + GeneralHelper.uriEncoding(jsonObject.toString());
        }

        @Override
        protected String doInBackground(Void... params) {
            // Runs off the main thread; a failed call comes back null or empty.
            return GeneralHelper.callWS(url);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Dismissed first so the empty, error and parse-failure paths all close it.
            if (activityIndicator.isShowing())
                activityIndicator.dismiss();
            if (result == null || result.isEmpty()) {
                Toast.makeText(mContext, "Bookmark could not be changed", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                // A reply without "add" counts as failure and shows the server's msg or a
                // fallback.
                if (!jsonObject.has("add")) {
                    Toast.makeText(mContext, jsonObject.optString("msg", "Bookmark could not be changed"), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Android's getString also reads a numeric 1 as "1"; any other value means the
                // bookmark was removed and is stored as "0".
                String isBookmark = jsonObject.getString("add").equalsIgnoreCase("1") ? "1" : "0";
                speakerInfo.setIsBookmark(isBookmark);
                // Kept in memory and in Realm so the cached speaker list shows the same state next
                // time.
                storeBookmark(speakerInfo.getId(), isBookmark);
                // The row may show another speaker by now.
                if (tvBookmark.getTag() == speakerInfo)
                    showBookmark(tvBookmark, speakerInfo);
                // The message follows the stored flag, "1" meaning saved.
                Toast.makeText(mContext, isBookmark.equals("1") ? "Bookmark saved succesfully" : "Bookmark removed succesfully", Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                // Malformed JSON is only logged; the indicator is already gone and no message
                // appears.
                e.printStackTrace();
            }
        }
    }
}
