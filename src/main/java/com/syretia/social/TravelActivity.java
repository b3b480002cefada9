package com.syretia.social;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.zenbetra.social.been.EventAgendaInfo;
import com.zenbetra.social.been.ExhibitorInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;
import com.quabelix.social.async.VirtualAssitantExhibitorGetDataAsync;
import com.quabelix.social.async.VirtualAssitantSessionGetDataAsync;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that shows urlToShow in a WebView and turns taps on links to the event host into
 * exhibitor or session screens, without the WebView following them.
 */
public class TravelActivity extends Fragment {
    private View viewNoConnection,NoMap;

    private WebView web;

    /**
     * These keep their last parsed value across taps, so a link with fewer path segments reuses
     * the screen, action or id from an earlier link.
     */
    private String screen =  "", action = "", user_id = "";

    private String urlToShow = "";

    private GeneralHelper generalHelper;

    private ActivityIndicator activityIndicator;

    public TravelActivity(){
    }

    /**
     * The url is also kept in the arguments, which the system gives back to a fragment that it
     * recreates through the no-argument constructor.
     */
    public TravelActivity(String url){
        this.urlToShow = url;
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        setArguments(arguments);
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.activity_travel, container, false);
        if (getArguments() != null)
            urlToShow = getArguments().getString("url");
        generalHelper = new GeneralHelper(getActivity());

        ((HomeActivityOrganizerEvents)getActivity()).getSupportActionBar().show();

        generalHelper = new GeneralHelper(getActivity());

        // The view must be focusable in touch mode, or it never receives the back key below.
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the back key's release is consumed, so one press asks once; returning false
                // lets every other key reach the default handling.
                if( keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP ) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
                    builder.setTitle("Confirmation");
                    builder.setMessage("Are you sure you want to exit");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id)
                        {
                            getActivity().finish();
                        }
                    });
                    builder.setNegativeButton("Cancel", null);
                    builder.show();
                    return true;
                } else {
                    return false;
                }
            }
        });

