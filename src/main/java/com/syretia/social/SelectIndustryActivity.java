/*
 * Lets the user pick one industry from the list fetched from the server and returns it to the
 * caller. onCreate sets single-choice mode and the tap handler, then starts IndustryListAsync only
 * when a connection exists. The task's onPostExecute parses the reply into industries, sets the
 * status message and calls showIndustries, which builds the adapter and ticks the previously
 * chosen name. Offline, nothing is loaded and the list stays empty.
 */
package com.syretia.social;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenbetra.social.been.IndustryInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The industry picker of the profile form. It lists the host's industries
 * ({status:"Success", data:[{industry_id, industry_name}]}) with the one named in
 * "selected_industry_pref" ticked; a tap closes it with RESULT_OK and the IndustryInfo in
 * "send_industry_class_pref".
 */
public class SelectIndustryActivity extends AppCompatActivity {

    /**
     * Filled only in the task's onPostExecute on the main thread. Tap positions index straight
     * into it, since the adapter wraps this same list.
     */
    private final List<IndustryInfo> industries = new ArrayList<>();
    private ListView list;
    private TextView tvMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection);
        list = (ListView) findViewById(R.id.lvSelection);
        tvMessage = (TextView) findViewById(R.id.tvSelectionMessage);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen IndustryInfo goes back whole in the result extra, and finishing right
                // away delivers it to the caller's result handler.
                Intent result = new Intent();
                result.putExtra("send_industry_class_pref", industries.get(position));
                setResult(RESULT_OK, result);
                finish();
            }
        });

        if (InternetReachability.hasConnection(this)) {
            tvMessage.setText("Loading industries…");
            tvMessage.setVisibility(View.VISIBLE);
            new IndustryListAsync().execute();
        } else {
            InternetReachability.showConnectionErrorMessage(this);
        }
    }

    private void showIndustries() {
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, industries));
        // A null or unknown name ticks nothing. With duplicate names, single-choice mode keeps
        // only the last match ticked.
        String selected = getIntent().getStringExtra("selected_industry_pref");
        for (int i = 0; i < industries.size(); i++) {
            if (industries.get(i).getIndustrName().equals(selected)) {
                list.setItemChecked(i, true);
            }
        }
    }

    private class IndustryListAsync extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            return GeneralHelper.callWS(UtilityEventApp.URL_FOR_INDUSTRY_LIST);
        }

        @Override
        protected void onPostExecute(String result) {
            // A reply that arrives after the screen started closing is dropped, so no views of a
            // finishing activity are touched.
            if (isFinishing()) {
                return;
            }
            // Kept when the reply is null, is not JSON or lacks the expected fields. Items parsed
            // before a bad one stay in the list.
            String message = "Could not load the industries";
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.optString("status").equalsIgnoreCase("Success")) {
                    JSONArray data = jsonObject.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        industries.add(new IndustryInfo(item.getString("industry_id"), item.getString("industry_name")));
                    }
                    // null means success with at least one item, which hides the message.
                    message = industries.isEmpty() ? "No industries" : null;
                } else if (jsonObject.has("msg")) {
                    message = jsonObject.getString("msg");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvMessage.setText(message);
            tvMessage.setVisibility(message == null ? View.GONE : View.VISIBLE);
            // Runs on failure too, so an adapter is always set, empty when nothing was parsed.
            showIndustries();
        }
    }
}
