package com.syretia.social;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListAZ;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListPeople;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListRecent;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListZA;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torritra.floatingbutton.FloatingActionButton;
import com.zenbetra.adapter.CustomAdapterMutualFriends;
import com.torritra.floatingbutton.FloatingActionMenu;
import com.zenbetra.social.GridViewCustom;
import com.zenbetra.social.been.AttendeeInfo;
import com.zenbetra.social.been.BookmarkListUser;
import com.zenbetra.social.been.DiscussionCommentInfo;
import com.zenbetra.social.been.DiscussionForumInfo;
import com.zenbetra.social.been.FetchAllNote;
import com.zenbetra.social.been.MutualFriends;
import com.zenbetra.social.been.MyAppointmentInfoBeen;
import com.zenbetra.social.been.PollInfo;
import com.zenbetra.social.been.ScheduleQuestionPopular;
import com.zenbetra.social.been.ScheduleQuestionRecent;
import com.zenbetra.social.been.SendNoteInfo;
import com.zenbetra.social.been.UserChatHistoryBeen;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.imageloader.ImageLoader;
import com.zenbetra.social.imageloader.ImageLoader2;
import com.quabelix.social.async.MessageChatMessageSendAsync;
import com.quabelix.social.async.SendUserNoteAsync;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import com.zenbetra.social.been.GetNoteInfo;
import com.zenbetra.social.been.UserProfileFavouriteInfo;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows an attendee's profile, with business card, interested attendees and mutual connections.
 *
 * Profile screen for one attendee. The attendee is read from whichever known parcelable extra the
 * launching intent carries, and that extra also fixes TARGET_ID.
 *
 * Profile screen for one member. The caller marks where the profile was opened from with one of
 * several "..._pref" keys in the intent extras. The social and meeting buttons read that key to
 * decide which of the profile objects below to forward.
 *
 * Profile screen for one member, opened from many other screens; the intent key that opened it
 * decides which of the holder fields below is the source of the member's ids and social links.
 *
 * Profile screen of a member: the note-writing checks and the helpers that
 * build request bodies and web search intents.
 */
@SuppressWarnings("deprecation")
public class AttendeeProfile extends AppCompatActivity implements View.OnClickListener {

    /**
     * Implemented by the attendee lists, which publish themselves in a static field, so that a
     * bookmark made on this screen shows in the list the profile was opened from.
     */
    public interface BookmarkAttendeeUpdateInterface {
        void updateBookmarkStatus(AttendeeInfo attendeeInfoObject);
    }

    private Typeface typeFace;

    private TextView tvAttendeeName, tvAttendeeDesig, tvCommonConnection, tvInterestAttendee, tvReadMore, tvInterestMutual;

    private TextView tvGoogle, tvGoogleName;

    private ImageView ivAttendeeProfile,ivAttendeeProfileNA;

    private ImageView ivBookmarkedAttendee, ivLinkedinAttendee, ivTwitterAttendee, ivFacebookAttendee;

    private ProgressBar progressBarInterest, progressBarMutual, progressBarCommon;

    private LinearLayout linearInterest;

    private RelativeLayout relAttendeeView,relFloat;

    /**
     * Identifies the attendee whose profile is shown; the note and message requests act on this
     * member.
     *
     * Id of the profile being shown. Every branch in onCreate sets it, except when the intent has
     * no extras at all.
     *
     * Id of the profile being viewed; both request builders send it as target_id, as it stands
     * when they are called.
     */
    private String TARGET_ID;

    private TextDrawable drawable;

    private Bitmap letterTile;

    /**
     * Each profile holder starts as an empty instance, so the methods below never pass a null. A
     * holder that was never filled goes out with its default field values.
     *
     * Each holder starts as an empty object so that it is never null, but only the one matching
     * the opening intent key is expected to carry real data.
     *
     * These holders start as empty instances. noteDialog replaces most of them from intent extras,
     * but reads attendeeInfo, appointmentInfoBeen and fetchAllNote as they stand.
     */
    private AttendeeInfo attendeeInfo = new AttendeeInfo();

    private CardView cardMututalConnection, cardCommonConnection, cardInterestAttendee;

    private ImageLoader imageLoader;
    private ImageLoader2 imageLoader2;

    private BookmarkListUser bookmarkListUser = new BookmarkListUser();

    private FetchAllNote fetchAllNote = new FetchAllNote();

    private DiscussionForumInfo discussionForumInfo = new DiscussionForumInfo();

    private ScheduleQuestionPopular scheduleQuestionPopular = new ScheduleQuestionPopular();

    private ScheduleQuestionRecent scheduleQuestionRecent = new ScheduleQuestionRecent();

    private MutualFriends mutualFriends = new MutualFriends();

    private DiscussionCommentInfo discussionCommentInfo = new DiscussionCommentInfo();

    private PollInfo pollInfo = new PollInfo();

    private TextView tvAttendeeDetail;

    private FloatingActionButton fb_businesscard;
    private FloatingActionButton fb_meeting;
    private FloatingActionButton fb_note;


    private ActivityIndicator activityIndicator;

    private RelativeLayout relMutualFriends, relCommonConnection;

    /**
     * Used as the toast and preferences context in the callbacks, so it must be set before any
     * request is started.
     */
    private Context contextAtte;

    private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;

    private RelativeLayout relInterestAttendee, relAttendee;

    private Button btnAttendeeMessage;

    private GridViewCustom gridViewMutualConnection, gridViewPeopleKnow;

    /**
     * Replaced from the intent extras in the bookmark branch; the social-link branches read
     * whatever it holds at that time.
     */
    private MyAppointmentInfoBeen appointmentInfoBeen = new MyAppointmentInfoBeen();

    private FloatingActionMenu float_menu;

    private String messageString;

    private GeneralHelper generalHelper;

    private String noteData;

