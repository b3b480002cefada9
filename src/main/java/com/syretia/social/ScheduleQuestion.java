/*
 * Shows the questions asked about one agenda item in a popular tab and a recent tab, and lets a
 * registered community member post a new question. onCreate reads the agenda id from the launching
 * intent, styles the screen and starts the popular load. onClick switches tabs or starts a post
 * through sendQuestion. Each request is a base URL plus the URI-encoded JSON body, fetched by
 * GeneralHelper.callWS on a background thread. The three AsyncTask inner classes then parse the
 * reply on the UI thread and write into this activity's list views and layouts; a successful post
 * also reloads the popular list.
 */
package com.syretia.social;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.zenbetra.adapter.CustomScheduleQuestionPopular;
import com.zenbetra.adapter.CustomScheduleQuestionRecent;
import com.zenbetra.social.been.ScheduleQuestionPopular;
import com.zenbetra.social.been.ScheduleQuestionRecent;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for both tab buttons and both ask controls, so all four views go
 * through the single onClick switch below.
 */
public class ScheduleQuestion extends AppCompatActivity implements View.OnClickListener
{
    private ListView lvPopularQuestions, lvRecentQuestions;
    private Typeface typeFace;
    private EditText etAskQuestion;
    private ImageView ivAskQuestion;
    private View viewAskQues;
    private GeneralHelper generalHelper;
    /**
     * The tab handlers show one of linearPopular or linearRecent and hide the other, while
     * linearNoQuestion takes the list's place when the server returns an empty array.
     */
    private LinearLayout linearPopular, linearRecent, linearNoQuestion;
    /**
     * agenda_id comes from the "agendaID" intent extra and is copied into every request body built
     * by this activity.
     */
    private String android_id, agenda_id;
    private Button btnPopularQuestionSch, btnRecentQuestionSch;
    private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;
    /**
     * Each successful load creates a new adapter over a freshly built list and sets it on the list
     * view, replacing whatever the previous load showed.
     */
    private CustomScheduleQuestionPopular adapterPopularQues;
    private CustomScheduleQuestionRecent adapterRecentQues;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_schedule_question);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        generalHelper = new GeneralHelper(this);
        usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(this);

        typeFace = generalHelper.fontTypeFace(UtilityEventApp.Roboto);

        // With no extras agenda_id stays null, and org.json's put with a null value removes the
        // key, so requests then carry no agenda_id at all.
        Intent intentQuestion = getIntent();
        Bundle bundleQuestion = intentQuestion.getExtras();
        if (bundleQuestion != null)
            agenda_id = bundleQuestion.getString("agendaID");

        // On API 21 and later the status bar is made transparent and the layout is asked to extend
        // under it, so the toolbar colour shows through behind the status bar.
        if (Build.VERSION.SDK_INT >= 21)          // SET STATUS BAR COLOR
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // The string returned by loadPreferences is passed to Color.parseColor, so it must be a
        // colour string that method accepts, such as "#eb7023", or parseColor throws
        // IllegalArgumentException.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
        // The toolbar's up arrow simply closes this screen and returns to whatever launched it.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ScheduleQuestion.this.finish();
            }
        });

        lvPopularQuestions = (ListView) findViewById(R.id.listViewPopularQuestionSch);
        lvRecentQuestions = (ListView) findViewById(R.id.listViewRecentQuestionSch);

        btnPopularQuestionSch = (Button) findViewById(R.id.btnPopularQuestionSch);
        btnRecentQuestionSch = (Button) findViewById(R.id.btnRecentQuestionSch);
        etAskQuestion = (EditText) findViewById(R.id.etAskQuestion);
        ivAskQuestion = (ImageView) findViewById(R.id.ivAskQuestion);
        viewAskQues = findViewById(R.id.viewAskQues);

        linearPopular = (LinearLayout) findViewById(R.id.linearPopular);
        linearRecent = (LinearLayout) findViewById(R.id.linearRecent);
        linearNoQuestion = (LinearLayout) findViewById(R.id.linearNoQuestion);

        btnPopularQuestionSch.setTypeface(typeFace);
        btnRecentQuestionSch.setTypeface(typeFace);
        etAskQuestion.setTypeface(typeFace);

        // SET BUTTON BG
        btnPopularQuestionSch.setBackgroundDrawable(getResources().getDrawable(R.color.button_bottom_selected));
        btnRecentQuestionSch.setBackgroundDrawable(getResources().getDrawable(R.color.button_bottom_unselected));

        // Text colours are the inverse of the background colours, so each label contrasts with its
        // own button; the popular tab starts out selected to match the popular load started at the
        // end of onCreate.
        btnPopularQuestionSch.setTextColor(getResources().getColor(R.color.button_bottom_unselected));
        btnRecentQuestionSch.setTextColor(getResources().getColor(R.color.button_bottom_selected));

        // Uses the same preference-derived colour as the action bar so the send strip matches the
        // toolbar.
        viewAskQues.setBackgroundColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));

        // Both the image and the surrounding view are registered, so a tap on either one reaches
        // the same ask branch in onClick.
        btnPopularQuestionSch.setOnClickListener(this);
        btnRecentQuestionSch.setOnClickListener(this);
        ivAskQuestion.setOnClickListener(this);
        viewAskQues.setOnClickListener(this);


        // CHECK FOR INTERNET AND THEN LOAD THE POPULAR QUESTIONS
        if (InternetReachability.hasConnection(ScheduleQuestion.this))
        {
            // The task's constructor already shows a progress indicator, so it must be created on
            // the UI thread, as it is here.
            new ScheduleQuestionPopularAsync(this, getScheduleQuesPopular()).execute();
        }
        else
        {
            InternetReachability.showConnectionErrorMessage(this);
        }

    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        ScheduleQuestion.this.finish();
    }

    /**
     * Builds the list request by putting event_id, agenda_id and user_id into a JSON object and
     * appending its URI-encoded text to the list URL. Both tab loads and the reload after a
     * successful post use this same URL.
     */
    private String getScheduleQuesPopular()
    {
        String requestBody = "";

        try
        {
            JSONObject obj = new JSONObject();
            obj.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            obj.put("agenda_id", agenda_id);
            obj.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));

            requestBody = obj.toString();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        // The JSON text is URI-encoded because it is appended directly to the URL, where its
        // braces, quotes and spaces would otherwise break the query.
        return UtilityEventApp.URL_FOR_SCHEDULE_QUESTION_LIST + GeneralHelper.uriEncoding(requestBody);
    }

    /**
     * Routes taps by view id; both ask views fall through to one branch, and each tab button
     * restyles both buttons before loading its list.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.viewAskQues:
            case R.id.ivAskQuestion:
                // CHECK FOR THE USER LOGGED IN AND THEN SEND THE QUESTION
                if (usaerLoginPreferenceUtil.isRegisterCompleately())
                {
                    // CHECK FOR THE USER LOGGED IN AND  IS ASSOCIATED WITH THE COMMUNITY
                    if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
                    {
                        // The ask controls are disabled before sending so a second tap cannot post
                        // the same question twice; every path out of sendQuestion and the post
                        // task's onPostExecute re-enables them.
                        ivAskQuestion.setClickable(false);
                        viewAskQues.setClickable(false);
                        ivAskQuestion.setEnabled(false);
                        viewAskQues.setEnabled(false);

                        sendQuestion();
                    }
                    else
                    {
                        Toast.makeText(this, "Please Join the community", Toast.LENGTH_LONG).show();
                    }
                }
                else
                {
                    Toast.makeText(this, "You need to login first", Toast.LENGTH_LONG).show();
                }
                break;

            // Swaps the button styling so popular is highlighted, shows the popular container and
            // hides the others before fetching, so stale recent rows are never visible meanwhile.
            case R.id.btnPopularQuestionSch:

                // SET BUTTON BG
                btnPopularQuestionSch.setBackgroundDrawable(getResources().getDrawable(R.color.button_bottom_selected));
                btnRecentQuestionSch.setBackgroundDrawable(getResources().getDrawable(R.color.button_bottom_unselected));

                btnPopularQuestionSch.setTextColor(getResources().getColor(R.color.button_bottom_unselected));
                btnRecentQuestionSch.setTextColor(getResources().getColor(R.color.button_bottom_selected));

                // linearNoQuestion is hidden here and the load shows it again only if the returned
                // popular array is empty.
                linearPopular.setVisibility(View.VISIBLE);
                linearRecent.setVisibility(View.GONE);
                linearNoQuestion.setVisibility(View.GONE);

                // CHECK FOR INTERNET AND THEN LOAD THE POPULAR QUESTIONS
                if (InternetReachability.hasConnection(ScheduleQuestion.this))
                {
                    new ScheduleQuestionPopularAsync(this, getScheduleQuesPopular()).execute();
                } else
                {
                    InternetReachability.showConnectionErrorMessage(this);
                }
                break;

            // Mirror of the popular branch: highlights recent, shows the recent container and
            // hides the other two.
            case R.id.btnRecentQuestionSch:

                // SET BUTTON BG
                btnRecentQuestionSch.setBackgroundDrawable(getResources().getDrawable(R.color.button_bottom_selected));
                btnPopularQuestionSch.setBackgroundDrawable(getResources().getDrawable(R.color.button_bottom_unselected));

                btnRecentQuestionSch.setTextColor(getResources().getColor(R.color.button_bottom_unselected));
                btnPopularQuestionSch.setTextColor(getResources().getColor(R.color.button_bottom_selected));

                linearPopular.setVisibility(View.GONE);
                linearRecent.setVisibility(View.VISIBLE);
                linearNoQuestion.setVisibility(View.GONE);

                // CHECK FOR INTERNET AND THEN LOAD THE RECENT QUESTIONS
                if (InternetReachability.hasConnection(ScheduleQuestion.this))
                {
                    // The recent load uses the URL from getScheduleQuesPopular and reads the
                    // "recent" array from the reply.
                    new ScheduleQuestionRecentAsync(this, getScheduleQuesPopular()).execute();
                } else
                {
                    InternetReachability.showConnectionErrorMessage(this);
                }
                break;
        }
    }

    /**
     * Validates the typed text, then Base64-encodes it and starts the post task. On blank input or
     * no connection it re-enables the ask controls that onClick disabled and shows a message
     * instead. For example, "  Hi  " is trimmed to "Hi" before encoding, while input of only
     * spaces counts as blank.
     */
    private void sendQuestion()
    {
        if (etAskQuestion.getText().toString().trim().length() != 0)
        {
            // CHECK FOR INTERNET AND THEN POST THE QUESTION
            if (InternetReachability.hasConnection(ScheduleQuestion.this))
            {
                String etQues = etAskQuestion.getText().toString().trim();
                String quesSend = "";
                try
                {
                    // The UTF-8 bytes are Base64-encoded so any characters in the question survive
                    // inside the JSON and URL; with DEFAULT flags Android's Base64 may add line
                    // breaks, which are encoded along with the rest.
                    quesSend = Base64.encodeToString(etQues.getBytes("UTF-8"), Base64.DEFAULT);
                }
                catch (UnsupportedEncodingException e)
                {
                    e.printStackTrace();
                }

                // The ask controls stay disabled until this task's onPostExecute runs.
                new ScheduleAskQuestion(this, quesSend).execute();
            } else
            {
                // No request is made on this path, so the controls must be re-enabled here or the
                // user could never ask again.
                ivAskQuestion.setClickable(true);
                viewAskQues.setClickable(true);
                ivAskQuestion.setEnabled(true);
                viewAskQues.setEnabled(true);

                InternetReachability.showConnectionErrorMessage(this);
            }
        }
        else
        {
            ivAskQuestion.setClickable(true);
            viewAskQues.setClickable(true);
            ivAskQuestion.setEnabled(true);
            viewAskQues.setEnabled(true);

            Toast.makeText(this, "Enter some question first", Toast.LENGTH_SHORT).show();
        }
    }

    // GET SCHEDULE QUESTION POPULAR ASYNCTASK
    class ScheduleQuestionPopularAsync extends AsyncTask<Void, Void, String>
    {
        /**
         * The context is used only to create the progress indicator.
         */
        private Context context;
        /**
         * A new task starts with an empty list, so every load rebuilds the popular rows from
         * scratch.
         */
        private List<ScheduleQuestionPopular> scheduleQuestionPopularList = new ArrayList<ScheduleQuestionPopular>();
        private ActivityIndicator activityIndicator;
        private String getRequestBody;

        /**
         * Shows the progress indicator at construction time, before execute is called, so the
         * spinner is already up while the request is queued.
         */
        public ScheduleQuestionPopularAsync(Context context, String requestBody)
        {
            this.context = context;
            this.getRequestBody = requestBody;
            activityIndicator = new ActivityIndicator(this.context);
            activityIndicator.show();
        }

        @Override
        protected String doInBackground(Void... params)
        {
            // Runs off the UI thread; the raw reply string, possibly null or empty, is handed to
            // onPostExecute unparsed.
            return GeneralHelper.callWS(getRequestBody);
        }

        @Override
        protected void onPostExecute(String result)
        {
            super.onPostExecute(result);

            // A null or empty reply skips all parsing and leaves the views as they were, but still
            // falls through to dismiss the indicator.
            if (result != null && !result.isEmpty())
            {
                // One bean is filled per array element; fields missing from the element are never
                // set on that bean.
                ScheduleQuestionPopular scheduleQuestionPopular = new ScheduleQuestionPopular ();

                try
                {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.has("popular"))
                    {
                        JSONArray jsonArray = jsonObject.getJSONArray("popular");
                        // A present but empty "popular" array shows the no-question layout, while
                        // a missing "popular" key changes no views at all.
                        if (jsonArray.length() != 0)
                        {
                            linearPopular.setVisibility(View.VISIBLE);
                            linearNoQuestion.setVisibility(View.GONE);

                            for (int i = 0; i < jsonArray.length(); i++)
                            {
                                JSONObject obj = jsonArray.getJSONObject(i);

                                if (obj.has("user_id"))
                                    scheduleQuestionPopular.setUser_id(obj.getString("user_id"));

                                if (obj.has("question_id"))
                                    scheduleQuestionPopular.setQuestion_id(obj.getString("question_id"));

                                if (obj.has("question"))
                                    scheduleQuestionPopular.setQuestion(obj.getString("question"));

                                if (obj.has("likes"))
                                    scheduleQuestionPopular.setLikes(obj.getString("likes"));

                                if (obj.has("firstname"))
                                    scheduleQuestionPopular.setFirstname(obj.getString("firstname"));

                                if (obj.has("lastname"))
                                    scheduleQuestionPopular.setLastname(obj.getString("lastname"));

                                if (obj.has("profile_img"))
                                    scheduleQuestionPopular.setProfile_img(obj.getString("profile_img"));

                                if (obj.has("designation"))
                                    scheduleQuestionPopular.setDesignation(obj.getString("designation"));

                                if (obj.has("organization"))
                                    scheduleQuestionPopular.setOrganization(obj.getString("organization"));

                                if (obj.has("aboutme"))
                                    scheduleQuestionPopular.setAboutme(obj.getString("aboutme"));

                                if (obj.has("fb_id"))
                                    scheduleQuestionPopular.setFb_id(obj.getString("fb_id"));

                                if (obj.has("linkedin_public_url"))
                                    scheduleQuestionPopular.setLinkedin_public_url(obj.getString("linkedin_public_url"));

                                if (obj.has("twitter_public_url"))
                                    scheduleQuestionPopular.setTwitter_public_url(obj.getString("twitter_public_url"));

                                if (obj.has("is_like"))
                                    scheduleQuestionPopular.setIs_like(obj.getString("is_like"));

                                if (obj.has("is_bookmark"))
                                    scheduleQuestionPopular.setIsbookmark(obj.getString("is_bookmark"));

                                // The bean is added and then replaced with a new one, so each list
                                // entry is a distinct object; reusing one instance would make
                                // every row show the last element's values. An array of three
                                // elements yields three separate beans.
                                scheduleQuestionPopularList.add(scheduleQuestionPopular);
                                scheduleQuestionPopular = new ScheduleQuestionPopular();
                            }

                            // The adapter is created only after the whole array is parsed, so the
                            // list view never sees a partly built list.
                            adapterPopularQues = new CustomScheduleQuestionPopular(ScheduleQuestion.this, scheduleQuestionPopularList);
                            lvPopularQuestions.setAdapter(adapterPopularQues);
                        }
                        else
                        {
                            // Swaps the list container for the no-question layout when the server
                            // returns zero popular questions.
                            linearPopular.setVisibility(View.GONE);
                            linearNoQuestion.setVisibility(View.VISIBLE);
                        }
                    }
                }
                catch (JSONException e)
                {
                    // A malformed reply or a non-object array element stops parsing here; views
                    // changed before the failure stay changed and no new adapter is set.
                    e.printStackTrace();
                }
            }

            // Dismissal sits outside the try and the result check, so the indicator closes on
            // success, empty reply and parse failure alike.
            if (activityIndicator.isShowing())
            {
                activityIndicator.dismiss();
            }
        }
    }

    // GET SCHEDULE QUESTION RECENT ASYNCTASK
    class ScheduleQuestionRecentAsync extends AsyncTask<Void, Void, String>
    {
        private Context context;
        private String getRequestBody;
        private ActivityIndicator activityIndicator;
        private List<ScheduleQuestionRecent> scheduleQuestionRecentList = new ArrayList<ScheduleQuestionRecent>();

        /**
         * Same lifecycle as the popular task: the indicator appears at construction and is
         * dismissed at the end of onPostExecute.
         */
        public ScheduleQuestionRecentAsync(Context context, String requestBody)
        {
            this.context = context;
            this.getRequestBody = requestBody;

            activityIndicator = new ActivityIndicator(this.context);
            activityIndicator.show();
        }

        @Override
        protected String doInBackground(Void... params)
        {
            // Returns the raw reply for parsing on the UI thread in onPostExecute.
            return GeneralHelper.callWS(getRequestBody);
        }

        @Override
        protected void onPostExecute(String result)
        {
            super.onPostExecute(result);

            // A null or empty reply leaves the recent views untouched apart from dismissing the
            // indicator.
            if (result != null && !result.isEmpty())
            {
                ScheduleQuestionRecent scheduleQuestionRecent = new ScheduleQuestionRecent();

                try
                {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only the "recent" array is read; a reply without that key changes no views.
                    if (jsonObject.has("recent"))
                    {
                        JSONArray jsonArray = jsonObject.getJSONArray("recent");
                        if (jsonArray.length() != 0)
                        {
                            linearRecent.setVisibility(View.VISIBLE);
                            linearNoQuestion.setVisibility(View.GONE);

                            for (int i = 0; i < jsonArray.length(); i++)
                            {
                                JSONObject obj = jsonArray.getJSONObject(i);

                                if (obj.has("user_id"))
                                    scheduleQuestionRecent.setUser_id(obj.getString("user_id"));

                                if (obj.has("question_id"))
                                    scheduleQuestionRecent.setQuestion_id(obj.getString("question_id"));

                                if (obj.has("question"))
                                    scheduleQuestionRecent.setQuestion(obj.getString("question"));

                                if (obj.has("likes"))
                                    scheduleQuestionRecent.setLikes(obj.getString("likes"));

                                if (obj.has("firstname"))
                                    scheduleQuestionRecent.setFirstname(obj.getString("firstname"));

                                if (obj.has("lastname"))
                                    scheduleQuestionRecent.setLastname(obj.getString("lastname"));

                                if (obj.has("profile_img"))
                                    scheduleQuestionRecent.setProfile_img(obj.getString("profile_img"));

                                if (obj.has("designation"))
                                    scheduleQuestionRecent.setDesignation(obj.getString("designation"));

                                if (obj.has("organization"))
                                    scheduleQuestionRecent.setOrganization(obj.getString("organization"));

                                if (obj.has("aboutme"))
                                    scheduleQuestionRecent.setAboutme(obj.getString("aboutme"));

                                if (obj.has("is_like"))
                                    scheduleQuestionRecent.setIs_like(obj.getString("is_like"));

                                if (obj.has("fb_id"))
                                    scheduleQuestionRecent.setFb_id(obj.getString("fb_id"));

                                if (obj.has("linkedin_public_url"))
                                    scheduleQuestionRecent.setLinkedin_public_url(obj.getString("linkedin_public_url"));

                                if (obj.has("twitter_public_url"))
                                    scheduleQuestionRecent.setTwitter_public_url(obj.getString("twitter_public_url"));

                                if (obj.has("is_bookmark"))
                                    scheduleQuestionRecent.setIsbookmark(obj.getString("is_bookmark"));

                                // Adding and then replacing the bean keeps every list entry a
                                // separate object, one per array element.
                                scheduleQuestionRecentList.add(scheduleQuestionRecent);
                                scheduleQuestionRecent = new ScheduleQuestionRecent();
                            }

                            adapterRecentQues = new CustomScheduleQuestionRecent(ScheduleQuestion.this, scheduleQuestionRecentList);
                            lvRecentQuestions.setAdapter(adapterRecentQues);
                        }
                        else
                        {
                            // Shows the no-question layout in place of the recent list when the
                            // array is empty.
                            linearRecent.setVisibility(View.GONE);
                            linearNoQuestion.setVisibility(View.VISIBLE);
                        }
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            if (activityIndicator.isShowing())
            {
                activityIndicator.dismiss();
            }
        }
    }

    // SCHEDULE POST QUESTION ASYNTASK
    public class ScheduleAskQuestion extends AsyncTask<Void, Void, String>
    {
        private Context context;
        private ActivityIndicator activityIndicator;
        private String url;

        /**
         * Builds the post URL once at construction from event_id, agenda_id, the logged-in user_id
         * and the already Base64-encoded question, then shows the progress indicator.
         */
        public ScheduleAskQuestion(Context mContext, String mQuestion)
        {
            this.context = mContext;
            activityIndicator = new ActivityIndicator(context);
            activityIndicator.show();

            JSONObject jsonObject = new JSONObject();

            try
            {
                jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                jsonObject.put("agenda_id", agenda_id);
                // Unlike the list request, the user id here is read through
                // usaerLoginPreferenceUtil rather than generalHelper.
                jsonObject.put("user_id", usaerLoginPreferenceUtil.loadPreferences("logged_in_user_id"));
                jsonObject.put("question", mQuestion);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }

            // The JSON text is URI-encoded before being appended, as in the list request.
            url = UtilityEventApp.URL_FOR_SCHEDULE_ASK_QUESTION + GeneralHelper.uriEncoding(jsonObject.toString());
        }

        @Override
        protected String doInBackground(Void... params)
        {
            // Sends the prebuilt URL off the UI thread and passes the raw reply to onPostExecute.
            return GeneralHelper.callWS(url);
        }

        @Override
        protected void onPostExecute(String result)
        {
            super.onPostExecute(result);

            // Re-enabling happens first and unconditionally, so the ask controls come back even
            // when the reply is empty, malformed or reports a failure.
            ivAskQuestion.setClickable(true);
            viewAskQues.setClickable(true);
            ivAskQuestion.setEnabled(true);
            viewAskQues.setEnabled(true);


            if (result != null && !result.isEmpty())
            {
                try
                {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.has("status"))
                    {
                        // Only a "status" of "Success", compared case-insensitively, clears the
                        // text box and reloads the popular list; any other status leaves the
                        // question text in place so it can be sent again.
                        if (jsonObject.getString("status").equalsIgnoreCase("Success"))
                        {
                            etAskQuestion.setText("");

                            // RELOAD THE POPULAR QUESTIONS
                            new ScheduleQuestionPopularAsync(ScheduleQuestion.this, getScheduleQuesPopular()).execute();
                        }
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
            // The popular reload started above has its own indicator, so this dismissal closes
            // only the post's indicator.
            if (activityIndicator.isShowing())
            {
                activityIndicator.dismiss();
            }
        }
    }
}
