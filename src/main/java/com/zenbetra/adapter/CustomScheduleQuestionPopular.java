/*
 * Shows a session's popular questions and lets the signed-in user like or unlike them. getView
 * binds each question's asker, decoded text, like count and heart state, and wires two taps. The
 * asker area opens AttendeeProfile with the question under profileExtra. The heart first checks
 * the connection, then registration, then community membership, and only then starts a
 * QuestionLikeAsync. That task sends the event, user and question ids to the like endpoint, writes
 * the returned is_like and likes back into the same question object, and calls
 * notifyDataSetChanged, so the row redraws from the updated model. The protected constructor lets
 * subclasses reuse these rows with their own list type and extra key.
 */
package com.zenbetra.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbetra.social.been.ScheduleQuestionPopular;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.AttendeeProfile;
import com.syretia.social.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows of the Popular tab of a session's questions: the asker, the question (sent and listed
 * Base64-encoded) and its likes. The asker opens the asker's profile; the heart likes or unlikes the
 * question.
 */
public class CustomScheduleQuestionPopular extends BaseAdapter {

    private Context mContext;
    /**
     * The wildcard lets subclasses pass lists of ScheduleQuestionPopular subtypes; this class only
     * reads from the list.
     */
    private List<? extends ScheduleQuestionPopular> questions;
    /**
     * The intent key under which the asker's profile screen receives the question.
     */
    private String profileExtra;
    private LayoutInflater mInflater;
    private ImageLoader imageLoader;
    private GeneralHelper generalHelper;
    private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;
    private Typeface typeFace;

    public CustomScheduleQuestionPopular(Context context, List<ScheduleQuestionPopular> questions) {
        // The Popular tab uses this fixed key.
        this(context, questions, "question_popular_activity_class_pref");
    }

