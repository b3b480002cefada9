/*
 * Renders a list of attendees as rows showing name, designation, organization, a profile photo or
 * a round initial badge, and a bookmark toggle. A Filter narrows the shown list by substring match
 * on name, designation and organization. It keeps the unfiltered list in orig, so each later
 * search starts from the full data; updateResults swaps in new data and clears that snapshot.
 * Tapping a row's text or image opens AttendeeProfile with the attendee as an extra. Tapping the
 * bookmark, when the login and community preferences allow it, sends a bookmark request in the
 * background and then updates the item's flag and icon from the reply.
 */
package com.zenbetra.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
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

import com.zenbetra.social.been.AttendeeInfo;
import com.zenbetra.social.been.UserProfileFavouriteInfo;
import com.zenbetra.social.helper.GeneralHelper;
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

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("DefaultLocale")
public class CustomAdapterAttendeeListRecent extends BaseAdapter {
	
	/**
	 * Host activity; it supplies the inflater, resources and toast context, and it starts the
	 * profile screen.
	 */
	private Activity activity;
	/**
	 * Full list saved on the first filter pass; null means no filter has run since the last data
	 * update.
	 */
	private List<AttendeeInfo> orig;
	/**
	 * List currently displayed; getCount, getItem and getView read it, and publishResults replaces
	 * it with each filter result.
	 */
	private List<AttendeeInfo> attendeeMapRealms;
	
	private GeneralHelper generalHelper;
	private ImageLoader imageLoader;
	private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;
	private ImageLoader2 imageLoader2;
	/**
	 * Reassigned on every getView call that builds an initials badge, so it only holds the badge
	 * of the row most recently drawn.
	 */
	private TextDrawable drawable;
	private Bitmap letterTile;
	private Typeface typeface;
	LayoutInflater inflater;
	
	
	/**
	 * Keeps a reference to the caller's list rather than a copy, and builds the helpers that
	 * getView and the bookmark request use.
	 */
	public CustomAdapterAttendeeListRecent(Activity activity, List<AttendeeInfo> attendeeMapRealms) {
		
		this.activity = activity;
		this.attendeeMapRealms = attendeeMapRealms;
		generalHelper = new GeneralHelper(activity);
		imageLoader2 = new ImageLoader2(activity);
		imageLoader = new ImageLoader(activity);
		usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(activity);
		typeface = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
	}
	
	
	/**
	 * Clearing orig makes the next filter pass snapshot these new results; without it, searches
	 * would keep running over the previous data.
	 */
	public void updateResults(RealmList<AttendeeInfo> results) {

        this.attendeeMapRealms = results;
        this.orig = null;
        this.notifyDataSetChanged();
    }
	
	
	
	/**
	 * Each call returns a new Filter, but the snapshot it reads and writes lives in the adapter
	 * field orig, so it persists across filters.
	 */
	public Filter getFilter() {
		return new Filter() {

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {

				final FilterResults oReturn = new FilterResults();

				// A RealmList used here as a plain in-memory list to collect matches.
				final List<AttendeeInfo> results = new RealmList<AttendeeInfo>();
				// After the first pass, attendeeMapRealms may hold only a filtered subset, so
				// matching always runs over orig instead.
				if (orig == null)
					orig = attendeeMapRealms;
				// A null constraint restores the full list. An empty constraint matches every
				// entry, because contains("") is true. For "n l", an attendee Dan Lee matches
				// through the joined lower-case full name "dan lee".
				if (constraint != null) {
					if (orig != null && orig.size() > 0) {
						for (final AttendeeInfo g : orig) {
							// The lower-cased constraint is compared with the all-lower form of
							// each field, the constraint as typed with the all-upper form.
							if (g.getFirstname().toLowerCase().contains(constraint.toString().toLowerCase())
									|| g.getFirstname().toUpperCase().contains(constraint.toString())
									|| (g.getFirstname().toUpperCase() + " " + g.getLastname().toUpperCase()).contains(constraint.toString())
									|| (g.getFirstname().toLowerCase() + " " + g.getLastname().toLowerCase()).contains(constraint.toString().toLowerCase())
									
									|| g.getLastname().toLowerCase().contains(constraint.toString().toLowerCase())
									|| g.getLastname().toUpperCase().contains(constraint.toString())
									
									|| g.getDesignation().toLowerCase().contains(constraint.toString().toLowerCase())
									|| g.getDesignation().toUpperCase().contains(constraint.toString())
									
									|| g.getOrganization().toLowerCase().contains(constraint.toString().toLowerCase())
									|| g.getOrganization().toUpperCase().contains(constraint.toString())
									)
								results.add(g);
						}
					}
					// May be an empty list when nothing matches, which leaves the view showing no
					// rows.
					oReturn.values = results;
				} else {
					oReturn.values = orig;
				}
				return oReturn;
			}

			@SuppressWarnings("unchecked")
			@Override
			protected void publishResults(CharSequence constraint,
					FilterResults results) {
				
				// Runs on the UI thread after filtering and swaps in the matched list as the
				// displayed data.
				attendeeMapRealms = (List<AttendeeInfo>) results.values;
				notifyDataSetChanged();
			}
		};
	}
	
	
	@Override
	public int getCount() {
		return attendeeMapRealms.size();
	}

