/*
 * Builds the country list on the device, with no network call, and returns the tapped name.
 */
package com.syretia.social;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The country picker of the profile form: the ISO countries by their English names, in
 * alphabetical order. A tap closes it with RESULT_OK and the name in "send_country_name_pref".
 */
public class SelectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection);
        final List<String> countries = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            // A Locale with only a country code gives that country's name in English; for example,
            // "FR" becomes "France".
            countries.add(new Locale("", code).getDisplayCountry(Locale.ENGLISH));
        }
        // The English collator orders names by letter and ignores accents, so a name that starts
        // with an accented letter sorts with its base letter instead of after "Z", as plain string
        // order would place it.
        Collections.sort(countries, Collator.getInstance(Locale.ENGLISH));

        ListView list = (ListView) findViewById(R.id.lvSelection);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, countries));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent result = new Intent();
                // countries is final and unchanged after sorting, so the tapped position maps
                // straight to the shown name.
                result.putExtra("send_country_name_pref", countries.get(position));
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }
}
