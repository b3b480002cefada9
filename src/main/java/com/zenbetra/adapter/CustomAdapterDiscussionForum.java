/*
 * Binds discussions to list rows while holding two lists: allDiscussions, the caller's full list,
 * and discussions, the list shown, which the search filter replaces with a new list of matches. A
 * tap on the row or on the heart starts a DiscussionAsync that sends the user, event and
 * discussion ids to the web service; the counts in its reply are written into that same
 * DiscussionForumInfo, and notifyDataSetChanged redraws it. The filtered list holds the very
 * objects of allDiscussions, so these updates survive clearing the search. The field expanded
 * marks the one discussion whose description is not cut to three lines.
 */
package com.zenbetra.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.syretia.social.AttendeeProfile;
import com.syretia.social.R;
import com.zenbetra.social.been.DiscussionForumInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows of the discussion forum: the author (photo, name, designation at organization), the
 * discussion's title and description, when it was started, and its votes, views and comments. The
 * author opens the author's profile; tapping a row counts a view and shows the whole description;
 * the heart votes for the discussion or takes the vote back. The search box filters on title,
 * description and author.
 */
public class CustomAdapterDiscussionForum extends BaseAdapter implements Filterable {

    /**
     * Every search runs over this list; the filter never changes it.
     */
    private final List<DiscussionForumInfo> allDiscussions;
    /**
     * Starts as the same list as allDiscussions; after a search it points at the filter's result
     * list, which getCount, getItem and getView all index into.
     */
    private List<DiscussionForumInfo> discussions;
    private final Context mContext;
    private final LayoutInflater mInflater;
    private final ImageLoader imageLoader;
    private final GeneralHelper generalHelper;
    private final UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;
    private final Typeface typeFace;

    public CustomAdapterDiscussionForum(List<DiscussionForumInfo> discussions, Context context) {
        this.allDiscussions = discussions;
        this.discussions = discussions;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        imageLoader = new ImageLoader(context);
        generalHelper = new GeneralHelper(context);
        usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(context);
        typeFace = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
    }

    @Override
    public int getCount() {
        return discussions.size();
    }

    @Override
    public Object getItem(int position) {
        return discussions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_discussion_forum_item, parent, false);
            holder = new ViewHolder();
            holder.linearDFUser = convertView.findViewById(R.id.linearDFUser);
            holder.ivDFProfile = (ImageView) convertView.findViewById(R.id.ivDFProfile);
            holder.tvDFName = (TextView) convertView.findViewById(R.id.tvDFName);
            holder.tvDFDesignation = (TextView) convertView.findViewById(R.id.tvDFDesignation);
            holder.tvDFTime = (TextView) convertView.findViewById(R.id.tvDFTime);
            holder.tvDFTitle = (TextView) convertView.findViewById(R.id.tvDFTitle);
            holder.tvDFDescription = (TextView) convertView.findViewById(R.id.tvDFDescription);
            holder.ivDFVote = (ImageView) convertView.findViewById(R.id.ivDFVote);
            holder.tvDFVotes = (TextView) convertView.findViewById(R.id.tvDFVotes);
            holder.tvDFViews = (TextView) convertView.findViewById(R.id.tvDFViews);
            holder.tvDFComments = (TextView) convertView.findViewById(R.id.tvDFComments);
            holder.tvDFName.setTypeface(typeFace, Typeface.BOLD);
            holder.tvDFTitle.setTypeface(typeFace, Typeface.BOLD);
            holder.tvDFDescription.setTypeface(typeFace);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final DiscussionForumInfo discussion = discussions.get(position);
        // Missing parts become "", and trim drops the joining space, so first "Ana" with a null
        // last name shows "Ana".
        holder.tvDFName.setText((text(discussion.getFirstname()) + " " + text(discussion.getLastname())).trim());
        String designation = text(discussion.getDesignation());
        String organization = text(discussion.getOrganization());
        // "Engineer" and "Acme" give "Engineer at Acme"; with only one of them present that one is
        // shown alone, and with neither the line is "".
        holder.tvDFDesignation.setText(!designation.isEmpty() && !organization.isEmpty()
                ? designation + " at " + organization : designation + organization);
        holder.tvDFTime.setText(date(discussion.getCreate_time_mili()));
        holder.tvDFTitle.setText(text(discussion.getDiscussionQuestion()));
        holder.tvDFDescription.setText(text(discussion.getDiscussionDetail()));
        // Compared by reference, so the row stays expanded after a search for as long as the same
        // object is listed; every other row must be reset to three lines because recycled views
        // keep their last setting.
        holder.tvDFDescription.setMaxLines(discussion == expanded ? Integer.MAX_VALUE : 3);
        showCounts(holder, discussion);
        // A null or empty image name shows the default picture directly, without calling the
        // loader.
        if (text(discussion.getProfile_img()).isEmpty()) {
            holder.ivDFProfile.setImageResource(R.drawable.default_profile_pic);
        } else {
            imageLoader.DisplayImage(UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + discussion.getProfile_img(),
                    holder.ivDFProfile, false, new ProgressBar(mContext), false, R.drawable.default_profile_pic);
        }

