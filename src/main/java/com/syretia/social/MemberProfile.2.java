package com.syretia.social;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torritra.floatingbutton.FloatingActionButton;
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
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;
import com.zenbetra.social.imageloader.ImageLoader2;

import java.io.UnsupportedEncodingException;

/**
 * Profile screen for one attendee. The attendee is read from whichever known parcelable extra the
 * launching intent carries, and that extra also fixes TARGET_ID.
 */
public class MemberProfile extends AppCompatActivity implements View.OnClickListener {
	
	private ImageView ivLinkedinAttendee, ivFacebookAttendee, ivTwitterAttendee,ivBookmarkedAttendee,ivAttendeeProfileNA,ivAttendeeProfile;
	private TextView tvGoogle;
	private TextView tvAttendeeDesig;
	private TextView tvAttendeeDetail;
	private TextView tvAttendeeName;
	private TextView tvGoogleName;
	private TextView tvInterestAttendee;
	private TextView tvInterestMutual;
	private TextView tvReadMore;
	private ImageLoader imageLoader;
	private RelativeLayout relAttendeeView,relFloat,relInterestAttendee,relMutualFriends,relCommonConnection,relAttendee;

    private ProgressBar progressBarInterest,progressBarMutual,progressBarCommon;
	private android.widget.Button btnAttendeeMessage;
	private GridViewCustom gridViewMutualConnection,gridViewPeopleKnow;
    private CardView cardInterestAttendee,cardMututalConnection,cardCommonConnection;
	private LinearLayout  linearInterest;
	private Context contextAtte;
	private GeneralHelper generalHelper;
	private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;
	private TextDrawable drawable;
	private TextView tvCommonConnection;
	private FloatingActionMenu float_menu;
	private FloatingActionButton fb_businesscard,fb_meeting,fb_note;
	private Typeface typeFace;
	private ImageLoader2 imageLoader2;
	private ActivityIndicator activityIndicator;
	private AttendeeInfo attendeeInfo=new AttendeeInfo();
	private BookmarkListUser bookmarkListUser=new BookmarkListUser();
	private FetchAllNote fetchAllNote=new FetchAllNote();
	private DiscussionForumInfo discussionForumInfo=new DiscussionForumInfo();
	private ScheduleQuestionPopular scheduleQuestionPopular=new ScheduleQuestionPopular();
	private ScheduleQuestionRecent scheduleQuestionRecent=new ScheduleQuestionRecent();
	private MutualFriends mutualFriends=new MutualFriends();
	private DiscussionCommentInfo discussionCommentInfo=new DiscussionCommentInfo();
	private PollInfo pollInfo=new PollInfo();
	private MyAppointmentInfoBeen appointmentInfoBeen=new MyAppointmentInfoBeen();

	/**
	 * Id of the profile being shown. Every branch in onCreate sets it, except when the intent has
	 * no extras at all.
	 */
	private String TARGET_ID;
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
				String pollUserId=pollInfo.getFirstname().toString().trim();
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


}