	@Override
	public Object getItem(int position) {
		return attendeeMapRealms.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable once filtering reorders or removes
		// entries.
		return position;
	}
	
	
	@Override
	public void notifyDataSetInvalidated() {
		super.notifyDataSetInvalidated();
	}

	
	@SuppressLint({ "NewApi", "ViewHolder" })
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		inflater = activity.getLayoutInflater();
		ViewHolder holder = new ViewHolder();
		
		// A new row is inflated and its views are looked up once. A recycled row gets its holder
		// back from the tag, so every setter below must reset state that a previous item left
		// behind.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.layout_attendee_list, null);
			
			holder.tvAttendeeName = (TextView) convertView .findViewById(R.id.tvAttendeeName);
			holder.tvAttendeeDesig = (TextView) convertView.findViewById(R.id.tvAttendeeDesig);
			holder.tvAttendeeOrgan = (TextView) convertView .findViewById(R.id.tvAttendeeOrgan);
			holder.relAttendeeList = (RelativeLayout) convertView .findViewById(R.id.relAttendeeList);
			holder.ivAttendeeProfile = (ImageView) convertView .findViewById(R.id.ivAttendeeProfile);
			holder.ivAttendeeProfileNA = (ImageView) convertView .findViewById(R.id.ivAttendeeProfileNA);
			holder.relAttendeeData = (RelativeLayout) convertView .findViewById(R.id.relAttendeeData);
			
			holder.ivAtteendeeBookmark = (ImageView) convertView.findViewById(R.id.ivAtteendeeBookmark);
			holder.ivAtteendeeBookmark.setId(position);
			
