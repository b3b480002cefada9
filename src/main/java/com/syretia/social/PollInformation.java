/*
 * Shows one poll in detail and lets a registered community member answer it or vote for it.
 * onCreate reads a PollInfo from the launching intent, Base64-decodes its id, dates and texts, and
 * builds either a RadioGroup (type single) or a column of checkboxes. Each option gets a coloured
 * bar whose height follows its percentage, and the view arrays are indexed by answer position,
 * with position 0 kept for the Other answer. Checking an option runs responseToPoll, which calls
 * the web service, refreshes the Realm cache through parsePollData, emits updatepolls on the
 * shared socket and regrows the bars. The like icon toggles a vote through VotePollAsync.
 */
package com.syretia.social;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.application.ChatApplication;
import com.zenbetra.social.been.PollAnswerInfo;
import com.zenbetra.social.been.PollInfo;
import com.zenbetra.social.been.PollResponseInfo;
import com.zenbetra.social.been.UserVotePollInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;
import com.zenbetra.social.imageloader.ImageLoader2;
import com.melvonia.PollNewestListRealm;
import com.melvonia.StaticEventRelatedRealmData;

import io.realm.Realm;
import io.realm.RealmList;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener: onClick tells the profile row, the avatar and the like icon
 * apart by view id, while each option button gets its own anonymous listener built in onCreate.
 */
public class PollInformation extends AppCompatActivity implements OnClickListener {
	/**
	 * Set to this activity at the start of onCreate and used for every view, resource lookup,
	 * toast and async task below, so nothing may read it before that point.
	 */
	private Context context;
	private TextView tvPollsTopic, tvUserNamePolls, tvUserDesigPolls, tvLikesPolls, tvCommentPolls, tvPollsTopicInstruction;
	/**
	 * One Other text field per poll style, both created in onCreate before the option loops so the
	 * loops can hide, fill and wire them; at most the one matching the poll type is attached to
	 * the screen.
	 */
	private EditText etOptionRadio, etOptionCheckbox;
	private EditText [] etOption;
	private RelativeLayout relUserData, relUserProfile;
	/**
	 * linearRate, linearCb, viewRate, tvOptionPolls, tvRatePerc, radioOptionPolls and
	 * cbOptionPolls are parallel arrays sized to the answer count and indexed by an answer's
	 * position in getPollAnsArray. Slot 0 belongs to the Other answer and stays null unless that
	 * answer's others flag is 1 or true; slots 1 and up are filled for every answer.
	 * responseToPoll and parsePollData rely on the same positions when they update bars and
	 * responded flags.
	 */
	private LinearLayout [] linearRate, linearCb;
	private LinearLayout linearRating, linearOptions;
	private View [] viewRate;
	private TextView [] tvOptionPolls, tvRatePerc;
	private RadioGroup radioGroup;
	private RadioButton [] radioOptionPolls;
	private CheckBox [] cbOptionPolls;
	private ImageView ivProfilePollsDetail, ivLikesPolls;
	/**
	 * Starts as an empty PollInfo and is replaced by the intent extra in onCreate; the like
	 * handler edits its vote fields in place, and onClick hands this same object to the profile
	 * screen, so those edits travel with it.
	 */
	private PollInfo pollInfo = new PollInfo();
	/**
	 * based64PollId keeps the id exactly as received and is the key for the Realm lookup in
	 * parsePollData, while pollId is its UTF-8 decoded form and is what the web service requests
	 * carry as pid. datePolls holds the formatted creation date shown in the options menu.
	 */
	private String based64PollId, pollId, datePolls;
	private Bitmap letterTile;
	private GeneralHelper generalHelper;
	private ImageLoader2 imageLoader2;
	private ImageLoader imageLoader;
	/**
	 * Opened in onCreate; parsePollData reassigns this field to a new default instance on every
	 * call and closes that one when it finishes.
	 */
	private Realm realm;
	private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;
	private Typeface typeface;
	private TextDrawable drawable;
	/**
	 * Set by parsePollData when the cached event root or the event's poll list had to be created
	 * in memory, which tells it to copyToRealm those objects inside the same transaction;
	 * flagExitNew is cleared after its copy.
	 */
	private boolean flagMainNew, flagExitNew, flagPollInfoNew;
	private boolean flagMainRecent, flagExitRecent, flagPollInfoRecent;
	private boolean flagMainActive, flagExitActive, flagPollInfoActive;
	
	/**
	 * The application-wide socket from ChatApplication; this activity only adds listeners to it in
	 * onCreate, removes them in onDestroy, and emits updatepolls after a successful response.
	 */
	private Socket mSocket;
	