    /**
     * Errors are reported to the user as short toasts; a successful send does nothing here, so the
     * screen gives no confirmation for a delivered message.
     */
    private MessageChatMessageSendAsync.OnMessageChatMessageSendListener onMessageChatMessageSendListener=new MessageChatMessageSendAsync.OnMessageChatMessageSendListener() {
        @Override
        public void onFail() {
            Toast.makeText(contextAtte,"Error While Sending Message",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFailMessagefromTheServer(String message) {
            // The server-supplied text is shown as-is, so its wording and language come from the
            // server response.
            Toast.makeText(contextAtte,message,Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete(UserChatHistoryBeen messageChatSendBeen) {

        }
    };

    /**
     * Runs when the note request returns; the saved or cleared outcome is decided from the
     * returned note text, not from the text that was sent.
     */
    private SendUserNoteAsync.SendUserNoteListner sendUserNoteListner=new SendUserNoteAsync.SendUserNoteListner() {
        @Override
        public void onNoteSent(SendNoteInfo sendNoteInfo) {
            // Only a status of "Success" (any letter case) updates the saved-note flag; any other
            // status leaves the "notesaved" preference untouched and shows no message.
            if (sendNoteInfo.getStatus().equalsIgnoreCase("Success")){
                // An empty note_data in a successful reply means the note was cleared, so the flag
                // is reset to false; any non-empty text counts as a saved note and sets it to
                // true.
                if (sendNoteInfo.getNote_data().equalsIgnoreCase("")){

                    // The flag lives in the preference file named "target_id" under the single key
                    // "notesaved", so it is shared across all profiles rather than stored per
                    // target.
                    SharedPreferences prefrences = contextAtte.getSharedPreferences("target_id", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefrences.edit();

                    editor.putBoolean("notesaved", false);
                    // commit() writes synchronously on the calling thread and returns only after
                    // the value is stored, so the flag is already persisted when the toast
                    // appears.
                    editor.commit();

                    Toast.makeText(contextAtte, "Note is cleared successfully", Toast.LENGTH_LONG).show();

                }else {
                    Toast.makeText(contextAtte, "Note is saved.", Toast.LENGTH_LONG).show();

                    SharedPreferences prefrences = contextAtte.getSharedPreferences("target_id", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefrences.edit();

                    editor.putBoolean("notesaved", true);
                    editor.commit();
                }
            }
        }
    };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_attendee_information);
		// Asks for the window's indeterminate progress indicator; an AppCompat toolbar may not
		// display it.
		setProgressBarIndeterminateVisibility(true);
		Toolbar mToolbar = (Toolbar) findViewById( R.id.toolbar );
		setSupportActionBar( mToolbar );
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Both image loaders and the indicator are bound to this activity as their context.
		imageLoader=new ImageLoader(this);
		imageLoader2=new ImageLoader2( this );
		activityIndicator=new ActivityIndicator( this );
		this.contextAtte=this;
		usaerLoginPreferenceUtil=new UsaerLoginPreferenceUtil( contextAtte );
        // Let the layout draw behind a transparent status bar
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take effect,
            // and the translucent flag is cleared so it does not override the colour.
            window.addFlags( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // A fully transparent status bar (alpha 0), so the layout colour shows through.
            window.setStatusBarColor(0x00000000);
            View decorView = getWindow().getDecorView();
            // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps
            // insets fixed when system bars change.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);

        }
		generalHelper=new GeneralHelper( this );
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor( generalHelper.loadPreferences( "#eb7023" ) )));
		typeFace=generalHelper.fontTypeFace( UtilityEventApp.Roboto );
		tvAttendeeName=(TextView)findViewById(R.id.tvAttendeeName);
		tvAttendeeDesig=(TextView)findViewById(R.id.tvAttendeeDesignation);
		tvGoogle=(TextView)findViewById(R.id.tvGoogle);
		tvGoogleName=(TextView)findViewById(R.id.tvGoogleAttendee);
		tvAttendeeDetail=(TextView)findViewById(R.id.tvAttendeeDetail);
		tvReadMore=(TextView)findViewById(R.id.tvAttendeeReadmore);
		tvInterestAttendee=(TextView)findViewById(R.id.tvInterestAttendee);
		tvInterestMutual=(TextView)findViewById(R.id.tvMutualConnection);
		tvCommonConnection=(TextView)findViewById(R.id.tvCommonConnection);
		ivFacebookAttendee=(ImageView)findViewById(R.id.ivFacebookAttendee);
		ivLinkedinAttendee=(ImageView)findViewById(R.id.ivLinkedinAttendee);
		ivTwitterAttendee=(ImageView)findViewById(R.id.ivTwitterAttendee);
		ivBookmarkedAttendee=(ImageView)findViewById(R.id.ivBookmarkedAttendee);
		gridViewMutualConnection=(GridViewCustom)findViewById(R.id.gridViewMutualConnection);
		gridViewPeopleKnow=(GridViewCustom)findViewById(R.id.gridViewCommonConnection);
		cardInterestAttendee=(CardView)findViewById(R.id.cardInterestAttendee);
		cardMututalConnection=(CardView)findViewById(R.id.cardMututalConnection);
        cardCommonConnection=(CardView)findViewById(R.id.cardCommonConnection);
		relAttendeeView=(RelativeLayout)findViewById(R.id.relAttendeeView);
		relMutualFriends=(RelativeLayout)findViewById(R.id.relMutualFriends);
		relInterestAttendee=(RelativeLayout)findViewById(R.id.relInterestAttendee);
		relCommonConnection=(RelativeLayout)findViewById(R.id.relCommonConnection);
		relFloat=(RelativeLayout)findViewById(R.id.relFloat);
		btnAttendeeMessage=(android.widget.Button)findViewById(R.id.btnAttendeeMessage);
		ivAttendeeProfile=(ImageView)findViewById(R.id.ivAttendeeProfile);
		ivAttendeeProfileNA=(ImageView)findViewById(R.id.ivAttendeeProfileNA);
        progressBarInterest=(ProgressBar)findViewById(R.id.progressBarInterest);
		progressBarInterest.setIndeterminate(true);
		// MULTIPLY blends the theme colour into the indeterminate spinner drawable.
		progressBarInterest.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.loadPreferences("#eb7023")), PorterDuff.Mode.MULTIPLY);
        progressBarMutual=(ProgressBar)findViewById(R.id.progressBarMutual);
        progressBarCommon=(ProgressBar)findViewById(R.id.progressBarCommon);
		linearInterest=(LinearLayout)findViewById(R.id.linearInterest);
		// progressBarMutual is tinted but, unlike the other two bars, not explicitly set
		// indeterminate here.
		progressBarMutual.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.loadPreferences("#eb7023")), PorterDuff.Mode.MULTIPLY);
		progressBarCommon.setIndeterminate(true);
		progressBarCommon.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.loadPreferences("#eb7023")), PorterDuff.Mode.MULTIPLY);
		float_menu=(FloatingActionMenu)findViewById(R.id.float_menu);
		fb_businesscard=(FloatingActionButton)findViewById(R.id.fb_businesscard);
		fb_meeting=(FloatingActionButton)findViewById(R.id.fb_meeting);
		fb_note=(FloatingActionButton)findViewById(R.id.fb_note);
		progressBarInterest.setProgressDrawable( getResources().getDrawable( R.drawable.progress_custom ) );
		
		relAttendee=(RelativeLayout)findViewById(R.id.relAttendee);
		fb_businesscard.setImageDrawable( getResources().getDrawable( R.drawable.businesscard_icon ) );
		fb_meeting.setImageDrawable( getResources().getDrawable( R.drawable.meeting_icon ) );
		fb_note.setImageDrawable( getResources().getDrawable( R.drawable.takenote_icon ) );
		tvGoogleName.setTextColor( Color.parseColor(generalHelper.loadPreferences("#eb7023")) );
		tvReadMore.setTextColor( Color.parseColor(generalHelper.loadPreferences("#eb7023")) );
		btnAttendeeMessage.setBackgroundColor( Color.parseColor(generalHelper.loadPreferences("#eb7023")) );
		float_menu.setMenuButtonColorNormal( Color.parseColor(generalHelper.loadPreferences("#eb7023")));
		float_menu.setMenuButtonColorPressed( Color.parseColor(generalHelper.loadPreferences("#eb7023")));
		fb_businesscard.setColorNormal( Color.parseColor( generalHelper.loadPreferences( "#eb7023" ) ) );
		fb_meeting.setColorNormal( Color.parseColor( generalHelper.loadPreferences( "#eb7023" ) ) );
		fb_note.setColorNormal( Color.parseColor(generalHelper.loadPreferences("#eb7023")) );
		fb_businesscard.setColorPressed( Color.parseColor(generalHelper.loadPreferences( "#eb7023" ) ) );
		fb_note.setColorPressed( Color.parseColor(generalHelper.loadPreferences( "#eb7023" ) ) );
		fb_meeting.setColorPressed( Color.parseColor(generalHelper.loadPreferences( "#eb7023" ) ) );
		tvAttendeeName.setTypeface( typeFace, Typeface.BOLD);
		tvAttendeeDesig.setTypeface(typeFace);
		tvGoogle.setTypeface(typeFace);
		tvGoogleName.setTypeface(typeFace);
		tvAttendeeDetail.setTypeface(typeFace);
		tvReadMore.setTypeface( typeFace);
		tvInterestAttendee.setTypeface(typeFace);
		tvInterestMutual.setTypeface(typeFace);
		tvCommonConnection.setTypeface(typeFace);
		// fb_businesscard is not registered here, so taps on it do not reach this activity's
		// onClick.
		ivBookmarkedAttendee.setOnClickListener( this );
		btnAttendeeMessage.setOnClickListener( this );
		tvReadMore.setOnClickListener( this );
		ivFacebookAttendee.setOnClickListener(this);
		ivLinkedinAttendee.setOnClickListener(this);
		ivTwitterAttendee.setOnClickListener( this );
		fb_note.setOnClickListener( this );
		fb_meeting.setOnClickListener( this );
		tvGoogleName.setOnClickListener( this );

		mToolbar.setNavigationOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// While the floating menu is open, back/up only closes it and restores full
				// opacity. A second press dismisses any indicator and finishes the activity.
				if( float_menu.isOpened() ) {
					float_menu.close( true );
					relAttendee.setAlpha( 1 );
				}else{
					if (activityIndicator.isShowing()) {
						activityIndicator.dismiss();
					}
					finish();
				}
			}
		} );

		// Touching the content closes an open menu; otherwise it re-enables the controls that menu
		// expansion disabled. Returning false lets the touch continue to child views and
		// scrolling.
		relAttendeeView.setOnTouchListener( new View.OnTouchListener() {
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {

				if( float_menu.isOpened() ) {
					float_menu.close( true );
					relAttendee.setAlpha( 1 );
				}else{
					btnAttendeeMessage.setClickable( true );
					ivFacebookAttendee.setClickable( true );
					ivTwitterAttendee.setClickable( true );
					gridViewPeopleKnow.setClickable( true );
					gridViewMutualConnection.setClickable( true );
					ivLinkedinAttendee.setClickable( true );
					ivBookmarkedAttendee.setClickable( true );
				}

				return false;
			}

		} );
		
		// Same close-or-re-enable rule for the floating area; returns false so the touch is not
		// consumed.
		relFloat.setOnTouchListener( new View.OnTouchListener() {
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				if( float_menu.isOpened() ) {
					float_menu.close( true );
					relAttendee.setAlpha( 1 );
				}else{
					btnAttendeeMessage.setClickable( true );
					ivFacebookAttendee.setClickable( true );
					ivTwitterAttendee.setClickable( true );
					ivLinkedinAttendee.setClickable( true );
					ivBookmarkedAttendee.setClickable( true );
					gridViewPeopleKnow.setClickable( true );
					gridViewMutualConnection.setClickable( true );
				}
				return false;
			}
		} );
		
		// Same close-or-re-enable rule for the interests section.
		relInterestAttendee.setOnTouchListener( new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				if( float_menu.isOpened() ) {
					float_menu.close( true );
					relAttendee.setAlpha( 1 );
				}else{
					btnAttendeeMessage.setClickable( true );
					ivFacebookAttendee.setClickable( true );
					ivTwitterAttendee.setClickable( true );
					ivLinkedinAttendee.setClickable( true );
					ivBookmarkedAttendee.setClickable( true );
					gridViewPeopleKnow.setClickable( true );
					gridViewMutualConnection.setClickable( true );
				}
				return false;
			}
		} );
		
		// Same close-or-re-enable rule for the mutual friends section.
		relMutualFriends.setOnTouchListener( new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				if( float_menu.isOpened() ) {
					float_menu.close( true );
					relAttendee.setAlpha( 1 );
				}else{
					btnAttendeeMessage.setClickable( true );
					ivFacebookAttendee.setClickable( true );
					ivTwitterAttendee.setClickable( true );
					ivLinkedinAttendee.setClickable( true );
					ivBookmarkedAttendee.setClickable( true );
					gridViewPeopleKnow.setClickable( true );
					gridViewMutualConnection.setClickable( true );
				}
				
				return false;
			}
		} );
		
	
		float_menu.setOnFloatingActionsMenuUpdateListener(new FloatingActionMenu.OnFloatingActionsMenuUpdateListener() {
		    @Override
		    public void onMenuExpanded() {
		    	// While the menu is expanded, the content is dimmed to 40% opacity and its
		    	// clickable controls are disabled so taps do not reach them.
		    	relAttendee.setAlpha(0.4f);
		    	btnAttendeeMessage.setClickable( false );
				ivFacebookAttendee.setClickable( false );
				ivTwitterAttendee.setClickable( false );
				ivLinkedinAttendee.setClickable( false );
				ivBookmarkedAttendee.setClickable( false );
				gridViewPeopleKnow.setClickable( false );
				gridViewMutualConnection.setClickable( false );
		    }
		    @Override
		    public void onMenuCollapsed() {
		        // On collapse, opacity is restored to 1 and every control disabled in
		        // onMenuExpanded is re-enabled. Both lists must stay in step.
		        float_menu.close( true );
				relAttendee.setAlpha( 1 );
				btnAttendeeMessage.setClickable( true );
				ivFacebookAttendee.setClickable( true );
				ivTwitterAttendee.setClickable( true );
				ivLinkedinAttendee.setClickable( true );
				ivBookmarkedAttendee.setClickable( true );
				gridViewPeopleKnow.setClickable( true );
				gridViewMutualConnection.setClickable( true );
		    }
		});

		// With no extras the screen keeps its layout defaults, TARGET_ID stays null and none of
		// the background requests start.
		if( getIntent().getExtras() != null ) {

			// The keys are tested in this order and only the first match is used. If an intent
			// carried two of these keys, the later one would be ignored.
			if( getIntent().getExtras().containsKey( "attendee_activity_class_pref" ) ) {

				attendeeInfo = getIntent().getParcelableExtra( "attendee_activity_class_pref" );

				// Dismisses any indicator still showing; only the attendee source does this.
				if( activityIndicator.isShowing() ){
					activityIndicator.dismiss();
				}

				TARGET_ID=attendeeInfo.getUser_id().toString();
				// Full name is "First Last" and the short name uses the first name. With only one
				// part set, both views show that part. With neither set, both views keep their
				// layout text.
				if( !attendeeInfo.getFirstname().equalsIgnoreCase( "" ) && !attendeeInfo.getLastname().equalsIgnoreCase( "" ) ){
					tvAttendeeName.setText( attendeeInfo.getFirstname()+" " + attendeeInfo.getLastname() );
					tvGoogleName.setText( attendeeInfo.getFirstname() );
				}else if( !attendeeInfo.getFirstname().equalsIgnoreCase( "" ) && attendeeInfo.getLastname().equalsIgnoreCase( "" ) ){
					tvAttendeeName.setText( attendeeInfo.getFirstname() );
					tvGoogleName.setText( attendeeInfo.getFirstname() );
				}else if( attendeeInfo.getFirstname().equalsIgnoreCase( "" ) && !attendeeInfo.getLastname().equalsIgnoreCase( "" ) ){
					tvAttendeeName.setText( attendeeInfo.getLastname() );
					tvGoogleName.setText( attendeeInfo.getLastname() );
				}

				// Shown as "Designation at Organization". With only one part set, that part alone
				// is shown; with neither, the view is removed from layout.
				if( !attendeeInfo.getDesignation().equalsIgnoreCase( "" ) && !attendeeInfo.getOrganization().equalsIgnoreCase( "" ) ){
					tvAttendeeDesig.setText(attendeeInfo.getDesignation() + " at " + attendeeInfo.getOrganization() );
				}else if( !attendeeInfo.getDesignation().equalsIgnoreCase( "" ) && attendeeInfo.getOrganization().equalsIgnoreCase( "" ) ){
					tvAttendeeDesig.setText( attendeeInfo.getDesignation() );
				}else if( attendeeInfo.getDesignation().equalsIgnoreCase( "" ) && !attendeeInfo.getOrganization().equalsIgnoreCase( "" ) ){
					tvAttendeeDesig.setText( attendeeInfo.getOrganization() );
				}else{
					tvAttendeeDesig.setVisibility( View.GONE );
				}
				if( ! attendeeInfo.getAboutme().equalsIgnoreCase( "" ) ){
					tvAttendeeDetail.setText( Html.fromHtml( "" + attendeeInfo.getAboutme() ) );
					// Line count is only known after the TextView has been laid out, so the check
					// is posted to run after layout. For example, text wrapping to 7 lines is cut
					// to 5 and shows "read more"; text of 5 lines or fewer hides it.
					tvAttendeeDetail.post(new Runnable() {
						@Override
						public void run() {

							// The threshold is strictly greater than 5, so exactly 5 lines never
							// shows the read-more link.
							if( tvAttendeeDetail.getLineCount() > 5 ){
								tvAttendeeDetail.setMaxLines(5);
								tvReadMore.setVisibility( View.VISIBLE );
							}else{
								tvReadMore.setVisibility( View.GONE );
							}


						}
					});
				}else{
					// With no about text, both the detail view and its read-more link are removed
					// from layout.
					tvReadMore.setVisibility( View.GONE);
					tvAttendeeDetail.setVisibility( View.GONE);
				}
				// A social icon is drawn active when its id or URL is non-empty, and normal
				// otherwise.
				if( ! attendeeInfo.getFb_id().equalsIgnoreCase( "" ) ){
					ivFacebookAttendee.setImageDrawable( getResources().getDrawable( R.drawable.facebook_icon_active1 ) );
				}else{
					ivFacebookAttendee.setImageDrawable( getResources().getDrawable( R.drawable.facebook_icon_normal1 ) );
				}
				if( ! attendeeInfo.getLinkedin_public_url().equalsIgnoreCase( "" ) ){
					ivLinkedinAttendee.setImageDrawable( getResources().getDrawable( R.drawable.linkedin_icon_active1 ) );
				}else{
					ivLinkedinAttendee.setImageDrawable( getResources().getDrawable( R.drawable.linkedin_icon_normal1 ) );
				}
				if( ! attendeeInfo.getTwitter_public_url().equalsIgnoreCase( "" ) ){
					ivTwitterAttendee.setImageDrawable( getResources().getDrawable( R.drawable.twitter_icon_active1 ) );
				}else{
					ivTwitterAttendee.setImageDrawable( getResources().getDrawable( R.drawable.twitter_icon_normal1 ) );
				}
				// Clears any background resource before one of the two avatar views below is
				// filled.
				ivAttendeeProfile.setBackgroundResource(0);
				if( ! attendeeInfo.getFirstname().equalsIgnoreCase( "" ) ){
					// Round avatar showing the first name's initial in white on grey. toUpperCase
					// makes "anna" render as "A". This path is reached only when the first name is
					// non-empty, so substring(0, 1) has a character to take.
					drawable = TextDrawable.builder()
							.beginConfig()
							.textColor(Color.WHITE)
							.useFont( typeFace )
							.toUpperCase()
							.endConfig()
							.buildRound( attendeeInfo.getFirstname().substring( 0, 1 ), Color.parseColor("#666666") );
				}else {
					// With no first name the avatar is an empty grey circle. fontSize(50) is set
					// only in this branch.
					drawable = TextDrawable.builder()
							.beginConfig()
							.textColor(Color.WHITE)
							.useFont( typeFace )
							.fontSize(50)
							.toUpperCase()
							.endConfig()
							.buildRound( "", Color.parseColor("#666666") );
				}
				// An empty image name hides the photo view and shows the initial avatar instead.
				// Otherwise the image is loaded from the profile image URL, with
				// default_profile_pic as its placeholder.
				if( attendeeInfo.getProfile_img().equalsIgnoreCase( "" ) ) {
					ivAttendeeProfile.setVisibility(View.GONE);
					ivAttendeeProfileNA.setVisibility(View.VISIBLE);
					ivAttendeeProfileNA.setImageDrawable(drawable);
				}else{
					imageLoader.DisplayImage( UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + attendeeInfo.getProfile_img(),ivAttendeeProfile,false,new ProgressBar(this),false,R.drawable.default_profile_pic);
				}

				// Users cannot bookmark themselves, so the bookmark icon is hidden when the
				// profile id equals the logged-in user id.
				if(attendeeInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))){
					ivBookmarkedAttendee.setVisibility(View.GONE);
				}else{
					ivBookmarkedAttendee.setVisibility(View.VISIBLE);
				}
				// Until registration is complete the bookmark icon always shows as not bookmarked,
				// whatever the attendee's flag says.
				if( usaerLoginPreferenceUtil.isRegisterCompleately() ){
					// Only the exact string "1" counts as bookmarked. Any other value shows the
					// normal icon.
					if( attendeeInfo.getIs_bookmark().equalsIgnoreCase( "1" ) ){
						ivBookmarkedAttendee.setImageDrawable( getResources().getDrawable( R.drawable.bookmark_active ) );
					}else{

						ivBookmarkedAttendee.setImageDrawable( getResources().getDrawable( R.drawable.bookmark_normal ) );
					}
				}else{
					ivBookmarkedAttendee.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_normal));
				}

			}else if( getIntent().getExtras().containsKey( "bookmark_attendee_activity_class_pref" ) ){
				// Bookmark source. Unlike the attendee source, this branch neither hides the icon
				// for the user's own profile nor checks registration.
				bookmarkListUser=getIntent().getParcelableExtra("bookmark_attendee_activity_class_pref");
				TARGET_ID=bookmarkListUser.getUser_id().toString();
				if( !bookmarkListUser.getFirstname().equalsIgnoreCase( "" ) && !bookmarkListUser.getLastname().equalsIgnoreCase( "" ) ){
					tvAttendeeName.setText(bookmarkListUser.getFirstname()+" " + bookmarkListUser.getLastname() );
					tvGoogleName.setText( bookmarkListUser.getFirstname() );
				}else if( !bookmarkListUser.getFirstname().equalsIgnoreCase( "" ) && bookmarkListUser.getLastname().equalsIgnoreCase( "" ) ){
					tvAttendeeName.setText( bookmarkListUser.getFirstname() );
					tvGoogleName.setText( bookmarkListUser.getFirstname() );
				}else if( bookmarkListUser.getFirstname().equalsIgnoreCase( "" ) && !bookmarkListUser.getLastname().equalsIgnoreCase( "" ) ){
					tvAttendeeName.setText( bookmarkListUser.getLastname() );
					tvGoogleName.setText( bookmarkListUser.getLastname() );
				}
				if( !bookmarkListUser.getDesignation().equalsIgnoreCase( "" ) && !bookmarkListUser.getOrganization().equalsIgnoreCase( "" ) ){
					tvAttendeeDesig.setText( bookmarkListUser.getDesignation() + " at " + bookmarkListUser.getOrganization() );
				}else if( !bookmarkListUser.getDesignation().equalsIgnoreCase( "" ) && bookmarkListUser.getOrganization().equalsIgnoreCase( "" ) ){
					tvAttendeeDesig.setText( bookmarkListUser.getDesignation() );
				}else if( bookmarkListUser.getDesignation().equalsIgnoreCase( "" ) && !bookmarkListUser.getOrganization().equalsIgnoreCase( "" ) ){
					tvAttendeeDesig.setText( bookmarkListUser.getOrganization() );
				}else{
					tvAttendeeDesig.setVisibility( View.GONE );
				}
				if( ! bookmarkListUser.getAboutme().equalsIgnoreCase( "" ) ){
					tvAttendeeDetail.setText( Html.fromHtml( "" + bookmarkListUser.getAboutme() ) );
					// Same post-layout line check as the other sources: more than 5 lines is
					// clamped to 5 and read-more is shown.
					tvAttendeeDetail.post(new Runnable() {
						@Override
						public void run() {

							if( tvAttendeeDetail.getLineCount() > 5 ){
								tvAttendeeDetail.setMaxLines(5);
								tvReadMore.setVisibility( View.VISIBLE );
							}else{
								tvReadMore.setVisibility( View.GONE );
							}
						}
					});
				}else{
					tvReadMore.setVisibility( View.GONE );
					tvAttendeeDetail.setVisibility( View.GONE );
				}
				if( ! bookmarkListUser.getFb_id().equalsIgnoreCase( "" ) ){
					ivFacebookAttendee.setImageDrawable( getResources().getDrawable( R.drawable.facebook_icon_active1 ) );
				}else{
					ivFacebookAttendee.setImageDrawable( getResources().getDrawable( R.drawable.facebook_icon_normal1 ) );
				}
				if( ! bookmarkListUser.getLinkedin_public_url().equalsIgnoreCase( "" ) ){
					ivLinkedinAttendee.setImageDrawable( getResources().getDrawable( R.drawable.linkedin_icon_active1 ) );
				}else{
					ivLinkedinAttendee.setImageDrawable( getResources().getDrawable( R.drawable.linkedin_icon_normal1 ) );
				}
				if( ! bookmarkListUser.getTwitter_public_url().equalsIgnoreCase( "" ) ){
					ivTwitterAttendee.setImageDrawable( getResources().getDrawable( R.drawable.twitter_icon_active1 ) );
				}else{
					ivTwitterAttendee.setImageDrawable( getResources().getDrawable( R.drawable.twitter_icon_normal1 ) );
				}
				ivAttendeeProfile.setBackgroundResource(0);
				if( ! bookmarkListUser.getFirstname().equalsIgnoreCase( "" ) ){
					drawable = TextDrawable.builder()
							.beginConfig()
							.textColor( Color.WHITE )
							.useFont( typeFace )
							.toUpperCase()
							.endConfig()
							.buildRound( bookmarkListUser.getFirstname().substring( 0, 1 ), Color.parseColor("#666666"));
				}else {
					drawable = TextDrawable.builder()
							.beginConfig()
							.textColor(Color.WHITE)
							.useFont( typeFace)
							.fontSize(50)
							.toUpperCase()
							.endConfig()
							.buildRound( "", Color.parseColor("#666666") );
				}
				if( bookmarkListUser.getProfile_img().equalsIgnoreCase( "" ) ) {
					ivAttendeeProfile.setVisibility(View.GONE);
					ivAttendeeProfileNA.setVisibility(View.VISIBLE );
					ivAttendeeProfileNA.setImageDrawable(drawable);
				}else{
					imageLoader.DisplayImage( UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + bookmarkListUser.getProfile_img(), ivAttendeeProfile, false, new ProgressBar( this ), false, R.drawable.default_profile_pic);
				}
				if( bookmarkListUser.getIs_bookmark().equalsIgnoreCase( "1" ) ){
					ivBookmarkedAttendee.setImageDrawable( getResources().getDrawable( R.drawable.bookmark_active ));
				}else{
					ivBookmarkedAttendee.setImageDrawable( getResources().getDrawable( R.drawable.bookmark_normal ) );
				}

			}else if( getIntent().getExtras().containsKey( "question_popular_activity_class_pref" ) ){
				scheduleQuestionPopular=getIntent().getParcelableExtra("question_popular_activity_class_pref");
				TARGET_ID=scheduleQuestionPopular.getUser_id().toString();
				if( !scheduleQuestionPopular.getFirstname().equalsIgnoreCase( "" ) && !scheduleQuestionPopular.getLastname().equalsIgnoreCase( "" ) ){
					tvAttendeeName.setText(scheduleQuestionPopular.getFirstname()+" " + scheduleQuestionPopular.getLastname() );
					tvGoogleName.setText( scheduleQuestionPopular.getFirstname() );
				}else if( !scheduleQuestionPopular.getFirstname().equalsIgnoreCase( "" ) && scheduleQuestionPopular.getLastname().equalsIgnoreCase( "" ) ){
					tvAttendeeName.setText( scheduleQuestionPopular.getFirstname() );
					tvGoogleName.setText( scheduleQuestionPopular.getFirstname() );
				}else if( scheduleQuestionPopular.getFirstname().equalsIgnoreCase( "" ) && !scheduleQuestionPopular.getLastname().equalsIgnoreCase( "" ) ){
					tvAttendeeName.setText( scheduleQuestionPopular.getLastname() );
					tvGoogleName.setText( scheduleQuestionPopular.getLastname() );
				}
				if( !scheduleQuestionPopular.getDesignation().equalsIgnoreCase( "" ) && !scheduleQuestionPopular.getOrganization().equalsIgnoreCase( "" ) ){
					tvAttendeeDesig.setText( scheduleQuestionPopular.getDesignation() + " at " + scheduleQuestionPopular.getOrganization() );
				}else if( !scheduleQuestionPopular.getDesignation().equalsIgnoreCase( "" ) && scheduleQuestionPopular.getOrganization().equalsIgnoreCase( "" ) ){
					tvAttendeeDesig.setText( scheduleQuestionPopular.getDesignation() );
				}else if( scheduleQuestionPopular.getDesignation().equalsIgnoreCase( "" ) && !scheduleQuestionPopular.getOrganization().equalsIgnoreCase( "" ) ){
					tvAttendeeDesig.setText( scheduleQuestionPopular.getOrganization() );
				}else{
					tvAttendeeDesig.setVisibility( View.GONE );
				}
				if( ! scheduleQuestionPopular.getAboutme().equalsIgnoreCase( "" ) ){
					tvAttendeeDetail.setText( Html.fromHtml( "" + scheduleQuestionPopular.getAboutme() ) );
					// Post-layout check; more than 5 lines clamps the text and reveals read-more.
					tvAttendeeDetail.post(new Runnable() {
						@Override
						public void run() {

							if( tvAttendeeDetail.getLineCount() > 5 ){
								tvAttendeeDetail.setMaxLines(5);
								tvReadMore.setVisibility( View.VISIBLE );
							}else{
								tvReadMore.setVisibility( View.GONE );
							}
						}
					});
				}else{
					tvReadMore.setVisibility( View.GONE );
					tvAttendeeDetail.setVisibility( View.GONE );
				}
				if( ! scheduleQuestionPopular.getFb_id().equalsIgnoreCase( "" ) ){
					ivFacebookAttendee.setImageDrawable( getResources().getDrawable( R.drawable.facebook_icon_active1 ));
				}else{
					ivFacebookAttendee.setImageDrawable( getResources().getDrawable( R.drawable.facebook_icon_normal1 ) );
				}
				if( ! scheduleQuestionPopular.getLinkedin_public_url().equalsIgnoreCase( "" ) ){
					ivLinkedinAttendee.setImageDrawable( getResources().getDrawable( R.drawable.linkedin_icon_active1 ) );
				}else{
					ivLinkedinAttendee.setImageDrawable( getResources().getDrawable( R.drawable.linkedin_icon_normal1 ) );
				}
				if( ! scheduleQuestionPopular.getTwitter_public_url().equalsIgnoreCase( "" ) ){
					ivTwitterAttendee.setImageDrawable( getResources().getDrawable( R.drawable.twitter_icon_active1 ) );
				}else{
					ivTwitterAttendee.setImageDrawable( getResources().getDrawable(R.drawable.twitter_icon_normal1));
				}
				ivAttendeeProfile.setBackgroundResource(0);
				if( ! scheduleQuestionPopular.getFirstname().equalsIgnoreCase( "" ) ){
					drawable = TextDrawable.builder()
							.beginConfig()
							.textColor(Color.WHITE)
							.useFont( typeFace)
							.toUpperCase()
							.endConfig()
							.buildRound( scheduleQuestionPopular.getFirstname().substring( 0, 1 ), Color.parseColor("#666666"));
				}else {
					drawable = TextDrawable.builder()
							.beginConfig()
							.textColor(Color.WHITE)
							.useFont( typeFace)
							.fontSize(50)
							.toUpperCase()
							.endConfig()
							.buildRound( "", Color.parseColor("#666666") );
				}
				if( scheduleQuestionPopular.getProfile_img().equalsIgnoreCase( "" ) ) {
					ivAttendeeProfile.setVisibility(View.GONE);
					ivAttendeeProfileNA.setVisibility(View.VISIBLE );
					ivAttendeeProfileNA.setImageDrawable(drawable);
				}else{
					imageLoader.DisplayImage( UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + scheduleQuestionPopular.getProfile_img(), ivAttendeeProfile, false,new ProgressBar(this),false,R.drawable.default_profile_pic);
				}
				
				// This source exposes the flag as getIsbookmark rather than getIs_bookmark; the
				// rule is still "1" means bookmarked.
				if( scheduleQuestionPopular.getIsbookmark().equalsIgnoreCase( "1" ) ){
					ivBookmarkedAttendee.setImageDrawable( getResources().getDrawable( R.drawable.bookmark_active ) );
				}else{
					ivBookmarkedAttendee.setImageDrawable( getResources().getDrawable( R.drawable.bookmark_normal ));
				}

			}else if( getIntent().getExtras().containsKey( "question_recent_activity_class_pref" ) ){
				scheduleQuestionRecent=getIntent().getParcelableExtra("question_recent_activity_class_pref");
				TARGET_ID=scheduleQuestionRecent.getUser_id().toString();
				if( !scheduleQuestionRecent.getFirstname().equalsIgnoreCase( "" ) && !scheduleQuestionRecent.getLastname().equalsIgnoreCase( "" ) ){
					tvAttendeeName.setText(scheduleQuestionRecent.getFirstname()+" " + scheduleQuestionRecent.getLastname() );
					tvGoogleName.setText( scheduleQuestionRecent.getFirstname() );
				}else if( !scheduleQuestionRecent.getFirstname().equalsIgnoreCase( "" ) && scheduleQuestionRecent.getLastname().equalsIgnoreCase( "" ) ){
					tvAttendeeName.setText( scheduleQuestionRecent.getFirstname() );
					tvGoogleName.setText( scheduleQuestionRecent.getFirstname() );
				}else if( scheduleQuestionRecent.getFirstname().equalsIgnoreCase( "" ) && !scheduleQuestionRecent.getLastname().equalsIgnoreCase( "" ) ){
					tvAttendeeName.setText( scheduleQuestionRecent.getLastname() );
					tvGoogleName.setText( scheduleQuestionRecent.getLastname() );
				}
				if( !scheduleQuestionRecent.getDesignation().equalsIgnoreCase( "" ) && !scheduleQuestionRecent.getOrganization().equalsIgnoreCase( "" ) ){
					tvAttendeeDesig.setText( scheduleQuestionRecent.getDesignation() + " at " + scheduleQuestionRecent.getOrganization() );
				}else if( !scheduleQuestionRecent.getDesignation().equalsIgnoreCase( "" ) && scheduleQuestionRecent.getOrganization().equalsIgnoreCase( "" ) ){
					tvAttendeeDesig.setText( scheduleQuestionRecent.getDesignation() );
				}else if( scheduleQuestionRecent.getDesignation().equalsIgnoreCase( "" ) && !scheduleQuestionRecent.getOrganization().equalsIgnoreCase( "" ) ){
					tvAttendeeDesig.setText( scheduleQuestionRecent.getOrganization() );
				}else{
					tvAttendeeDesig.setVisibility( View.GONE );
				}
				if( ! scheduleQuestionRecent.getAboutme().equalsIgnoreCase( "" ) ){
					tvAttendeeDetail.setText( Html.fromHtml( "" + scheduleQuestionRecent.getAboutme() ) );
					// Post-layout check; more than 5 lines clamps the text and reveals read-more.
					tvAttendeeDetail.post(new Runnable() {
						@Override
						public void run() {

							if( tvAttendeeDetail.getLineCount() > 5 ){
								tvAttendeeDetail.setMaxLines(5);
								tvReadMore.setVisibility( View.VISIBLE );
							}else{
								tvReadMore.setVisibility( View.GONE );
							}
						}
					});
				}else{
					tvReadMore.setVisibility( View.GONE );
					tvAttendeeDetail.setVisibility( View.GONE);
				}
				if( ! scheduleQuestionRecent.getFb_id().equalsIgnoreCase( "" ) ){
					ivFacebookAttendee.setImageDrawable( getResources().getDrawable( R.drawable.facebook_icon_active1 ));
				}else{
					ivFacebookAttendee.setImageDrawable( getResources().getDrawable( R.drawable.facebook_icon_normal1 ));
				}
				if( ! scheduleQuestionRecent.getLinkedin_public_url().equalsIgnoreCase( "" ) ){
					ivLinkedinAttendee.setImageDrawable( getResources().getDrawable( R.drawable.linkedin_icon_active1 ));
				}else{
					ivLinkedinAttendee.setImageDrawable( getResources().getDrawable( R.drawable.linkedin_icon_normal1 ) );
				}
				if( ! scheduleQuestionRecent.getTwitter_public_url().equalsIgnoreCase( "" ) ){
					ivTwitterAttendee.setImageDrawable( getResources().getDrawable( R.drawable.twitter_icon_active1 ));
				}else{
					ivTwitterAttendee.setImageDrawable( getResources().getDrawable( R.drawable.twitter_icon_normal1 ) );
				}
				ivAttendeeProfile.setBackgroundResource(0);
				if( ! scheduleQuestionRecent.getFirstname().equalsIgnoreCase( "" ) ){
					drawable = TextDrawable.builder()
							.beginConfig()
							.textColor(Color.WHITE)
							.useFont( typeFace )
							.toUpperCase()
							.endConfig()
							.buildRound( scheduleQuestionRecent.getFirstname().substring( 0, 1 ), Color.parseColor("#666666"));
				}else {
					drawable = TextDrawable.builder()
							.beginConfig()
							.textColor(Color.WHITE)
							.useFont( typeFace )
							.fontSize(50)
							.toUpperCase()
							.endConfig()
							.buildRound( "", Color.parseColor("#666666") );
				}
				if( scheduleQuestionRecent.getProfile_img().equalsIgnoreCase( "" ) ) {
					ivAttendeeProfile.setVisibility(View.GONE);
					ivAttendeeProfileNA.setVisibility(View.VISIBLE);
					ivAttendeeProfileNA.setImageDrawable(drawable);
				}else {
					imageLoader.DisplayImage( UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + scheduleQuestionRecent.getProfile_img(), ivAttendeeProfile, false, new ProgressBar( this ), false, R.drawable.default_profile_pic);
				}
				
				// getIsbookmark as for the popular-question source; "1" means bookmarked.
				if( scheduleQuestionRecent.getIsbookmark().equalsIgnoreCase( "1" ) ){
					ivBookmarkedAttendee.setImageDrawable( getResources().getDrawable( R.drawable.bookmark_active) );
				}else{
					ivBookmarkedAttendee.setImageDrawable( getResources().getDrawable( R.drawable.bookmark_normal ) );
				}

			}
			else if( getIntent().getExtras().containsKey( "discussion_forum_activity_class_pref" ) ){
				discussionForumInfo=getIntent().getParcelableExtra("discussion_forum_activity_class_pref");
				TARGET_ID=discussionForumInfo.getUser_id().toString();
				if( !discussionForumInfo.getFirstname().equalsIgnoreCase( "" ) && !discussionForumInfo.getLastname().equalsIgnoreCase( "" ) ){
					tvAttendeeName.setText( discussionForumInfo.getFirstname()+" " + discussionForumInfo.getLastname() );
					tvGoogleName.setText( discussionForumInfo.getFirstname() );
				}else if( !discussionForumInfo.getFirstname().equalsIgnoreCase( "" ) && discussionForumInfo.getLastname().equalsIgnoreCase( "" ) ){
					tvAttendeeName.setText( discussionForumInfo.getFirstname() );
					tvGoogleName.setText( discussionForumInfo.getFirstname() );
				}else if( discussionForumInfo.getFirstname().equalsIgnoreCase( "" ) && !discussionForumInfo.getLastname().equalsIgnoreCase( "" ) ){
					tvAttendeeName.setText( discussionForumInfo.getLastname() );
					tvGoogleName.setText( discussionForumInfo.getLastname() );
				}
				if( !discussionForumInfo.getDesignation().equalsIgnoreCase( "" ) && !discussionForumInfo.getOrganization().equalsIgnoreCase( "" ) ){
					tvAttendeeDesig.setText( discussionForumInfo.getDesignation() + " at " + discussionForumInfo.getOrganization() );
				}else if( !discussionForumInfo.getDesignation().equalsIgnoreCase( "" ) && discussionForumInfo.getOrganization().equalsIgnoreCase( "" ) ){
					tvAttendeeDesig.setText( discussionForumInfo.getDesignation() );
				}else if( discussionForumInfo.getDesignation().equalsIgnoreCase( "" ) && !discussionForumInfo.getOrganization().equalsIgnoreCase( "" ) ){
					tvAttendeeDesig.setText( discussionForumInfo.getOrganization() );
				}else{
					tvAttendeeDesig.setVisibility( View.GONE );
				}
				if( ! discussionForumInfo.getAboutme().equalsIgnoreCase( "" ) ){
					tvAttendeeDetail.setText( Html.fromHtml( "" + discussionForumInfo.getAboutme() ) );
					// Post-layout check; more than 5 lines clamps the text and reveals read-more.
					tvAttendeeDetail.post(new Runnable() {
						@Override
						public void run() {

							if( tvAttendeeDetail.getLineCount() > 5 ){
								tvAttendeeDetail.setMaxLines(5);
								tvReadMore.setVisibility( View.VISIBLE );
							}else{
								tvReadMore.setVisibility( View.GONE);
							}

						}
					});
				}else{
					tvReadMore.setVisibility( View.GONE);
					tvAttendeeDetail.setVisibility( View.GONE );
				}
				if( ! discussionForumInfo.getFb_id().equalsIgnoreCase( "" ) ){
					ivFacebookAttendee.setImageDrawable( getResources().getDrawable( R.drawable.facebook_icon_active1 ));
				}else{
					ivFacebookAttendee.setImageDrawable( getResources().getDrawable( R.drawable.facebook_icon_normal1 ));
				}
				if( ! discussionForumInfo.getLinkedin_public_url().equalsIgnoreCase( "" ) ){
					ivLinkedinAttendee.setImageDrawable( getResources().getDrawable( R.drawable.linkedin_icon_active1 ) );
				}else{
					ivLinkedinAttendee.setImageDrawable( getResources().getDrawable( R.drawable.linkedin_icon_normal1 ));
				}
				if( ! discussionForumInfo.getTwitter_public_url().equalsIgnoreCase( "" )){
					ivTwitterAttendee.setImageDrawable( getResources().getDrawable( R.drawable.twitter_icon_active1 ));
				}else{
					ivTwitterAttendee.setImageDrawable( getResources().getDrawable( R.drawable.twitter_icon_normal1 ) );
				}
				ivAttendeeProfile.setBackgroundResource(0);
				if( ! discussionForumInfo.getFirstname().equalsIgnoreCase( "" )){
					drawable = TextDrawable.builder()
							.beginConfig()
							.textColor(Color.WHITE)
							.useFont( typeFace )
							.toUpperCase()
							.endConfig()
							.buildRound( discussionForumInfo.getFirstname().substring( 0, 1 ), Color.parseColor("#666666"));
				}else {
					drawable = TextDrawable.builder()
							.beginConfig()
							.textColor(Color.WHITE)
							.useFont( typeFace )
							.fontSize(50)
							.toUpperCase()
							.endConfig()
							.buildRound( "", Color.parseColor("#666666") );
				}
				if( discussionForumInfo.getProfile_img().equalsIgnoreCase( "" ) ) {
					ivAttendeeProfile.setVisibility(View.GONE);
					ivAttendeeProfileNA.setVisibility(View.VISIBLE);
					ivAttendeeProfileNA.setImageDrawable(drawable);
				}else{
					imageLoader.DisplayImage( UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + discussionForumInfo.getProfile_img(), ivAttendeeProfile, false, new ProgressBar( this ), false, R.drawable.default_profile_pic);
				}

				if( discussionForumInfo.getIs_bookmark().equalsIgnoreCase( "1" ) ){
					ivBookmarkedAttendee.setImageDrawable( getResources().getDrawable( R.drawable.bookmark_active ) );
				}else{
					ivBookmarkedAttendee.setImageDrawable( getResources().getDrawable( R.drawable.bookmark_normal) );
				}

			}else if( getIntent().getExtras().containsKey( "attendee_mutual_connection_pref" ) ){
				mutualFriends=getIntent().getParcelableExtra( "attendee_mutual_connection_pref" );
				TARGET_ID=mutualFriends.getUser_id().toString();

				if( !mutualFriends.getFirstname().equalsIgnoreCase( "" ) && !mutualFriends.getLastname().equalsIgnoreCase( "" ) ){
					tvAttendeeName.setText(mutualFriends.getFirstname()+" " + mutualFriends.getLastname() );
					tvGoogleName.setText( mutualFriends.getFirstname() );
				}else if( !mutualFriends.getFirstname().equalsIgnoreCase( "" ) && mutualFriends.getLastname().equalsIgnoreCase( "" ) ){
					tvAttendeeName.setText( mutualFriends.getFirstname() );
					tvGoogleName.setText( mutualFriends.getFirstname() );
				}else if( mutualFriends.getFirstname().equalsIgnoreCase( "" ) && !mutualFriends.getLastname().equalsIgnoreCase( "" ) ){
					tvAttendeeName.setText( mutualFriends.getLastname() );
					tvGoogleName.setText( mutualFriends.getLastname() );
				}
				if( !mutualFriends.getDesignation().equalsIgnoreCase( "" ) && !mutualFriends.getOrganization().equalsIgnoreCase( "" ) ){
					tvAttendeeDesig.setText( mutualFriends.getDesignation() + " at " + mutualFriends.getOrganization() );
				}else if( !mutualFriends.getDesignation().equalsIgnoreCase( "" ) && mutualFriends.getOrganization().equalsIgnoreCase( "" ) ){
					tvAttendeeDesig.setText( mutualFriends.getDesignation() );
				}else if( mutualFriends.getDesignation().equalsIgnoreCase( "" ) && !mutualFriends.getOrganization().equalsIgnoreCase( "" ) ){
					tvAttendeeDesig.setText( mutualFriends.getOrganization() );
				}else{
					tvAttendeeDesig.setVisibility( View.GONE );
				}
				if( ! mutualFriends.getAboutme().equalsIgnoreCase( "" ) ){
					tvAttendeeDetail.setText( Html.fromHtml( "" + mutualFriends.getAboutme() ) );
					// Post-layout check; more than 5 lines clamps the text and reveals read-more.
					tvAttendeeDetail.post(new Runnable() {
						@Override
						public void run() {

							if( tvAttendeeDetail.getLineCount() > 5 ){
								tvAttendeeDetail.setMaxLines(5);
								tvReadMore.setVisibility( View.VISIBLE );
							}else{
								tvReadMore.setVisibility( View.GONE );
							}

						}
					});
				}else{
					tvReadMore.setVisibility( View.GONE );
					tvAttendeeDetail.setVisibility( View.GONE );
				}
				if( ! mutualFriends.getFb_id().equalsIgnoreCase( "" ) ){
					ivFacebookAttendee.setImageDrawable( getResources().getDrawable( R.drawable.facebook_icon_active1 ));
				}else{
					ivFacebookAttendee.setImageDrawable( getResources().getDrawable( R.drawable.facebook_icon_normal1 ) );
				}
				if( ! mutualFriends.getLinkedin_public_url().equalsIgnoreCase( "" ) ){
					ivLinkedinAttendee.setImageDrawable( getResources().getDrawable( R.drawable.linkedin_icon_active1 ) );
				}else{
					ivLinkedinAttendee.setImageDrawable( getResources().getDrawable( R.drawable.linkedin_icon_normal1 ) );
				}
				if( ! mutualFriends.getTwitter_public_url().equalsIgnoreCase( "" ) ){
					ivTwitterAttendee.setImageDrawable( getResources().getDrawable( R.drawable.twitter_icon_active1 ) );
				}else{
					ivTwitterAttendee.setImageDrawable( getResources().getDrawable( R.drawable.twitter_icon_normal1 ) );
				}
				ivAttendeeProfile.setBackgroundResource(0);
				if( ! mutualFriends.getFirstname().equalsIgnoreCase( "" ) ){
					drawable = TextDrawable.builder()
							.beginConfig()
							.textColor(Color.WHITE)
							.useFont( typeFace )
							.toUpperCase()
							.endConfig()
							.buildRound( mutualFriends.getFirstname().substring( 0, 1 ), Color.parseColor("#666666"));
				}else {
					drawable = TextDrawable.builder()
							.beginConfig()
							.textColor(Color.WHITE)
							.useFont( typeFace )
							.fontSize(50)
							.toUpperCase()
							.endConfig()
							.buildRound( "", Color.parseColor("#666666") );
				}
				if( mutualFriends.getProfile_img().equalsIgnoreCase( "" ) ) {
					ivAttendeeProfile.setVisibility(View.GONE);
					ivAttendeeProfileNA.setVisibility(View.VISIBLE);
					ivAttendeeProfileNA.setImageDrawable(drawable);
				}else{
					imageLoader.DisplayImage( UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + mutualFriends.getProfile_img(), ivAttendeeProfile, false, new ProgressBar( this ), false, R.drawable.default_profile_pic);
				}

				if( mutualFriends.getIs_bookmark().equalsIgnoreCase( "1" ) ){
					ivBookmarkedAttendee.setImageDrawable( getResources().getDrawable( R.drawable.bookmark_active ) );
				}else{
					ivBookmarkedAttendee.setImageDrawable( getResources().getDrawable( R.drawable.bookmark_normal ) );
				}

			}else if( getIntent().getExtras().containsKey( "attendee_discussion_comment_pref" ) ){
				discussionCommentInfo=getIntent().getParcelableExtra( "attendee_discussion_comment_pref" );
				TARGET_ID=discussionCommentInfo.getUser_id().toString();
				if( !discussionCommentInfo.getFirstname().equalsIgnoreCase( "" ) && !discussionCommentInfo.getLastname().equalsIgnoreCase( "" ) ){
					tvAttendeeName.setText(discussionCommentInfo.getFirstname()+" " + discussionCommentInfo.getLastname() );
					tvGoogleName.setText( discussionCommentInfo.getFirstname() );
				}else if( !discussionCommentInfo.getFirstname().equalsIgnoreCase( "" ) && discussionCommentInfo.getLastname().equalsIgnoreCase( "" ) ){
					tvAttendeeName.setText( discussionCommentInfo.getFirstname() );
					tvGoogleName.setText( discussionCommentInfo.getFirstname() );
				}else if( discussionCommentInfo.getFirstname().equalsIgnoreCase( "" ) && !discussionCommentInfo.getLastname().equalsIgnoreCase( "" ) ){
					tvAttendeeName.setText( discussionCommentInfo.getLastname() );
					tvGoogleName.setText( discussionCommentInfo.getLastname() );
				}
				if( !discussionCommentInfo.getDesignation().equalsIgnoreCase( "" ) && !discussionCommentInfo.getOrganization().equalsIgnoreCase( "" ) ){
					tvAttendeeDesig.setText( discussionCommentInfo.getDesignation() + " at " + discussionCommentInfo.getOrganization() );
				}else if( !discussionCommentInfo.getDesignation().equalsIgnoreCase( "" ) && discussionCommentInfo.getOrganization().equalsIgnoreCase( "" ) ){
					tvAttendeeDesig.setText( discussionCommentInfo.getDesignation() );
				}else if( discussionCommentInfo.getDesignation().equalsIgnoreCase( "" ) && !discussionCommentInfo.getOrganization().equalsIgnoreCase( "" ) ){
					tvAttendeeDesig.setText( discussionCommentInfo.getOrganization() );
				}else{
					tvAttendeeDesig.setVisibility( View.GONE );
				}
				if( ! discussionCommentInfo.getAboutme().equalsIgnoreCase( "" ) ){
					tvAttendeeDetail.setText( Html.fromHtml( "" + discussionCommentInfo.getAboutme() ) );
					// Post-layout check; more than 5 lines clamps the text and reveals read-more.
					tvAttendeeDetail.post(new Runnable() {
						@Override
						public void run() {

							if( tvAttendeeDetail.getLineCount() > 5 ){
								tvAttendeeDetail.setMaxLines(5);
								tvReadMore.setVisibility( View.VISIBLE );
							}else{
								tvReadMore.setVisibility( View.GONE );
							}

						}
					});
				}else{
					tvReadMore.setVisibility( View.GONE );
					tvAttendeeDetail.setVisibility( View.GONE );
				}
				if( ! discussionCommentInfo.getFb_id().equalsIgnoreCase( "" ) ){
					ivFacebookAttendee.setImageDrawable( getResources().getDrawable( R.drawable.facebook_icon_active1 ));
				}else{
					ivFacebookAttendee.setImageDrawable( getResources().getDrawable( R.drawable.facebook_icon_normal1 ));
				}
				if( ! discussionCommentInfo.getLinkedin_public_url().equalsIgnoreCase( "" ) ){
					ivLinkedinAttendee.setImageDrawable( getResources().getDrawable( R.drawable.linkedin_icon_active1 ));
				}else{
					ivLinkedinAttendee.setImageDrawable( getResources().getDrawable( R.drawable.linkedin_icon_normal1 ) );
				}
				if( ! discussionCommentInfo.getTwitter_public_url().equalsIgnoreCase( "" ) ){
					ivTwitterAttendee.setImageDrawable( getResources().getDrawable( R.drawable.twitter_icon_active1 ));
				}else{
					ivTwitterAttendee.setImageDrawable( getResources().getDrawable( R.drawable.twitter_icon_normal1 ));
				}
				ivAttendeeProfile.setBackgroundResource(0);
				if( ! discussionCommentInfo.getFirstname().equalsIgnoreCase( "" ) ){
					drawable = TextDrawable.builder()
							.beginConfig()
							.textColor(Color.WHITE)
							.useFont( typeFace )
							.toUpperCase()
							.endConfig()
							.buildRound( discussionCommentInfo.getFirstname().substring( 0, 1 ), Color.parseColor("#666666"));
				}else {
					drawable = TextDrawable.builder()
							.beginConfig()
							.textColor(Color.WHITE)
							.useFont( typeFace )
							.fontSize(50)
							.toUpperCase()
							.endConfig()
							.buildRound( "", Color.parseColor("#666666") );
				}
				if( discussionCommentInfo.getProfile_img().equalsIgnoreCase( "" ) ) {
					ivAttendeeProfile.setVisibility(View.GONE);
					ivAttendeeProfileNA.setVisibility(View.VISIBLE);
					ivAttendeeProfileNA.setImageDrawable(drawable);
				}else{
					imageLoader.DisplayImage( UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + discussionCommentInfo.getProfile_img(), ivAttendeeProfile, false, new ProgressBar( this ), false, R.drawable.default_profile_pic);
				}

				if( discussionCommentInfo.getIs_bookmark().equalsIgnoreCase( "1" ) ){
					ivBookmarkedAttendee.setImageDrawable( getResources().getDrawable( R.drawable.bookmark_active ));
				}else{
					ivBookmarkedAttendee.setImageDrawable( getResources().getDrawable( R.drawable.bookmark_normal) );
				}

			}else if( getIntent().getExtras().containsKey( "polls_attendee_activity_class_pref" ) ){
				pollInfo=getIntent().getParcelableExtra( "polls_attendee_activity_class_pref" );

				// Poll attendee fields arrive Base64-encoded
				String pollUserId=pollInfo.getUser_id().toString().trim();
				// Stays empty if the UTF-8 conversion throws, so TARGET_ID would then be the empty
				// string.
				String pollpollUserIdEncode="";
				try {
					// Base64.DEFAULT decoding. The catch only covers UnsupportedEncodingException
					// from the UTF-8 String constructor. Any exception thrown by the decode itself
					// passes out of onCreate.
					byte[] data = Base64.decode( pollUserId, Base64.DEFAULT );
					pollpollUserIdEncode = new String(data, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				TARGET_ID=pollpollUserIdEncode;
				if( !pollInfo.getFirstname().equalsIgnoreCase( "" ) && !pollInfo.getLastname().equalsIgnoreCase( "" ) ){

					// Each poll field is trimmed before decoding, so surrounding whitespace is not
					// passed to Base64.decode. The emptiness tests above run on the raw,
					// still-encoded values.
					String poll=pollInfo.getFirstname().toString().trim();
					String pollEncode="";
					try {
						byte[] data = Base64.decode( poll, Base64.DEFAULT );
						pollEncode = new String(data, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}

					String poll1=pollInfo.getLastname().toString().trim();
					String pollEncode1="";
					try {
						byte[] data = Base64.decode( poll1, Base64.DEFAULT );
						pollEncode1 = new String(data, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}


					tvAttendeeName.setText( pollEncode +" " + pollEncode1 );
					tvGoogleName.setText( pollEncode );

				}else if( !pollInfo.getFirstname().equalsIgnoreCase( "" ) && pollInfo.getLastname().equalsIgnoreCase( "" ) ){

					String poll=pollInfo.getFirstname().toString().trim();
					String pollEncode="";
					try {
						byte[] data = Base64.decode( poll, Base64.DEFAULT );
						pollEncode = new String(data, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					tvAttendeeName.setText( pollEncode );
					tvGoogleName.setText( pollEncode );
				}else if( pollInfo.getFirstname().equalsIgnoreCase( "" ) && !pollInfo.getLastname().equalsIgnoreCase( "" ) ){
					String poll=pollInfo.getLastname().toString().trim();
					String pollEncode="";
					try {
						byte[] data = Base64.decode( poll, Base64.DEFAULT );
						pollEncode = new String(data, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					tvAttendeeName.setText( pollEncode );
					tvGoogleName.setText( pollEncode );
				}
				if( !pollInfo.getDesignation().equalsIgnoreCase( "" ) && !pollInfo.getOrganization().equalsIgnoreCase( "" ) ){
					// Designation and organization are decoded separately and then joined with "
					// at ", the same format the plain branches use.
					String poll=pollInfo.getDesignation().toString().trim();
					String pollEncodeD="";
					try {
						byte[] data = Base64.decode( poll, Base64.DEFAULT );
						pollEncodeD = new String(data, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					String pollC=pollInfo.getOrganization().toString().trim();
					String pollEncodeC="";
					try {
						byte[] data = Base64.decode( pollC, Base64.DEFAULT );
						pollEncodeC = new String(data, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					tvAttendeeDesig.setText(  pollEncodeD + " at " + pollEncodeC );
				}else if( !pollInfo.getDesignation().equalsIgnoreCase( "" ) && pollInfo.getOrganization().equalsIgnoreCase( "" ) ){
					String poll=pollInfo.getDesignation().toString().trim();
					String pollEncodeD="";
					try {
						byte[] data = Base64.decode( poll, Base64.DEFAULT );
						pollEncodeD = new String(data, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					tvAttendeeDesig.setText( pollEncodeD );
				}else if( pollInfo.getDesignation().equalsIgnoreCase( "" ) && !pollInfo.getOrganization().equalsIgnoreCase( "" ) ){
					String pollC=pollInfo.getOrganization().toString().trim();
					String pollEncodeC="";
					try {
						byte[] data = Base64.decode( pollC, Base64.DEFAULT );
						pollEncodeC = new String(data, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					tvAttendeeDesig.setText( pollEncodeC );
				}else{
					tvAttendeeDesig.setVisibility( View.GONE );
				}
				if( ! pollInfo.getAboutme().equalsIgnoreCase( "" ) ){
					// The about text is decoded first and only then parsed as HTML, so any markup
					// must sit inside the encoded payload.
					String poll=pollInfo.getAboutme().toString().trim();
					String pollEncode="";
					try {
						byte[] data= Base64.decode( poll, Base64.DEFAULT );
						pollEncode= new String(data, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					tvAttendeeDetail.setText( Html.fromHtml(""+ pollEncode ) );
					// Post-layout check on the decoded text; more than 5 lines clamps it and
					// reveals read-more.
					tvAttendeeDetail.post(new Runnable() {
						@Override
						public void run() {

							if( tvAttendeeDetail.getLineCount() > 5 ){
								tvAttendeeDetail.setMaxLines(5);
								tvReadMore.setVisibility( View.VISIBLE );
							}else{
								tvReadMore.setVisibility( View.GONE );
							}
						}
					});
				}else{
					tvReadMore.setVisibility( View.GONE );
					tvAttendeeDetail.setVisibility( View.GONE );
				}
				if( ! pollInfo.getFb_id().equalsIgnoreCase( "" ) ){
					ivFacebookAttendee.setImageDrawable( getResources().getDrawable( R.drawable.facebook_icon_active1 ));
				}else{
					ivFacebookAttendee.setImageDrawable( getResources().getDrawable( R.drawable.facebook_icon_normal1 ));
				}
				if( ! pollInfo.getLinkedin_public_url().equalsIgnoreCase( "" ) ){
					ivLinkedinAttendee.setImageDrawable( getResources().getDrawable( R.drawable.linkedin_icon_active1 ));
				}else{
					ivLinkedinAttendee.setImageDrawable( getResources().getDrawable( R.drawable.linkedin_icon_normal1 ));
				}
				if( ! pollInfo.getTwitter_public_url().equalsIgnoreCase( "" ) ){
					ivTwitterAttendee.setImageDrawable( getResources().getDrawable( R.drawable.twitter_icon_active1 ) );
				}else{
					ivTwitterAttendee.setImageDrawable( getResources().getDrawable( R.drawable.twitter_icon_normal1 ) );
				}
				ivAttendeeProfile.setBackgroundResource( 0 );
				if( ! pollInfo.getFirstname().equalsIgnoreCase( "" ) ){
					// The avatar initial is taken from the decoded first name, not from the
					// encoded string, whose first character would differ.
					String poll=pollInfo.getFirstname().toString().trim();
					String pollEncode="";
					try {
						byte[] data= Base64.decode( poll, Base64.DEFAULT );
						pollEncode= new String(data, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					drawable = TextDrawable.builder()
							.beginConfig()
							.textColor(Color.WHITE)
							.useFont( typeFace )
							.toUpperCase()
							.endConfig()
							.buildRound( pollEncode.substring( 0, 1 ), Color.parseColor("#666666"));
				}else {
					drawable = TextDrawable.builder()
							.beginConfig()
							.textColor(Color.WHITE)
							.useFont( typeFace )
							.fontSize(50)
							.toUpperCase()
							.endConfig()
							.buildRound( "", Color.parseColor("#666666") );
				}
				if( pollInfo.getProfile_img().equalsIgnoreCase( "" ) ) {
					ivAttendeeProfile.setVisibility(View.GONE);
					ivAttendeeProfileNA.setVisibility(View.VISIBLE );
					ivAttendeeProfileNA.setImageDrawable(drawable);
				}else{
					// The stored image name is decoded before being appended to the download URL.
					// The other branches append the name unchanged.
					String poll=pollInfo.getProfile_img().toString().trim();
					String pollEncode="";
					try {
						byte[] data = Base64.decode( poll, Base64.DEFAULT );
						pollEncode = new String(data, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					imageLoader.DisplayImage( UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + pollEncode, ivAttendeeProfile, false, new ProgressBar( this ), false, R.drawable.default_profile_pic);
				}

				// Apart from the decoded fields, poll profiles follow the same bookmark rule as
				// every other source: "1" means bookmarked.
				if( pollInfo.getIs_bookmark().equalsIgnoreCase( "1" ) ){
					ivBookmarkedAttendee.setImageDrawable( getResources().getDrawable( R.drawable.bookmark_active ) );
				}else{
					ivBookmarkedAttendee.setImageDrawable( getResources().getDrawable( R.drawable.bookmark_normal ) );
				}

			}else if( getIntent().getExtras().containsKey( "attendee_approved_list_pref" ) ){
				appointmentInfoBeen=getIntent().getParcelableExtra("attendee_approved_list_pref");
				// The appointment carries both parties, so the view shows whoever is not the
				// logged-in user. If the logged-in user is the receiver, the sender's fields are
				// shown; otherwise the receiver's fields are shown.
				if( generalHelper.loadPreferences( "logged_in_user_id" ).equalsIgnoreCase( appointmentInfoBeen.getRecevier_id() ) ){
					// In this sender branch the target comes from getUser_id, not from a
					// sender-specific id getter.
					TARGET_ID=appointmentInfoBeen.getUser_id();
					if( !appointmentInfoBeen.getSender_firstname().equalsIgnoreCase( "" ) && !appointmentInfoBeen.getSender_lastname().equalsIgnoreCase( "" ) ){
						tvAttendeeName.setText( appointmentInfoBeen.getSender_firstname()+" " + appointmentInfoBeen.getSender_lastname() );
						tvGoogleName.setText( appointmentInfoBeen.getSender_firstname() );
					}else if( !appointmentInfoBeen.getSender_firstname().equalsIgnoreCase( "" ) && appointmentInfoBeen.getSender_lastname().equalsIgnoreCase( "" ) ){
						tvAttendeeName.setText( appointmentInfoBeen.getSender_firstname() );
						tvGoogleName.setText( appointmentInfoBeen.getSender_firstname() );
					}else if( appointmentInfoBeen.getSender_firstname().equalsIgnoreCase( "" ) && !appointmentInfoBeen.getSender_lastname().equalsIgnoreCase( "" ) ){
						tvAttendeeName.setText( appointmentInfoBeen.getSender_lastname() );
						tvGoogleName.setText( appointmentInfoBeen.getSender_lastname() );
					}
					if( !appointmentInfoBeen.getSender_designation().equalsIgnoreCase( "" ) && !appointmentInfoBeen.getSender_organization().equalsIgnoreCase( "" ) ){
						tvAttendeeDesig.setText( appointmentInfoBeen.getSender_designation() + " at " + appointmentInfoBeen.getSender_organization() );
					}else if( !appointmentInfoBeen.getSender_designation().equalsIgnoreCase( "" ) && appointmentInfoBeen.getSender_organization().equalsIgnoreCase( "" ) ){
						tvAttendeeDesig.setText( appointmentInfoBeen.getSender_designation() );
					}else if( appointmentInfoBeen.getSender_designation().equalsIgnoreCase( "" ) && !appointmentInfoBeen.getSender_organization().equalsIgnoreCase( "" ) ){
						tvAttendeeDesig.setText( appointmentInfoBeen.getSender_organization() );
					}else{
						tvAttendeeDesig.setVisibility( View.GONE );
					}
					if( ! appointmentInfoBeen.getSender_about_me().equalsIgnoreCase( "" ) ){
						tvAttendeeDetail.setText( Html.fromHtml( "" + appointmentInfoBeen.getSender_about_me() ) );
						// Post-layout check for the sender's about text.
						tvAttendeeDetail.post(new Runnable() {
							@Override
							public void run() {

								if( tvAttendeeDetail.getLineCount() > 5 ){
									tvAttendeeDetail.setMaxLines(5);
									tvReadMore.setVisibility( View.VISIBLE );
								}else{
									tvReadMore.setVisibility( View.GONE );
								}

							}
						});
					}else{
						tvReadMore.setVisibility( View.GONE );
						tvAttendeeDetail.setVisibility( View.GONE );
					}
					if( ! appointmentInfoBeen.getSender_fb_id().equalsIgnoreCase( "" ) ){
						ivFacebookAttendee.setImageDrawable( getResources().getDrawable( R.drawable.facebook_icon_active1 ) );
					}else{
						ivFacebookAttendee.setImageDrawable( getResources().getDrawable( R.drawable.facebook_icon_normal1 ) );
					}
					// This source holds the LinkedIn value in getSender_linkedin_pref and Twitter
					// in getSender_twitter_id. Non-empty means the active icon.
					if( ! appointmentInfoBeen.getSender_linkedin_pref().equalsIgnoreCase( "" ) ){
						ivLinkedinAttendee.setImageDrawable( getResources().getDrawable( R.drawable.linkedin_icon_active1 ) );
					}else{
						ivLinkedinAttendee.setImageDrawable( getResources().getDrawable( R.drawable.linkedin_icon_normal1 ) );
					}
					if( ! appointmentInfoBeen.getSender_twitter_id().equalsIgnoreCase( "" ) ){
						ivTwitterAttendee.setImageDrawable( getResources().getDrawable( R.drawable.twitter_icon_active1 ) );
					}else{
						ivTwitterAttendee.setImageDrawable( getResources().getDrawable( R.drawable.twitter_icon_normal1 ) );
					}
					ivAttendeeProfile.setBackgroundResource(0);
					if( ! appointmentInfoBeen.getSender_firstname().equalsIgnoreCase( "" ) ){
						drawable = TextDrawable.builder()
								.beginConfig()
								.textColor(Color.WHITE)
								.useFont( typeFace )
								.toUpperCase()
								.endConfig()
								.buildRound( appointmentInfoBeen.getSender_firstname().substring( 0, 1 ), Color.parseColor("#666666"));
					}else {
						drawable = TextDrawable.builder()
								.beginConfig()
								.textColor(Color.WHITE)
								.useFont( typeFace )
								.fontSize(50)
								.toUpperCase()
								.endConfig()
								.buildRound( "", Color.parseColor("#666666") );
					}
					if( appointmentInfoBeen.getSender_profile_img().equalsIgnoreCase( "" ) ) {
						ivAttendeeProfile.setVisibility(View.GONE);
						ivAttendeeProfileNA.setVisibility(View.VISIBLE );
						ivAttendeeProfileNA.setImageDrawable(drawable);
					}else{
						imageLoader.DisplayImage( UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE+ appointmentInfoBeen.getSender_profile_img(), ivAttendeeProfile, false, new ProgressBar( this ), false, R.drawable.default_profile_pic);
					}

					if( appointmentInfoBeen.getIs_bookmark().equalsIgnoreCase( "1" ) ){
						ivBookmarkedAttendee.setImageDrawable( getResources().getDrawable(  R.drawable.bookmark_active ) );
					}else{
						ivBookmarkedAttendee.setImageDrawable( getResources().getDrawable( R.drawable.bookmark_normal ) );
					}

				}else{
					// In the receiver branch the target is the receiver id, the same value
					// compared against the logged-in user above.
					TARGET_ID=appointmentInfoBeen.getRecevier_id();
					if( !appointmentInfoBeen.getReceiver_firstname().equalsIgnoreCase( "" ) && !appointmentInfoBeen.getReceiver_lastname().equalsIgnoreCase( "" ) ){
						tvAttendeeName.setText( appointmentInfoBeen.getReceiver_firstname()+" " + appointmentInfoBeen.getReceiver_lastname() );
						tvGoogleName.setText( appointmentInfoBeen.getReceiver_firstname() );
					}else if( !appointmentInfoBeen.getReceiver_firstname().equalsIgnoreCase( "" ) && appointmentInfoBeen.getReceiver_lastname().equalsIgnoreCase( "" ) ){
						tvAttendeeName.setText( appointmentInfoBeen.getReceiver_firstname() );
						tvGoogleName.setText( appointmentInfoBeen.getReceiver_firstname() );
					}else if( appointmentInfoBeen.getReceiver_firstname().equalsIgnoreCase( "" ) && !appointmentInfoBeen.getReceiver_lastname().equalsIgnoreCase( "" ) ){
						tvAttendeeName.setText( appointmentInfoBeen.getReceiver_lastname() );
						tvGoogleName.setText( appointmentInfoBeen.getReceiver_lastname() );
					}
					if( !appointmentInfoBeen.getReceiver_designation().equalsIgnoreCase( "" ) && !appointmentInfoBeen.getReceiver_organization().equalsIgnoreCase( "" ) ){
						tvAttendeeDesig.setText( appointmentInfoBeen.getReceiver_designation() + " at " + appointmentInfoBeen.getReceiver_organization() );
					}else if( !appointmentInfoBeen.getReceiver_designation().equalsIgnoreCase( "" ) && appointmentInfoBeen.getReceiver_organization().equalsIgnoreCase( "" ) ){
						tvAttendeeDesig.setText( appointmentInfoBeen.getReceiver_designation() );
					}else if( appointmentInfoBeen.getReceiver_designation().equalsIgnoreCase( "" ) && !appointmentInfoBeen.getReceiver_organization().equalsIgnoreCase( "" ) ){
						tvAttendeeDesig.setText( appointmentInfoBeen.getReceiver_organization() );
					}else{
						tvAttendeeDesig.setVisibility( View.GONE );
					}
					if( ! appointmentInfoBeen.getReceiver_about_me().equalsIgnoreCase( "" ) ){
						tvAttendeeDetail.setText( Html.fromHtml( "" + appointmentInfoBeen.getReceiver_about_me() ) );
						// Post-layout check for the receiver's about text.
						tvAttendeeDetail.post(new Runnable() {
							@Override
							public void run() {

								if( tvAttendeeDetail.getLineCount() > 5 ){
									tvAttendeeDetail.setMaxLines(5);
									tvReadMore.setVisibility( View.VISIBLE );
								}else{
									tvReadMore.setVisibility( View.GONE );
								}

							}
						});
					}else{
						tvReadMore.setVisibility( View.GONE );
						tvAttendeeDetail.setVisibility( View.GONE );
					}
					if( ! appointmentInfoBeen.getReceiver_fb_id().equalsIgnoreCase( "" ) ){
						ivFacebookAttendee.setImageDrawable( getResources().getDrawable( R.drawable.facebook_icon_active1 ));
					}else{
						ivFacebookAttendee.setImageDrawable( getResources().getDrawable( R.drawable.facebook_icon_normal1 ));
					}
					// Receiver-side LinkedIn and Twitter getters follow the same non-empty rule.
					if( ! appointmentInfoBeen.getReceiver_linkedin_pref().equalsIgnoreCase( "" ) ){
						ivLinkedinAttendee.setImageDrawable( getResources().getDrawable( R.drawable.linkedin_icon_active1 ));
					}else{
						ivLinkedinAttendee.setImageDrawable( getResources().getDrawable( R.drawable.linkedin_icon_normal1 ) );
					}
					if( ! appointmentInfoBeen.getReceiver_twitter_id().equalsIgnoreCase( "" ) ){
						ivTwitterAttendee.setImageDrawable( getResources().getDrawable( R.drawable.twitter_icon_active1 ));
					}else{
						ivTwitterAttendee.setImageDrawable( getResources().getDrawable( R.drawable.twitter_icon_normal1 ) );
					}
					ivAttendeeProfile.setBackgroundResource( 0 );
					if( ! appointmentInfoBeen.getReceiver_firstname().equalsIgnoreCase( "" ) ){
						drawable = TextDrawable.builder()
								.beginConfig()
								.textColor(Color.WHITE)
								.useFont( typeFace)
								.toUpperCase()
								.endConfig()
								.buildRound( appointmentInfoBeen.getReceiver_firstname().substring( 0, 1 ), Color.parseColor("#666666"));
					}else {
						drawable = TextDrawable.builder()
								.beginConfig()
								.textColor(Color.WHITE)
								.useFont( typeFace)
								.fontSize(50)
								.toUpperCase()
								.endConfig()
								.buildRound( "", Color.parseColor("#666666") );
					}
					if( appointmentInfoBeen.getReceiver_profile_img().equalsIgnoreCase( "" ) ) {
						ivAttendeeProfile.setVisibility(View.GONE);
						ivAttendeeProfileNA.setVisibility(View.VISIBLE);
						ivAttendeeProfileNA.setImageDrawable(drawable);
					}else{
						imageLoader.DisplayImage(UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + appointmentInfoBeen.getReceiver_profile_img(), ivAttendeeProfile, false, new ProgressBar(this), false, R.drawable.default_profile_pic);
					}

					if( appointmentInfoBeen.getIs_bookmark().equalsIgnoreCase( "1" ) ){
						ivBookmarkedAttendee.setImageDrawable( getResources().getDrawable(  R.drawable.bookmark_active ) );
					}else{
						ivBookmarkedAttendee.setImageDrawable( getResources().getDrawable( R.drawable.bookmark_normal ) );
					}
				}

			}
			else{
				// This is the fallback for any extras that match none of the keys above. It
				// requires the intent to carry "note_attendee_activity_class_pref"; otherwise
				// fetchAllNote becomes null and the next line dereferences it.
				fetchAllNote=getIntent().getParcelableExtra("note_attendee_activity_class_pref");
				TARGET_ID=fetchAllNote.getUser_id().toString();
				if( !fetchAllNote.getFirstname().equalsIgnoreCase( "" ) && !fetchAllNote.getLastname().equalsIgnoreCase( "" ) ){
					tvAttendeeName.setText( fetchAllNote.getFirstname()+" " + fetchAllNote.getLastname() );
					tvGoogleName.setText( fetchAllNote.getFirstname() );
				}else if( !fetchAllNote.getFirstname().equalsIgnoreCase( "" ) && fetchAllNote.getLastname().equalsIgnoreCase( "" ) ){
					tvAttendeeName.setText( fetchAllNote.getFirstname() );
					tvGoogleName.setText( fetchAllNote.getFirstname() );
				}else if( fetchAllNote.getFirstname().equalsIgnoreCase( "" ) && !fetchAllNote.getLastname().equalsIgnoreCase( "" ) ){
					tvAttendeeName.setText( fetchAllNote.getLastname() );
					tvGoogleName.setText( fetchAllNote.getLastname() );
				}
				if( !fetchAllNote.getDesignation().equalsIgnoreCase( "" ) && !fetchAllNote.getOrganization().equalsIgnoreCase( "" ) ){
					tvAttendeeDesig.setText( fetchAllNote.getDesignation() + " at " + fetchAllNote.getOrganization() );
				}else if( !fetchAllNote.getDesignation().equalsIgnoreCase( "" ) && fetchAllNote.getOrganization().equalsIgnoreCase( "" ) ){
					tvAttendeeDesig.setText( fetchAllNote.getDesignation() );
				}else if( fetchAllNote.getDesignation().equalsIgnoreCase( "" ) && !fetchAllNote.getOrganization().equalsIgnoreCase( "" ) ){
					tvAttendeeDesig.setText( fetchAllNote.getOrganization() );
				}else{
					tvAttendeeDesig.setVisibility( View.GONE );
				}
				if( ! fetchAllNote.getAboutme().equalsIgnoreCase( "" ) ){
					tvAttendeeDetail.setText( Html.fromHtml( "" + fetchAllNote.getAboutme() ) );
					// Post-layout check for the note source's about text.
					tvAttendeeDetail.post(new Runnable() {
						@Override
						public void run() {

							if( tvAttendeeDetail.getLineCount() > 5 ){
								tvAttendeeDetail.setMaxLines(5);
								tvReadMore.setVisibility( View.VISIBLE );
							}else{
								tvReadMore.setVisibility( View.GONE );
							}
						}
					});
				}else{
					tvReadMore.setVisibility( View.GONE );
					tvAttendeeDetail.setVisibility( View.GONE );
				}
				if( ! fetchAllNote.getFb_id().equalsIgnoreCase( "" ) ){
					ivFacebookAttendee.setImageDrawable( getResources().getDrawable( R.drawable.facebook_icon_active1 ) );
				}else{
					ivFacebookAttendee.setImageDrawable( getResources().getDrawable( R.drawable.facebook_icon_normal1 ) );
				}
				if( ! fetchAllNote.getLinkedin_public_url().equalsIgnoreCase( "" ) ){
					ivLinkedinAttendee.setImageDrawable( getResources().getDrawable( R.drawable.linkedin_icon_active1 ) );
				}else{
					ivLinkedinAttendee.setImageDrawable( getResources().getDrawable( R.drawable.linkedin_icon_normal1 ) );
				}
				if( ! fetchAllNote.getTwitter_public_url().equalsIgnoreCase( "" ) ){
					ivTwitterAttendee.setImageDrawable( getResources().getDrawable( R.drawable.twitter_icon_active1 ) );
				}else{
					ivTwitterAttendee.setImageDrawable( getResources().getDrawable( R.drawable.twitter_icon_normal1 ) );
				}
				ivAttendeeProfile.setBackgroundResource(0);
				if( ! fetchAllNote.getFirstname().equalsIgnoreCase( "" ) ){
					drawable = TextDrawable.builder()
							.beginConfig()
							.textColor(Color.WHITE )
							.useFont( typeFace )
							.toUpperCase()
							.endConfig()
							.buildRound( fetchAllNote.getFirstname().substring( 0, 1 ), Color.parseColor("#666666"));
				}else {
					drawable = TextDrawable.builder()
							.beginConfig()
							.textColor(Color.WHITE)
							.useFont( typeFace )
							.fontSize(50)
							.toUpperCase()
							.endConfig()
							.buildRound( "", Color.parseColor("#666666") );
				}
				if( fetchAllNote.getProfile_img().equalsIgnoreCase( "" ) ) {
					ivAttendeeProfile.setVisibility(View.GONE);
					ivAttendeeProfileNA.setVisibility(View.VISIBLE);
					ivAttendeeProfileNA.setImageDrawable(drawable);
				}else{
					imageLoader.DisplayImage(UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + fetchAllNote.getProfile_img(), ivAttendeeProfile, false, new ProgressBar(this), false, R.drawable.default_profile_pic);
				}
				if( fetchAllNote.getIs_bookmark().equalsIgnoreCase( "1" ) ){
					ivBookmarkedAttendee.setImageDrawable( getResources().getDrawable( R.drawable.bookmark_active ) );
				}else{
					ivBookmarkedAttendee.setImageDrawable( getResources().getDrawable( R.drawable.bookmark_normal ) );
				}

			}
			// The three background requests start only with a live connection and when the stored
			// "user_community_exist" preference equals "1". Each request gets its own request body
			// built by a separate requestBodyInterest call.
			if (InternetReachability.hasConnection(contextAtte) && generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
				// These run after TARGET_ID has been set by one of the branches above, so the
				// requests can use it.
				new InterestAsync(this,requestBodyInterest()).execute();
                new MutualFriendsAsync(this,requestBodyInterest()).execute();
                new PeopleYouShouldKnow(contextAtte,requestBodyInterest()).execute();

			}

		}

	}

    // Passes the profile object that matches the calling screen on to the LinkedIn profile viewer.
    private void openLinkedinUrlForUser() {
        // Without extras none of the branches run, and tapping the LinkedIn icon does nothing at
        // all.
        if (getIntent().getExtras() != null) {
            // The branches are checked in order and only the first key found is used. If an intent
            // carries two of these keys, the earlier branch wins, so keep the order the same in
            // all four dispatch methods.
            if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadLinkedUserPublicUrl.class);
                // The cast to Parcelable compiles for any object but throws ClassCastException at
                // runtime if the holder class does not implement Parcelable.
                openCV.putExtra("attendee_linkedin", (Parcelable) attendeeInfo);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadLinkedUserPublicUrl.class);
                openCV.putExtra("bookmark_attendee_linkedin", (Parcelable) bookmarkListUser);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("note_attendee_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadLinkedUserPublicUrl.class);
                openCV.putExtra("note_attendee_linkedin", (Parcelable) fetchAllNote);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadLinkedUserPublicUrl.class);
                openCV.putExtra("popular_attendee_linkedin", (Parcelable) scheduleQuestionPopular);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadLinkedUserPublicUrl.class);
                // Unlike the first four branches, this one reuses the incoming key as the outgoing
                // extra name. The receiving screen has to look up exactly this string.
                openCV.putExtra("discussion_forum_activity_class_pref", (Parcelable) discussionForumInfo);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {
                Intent openCV = new Intent(this, LoadLinkedUserPublicUrl.class);
                openCV.putExtra("attendee_mutual_connection_pref", (Parcelable) mutualFriends);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {
                Intent openCV = new Intent(this, LoadLinkedUserPublicUrl.class);
                openCV.putExtra("attendee_discussion_comment_pref", (Parcelable) discussionCommentInfo);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadLinkedUserPublicUrl.class);
                openCV.putExtra("polls_attendee_activity_class_pref", (Parcelable) pollInfo);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {
                Intent openCV = new Intent(this, LoadLinkedUserPublicUrl.class);
                openCV.putExtra("attendee_approved_list_pref", (Parcelable) appointmentInfoBeen);
                startActivity(openCV);
            }
        else {
                Intent openCV = new Intent(this, LoadLinkedUserPublicUrl.class);
                openCV.putExtra("recent_attendee_linkedin", (Parcelable) scheduleQuestionRecent);
                startActivity(openCV);
            }
        }
    }
    /**
     * Works like the LinkedIn dispatch, but it opens the Twitter profile screen and uses
     * "_twitter" extra names for the first five sources. The last four sources reuse their
     * incoming key names.
     */
    private void openTwitterUrlForUser() {
        // Without extras, tapping the Twitter icon does nothing.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadTwitterUserPublicProfile.class);
                openCV.putExtra("attendee_twitter", (Parcelable) attendeeInfo);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadTwitterUserPublicProfile.class);
                openCV.putExtra("bookmark_attendee_twitter", (Parcelable) bookmarkListUser);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("note_attendee_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadTwitterUserPublicProfile.class);
                openCV.putExtra("note_attendee_twitter", (Parcelable) fetchAllNote);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadTwitterUserPublicProfile.class);
                openCV.putExtra("popular_attendee_twitter", (Parcelable) scheduleQuestionPopular);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadTwitterUserPublicProfile.class);
                // The extra name here is "discussion_attendee_twitter", not the incoming key as in
                // the LinkedIn method. Each target screen expects its own set of names, so a
                // rename must be made on both sides.
                openCV.putExtra("discussion_attendee_twitter", (Parcelable) discussionForumInfo);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {
                Intent openCV = new Intent(this, LoadTwitterUserPublicProfile.class);
                openCV.putExtra("attendee_mutual_connection_pref", (Parcelable) mutualFriends);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {
                Intent openCV = new Intent(this, LoadTwitterUserPublicProfile.class);
                openCV.putExtra("attendee_discussion_comment_pref", (Parcelable) discussionCommentInfo);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadTwitterUserPublicProfile.class);
                openCV.putExtra("polls_attendee_activity_class_pref", (Parcelable) pollInfo);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {
                Intent openCV = new Intent(this, LoadTwitterUserPublicProfile.class);
                openCV.putExtra("attendee_approved_list_pref", (Parcelable) appointmentInfoBeen);
                startActivity(openCV);
            }
            else {
                Intent openCV = new Intent(this, LoadTwitterUserPublicProfile.class);
                openCV.putExtra("recent_attendee_twitter", (Parcelable) scheduleQuestionRecent);
                startActivity(openCV);
            }
        }
    }
    /**
     * Works like the Twitter dispatch but opens the Facebook profile screen. The
     * source-to-extra-name mapping follows the same pattern, with a "_facebook" suffix.
     */
    private void openFacebookUrlForUser() {
        // Without extras, tapping the Facebook icon does nothing.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadFacebookUserPublicUrl.class);
                openCV.putExtra("attendee_facebook", (Parcelable) attendeeInfo);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadFacebookUserPublicUrl.class);
                openCV.putExtra("bookmark_attendee_facebook", (Parcelable) bookmarkListUser);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("note_attendee_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadFacebookUserPublicUrl.class);
                openCV.putExtra("note_attendee_facebook", (Parcelable) fetchAllNote);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadFacebookUserPublicUrl.class);
                openCV.putExtra("popular_attendee_facebook", (Parcelable) scheduleQuestionPopular);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadFacebookUserPublicUrl.class);
                // This name matches the Twitter pattern ("discussion_attendee_..."), not the
                // LinkedIn one, which reuses the incoming key.
                openCV.putExtra("discussion_attendee_facebook", (Parcelable) discussionForumInfo);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {
                Intent openCV = new Intent(this, LoadFacebookUserPublicUrl.class);
                openCV.putExtra("attendee_mutual_connection_pref", (Parcelable) mutualFriends);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {
                Intent openCV = new Intent(this, LoadFacebookUserPublicUrl.class);
                openCV.putExtra("attendee_discussion_comment_pref", (Parcelable) discussionCommentInfo);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadFacebookUserPublicUrl.class);
                openCV.putExtra("polls_attendee_activity_class_pref", (Parcelable) pollInfo);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {
                Intent openCV = new Intent(this, LoadFacebookUserPublicUrl.class);
                openCV.putExtra("attendee_approved_list_pref", (Parcelable) appointmentInfoBeen);
                startActivity(openCV);
            }
            else {

                // This is the fallback for extras without any known source key, and the
                // recent-question profile is sent.
                Intent openCV = new Intent(this, LoadFacebookUserPublicUrl.class);
                openCV.putExtra("recent_attendee_facebook", (Parcelable) scheduleQuestionRecent);
                startActivity(openCV);
            }
        }
    }
    // Closes the floating menu, re-enables the profile controls and opens the meeting screen.
    private void setMeeting() {
        // Without extras, the menu stays open and the controls stay disabled, because the reset
        // below only happens inside a branch.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                // Every branch repeats the same reset before it leaves: close the menu, restore
                // full opacity and make each control clickable again. Those controls are disabled
                // while the floating menu is open, so a new control added there must also be
                // re-enabled in all nine branches.
                float_menu.close(true);
                // Alpha 1.0 undoes the dimming of the profile area that goes with an open floating
                // menu.
                relAttendee.setAlpha(1.0f);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                // The meeting screen gets a different extra name for each source. Most end in
                // "_set_appointment", but the last four end in "_set_meeting", so the meeting
                // screen must check the same names.
                Intent openCV = new Intent(this, SetMeeting.class);
                openCV.putExtra("attendee_set_appointment", (Parcelable) attendeeInfo);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha(1.0f);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent openCV = new Intent(this, SetMeeting.class);
                openCV.putExtra("bookmark_attendee_set_appointment", (Parcelable) bookmarkListUser);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("note_attendee_activity_class_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha(1.0f);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent openCV = new Intent(this, SetMeeting.class);
                openCV.putExtra("note_attendee_set_appointment", (Parcelable) fetchAllNote);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha(1.0f);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent openCV = new Intent(this, SetMeeting.class);
                openCV.putExtra("popular_attendee_set_appointment", (Parcelable) scheduleQuestionPopular);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha(1.0f);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent openCV = new Intent(this, SetMeeting.class);
                openCV.putExtra("discussion_attendee_set_appointment", (Parcelable) discussionForumInfo);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha(1.0f);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent openCV = new Intent(this, SetMeeting.class);
                // This source uses "attendee_mutual_set_meeting" here, although it reuses its
                // incoming key for the social screens.
                openCV.putExtra("attendee_mutual_set_meeting", (Parcelable) mutualFriends);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha(1.0f);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent openCV = new Intent(this, SetMeeting.class);
                openCV.putExtra("attendee_discussion_comment_set_meeting", (Parcelable) discussionCommentInfo);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha(1.0f);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent openCV = new Intent(this, SetMeeting.class);
                openCV.putExtra("polls_attendee_set_meeting", (Parcelable) pollInfo);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha(1.0f);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent openCV = new Intent(this, SetMeeting.class);
                // The approved-list source is sent as "appointment_attendee_set_meeting", which is
                // not derived from its incoming key.
                openCV.putExtra("appointment_attendee_set_meeting", (Parcelable) appointmentInfoBeen);
                startActivity(openCV);
            }
            else {
                float_menu.close(true);
                relAttendee.setAlpha(1.0f);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent openCV = new Intent(this, SetMeeting.class);
                openCV.putExtra("recent_attendee_set_appointment", (Parcelable) scheduleQuestionRecent);
                startActivity(openCV);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open floating menu first and keeps the activity running. Only a second
        // press, with the menu closed, leaves the screen.
        if (float_menu.isOpened()){
            // Restores the dimmed profile area to full opacity. Unlike setMeeting, the controls'
            // clickable state is not touched here.
            relAttendee.setAlpha(1.0f);
            float_menu.close(true);
        }
        else  {
            // This path finishes the activity and sets a result for the caller.
            super.onBackPressed();
            finish();
            Intent returnIntent = new Intent();
            // The result carries only the bookmark flag from attendeeInfo. For profiles opened
            // from any other source, that holder is the empty default, so its flag does not
            // reflect that profile.
            returnIntent.putExtra("isbookmark", attendeeInfo.getIs_bookmark());
            setResult(RESULT_OK,returnIntent);
        }
    }

    /**
     * Routes taps on the profile's buttons; actions that change data first check login, then
     * community membership, and the bookmark action also checks connectivity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
                    case R.id.tvGoogleAttendee:
                        onSearchGoogleName();
                        break;
                    case R.id.btnAttendeeMessage:

                        // Messaging needs both a completed registration and community membership;
                        // each failure gets its own toast.
                        if (usaerLoginPreferenceUtil.isRegisterCompleately()){
                            // The preference value "1" marks community membership; any other
                            // value, compared without regard to case, is treated as not joined.
                            if (generalHelper.loadPreferences("user_community_exist")
                                    .equalsIgnoreCase("1")) {
                                messageDialog();
                            } else {
                                Toast.makeText(contextAtte, "Please Join the community"
                                        , Toast.LENGTH_LONG).show();
                            }

                        } else {
                            Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case R.id.tvAttendeeReadmore:
                        // Any limit above 5 lines counts as expanded, so the MAX_VALUE set in the
                        // other branch is what makes the next tap collapse the text.
                        if (tvAttendeeDetail.getMaxLines() > 5) {
                            tvAttendeeDetail.setMaxLines(5);
                            tvReadMore.setText("MORE");
                            // The typeface is set again after each text change so both labels look
                            // the same.
                            tvReadMore.setTypeface(typeFace);
                        } else {
                            // Integer.MAX_VALUE removes the line limit so the full detail text
                            // shows.
                            tvAttendeeDetail.setMaxLines(Integer.MAX_VALUE);
                            tvReadMore.setText("LESS");
                            // Both views are made focusable in touch mode when expanding;
                            // collapsing leaves that setting as it is.
                            tvReadMore.setFocusableInTouchMode(true);
                            tvAttendeeDetail.setFocusableInTouchMode(true);
                            tvReadMore.setTypeface(typeFace);
                        }

                        break;
                    case R.id.ivBookmarkedAttendee:
                        // Connectivity is checked first, so an offline user sees the connection
                        // error even when not logged in.
                        if (InternetReachability.hasConnection(this)) {
                            if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                                if (generalHelper.loadPreferences("user_community_exist")
                                        .equalsIgnoreCase("1")) {
                                    // Each intent key names the screen that opened this profile
                                    // and picks which holder object supplies the user id; the
                                    // first matching key wins, so the order of these checks
                                    // matters when an intent carries more than one key.
                                    if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                                        // Bookmarking oneself is refused with a toast; any other
                                        // user id starts the favourite request.
                                        if (attendeeInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                            Toast.makeText(contextAtte, "Do you really want to bookmark yourself?"
                                                    , Toast.LENGTH_SHORT).show();
                                        } else {
                                            // Runs the bookmark request off the main thread
                                            // through the async task.
                                            new UserProfileFavouriteAsync(contextAtte).execute();
                                        }
                                    } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {

                                        if (bookmarkListUser.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                            Toast.makeText(contextAtte, "Do you really want to bookmark yourself?"
                                                    , Toast.LENGTH_SHORT).show();
                                        } else {
                                            new UserProfileFavouriteAsync(contextAtte).execute();
                                        }
                                    } else if (getIntent().getExtras().containsKey("note_attendee_activity_class_pref")) {

                                        if (fetchAllNote.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                            Toast.makeText(contextAtte, "Do you really want to bookmark yourself?"
                                                    , Toast.LENGTH_SHORT).show();
                                        } else {
                                            new UserProfileFavouriteAsync(contextAtte).execute();
                                        }
                                    } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {

                                        if (scheduleQuestionPopular.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                            Toast.makeText(contextAtte, "Do you really want to bookmark yourself?"
                                                    , Toast.LENGTH_SHORT).show();
                                        } else {
                                            new UserProfileFavouriteAsync(contextAtte).execute();
                                        }
                                    } else if (getIntent().getExtras().containsKey("question_recent_activity_class_pref")) {

                                        if (scheduleQuestionRecent.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                            Toast.makeText(contextAtte, "Do you really want to bookmark yourself?"
                                                    , Toast.LENGTH_SHORT).show();
                                        } else {
                                            new UserProfileFavouriteAsync(contextAtte).execute();
                                        }
                                    } else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {

                                        if (mutualFriends.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                            Toast.makeText(contextAtte, "Do you really want to bookmark yourself?"
                                                    , Toast.LENGTH_SHORT).show();
                                        } else {
                                            new UserProfileFavouriteAsync(contextAtte).execute();
                                        }
                                    } else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {

                                        if (discussionForumInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                            Toast.makeText(contextAtte, "Do you really want to bookmark yourself?"
                                                    , Toast.LENGTH_SHORT).show();
                                        } else {
                                            new UserProfileFavouriteAsync(contextAtte).execute();
                                        }
                                    } else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {

                                        if (discussionCommentInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                            Toast.makeText(contextAtte, "Do you really want to bookmark yourself?"
                                                    , Toast.LENGTH_SHORT).show();
                                        } else {
                                            new UserProfileFavouriteAsync(contextAtte).execute();
                                        }
                                    } else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {
                                        // Only this source is read from the intent here; the other
                                        // holders compared in this method are used as they already
                                        // are in their fields.
                                        appointmentInfoBeen = getIntent().getExtras().getParcelable("attendee_approved_list_pref");
                                        // An appointment has two sides; when the logged-in user is
                                        // the receiver, the profile shown is the sender's, so the
                                        // self-check uses the sender's user id.
                                        if (generalHelper.loadPreferences("logged_in_user_id").equalsIgnoreCase(appointmentInfoBeen.getRecevier_id())) {

                                            if (appointmentInfoBeen.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                                Toast.makeText(contextAtte, "Do you really want to bookmark yourself?"
                                                        , Toast.LENGTH_SHORT).show();
                                            } else {
                                                new UserProfileFavouriteAsync(contextAtte).execute();
                                            }

                                        } else if (appointmentInfoBeen.getRecevier_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                            Toast.makeText(contextAtte, "Do you really want to bookmark yourself?"
                                                    , Toast.LENGTH_SHORT).show();
                                        } else {
                                            new UserProfileFavouriteAsync(contextAtte).execute();
                                        }

                                    } else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {
                                        // poll user ids are stored Base64-encoded
                                        String poll = pollInfo.getUser_id().toString().trim();
                                        // Starts empty so that, when decoding throws, the
                                        // comparison below runs against an empty string and the
                                        // bookmark request is sent.
                                        String pollEncode = "";
                                        try
                                        {
                                            // The stored poll user id is Base64 text, so it is
                                            // decoded to raw bytes and read as UTF-8 before it can
                                            // be compared with the plain logged-in id.
                                            byte[] data = Base64.decode(poll, Base64.DEFAULT);
                                            pollEncode = new String(data, "UTF-8");
                                        }
                                        catch (UnsupportedEncodingException e)
                                        {
                                            e.printStackTrace();
                                        }
                                        // Compares the decoded id, not the raw Base64 value,
                                        // because the logged-in id preference holds the plain
                                        // form.
                                        if (pollEncode.equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                            Toast.makeText(contextAtte, "Do you really want to bookmark yourself?"
                                                    , Toast.LENGTH_SHORT).show();
                                        } else {
                                            new UserProfileFavouriteAsync(contextAtte).execute();
                                        }
                                    }
                                } else {
                                    Toast.makeText(contextAtte, "Please Join the community"
                                            , Toast.LENGTH_LONG).show();
                                }

                            } else {
                                Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            InternetReachability.showConnectionErrorMessage(this);
                        }


                        break;
                    case R.id.ivFacebookAttendee:
                        // Only the Facebook, LinkedIn and Twitter cases check for missing extras;
                        // with no extras, the tap does nothing.
                        if (getIntent().getExtras() != null) {
                            if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                                // An empty id means no Facebook profile, so a toast is shown
                                // instead of opening a link.
                                if (!attendeeInfo.getFb_id().equalsIgnoreCase(""))
                                    openFacebookUrlForUser();
                                else {
                                    Toast.makeText(contextAtte, "Facebook profile is not available", Toast.LENGTH_SHORT).show();
                                }
                            } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {

                                if (!bookmarkListUser.getFb_id().equalsIgnoreCase(""))
                                    openFacebookUrlForUser();
                                else {
                                    Toast.makeText(contextAtte, "Facebook profile is not available", Toast.LENGTH_SHORT).show();
                                }
                            } else if (getIntent().getExtras().containsKey("note_attendee_activity_class_pref")) {

                                if (!fetchAllNote.getFb_id().equalsIgnoreCase(""))
                                    openFacebookUrlForUser();
                                else {
                                    Toast.makeText(contextAtte, "Facebook profile is not available", Toast.LENGTH_SHORT).show();
                                }
                            } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {

                                if (!scheduleQuestionPopular.getFb_id().equalsIgnoreCase(""))
                                    openFacebookUrlForUser();
                                else {
                                    Toast.makeText(contextAtte, "Facebook profile is not available", Toast.LENGTH_SHORT).show();
                                }
                            } else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {

                                if (!discussionForumInfo.getFb_id().equalsIgnoreCase(""))
                                    openFacebookUrlForUser();
                                else {
                                    Toast.makeText(contextAtte, "Facebook profile is not available", Toast.LENGTH_SHORT).show();
                                }
                            } else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {

                                if (!mutualFriends.getFb_id().equalsIgnoreCase(""))
                                    openFacebookUrlForUser();
                                else {
                                    Toast.makeText(contextAtte, "Facebook profile is not available", Toast.LENGTH_SHORT).show();
                                }
                            } else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {

                                if (!discussionCommentInfo.getFb_id().equalsIgnoreCase(""))
                                    openFacebookUrlForUser();
                                else {
                                    Toast.makeText(contextAtte, "Facebook profile is not available", Toast.LENGTH_SHORT).show();
                                }
                            } else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {

                                if (!pollInfo.getFb_id().equalsIgnoreCase(""))
                                    openFacebookUrlForUser();
                                else {
                                    Toast.makeText(contextAtte, "Facebook profile is not available", Toast.LENGTH_SHORT).show();
                                }
                            } else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {

                                // When the logged-in user is the receiver of the appointment, the
                                // profile shown is the sender's, so the sender's Facebook id is
                                // checked; otherwise the receiver's is.
                                if (generalHelper.loadPreferences("logged_in_user_id").equalsIgnoreCase(appointmentInfoBeen.getRecevier_id())) {
                                    if (!appointmentInfoBeen.getSender_fb_id().equalsIgnoreCase(""))
                                        openFacebookUrlForUser();
                                    else {
                                        Toast.makeText(contextAtte, "Facebook profile not available", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    if (!appointmentInfoBeen.getReceiver_fb_id().equalsIgnoreCase(""))
                                        openFacebookUrlForUser();
                                    else {
                                        Toast.makeText(contextAtte, "Facebook profile not available", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                if (!scheduleQuestionRecent.getFb_id().equalsIgnoreCase(""))
                                    openFacebookUrlForUser();
                                else
                                    Toast.makeText(contextAtte, "Facebook profile is not available", Toast.LENGTH_SHORT).show();
                            }
                        }

                        break;
                    case R.id.ivLinkedinAttendee:
                        if (getIntent().getExtras() != null) {
                            if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                                // An empty public URL means no LinkedIn profile, so a toast is
                                // shown instead.
                                if (!attendeeInfo.getLinkedin_public_url().equalsIgnoreCase(""))
                                    openLinkedinUrlForUser();
                                else {
                                    Toast toast = Toast.makeText(contextAtte, "Linkedin profile is not available", Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {

                                if (!bookmarkListUser.getLinkedin_public_url().equalsIgnoreCase(""))
                                    openLinkedinUrlForUser();
                                else {
                                    Toast toast = Toast.makeText(contextAtte, "Linkedin profile is not available", Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            } else if (getIntent().getExtras().containsKey("note_attendee_activity_class_pref")) {

                                if (!fetchAllNote.getLinkedin_public_url().equalsIgnoreCase(""))
                                    openLinkedinUrlForUser();
                                else {
                                    Toast toast = Toast.makeText(contextAtte, "Linkedin profile is not available", Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {

                                if (!scheduleQuestionPopular.getLinkedin_public_url().equalsIgnoreCase(""))
                                    openLinkedinUrlForUser();
                                else {
                                    Toast toast = Toast.makeText(contextAtte, "Linkedin profile is not available", Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            } else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {

                                if (!discussionForumInfo.getLinkedin_public_url().equalsIgnoreCase(""))
                                    openLinkedinUrlForUser();
                                else {
                                    Toast toast = Toast.makeText(contextAtte, "Linkedin profile is not available", Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            } else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {

                                if (!mutualFriends.getLinkedin_public_url().equalsIgnoreCase(""))
                                    openLinkedinUrlForUser();
                                else {
                                    Toast toast = Toast.makeText(contextAtte, "Linkedin profile is not available", Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            } else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {

                                if (!discussionCommentInfo.getLinkedin_public_url().equalsIgnoreCase(""))
                                    openLinkedinUrlForUser();
                                else {
                                    Toast toast = Toast.makeText(contextAtte, "Linkedin profile not available", Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            } else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {

                                if (!pollInfo.getLinkedin_public_url().equalsIgnoreCase(""))
                                    openLinkedinUrlForUser();
                                else {
                                    Toast toast = Toast.makeText(contextAtte, "Linkedin profile not available", Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                            else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {

                                // Same side choice as for Facebook: the receiver sees the sender's
                                // LinkedIn link and the sender sees the receiver's.
                                if (generalHelper.loadPreferences("logged_in_user_id").equalsIgnoreCase(appointmentInfoBeen.getRecevier_id()))
                                    if (!appointmentInfoBeen.getSender_linkedin_pref().equalsIgnoreCase(""))
                                        openLinkedinUrlForUser();
                                    else {
                                        Toast toast = Toast.makeText(contextAtte, "Linkedin profile not available", Toast.LENGTH_SHORT);
                                        toast.show();
                                    }
                                else {
                                    if (!appointmentInfoBeen.getReceiver_linkedin_pref().equalsIgnoreCase(""))
                                        openLinkedinUrlForUser();
                                    else {
                                        Toast toast = Toast.makeText(contextAtte, "Linkedin profile not available", Toast.LENGTH_SHORT);
                                        toast.show();
                                    }
                                }
                            } else {
                                if (!scheduleQuestionRecent.getLinkedin_public_url().equalsIgnoreCase(""))
                                    openLinkedinUrlForUser();
                                else {
                                    Toast toast = Toast.makeText(contextAtte, "Linkedin profile is not available", Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        }
                        break;
                    case R.id.ivTwitterAttendee:
                        if (getIntent().getExtras() != null) {
                            if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                                // An empty public URL means no Twitter profile, so a toast is
                                // shown instead.
                                if (!attendeeInfo.getTwitter_public_url().equalsIgnoreCase(""))
                                    openTwitterUrlForUser();
                                else
                                    Toast.makeText(contextAtte, "Twitter profile is not available", Toast.LENGTH_SHORT).show();
                            } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {

                                if (!bookmarkListUser.getTwitter_public_url().equalsIgnoreCase(""))
                                    openTwitterUrlForUser();
                                else
                                    Toast.makeText(contextAtte, "Twitter profile is not available", Toast.LENGTH_SHORT).show();
                            } else if (getIntent().getExtras().containsKey("note_attendee_activity_class_pref")) {

                                if (!fetchAllNote.getTwitter_public_url().equalsIgnoreCase(""))
                                    openTwitterUrlForUser();
                                else
                                    Toast.makeText(contextAtte, "Twitter profile is not available", Toast.LENGTH_SHORT).show();
                            } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {

                                if (!scheduleQuestionPopular.getTwitter_public_url().equalsIgnoreCase(""))
                                    openTwitterUrlForUser();
                                else
                                    Toast.makeText(contextAtte, "Twitter profile is not available", Toast.LENGTH_SHORT).show();
                            } else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {

                                if (!discussionForumInfo.getTwitter_public_url().equalsIgnoreCase(""))
                                    openTwitterUrlForUser();
                                else
                                    Toast.makeText(contextAtte, "Twitter profile is not available", Toast.LENGTH_SHORT).show();
                            } else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {

                                if (!mutualFriends.getTwitter_public_url().equalsIgnoreCase(""))
                                    openTwitterUrlForUser();
                                else
                                    Toast.makeText(contextAtte, "Twitter profile is not available", Toast.LENGTH_SHORT).show();
                            } else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {

                                if (!discussionCommentInfo.getTwitter_public_url().equalsIgnoreCase(""))
                                    openTwitterUrlForUser();
                                else
                                    Toast.makeText(contextAtte, "Twitter profile is not available", Toast.LENGTH_SHORT).show();
                            } else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {

                                if (!pollInfo.getTwitter_public_url().equalsIgnoreCase(""))
                                    openTwitterUrlForUser();
                                else
                                    Toast.makeText(contextAtte, "Twitter profile is not available", Toast.LENGTH_SHORT).show();
                            }
                            else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {

                                // Same side choice as for Facebook and LinkedIn: the receiver sees
                                // the sender's Twitter id and the sender sees the receiver's.
                                if (generalHelper.loadPreferences("logged_in_user_id").equalsIgnoreCase(appointmentInfoBeen.getRecevier_id()))
                                    if (!appointmentInfoBeen.getSender_twitter_id().equalsIgnoreCase(""))
                                        openTwitterUrlForUser();
                                    else
                                        Toast.makeText(contextAtte, "Twitter profile not available", Toast.LENGTH_SHORT).show();
                                else {
                                    if (!appointmentInfoBeen.getReceiver_twitter_id().equalsIgnoreCase(""))
                                        openTwitterUrlForUser();
                                    else
                                        Toast.makeText(contextAtte, "Twitter profile not available", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                if (!scheduleQuestionRecent.getTwitter_public_url().equalsIgnoreCase(""))
                                    openTwitterUrlForUser();
                                else
                                    Toast.makeText(contextAtte, "Twitter profile is not available", Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    // Setting up a meeting needs login and community membership; the self-meeting
                    // check runs per source just like bookmarking.
                    case R.id.fb_meeting:
                        if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                            if (generalHelper.loadPreferences("user_community_exist")
                                    .equalsIgnoreCase("1")) {
                                // The same intent keys as in the bookmark case choose the holder;
                                // when no key matches, the tap does nothing.
                                if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                                    if (attendeeInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                        Toast.makeText(contextAtte, "Do you really want to meet yourself?"
                                                , Toast.LENGTH_SHORT).show();
                                        // Once the user is seen to be themselves, the meeting
                                        // button stops taking clicks for the rest of this screen's
                                        // life.
                                        fb_meeting.setClickable(false);
                                    } else {
                                        setMeeting();
                                    }
                                } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {

                                    if (bookmarkListUser.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                        Toast.makeText(contextAtte, "Do you really want to meet yourself?"
                                                , Toast.LENGTH_SHORT).show();
                                        fb_meeting.setClickable(false);
                                    } else {
                                        setMeeting();
                                    }
                                } else if (getIntent().getExtras().containsKey("note_attendee_activity_class_pref")) {
                                    if (fetchAllNote.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                        Toast.makeText(contextAtte, "Do you really want to meet yourself?"
                                                , Toast.LENGTH_SHORT).show();
                                        fb_meeting.setClickable(false);
                                    } else {
                                        setMeeting();
                                    }
                                } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {

                                    if (scheduleQuestionPopular.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                        Toast.makeText(contextAtte, "Do you really want to meet yourself?"
                                                , Toast.LENGTH_SHORT).show();
                                        fb_meeting.setClickable(false);
                                    } else {
                                        setMeeting();
                                    }
                                } else if (getIntent().getExtras().containsKey("question_recent_activity_class_pref")) {

                                    if (scheduleQuestionRecent.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                        Toast.makeText(contextAtte, "Do you really want to meet yourself?"
                                                , Toast.LENGTH_SHORT).show();
                                        fb_meeting.setClickable(false);
                                    } else {
                                        setMeeting();
                                    }
                                } else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {

                                    if (mutualFriends.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                        Toast.makeText(contextAtte, "Do you really want to meet yourself?"
                                                , Toast.LENGTH_SHORT).show();
                                        fb_meeting.setClickable(false);
                                    } else {
                                        setMeeting();
                                    }
                                } else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {

                                    if (discussionForumInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                        Toast.makeText(contextAtte, "Do you really want to meet yourself?"
                                                , Toast.LENGTH_SHORT).show();
                                        fb_meeting.setClickable(false);
                                    } else {
                                        setMeeting();
                                    }
                                } else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {

                                    if (discussionCommentInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                        Toast.makeText(contextAtte, "Do you really want to meet yourself?"
                                                , Toast.LENGTH_SHORT).show();
                                        fb_meeting.setClickable(false);
                                    } else {
                                        setMeeting();
                                    }
                                } else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {

                                    // For an appointment, the person to meet is the other side;
                                    // when the logged-in user is the receiver, the self-check uses
                                    // the appointment's user id.
                                    if (generalHelper.loadPreferences("logged_in_user_id").equalsIgnoreCase(appointmentInfoBeen.getRecevier_id())) {
                                        if ((generalHelper.loadPreferences("logged_in_user_id")).equalsIgnoreCase(appointmentInfoBeen.getUser_id())) {
                                            Toast.makeText(contextAtte, "Do you really want to meet yourself?"
                                                    , Toast.LENGTH_SHORT).show();
                                            fb_meeting.setClickable(false);
                                        } else {
                                            setMeeting();
                                        }

                                    } else if (generalHelper.loadPreferences("logged_in_user_id").equalsIgnoreCase(appointmentInfoBeen.getRecevier_id())) {
                                        Toast.makeText(contextAtte, "Do you really want to meet yourself?", Toast.LENGTH_SHORT).show();
                                        fb_meeting.setClickable(false);
                                    } else {
                                        setMeeting();
                                    }
                                } else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {
                                    // poll user ids are stored Base64-encoded
                                    String poll = pollInfo.getUser_id().toString().trim();
                                    // Starts empty so that, when decoding throws, the comparison
                                    // below runs against an empty string and setMeeting() is
                                    // called.
                                    String pollEncode = "";
                                    try
                                    {
                                        // Same decoding as in the bookmark branch: the poll user
                                        // id is Base64 text and must be turned back into the plain
                                        // id first.
                                        byte[] data = Base64.decode(poll, Base64.DEFAULT);
                                        pollEncode = new String(data, "UTF-8");
                                    }
                                    catch (UnsupportedEncodingException e)
                                    {
                                        e.printStackTrace();
                                    }
                                    if (pollEncode.equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                        Toast.makeText(contextAtte, "Do you really want to meet yourself?"
                                                , Toast.LENGTH_SHORT).show();
                                        fb_meeting.setClickable(false);
                                    } else {
                                        setMeeting();
                                    }
                                }
                            } else {
                                Toast.makeText(contextAtte, "Please Join the community"
                                        , Toast.LENGTH_LONG).show();
                            }

                        } else {
                            Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    // Opening notes needs login, community membership and a connection, checked in
                    // that order, before the notes request is sent.
                    case R.id.fb_note:
                        if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                            if (generalHelper.loadPreferences("user_community_exist")
                                    .equalsIgnoreCase("1")) {
                                if (InternetReachability.hasConnection(contextAtte)) {
                                    // The request body is built on the main thread before the
                                    // async task starts.
                                    new GetUserNoteDataAsync(contextAtte, getUserNoteRequest()).execute();
                                } else {
                                    InternetReachability.showConnectionErrorMessage(contextAtte);
                                }

                            } else {
                                Toast.makeText(contextAtte, "Please Join the community"
                                        , Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // This login toast stays on screen longer than the same message in the
                            // other cases.
                            Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_LONG).show();
                        }
                        break;
        }
    }

    //open dialog for sending a message
    private void messageDialogWindow() {
        // Only users who have finished registering may send messages; others get a toast and no
        // dialog.
        if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
            final Dialog dialogMessage = new Dialog(contextAtte);
            // The transparent background and full-window layout let the custom layout draw its own
            // frame; ADJUST_PAN keeps the input field visible above the keyboard.
            dialogMessage.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogMessage.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogMessage.setContentView(R.layout.layout_attendee_message_dialog);
            dialogMessage.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            dialogMessage.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            final EditText etEnterAttendeeMess1 = (EditText) dialogMessage.findViewById(R.id.etEnterAttendeeMess);
            TextView tvCancelAttendeeMess = (TextView) dialogMessage.findViewById(R.id.tvCancelAttendeeMess);
            TextView tvSendAttendeeMess = (TextView) dialogMessage.findViewById(R.id.tvSendAttendeeMess);
            ImageView ivCloseAttendeeMess = (ImageView) dialogMessage.findViewById(R.id.ivCloseAttendeeMess);

            etEnterAttendeeMess1.setTypeface(typeFace);
            tvCancelAttendeeMess.setTypeface(typeFace);
            tvSendAttendeeMess.setTypeface(typeFace);

            tvSendAttendeeMess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Whitespace-only input counts as empty and shows a toast instead of sending.
                    if (etEnterAttendeeMess1.getText().toString().trim().length() > 0) {
                        dialogMessage.cancel();
                        messageString = etEnterAttendeeMess1.getText().toString().trim();
                        // The intent extra key that is present decides which object supplies the
                        // target id; this chain must match the order and keys checked in
                        // messageDialog, which loads those objects from the intent.
                        if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                            //calling method for sending message to users from attendee screen,network call for sending the message
                            sendMessge(etEnterAttendeeMess1.getText().toString().trim(), attendeeInfo.getUser_id());
                        } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {
                            //calling method for sending message to users from Bookmark screen,network call for sending the message
                            sendMessge(etEnterAttendeeMess1.getText().toString().trim(), bookmarkListUser.getUser_id());
                        } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {
                            //calling method for sending message to users from Schedule questionanswer Popular screen,network call for sending the message
                            sendMessge(etEnterAttendeeMess1.getText().toString().trim(), scheduleQuestionPopular.getUser_id());
                        } else if (getIntent().getExtras().containsKey("question_recent_activity_class_pref")) {
                            //calling method for sending message to users from Schedule questionanswer Recent screen,network call for sending the message
                            sendMessge(etEnterAttendeeMess1.getText().toString().trim(), scheduleQuestionRecent.getUser_id());
                        } else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {
                            //calling method for sending message to users from Attendee Discussion screen,network call for sending the message
                            sendMessge(etEnterAttendeeMess1.getText().toString(), discussionCommentInfo.getUser_id());
                        } else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {
                            //calling method for sending message to users from Discussion screen,network call for sending the message
                            sendMessge(etEnterAttendeeMess1.getText().toString().trim(), discussionForumInfo.getUser_id());
                        } else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {
                            //calling method for sending message to users from Mutual Connection screen,network call for sending the message
                            sendMessge(etEnterAttendeeMess1.getText().toString().trim(), mutualFriends.getUser_id());
                        } else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {
                            // For an appointment the recipient is whichever party is not the
                            // logged-in user: if the logged-in user is the receiver, the message
                            // goes to user_id, otherwise to the receiver id.
                            if (generalHelper.loadPreferences("logged_in_user_id").equalsIgnoreCase(appointmentInfoBeen.getRecevier_id())) {
                                //calling method for sending message to users from Appoitment approved list screen,network call for sending the message
                                sendMessge(etEnterAttendeeMess1.getText().toString().trim(), appointmentInfoBeen.getUser_id());
                            } else {
                                //calling method for sending message to users from Appoitment approved list screen,network call for sending the message
                                sendMessge(etEnterAttendeeMess1.getText().toString().trim(), appointmentInfoBeen.getRecevier_id());
                            }
                        } else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {

                            String user_id = "";
                            String first_name = "";
                            String last_name = "";
                            String profile_img = "";
                            String ID = "";
                            user_id = pollInfo.getUser_id().toString().trim();
                            first_name = pollInfo.getFirstname().toString();
                            last_name = pollInfo.getLastname().toString();
                            profile_img = pollInfo.getProfile_img();
                            // Poll entries carry Base64-encoded user id, names and image, so the
                            // id must be decoded before it can be used as the message target; the
                            // raw field would name no real user.
                            byte[] data = android.util.Base64.decode(user_id, android.util.Base64.DEFAULT);
                            byte[] data_firstName = Base64.decode(first_name, Base64.DEFAULT);
                            byte[] data_lastName = Base64.decode(last_name, Base64.DEFAULT);
                            byte[] data_imgProfile = Base64.decode(profile_img, Base64.DEFAULT);

                            try {
                                // If decoding throws, ID stays empty and the message is sent with
                                // an empty target id.
                                ID = new String(data, "UTF-8");
                                first_name = new String(data_firstName, "UTF-8");
                                last_name = new String(data_lastName, "UTF-8");
                                profile_img = new String(data_imgProfile, "UTF-8");

                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            //calling method for sending message to users from Polls screen,network call for sending the message
                            sendMessge(etEnterAttendeeMess1.getText().toString(), ID);
                        } else {
                            //calling method for sending message to users from Fetch Note screen,network call for sending the message
                            sendMessge(etEnterAttendeeMess1.getText().toString().trim(), fetchAllNote.getUser_id());
                        }
                    } else {
                        Toast.makeText(contextAtte, "Enter Some Text First", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            tvCancelAttendeeMess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogMessage.dismiss();
                }
            });

            ivCloseAttendeeMess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogMessage.dismiss();
                }
            });
            dialogMessage.show();
        } else {
            Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
        }
    }

    //checks the recipient, then opens the dialog for sending a message
    private void messageDialog() {
        // With no extras the method does nothing and no dialog opens.
        if (getIntent().getExtras() != null) {
            // attendeeInfo is not read from the intent here, so this check uses whatever the field
            // already holds.
            if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                // Every branch compares ids case-insensitively with the logged-in id and refuses
                // to open the dialog when they match.
                if (!attendeeInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                    messageDialogWindow();
                } else {
                    Toast.makeText(contextAtte, "Do you really want to talk to yourself?", Toast.LENGTH_SHORT).show();
                }
            } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {
                bookmarkListUser = (BookmarkListUser) getIntent().getParcelableExtra("bookmark_attendee_activity_class_pref");
                if (!bookmarkListUser.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                    messageDialogWindow();
                } else {
                    Toast.makeText(contextAtte, "Do you really want to talk to yourself?", Toast.LENGTH_SHORT).show();
                }
            } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {
                scheduleQuestionPopular = (ScheduleQuestionPopular) getIntent().getParcelableExtra("question_popular_activity_class_pref");
                if (!scheduleQuestionPopular.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                    messageDialogWindow();
                } else {
                    Toast.makeText(contextAtte, "Do you really want to talk to yourself?", Toast.LENGTH_SHORT).show();
                }
            } else if (getIntent().getExtras().containsKey("question_recent_activity_class_pref")) {
                scheduleQuestionRecent = (ScheduleQuestionRecent) getIntent().getParcelableExtra("question_recent_activity_class_pref");
                if (!scheduleQuestionRecent.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                    messageDialogWindow();
                } else {
                    Toast.makeText(contextAtte, "Do you really want to talk to yourself?", Toast.LENGTH_SHORT).show();
                }
            } else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {
                discussionCommentInfo = (DiscussionCommentInfo) getIntent().getParcelableExtra("attendee_discussion_comment_pref");
                if (!discussionCommentInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                    messageDialogWindow();
                } else {
                    Toast.makeText(contextAtte, "Do you really want to talk to yourself?", Toast.LENGTH_SHORT).show();
                }
            } else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {
                discussionForumInfo = (DiscussionForumInfo) getIntent().getParcelableExtra("discussion_forum_activity_class_pref");
                if (!discussionForumInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                    messageDialogWindow();
                } else {
                    Toast.makeText(contextAtte, "Do you really want to talk to yourself?", Toast.LENGTH_SHORT).show();
                }
            } else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {
                pollInfo = (PollInfo) getIntent().getParcelableExtra("polls_attendee_activity_class_pref");
                String user_id = "";
                String ID = "";
                // The poll user id is Base64-encoded, so it is decoded before comparing with the
                // logged-in id; comparing the encoded form would never match and would let users
                // message themselves.
                user_id = pollInfo.getUser_id().toString().trim();
                byte[] data = Base64.decode(user_id, Base64.DEFAULT);
                try {
                    ID = new String(data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // If decoding fails, ID is empty, which differs from any non-empty logged-in id,
                // so the dialog still opens.
                if (!ID.equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                    messageDialogWindow();
                } else {
                    Toast.makeText(contextAtte, "Do you really want to talk to yourself?", Toast.LENGTH_SHORT).show();
                }
            } else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {
                mutualFriends = (MutualFriends) getIntent().getParcelableExtra("attendee_mutual_connection_pref");

                if (!mutualFriends.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                    messageDialogWindow();
                } else {
                    Toast.makeText(contextAtte, "Do you really want to talk to yourself?", Toast.LENGTH_SHORT).show();
                }
            } else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {

                appointmentInfoBeen = (MyAppointmentInfoBeen) getIntent().getParcelableExtra("attendee_approved_list_pref");
                // The other party depends on which side of the appointment the logged-in user is
                // on, so the self-check compares the id that would actually become the target.
                if (generalHelper.loadPreferences("logged_in_user_id").equalsIgnoreCase(appointmentInfoBeen.getRecevier_id())) {
                    if (!appointmentInfoBeen.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                        messageDialogWindow();
                    } else {
                        Toast.makeText(contextAtte, "Do you really want to talk to yourself?", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (!appointmentInfoBeen.getRecevier_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                        messageDialogWindow();
                    } else {
                        Toast.makeText(contextAtte, "Do you really want to talk to yourself?", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // The fallback branch, for a note entry, is the only one that also checks login
                // and community membership here; a user_community_exist value other than "1"
                // blocks messaging.
                if (!fetchAllNote.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                    if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                        if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
                            messageDialogWindow();
                        } else {
                            Toast.makeText(contextAtte, "Please Join the community", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(contextAtte, "Do you really want to talk to yourself?", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    //network call send message to particular attendee
    private void sendMessge(String messege_body, String TARGET_ID) {
        // Without a connection no request is made; the user gets the connection error message and
        // the typed text is lost, since the dialog is already cancelled.
        if (InternetReachability.hasConnection(contextAtte))
            new MessageChatMessageSendAsync(contextAtte, messege_body.trim(), generalHelper.loadPreferences("logged_in_user_id"), TARGET_ID, onMessageChatMessageSendListener).execute();
        else
            InternetReachability.showConnectionErrorMessage(contextAtte);
    }

    //Take A  Note dialog window start here
    private void takeNoteDialog() {

        // Restores full opacity on the attendee view, which the floating menu may have dimmed,
        // before the note dialog covers it.
        relAttendee.setAlpha(1.0f);
        final Dialog dialogNote = new Dialog(contextAtte);
        dialogNote.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogNote.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogNote.setContentView(R.layout.layout_note_dialog);
        dialogNote.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialogNote.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        final EditText etTakeNote = (EditText) dialogNote.findViewById(R.id.etEnterNote);
        // The dialog starts with the previously saved note, so editing keeps the old text.
        etTakeNote.setText(noteData);
        TextView tvDeleteNote = (TextView) dialogNote.findViewById(R.id.tvDeleteNote);
        TextView tvSubmitNote = (TextView) dialogNote.findViewById(R.id.tvSubmitNote);
        ImageView ivCloseNote = (ImageView) dialogNote.findViewById(R.id.ivCloseNote);

        etTakeNote.setTypeface(typeFace);
        tvDeleteNote.setTypeface(typeFace);
        tvSubmitNote.setTypeface(typeFace);

        // user click on submit button
        tvSubmitNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String note_data = "";
                // A blank or whitespace-only note is refused; calling show() on the already
                // visible dialog keeps it open.
                if (etTakeNote.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(contextAtte, "Please enter some note", Toast.LENGTH_LONG).show();
                    dialogNote.show();
                } else {
                    // The untrimmed text is encoded, so leading and trailing spaces are kept in
                    // the saved note.
                    String s = etTakeNote.getText().toString();
                    try {
                        // The note is sent Base64-encoded as UTF-8; with DEFAULT flags the output
                        // contains line breaks, which the later URI encoding carries through. If
                        // encoding fails, note_data stays empty, which saves an empty note.
                        note_data = Base64.encodeToString(s.getBytes("UTF-8"), Base64.DEFAULT);
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    }

                    // create json object to send on server
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                        // TARGET_ID here is the class field, not a parameter, so it must be set
                        // before this dialog is used.
                        jsonObject.put("target_id", TARGET_ID);
                        jsonObject.put("note_data", note_data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The JSON is URI-encoded and appended to the save URL, so the whole note
                    // travels in the request string and its length grows with the note size.
                    String requestBody = UtilityEventApp.URL_FOR_SAVE_USER_NOTE + GeneralHelper.uriEncoding(jsonObject.toString());
                    new SendUserNoteAsync(contextAtte, requestBody, sendUserNoteListner).execute();
                    dialogNote.dismiss();
                }
            }
        });
        // user click on delete button: saves an empty note
        tvDeleteNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete is refused when the field is already blank, even if a note is stored on
                // the server, because only the field's current text is checked.
                if (etTakeNote.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(contextAtte, "Note is already empty", Toast.LENGTH_LONG).show();
                    dialogNote.show();
                } else {
                    String s = etTakeNote.getText().toString();
                    try {
                        // The encoded result is discarded; deletion always sends an empty
                        // note_data below.
                        Base64.encodeToString(s.getBytes("UTF-8"), Base64.DEFAULT);
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    }

                    // create json object to send on server
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                        jsonObject.put("target_id", TARGET_ID);
                        // Saving an empty string is how a note is deleted; the same save endpoint
                        // and listener handle both submit and delete.
                        jsonObject.put("note_data", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String requestBody = UtilityEventApp.URL_FOR_SAVE_USER_NOTE + GeneralHelper.uriEncoding(jsonObject.toString());
                    new SendUserNoteAsync(contextAtte, requestBody, sendUserNoteListner).execute();
                    dialogNote.dismiss();
                }
            }
        });

        //if user click on close button of a dialog
        ivCloseNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogNote.dismiss();
            }
        });
        dialogNote.show();
        // The floating menu is closed after the dialog is shown, so both happen on one tap.
        float_menu.close(true);
    }

    /**
     * Decides whether the current user may write a note on the shown profile and opens
     * takeNoteDialog() only if so. The branch is picked by the first extra key found in the
     * launching intent, in this fixed order, so one intent carrying several keys always takes the
     * earliest branch. In every branch, a profile whose id matches the logged-in id (ignoring
     * case) gets the self-note toast instead of the dialog.
     */
    private void noteDialog() {
        // The attendee and bookmark branches go straight to the dialog once the ids differ. Every
        // later branch also requires isRegisterCompleately() and shows the login toast when it is
        // false.
        if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
            // This branch reads the id from the attendeeInfo field as it stands; unlike the
            // branches below, it does not reload an object from the intent extra.
            if (!attendeeInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                takeNoteDialog();
            }else{
                Toast.makeText(contextAtte ,"Do you really want to leave a note to yourself?",Toast.LENGTH_SHORT).show();
            }
        } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {
            // Replaces the field with the parcelable under the same key that selected this branch,
            // so the id check runs against the profile that was passed in.
            bookmarkListUser = getIntent().getParcelableExtra("bookmark_attendee_activity_class_pref");
            if (!bookmarkListUser.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                takeNoteDialog();
            }else{
                Toast.makeText(contextAtte ,"Do you really want to leave a note to yourself?",Toast.LENGTH_SHORT).show();
            }
        } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {
            scheduleQuestionPopular = getIntent().getParcelableExtra("question_popular_activity_class_pref");
            if (!scheduleQuestionPopular.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                    takeNoteDialog();
                } else {
                    Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(contextAtte ,"Do you really want to leave a note to yourself?",Toast.LENGTH_SHORT).show();
            }
        } else if (getIntent().getExtras().containsKey("question_recent_activity_class_pref")) {
            scheduleQuestionRecent = getIntent().getParcelableExtra("question_recent_activity_class_pref");
            if (!scheduleQuestionRecent.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                    takeNoteDialog();
                } else {
                    Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(contextAtte ,"Do you really want to leave a note to yourself?",Toast.LENGTH_SHORT).show();
            }
        } else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {
            discussionForumInfo = getIntent().getParcelableExtra("discussion_forum_activity_class_pref");
            if (!discussionForumInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                    takeNoteDialog();
                } else {
                    Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(contextAtte ,"Do you really want to leave a note to yourself?",Toast.LENGTH_SHORT).show();
            }
        } else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {
            discussionCommentInfo = getIntent().getParcelableExtra("attendee_discussion_comment_pref");
            if (!discussionCommentInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                    takeNoteDialog();
                } else {
                    Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(contextAtte ,"Do you really want to leave a note to yourself?",Toast.LENGTH_SHORT).show();
            }
        } else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {
            mutualFriends = getIntent().getParcelableExtra("attendee_mutual_connection_pref");
            if (!mutualFriends.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                    takeNoteDialog();
                } else {
                    Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(contextAtte ,"Do you really want to leave a note to yourself?",Toast.LENGTH_SHORT).show();
            }
        } else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {
            // For an approved appointment the other party is chosen by role: when the logged-in
            // user is the receiver, the sender's user_id is checked against them; otherwise the
            // receiver's id is. The note goes to whichever side is not the current user.
            if (generalHelper.loadPreferences("logged_in_user_id").equalsIgnoreCase(appointmentInfoBeen.getRecevier_id())) {
                if (!appointmentInfoBeen.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                    if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                        takeNoteDialog();
                    } else {
                        Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(contextAtte ,"Do you really want to leave a note to yourself?",Toast.LENGTH_SHORT).show();
                }
            } else {
                if (!appointmentInfoBeen.getRecevier_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                    if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                        takeNoteDialog();
                    } else {
                        Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(contextAtte ,"Do you really want to leave a note to yourself?",Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Ids are compared with equalsIgnoreCase, so "AB12" and "ab12" count as the same user.
            if(!fetchAllNote.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id")))
            {
            if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                takeNoteDialog();
            } else {
                Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
            }}else{
                Toast.makeText(contextAtte ,"Do you really want to leave a note to yourself?",Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Builds the GET URL that fetches the current user's note on TARGET_ID. The JSON body is
     * URL-encoded and appended to the base URL; for example, user 12 viewing 34 encodes
     * {"user_id":"12","target_id":"34"}.
     */
    private String getUserNoteRequest() {
        String requestBody = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
            jsonObject.put("target_id", TARGET_ID);

            requestBody = jsonObject.toString();
        } catch (Exception e) {
            System.err.println("ERROR In Building requestBody for getAll UserInfo");
            e.printStackTrace();
        }
        // The encoded body is appended directly after the base URL constant, so any separator or
        // parameter name must already be part of that constant.
        return UtilityEventApp.URL_FOR_GET_USER_NOTE+ GeneralHelper.uriEncoding(requestBody);
    }

    /**
     * Builds the profile-view URL the same way as getUserNoteRequest, adding the event id kept in
     * preferences. On a JSONException the body keeps its initial value and the URL is still
     * returned.
     */
    private String requestBodyInterest() {
        String requestBody = "";
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
            jsonObject.put("target_id", TARGET_ID);


            requestBody = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return UtilityEventApp.URL_FOR_VIEW_PROFILE_DATA + GeneralHelper.uriEncoding(requestBody);
    }


    /**
     * Starts a web search for the attendee's name and designation, joined by one space, for
     * example "Ann Lee Manager".
     */
    private void onSearchGoogleName() {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        // Taken from the text views at call time, so the query reflects whatever the views show
        // when the search starts.
        intent.putExtra(SearchManager.QUERY, tvAttendeeName.getText().toString() + " " + tvAttendeeDesig.getText().toString());
        startActivity(intent);

    }

    /**
     * Every branch does the same work: it closes the floating menu, restores full opacity on the
     * profile layout, makes the buttons, icons and both grids clickable again, and then starts a
     * web search. That returns the screen to its normal state before the search activity covers
     * it. When the intent has no extras at all, nothing happens: the menu stays open and the
     * controls stay as they are.
     */
    private void onSearchName() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                // The animated close is issued before the search starts, so the menu is already
                // collapsing when the user comes back to this screen.
                float_menu.close(true);
                // Full opacity is set explicitly because the layout's alpha is not reset anywhere
                // else in this method.
                relAttendee.setAlpha((float) 1.0);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);

                // Unlike onSearchGoogleName, this query reads tvGoogleName and joins it to the
                // designation with no separator, so "Ann Lee" and "Manager" become "Ann
                // LeeManager".
                intent.putExtra(SearchManager.QUERY, tvGoogleName.getText().toString() + tvAttendeeDesig.getText().toString());
                startActivity(intent);


            } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {

                float_menu.close(true);
                relAttendee.setAlpha((float) 1.0);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);

                intent.putExtra(SearchManager.QUERY, tvGoogleName.getText().toString() + tvAttendeeDesig.getText().toString());
                startActivity(intent);

            } else if (getIntent().getExtras().containsKey("note_attendee_activity_class_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha((float) 1.0);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);

                intent.putExtra(SearchManager.QUERY, tvGoogleName.getText().toString() + tvAttendeeDesig.getText().toString());
                startActivity(intent);
            } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha((float) 1.0);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, tvGoogleName.getText().toString() + tvAttendeeDesig.getText().toString());
                startActivity(intent);

            } else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha((float) 1.0);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, tvGoogleName.getText().toString() + tvAttendeeDesig.getText().toString());
                startActivity(intent);

            } else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha((float) 1.0);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, tvGoogleName.getText().toString() + tvAttendeeDesig.getText().toString());
                startActivity(intent);
            } else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha((float) 1.0);
                btnAttendeeMessage.setClickable(true);

                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, tvGoogleName.getText().toString() + tvAttendeeDesig.getText().toString());
                startActivity(intent);
            } else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha((float) 1.0);
                btnAttendeeMessage.setClickable(true);

                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, tvGoogleName.getText().toString() + tvAttendeeDesig.getText().toString());
                startActivity(intent);
            } else {
                float_menu.close(true);
                relAttendee.setAlpha((float) 1.0);
                btnAttendeeMessage.setClickable(true);

                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, tvGoogleName.getText().toString() + tvAttendeeDesig.getText().toString());
                startActivity(intent);
            }
        }

    }

    /**
     * Passes the new bookmark state of the shown attendee to the attendee list that opened this
     * screen, named by the "IntentFrom" extra (AZ, ZA, Recent or People): each of those lists
     * publishes itself in its static bookmarkAttendeeUpdateInterface field.
     */
    private void updateBookmarkInList() {
        String intentFrom = getIntent().getStringExtra("IntentFrom");
        if (intentFrom == null || !getIntent().hasExtra("attendee_activity_class_pref"))
            return;
        BookmarkAttendeeUpdateInterface list = null;
        switch (intentFrom) {
            case "AZ":
                list = CustomRecyclerViewAdapterAttendeeListAZ.bookmarkAttendeeUpdateInterface;
                break;
            case "ZA":
                list = CustomRecyclerViewAdapterAttendeeListZA.bookmarkAttendeeUpdateInterface;
                break;
            case "Recent":
                list = CustomRecyclerViewAdapterAttendeeListRecent.bookmarkAttendeeUpdateInterface;
                break;
            case "People":
                list = CustomRecyclerViewAdapterAttendeeListPeople.bookmarkAttendeeUpdateInterface;
                break;
        }
        if (list != null)
            list.updateBookmarkStatus(attendeeInfo);
    }

    /**
     * Sends a toggle request for the bookmark on the viewed member and mirrors the server's answer
     * into the bookmark icon and the holder objects. The constructor runs on the calling thread,
     * so the request body is fixed before execute() and the indicator appears at once.
     */
    class UserProfileFavouriteAsync extends AsyncTask<Void, Void, String> {

        private ActivityIndicator activityIndicator;
        private String url = "";

        private Context mContext;

        public UserProfileFavouriteAsync(Context context) {
            mContext = context;
            activityIndicator = new ActivityIndicator(mContext);
            activityIndicator.show();
            JSONObject jsonObject = new JSONObject();

            try {
                // With no extras at all, the body stays an empty JSON object and the request still
                // goes out with it.
                if (getIntent().getExtras() != null) {

                    // The first matching extra key wins, so the order of these branches decides
                    // which holder supplies the target user when an intent carries more than one
                    // key.
                    if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                        attendeeInfo = getIntent().getParcelableExtra("attendee_activity_class_pref");

                        jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                        jsonObject.put("bookmark_user_id", attendeeInfo.getUser_id());

                    } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {

                        bookmarkListUser = getIntent().getParcelableExtra("bookmark_attendee_activity_class_pref");

                        jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                        jsonObject.put("bookmark_user_id", bookmarkListUser.getUser_id());

                    } else if (getIntent().getExtras().containsKey("note_attendee_activity_class_pref")) {

                        fetchAllNote = getIntent().getParcelableExtra("note_attendee_activity_class_pref");

                        jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                        jsonObject.put("bookmark_user_id", fetchAllNote.getUser_id());

                    } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {

                        scheduleQuestionPopular = getIntent().getParcelableExtra("question_popular_activity_class_pref");

                        jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                        jsonObject.put("bookmark_user_id", scheduleQuestionPopular.getUser_id());

                    } else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {

                        discussionForumInfo = getIntent().getParcelableExtra("discussion_forum_activity_class_pref");

                        jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                        jsonObject.put("bookmark_user_id", discussionForumInfo.getUser_id());

                    } else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {

                        discussionCommentInfo = getIntent().getParcelableExtra("attendee_discussion_comment_pref");

                        jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                        jsonObject.put("bookmark_user_id", discussionCommentInfo.getUser_id());

                    } else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {

                        mutualFriends = getIntent().getParcelableExtra("attendee_mutual_connection_pref");

                        jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                        jsonObject.put("bookmark_user_id", mutualFriends.getUser_id());

                    } else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {

                        // An appointment has two parties, so the target depends on which side the
                        // logged-in user is on.
                        appointmentInfoBeen = getIntent().getParcelableExtra("attendee_approved_list_pref");

                        // Bookmark the other side of the appointment
                        if (generalHelper.loadPreferences("logged_in_user_id").equalsIgnoreCase(appointmentInfoBeen.getRecevier_id())) {

                            jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                            jsonObject.put("bookmark_user_id", appointmentInfoBeen.getUser_id());
                        } else {

                            jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                            jsonObject.put("bookmark_user_id", appointmentInfoBeen.getRecevier_id());
                        }

                    } else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {

                        // A poll author's user id arrives Base64-encoded.
                        jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                        jsonObject.put("bookmark_user_id", new String(Base64.decode(pollInfo.getUser_id().trim(), Base64.DEFAULT)));

                    } else {

                        // This is the fallback for any extras that match none of the keys above,
                        // so it assumes the recent-question extra is present.
                        scheduleQuestionRecent = getIntent().getParcelableExtra("question_recent_activity_class_pref");

                        jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                        jsonObject.put("bookmark_user_id", scheduleQuestionRecent.getUser_id());
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            System.out.println("in async, requestBody = " + jsonObject.toString());
            // The JSON body travels URI-encoded at the end of the bookmark URL, not as a request
            // body.
            url = UtilityEventApp.URL_FOR_SET_BOOKMARK + GeneralHelper.uriEncoding(jsonObject.toString());
        }

        @Override
        protected String doInBackground(Void... arg0) {

            return GeneralHelper.callWS(url);
        }

        @Override
        protected void onPostExecute(String result) {

            super.onPostExecute(result);
            // Nothing is updated for a null or empty response; the indicator is dismissed either
            // way.
            if (result != null && !result.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    UserProfileFavouriteInfo userProfileFavinfo = new UserProfileFavouriteInfo();

                    if (jsonObject.has("status")) {
                        userProfileFavinfo.setStatus(jsonObject.getString("status"));
                    }
                    if (jsonObject.has("add")) {
                        userProfileFavinfo.setAdd(jsonObject.getString("add"));

                        // The server reports the new state: "1" means the bookmark now exists, and
                        // any other value is treated as removed.
                        if (jsonObject.getString("add").equalsIgnoreCase("1")) {
                            Toast.makeText(mContext, "Bookmark saved succesfully", Toast.LENGTH_SHORT).show();
                            ivBookmarkedAttendee.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_active));
                            // Only these holders get the new flag. The discussion, comment,
                            // mutual-friend and appointment holders keep whatever flag they
                            // arrived with.
                            attendeeInfo.setIs_bookmark("1");
                            bookmarkListUser.setIs_bookmark("1");
                            fetchAllNote.setIs_bookmark("1");
                            scheduleQuestionPopular.setIsbookmark("1");
                            scheduleQuestionRecent.setIsbookmark("1");
                        } else {
                            ivBookmarkedAttendee.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_normal));
                            attendeeInfo.setIs_bookmark("0");
                            bookmarkListUser.setIs_bookmark("0");
                            fetchAllNote.setIs_bookmark("0");
                            scheduleQuestionPopular.setIsbookmark("0");
                            scheduleQuestionRecent.setIsbookmark("0");

                            Toast.makeText(mContext, "Bookmark removed succesfully", Toast.LENGTH_SHORT).show();
                        }
                        updateBookmarkInList();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (activityIndicator.isShowing())
                activityIndicator.dismiss();
        }
    }

    /**
     * Loads connection suggestions for the "people you should know" card. The spinner is shown on
     * construction and hidden after every result, including an empty one.
     */
    class PeopleYouShouldKnow extends AsyncTask<Void, Void, String> {

        private String requestBody;
        private ActivityIndicator activityIndicator;
        private Context context;
        private List<MutualFriends> mutualFriends = new ArrayList<>();
        private ProgressBar bar;

        public PeopleYouShouldKnow(Context contextAtte, String mRequestBody) {
            requestBody = mRequestBody;
            context = contextAtte;
            activityIndicator = new ActivityIndicator(context);
            // This touches a view, so the task has to be constructed on the UI thread.
            progressBarCommon.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void... params) {

            // The whole request URL is passed in, so the field name describes its use, not its
            // content.
            return GeneralHelper.callWS(requestBody);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null && !result.isEmpty()) {
                try {

                    JSONObject jsonObject = new JSONObject(result);
                    MutualFriends mutualFriends1 = new MutualFriends();

                    // If the key is absent, the card's visibility is left as it was. An empty
                    // array hides the title and the card.
                    if (jsonObject.has("connectionSuggestion")) {

                        JSONArray jsonArray = jsonObject.getJSONArray("connectionSuggestion");

                        if (jsonArray.length() != 0) {
                            tvCommonConnection.setVisibility(View.VISIBLE);
                            cardCommonConnection.setVisibility(View.VISIBLE);
                            gridViewPeopleKnow.setVisibility(View.VISIBLE);

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonData = jsonArray.getJSONObject(i);

                                // Each key is optional. A missing key leaves that field at
                                // whatever default MutualFriends gives it.
                                if (jsonData.has("user_id")) {
                                    mutualFriends1.setUser_id(jsonData.getString("user_id"));
                                }
                                if (jsonData.has("aboutme")) {
                                    mutualFriends1.setAboutme(jsonData.getString("aboutme"));
                                }
                                if (jsonData.has("linkedin_public_url")) {
                                    mutualFriends1.setLinkedin_public_url(jsonData.getString("linkedin_public_url"));
                                }
                                if (jsonData.has("fb_id")) {
                                    mutualFriends1.setFb_id(jsonData.getString("fb_id"));
                                }
                                if (jsonData.has("twitter_public_url")) {
                                    mutualFriends1.setTwitter_public_url(jsonData.getString("twitter_public_url"));
                                }
                                if (jsonData.has("is_bookmark")) {
                                    mutualFriends1.setIs_bookmark(jsonData.getString("is_bookmark"));
                                }
                                if (jsonData.has("firstname")) {
                                    mutualFriends1.setFirstname(jsonData.getString("firstname"));
                                }
                                if (jsonData.has("lastname")) {
                                    mutualFriends1.setLastname(jsonData.getString("lastname"));
                                }
                                if (jsonData.has("designation")) {
                                    mutualFriends1.setDesignation(jsonData.getString("designation"));
                                }
                                if (jsonData.has("organization")) {
                                    mutualFriends1.setOrganization(jsonData.getString("organization"));
                                }
                                if (jsonData.has("profile_img")) {
                                    mutualFriends1.setProfile_img(jsonData.getString("profile_img"));
                                }

                                mutualFriends.add(mutualFriends1);
                                // A fresh object after each add keeps every list entry distinct.
                                // Reusing one instance would fill the list with copies of the last
                                // suggestion.
                                mutualFriends1 = new MutualFriends();
                            }
                            // Expanded mode lets the grid size to all its rows instead of
                            // scrolling inside the page.
                            gridViewPeopleKnow.setAdapter(new CustomAdapterMutualFriends(contextAtte, mutualFriends));
                            gridViewPeopleKnow.setExpanded(true);
                        } else {
                            tvCommonConnection.setVisibility(View.GONE);
                            cardCommonConnection.setVisibility(View.GONE);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // These run whatever the outcome, so the spinner never stays up after a failed or
            // empty call.
            setProgressBarIndeterminateVisibility(false);
            progressBarCommon.setVisibility(View.GONE);
            if (activityIndicator.isShowing()) {
                activityIndicator.dismiss();
            }
        }
    }

    /**
     * Loads mutual connections into their card. Unlike the suggestion task, it shows no indicator
     * of its own.
     */
    class MutualFriendsAsync extends AsyncTask<Void, Void, String> {

        private String requestBody;
        private Context context;
        private List<MutualFriends> mutualFriends = new ArrayList<>();

        public MutualFriendsAsync(Context contextAtte, String mRequestBody) {
            requestBody = mRequestBody;
            context = contextAtte;
        }

        @Override
        protected String doInBackground(Void... params) {

            return GeneralHelper.callWS(requestBody);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null && !result.isEmpty()) {
                try {

                    JSONObject jsonObject = new JSONObject(result);
                    MutualFriends mutualFriends1 = new MutualFriends();

                    // A missing key leaves the card as it was. An empty array hides the title and
                    // the card.
                    if (jsonObject.has("mutualFriends")) {

                        JSONArray jsonArray = jsonObject.getJSONArray("mutualFriends");

                        if (jsonArray.length() != 0) {
                            tvInterestMutual.setVisibility(View.VISIBLE);
                            cardMututalConnection.setVisibility(View.VISIBLE);
                            gridViewMutualConnection.setVisibility(View.VISIBLE);

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonData = jsonArray.getJSONObject(i);

                                if (jsonData.has("user_id")) {
                                    mutualFriends1.setUser_id(jsonData.getString("user_id"));
                                }
                                if (jsonData.has("aboutme")) {
                                    mutualFriends1.setAboutme(jsonData.getString("aboutme"));
                                }
                                if (jsonData.has("linkedin_public_url")) {
                                    mutualFriends1.setLinkedin_public_url(jsonData.getString("linkedin_public_url"));
                                }
                                if (jsonData.has("fb_id")) {
                                    mutualFriends1.setFb_id(jsonData.getString("fb_id"));
                                }
                                if (jsonData.has("twitter_public_url")) {
                                    mutualFriends1.setTwitter_public_url(jsonData.getString("twitter_public_url"));
                                }
                                if (jsonData.has("is_bookmark")) {
                                    mutualFriends1.setIs_bookmark(jsonData.getString("is_bookmark"));
                                }
                                if (jsonData.has("firstname")) {
                                    mutualFriends1.setFirstname(jsonData.getString("firstname"));
                                }
                                if (jsonData.has("lastname")) {
                                    mutualFriends1.setLastname(jsonData.getString("lastname"));
                                }
                                if (jsonData.has("designation")) {
                                    mutualFriends1.setDesignation(jsonData.getString("designation"));
                                }
                                if (jsonData.has("organization")) {
                                    mutualFriends1.setOrganization(jsonData.getString("organization"));
                                }
                                if (jsonData.has("profile_img")) {
                                    mutualFriends1.setProfile_img(jsonData.getString("profile_img"));
                                }

                                mutualFriends.add(mutualFriends1);
                                // A new instance per entry, for the same reason as in the
                                // suggestion loop.
                                mutualFriends1 = new MutualFriends();
                            }
                            gridViewMutualConnection.setAdapter(new CustomAdapterMutualFriends(contextAtte, mutualFriends));
                            gridViewMutualConnection.setExpanded(true);
                        } else {
                            tvInterestMutual.setVisibility(View.GONE);
                            cardMututalConnection.setVisibility(View.GONE);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The spinner is hidden only when a non-empty response arrived.
                setProgressBarIndeterminateVisibility(false);
                progressBarMutual.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the member's interests and lays them out as tag-like text views in up to three
     * horizontal rows.
     */
    class InterestAsync extends AsyncTask<Void, Void, String> {

        private String requestBody;
        private Context context;
        List<String> interestName = new ArrayList<>();

        public InterestAsync(Context contextAtte, String mRequestBody) {
            requestBody = mRequestBody;
            context = contextAtte;
        }

        @Override
        protected String doInBackground(Void... params) {

            return GeneralHelper.callWS(requestBody);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null && !result.isEmpty()) {
                try {

                    JSONObject jsonObject = new JSONObject(result);

                    // A missing key and an empty array both hide the interest title and card.
                    if (jsonObject.has("interestname")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("interestname");
                        if (jsonArray.length() != 0) {
                            tvInterestAttendee.setVisibility(View.VISIBLE);
                            cardInterestAttendee.setVisibility(View.VISIBLE);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // get(i).toString() also accepts non-string entries, such as
                                // numbers, and shows their text form.
                                interestName.add(jsonArray.get(i).toString());
                            }
                            LinearLayout linInterest = new LinearLayout(contextAtte);
                            LinearLayout linInterest2 = new LinearLayout(contextAtte);
                            LinearLayout linInterest3 = new LinearLayout(contextAtte);
                            linInterest.setOrientation(LinearLayout.HORIZONTAL);
                            linInterest2.setOrientation(LinearLayout.HORIZONTAL);
                            linInterest3.setOrientation(LinearLayout.HORIZONTAL);

                            LinearLayout.LayoutParams layoutParamsForlinDateAndLine = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            LinearLayout.LayoutParams layoutParamsForTextView = new LinearLayout.LayoutParams(convertDipToPixels(contextAtte, LinearLayout.LayoutParams.WRAP_CONTENT), convertDipToPixels(contextAtte, LinearLayout.LayoutParams.WRAP_CONTENT));
                            // These margins are raw pixels, not dips, so they look smaller on
                            // denser screens.
                            layoutParamsForlinDateAndLine.setMargins(15, 9, 7, 9);
                            TextView[] tvInterest = new TextView[interestName.size()];

                            // Rows of 3, 3 and 2 interests; the rest are not shown
                            for (int i = 0; i < interestName.size(); i++) {

                                tvInterest[i] = new TextView(contextAtte);
                                tvInterest[i].setText(interestName.get(i));
                                tvInterest[i].setPadding(9, 9, 9, 9);
                                tvInterest[i].setBackgroundColor(getResources().getColor(R.color.backgound));
                                tvInterest[i].setTextSize(11);

                                if (i < 3) {
                                    linInterest.addView(tvInterest[i]);
                                } else if (i >= 3 && i < 6) {
                                    linInterest2.addView(tvInterest[i]);
                                } else if (i >= 6 && i < 8) {
                                    linInterest3.addView(tvInterest[i]);
                                } else {
                                    linInterest.removeView(tvInterest[i]);
                                }
                            }
                            // All three rows are added even when some are empty. An empty
                            // horizontal row with wrap_content takes no height, but its margins
                            // still take space.
                            linearInterest.addView(linInterest, layoutParamsForlinDateAndLine);
                            linearInterest.addView(linInterest2, layoutParamsForlinDateAndLine);
                            linearInterest.addView(linInterest3, layoutParamsForlinDateAndLine);

                        } else {
                            tvInterestAttendee.setVisibility(View.GONE);
                            cardInterestAttendee.setVisibility(View.GONE);
                        }
                    } else {
                        tvInterestAttendee.setVisibility(View.GONE);
                        cardInterestAttendee.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // As in the mutual task, the spinner is cleared only for a non-empty response.
                setProgressBarIndeterminateVisibility(false);
                progressBarInterest.setVisibility(View.GONE);

            }


        }

        /**
         * Converts dips to pixels, rounding to the nearest pixel with +0.5 before the cast. For
         * example, 10 dips at density 1.5 gives 15.5, which becomes 15. At density 2.0, 10 dips
         * gives 20.5, which becomes 20.
         */
        private int convertDipToPixels(Context c, float dips) {
            return (int) (dips * c.getResources().getDisplayMetrics().density + 0.5f);
        }
    }

    /**
     * Fetches the note for this member and opens the note dialog with its text.
     */
    public class GetUserNoteDataAsync extends AsyncTask<Void, Void, String> {

        private ActivityIndicator mActivityIndicator;
        private String mRequestBody;
        private Context mContext;

        public GetUserNoteDataAsync(Context context, String requestBody) {
            mContext = context;
            mRequestBody = requestBody;
            mActivityIndicator = new ActivityIndicator(mContext);
            // The indicator is shown from the constructor, so construct the task on the UI thread
            // right before executing it.
            mActivityIndicator.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            return GeneralHelper.callWS(mRequestBody);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The indicator closes before parsing, so it is removed even for an empty or malformed
            // response.
            if (mActivityIndicator.isShowing())
                mActivityIndicator.cancel();
            if (result != null && !result.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    GetNoteInfo getNoteInfo = new GetNoteInfo();

                    if (jsonObject.has("status")) {
                        getNoteInfo.setStatus(jsonObject.getString("status"));
                    }
                    if (jsonObject.has("data")) {
                        getNoteInfo.setData(jsonObject.getString("data"));
                    }
                    if (jsonObject.has("time")) {
                        getNoteInfo.setTime(jsonObject.getString("time"));
                    }
                    // getString throws when "data" is missing, so the dialog opens only when the
                    // response has a data field, even though the earlier has() checks tolerate its
                    // absence.
                    noteData = jsonObject.getString("data");
                    // noteData must be set before this call, since the dialog reads the field
                    // instead of taking a parameter.
                    noteDialog();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
