/*
 * Backs a searchable ListView of exhibitors. Each row shows a logo loaded by URL, the name, the
 * email when present, and a bookmark icon that reflects is_bookmark. The Filter narrows the shown
 * list by name, keeps the first full list in orig, and publishes by replacing exhibitorInfo.
 * Tapping a row opens ExhibitorDetails with that exhibitor as a Parcelable. Tapping the bookmark,
 * when online and fully registered, sends a toggle request on a background task; the server's
 * reply then sets the stored flag and the icon.
 */
package com.zenbetra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbetra.social.been.ExhibitorInfo;
import com.zenbetra.social.been.UserExhibitorFavouriteInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.ExhibitorDetails;
import com.syretia.social.R;
import com.syretia.social.TextDrawable;

import io.realm.RealmList;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomAdapterForExhibitorList extends BaseAdapter {

    private Activity activity;
    /**
     * This is the list currently shown. It starts as the caller's list and is replaced by each
     * filter result, so positions in getView and in the click handlers index into it.
     */
    private List<ExhibitorInfo> exhibitorInfo;
    /**
     * Null until the first filter runs; after that, it is the full list that every later search
     * starts from.
     */
    private List<ExhibitorInfo> orig;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    private Bitmap letterTile;
    private TextDrawable drawable;
    private GeneralHelper generalHelper;
    private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;
    private Typeface typeFace;


    public CustomAdapterForExhibitorList(Activity mActivity,
                                         List<ExhibitorInfo> mExhibitorInfoHelpers) {
        super();
        this.activity = mActivity;
        this.exhibitorInfo = mExhibitorInfoHelpers;


        /**Image Loader**/
        imageLoader = new ImageLoader(mActivity);

        // Built from the activity; generalHelper also supplies the stored user and event ids for
        // bookmark requests.
        generalHelper = new GeneralHelper(mActivity);
        usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(mActivity);

        typeFace = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
    }


    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults oReturn = new FilterResults();
                // Matches go into a new list, so filtering never changes orig.
                List<ExhibitorInfo> results = new RealmList<ExhibitorInfo>();
                // The full list is captured only once, so a search can widen again: typing "ac"
                // and then "a" searches all exhibitors for "a", not just the "ac" matches.
                if (orig == null)
                    orig = exhibitorInfo;
                if (constraint != null) {
                    if (orig != null && orig.size() > 0) {
                        for (final ExhibitorInfo g : orig) {
                            // Both sides are lowercased, so "Acme", "acme" and "ACME" all match
                            // "ACME Ltd".
                            if (g.getExhibitorName()
                                    .toLowerCase()
                                    .contains(constraint.toString().toLowerCase())
                                    || g.getExhibitorName()
                                    .toUpperCase()
                                    .contains(constraint.toString()))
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
                // Runs on the UI thread. The shown list becomes the filter result and all rows
                // rebind, so getCount now reports the number of matches.
                exhibitorInfo = (List<ExhibitorInfo>) results.values;
                notifyDataSetChanged();
            }
        };
    }


    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return exhibitorInfo.size();
    }


    @Override
    public Object getItem(int position) {
        return exhibitorInfo.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {

        inflater = activity.getLayoutInflater();

        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_exhibitors_list,
                    null);
            holder.ivExhibitorProfile = (ImageView) convertView.findViewById(R.id.ivExhibitorProfile);
            holder.tvExhibitorName = (TextView) convertView.findViewById(R.id.tvExhibitorName);
            holder.tvExhibitorEmail = (TextView) convertView.findViewById(R.id.tvExhibitorEmail);
            holder.relExhibitorList = (RelativeLayout) convertView.findViewById(R.id.relExhibitorList);
            holder.ivExhibitorBoomkark = (ImageView) convertView.findViewById(R.id.ivExhibitorBoomkark);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (position == 0) {
            holder.relExhibitorList.setPadding(0, 6, 0, 0);
        }

        /**Exhibitor logo**/
        imageLoader.DisplayImage(UtilityEventApp.URL_EXHIBITOR_PFORILE_IMAGE_MAIN
                        + exhibitorInfo.get(position).getExhibitorLogo(),
                holder.ivExhibitorProfile, false, new ProgressBar(activity), false, R.drawable.exhibitors_default_icon);

        /**Exhibitor Name**/
        holder.tvExhibitorName.setText(exhibitorInfo.get(position).getExhibitorName());


        /**Exhibitor Email**/
        if (exhibitorInfo.get(position).getExhibitorEmail().equalsIgnoreCase("")) {
            // An empty email string hides the email line; visibility is set in both branches
            // because rows are recycled.
            holder.tvExhibitorEmail.setVisibility(View.GONE);
        } else {
            holder.tvExhibitorEmail.setVisibility(View.VISIBLE);
            holder.tvExhibitorEmail.setText(exhibitorInfo.get(position).getExhibitorEmail());
        }

        // Only the value "1" shows the active bookmark icon; any other value shows the normal one.
        if (exhibitorInfo.get(position).getIs_bookmark().equalsIgnoreCase("1")) {
            holder.ivExhibitorBoomkark.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_active));
        } else {
            holder.ivExhibitorBoomkark.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_normal));
        }


        // The holder is copied to a final local so the click listener can reach this row's
        // bookmark icon.
        final ViewHolder viewHolder = holder;
        // Each bind replaces the listener, so a recycled row's icon acts on the position it now
        // shows.
        viewHolder.ivExhibitorBoomkark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (InternetReachability.hasConnection(activity)) {
                    // Connectivity is checked first, then registration; if either fails, a message
                    // is shown and no request is sent.
                    if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                        exhibitorBookmark(viewHolder.ivExhibitorBoomkark, position, exhibitorInfo);
                    } else {
                        Toast.makeText(activity, "You need to login first", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    InternetReachability.showConnectionErrorMessage(activity);
                }
            }
        });


        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ExhibitorDetails.class);
                // The exhibitor is cast to Parcelable, so ExhibitorInfo objects must implement it
                // or the tap throws ClassCastException.
                intent.putExtra("exhibitor_activity_class_pref", (Parcelable) exhibitorInfo.get(position));
                activity.startActivity(intent);
            }
        });
        return convertView;
    }


    class ViewHolder {
        private ImageView ivExhibitorProfile, ivExhibitorBoomkark;
        private TextView tvExhibitorName, tvExhibitorEmail;
        private RelativeLayout relExhibitorList;
    }



    /**Bookmark**/
    private void exhibitorBookmark(final ImageView ivBookmarkSpeaker, final int position,
                                   final List<ExhibitorInfo> exhibitorInfo) {

        // Sends one bookmark toggle for the exhibitor at the given position. The constructor shows
        // a progress indicator and builds the request URL by appending the JSON body, passed
        // through GeneralHelper.uriEncoding. doInBackground calls the service, and onPostExecute
        // applies the reply on the UI thread.
        class ExhibitorFavouriteAsync extends AsyncTask<Void, Void, String> {

            /**
             * Set in the constructor, before execute, so doInBackground only reads it.
             */
            private String url = "";
            private Context mContext;
            private ActivityIndicator activityIndicator;

            public ExhibitorFavouriteAsync(Context context) {
                mContext = context;
                activityIndicator = new ActivityIndicator(mContext);
                // The indicator appears as soon as the task is built. It is dismissed at the end
                // of onPostExecute, even when the reply is empty or cannot be parsed.
                activityIndicator.show();

                JSONObject jsonObject = new JSONObject();
                try {
                    // User and event ids come from stored preferences; the entity id belongs to
                    // the exhibitor at the clicked position in the list passed in.
                    jsonObject.put("user_id", generalHelper
                            .loadPreferences("logged_in_user_id"));
                    jsonObject.put("bookmark_entity_id",
                            exhibitorInfo.get(position).getId());
                    jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

                    jsonObject.put("bookmark_entity_type", "2");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                System.out.println("in async, requestBody = "
                        + jsonObject.toString());

                url = UtilityEventApp.URL_FOR_SET_BOOKMARK_SPEAKER_EXHIBITOR
                        + GeneralHelper.uriEncoding(jsonObject.toString());
            }

            @Override
            protected String doInBackground(Void... arg0) {
                return GeneralHelper.callWS(url);
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // A null or empty reply leaves both the stored flag and the icon unchanged.
                if (result != null && !result.isEmpty()) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(result);
                        UserExhibitorFavouriteInfo userExhibitorFavinfo = new UserExhibitorFavouriteInfo();
                        if (jsonObject.has("status")) userExhibitorFavinfo.setStatus(jsonObject.getString("status"));

                        // The reply's add field decides the new state. "1" stores is_bookmark "1"
                        // and shows the active icon; any other value stores "0" and the normal
                        // icon. A reply without add changes nothing.
                        if (jsonObject.has("add")) {
                            userExhibitorFavinfo.setAdd(jsonObject.getString("add"));
                            if (jsonObject.getString("add").equalsIgnoreCase("1")) {
                                Toast.makeText(mContext, "Bookmark saved succesfully", Toast.LENGTH_SHORT).show();
                                exhibitorInfo.get(position).setIs_bookmark("1");
                                // The icon updated is the one captured at click time, and the
                                // stored flag makes later binds of this row show the same state.
                                ivBookmarkSpeaker.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_active));
                            } else {
                                exhibitorInfo.get(position).setIs_bookmark("0");
                                ivBookmarkSpeaker.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_normal));
                                Toast.makeText(mContext, "Bookmark removed succesfully", Toast.LENGTH_SHORT).show();
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (activityIndicator.isShowing()) activityIndicator.dismiss();
            }
        }
        // Runs with the activity as context, so the toasts and the indicator are tied to that
        // activity.
        new ExhibitorFavouriteAsync(activity).execute();
    }
}