	/**
	 * Builds the whole screen in one pass: toolbar and status bar, socket listeners, helpers and
	 * the dynamic option containers, view lookups, then, only when the intent carries extras, the
	 * option views for the poll type followed by the header fields decoded from pollInfo. pollId
	 * is decoded before any option is built because the option listeners send it with every
	 * response.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_polls_detail);
		context = PollInformation.this;

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// From Lollipop on, the window draws its own system bar background with a transparent
		// status bar and lays content out full-screen beneath it; older releases keep the default
		// bar, since setStatusBarColor only exists from that API level.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(context.getResources().getColor(android.R.color.transparent));
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		}

		// The toolbar's up arrow simply closes this screen without any further state handling.
		toolbar.setNavigationOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		// The listeners are registered before connect() so the connect event of this call reaches
		// onConnect; they are removed again in onDestroy because the socket belongs to the
		// application and outlives this activity.
		ChatApplication app = (ChatApplication) PollInformation.this.getApplication();
		mSocket = app.getSocket();
		mSocket.on(Socket.EVENT_CONNECT, onConnect);
		mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect);
		mSocket.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectError);
		mSocket.connect();

		generalHelper = new GeneralHelper(context);
		imageLoader2 = new ImageLoader2(context);
		usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(context);
		typeface = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
		// The RadioGroup and both Other fields are created in code, not found in the layout,
		// because the option loops below add buttons and listeners to them before they are placed
		// into linearOptions.
		radioGroup = new RadioGroup(context);
		etOptionRadio = new EditText(context);
		etOptionCheckbox = new EditText(context);

		// The string returned by loadPreferences is handed to Color.parseColor, which throws
		// IllegalArgumentException unless it is a colour string such as a hash sign followed by
		// hex digits.
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

		tvPollsTopic = (TextView) findViewById(R.id.tvPollsTopic);
		tvUserNamePolls = (TextView) findViewById(R.id.tvUserNamePolls);
		tvUserDesigPolls = (TextView) findViewById(R.id.tvUserDesigPolls);
		tvLikesPolls = (TextView) findViewById(R.id.tvLikesPolls);
		tvCommentPolls = (TextView) findViewById(R.id.tvCommentPolls);
		tvPollsTopicInstruction = (TextView) findViewById(R.id.tvPollsTopicInstruction);

		relUserData = (RelativeLayout) findViewById(R.id.relUserData);
		linearOptions = (LinearLayout) findViewById(R.id.linearOptions);
		ivProfilePollsDetail = (ImageView) findViewById(R.id.ivProfilePollsDetail);
		linearRating = (LinearLayout) findViewById(R.id.linearRating);
		relUserProfile = (RelativeLayout) findViewById(R.id.relUserProfile);
		ivLikesPolls = (ImageView) findViewById(R.id.ivLikesPolls);

		tvPollsTopic.setTypeface(typeface, Typeface.BOLD);
		tvUserNamePolls.setTypeface(typeface);
		tvPollsTopicInstruction.setTypeface(typeface);
		tvUserDesigPolls.setTypeface(typeface);
		tvLikesPolls.setTypeface(typeface);
		tvCommentPolls.setTypeface(typeface);
		// All three views route to onClick, which switches on their ids to open the profile or
		// toggle the vote.
		relUserData.setOnClickListener(this);
		ivLikesPolls.setOnClickListener(this);
		ivProfilePollsDetail.setOnClickListener(this);

		realm = Realm.getDefaultInstance();
		// Nothing poll-specific is built when the intent has no extras; the screen then keeps the
		// static layout and the empty pollInfo. The extra is read under the key
		// polls_activity_class_pref.
		if(getIntent().getExtras() != null){
			pollInfo = getIntent().getParcelableExtra("polls_activity_class_pref");

			// The id arrives Base64-encoded. The raw form is kept for Realm and the decoded UTF-8
			// text becomes pollId. UTF-8 is a charset every Java platform must support, so the
			// catch is not reached in practice; with an empty id pollId stays null.
			if(!pollInfo.getPoll_id().equalsIgnoreCase("")){
				based64PollId = pollInfo.getPoll_id().toString().trim();
				byte[] data = Base64.decode(based64PollId, Base64.DEFAULT);
				String IDEncode = "";
				try {
					IDEncode = new String(data, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				pollId = IDEncode;
			}
			// Only a type of single, in any letter case, gives a radio group where one answer can
			// be chosen; every other type value goes to the checkbox branch, where several can.
			if(pollInfo.getPoll_type().equalsIgnoreCase("single")){

				System.out.println("POll answer -- "+ pollInfo.getPollAnsArray());
				// Every array is sized to the full answer count, including the Other slot at index
				// 0, so array positions line up with positions in getPollAnsArray.
				radioOptionPolls = new RadioButton[pollInfo.getPollAnsArray().size()];
				tvOptionPolls = new  TextView[pollInfo.getPollAnsArray().size()];
				etOption = new EditText[pollInfo.getPollAnsArray().size()];
				linearCb = new LinearLayout[pollInfo.getPollAnsArray().size()];
				linearRate = new LinearLayout[pollInfo.getPollAnsArray().size()];
				viewRate = new View[pollInfo.getPollAnsArray().size()];
				tvRatePerc = new TextView[pollInfo.getPollAnsArray().size()];
			    // The Other text field is laid out 200 dp wide below the radio group.
			    int editWidth = convertDipToPixels(context, 200f);
				int editHeight = convertDipToPixels(context, -2f);
				LinearLayout.LayoutParams layoutParamsEdit = new LinearLayout.LayoutParams(editWidth, editHeight);

				// index 0 is reserved for the "Other" option and is built in the next loop
				for(int i = 1; i < pollInfo.getPollAnsArray().size(); i++ ){
					// Captured by the anonymous listener so it knows which answer it belongs to
					// when the user taps it later; the loop variable itself cannot be captured
					// because it is not final.
					final int value = i;
					radioOptionPolls[i] = new RadioButton(context);
					tvOptionPolls[i] = new TextView(context);
					linearCb[i] = new LinearLayout(context);
					// Hidden on each pass; the second loop turns it visible again only when the
					// poll has an Other answer, so this must run before that loop.
					etOptionRadio.setVisibility(View.GONE);

					// The Base64 end time decodes to text in yyyy-MM-dd HH:mm:ss, which
					// SimpleDateFormat reads in the device's default time zone. When now is at or
					// past that instant the poll is closed: the radio circle is replaced by a
					// transparent drawable, the button gets a fixed left padding of 31 px and
					// clicks are off. If the text fails to parse, timeInMilliseconds stays 0 and
					// the option shows as closed; with an empty end time neither branch runs and
					// the stock radio circle stays.
					if(!pollInfo.getEnd_time().equalsIgnoreCase("")){
						String endDate = pollInfo.getEnd_time().toString().trim();
						String pollDate = "";
						byte[] data = Base64.decode(endDate, Base64.DEFAULT);
						try {
							pollDate = new String(data, "UTF-8");
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}

						long timeInMilliseconds = 0;
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

						try {
							Date mDate = sdf.parse(pollDate);
							timeInMilliseconds = mDate.getTime();
						} catch (ParseException e) {
							e.printStackTrace();
						}
						if(System.currentTimeMillis() >= timeInMilliseconds){
							radioOptionPolls[i].setButtonDrawable(android.R.color.transparent);
							radioOptionPolls[i].setPadding(31, convertDipToPixels(context, 10), convertDipToPixels(context, 10), convertDipToPixels(context, 10));
							radioOptionPolls[i].setClickable(false);
						}
						else{
							radioOptionPolls[i].setVisibility(View.VISIBLE);
							// An open poll gives each position its own coloured button from
							// cbDrawable, matching the bar colour chosen from color at the same
							// index.
							radioOptionPolls[i].setButtonDrawable(context.getResources().getDrawable(cbDrawable[i]));
						}
					}
					viewRate[i] = new View(context);
					tvRatePerc[i] = new TextView(context);
					// The result is a percentage string used directly as the bar height in dp plus
					// one. For a result of 42.5, pixels is (int)(42.5 + 1) = 43, and at density 2
					// convertDipToPixels gives (int)(43 * 2 + 0.5) = 86 px. An empty result leaves
					// dps at 0, so the bar is still 1 dp tall; a non-numeric one makes
					// Float.parseFloat throw NumberFormatException.
					float dps = 0;
					if(!pollInfo.getPollAnsArray().get(i).getResult().equalsIgnoreCase("")){
						dps = Float.parseFloat(pollInfo.getPollAnsArray().get(i).getResult());
					}
					int pixels = (int) (1 * dps + 1);
					int barWidth = convertDipToPixels(context, 17);
					int barHeight = convertDipToPixels(context, pixels);
					LinearLayout.LayoutParams layoutRateBar = new LinearLayout.LayoutParams(barWidth, barHeight);
					int percWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
					int percHeight = convertDipToPixels(context, -2f);
					LinearLayout.LayoutParams layoutRateBar2 = new LinearLayout.LayoutParams(percWidth, percHeight);
					// Each rate column stacks the percentage label above its bar; linearRating
					// receives the columns in loop order, so regular answers come first and the
					// Other column, added by the second loop, ends up last.
					linearRate[i] = new LinearLayout(context);
					linearRate[i].setOrientation(LinearLayout.VERTICAL);
					// Bar and label share color[i]; the arrays at the end of the class hold eleven
					// entries, so positions 0 to 10 have a colour.
					viewRate[i].setBackgroundColor(context.getResources().getColor(color[i]));
					// The label shows the result text unchanged with a percent sign, so an empty
					// result shows only the percent sign.
					tvRatePerc[i].setText(pollInfo.getPollAnsArray().get(i).getResult()+"%");
					tvRatePerc[i].setTextSize(8.0f);
					tvRatePerc[i].setPadding(2,2,2,2);
					tvRatePerc[i].setTextColor(context.getResources().getColor(color[i]));
					linearRate[i].setPadding(4,10,4,10);
					linearCb[i].setOrientation(LinearLayout.HORIZONTAL);
				    radioOptionPolls[i].setPadding(convertDipToPixels(context, 10),
							convertDipToPixels(context, 10),
							convertDipToPixels(context, 10),
							convertDipToPixels(context, 10));
					// The radio button shows the trimmed answer text taken from the answer's val
					// field.
					tvOptionPolls[i].setText(pollInfo.getPollAnsArray().get(i).getValAns().trim());
					radioOptionPolls[i].setText(tvOptionPolls[i].getText().toString().trim());
					radioOptionPolls[i].setTypeface(typeface, Typeface.NORMAL);
					// The button goes into the shared RadioGroup, which keeps at most one checked
					// at a time, rather than into a linearCb row.
					radioGroup.addView(radioOptionPolls[i]);
					linearRate[i].addView(tvRatePerc[i], layoutRateBar2);
					linearRate[i].addView(viewRate[i], layoutRateBar);
					linearRating.addView(linearRate[i]);
					// Answering needs both a completed registration and the user_community_exist
					// preference equal to 1. Disabling a ViewGroup does not disable its children
					// in Android, so every button is switched off too, and the Other field with
					// them.
					if(usaerLoginPreferenceUtil.isRegisterCompleately()){
						if(!generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")){
							radioGroup.setEnabled(false);
							radioOptionPolls[i].setEnabled(false);
							radioOptionPolls[i].setFocusable(false);
							etOptionRadio.setEnabled(false);
						}
					}
					else{
						radioGroup.setEnabled(false);
						radioOptionPolls[i].setEnabled(false);
						radioOptionPolls[i].setFocusable(false);
						etOptionRadio.setEnabled(false);
					}
					// A previous answer is restored by checking its button here, before the change
					// listener is attached below, so restoring it does not send a new response to
					// the server.
					if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
						if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
							if (pollInfo.getPollAnsArray().get(i).getResponded().equalsIgnoreCase("1")) {
								radioOptionPolls[i].setChecked(true);
							}
						}
					}
					// Fires for both the newly checked button and the one the RadioGroup unchecks;
					// only the checked one acts. The connection test comes first, then login, then
					// community membership, each failure ending in a message instead of a request.
					radioOptionPolls[i].setOnCheckedChangeListener(new OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
							if(InternetReachability.hasConnection(PollInformation.this)){
								if(isChecked){
									// Position 0 is the Other answer and is sent with the literal
									// id others; any other position sends that answer's id from
									// getIdAns.
									if(value == 0){
										if(usaerLoginPreferenceUtil.isRegisterCompleately()){
											if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")){
												responseToPoll(value, pollId, "others");
											}else{
												Toast.makeText(context, "Please Join the community", Toast.LENGTH_LONG).show();
											}

										}
										else{
											Toast.makeText(context, "You need to login first", Toast.LENGTH_SHORT).show();
										}
									}
									else{
										if(usaerLoginPreferenceUtil.isRegisterCompleately()){
											if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")){
												responseToPoll(value, pollId, pollInfo.getPollAnsArray().get(value).getIdAns());
											}else{
												Toast.makeText(context, "Please Join the community", Toast.LENGTH_LONG).show();
											}

										}
										else{
											Toast.makeText(context, "You need to login first", Toast.LENGTH_SHORT).show();
										}
									}
								}
							}
							else {
								InternetReachability.showConnectionErrorMessage(PollInformation.this);
							}
						}
					});

				}
				// Runs after the regular answers so the Other button, its bar and its text field
				// are added last. Only index 0 is handled, and only when that answer's others flag
				// is 1 or true; otherwise slot 0 of every array stays null.
				for(int i = 0; i < pollInfo.getPollAnsArray().size(); i++){
					final int value = i;
					if( i == 0){
						if(pollInfo.getPollAnsArray().get(i).getOthersOption().equalsIgnoreCase("1") || pollInfo.getPollAnsArray().get(i).getOthersOption().equalsIgnoreCase("true")){
							etOptionRadio.setVisibility(View.VISIBLE);
							radioOptionPolls[i] = new RadioButton(context);
							tvOptionPolls[i] = new TextView(context);
							etOption[i] = new EditText(context);
							linearCb[i] = new LinearLayout(context);
							linearCb[i].setOrientation(LinearLayout.HORIZONTAL);
							// Same end-time test as for the regular answers, except that a closed
							// poll also disables the Other text field.
							if(!pollInfo.getEnd_time().equalsIgnoreCase("")){
								String endDate = pollInfo.getEnd_time().toString().trim();
								String pollDate = "";
								byte[] data = Base64.decode(endDate, Base64.DEFAULT);
								try {
									pollDate = new String(data, "UTF-8");
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								long timeInMilliseconds = 0;
								SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

								try {
									Date mDate = sdf.parse(pollDate);
									timeInMilliseconds = mDate.getTime();
								} catch (ParseException e) {
									e.printStackTrace();
								}

								if(System.currentTimeMillis() >= timeInMilliseconds){
									radioOptionPolls[i].setButtonDrawable(android.R.color.transparent);
									radioOptionPolls[i].setPadding(31, convertDipToPixels(context, 10), convertDipToPixels(context, 10), convertDipToPixels(context, 10));
									radioOptionPolls[i].setClickable(false);
									etOptionRadio.setEnabled(false);
								}
								else{
									radioOptionPolls[i].setVisibility(View.VISIBLE);
									radioOptionPolls[i].setButtonDrawable(context.getResources().getDrawable(cbDrawable[i]));
								}
							}
							viewRate[i] = new View(context);
							tvRatePerc[i] = new TextView(context);
							// The Other bar uses others_results with the same height rule as the
							// regular bars, (int)(value + 1) dp converted to pixels.
							float dps = Float.parseFloat(pollInfo.getPollAnsArray().get(i).getOthers_results());
							float scale = context.getResources().getDisplayMetrics().density;
							int pixels = (int) (1 * dps + 1);
							linearRate[i] = new LinearLayout(context);
							linearRate[i].setOrientation(LinearLayout.VERTICAL);
							int barWidth = convertDipToPixels(context, 17);
							int barHeight = convertDipToPixels(context, pixels);
							LinearLayout.LayoutParams layoutRateBar = new LinearLayout.LayoutParams(barWidth, barHeight);
							int percWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
							int percHeight = convertDipToPixels(context, -2f);
							LinearLayout.LayoutParams layoutRateBar2 = new LinearLayout.LayoutParams(percWidth, percHeight);
							viewRate[i].setBackgroundColor(context.getResources().getColor(color[i]));
							tvRatePerc[i].setText(pollInfo.getPollAnsArray().get(i).getOthers_results()+"%");
							tvRatePerc[i].setTextSize(8.0f);
							tvRatePerc[i].setPadding(2,2,2,2);
							tvRatePerc[i].setTextColor(context.getResources().getColor(color[i]));
							linearRate[i].setPadding(4,10,4,10);
							linearRate[i].addView(tvRatePerc[i], layoutRateBar2);
							linearRate[i].addView(viewRate[i], layoutRateBar);
							linearRating.addView(linearRate[i]);
							radioOptionPolls[i].setPadding(convertDipToPixels(context, 10),
									convertDipToPixels(context, 10),
									convertDipToPixels(context, 10),
									convertDipToPixels(context, 10));
							// Filled with the earlier free-text answer before the TextWatcher is
							// attached below, so prefilling does not send anything.
							etOptionRadio.setText(pollInfo.getPollAnsArray().get(i).getOthers_response());
							etOptionRadio.setHint("Mention if other");
							etOptionRadio.setSingleLine(true);
							etOptionRadio.setTypeface(typeface);
							etOptionRadio.setPadding(5, 5, 5, 3);
							etOptionRadio.setBackground(context.getResources().getDrawable(R.drawable.edit_text_signup));
							etOptionRadio.setTextSize(15.0f);
							etOptionRadio.setFocusableInTouchMode(true);
							// Every text change, keystroke by keystroke, sends the whole current
							// text through responseToPollOther, but only while the Other button is
							// checked and the user is a registered community member; changes made
							// while it is unchecked are not sent.
							TextWatcher fieldValidatorTextWatcher = new TextWatcher() {
								@Override
								public void onTextChanged(CharSequence s, int start,int before, int count) {
										if(usaerLoginPreferenceUtil.isRegisterCompleately()){
											if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")){
												if(radioOptionPolls[value].isChecked()){
													responseToPollOther(value, pollId, etOptionRadio.getText().toString());
												}
											}
										}
								}
								@Override
								public void beforeTextChanged(CharSequence s, int start,int count, int after) {

								}
								@Override
								public void afterTextChanged(Editable arg0) {
								}
							};

							etOptionRadio.addTextChangedListener(fieldValidatorTextWatcher);

							// The Other button gets a fixed label instead of an answer text from
							// the server.
							radioOptionPolls[i].setText("Other");
							radioOptionPolls[i].setTypeface(typeface, Typeface.NORMAL);
							radioGroup.addView(radioOptionPolls[i]);

							if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
								if (!generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
									radioGroup.setEnabled(false);
									radioOptionPolls[i].setEnabled(false);
									radioOptionPolls[i].setFocusable(false);
									etOptionRadio.setEnabled(false);
								}
							}
							else{
								radioGroup.setEnabled(false);
								radioOptionPolls[i].setEnabled(false);
								radioOptionPolls[i].setFocusable(false);
								etOptionRadio.setEnabled(false);
							}
							// Restores an earlier Other answer from others_responded before its
							// listener exists, for the same reason as with the regular answers.
							if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
								if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
									if (pollInfo.getPollAnsArray().get(i).getOthers_responded().equalsIgnoreCase("1")) {
										radioOptionPolls[i].setChecked(true);
									}
								}
							}
							// value is always 0 here, so a check sends the id others; the
							// connection, login and membership checks mirror the regular listener.
							radioOptionPolls[i].setOnCheckedChangeListener(new OnCheckedChangeListener() {
								@Override
								public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

									if(InternetReachability.hasConnection(PollInformation.this)){
										if(isChecked){
											if(value == 0){
												if(usaerLoginPreferenceUtil.isRegisterCompleately()){
													if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")){
														responseToPoll(value, pollId, "others");
													}else{
														Toast.makeText(context, "Please Join the community", Toast.LENGTH_LONG).show();
													}

												}
												else{
													Toast.makeText(context, "You need to login first", Toast.LENGTH_SHORT).show();
												}
											}
											else{
												if(usaerLoginPreferenceUtil.isRegisterCompleately()){
													if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")){
														responseToPoll(value, pollId, pollInfo.getPollAnsArray().get(value).getIdAns());
													}else{
														Toast.makeText(context, "Please Join the community", Toast.LENGTH_LONG).show();
													}

												}
												else{
													Toast.makeText(context, "You need to login first", Toast.LENGTH_SHORT).show();
												}
											}
										}
									}
									else {
										InternetReachability.showConnectionErrorMessage(PollInformation.this);
									}
								}
							});
						}
					}
				}

				// The group goes in first and the Other field right after it, so the field sits
				// below all radio buttons; it is added even without an Other answer and then stays
				// hidden by GONE.
				linearOptions.addView(radioGroup);
				linearOptions.addView(etOptionRadio, layoutParamsEdit);

			}
			else{
				// Checkbox branch: each answer gets its own row of checkbox and label in
				// linearOptions, and several may be checked at once.
				cbOptionPolls = new CheckBox[pollInfo.getPollAnsArray().size()];
				tvOptionPolls = new  TextView[pollInfo.getPollAnsArray().size()];
				etOption = new EditText[pollInfo.getPollAnsArray().size()];
				linearCb = new LinearLayout[pollInfo.getPollAnsArray().size()];
				linearRate = new LinearLayout[pollInfo.getPollAnsArray().size()];
				viewRate = new View[pollInfo.getPollAnsArray().size()];
				tvRatePerc = new TextView[pollInfo.getPollAnsArray().size()];
				for(int i = 1; i < pollInfo.getPollAnsArray().size(); i++ ){
					final int value = i;
					cbOptionPolls[i] = new CheckBox(context);
					tvOptionPolls[i] = new TextView(context);
					linearCb[i] = new LinearLayout(context);
					// Hidden on each pass; the Other pass below sets it visible again.
					etOptionCheckbox.setVisibility(View.GONE);
					tvOptionPolls[i].setTypeface(typeface);
					viewRate[i] = new View(context);
					
					tvRatePerc[i] = new TextView(context);
					// Earlier answers are re-checked before the listener is attached further down,
					// so restoring them sends no request.
					if(usaerLoginPreferenceUtil.isRegisterCompleately()) {
						if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
							if (pollInfo.getPollAnsArray().get(i).getResponded().equalsIgnoreCase("1")) {
								cbOptionPolls[i].setChecked(true);
							}
						}
					}
					if(!pollInfo.getEnd_time().equalsIgnoreCase("")){
						String endDate = pollInfo.getEnd_time().toString().trim();
						String pollDate = "";
						byte[] data = Base64.decode(endDate, Base64.DEFAULT);
						try {
							pollDate = new String(data, "UTF-8");
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
						long timeInMilliseconds = 0;
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

						try {
							Date mDate = sdf.parse(pollDate);
							timeInMilliseconds = mDate.getTime();
						} catch (ParseException e) {
							e.printStackTrace();
						}
						// Unlike the radio branch, a closed poll hides the checkbox completely and
						// leaves only its label; a parse failure again gives 0 and counts as
						// closed.
						if(System.currentTimeMillis() >= timeInMilliseconds){
							cbOptionPolls[i].setVisibility(View.GONE);
							cbOptionPolls[i].setClickable(false);
						}
						else{
							cbOptionPolls[i].setVisibility(View.VISIBLE);
						}
					}
					// Unlike the radio branch, an empty result gives pixels 0 and a zero-height
					// bar; a result of 30 gives (int)(30 + 1) = 31 dp.
					int pixels = 0;
					if(!pollInfo.getPollAnsArray().get(i).getResult().equalsIgnoreCase("")){
						float dps = Float.parseFloat(pollInfo.getPollAnsArray().get(i).getResult());
						pixels = (int) (1 * dps + 1);
					}
					int barWidth = convertDipToPixels(context, 17);
					int barHeight = convertDipToPixels(context, pixels);
					LinearLayout.LayoutParams layoutRateBar = new LinearLayout.LayoutParams(barWidth, barHeight);
					int percWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
					int percHeight = convertDipToPixels(context, -2f);
					LinearLayout.LayoutParams layoutRateBar2 = new LinearLayout.LayoutParams(percWidth, percHeight);
					linearRate[i] = new LinearLayout(context);
					linearRate[i].setOrientation(LinearLayout.VERTICAL);
					viewRate[i].setBackgroundColor(context.getResources().getColor(color[i]));

					tvRatePerc[i].setText(pollInfo.getPollAnsArray().get(i).getResult()+"%");
					tvRatePerc[i].setTextSize(8.0f);
					tvRatePerc[i].setPadding(2,2,2,2);
					tvRatePerc[i].setTextColor(context.getResources().getColor(color[i]));
					linearRate[i].setPadding(4, 10, 4, 10);
					linearCb[i].setOrientation(LinearLayout.HORIZONTAL);
					// Checkboxes always take the coloured drawable for their position, whether the
					// poll is open or closed.
					cbOptionPolls[i].setButtonDrawable(context.getResources().getDrawable(cbDrawable[i]));
					cbOptionPolls[i].setPadding(convertDipToPixels(context, 10),
							convertDipToPixels(context, 5),
							convertDipToPixels(context, 10),
							convertDipToPixels(context, 5));
					cbOptionPolls[i].setGravity(Gravity.CENTER_VERTICAL);
					tvOptionPolls[i].setText(pollInfo.getPollAnsArray().get(i).getValAns().trim());
					tvOptionPolls[i].setTextColor(Color.BLACK);
					linearRate[i].addView(tvRatePerc[i], layoutRateBar2);
					linearRate[i].addView(viewRate[i], layoutRateBar);
					linearRating.addView(linearRate[i]);
					// Checkbox and label sit side by side in a horizontal row, and rows are
					// stacked in linearOptions in answer order.
					linearCb[i].addView(cbOptionPolls[i]);
					linearCb[i].addView(tvOptionPolls[i]);
					linearOptions.addView(linearCb[i]);
					// Same membership rule as the radio branch; checkboxes have no group, so each
					// one is disabled on its own.
					if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
						if (!generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
							cbOptionPolls[i].setEnabled(false);
							cbOptionPolls[i].setFocusable(false);
						}
					}
					else{
						cbOptionPolls[i].setEnabled(false);
						cbOptionPolls[i].setFocusable(false);
					}

					// Both checking and unchecking send a request with the same answer id and type
					// checkbox, so every toggle reaches the server once; position 0 would send the
					// id others.
					cbOptionPolls[i].setOnCheckedChangeListener(new OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
							if (InternetReachability.hasConnection(PollInformation.this)) {
								if (isChecked) {
									if (value == 0) {
										if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
											if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
												if (cbOptionPolls[value].isChecked()) {
													responseToPoll(value, pollId, "others");
												}
											} else {
												Toast.makeText(context, "Please Join the community", Toast.LENGTH_LONG).show();
											}

										} else {
											Toast.makeText(context, "You need to login first", Toast.LENGTH_SHORT).show();
										}
									} else {
										if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
											if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
												if (cbOptionPolls[value].isChecked()) {
													responseToPoll(value, pollId, pollInfo.getPollAnsArray().get(value).getIdAns());
												}
											} else {
												Toast.makeText(context, "Please Join the community", Toast.LENGTH_LONG).show();
											}

										} else {
											Toast.makeText(context, "You need to login first", Toast.LENGTH_SHORT).show();
										}
									}
								}
								else {
									if (value == 0) {
										if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
											if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
												if (!cbOptionPolls[value].isChecked()) {
													responseToPoll(value, pollId, "others");
												}
											} else {
												Toast.makeText(context, "Please Join the community", Toast.LENGTH_LONG).show();
											}

										} else {
											Toast.makeText(context, "You need to login first", Toast.LENGTH_SHORT).show();
										}
									} else {
										if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
											if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
												if (!cbOptionPolls[value].isChecked()) {
													responseToPoll(value, pollId, pollInfo.getPollAnsArray().get(value).getIdAns());
												}
											} else {
												Toast.makeText(context, "Please Join the community", Toast.LENGTH_LONG).show();
											}

										} else {
											Toast.makeText(context, "You need to login first", Toast.LENGTH_SHORT).show();
										}
									}
								}
							}
							else {
								InternetReachability.showConnectionErrorMessage(PollInformation.this);
							}
						}
					});
				}
				// Builds the Other row after all regular rows; only index 0 is looked at.
				for(int i = 0; i < pollInfo.getPollAnsArray().size(); i++){
					final int value = i;
					if( i == 0){
						// The field is made visible before the Other flag is tested, but it is
						// only attached to linearOptions inside that test, so without an Other
						// answer it never appears.
						etOptionCheckbox.setVisibility(View.VISIBLE);
						if(pollInfo.getPollAnsArray().get(i).getOthersOption().equalsIgnoreCase("1") || pollInfo.getPollAnsArray().get(i).getOthersOption().equalsIgnoreCase("true")){
							cbOptionPolls[i] = new CheckBox(context);
							tvOptionPolls[i] = new TextView(context);
							linearCb[i] = new LinearLayout(context);
							linearCb[i].setOrientation(LinearLayout.HORIZONTAL);
							// Restoring the Other check needs only a completed registration here,
							// while the regular checkboxes also require community membership.
							if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
								if (pollInfo.getPollAnsArray().get(i).getOthers_responded().equalsIgnoreCase("1")) {
									cbOptionPolls[i].setChecked(true);
								}
							}

							if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
								if (!generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
									cbOptionPolls[i].setEnabled(false);
									cbOptionPolls[i].setFocusable(false);
									etOptionCheckbox.setEnabled(false);
								}
							}
							else{
								cbOptionPolls[i].setEnabled(false);
								cbOptionPolls[i].setFocusable(false);
								etOptionCheckbox.setEnabled(false);
							}

							viewRate[i] = new View(context);
							tvRatePerc[i] = new TextView(context);

							if(!pollInfo.getEnd_time().equalsIgnoreCase("")){
								String endDate = pollInfo.getEnd_time().toString().trim();
								String pollDate = "";
								byte[] data = Base64.decode(endDate, Base64.DEFAULT);
								try {
									pollDate = new String(data, "UTF-8");
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								long timeInMilliseconds = 0;
								SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

								try {
									Date mDate = sdf.parse(pollDate);
									timeInMilliseconds = mDate.getTime();
								} catch (ParseException e) {
									e.printStackTrace();
								}
								if(System.currentTimeMillis() >= timeInMilliseconds){
									cbOptionPolls[i].setVisibility(View.GONE);
									cbOptionPolls[i].setClickable(false);
									etOptionCheckbox.setEnabled(false);
								}
								else{
									cbOptionPolls[i].setVisibility(View.VISIBLE);
								}
							}
							// Same Other bar rule as the radio branch, (int)(others_results + 1)
							// dp.
							float dps = Float.parseFloat(pollInfo.getPollAnsArray().get(i).getOthers_results());
							float scale = context.getResources().getDisplayMetrics().density;
							int pixels = (int) (1 * dps + 1);
							linearRate[i] = new LinearLayout(context);
							linearRate[i].setOrientation(LinearLayout.VERTICAL);

							int barWidth = convertDipToPixels(context, 17f);
							int barHeight = convertDipToPixels(context, (float) pixels);
							LinearLayout.LayoutParams layoutRateBar = new LinearLayout.LayoutParams(barWidth, barHeight);

							int editWidth = convertDipToPixels(context, 200f);
							int editHeight = convertDipToPixels(context, -2f);
							LinearLayout.LayoutParams layoutEdit = new LinearLayout.LayoutParams(editWidth, editHeight);

							int percWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
							int percHeight = convertDipToPixels(context, -2f);
							LinearLayout.LayoutParams layoutRateBar2 = new LinearLayout.LayoutParams(percWidth, percHeight);

							viewRate[i].setBackgroundColor(context.getResources().getColor(color[i]));
							tvRatePerc[i].setText(pollInfo.getPollAnsArray().get(i).getOthers_results()+"%");
							tvRatePerc[i].setTextSize(8.0f);
							tvRatePerc[i].setPadding(2,2,2,2);
							tvRatePerc[i].setTextColor(context.getResources().getColor(color[i]));
							linearRate[i].setPadding(4, 10, 4, 10);
							linearRate[i].addView(tvRatePerc[i], layoutRateBar2);
							linearRate[i].addView(viewRate[i], layoutRateBar);
							linearRating.addView(linearRate[i]);

							cbOptionPolls[i].setButtonDrawable(context.getResources().getDrawable(cbDrawable[i]));
							cbOptionPolls[i].setPadding(convertDipToPixels(context, 10),
									convertDipToPixels(context, 5),
									convertDipToPixels(context, 10),
									convertDipToPixels(context, 5));
							cbOptionPolls[i].setGravity(Gravity.CENTER_VERTICAL);
							etOptionCheckbox.setText(pollInfo.getPollAnsArray().get(i).getOthers_response());
							etOptionCheckbox.setHint("Mention if other");
							etOptionCheckbox.setSingleLine(true);
							etOptionCheckbox.setTypeface(typeface);
							etOptionCheckbox.setPadding(5, 5, 5, 3);
							etOptionCheckbox.setBackground(context.getResources().getDrawable(R.drawable.edit_text_signup));
							etOptionCheckbox.setTextSize(15.0f);
							// Like the radio Other field, each text change sends the full text
							// through responseToPollOther while the Other checkbox is checked;
							// when the user is not logged in or not a member, each change shows a
							// toast instead.
							TextWatcher fieldValidatorTextWatcher = new TextWatcher() {
								@Override
								public void onTextChanged(CharSequence s, int start,int before, int count) {
										if(usaerLoginPreferenceUtil.isRegisterCompleately()){
											if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")){
												if(cbOptionPolls[value].isChecked()){
													responseToPollOther(value, pollId, etOptionCheckbox.getText().toString());
												}
											}else {
												Toast.makeText(context, "Please Join the community", Toast.LENGTH_LONG).show();
											}
										}else{
											Toast.makeText(context, "You need to login first", Toast.LENGTH_SHORT).show();
										}
									}

								@Override
								public void beforeTextChanged(CharSequence s, int start,int count, int after) {

								}
								@Override
								public void afterTextChanged(Editable arg0) {
								}
							};

							etOptionCheckbox.addTextChangedListener(fieldValidatorTextWatcher);

							// Row and field are appended after all regular rows, with the 200 dp
							// field directly under the Other checkbox.
							tvOptionPolls[i].setText("Other");
							tvOptionPolls[i].setTypeface(typeface);
							tvOptionPolls[i].setTextColor(Color.BLACK);
							linearCb[i].addView(cbOptionPolls[i]);
							linearCb[i].addView(tvOptionPolls[i]);
							linearOptions.addView(linearCb[i]);
							linearOptions.addView(etOptionCheckbox, layoutEdit);
							// Same toggle rule as the regular checkboxes, with the id others since
							// value is 0.
							cbOptionPolls[i].setOnCheckedChangeListener(new OnCheckedChangeListener() {
								@Override
								public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
									if (InternetReachability.hasConnection(PollInformation.this)) {
										if (isChecked) {
											if (value == 0) {
												if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
													if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
														if (cbOptionPolls[value].isChecked()) {
															responseToPoll(value, pollId, "others");
														}
													} else {
														Toast.makeText(context, "Please Join the community", Toast.LENGTH_LONG).show();

													}

												} else {
													Toast.makeText(context, "You need to login first", Toast.LENGTH_SHORT).show();
												}
											} else {
												if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
													if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
														if (cbOptionPolls[value].isChecked()) {
															responseToPoll(value, pollId, pollInfo.getPollAnsArray().get(value).getIdAns());
														}
													} else {
														Toast.makeText(context, "Please Join the community", Toast.LENGTH_LONG).show();
													}

												} else {
													Toast.makeText(context, "You need to login first", Toast.LENGTH_SHORT).show();
												}
											}
										} else {
											if (value == 0) {
												if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
													if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
														if (!cbOptionPolls[value].isChecked()) {
															responseToPoll(value, pollId, "others");
														}
													} else {
														Toast.makeText(context, "Please Join the community", Toast.LENGTH_LONG).show();

													}

												} else {
													Toast.makeText(context, "You need to login first", Toast.LENGTH_SHORT).show();
												}
											} else {
												if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
													if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
														if (!cbOptionPolls[value].isChecked()) {
															responseToPoll(value, pollId, pollInfo.getPollAnsArray().get(value).getIdAns());
														}
													} else {
														Toast.makeText(context, "Please Join the community", Toast.LENGTH_LONG).show();
													}

												} else {
													Toast.makeText(context, "You need to login first", Toast.LENGTH_SHORT).show();
												}
											}
										}
									} else {
										InternetReachability.showConnectionErrorMessage(PollInformation.this);
									}
								}
							});

						}
					}
				}
			}
			// The creation time is Base64 text holding epoch milliseconds. The day of month picks
			// the suffix: for day 22 getDayNumberSuffix returns nd, the pattern becomes a space,
			// d, the quoted nd and a space, then MMMM, yyyy, so the text is 22nd followed by the
			// month name and year, trimmed of the leading space. A decoded value that is not a
			// whole number makes Long.parseLong throw NumberFormatException, which this catch does
			// not cover.
			if(!pollInfo.getCreate_time_mili().equalsIgnoreCase("")){
				String createTimeEncoded = pollInfo.getCreate_time_mili().toString().trim();
				try {
					byte[] data = Base64.decode(createTimeEncoded, Base64.DEFAULT);
					long date = Long.parseLong(new String(data, "UTF-8"));

					int dateDay = Integer.parseInt((String) DateFormat.format("dd", date));
					String dayNumberSuffix = getDayNumberSuffix(dateDay);
					String dateFormatPattern = " d'" + dayNumberSuffix + " 'MMMM, yyyy";
					SimpleDateFormat formatter = new SimpleDateFormat( dateFormatPattern );
					Calendar calendar = Calendar.getInstance();
					calendar.setTimeInMillis(date);
					datePolls = Html.fromHtml(formatter.format(calendar.getTime())).toString().trim();
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			// Question and instruction are Base64 UTF-8 text; an empty instruction hides its view,
			// while an empty question leaves the layout's text in place.
			if(!pollInfo.getQuestion().equalsIgnoreCase("")){
				String PollQuestion = pollInfo.getQuestion().toString().trim();
				String pollQues = "";
				try {
					byte[] data = Base64.decode(PollQuestion, Base64.DEFAULT);
					pollQues = new String(data, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				tvPollsTopic.setText(pollQues);
			}
			if(!pollInfo.getInstruction().equalsIgnoreCase("")){
				String PollInstruction = pollInfo.getInstruction().toString().trim();
				String pollIns = "";
				try {
					byte[] data = Base64.decode(PollInstruction, Base64.DEFAULT);
					pollIns = new String(data, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				tvPollsTopicInstruction.setText(pollIns);
			}else{
				tvPollsTopicInstruction.setVisibility(View.GONE);
			}

			// With both names present the label is first and last name joined by a space;
			// otherwise only the decoded first name is shown, which is empty when no first name
			// was sent.
			if(!pollInfo.getFirstname().equalsIgnoreCase("")&& !pollInfo.getLastname().equalsIgnoreCase("")){
				String PollFirstName = pollInfo.getFirstname().toString().trim();
				String PollLastName = pollInfo.getLastname().toString().trim();
				String pollfirstname = "";
				String polllastname = "";
				try {
					byte[] dataFirst = Base64.decode(PollFirstName, Base64.DEFAULT);
					pollfirstname = new String(dataFirst, "UTF-8");
					byte[] dataSecond = Base64.decode(PollLastName, Base64.DEFAULT);
					polllastname = new String(dataSecond, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				tvUserNamePolls.setText(pollfirstname+ " " + polllastname);

			}else {
				String PollFirstName = pollInfo.getFirstname().toString().trim();
				String pollfirstname = "";
				try {
					byte[] dataFirst = Base64.decode(PollFirstName, Base64.DEFAULT);
					pollfirstname = new String(dataFirst, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				tvUserNamePolls.setText(pollfirstname);
			}
			// Designation and vote count are decoded the same way and, when empty, leave the
			// layout text. The vote count shown here is the number the like handler later parses
			// and changes by one.
			if(!pollInfo.getDesignation().equalsIgnoreCase("")){
				String PollUserDesig = pollInfo.getDesignation().toString().trim();
				try {
					byte[] data = Base64.decode(PollUserDesig, Base64.DEFAULT);
					String pollUserDesig = new String(data, "UTF-8");
					tvUserDesigPolls.setText(pollUserDesig);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			if(!pollInfo.getVote_count().equalsIgnoreCase("")){
				String PollLike = pollInfo.getVote_count().toString().trim();
				try {
					byte[] data = Base64.decode(PollLike, Base64.DEFAULT);
					String pollLike = new String(data, "UTF-8");
					tvLikesPolls.setText(pollLike);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			// The answer total is shown as sent, without Base64 decoding, and falls back to 0 when
			// empty.
			if(pollInfo.getTotalAnswers().equalsIgnoreCase("")){
				tvCommentPolls.setText("0");
			}
			else{
				tvCommentPolls.setText(pollInfo.getTotalAnswers());
			}
			// The profile image path is decoded and appended to URL_FOR_DOWNLOAD_PROFILE_IMAGE,
			// and the letter tile made from the decoded first name is passed along to
			// DisplayImage2. The two branches differ only in the text of the round TextDrawable:
			// an empty first name would make substring(0, 1) throw, so that branch uses empty
			// text.
			try {
				String ProfileImage = pollInfo.getProfile_img().toString().trim();
				byte[] data = Base64.decode(ProfileImage, Base64.DEFAULT);
				String profileImage = new String(data, "UTF-8");
				String PollFirstName = pollInfo.getFirstname().toString().trim();
				String pollfirstname = "";
				try {
					byte[] dataFirst = Base64.decode(PollFirstName, Base64.DEFAULT);
					pollfirstname = new String(dataFirst, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				if(pollInfo.getFirstname().equalsIgnoreCase("")){
					drawable = TextDrawable.builder()
							.beginConfig()
							.textColor(Color.BLACK)
							.useFont(Typeface.DEFAULT)
							.fontSize(30)  /* size in px */
							.toUpperCase()
							.endConfig()
							.buildRound("", Color.GRAY);

