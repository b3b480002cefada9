/*
 * Binds a list of attendee records to list rows. The list is sorted by first name, ignoring case,
 * and each row shows the name, designation, organisation, a profile picture or initial badge, and
 * a bookmark icon. The filter keeps the first full list it sees and rebuilds the shown list from
 * it on each query, so getCount, getItem and getView read whichever list the last published filter
 * set. Tapping a row, photo or badge opens the attendee profile screen with the record attached.
 * Tapping the bookmark checks connectivity, registration and community membership, then sends a
 * request from a background task whose reply updates the record's bookmark flag and the icon.
 */
package com.zenbetra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbetra.fragments.AttendeeFragment;
import com.zenbetra.social.been.AttendeeInfo;
import com.zenbetra.social.been.UserProfileFavouriteInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;
import com.zenbetra.social.imageloader.ImageLoader2;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.AttendeeProfile;
import com.syretia.social.LetterTileProvider;
import com.syretia.social.R;
import com.syretia.social.TextDrawable;

import io.realm.RealmList;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseAdapter, so the list view pulls rows by position through getCount, getItem and
 * getView.
 */
public class CustomAdapterAttendeeListAZ extends BaseAdapter {

	public interface BtnClickListener {
		public abstract void onBtnClick(int position);
	}

	/**
	 * List currently shown. The constructor sorts the caller's list in place, and publishResults
	 * later replaces this reference with the filtered matches.
	 */
	private List<AttendeeInfo> attendeeInfo;
	private Activity activity;
	private GeneralHelper generalHelper;
	private Typeface typeface;
	private LayoutInflater inflater;
	/**
	 * Full unfiltered list, captured on the first filtering pass and never reassigned afterwards,
	 * so every later query searches that first snapshot.
	 */
	private List<AttendeeInfo> orig;
	private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;
	private com.zenbetra.social.imageloader.ImageLoader imageLoader;
	private com.zenbetra.social.imageloader.ImageLoader2 imageLoader2;
	private Bitmap letterTile;
	private TextDrawable drawable;
	private AttendeeFragment attendeeFragment;

	/**
	 * Builds its helpers from the activity, then sorts the given list in place by first name
	 * ignoring case; e.g. "bob", "Alice", "carl" becomes "Alice", "bob", "carl". Every element
	 * needs a non-null first name or compareToIgnoreCase throws.
	 */
	public CustomAdapterAttendeeListAZ(Activity activity,
									   List<AttendeeInfo> appModel) {
		this.activity = activity;
		this.attendeeInfo = appModel;
		generalHelper = new GeneralHelper(activity);
		imageLoader2 = new ImageLoader2(activity);
		imageLoader = new ImageLoader(activity);
		typeface = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
		usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(activity);
		attendeeFragment = new AttendeeFragment();

		Collections.sort(this.attendeeInfo, new Comparator<AttendeeInfo>() {
			public int compare(AttendeeInfo v1, AttendeeInfo v2) {
				return v1.getFirstname().compareToIgnoreCase(v2.getFirstname());
			}
		});
	}