			convertView.setTag(holder);
		}else {
			
			holder = (ViewHolder) convertView.getTag();
		}
		
		// The first row gets 6 raw pixels of top padding above its content.
		if (position == 0) {
			
			holder.relAttendeeList.setPadding(0, 6, 0, 0);
		}
		
		// The bookmark is hidden on the logged-in user's own row. Both branches set visibility so
		// a recycled row never keeps the previous item's choice.
		if (attendeeMapRealms.get(position).getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
			
			holder.ivAtteendeeBookmark.setVisibility(View.GONE);
		} else {
			
			holder.ivAtteendeeBookmark.setVisibility(View.VISIBLE);
		}
		
		// There are four cases. First "Ana" with an empty last name shows "Ana"; both filled shows
		// "Ana Ruiz"; both empty hides the name view.
		if (!attendeeMapRealms.get(position).getFirstname().equalsIgnoreCase("") && !attendeeMapRealms.get(position).getLastname().equalsIgnoreCase("")) {
			
			holder.tvAttendeeName.setVisibility(View.VISIBLE);
			holder.tvAttendeeName.setText(attendeeMapRealms.get(position).getFirstname() + " " + attendeeMapRealms.get(position).getLastname());
		}else if (!attendeeMapRealms.get(position).getFirstname().equalsIgnoreCase("") && attendeeMapRealms.get(position).getLastname().equalsIgnoreCase("")) {
			
			holder.tvAttendeeName.setVisibility(View.VISIBLE);
			holder.tvAttendeeName.setText(attendeeMapRealms.get(position).getFirstname());
		}else if (attendeeMapRealms.get(position).getFirstname().equalsIgnoreCase("") && !attendeeMapRealms.get(position).getLastname().equalsIgnoreCase("")) {
			
			holder.tvAttendeeName.setVisibility(View.VISIBLE);
			holder.tvAttendeeName.setText(attendeeMapRealms.get(position).getLastname());
		}else {
			
			holder.tvAttendeeName.setVisibility(View.GONE);
		}
		
		if (!attendeeMapRealms.get(position).getDesignation().equalsIgnoreCase("")) {
			
			holder.tvAttendeeDesig.setVisibility(View.VISIBLE);
			holder.tvAttendeeDesig.setText(attendeeMapRealms.get(position).getDesignation());
		}else {
			
			holder.tvAttendeeDesig.setVisibility(View.GONE);
		}
		
		if (!attendeeMapRealms.get(position).getOrganization().equalsIgnoreCase("")) {
			
			holder.tvAttendeeOrgan.setVisibility(View.VISIBLE);
			holder.tvAttendeeOrgan.setText(attendeeMapRealms.get(position).getOrganization());
		}else {
			
			holder.tvAttendeeOrgan.setVisibility(View.GONE);
		}
		
		
		// Only the exact flag "1" (ignoring case) shows the active icon; any other value shows the
		// normal one.
		if (attendeeMapRealms.get(position).getIs_bookmark().equalsIgnoreCase("1")) {
			
			holder.ivAtteendeeBookmark.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_active));
		}else {
			
			holder.ivAtteendeeBookmark.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_normal));
		}
		
		
		// A non-empty image name means the photo is loaded from the profile URL prefix plus that
		// name, with a default picture as the fallback. Otherwise the initials badge is shown in
		// the other image view.
		if (!attendeeMapRealms.get(position).getProfile_img().equalsIgnoreCase("")) {
			
			holder.ivAttendeeProfileNA.setVisibility(View.GONE);
			holder.ivAttendeeProfile.setVisibility(View.VISIBLE);
			
			String url = UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + attendeeMapRealms.get(position).getProfile_img();
			
			imageLoader.DisplayImage(UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + 
					attendeeMapRealms.get(position).getProfile_img(), holder.ivAttendeeProfile, 
					false, new ProgressBar(activity), false, R.drawable.default_profile_pic);

		} else {
			
			holder.ivAttendeeProfileNA.setVisibility(View.VISIBLE);
			holder.ivAttendeeProfile.setVisibility(View.GONE);

			// The badge text is 20 dp converted to pixels, truncated; at density 2.0 that gives 40
			// px.
			float size = 20.0f * activity.getResources().getDisplayMetrics().density;
			int sizeInt = (int) size;
			
			// With an empty first name the badge has no letter. Otherwise it shows the first
			// character, which the builder upper-cases, so "ana" gives "A".
			if (attendeeMapRealms.get(position).getFirstname().equalsIgnoreCase("")) {

				drawable = TextDrawable.builder().beginConfig().textColor(Color.WHITE)
						.useFont(Typeface.SANS_SERIF).fontSize(sizeInt).toUpperCase()
						.endConfig().buildRound("", Color.parseColor("#666666"));

				int tileSize = activity.getResources().getDimensionPixelSize(R.dimen.letter_tile_size);

				LetterTileProvider tileProvider = new LetterTileProvider(activity);

				System.out.println("postionn ---- " + position);
				System.out.println("First ---- " + attendeeMapRealms.get(position).getFirstname());
				letterTile = tileProvider.getLetterTile(attendeeMapRealms.get(position).getFirstname(), "key", tileSize, tileSize);
				
				holder.ivAttendeeProfileNA.setImageDrawable(drawable);
				System.out.println("lelelelele ---- " + letterTile);
			} else {

				drawable = TextDrawable
						.builder()
						.beginConfig()
						.textColor(Color.WHITE)
						.useFont(Typeface.SANS_SERIF)
						.fontSize(sizeInt)
						.toUpperCase()
						.endConfig()
						.buildRound(attendeeMapRealms.get(position).getFirstname()
								.substring(0, 1), Color.parseColor("#666666"));

				int tileSize = activity.getResources().getDimensionPixelSize(R.dimen.letter_tile_size);

				LetterTileProvider tileProvider = new LetterTileProvider(activity);
				
				letterTile = tileProvider.getLetterTile(attendeeMapRealms.get(position).getFirstname(), "key", tileSize, tileSize);

				holder.ivAttendeeProfileNA.setImageDrawable(drawable);
			}
		}
		
		
		// Final copy so the click listener can reach this row's bookmark view.
		final ViewHolder viewFinal = holder;
		holder.ivAtteendeeBookmark.setTag(position);
		// Each getView call sets a new listener that captures this call's position, so a recycled
		// row always acts on the item it currently shows.
		holder.ivAtteendeeBookmark.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Two preference gates apply: full registration, then the community flag "1".
				// Toast duration 1 is LENGTH_LONG and 0 is LENGTH_SHORT.
				if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
					
					if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
						
						userFavMehod(viewFinal.ivAtteendeeBookmark, position, attendeeMapRealms);

					}else {

						Toast.makeText(activity, "Please Join the community", 1).show();

					}

				} else {

					Toast.makeText(activity, "You need to login first", 0).show();

				}

				
			}
		});
		
		
		// The data area, the photo and the badge all open the same profile screen. Passing the
		// AttendeeInfo object as an extra compiles only because it is Serializable or Parcelable.
		holder.relAttendeeData.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent mainIntent = new Intent(activity, AttendeeProfile.class);
				mainIntent.putExtra("attendee_activity_class_pref",  attendeeMapRealms.get(position));
				activity.startActivity(mainIntent);
				
			}
		});
		
		holder.ivAttendeeProfile.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent mainIntent = new Intent(activity, AttendeeProfile.class);
				mainIntent.putExtra("attendee_activity_class_pref",  attendeeMapRealms.get(position));
				activity.startActivity(mainIntent);				
			}
		});
		
		holder.ivAttendeeProfileNA.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent mainIntent = new Intent(activity, AttendeeProfile.class);
				mainIntent.putExtra("attendee_activity_class_pref",  attendeeMapRealms.get(position));
				activity.startActivity(mainIntent);

			}
		});
		
		
		
		return convertView;
	}
	
	
	
	/**
	 * Caches one row's looked-up views and is stored as the row's tag for reuse.
	 */
	class ViewHolder {

		private TextView tvAttendeeName, tvAttendeeDesig, tvAttendeeOrgan;
		private RelativeLayout relAttendeeList, relAttendeeData;
		private ImageView ivAttendeeProfile, ivAttendeeProfileNA;
		ImageView ivAtteendeeBookmark;
		
	}
	
	
	/**
	 * Defines and starts a one-off AsyncTask. Its constructor runs on the calling thread, showing
	 * the progress indicator and building the request URL. The web call runs in the background,
	 * and the reply is handled back on the UI thread. The item is read again from
	 * attendeeMapRealms at reply time, so it is whatever sits at that position in the list then.
	 */
	private void userFavMehod(final ImageView imageview, final int position, final List<AttendeeInfo> attendeeInfoModel){
		
		class UserProfileFavouriteAsync extends AsyncTask<Void, Void, String> {
			
			private ActivityIndicator activityIndicator;
			private String url = "";
			private Context mContext;
			
			public UserProfileFavouriteAsync(Context mContext) {
				
				this.mContext = mContext;
				activityIndicator = new ActivityIndicator(mContext);
				activityIndicator.show();
				JSONObject jsonObject = new JSONObject();
				
				try {
					
					// The request body pairs the viewer's id with the bookmarked attendee's id; it
					// is URI-encoded and appended to the bookmark URL.
					jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
					jsonObject.put("bookmark_user_id", attendeeMapRealms.get(position).getUser_id());
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
				System.out.println("in async, requestBody = " + jsonObject.toString());
				
				url = UtilityEventApp.URL_FOR_SET_BOOKMARK+ GeneralHelper.uriEncoding(jsonObject.toString());
			}

			@Override
			protected String doInBackground(Void... params) {
				
				// Runs off the UI thread; the raw reply is handed to onPostExecute, which
				// tolerates null or empty strings.
				return GeneralHelper.callWS(url);
			}
			
			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);

				// A null or empty reply skips parsing, but the indicator below is still dismissed.
				if (null != result && !result.isEmpty()) {
					JSONObject jsonObject = null;
					try {
						jsonObject = new JSONObject(result);
						
						UserProfileFavouriteInfo userProfileFavinfo = new UserProfileFavouriteInfo(); 
						
						if (jsonObject.has("status")) {
							userProfileFavinfo.setStatus(jsonObject.getString("status"));
						}
						// "add" equal to "1" means the bookmark was added, and any other value
						// means it was removed. The item's flag is updated so the next getView
						// draws the same icon. A reply without "add" changes nothing.
						if (jsonObject.has("add")) {
							userProfileFavinfo.setAdd(jsonObject.getString("add"));
							
							if (jsonObject.getString("add").equalsIgnoreCase("1")) {

								Toast.makeText(mContext, "Bookmark saved succesfully", 0).show();
								attendeeMapRealms.get(position).setIs_bookmark("1");
								imageview.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_active));
								
							} else {
								attendeeMapRealms.get(position).setIs_bookmark("0");
								imageview.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_normal));
								Toast.makeText(mContext, "Bookmark removed succesfully", 0).show();
							}

						}
						
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				// The indicator is dismissed on every path, including parse failures, which are
				// caught above.
				if (activityIndicator.isShowing()) {

					activityIndicator.dismiss();

				}
			}
		}
		
		new UserProfileFavouriteAsync(activity).execute();

	}
	
	/**
	 * Adding 0.5 rounds to the nearest pixel instead of truncating; 15 dp at density 1.5 gives
	 * 22.5, plus 0.5 is 23.
	 */
	private int convertDipToPixels(Context context, float dips) {
		return (int) (dips * context.getResources().getDisplayMetrics().density + 0.5f);
	}
	
	
	/**
	 * Callback contract that receives the clicked row's position.
	 */
	public interface BtnClickListener
	{        
	    public abstract void onBtnClick(int position);
	}
}