					Resources res = context.getResources();
					final int tileSize = res.getDimensionPixelSize(R.dimen.letter_tile_size);
					LetterTileProvider tileProvider = new LetterTileProvider(context);
					letterTile = tileProvider.getLetterTile(pollfirstname, "key", tileSize, tileSize);

					imageLoader2.DisplayImage2(UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE+profileImage, ivProfilePollsDetail, false, new ProgressBar(context), false, letterTile);
				}else{
					drawable = TextDrawable.builder()
							.beginConfig()
							.textColor(Color.BLACK)
							.useFont(Typeface.DEFAULT)
							.fontSize(30)  /* size in px */
							.toUpperCase()
							.endConfig()
							.buildRound(pollfirstname.substring(0, 1), Color.GRAY);

					Resources res = context.getResources();
					final int tileSize = res.getDimensionPixelSize(R.dimen.letter_tile_size);
					LetterTileProvider tileProvider = new LetterTileProvider(context);
					letterTile = tileProvider.getLetterTile(pollfirstname, "key", tileSize, tileSize);
					imageLoader2.DisplayImage2(UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE+profileImage, ivProfilePollsDetail, false, new ProgressBar(context), false, letterTile);

				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			// For a registered user the like icon follows did_vote: decoded 1 shows the active
			// icon, anything else the normal one, and an empty value leaves the layout's icon.
			// Anyone else always sees the normal icon.
			if(usaerLoginPreferenceUtil.isRegisterCompleately()){

				if(!pollInfo.getDid_vote().toString().equalsIgnoreCase("")){
					String didVoteEncoded = pollInfo.getDid_vote().toString().trim();
					try {
						byte[] dataVote = Base64.decode(didVoteEncoded, Base64.DEFAULT);
						String didVote = new String(dataVote, "UTF-8");
						if(didVote.equalsIgnoreCase("1")){
							ivLikesPolls.setImageDrawable(context.getResources().getDrawable(R.drawable.favorite_icon_active));
						}else{
							ivLikesPolls.setImageDrawable(context.getResources().getDrawable(R.drawable.favorite_icon_normal));
						}
					}catch(UnsupportedEncodingException e){

						e.printStackTrace();
					}

				}
			}
			else{
				ivLikesPolls.setImageDrawable(context.getResources().getDrawable(R.drawable.favorite_icon_normal));
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	/**
	 * The socket is shared and stays connected after this screen closes, so only this activity's
	 * listeners are removed; without this the socket would keep calling into a destroyed activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mSocket.off(Socket.EVENT_CONNECT, onConnect);
		mSocket.off(Socket.EVENT_DISCONNECT, onDisconnect);
		mSocket.off(Socket.EVENT_CONNECT_TIMEOUT, onConnectError);
	}

	/**
	 * The menu is cleared and refilled each time it is built; the date item shows datePolls in
	 * lower case and keeps the title from the menu resource when no creation time was decoded.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.clear();
		getMenuInflater().inflate(R.menu.discussion_detail_menu, menu);
		MenuItem item = menu.findItem(R.id.df_detail_date);
		if (datePolls != null) {
			item.setTitle(datePolls.toLowerCase());
		}
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Rounds to the nearest pixel for positive input by adding 0.5 before the cast truncates: 17
	 * dp at density 1.5 gives (int)(25.5 + 0.5) = 26 px.
	 */
	private int convertDipToPixels(Context c, float dips) {
		  return (int) (dips * c.getResources().getDisplayMetrics().density + 0.5f);
		}


	// for date conversion
	private String getDayNumberSuffix(int day) {
		String s = null;
		// Returns the English ordinal suffix. 11, 12 and 13 are tested first because their last
		// digit would otherwise give st, nd and rd; after that the last digit decides: 1, 21 and
		// 31 give st, 2 and 22 give nd, 3 and 23 give rd, everything else th.
		if (day >= 11 && day <= 13) {
			s = "th";
		} else {
			switch (day % 10) {
			case 1:
				s = "st";
				break;
			case 2:
				s = "nd";
				break;
			case 3:
				s = "rd";
				break;
			default:
				s = "th";
			}
		}
		return s;
	}
	
	/**
	 * Profile row and avatar open AttendeeProfile with the same pollInfo under the key
	 * polls_attendee_activity_class_pref. The like icon needs a connection, a completed
	 * registration and community membership, in that order, before VotePollAsync runs on the
	 * thread pool executor rather than the default serial one.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.relUserData: case R.id.ivProfilePollsDetail:
			Intent intent = new Intent(context, AttendeeProfile.class);
			intent.putExtra("polls_attendee_activity_class_pref", (Parcelable) pollInfo);
			startActivity(intent);
			break;

		case  R.id.ivLikesPolls:

				if(InternetReachability.hasConnection(PollInformation.this)){
					if(usaerLoginPreferenceUtil.isRegisterCompleately()){
						if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")){
						new VotePollAsync(context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}else{
					Toast.makeText(context, "Please Join the community", Toast.LENGTH_LONG).show();
				}
			}else {
						Toast.makeText(context, "You need to login", Toast.LENGTH_LONG).show();
					}
				}
				else{
					InternetReachability.showConnectionErrorMessage(this);
				}



			break;
		}
	}
	
	/**
	 * Writes a successful response's percentages and the current checked state into the cached
	 * copy of this poll in Realm. It opens a new default Realm into the realm field, finds or
	 * creates the event root and the poll list for the stored event id, looks up the cached poll
	 * by its encoded id, and only when that poll exists and the status is success updates its
	 * answers and commits. The local pollInfo shadows the field, so the activity's own pollInfo is
	 * not changed.
	 */
	private PollInfo parsePollData(JSONObject jsonData, String pid, String theId){
        PollInfo pollInfo = null;
	    realm = Realm.getDefaultInstance();
        // The first StaticEventRelatedRealmData found is treated as the single root of cached
        // event data; without one a new root is created in memory and flagged for copying.
        StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
        if(staticEventRelatedRealmData == null){
            flagMainNew = true;
            staticEventRelatedRealmData = new StaticEventRelatedRealmData();
        }

        // Realm throws IllegalStateException when beginTransaction is called while a transaction
        // is already open on the instance, so any leftover one is cancelled first.
        if(realm.isInTransaction()){
	        realm.cancelTransaction();
        }
        realm.beginTransaction();
        // The poll list is looked up per event, keyed by the EVENT_ID preference, and created in
        // memory and flagged when absent.
        PollNewestListRealm pollNewestListRealm = staticEventRelatedRealmData.getPollNewRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        if(pollNewestListRealm == null){
            flagExitNew = true;
            pollNewestListRealm = new PollNewestListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        }
        // A lookup failure is only logged; pollInfo then stays null and the whole update block
        // below is skipped.
        try{
            pollInfo = pollNewestListRealm.getPollDataInfo(based64PollId);
        }catch (Exception e){
            e.printStackTrace();
        }



        try {
            if(pollInfo != null){
                if(jsonData.has("status")) {
                    String status = jsonData.getString("status");
                    if(status != null && status.equalsIgnoreCase("success")){
                        RealmList<PollAnswerInfo> pollanswerRealmList = pollInfo.getPollAnsArray();
                        if(pollanswerRealmList != null){
                            if(jsonData.has("result")){
                                JSONObject jsonDate = jsonData.getJSONObject("result");
                                // Each cached answer is matched to a key of the result object: an
                                // answer whose others flag is exactly 1 takes the others value,
                                // and answers with ids 1 to 9 take the value under their id. The
                                // responded flag copies the checked state of the view at the same
                                // position i, so the cached answers must be in the same order as
                                // the views built in onCreate.
                                for (int i = 0; i < pollanswerRealmList.size(); i++){
                                    // The Other answer's state is read from view 0, the slot
                                    // onCreate reserves for it.
                                    if(pollanswerRealmList.get(i).getOthersOption().equalsIgnoreCase("1") && jsonDate.has("others")){
                                        pollanswerRealmList.get(i).setOthers_results(jsonDate.getString("others"));
                                        if(pollInfo.getPoll_type().equalsIgnoreCase("Single")){
                                            if( radioOptionPolls != null && radioOptionPolls.length>0){
                                                if(radioOptionPolls[0].isChecked()){
                                                    pollanswerRealmList.get(i).setOthers_responded("1");
                                                }
                                                else{
                                                    pollanswerRealmList.get(i).setOthers_responded("0");
                                                }
                                            }
                                        }
                                        else{
                                            if(cbOptionPolls != null && cbOptionPolls.length > 0){
                                                if(cbOptionPolls[0].isChecked()){
                                                    pollanswerRealmList.get(i).setOthers_responded("1");
                                                }
                                                else{
                                                    pollanswerRealmList.get(i).setOthers_responded("0");
                                                }
                                            }
                                        }
                                    }
                                    else if(pollanswerRealmList.get(i).getIdAns().equalsIgnoreCase("1") && jsonDate.has("1")){
                                        pollanswerRealmList.get(i).setResult(jsonDate.getString("1"));
                                        if(pollInfo.getPoll_type().equalsIgnoreCase("Single")){
                                            if( radioOptionPolls != null && radioOptionPolls.length>0){
                                                if(radioOptionPolls[i].isChecked()){
                                                    pollanswerRealmList.get(i).setResponded("1");
                                                }
                                                else{
                                                    pollanswerRealmList.get(i).setResponded("0");
                                                }
                                            }
                                        }
                                        else{
                                            if(cbOptionPolls != null && cbOptionPolls.length > 0){
                                                if(cbOptionPolls[i].isChecked()){
                                                    pollanswerRealmList.get(i).setResponded("1");
                                                }
                                                else{
                                                    pollanswerRealmList.get(i).setResponded("0");
                                                }
                                            }
                                        }
                                    }
                                    else if(pollanswerRealmList.get(i).getIdAns().equalsIgnoreCase("2") && jsonDate.has("2")){
                                        pollanswerRealmList.get(i).setResult(jsonDate.getString("2"));
                                        if(pollInfo.getPoll_type().equalsIgnoreCase("Single")){
                                            if( radioOptionPolls != null && radioOptionPolls.length>0){
                                                if(radioOptionPolls[i].isChecked()){
                                                    pollanswerRealmList.get(i).setResponded("1");
                                                }
                                                else{
                                                    pollanswerRealmList.get(i).setResponded("0");
                                                }
                                            }
                                        }
                                        else{
                                            if(cbOptionPolls != null && cbOptionPolls.length > 0){
                                                if(cbOptionPolls[i].isChecked()){
                                                    pollanswerRealmList.get(i).setResponded("1");
                                                }
                                                else{
                                                    pollanswerRealmList.get(i).setResponded("0");
                                                }
                                            }
                                        }
                                    }
                                    else if(pollanswerRealmList.get(i).getIdAns().equalsIgnoreCase("3") && jsonDate.has("3")){
                                        pollanswerRealmList.get(i).setResult(jsonDate.getString("3"));
                                        if(pollInfo.getPoll_type().equalsIgnoreCase("Single")){
                                            if( radioOptionPolls != null && radioOptionPolls.length>0){
                                                if(radioOptionPolls[i].isChecked()){
                                                    pollanswerRealmList.get(i).setResponded("1");
                                                }
                                                else{
                                                    pollanswerRealmList.get(i).setResponded("0");
                                                }
                                            }
                                        }
                                        else{
                                            if(cbOptionPolls != null && cbOptionPolls.length > 0){
                                                if(cbOptionPolls[i].isChecked()){
                                                    pollanswerRealmList.get(i).setResponded("1");
                                                }
                                                else{
                                                    pollanswerRealmList.get(i).setResponded("0");
                                                }
                                            }
                                        }
                                    }
                                    else if(pollanswerRealmList.get(i).getIdAns().equalsIgnoreCase("4") && jsonDate.has("4")){
                                        pollanswerRealmList.get(i).setResult(jsonDate.getString("4"));
                                        if(pollInfo.getPoll_type().equalsIgnoreCase("Single")){
                                            if( radioOptionPolls != null && radioOptionPolls.length>0){
                                                if(radioOptionPolls[i].isChecked()){
                                                    pollanswerRealmList.get(i).setResponded("1");
                                                }
                                                else{
                                                    pollanswerRealmList.get(i).setResponded("0");
                                                }
                                            }
                                        }
                                        else{
                                            if(cbOptionPolls != null && cbOptionPolls.length > 0){
                                                if(cbOptionPolls[i].isChecked()){
                                                    pollanswerRealmList.get(i).setResponded("1");
                                                }
                                                else{
                                                    pollanswerRealmList.get(i).setResponded("0");
                                                }
                                            }
                                        }
                                    }
                                    else if(pollanswerRealmList.get(i).getIdAns().equalsIgnoreCase("5") && jsonDate.has("5")){
                                        pollanswerRealmList.get(i).setResult(jsonDate.getString("5"));
                                        if(pollInfo.getPoll_type().equalsIgnoreCase("Single")){
                                            if( radioOptionPolls != null && radioOptionPolls.length>0){
                                                if(radioOptionPolls[i].isChecked()){
                                                    pollanswerRealmList.get(i).setResponded("1");
                                                }
                                                else{
                                                    pollanswerRealmList.get(i).setResponded("0");
                                                }
                                            }
                                        }
                                        else{
                                            if(cbOptionPolls != null && cbOptionPolls.length > 0){
                                                if(cbOptionPolls[i].isChecked()){
                                                    pollanswerRealmList.get(i).setResponded("1");
                                                }
                                                else{
                                                    pollanswerRealmList.get(i).setResponded("0");
                                                }
                                            }
                                        }
                                    }
                                    else if(pollanswerRealmList.get(i).getIdAns().equalsIgnoreCase("6") && jsonDate.has("6")){
                                        pollanswerRealmList.get(i).setResult(jsonDate.getString("6"));
                                        if(pollInfo.getPoll_type().equalsIgnoreCase("Single")){
                                            if( radioOptionPolls != null && radioOptionPolls.length>0){
                                                if(radioOptionPolls[i].isChecked()){
                                                    pollanswerRealmList.get(i).setResponded("1");
                                                }
                                                else{
                                                    pollanswerRealmList.get(i).setResponded("0");
                                                }
                                            }
                                        }
                                        else{
                                            if(cbOptionPolls != null && cbOptionPolls.length > 0){
                                                if(cbOptionPolls[i].isChecked()){
                                                    pollanswerRealmList.get(i).setResponded("1");
                                                }
                                                else{
                                                    pollanswerRealmList.get(i).setResponded("0");
                                                }
                                            }
                                        }
                                    }
                                    else if(pollanswerRealmList.get(i).getIdAns().equalsIgnoreCase("7") && jsonDate.has("7")){
                                        pollanswerRealmList.get(i).setResult(jsonDate.getString("7"));
                                        if(pollInfo.getPoll_type().equalsIgnoreCase("Single")){
                                            if( radioOptionPolls != null && radioOptionPolls.length>0){
                                                if(radioOptionPolls[i].isChecked()){
                                                    pollanswerRealmList.get(i).setResponded("1");
                                                }
                                                else{
                                                    pollanswerRealmList.get(i).setResponded("0");
                                                }
                                            }
                                        }
                                        else{
                                            if(cbOptionPolls != null && cbOptionPolls.length > 0){
                                                if(cbOptionPolls[i].isChecked()){
                                                    pollanswerRealmList.get(i).setResponded("1");
                                                }
                                                else{
                                                    pollanswerRealmList.get(i).setResponded("0");
                                                }
                                            }
                                        }
                                    }
                                    else if(pollanswerRealmList.get(i).getIdAns().equalsIgnoreCase("8") && jsonDate.has("8")){
                                        pollanswerRealmList.get(i).setResult(jsonDate.getString("8"));
                                        if(pollInfo.getPoll_type().equalsIgnoreCase("Single")){
                                            if( radioOptionPolls != null && radioOptionPolls.length>0){
                                                if(radioOptionPolls[i].isChecked()){
                                                    pollanswerRealmList.get(i).setResponded("1");
                                                }
                                                else{
                                                    pollanswerRealmList.get(i).setResponded("0");
                                                }
                                            }
                                        }
                                        else{
                                            if(cbOptionPolls != null && cbOptionPolls.length > 0){
                                                if(cbOptionPolls[i].isChecked()){
                                                    pollanswerRealmList.get(i).setResponded("1");
                                                }
                                                else{
                                                    pollanswerRealmList.get(i).setResponded("0");
                                                }
                                            }
                                        }
                                    }
                                    else if(pollanswerRealmList.get(i).getIdAns().equalsIgnoreCase("9") && jsonDate.has("9")){
                                        pollanswerRealmList.get(i).setResult(jsonDate.getString("9"));
                                        if(pollInfo.getPoll_type().equalsIgnoreCase("Single")){
                                            if( radioOptionPolls != null && radioOptionPolls.length>0){
                                                if(radioOptionPolls[i].isChecked()){
                                                    pollanswerRealmList.get(i).setResponded("1");
                                                }
                                                else{
                                                    pollanswerRealmList.get(i).setResponded("0");
                                                }
                                            }
                                        }
                                        else{
                                            if(cbOptionPolls != null && cbOptionPolls.length > 0){
                                                if(cbOptionPolls[i].isChecked()){
                                                    pollanswerRealmList.get(i).setResponded("1");
                                                }
                                                else{
                                                    pollanswerRealmList.get(i).setResponded("0");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Objects created in memory above are copied into Realm only once each,
                        // guarded by the flags, before the commit.
                        if(flagPollInfoNew){
                            flagPollInfoNew = false;
                            realm.copyToRealm(pollInfo);
                        }
                        pollNewestListRealm.addPollData(based64PollId, pollInfo);
                        if(flagExitNew){
                            flagExitNew = false;
                            realm.copyToRealm(pollNewestListRealm);
                        }
                        staticEventRelatedRealmData.addPollNewListData(pollNewestListRealm);
                        if(flagMainNew){
                            realm.copyToRealm(staticEventRelatedRealmData);
                        }
                        realm.commitTransaction();
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
		
		// Reached on every path; when the status was not success, the poll was missing or JSON
		// parsing failed, the transaction opened above is still active and is rolled back here
		// before the instance is closed.
		if(realm.isInTransaction()){
			realm.cancelTransaction();
		}
		realm.close();
		return pollInfo;
	}

	/**
	 * Maps one answer JSON object onto a PollAnswerInfo, key by key: type, others, others_result,
	 * others_responded, others_response, id, val, result and responded. Any missing key becomes an
	 * empty string, which is what the empty-string checks in onCreate expect; a failure partway is
	 * logged and the partly filled object is still returned.
	 */
	public PollAnswerInfo parcePollAnswers(JSONObject jsonObject){
		PollAnswerInfo pollAnsInfo = new PollAnswerInfo();
		try {
		    if(jsonObject.has("type")){
		        pollAnsInfo.setType(jsonObject.getString("type"));
		    }
		    else{
		        pollAnsInfo.setType("");
		    }
		    if(jsonObject.has("others")){
		        pollAnsInfo.setOthersOption(jsonObject.getString("others"));
		    }
		    else{
		        pollAnsInfo.setOthersOption("");
		    }
			if(jsonObject.has("others_result")){
			    pollAnsInfo.setOthers_results(jsonObject.getString("others_result"));
			}
			else{
			    pollAnsInfo.setOthers_results("");
			}
			if(jsonObject.has("others_responded")){
			    pollAnsInfo.setOthers_responded(jsonObject.getString("others_responded"));
			}
			else{
			    pollAnsInfo.setOthers_responded("");
			}
			
			if(jsonObject.has("others_response")){
			    pollAnsInfo.setOthers_response(jsonObject.getString("others_response"));
			}
			else{
			    pollAnsInfo.setOthers_response("");
			}
			if(jsonObject.has("id")){
			    pollAnsInfo.setIdAns(jsonObject.getString("id"));
			}
			else{
			    pollAnsInfo.setIdAns("");
			}
			
			if(jsonObject.has("val")){
			    pollAnsInfo.setValAns(jsonObject.getString("val"));
			}
			else{
			    pollAnsInfo.setValAns("");
			}
			if(jsonObject.has("result")){
			    pollAnsInfo.setResult(jsonObject.getString("result"));
			}
			else{
			    pollAnsInfo.setResult("");
			}
			
			if(jsonObject.has("responded")){
			    pollAnsInfo.setResponded(jsonObject.getString("responded"));
			}
			else{
			    pollAnsInfo.setResponded("");
			}
	    } catch (Exception e) {
		    e.printStackTrace();
	    }
	    return pollAnsInfo;
    }
	        
	/**
	 * Bar and label colours by answer position, eleven entries for positions 0 to 10; position 0,
	 * the Other answer, uses the first one.
	 */
	int [] color = {R.color.poll1, R.color.poll2, R.color.poll3, R.color.poll4, R.color.poll5,R.color.poll6, R.color.poll7, R.color.poll8, R.color.poll9,R.color.poll10, R.color.poll11 };
	
	/**
	 * Button drawables by answer position, with the same eleven-entry range as color so a button
	 * and its bar share an index.
	 */
	int [] cbDrawable = {R.drawable.checkbox_custom1, R.drawable.checkbox_custom2, R.drawable.checkbox_custom3, R.drawable.checkbox_custom4,
			R.drawable.checkbox_custom5, R.drawable.checkbox_custom6, R.drawable.checkbox_custom7, R.drawable.checkbox_custom8,
			R.drawable.checkbox_custom9, R.drawable.checkbox_custom10, R.drawable.checkbox_custom11, 
			};
	
	/**
	 * Sends one radio or checkbox response and refreshes the bars from the reply. The local
	 * AsyncTask's constructor runs on the calling thread: it shows a non-cancelable
	 * ActivityIndicator and builds the query URL; doInBackground calls the web service;
	 * onPostExecute updates Realm, the socket and the views, then dismisses the indicator.
	 */
	private void responseToPoll(final int position, final String pid, final String theId) {
		class ResponseToPoll extends AsyncTask<Void, Void, String>{
			List <PollResponseInfo> pollResponseInfo = new ArrayList<PollResponseInfo>();
			List <String> pollResponse = new ArrayList<String>();
			String url;
			Context mContext;
			ActivityIndicator activityIndicator;
			public ResponseToPoll(Context context){
				mContext = context;
				activityIndicator = new ActivityIndicator(mContext);
				activityIndicator.setCancelable(false);
				activityIndicator.show();
				
				// The request body carries user, event, answer id and poll id, with type radio for
				// single polls and checkbox otherwise. For a user without completed registration
				// it stays an empty JSON object; either way its text is URL-encoded into the query
				// of URL_FOR_RECORD_POLL_RESPONSE.
				JSONObject jsonObject = new JSONObject();
				try {
					if(usaerLoginPreferenceUtil.isRegisterCompleately()){
						if(pollInfo.getPoll_type().equalsIgnoreCase("single")){
							jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
							jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
							jsonObject.put("theId", theId);
							jsonObject.put("pid", pid);
							jsonObject.put("type", "radio");
						}
						else{
							jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
							jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
							jsonObject.put("theId", theId);
							jsonObject.put("pid", pid);
							jsonObject.put("type", "checkbox");
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				System.out.println("in async, requestBody = "+jsonObject.toString());
				url =  UtilityEventApp.URL_FOR_RECORD_POLL_RESPONSE + GeneralHelper.uriEncoding(jsonObject.toString());
				Log.e("Poll Response", "URL " + url);
			}
			
			@Override
			protected String doInBackground(Void... arg0) {
				return GeneralHelper.callWS(url);
			}
			
			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				// A null or empty reply changes nothing but still reaches the indicator dismissal
				// at the end.
				if(result != null && !result.isEmpty()){
					Log.e("Poll Item selection", "Response = "+result);
					try {
						JSONObject jsonObject = new JSONObject(result);
						JSONObject jsonObjectSocket = new JSONObject();
						PollResponseInfo responseInfo = new PollResponseInfo();

						// On success parsePollData updates the cache first, then the reply's
						// status, pid, type, msg, event_id and result are copied into a new object
						// that is emitted as updatepolls on the shared socket.
						if(jsonObject.has("status")){
							if(jsonObject.getString("status").equalsIgnoreCase("Success")){
								jsonObjectSocket.put("status", jsonObject.getString("status"));
								parsePollData(jsonObject, pid, theId);
								if(jsonObject.has("pid")){
									jsonObjectSocket.put("pid", jsonObject.getString("pid"));
								}
								if(jsonObject.has("type")){
									jsonObjectSocket.put("type", jsonObject.getString("type"));
								}
								if(jsonObject.has("msg")){
									jsonObjectSocket.put("msg", jsonObject.getString("msg"));
								}
								if(jsonObject.has("event_id")){
									jsonObjectSocket.put("event_id", jsonObject.getString("event_id"));
								}
								// Percentages are collected in fixed key order, others first and
								// then 1 to 11, skipping absent keys. The list index is later used
								// as the view position, so it lines up with the bars when the
								// reply holds others followed by consecutive numbered keys.
								if(jsonObject.has("result")){
									JSONObject jsonDate = jsonObject.getJSONObject("result");
									jsonObjectSocket.put("result", jsonObject.getJSONObject("result"));
									if(jsonDate.has("others")){
										responseInfo.setOthers(jsonDate.getString("others"));
										pollResponse.add(jsonDate.getString("others"));
									}
									if(jsonDate.has("1")){
										responseInfo.setResult1(jsonDate.getString("1"));
										pollResponse.add(jsonDate.getString("1"));
									}
									if(jsonDate.has("2")){
										responseInfo.setResult2(jsonDate.getString("2"));
										pollResponse.add(jsonDate.getString("2"));
									}
									if(jsonDate.has("3")){
										responseInfo.setResult3(jsonDate.getString("3"));
										pollResponse.add(jsonDate.getString("3"));
									}
									if(jsonDate.has("4")){
										responseInfo.setResult4(jsonDate.getString("4"));
										pollResponse.add(jsonDate.getString("4"));
									}
									if(jsonDate.has("5")){
										responseInfo.setResult5(jsonDate.getString("5"));
										pollResponse.add(jsonDate.getString("5"));
									}
									if(jsonDate.has("6")){
										responseInfo.setResult6(jsonDate.getString("6"));
										pollResponse.add(jsonDate.getString("6"));
									}
									if(jsonDate.has("7")){
										responseInfo.setResult7(jsonDate.getString("7"));
										pollResponse.add(jsonDate.getString("7"));
									}
									if(jsonDate.has("8")){
										responseInfo.setResult8(jsonDate.getString("8"));
										pollResponse.add(jsonDate.getString("8"));
									}
									if(jsonDate.has("9")){
										responseInfo.setResult9(jsonDate.getString("9"));
										pollResponse.add(jsonDate.getString("9"));
									}
									if(jsonDate.has("10")){
										responseInfo.setResult10(jsonDate.getString("10"));
										pollResponse.add(jsonDate.getString("10"));
									}
									if(jsonDate.has("11")){
										responseInfo.setResult11(jsonDate.getString("11"));
										pollResponse.add(jsonDate.getString("11"));
									}
									pollResponseInfo.add(responseInfo);
									System.out.println(pollResponseInfo);
									System.out.println(pollResponse);
								}

								System.out.println("result jsonsocket == " + jsonObjectSocket);
								mSocket.emit("updatepolls", jsonObjectSocket);
							}
							
							// With a status other than success the list is still empty and nothing
							// is redrawn. Index 0 is drawn only when the poll has an Other answer;
							// each bar gets new layout params with the (int)(value + 1) dp height
							// and then grows from zero through applyAnimation.
							for(int i = 0; i < pollResponse.size(); i++){
								if(i == 0){
									if(pollInfo.getPollAnsArray().get(i).getOthersOption().equalsIgnoreCase("true") || pollInfo.getPollAnsArray().get(i).getOthersOption().equalsIgnoreCase("1")){
										float dps = Float.parseFloat(pollResponse.get(i));
										float scale = context.getResources().getDisplayMetrics().density;
										int pixels = (int) (1 * dps + 1);
										LinearLayout.LayoutParams layoutZero = new LinearLayout.LayoutParams(convertDipToPixels(context, 17), convertDipToPixels(context, pixels));
										LinearLayout.LayoutParams layoutRateBar2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, convertDipToPixels(context, -2f));
										tvRatePerc[i].setLayoutParams(layoutRateBar2);
										viewRate[i].setLayoutParams(layoutZero);
										applyAnimation(viewRate[i],pixels );
										tvRatePerc[i].setText(pollResponse.get(i)+"%");
										tvRatePerc[i].setTextSize(8.0f);
										tvRatePerc[i].setPadding(2,2,2,2);
									}
								}else{
									float dps = Float.parseFloat(pollResponse.get(i));
									float scale = context.getResources().getDisplayMetrics().density;
									int pixels = (int) (1 * dps + 1);
									LinearLayout.LayoutParams layoutZero = new LinearLayout.LayoutParams(convertDipToPixels(context, 17), convertDipToPixels(context, pixels));
									LinearLayout.LayoutParams layoutRateBar2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, convertDipToPixels(context, -2f));
									tvRatePerc[i].setLayoutParams(layoutRateBar2);
									viewRate[i].setLayoutParams(layoutZero);
									applyAnimation(viewRate[i],pixels );
									tvRatePerc[i].setText(pollResponse.get(i)+"%");
									tvRatePerc[i].setTextSize(8.0f);
									tvRatePerc[i].setPadding(2,2,2,2);
								}
								
							}
						}
                        
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The indicator is dismissed whatever the outcome, including an empty reply or a
                // JSON error.
                if(activityIndicator != null && activityIndicator.isShowing()){
                    activityIndicator.dismiss();
                }
            }
        }
        ResponseToPoll responseToPoll = new ResponseToPoll(context);
        responseToPoll.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
		
		
/**
 * Sends the Other free text: theId carries the typed text and type is others_text. It shows no
 * progress indicator, and since the TextWatchers call it on every change, typing five characters
 * sends five requests, each with the full text typed so far.
 */
private void responseToPollOther(final int position, final String pid, final String theId) {
	class ResponseToPoll extends AsyncTask<Void, Void, String>{
		List <PollResponseInfo> pollResponseInfo = new ArrayList<PollResponseInfo>();
		List <String> pollResponse = new ArrayList<String>();
		String url;
		Context mContext;
		
		public ResponseToPoll(Context context){
			mContext = context;
			
			JSONObject jsonObject = new JSONObject();
			try {
				if(usaerLoginPreferenceUtil.isRegisterCompleately()){
					jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
					jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
					jsonObject.put("theId", theId);
					jsonObject.put("pid", pid);
					jsonObject.put("type", "others_text");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			System.out.println("in async, requestBody = "+jsonObject.toString());
			url =  UtilityEventApp.URL_FOR_RECORD_POLL_RESPONSE + GeneralHelper.uriEncoding(jsonObject.toString());
		}
		
		@Override
		protected String doInBackground(Void... arg0) {
			return GeneralHelper.callWS(url);
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if(result != null && !result.isEmpty()){
				try {
					JSONObject jsonObject = new JSONObject(result);
					PollResponseInfo responseInfo = new PollResponseInfo();
					if(jsonObject.has("status")){
						if(jsonObject.getString("status").equalsIgnoreCase("Success")){
							
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}
	ResponseToPoll responseToPoll = new ResponseToPoll(context);
	responseToPoll.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
}

/**
 * Grows a view from 1 px to its measured height. Each frame sets the height to targetHeight times
 * the interpolated time and requests a layout; the last frame switches to WRAP_CONTENT. The
 * duration in ms equals the height in dp: 300 px at density 2 gives 150 ms.
 */
public static void expand(final View v) {
	v.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	final int targetHeight = v.getMeasuredHeight();

	v.getLayoutParams().height = 1;
	v.setVisibility(View.VISIBLE);
	Animation a = new Animation()
	{
	    @Override
	    protected void applyTransformation(float interpolatedTime, Transformation t) {
	        v.getLayoutParams().height = interpolatedTime == 1
	                ? LayoutParams.WRAP_CONTENT
	                : (int)(targetHeight * interpolatedTime);
	        v.requestLayout();
	    }

	    // Tells the framework the animation changes the view's bounds, so the area around it is
	    // redrawn while the height changes.
	    @Override
	    public boolean willChangeBounds() {
	        return true;
	    }
	};

	a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
	v.startAnimation(a);
        }

    public void applyAnimation(View view, int pixels) {
        // Scales only vertically, from 0 to full height, about the top edge. fillAfter
        // keeps the final frame once the 5 s animation ends.
        ScaleAnimation scaleAnim1 = new ScaleAnimation(1, 1, 0, 1);
        scaleAnim1.setDuration(5000);
        scaleAnim1.setRepeatCount(0);
        scaleAnim1.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnim1.setFillAfter(true);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnim1);
        animationSet.setDuration(5000);
        animationSet.setFillAfter(true);
        // Any running animation on the bar is cleared before the new one starts, so each response
        // restarts the growth from zero.
        view.clearAnimation();
        view.startAnimation(animationSet);
    }

    /**
     * Toggles the user's vote for this poll. As an inner class it reads pollId, pollInfo and the
     * like views of the activity directly. The reply's isLike decides the direction: 1 means the
     * vote is now counted, anything else means it was removed.
     */
    class VotePollAsync extends AsyncTask<Void, Void, String> {
        private String url = "";
        private Context mContext;
        private ActivityIndicator activityIndicator;
        public VotePollAsync(Context context) {
            mContext = context;
            activityIndicator = new ActivityIndicator(mContext);
            // The body holds only the user id and the decoded poll id, URL-encoded onto
            // URL_FOR_VOTE_POLL.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                jsonObject.put("pid", pollId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            System.out.println("in async, requestBody = " + jsonObject.toString());
            url = UtilityEventApp.URL_FOR_VOTE_POLL + GeneralHelper.uriEncoding(jsonObject.toString());
        }

        @Override
        protected String doInBackground(Void... arg0) {

            return GeneralHelper.callWS(url);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null && !result.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    UserVotePollInfo userProfileFavinfo = new UserVotePollInfo();
                    if (jsonObject.has("status")) {
                        userProfileFavinfo.setStatus(jsonObject.getString("status"));
                    }
                    // The new count comes from the visible number, not from the server: a label
                    // showing 7 becomes 8 on a vote and 6 on removal. The same number and did_vote
                    // are stored back into pollInfo Base64-encoded, so the object passed to the
                    // profile screen matches the label; a non-numeric label makes Integer.parseInt
                    // throw.
                    if (jsonObject.has("isLike")) {
                        userProfileFavinfo.setLike(jsonObject.getString("isLike"));
                        if (jsonObject.getString("isLike").equalsIgnoreCase("1")) {
                            Toast.makeText(mContext, "Voted succesfully", Toast.LENGTH_SHORT).show();
                            String string = "1";
	                        String isVote = null;
                            byte[] dataUser = null;
                            try {
                                dataUser = string.getBytes("UTF-8");
                                isVote = Base64.encodeToString(dataUser, Base64.DEFAULT);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            pollInfo.setDid_vote(isVote);
                            int like = Integer.parseInt(tvLikesPolls.getText().toString());
                            int likeChange = like + 1;
                            String tvLike = String.valueOf(likeChange);
	                        String voteChange = null;
                            byte[] data = null;
                            try {
                                data = tvLike.getBytes("UTF-8");
                                voteChange = Base64.encodeToString(data, Base64.DEFAULT);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            pollInfo.setVote_count(voteChange);
                            tvLikesPolls.setText(tvLike);
                            ivLikesPolls.setImageDrawable(context.getResources().getDrawable(R.drawable.favorite_icon_active));


                        } else {
	                        String isVote = null;
                            String string = "0";
                            byte[] dataUser = null;
                            try {
                                dataUser = string.getBytes("UTF-8");
                                isVote = Base64.encodeToString(dataUser, Base64.DEFAULT);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            int like = Integer.parseInt(tvLikesPolls.getText().toString());
                            int likeChange = like - 1;
                            String tvLike = String.valueOf(likeChange);
	                        String voteChange = null;
                            byte[] data = null;
                            try {
                                data = tvLike.getBytes("UTF-8");
                                voteChange = Base64.encodeToString(data, Base64.DEFAULT);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            pollInfo.setVote_count(voteChange);
                            tvLikesPolls.setText(tvLike);
                            pollInfo.setDid_vote(isVote);
                            ivLikesPolls.setImageDrawable(context.getResources().getDrawable(R.drawable.favorite_icon_normal));
                            Toast.makeText(mContext, "Vote removed succesfully", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
	            if(activityIndicator.isShowing()){
		            activityIndicator.dismiss();
	            }
            }

        }
    }

	/**
	 * Socket.IO may call listeners on its own thread, so the work is posted to the main thread;
	 * here it only logs that the connection is up.
	 */
	private Emitter.Listener onConnect = new Emitter.Listener() {
		@Override
		public void call(Object... args) {
			PollInformation.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Log.e("POll fragment", "Socket is connected");
				}
			});
		}
	};

	/**
	 * Registered for EVENT_DISCONNECT in onCreate and removed in onDestroy; it takes no action.
	 */
	private Emitter.Listener onDisconnect = new Emitter.Listener() {
		@Override
		public void call(Object... args) {

		}
	};

	/**
	 * Registered for EVENT_CONNECT_TIMEOUT in onCreate and removed in onDestroy; it posts an empty
	 * Runnable to the main thread.
	 */
	private Emitter.Listener onConnectError = new Emitter.Listener() {
		@Override
		public void call(Object... args) {
			PollInformation.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {

				}
			});
		}
	};
}
