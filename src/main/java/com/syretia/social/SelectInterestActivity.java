/*
 * Lets the user tick any number of interests from the server's list and returns them on Done.
 * onCreate sets multiple-choice mode, shows the Done button and starts InterestListAsync only when
 * online. The task's onPostExecute fills interests, updates the message and sets the adapter. The
 * Done handler reads the list's checked positions and maps them back to interests by index.
 * Nothing is ticked on opening, since no earlier choice is read from the intent.
 */
package com.syretia.social;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenbetra.social.been.InterestInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The interest picker of the profile form. It lists the host's interests
 * ({status:"Success", data:[{interest_id, interest_name}]}) to tick any number of; Done closes it
 * with RESULT_OK and the ticked ones, in list order, in "send_interest_list_array_pref".
 */
public class SelectInterestActivity extends AppCompatActivity {

    /**
     * The adapter wraps this list, so list positions and indices here match.
     */
    private final ArrayList<InterestInfo> interests = new ArrayList<>();
    private ListView list;
    private TextView tvMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection);
        list = (ListView) findViewById(R.id.lvSelection);
        tvMessage = (TextView) findViewById(R.id.tvSelectionMessage);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        View btnDone = findViewById(R.id.btnSelectionDone);
        // The shared selection layout's Done button is made visible only here; the single-choice
        // pickers close on a tap instead.
        btnDone.setVisibility(View.VISIBLE);
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<InterestInfo> chosen = new ArrayList<>();
                SparseBooleanArray checked = list.getCheckedItemPositions();
                // Walking the indices in order keeps the result in list order. Tapping Done before
                // the list loads returns an empty list with RESULT_OK.
                for (int i = 0; i < interests.size(); i++) {
                    // getCheckedItemPositions can return null; the guard then yields no choices.
                    if (checked != null && checked.get(i)) {
                        chosen.add(interests.get(i));
                    }
                }
                Intent result = new Intent();
                result.putParcelableArrayListExtra("send_interest_list_array_pref", chosen);
                setResult(RESULT_OK, result);
                finish();
            }
        });

        if (InternetReachability.hasConnection(this)) {
            tvMessage.setText("Loading interests…");
            tvMessage.setVisibility(View.VISIBLE);
            new InterestListAsync().execute();
        } else {
            InternetReachability.showConnectionErrorMessage(this);
        }
    }

    private class InterestListAsync extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            return GeneralHelper.callWS(UtilityEventApp.URL_INTEREST);
        }

        @Override
        protected void onPostExecute(String result) {
            // A late reply for a closing screen is dropped before any view is touched.
            if (isFinishing()) {
                return;
            }
            // Shown unless parsing succeeds with at least one interest. A server "msg" replaces it
            // on a refusal, and a parse error part way through keeps the items read so far.
            String message = "Could not load the interests";
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.optString("status").equalsIgnoreCase("Success")) {
                    JSONArray data = jsonObject.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        interests.add(new InterestInfo(item.getString("interest_id"), item.getString("interest_name")));
                    }
                    message = interests.isEmpty() ? "No interests" : null;
                } else if (jsonObject.has("msg")) {
                    message = jsonObject.getString("msg");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvMessage.setText(message);
            tvMessage.setVisibility(message == null ? View.GONE : View.VISIBLE);
            // Set whatever the outcome, after interests is filled, so the list shows exactly the
            // interests parsed.
            list.setAdapter(new ArrayAdapter<>(SelectInterestActivity.this,
                    android.R.layout.simple_list_item_multiple_choice, interests));
        }
    }
}