    /** The rows of a tab whose asker's profile reads the question under the given extra. */
    protected CustomScheduleQuestionPopular(Context context, List<? extends ScheduleQuestionPopular> questions, String profileExtra) {
        this.profileExtra = profileExtra;
        this.mContext = context;
        this.questions = questions;
        mInflater = LayoutInflater.from(context);
        imageLoader = new ImageLoader(context);
        generalHelper = new GeneralHelper(context);
        usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(context);
        typeFace = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Object getItem(int position) {
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_schedule_question_list_item, parent, false);
            holder = new ViewHolder();
            holder.linearQuestionUser = convertView.findViewById(R.id.linearQuestionUser);
            holder.ivQuestionProfile = (ImageView) convertView.findViewById(R.id.ivQuestionProfile);
            holder.tvQuestionName = (TextView) convertView.findViewById(R.id.tvQuestionName);
            holder.tvQuestion = (TextView) convertView.findViewById(R.id.tvQuestion);
            holder.tvQuestionLikes = (TextView) convertView.findViewById(R.id.tvQuestionLikes);
            holder.ivQuestionLike = (ImageView) convertView.findViewById(R.id.ivQuestionLike);
            holder.tvQuestionName.setTypeface(typeFace, Typeface.BOLD);
            holder.tvQuestion.setTypeface(typeFace);
            holder.tvQuestionLikes.setTypeface(typeFace);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ScheduleQuestionPopular question = questions.get(position);
        // Names are joined as they come, and trim removes the space when one side is empty.
        holder.tvQuestionName.setText((question.getFirstname() + " " + question.getLastname()).trim());
        holder.tvQuestion.setText(decode(question.getQuestion()));
        // An empty likes string is shown as "0".
        holder.tvQuestionLikes.setText(question.getLikes().isEmpty() ? "0" : question.getLikes());
        // Only the exact string "1" marks the question as liked; any other value, including null,
        // shows the normal heart.
        holder.ivQuestionLike.setImageResource("1".equals(question.getIs_like())
                ? R.drawable.favorite_icon_active : R.drawable.favorite_icon_normal);
        if (question.getProfile_img().isEmpty()) {
            holder.ivQuestionProfile.setImageResource(R.drawable.default_profile_pic);
        } else {
            imageLoader.DisplayImage(UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + question.getProfile_img(),
                    holder.ivQuestionProfile, false, new ProgressBar(mContext), false, R.drawable.default_profile_pic);
        }

        holder.linearQuestionUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AttendeeProfile.class);
                // No cast is used here, so the declared type of ScheduleQuestionPopular decides
                // which putExtra overload is called.
                intent.putExtra(profileExtra, question);
                mContext.startActivity(intent);
            }
        });
        holder.ivQuestionLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, and only the first one that fails shows a message. The
                // request is sent only when all three pass.
                if (!InternetReachability.hasConnection(mContext)) {
                    InternetReachability.showConnectionErrorMessage(mContext);
                } else if (!usaerLoginPreferenceUtil.isRegisterCompleately()) {
                    Toast.makeText(mContext, "You need to login first", Toast.LENGTH_LONG).show();
                } else if (!generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
                    Toast.makeText(mContext, "Please Join the community", Toast.LENGTH_LONG).show();
                } else {
                    // A new task is created on every tap, because an AsyncTask can be executed
                    // only once.
                    new QuestionLikeAsync(question).execute();
                }
            }
        });
        return convertView;
    }

    /** The question text: Base64 of UTF-8 as the app sends it; text that is not Base64 is shown as it is. */
    private static String decode(String question) {
        try {
            // Base64.DEFAULT accepts line breaks in the input, and the bytes are read as UTF-8;
            // for example, "SGk=" becomes "Hi".
            return new String(Base64.decode(question, Base64.DEFAULT), "UTF-8");
        } catch (Exception e) {
            // Any failure, such as input that is not valid Base64, returns the input unchanged.
            return question;
        }
    }

    /** Toggles the user's like on a question; the reply's is_like and likes replace the row's. */
    private class QuestionLikeAsync extends AsyncTask<Void, Void, String> {
        private ScheduleQuestionPopular question;
        private ActivityIndicator activityIndicator;
        private String url;

        QuestionLikeAsync(ScheduleQuestionPopular question) {
            this.question = question;
            // The indicator is created and shown in the constructor, on the thread that builds the
            // task, before execute is called.
            activityIndicator = new ActivityIndicator(mContext);
            activityIndicator.show();
            JSONObject jsonObject = new JSONObject();
            try {
                // A JSONException only skips the remaining fields; the URL is still built from
                // whatever was put.
                jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                jsonObject.put("question_id", question.getQuestion_id());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The JSON is URI-encoded and appended to the endpoint, so the whole request travels
            // in the URL.
            url = UtilityEventApp.URL_FOR_SCHEDULE_QUESTION_LIKE + GeneralHelper.uriEncoding(jsonObject.toString());
        }

        @Override
        protected String doInBackground(Void... params) {
            // Runs on a background thread, and the raw reply string goes to onPostExecute.
            return GeneralHelper.callWS(url);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Dismissed before parsing, so a bad reply does not leave the indicator on screen.
            if (activityIndicator.isShowing()) {
                activityIndicator.dismiss();
            }
            try {
                // A reply that is not JSON throws JSONException, which is printed, and the row is
                // left unchanged.
                JSONObject jsonObject = new JSONObject(result);
                // is_like marks a success, and likes is optional: the old count stays when it is
                // absent. A reply with msg but no is_like is shown as a toast instead.
                if (jsonObject.has("is_like")) {
                    question.setIs_like(jsonObject.getString("is_like"));
                    if (jsonObject.has("likes")) {
                        question.setLikes(jsonObject.getString("likes"));
                    }
                    // The updated object is the one held in the list, so redrawing shows the new
                    // heart and count on its row.
                    notifyDataSetChanged();
                } else if (jsonObject.has("msg")) {
                    Toast.makeText(mContext, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    private static class ViewHolder {
        View linearQuestionUser;
        ImageView ivQuestionProfile, ivQuestionLike;
        TextView tvQuestionName, tvQuestion, tvQuestionLikes;
    }
}
