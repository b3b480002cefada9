/*
 * Shows four fixed e-paper entries and opens each one's address through an ACTION_VIEW intent.
 * onCreateView tints the action bar, applies the Roboto typeface to four labels and registers the
 * fragment itself as their click listener. onClick then maps the clicked view's id to one of four
 * address fields and starts the matching intent.
 */
package com.zenbetra.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

/**
 * Implements the click listener so one onClick handles all four entries by view id.
 */
public class EPaperFragment extends Fragment implements View.OnClickListener {

    //region Class Variable
    private TextView tvEpaper1,tvEpaper2,tvEpaper3,tvEpaper4;
    private GeneralHelper generalHelper;
    private Typeface typeface;
    private TableRow tableEpaper1,tableEpaper2,tableEpaper3,tableEpaper4;

    /**
     * Fixed addresses; the number in each field name matches the tvEpaper label that opens it.
     */
    private String epaper1="https://files.example/epaper/1/view";
    private String epaper2="https://files.example/epaper/2/view";
    private String epaper3="https://files.example/epaper/3/view";
    private String epaper4="https://files.example/epaper/4/view";
    //endregion

    //region Override Method
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_epaper, container, false);

        setHasOptionsMenu(true);
        ((HomeActivityOrganizerEvents)getActivity()).getSupportActionBar().show();

        generalHelper = new GeneralHelper(getActivity());
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));


        // One typeface instance is loaded here and shared by all four labels.
        typeface=generalHelper.fontTypeFace(UtilityEventApp.Roboto);

        tableEpaper1=(TableRow)view.findViewById(R.id.tableEpaper1);
        tableEpaper2=(TableRow)view.findViewById(R.id.tableEpaper2);
        tableEpaper3=(TableRow)view.findViewById(R.id.tableEpaper3);
        tableEpaper4=(TableRow)view.findViewById(R.id.tableEpaper4);

        tvEpaper1=(TextView) view.findViewById(R.id.tvEpaper1);
        tvEpaper2=(TextView) view.findViewById(R.id.tvEpaper2);
        tvEpaper3=(TextView) view.findViewById(R.id.tvEpaper3);
        tvEpaper4=(TextView) view.findViewById(R.id.tvEpaper4);

        tvEpaper1.setTypeface(typeface);
        tvEpaper2.setTypeface(typeface);
        tvEpaper3.setTypeface(typeface);
        tvEpaper4.setTypeface(typeface);

        // The fragment is the listener, so clicks arrive in onClick below.
        tvEpaper1.setOnClickListener(this);
        tvEpaper2.setOnClickListener(this);
        tvEpaper3.setOnClickListener(this);
        tvEpaper4.setOnClickListener(this);

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears the menu so this screen shows no options items.
        menu.clear();
    }

    @Override
    public void onClick(View view) {
        // Each row id and its label id share one case, so either id opens the same address.
        switch (view.getId()){


           case R.id.tableEpaper1:
           case R.id.tvEpaper1:
               // ACTION_VIEW with a parsed Uri lets the system choose which installed app shows
               // the paper.
               Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse(epaper1));
               startActivity(intent3);
               break;

           case R.id.tableEpaper2:
           case R.id.tvEpaper2:
               Intent intent4 = new Intent(Intent.ACTION_VIEW, Uri.parse(epaper2));
               startActivity(intent4);
               break;

           case R.id.tableEpaper3:
           case R.id.tvEpaper3:
               Intent intent5 = new Intent(Intent.ACTION_VIEW, Uri.parse(epaper3));
               startActivity(intent5);
               break;

           case R.id.tableEpaper4:
           case R.id.tvEpaper4:
               Intent intent6 = new Intent(Intent.ACTION_VIEW, Uri.parse(epaper4));
               startActivity(intent6);
               break;
       }

    }
    //endregion
}