	/**
	 * Creates a new Filter on each call; Filter runs performFiltering on a worker thread and
	 * publishResults on the UI thread.
	 */
	public Filter getFilter() {
		Filter filter = new Filter() {
			@SuppressWarnings("unchecked")
			protected void publishResults(CharSequence constraint,
										  FilterResults results) {
				// Swaps in the match list and redraws, so row positions from here on index into
				// the filtered list.
				attendeeInfo = (List<AttendeeInfo>) results.values;
				notifyDataSetChanged();
			}

			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults oReturn = new FilterResults();
				// A RealmList built with no Realm is unmanaged and acts as a plain in-memory list
				// here.
				final List<AttendeeInfo> results = new RealmList<AttendeeInfo>();
				// The first call snapshots the current list as the search source; later calls keep
				// searching that snapshot even after attendeeInfo has been narrowed.
				if (orig == null)
					orig = attendeeInfo;
				if (constraint != null) {
					if (orig != null && orig.size() > 0) {
						for (final AttendeeInfo g : orig) {
							// A record matches when the query text appears in the lower- or
							// upper-cased first name, last name, "first last" full name,
							// designation or organisation. The query itself is not case-folded, so
							// "ali" matches "Alice" through the lower-cased form and "ALI" through
							// the upper-cased form.
							if (g.getFirstname().toLowerCase()
									.contains(constraint.toString())
									|| g.getFirstname().toUpperCase()
									.contains(constraint.toString())
									|| (g.getFirstname().toUpperCase() + " " + g
									.getLastname().toUpperCase())
									.contains(constraint.toString())
									|| (g.getFirstname().toLowerCase() + " " + g
									.getLastname().toLowerCase())
									.contains(constraint.toString())
									|| g.getLastname().toLowerCase()
									.contains(constraint.toString())
									|| g.getLastname().toUpperCase()
									.contains(constraint.toString())
									|| g.getDesignation().toLowerCase()
									.contains(constraint.toString())
									|| g.getDesignation().toUpperCase()
									.contains(constraint.toString())
									|| g.getOrganization().toLowerCase()
									.contains(constraint.toString())
									|| g.getOrganization().toUpperCase()
									.contains(constraint.toString()))
								results.add(g);
						}
					}
					// Values are set only inside the non-null branch; a query with no hits still
					// publishes an empty list, which empties the view.
					oReturn.values = results;
				}
				return oReturn;
			}
		};
		return filter;
	}
	@Override
	public int getCount() {
		return attendeeInfo.size();
	}

	@Override
	public Object getItem(int position) {
		return attendeeInfo.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id follows the row slot rather than the record
		// once the list is filtered.
		return position;
	}

	public void notifyDataSetInvalidated() {
		super.notifyDataSetInvalidated();
	}

	/**
	 * Shared field rewritten on every getView call; the click listeners capture a final copy
	 * instead of reading this.
	 */
	ViewHolder holder;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		inflater = activity.getLayoutInflater();
		holder = new ViewHolder();
		// A new row is inflated and its child views looked up once, then stored as the row's tag;
		// a recycled row reuses its tagged holder and skips the lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.layout_attendee_list, null);
			holder.tvAttendeeName =  convertView
					.findViewById(R.id.tvAttendeeName);
			holder.tvAttendeeDesig =  convertView
					.findViewById(R.id.tvAttendeeDesig);
			holder.tvAttendeeOrgan = convertView
					.findViewById(R.id.tvAttendeeOrgan);
			holder.relAttendeeList =  convertView
					.findViewById(R.id.relAttendeeList);
			holder.ivAttendeeProfile =  convertView
					.findViewById(R.id.ivAttendeeProfile);
			holder.ivAttendeeProfileNA = convertView.findViewById(R.id.ivAttendeeProfileNA);
			holder.relAttendeeData =  convertView.findViewById(R.id.relAttendeeData);
			holder.ivAtteendeeBookmark =  convertView.findViewById(R.id.ivAtteendeeBookmark);
			holder.ivAtteendeeBookmark.setId(position);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Only position 0 gets the 6-pixel top padding.
		if (position == 0)
			holder.relAttendeeList.setPadding(0, 6, 0, 0);

		// Shows "first last" when both parts are present, the single part when the other is empty,
		// and hides the name when both are empty; equalsIgnoreCase("") is used only as an
		// emptiness test.
		if (!attendeeInfo.get(position).getFirstname().equalsIgnoreCase("")
				&& !attendeeInfo.get(position).getLastname()
						.equalsIgnoreCase("")) {
			holder.tvAttendeeName.setVisibility(View.VISIBLE);
			holder.tvAttendeeName.setText(attendeeInfo.get(position)
					.getFirstname()
					+ " "
					+ attendeeInfo.get(position).getLastname());
		} else if (!attendeeInfo.get(position).getFirstname()
				.equalsIgnoreCase("")
				&& attendeeInfo.get(position).getLastname()
						.equalsIgnoreCase("")) {
			holder.tvAttendeeName.setVisibility(View.VISIBLE);
			holder.tvAttendeeName.setText(attendeeInfo.get(position)
					.getFirstname());
		} else if (attendeeInfo.get(position).getFirstname()
				.equalsIgnoreCase("")
				&& !attendeeInfo.get(position).getLastname()
						.equalsIgnoreCase("")) {
			holder.tvAttendeeName.setVisibility(View.VISIBLE);
			holder.tvAttendeeName.setText(attendeeInfo.get(position)
					.getLastname());
		} else {
			holder.tvAttendeeName.setVisibility(View.GONE);
		}

		// Designation and organisation each hide their view when empty, so the row collapses
		// instead of showing a blank line.
		if (!attendeeInfo.get(position).getDesignation()
				.equalsIgnoreCase("")) {
			holder.tvAttendeeDesig.setVisibility(View.VISIBLE);
			holder.tvAttendeeDesig.setText(attendeeInfo.get(position)
					.getDesignation());
		} else {
			holder.tvAttendeeDesig.setVisibility(View.GONE);
		}

		if (!attendeeInfo.get(position).getOrganization()
				.equalsIgnoreCase("")) {
			holder.tvAttendeeOrgan.setVisibility(View.VISIBLE);
			holder.tvAttendeeOrgan.setText(attendeeInfo.get(position)
					.getOrganization());
		} else {
			holder.tvAttendeeOrgan.setVisibility(View.GONE);
		}


		if (attendeeInfo
				.get(position)
				.getUser_id()
				.equalsIgnoreCase(
						generalHelper.loadPreferences("logged_in_user_id"))) {
			holder.ivAtteendeeBookmark.setVisibility(View.GONE);
		} else {
			holder.ivAtteendeeBookmark.setVisibility(View.GONE);
		}


		// The filled icon appears only for a fully registered user viewing a record flagged "1";
		// every other case, including unregistered users, gets the normal icon.
		if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
			if (attendeeInfo.get(position).getIs_bookmark()
					.equalsIgnoreCase("1")) {
				holder.ivAtteendeeBookmark.setImageDrawable(activity
						.getResources()
						.getDrawable(R.drawable.bookmark_active));

			} else {
				holder.ivAtteendeeBookmark.setImageDrawable(activity
						.getResources()
						.getDrawable(R.drawable.bookmark_normal));
			}
		} else {
			holder.ivAtteendeeBookmark.setImageDrawable(activity.getResources()
					.getDrawable(R.drawable.bookmark_normal));
		}

		// With an image name, the photo view loads the download URL plus that name, falling back
		// to default_profile_pic; without one, a round initial badge takes its place.
		if (!attendeeInfo.get(position).getProfile_img()
				.equalsIgnoreCase("")) {

			holder.ivAttendeeProfileNA.setVisibility(View.GONE);
			holder.ivAttendeeProfile.setVisibility(View.VISIBLE);

			imageLoader.DisplayImage(
					UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE
							+ attendeeInfo.get(position).getProfile_img(),
					holder.ivAttendeeProfile, false, new ProgressBar(activity), false, R.drawable.default_profile_pic);
		} else {
			holder.ivAttendeeProfileNA.setVisibility(View.VISIBLE);
			holder.ivAttendeeProfile.setVisibility(View.GONE);

			// The badge font is 20 density-independent pixels in pixels, e.g. 40 px at density
			// 2.0, truncated to an int.
			float fontSize = 20 * activity.getResources().getDisplayMetrics().density;
			final int IFontSize=(int)fontSize;

			// An empty first name gives a blank badge; otherwise the badge shows the first
			// character, upper-cased by the builder config, on the fixed background colour.
			if (attendeeInfo.get(position).getFirstname().equalsIgnoreCase("")) {
				drawable = TextDrawable.builder().beginConfig().textColor(Color.WHITE)
						.useFont(Typeface.SANS_SERIF).fontSize(IFontSize)
						.toUpperCase().endConfig().buildRound("", Color.parseColor("#666666"));

				int tileSize = activity.getResources().getDimensionPixelSize(
						R.dimen.letter_tile_size);
				LetterTileProvider tileProvider = new LetterTileProvider(activity);
				letterTile = tileProvider.getLetterTile(attendeeInfo.get(position)
						.getFirstname(), "key", tileSize, tileSize);

				holder.ivAttendeeProfileNA.setImageDrawable(drawable);
			} else {
				drawable = TextDrawable.builder().beginConfig().textColor(Color.WHITE)
						.useFont(Typeface.SANS_SERIF).fontSize(IFontSize).toUpperCase()
						.endConfig().buildRound(attendeeInfo.get(position)
								.getFirstname().substring(0, 1), Color.parseColor("#666666"));

				int tileSize = activity.getResources().getDimensionPixelSize(
						R.dimen.letter_tile_size);
				LetterTileProvider tileProvider = new LetterTileProvider(activity);
				letterTile = tileProvider.getLetterTile(attendeeInfo.get(position)
						.getFirstname(), "key", tileSize, tileSize);

				holder.ivAttendeeProfileNA.setImageDrawable(drawable);
			}
		}

		// Listeners capture this final reference because the holder field is replaced by the next
		// getView call.
		final ViewHolder viewFinal = holder;
		holder.ivAtteendeeBookmark.setTag(position);
		holder.ivAtteendeeBookmark.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Toggling needs, in order, a connection, a completed registration and a stored
				// community flag of "1"; the first failed check shows its own message and stops
				// there.
				if (InternetReachability.hasConnection(activity)) {
					if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
						if (generalHelper.loadPreferences(
								"user_community_exist").equalsIgnoreCase(
								"1")) {
							// Passes the list the adapter holds at click time together with the
							// position bound to this row; the task reads and updates the record at
							// that index.
							userFavMehod(viewFinal.ivAtteendeeBookmark,
									position, attendeeInfo);
						} else {
							Toast.makeText(activity,
									"Please Join the community",
									Toast.LENGTH_LONG).show();
						}
					} else {
						Toast.makeText(activity,
								"You need to login first",
								Toast.LENGTH_SHORT).show();
					}
				} else {
					InternetReachability.showConnectionErrorMessage(activity);
				}
			}
		});

		// Row body, photo and initial badge all open the same profile screen, passing the record
		// under attendee_activity_class_pref; the Parcelable cast throws unless AttendeeInfo
		// implements Parcelable.
		holder.relAttendeeData.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent attendeeProfile = new Intent(activity,
						AttendeeProfile.class);
				attendeeProfile.putExtra("attendee_activity_class_pref",
						(Parcelable) attendeeInfo.get(position));
				activity.startActivity(attendeeProfile);
			}
		});

		holder.ivAttendeeProfile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent attendeeProfile = new Intent(activity,
						AttendeeProfile.class);
				attendeeProfile.putExtra("attendee_activity_class_pref",
						(Parcelable) attendeeInfo.get(position));
				activity.startActivity(attendeeProfile);
			}
		});

		holder.ivAttendeeProfileNA.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent attendeeProfile = new Intent(activity,
						AttendeeProfile.class);
				attendeeProfile.putExtra("attendee_activity_class_pref",
						(Parcelable) attendeeInfo.get(position));
				activity.startActivity(attendeeProfile);
			}
		});
		return convertView;
	}

	/**
	 * Sends a bookmark toggle for the record at position and applies the server's reply to that
	 * record's flag and to the given icon view.
	 */
	private void userFavMehod(final ImageView imageview, final int position,
							  final List<AttendeeInfo> attendeeInfoModel) {

		class UserProfileFavouriteAsync extends
				AsyncTask<Void, Void, String> {

			private String url = "";
			private Context mContext;
			private ActivityIndicator activityIndicator;

			/**
			 * Runs on the calling thread before execute: it shows the progress indicator and
			 * builds the request URL from the logged-in user id and the target user id as
			 * URI-encoded JSON. A JSONException is only printed, and the URL then carries
			 * whichever fields were already added.
			 */
			public UserProfileFavouriteAsync(Context context) {
				mContext = context;
				activityIndicator = new ActivityIndicator(mContext);
				activityIndicator.show();
				JSONObject jsonObject = new JSONObject();
				try {
					jsonObject
							.put("user_id",
									generalHelper
											.loadPreferences("logged_in_user_id"));
					jsonObject.put("bookmark_user_id", attendeeInfoModel.get(
							position).getUser_id());
				} catch (JSONException e) {
					e.printStackTrace();
				}
				System.out.println("in async, requestBody = "
						+ jsonObject.toString());
				url = UtilityEventApp.URL_FOR_SET_BOOKMARK
						+ GeneralHelper.uriEncoding(jsonObject.toString());
			}

			@Override
			protected String doInBackground(Void... arg0) {
				// The web-service call runs off the UI thread, and its raw reply string goes to
				// onPostExecute.
				return GeneralHelper.callWS(url);
			}

			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				// An "add" value of "1" marks the record bookmarked and fills the icon, while any
				// other value clears the flag and restores the normal icon. A reply without "add",
				// or a null, empty or unparseable one, changes nothing. The indicator is dismissed
				// after every outcome.
				if (result != null && !result.isEmpty()) {
					try {
						JSONObject jsonObject = new JSONObject(result);
						UserProfileFavouriteInfo userProfileFavinfo = new UserProfileFavouriteInfo();
						if (jsonObject.has("status"))
							userProfileFavinfo.setStatus(jsonObject
									.getString("status"));
						if (jsonObject.has("add")) {
							userProfileFavinfo.setAdd(jsonObject
									.getString("add"));
							if (jsonObject.getString("add").equalsIgnoreCase(
									"1")) {
								Toast.makeText(mContext,
										"Bookmark saved succesfully",
										Toast.LENGTH_SHORT).show();
								attendeeInfoModel.get(position)
										.setIs_bookmark("1");
								imageview.setImageDrawable(activity
										.getResources()
										.getDrawable(
												R.drawable.bookmark_active));
							} else {
								attendeeInfoModel.get(position)
										.setIs_bookmark("0");
								imageview.setImageDrawable(activity
										.getResources()
										.getDrawable(
												R.drawable.bookmark_normal));
								Toast.makeText(mContext,
										"Bookmark removed succesfully",
										Toast.LENGTH_SHORT).show();
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				if (activityIndicator.isShowing())
					activityIndicator.dismiss();
			}
		}
		// A new task is made per click, since an AsyncTask can run only once; the indicator is
		// already showing when execute starts it.
		UserProfileFavouriteAsync asyncTask = new UserProfileFavouriteAsync(
				activity);
		asyncTask.execute();
	}

	/**
	 * Holds one row's child views, stored as that row view's tag so getView can rebind a recycled
	 * row without looking them up again.
	 */
	class ViewHolder {
		ImageView ivAtteendeeBookmark;
		private TextView tvAttendeeName;
		private TextView tvAttendeeDesig;
		private TextView tvAttendeeOrgan;
		private RelativeLayout relAttendeeList;
		private ImageView ivAttendeeProfile;
		private ImageView ivAttendeeProfileNA;
		private RelativeLayout relAttendeeData;
	}
}
