/*
 * Shows one fixed organization event (id "1437"): its name, HTML description and cover image, plus
 * buttons that open web pages, toggle the description length, open the drawer or share the text.
 * onCreateView first looks in the first EventInfoListArrayRealm row in Realm for cached data. If
 * nothing is found and the device is online, it starts GetEventDetailAsync, whose callback also
 * ends in getEventData, so cached and fetched data are rendered and saved to preferences in the
 * same way. onResume starts GetEventDetailAsyncOffline with the same request URL whenever a
 * connection exists.
 */
package com.zenbetra.fragmentorganization;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torritra.floatingbutton.FloatingActionButton;
import com.zenbetra.social.been.EventInfo;
import com.zenbetra.social.been.ResuiltInfoItem;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;
import com.quabelix.social.async.GetEventDetailAsync;
import com.quabelix.social.async.GetEventDetailAsyncOffline;
import com.melvonia.EventInfoListArrayRealm;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentAboutOrganization extends Fragment implements View.OnClickListener
{
    private FloatingActionButton fb_share;
    private ImageView ivDrawer,ivYoutube,ivTwitter,ivFacebook;
    private RelativeLayout relEventInfo,relTopEvent;
    private ImageView ivEventCover;
    private TextView tvNameEvent,tvDetailHead,tvDetailEvent,tvReadMore ;
    private Button btnVisitWebsite;
    private Realm realm;
    private EventInfoListArrayRealm eventInfoListArrayRealm;
    private EventInfo eventInfo;
    private GeneralHelper generalHelper;
    /**
     * Handed to GetEventDetailAsync in onCreateView; when invoked it passes the result's EventInfo
     * to getEventData, the same method the cached path uses.
     */
    private GetEventDetailAsync.EventDetailInterface eventDetailInterface=new GetEventDetailAsync.EventDetailInterface() {
        @Override
        public void onGettingDetail(ResuiltInfoItem resultInfo) {
            getEventData(resultInfo.getEventInfo());
        }
    };

    private ImageLoader imageLoader;
    private Typeface typeFace;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_about_organization,container,false);
        ((HomeActivityOrganizerEvents)getActivity()).getSupportActionBar().hide();
        // On API 21 and up the status bar is made transparent and content is laid out behind it.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and the translucent flag cleared for
        // setStatusBarColor to take effect.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        }
        // The typeface and image loader are created before the views use them and before
        // getEventData can run at the end of this method.
        generalHelper=new GeneralHelper(getActivity());
        typeFace=generalHelper.fontTypeFace(UtilityEventApp.Roboto);
        imageLoader=new ImageLoader(getContext());
        ivDrawer=(ImageView)view.findViewById(R.id.ivDrawer);
        ivEventCover=(ImageView)view.findViewById(R.id.ivEventCover) ;
        tvNameEvent=(TextView)view.findViewById(R.id.tvEventName) ;
        tvDetailHead=(TextView)view.findViewById(R.id.tvDetailHead);
        tvDetailEvent=(TextView)view.findViewById(R.id.tvDetail) ;
        btnVisitWebsite=(Button)view.findViewById(R.id.btnJoin);
        ivYoutube=(ImageView)view.findViewById(R.id.ivYoutube);
        ivTwitter=(ImageView)view.findViewById(R.id.ivTwitter);
        ivFacebook=(ImageView)view.findViewById(R.id.ivFacebook);
        relTopEvent=(RelativeLayout)view.findViewById(R.id.relTopEvent);
        tvReadMore=(TextView)view.findViewById(R.id.tvReadMore);
        ivDrawer=(ImageView)view.findViewById(R.id.ivDrawer);
        relEventInfo=(RelativeLayout)view.findViewById(R.id.relEventInfo);
        fb_share=(FloatingActionButton)view.findViewById(R.id.fb_Share);
        fb_share.setImageDrawable(getResources().getDrawable(R.drawable.share_icon_info));



        btnVisitWebsite.setText("Visit Website");
        btnVisitWebsite.setTypeface(typeFace);
        btnVisitWebsite.setBackgroundColor(getResources().getColor(R.color.organization_app_color));




        tvNameEvent.setTypeface(typeFace);
        tvDetailEvent.setTypeface(typeFace);
        tvDetailHead.setTypeface(typeFace);
        tvReadMore.setTypeface(typeFace);
        tvReadMore.setTextColor(getResources().getColor(R.color.organization_app_color));
        tvReadMore.setOnClickListener(this);
        ivFacebook.setOnClickListener(this);
        ivTwitter.setOnClickListener(this);
        ivYoutube.setOnClickListener(this);

        btnVisitWebsite.setOnClickListener(this);
        fb_share.setOnClickListener(this);
        ivDrawer.setOnClickListener(this);
        // Color.parseColor throws IllegalArgumentException if the string from loadPreferences is
        // not a valid color, which would crash view creation.
        fb_share.setColorNormal(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        fb_share.setColorPressed(Color.parseColor(generalHelper.loadPreferences("#eb7023")));

        // The default cover stays visible until getEventData loads the real image, or for good if
        // no data arrives.
        ivEventCover.setImageDrawable(getResources().getDrawable(R.drawable.cover_image_default));

        // The root view must be focusable in touch mode to receive key events, otherwise the back
        // key never reaches this listener.
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch(keyCode)
                {
                    case KeyEvent.KEYCODE_BACK:
                        // Only ACTION_UP shows the dialog, so one press opens it once. The
                        // ACTION_DOWN event falls through to return false, while returning true on
                        // the up event stops the activity from also handling back.
                        if(event.getAction()==KeyEvent.ACTION_UP) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.AppCompatAlertDialogStyle);
                            builder.setTitle("Confirmation");
                            builder.setMessage("Are you sure you want to exit");
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // OK finishes the whole host activity rather than just leaving
                                    // this fragment.
                                    getActivity().finish();
                                }
                            });
                            // With a null listener, Cancel only dismisses the dialog.
                            builder.setNegativeButton("Cancel", null);

                            builder.show();

                            return true;
                        }
                        break;
                }
                return false;
            }
        });
        // The Realm instance is kept in a field. If no EventInfoListArrayRealm row exists, or it
        // holds no entry for "1437", eventInfo stays null and the network path below runs.
        realm=Realm.getDefaultInstance();
        eventInfoListArrayRealm=realm.where(EventInfoListArrayRealm.class).findFirst();
        if(eventInfoListArrayRealm!=null)
        {
            eventInfo= eventInfoListArrayRealm.getEventinfo("1437");
        }
        if(eventInfo==null)
        {
            // Connectivity is checked through the activity's static field rather than this
            // fragment's context.
            if(InternetReachability.hasConnection(HomeActivityOrganizerEvents.activityOrganizerEvents))
            {
                relEventInfo.setVisibility(View.VISIBLE);
                relTopEvent.setVisibility(View.VISIBLE);
                ivDrawer.setVisibility(View.VISIBLE);
                // THREAD_POOL_EXECUTOR lets this task run alongside others instead of queuing on
                // AsyncTask's default serial executor.
                new GetEventDetailAsync(getContext(),eventDetailInterface,getEventDetail(),true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            else
            {
                // Offline with no cache, only the info panel is hidden; relTopEvent and ivDrawer
                // keep whatever visibility the layout gives them.
                relEventInfo.setVisibility(View.GONE);
                InternetReachability.showConnectionErrorMessage(getActivity());
            }
        }
        else {
            // Cached data is rendered at once with no fetch here, though onResume may still start
            // the offline task.
            relEventInfo.setVisibility(View.VISIBLE);
            relTopEvent.setVisibility(View.VISIBLE);
            ivDrawer.setVisibility(View.VISIBLE);
            getEventData(eventInfo);
        }
        return view;
    }
    /**
     * Builds the request URL: the JSON {"event_id":"1437","user_id":""} is serialized, URI-encoded
     * by GeneralHelper and appended to URL_FOR_EVENT_DETAIL. Putting string values under non-null
     * keys does not throw JSONException, so the catch does not run.
     */
    private String getEventDetail()
    {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("event_id","1437");
            jsonObject.put("user_id","");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return UtilityEventApp.URL_FOR_EVENT_DETAIL+GeneralHelper.uriEncoding(jsonObject.toString());
    }
    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivityOrganizerEvents)getActivity()).getSupportActionBar().hide();
        if(InternetReachability.hasConnection(getContext())){
            new GetEventDetailAsyncOffline(getActivity(),getEventDetail()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * One handler serves every clickable view, choosing the action by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.btnJoin:

                // Each link opens inside WebViewActivityOrganization, which receives the address
                // as the "url" extra and the screen name as "title".
                Intent intent=new Intent(getContext(),WebViewActivityOrganization.class);
                intent.putExtra("url","http://organization.example/");
                intent.putExtra("title","Website");
                startActivity(intent);
                break;
            case R.id.tvReadMore:
                // A max-line count above 15 means the text is expanded (Integer.MAX_VALUE), so it
                // collapses to 15 and the label reads MORE. Any other value expands it. If the
                // layout starts at 15, the first tap goes 15 to MAX_VALUE, and the next goes back
                // to 15.
                if (tvDetailEvent.getMaxLines() > 15) {
                    tvDetailEvent.setMaxLines(15);
                    tvReadMore.setText("MORE");
                    tvReadMore.setTypeface(typeFace);
                } else {
                    tvDetailEvent.setMaxLines(Integer.MAX_VALUE);
                    tvReadMore.setText("LESS");tvReadMore.setFocusableInTouchMode(true);
                    tvDetailEvent.setFocusableInTouchMode(true);
                    tvReadMore.setTypeface(typeFace);

                }
                break;
            // Uses the host activity's static drawer field; it opens from the left edge.
            case R.id.ivDrawer: HomeActivityOrganizerEvents.drawer.openDrawer(Gravity.LEFT);
                    break;
            case R.id.ivYoutube:Intent intent1=new Intent(getContext(),WebViewActivityOrganization.class);
                intent1.putExtra("url","https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
                intent1.putExtra("title","Youtube");
                startActivity(intent1);
                break;
            case R.id.ivTwitter:Intent intent2=new Intent(getContext(),WebViewActivityOrganization.class);
                intent2.putExtra("url","https://twitter.com/ExampleOrganization");
                intent2.putExtra("title","Twitter");
                startActivity(intent2);
                break;
            case R.id.ivFacebook:Intent intent3=new Intent(getContext(),WebViewActivityOrganization.class);
                intent3.putExtra("url","https://www.facebook.com/ExampleOrganization/");
                intent3.putExtra("title","Facebook");
                startActivity(intent3);
                break;

            case R.id.fb_Share:
                shareTextImage();
                break;
        }
    }

    /**
     * Builds a plain-text ACTION_SEND from the name and description as currently shown, so both
     * are empty if no data has loaded yet. createChooser shows the app picker on every share
     * instead of a saved default.
     */
    private void shareTextImage() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Event Detail");
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                "\nOrganization Name: "+tvNameEvent.getText().toString()+
                        "\nOrganization Details: "+tvDetailEvent.getText().toString()+
                        "\n\nJoin the event to network with people coming to the event.\nhttps://play.google.com/store/apps/details?id=com.syretia.social");

        startActivity(Intent.createChooser(shareIntent, "Share!"));
        // Restores the info panel to full opacity after the chooser is launched.
        relEventInfo.setAlpha(1f);

    }

    /**
     * A null argument leaves every view unchanged. For the name and description, null and empty
     * both yield empty text. The name saved to preferences is the text view's content, but the
     * description is saved raw as HTML, and may be null. The start and end dates are saved inside
     * a try that discards any exception. The colors are then reapplied, and the cover image is
     * requested.
     */
    private void getEventData(EventInfo eventInfo) {
        if(eventInfo!=null)
        {
            if(eventInfo.getEventName()!=null)
            {
                // equalsIgnoreCase("") is just an emptiness test; toString on the returned value
                // changes nothing before the comparison.
                if(eventInfo.getEventName().toString().equalsIgnoreCase(""))
                {
                    tvNameEvent.setText("");
                    generalHelper.savePreferences("event_name",tvNameEvent.getText().toString());
                }
                else
                {
                    tvNameEvent.setText(eventInfo.getEventName());
                    generalHelper.savePreferences("event_name",tvNameEvent.getText().toString());
                }

            }
            else
            {
                tvNameEvent.setText("");
                generalHelper.savePreferences("event_name",tvNameEvent.getText().toString());
            }
            if(eventInfo.getEventDescription()!=null)
            {
                if(eventInfo.getEventDescription().toString().equalsIgnoreCase(""))
                {
                    tvDetailEvent.setText("");
                    generalHelper.savePreferences("event_about",eventInfo.getEventDescription());
                }
                else
                {
                    String detail=eventInfo.getEventDescription();
                    // Html.fromHtml turns the description's tags into styled text, so the share
                    // text built later holds the rendered text, not the markup.
                    tvDetailEvent.setText(Html.fromHtml(detail));
                    generalHelper.savePreferences("event_about",eventInfo.getEventDescription());
                }

            }
            else
            {tvDetailEvent.setText("");
                generalHelper.savePreferences("event_about",eventInfo.getEventDescription());
            }

            try{
                generalHelper.savePreferences("event_start_date",eventInfo.getEventDate());
                generalHelper.savePreferences("event_end_date",eventInfo.getEventEndDate());
            }catch(Exception e){

            }
            // Reapplies the preference-derived color used in onCreateView to the read-more label
            // and the share button.
            tvReadMore.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
            fb_share.setColorNormal(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
            fb_share.setColorPressed(Color.parseColor(generalHelper.loadPreferences("#eb7023")));

            try{
                // The cover URL is URL_COVERIMAGE_EVENT_THUMB with the cover file name appended.
                // The ProgressBar is created for the call and is not added to this layout here,
                // and R.drawable.cover_image_default is passed as the fallback image.
                imageLoader.DisplayImage(UtilityEventApp.URL_COVERIMAGE_EVENT_THUMB+eventInfo.getCoverImage(),ivEventCover,false,new ProgressBar(getActivity()),false,R.drawable.cover_image_default);}
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    }
}