/*
* Changing the Action Bar color
*
* */
        ((HomeActivityOrganizerEvents)getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

        // Status bar colouring and layout-fullscreen flags exist only from API 21, so older
        // devices keep the default bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN );
        }

        viewNoConnection = (View) view.findViewById(R.id.viewNoConnection);
        web = (WebView) view.findViewById(R.id.webView);
        NoMap = view.findViewById(R.id.NoMap);

        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        web.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // The indicator is not cancelable, so it only goes away through onPageFinished, the
        // callbacks, or the empty-url and no-connection branches.
        activityIndicator = new ActivityIndicator(getActivity());
        activityIndicator.setCancelable(false);
        activityIndicator.show();
        activityIndicator.setMessageOnProgress("Loading");

        web.setWebViewClient(new WebViewClient()
        {
            @Override

            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                 String aURL = url;

                System.out.println(url);
                // Expected form: scheme://host/screen/action/id
                String[] parts = aURL.split("/");

                if (parts.length > 2 && parts[2].equalsIgnoreCase("www.eventapp.example")){

                    if (parts.length > 3 && parts[3]!= null){
                        screen = parts[3];
                    }
                    if (parts.length > 4 && parts[4]!= null){
                        action = parts[4];
                    }
                    if (parts.length > 5 && parts[5]!= null){
                        user_id = parts[5];
                    }

                System.out.println("Screen -- " + screen);
                System.out.println("Action -- " + action);
                System.out.println("User-id -- " + user_id);


                // This compares the whole url, not the host, so it matches only when the url is
                // exactly that string.
                if (url.equals("www.sample.example")){
                    Toast.makeText(getActivity(), "Error occurred. Try again later.. " , Toast.LENGTH_SHORT).show();
                } else{

                    // Anything other than exhibitor/profile, session/profile or session/ask does
                    // nothing but is still swallowed by the return true below.
                    if (screen.equalsIgnoreCase("exhibitor")){
                        if (action.equalsIgnoreCase("profile")){
                            activityIndicator.show();
                            // The indicator stays up until the exhibitor callback answers.
                            new VirtualAssitantExhibitorGetDataAsync(getActivity(), requestDataExhibitorProfile(), virtualAssistantExhibitorDataInterface).execute();
                        }
                    } else if (screen.equalsIgnoreCase("session") ) {
                        if (action.equalsIgnoreCase("profile")) {
                            activityIndicator.show();
                            new VirtualAssitantSessionGetDataAsync(getActivity(), requestDataSessionProfile(), virtualAssistantSessionDataInterface).execute();
                        } else if(action.equalsIgnoreCase("ask")){
                            activityIndicator.show();
                            Intent intentQues = new Intent(getActivity(), ScheduleQuestion.class);
                            // For "ask" the last path segment is passed on as an agenda id, not a
                            // user id.
                            intentQues.putExtra("agendaID", user_id);
                            startActivity(intentQues);
                            activityIndicator.dismiss();
                        }
                    }

  }
            }
            else if(parts.length > 2 && parts[2].equalsIgnoreCase("eventapp.example")){
                    if (parts.length > 3 && parts[3]!= null){
                        screen = parts[3];
                    }
                    if (parts.length > 4 && parts[4]!= null){
                        action = parts[4];
                    }
                    if (parts.length > 5 && parts[5]!= null){
                        user_id = parts[5];
                    }

                    System.out.println("Screen -- " + screen);
                    System.out.println("Action -- " + action);
                    System.out.println("User-id -- " + user_id);


                    if (url.equals("www.sample.example")){
                        Toast.makeText(getActivity(), "Error occurred. Try again later.. " , Toast.LENGTH_SHORT).show();
                    } else{

                        if (screen.equalsIgnoreCase("exhibitor")){
                            if (action.equalsIgnoreCase("profile")){
                                activityIndicator.show();
                                new VirtualAssitantExhibitorGetDataAsync(getActivity(), requestDataExhibitorProfile(), virtualAssistantExhibitorDataInterface).execute();
                            }
                        } else if (screen.equalsIgnoreCase("session") ) {
                            if (action.equalsIgnoreCase("profile")) {
                                activityIndicator.show();
                                new VirtualAssitantSessionGetDataAsync(getActivity(), requestDataSessionProfile(), virtualAssistantSessionDataInterface).execute();
                            } else if(action.equalsIgnoreCase("ask")){
                                activityIndicator.show();
                                Intent intentQues = new Intent(getActivity(), ScheduleQuestion.class);
                                intentQues.putExtra("agendaID", user_id);
                                startActivity(intentQues);
                                activityIndicator.dismiss();
                            }
                        }

                    }
            }

            // Every url is consumed, so the WebView never navigates away from the first loaded
            // page.
            return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The indicator is also shown again for each routed link; finishing the page hides
                // whatever is showing.
                if (activityIndicator.isShowing()){
                    activityIndicator.cancel();

                }
            }

        });

        // With no connection the page is never loaded, so onPageFinished never runs and the
        // indicator shown above is cancelled here.
        if (InternetReachability.hasConnection(getActivity())){
            // An empty url means there is nothing to display: hide the WebView and show the no-map
            // view instead.
            if (urlToShow.equalsIgnoreCase("")){
                activityIndicator.cancel();
                web.setVisibility(View.GONE);
                NoMap.setVisibility(View.VISIBLE);
            } else{
                web.loadUrl(urlToShow);
            }
        } else{
            activityIndicator.cancel();
            web.setVisibility(View.GONE);
            viewNoConnection.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing the menu removes every item the activity added while this fragment is shown.
        menu.clear();
    }

    /*
* Here for the exhibitor calling request for the api
* */
    private String requestDataExhibitorProfile(){

        String request = "";

        JSONObject parammObj = new JSONObject();

        try {
            parammObj.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
            parammObj.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            parammObj.put("entity_id", user_id);
            parammObj.put("entity_type", "3");
            parammObj.put("action", "1");
            request = parammObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // If the JSON step fails, the request is empty and the url is sent with an empty encoded
        // parameter.
        return UtilityEventApp.URL_FOR_VIRTUAL_ASSISTANT_GET_DATA + GeneralHelper.uriEncoding(request);
    }

    /*
* Here for the session/agenda calling request for the api
* */
    private String requestDataSessionProfile(){

        String request = "";

        JSONObject parammObj = new JSONObject();

        try {
            parammObj.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
            parammObj.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            parammObj.put("entity_id", user_id);
            parammObj.put("entity_type", "4");
            parammObj.put("action", "1");
            request = parammObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return UtilityEventApp.URL_FOR_VIRTUAL_ASSISTANT_GET_DATA + GeneralHelper.uriEncoding(request);
    }
//++++++++++++++++++++++  Exhibitor Details ++++++++++++++++++++++++++++++++++++++++++++
//++++++++++++++++++++++  Exhibitor Details ++++++++++++++++++++++++++++++++++++++++++++
//++++++++++++++++++++++  Exhibitor Details ++++++++++++++++++++++++++++++++++++++++++++

    private VirtualAssitantExhibitorGetDataAsync.VirtualAssistantExhibitorDataInterface virtualAssistantExhibitorDataInterface = new VirtualAssitantExhibitorGetDataAsync.VirtualAssistantExhibitorDataInterface() {
        @Override
        public void getVirtualExhibitorAttendeeData(ExhibitorInfo exhibitorInfo) {
            // A non-success status only hides the indicator and opens nothing.
            if (exhibitorInfo.getStatus().equalsIgnoreCase("Success")){
                Intent launchExhibitor = new Intent(getActivity(), ExhibitorDetails.class);
                launchExhibitor.putExtra("exhibitor_activity_class_pref", (Parcelable) exhibitorInfo);
                startActivity(launchExhibitor);
            }
            activityIndicator.dismiss();
        }
    };

    private VirtualAssitantSessionGetDataAsync.VirtualAssistantSessionDataInterface virtualAssistantSessionDataInterface =  new VirtualAssitantSessionGetDataAsync.VirtualAssistantSessionDataInterface() {
        @Override
        public void getVirtualAssistantSessionData(EventAgendaInfo eventAgendaInfo) {
            // Unlike the exhibitor path, the indicator is dismissed before the detail screen
            // starts; a non-success status only hides it and opens nothing.
            if (activityIndicator.isShowing()){
                activityIndicator.dismiss();
            }
            if (eventAgendaInfo.getStatus().equalsIgnoreCase("Success")){
                Intent launchSchedule = new Intent(getActivity(), ScheduleDetail.class);
                launchSchedule.putExtra("schedule_info_pref", (Parcelable) eventAgendaInfo);
                startActivity(launchSchedule);

            }
        }
    };
}