        // Listeners are set again on every bind so a recycled row acts on the discussion it shows
        // now.
        holder.linearDFUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AttendeeProfile.class);
                intent.putExtra("discussion_forum_activity_class_pref", (Parcelable) discussion);
                mContext.startActivity(intent);
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redrawing every row collapses the discussion that was expanded before; the row
                // expands even offline or when not registered, and only the view count then goes
                // unsent.
                expanded = discussion;
                notifyDataSetChanged();
                if (usaerLoginPreferenceUtil.isRegisterCompleately() && InternetReachability.hasConnection(mContext)) {
                    new DiscussionAsync(UtilityEventApp.URL_FOR__DISCUSSION_FORUM_VIEW, discussion).execute();
                }
            }
        });
        holder.ivDFVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked in this order: connection, then completed registration, then the stored
                // "user_community_exist" flag, which must equal "1" ignoring case.
                if (!InternetReachability.hasConnection(mContext)) {
                    InternetReachability.showConnectionErrorMessage(mContext);
                } else if (!usaerLoginPreferenceUtil.isRegisterCompleately()) {
                    Toast.makeText(mContext, "You need to login first", Toast.LENGTH_LONG).show();
                } else if (!generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
                    Toast.makeText(mContext, "Please Join the community", Toast.LENGTH_LONG).show();
                } else {
                    // The same request both casts and takes back the vote; the reply's isLike
                    // decides which heart is then drawn.
                    new DiscussionAsync(UtilityEventApp.URL_FOR__DISCUSSION_FORUM_LIKE, discussion).execute();
                }
            }
        });
        return convertView;
    }

    /** The discussion whose whole description is shown (the row tapped last). */
    private DiscussionForumInfo expanded;

    private void showCounts(ViewHolder holder, DiscussionForumInfo discussion) {
        // Counts are shown as the server sent them, with a null or empty count as "0", so "12"
        // reads "12 votes".
        holder.tvDFVotes.setText(count(discussion.getDiscussionVotes()) + " votes");
        holder.tvDFViews.setText(count(discussion.getDiscussionViews()) + " views");
        holder.tvDFComments.setText(count(discussion.getDiscussionComments()) + " comments");
        // Only the exact string "1" draws the active heart; null or any other value draws the
        // normal one.
        holder.ivDFVote.setImageResource("1".equals(discussion.getIsLike())
                ? R.drawable.favorite_icon_active : R.drawable.favorite_icon_normal);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    private static String count(String value) {
        return value == null || value.isEmpty() ? "0" : value;
    }

    /** The start time (epoch milliseconds) as "12 Mar 2031"; anything else as it is. */
    private static String date(String millis) {
        try {
            // Locale.US keeps English month names; the time zone is the device default. A null
            // value throws a NullPointerException and returns "", and a non-numeric value such as
            // "abc" fails parseLong and is returned as "abc".
            return new SimpleDateFormat("d MMM yyyy", Locale.US).format(new Date(Long.parseLong(millis.trim())));
        } catch (RuntimeException e) {
            return text(millis);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null or blank query matches every discussion, since the empty query is checked
                // before contains.
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.US);
                List<DiscussionForumInfo> found = new ArrayList<>();
                for (DiscussionForumInfo discussion : allDiscussions) {
                    // The fields are joined with spaces, so "ana smith" matches first name "Ana"
                    // and last name "Smith"; designation and organization are not searched.
                    String words = (text(discussion.getDiscussionQuestion()) + " " + text(discussion.getDiscussionDetail())
                            + " " + text(discussion.getFirstname()) + " " + text(discussion.getLastname())).toLowerCase(Locale.US);
                    if (query.isEmpty() || words.contains(query)) {
                        found.add(discussion);
                    }
                }
                FilterResults results = new FilterResults();
                // A fresh list is returned each time, so allDiscussions is never changed by a
                // search.
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread; after this line the adapter counts and draws from the
                // matches.
                discussions = (List<DiscussionForumInfo>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Counts a view of the discussion (URL__FOR_VIEW) or toggles the user's vote
     * (URL_FOR__DISCUSSION_FORUM_LIKE); the reply's counts replace the row's.
     */
    private class DiscussionAsync extends AsyncTask<Void, Void, String> {
        private final String url;
        private final DiscussionForumInfo discussion;

        /**
         * The URL is built here, on the main thread at tap time, so the ids read from preferences
         * are the current ones.
         */
        DiscussionAsync(String endpoint, DiscussionForumInfo discussion) {
            this.discussion = discussion;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                jsonObject.put("dfid", discussion.getDfid());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The JSON body is encoded and appended straight to the endpoint.
            url = endpoint + GeneralHelper.uriEncoding(jsonObject.toString());
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Runs off the main thread; the reply comes back as text or as null or empty.
            return GeneralHelper.callWS(url);
        }

        @Override
        protected void onPostExecute(String result) {
            // An empty or null reply is dropped without any message.
            if (result == null || result.isEmpty()) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Any status other than "Success", ignoring case, shows the server's msg (or
                // "Please try again") and leaves the counts untouched.
                if (!jsonObject.optString("status").equalsIgnoreCase("Success")) {
                    Toast.makeText(mContext, jsonObject.optString("msg", "Please try again"), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each value is replaced only when its key is present, so a reply carrying just
                // view_count leaves the votes and heart as they were.
                if (jsonObject.has("view_count")) {
                    discussion.setDiscussionViews(jsonObject.getString("view_count"));
                }
                if (jsonObject.has("vote_count")) {
                    discussion.setDiscussionVotes(jsonObject.getString("vote_count"));
                }
                if (jsonObject.has("isLike")) {
                    discussion.setIsLike(jsonObject.getString("isLike"));
                }
                // The row object is shared with allDiscussions, so the new counts also show after
                // the search is cleared.
                notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private static class ViewHolder {
        View linearDFUser;
        ImageView ivDFProfile, ivDFVote;
        TextView tvDFName, tvDFDesignation, tvDFTime, tvDFTitle, tvDFDescription, tvDFVotes, tvDFViews, tvDFComments;
    }
}
