/*
 * Builds the rows of a navigation drawer list from two parallel lists of NavDrawerItem, one giving
 * titles and one giving icons, and decides per row whether it is shown from its title text and
 * from feature flags in a Realm record. The constructors load the first
 * StaticEventRelatedRealmData record and pick its nav bar data for the event id kept in
 * preferences. onBindViewHolder then compares the title case-insensitively against fixed labels
 * and shows or hides the row. Row clicks go to the owning fragment's onItemClicked with the row
 * position, the Networking row instead flips a static flag and rebinds everything, and five
 * sub-menu views send fixed codes 51 to 55.
 */
package com.zenbetra.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenbetra.fragmentorganization.FragmentDrawerOrganizerEvents;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.melvonia.NavBarDataItemRealm;
import com.melvonia.NavBarEventRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.NavDrawerItem;
import com.syretia.social.R;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.Collections;
import java.util.List;

/**
 * Adapter whose row count comes from the icon list, while titles come from the data list at the
 * same index, so both lists must stay the same length and order.
 */
public class NavigationDrawerAdapter extends
		RecyclerView.Adapter<NavigationDrawerAdapter.MyViewHolder> {

	/**
	 * Row titles, read by index in onBindViewHolder and by size to find the last row; the empty
	 * default is replaced by the list given to either constructor.
	 */
	List<NavDrawerItem> data = Collections.emptyList();
	/**
	 * Row icons, parallel to data; getItemCount returns its size, so with the two-argument
	 * constructor this stays the empty list and the drawer shows no rows.
	 */
	List<NavDrawerItem> icon = Collections.emptyList();
	
	private LayoutInflater inflater;
	private FragmentDrawerOrganizerEvents fragment;
	/**
	 * Static, so it is shared by every adapter instance; the row whose position equals it gets the
	 * accent color, and with the default of 1 the second row is highlighted.
	 */
	public static int selected_item = 1;
	/**
	 * Static flag flipped each time the Networking row is clicked; this adapter only writes it and
	 * never reads it back.
	 */
	public static boolean isNetworkOpen=false;
	private GeneralHelper generalHelper;
	
	private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;
	boolean isActive;
	/**
	 * Default Realm instance opened in the constructor and kept for the adapter's lifetime; the
	 * queried records below are read through it.
	 */
	private Realm realm;
	private StaticEventRelatedRealmData staticRealmDataList;
	/**
	 * Feature flags for the current event, or null when no static record exists or no nav data
	 * matches the event id; every dependent row in onBindViewHolder checks for null first and
	 * hides itself on null.
	 */
	private NavBarEventRealm navBarEventRealm;
	/**
	 * Nav bar item list taken from navBarEventRealm by the three-argument constructor only;
	 * nothing in this adapter reads it later.
	 */
	private RealmList<NavBarDataItemRealm> navBarDataItemRealms;
	
	/**
	 * Two-argument form: sets titles but leaves the icon list empty and the login preference
	 * helper unset, so only the event nav data is prepared.
	 */
	public NavigationDrawerAdapter(FragmentDrawerOrganizerEvents fragment,List<NavDrawerItem> data) {
		this.fragment = fragment;
		inflater = LayoutInflater.from(fragment.getActivity());
		this.data = data;
		generalHelper=new GeneralHelper(fragment.getActivity());
		
		// Takes the first StaticEventRelatedRealmData record; findFirst returns null when the
		// table is empty, which the check below covers.
		realm= Realm.getDefaultInstance();
		RealmQuery<StaticEventRelatedRealmData> realmQuery=realm.where(StaticEventRelatedRealmData.class);
		staticRealmDataList=realmQuery.findFirst();
		
		if(staticRealmDataList!=null){
		navBarEventRealm = staticRealmDataList.getNavBarData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
		}
	}
	

	/**
	 * Full form used for a working drawer: titles and icons must be parallel lists of equal
	 * length, since getItemCount uses icons and binding indexes both.
	 */
	public NavigationDrawerAdapter(FragmentDrawerOrganizerEvents fragment,List<NavDrawerItem> data, List<NavDrawerItem> icon) {
		this.fragment = fragment;
		inflater = LayoutInflater.from(fragment.getActivity());
		this.data = data;
		this.icon = icon;
		generalHelper=new GeneralHelper(fragment.getActivity());
		usaerLoginPreferenceUtil=new UsaerLoginPreferenceUtil(fragment.getActivity());
		realm= Realm.getDefaultInstance();
		 RealmQuery<StaticEventRelatedRealmData> realmQuery=realm.where(StaticEventRelatedRealmData.class);
		 staticRealmDataList=realmQuery.findFirst();
		
		if(staticRealmDataList!=null){
		 navBarEventRealm = staticRealmDataList.getNavBarData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
		// The item list is fetched only when the event nav data exists; otherwise
		// navBarDataItemRealms stays null.
		if(navBarEventRealm!=null){
		 navBarDataItemRealms=navBarEventRealm.getNavBarDataItemRealms();
		}
		}
	}

	/**
	 * Removes the same index from both parallel lists so they stay aligned, then lets RecyclerView
	 * animate just that row away rather than rebinding all; position must be a valid index in
	 * both.
	 */
	public void delete(int position) {
		data.remove(position);
		icon.remove(position);
		notifyItemRemoved(position);
	}


	/**
	 * Every row uses the same layout, so viewType is ignored.
	 */
	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view  = inflater.inflate(R.layout.nav_drawer_row, parent, false);
		MyViewHolder holder = new MyViewHolder(view);
		return holder;
	}

	/**
	 * Each rule below sets visibility and margins explicitly in both of its branches because
	 * holders are recycled; a row hidden earlier must be made visible again. A title matching none
	 * of the checks keeps whatever visibility and layout params the recycled holder had from its
	 * previous binding.
	 */
	@Override
	public void onBindViewHolder(MyViewHolder holder, int position) {
		
		// Selected row: the text and icon tint come from parsing the string that loadPreferences
		// returns for this key, and Color.parseColor throws IllegalArgumentException for a string
		// it can't parse.
		if ( position==selected_item  ){
			holder.title.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
			holder.icon.setColorFilter(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
		} else {
			holder.title.setTextColor(fragment.getActivity().getResources().getColor(R.color.navigation_unselect));
			holder.icon.setColorFilter(fragment.getActivity().getResources().getColor(R.color.navigation_unselect));
		}
		
		

		// The local named icon hides the field, so the field is reached through the qualified
		// NavigationDrawerAdapter.this.icon.
		NavDrawerItem current = data.get(position);
		NavDrawerItem icon = NavigationDrawerAdapter.this.icon.get(position);
		
		
		
		holder.title.setText(current.getTitle());
		holder.icon.setImageResource(icon.getIcons());
		
		
		
		// Margins for visible rows: 25dp left and 16dp top and bottom, converted per call. At
		// density 2.0 that is 50px left and 32px top and bottom, since 16 times 2 plus 0.5 is 32.5
		// and truncates to 32.
		LinearLayout.LayoutParams param =new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		param.setMargins(convertDipToPixels(fragment.getActivity(), 25), convertDipToPixels(fragment.getActivity(), 16), 0, convertDipToPixels(fragment.getActivity(), 16));
		
		
		
		// Margins for hidden rows keep the 25dp left inset but drop the vertical space to 0.
		LinearLayout.LayoutParams param2 =new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		param2.setMargins(convertDipToPixels(fragment.getActivity(), 25), convertDipToPixels(fragment.getActivity(), 00), 0, convertDipToPixels(fragment.getActivity(), 0));
		
		
		// Home, Event Info and News Feed rows are always shown; the checks run one after another
		// rather than as an else-if chain, so a title only ever matches its own block.
		if (current.getTitle().equalsIgnoreCase("Home")) {
			holder.title.setVisibility(View.VISIBLE);
			holder.icon.setVisibility(View.VISIBLE);
			holder.relNavBar.setVisibility(View.VISIBLE);
			holder.relNavBar.setLayoutParams(param);
		}
		
		if (current.getTitle().equalsIgnoreCase("Event Info")) {
			holder.title.setVisibility(View.VISIBLE);
			holder.icon.setVisibility(View.VISIBLE);
			holder.relNavBar.setVisibility(View.VISIBLE);
			holder.relNavBar.setLayoutParams(param);
		}
		
		if (current.getTitle().equalsIgnoreCase("News Feed")) {
			holder.title.setVisibility(View.VISIBLE);
			holder.icon.setVisibility(View.VISIBLE);
			holder.relNavBar.setVisibility(View.VISIBLE);
			holder.relNavBar.setLayoutParams(param);
		}
		
		// Note List and My Favorites appear only when the login preference helper reports a
		// completed registration; this reads usaerLoginPreferenceUtil, which only the
		// three-argument constructor sets.
		if (current.getTitle().equalsIgnoreCase("Note List")) {
			if(usaerLoginPreferenceUtil.isRegisterCompleately()){
			holder.title.setVisibility(View.VISIBLE);
			holder.icon.setVisibility(View.VISIBLE);
			holder.relNavBar.setVisibility(View.VISIBLE);
			holder.relNavBar.setLayoutParams(param);
			}else{
				holder.title.setVisibility(View.GONE);
				holder.icon.setVisibility(View.GONE);
				holder.relNavBar.setVisibility(View.GONE);
				holder.relNavBar.setLayoutParams(param2);
			}
		}
		
		if (current.getTitle().equalsIgnoreCase("My Favorites")) {
			if(usaerLoginPreferenceUtil.isRegisterCompleately()){
			holder.title.setVisibility(View.VISIBLE);
			holder.icon.setVisibility(View.VISIBLE);
			holder.relNavBar.setVisibility(View.VISIBLE);
			holder.relNavBar.setLayoutParams(param);
			}else{
				holder.title.setVisibility(View.GONE);
				holder.icon.setVisibility(View.GONE);
				holder.relNavBar.setVisibility(View.GONE);
				holder.relNavBar.setLayoutParams(param2);
			}
		}
		
		// Flag-driven rows: each shows only when nav data exists and its flag is true, for example
		// Close Out Session with isHasQuiz and Feedback with isHasTeamScore.
		if (current.getTitle().equalsIgnoreCase("Close Out Session")) {
			if(navBarEventRealm!=null && navBarEventRealm.isHasQuiz()){
			holder.title.setVisibility(View.VISIBLE);
			holder.icon.setVisibility(View.VISIBLE);
			holder.relNavBar.setVisibility(View.VISIBLE);
			holder.relNavBar.setLayoutParams(param);
			}
			else{
				holder.title.setVisibility(View.GONE);
				holder.icon.setVisibility(View.GONE);
				holder.relNavBar.setVisibility(View.GONE);
				holder.relNavBar.setLayoutParams(param2);
			}
			
		}
		
		if (current.getTitle().equalsIgnoreCase("Feedback")) {
			if(navBarEventRealm!=null && navBarEventRealm.isHasTeamScore()){
			holder.title.setVisibility(View.VISIBLE);
			holder.icon.setVisibility(View.VISIBLE);
			holder.relNavBar.setVisibility(View.VISIBLE);
			holder.relNavBar.setLayoutParams(param);
			}else{
				holder.title.setVisibility(View.GONE);
				holder.icon.setVisibility(View.GONE);
				holder.relNavBar.setVisibility(View.GONE);
				holder.relNavBar.setLayoutParams(param2);
			}
		}
		
		
		if (current.getTitle().equalsIgnoreCase("Documents & Reports")) {
			if(navBarEventRealm!=null && navBarEventRealm.isHasDocument()){
			holder.title.setVisibility(View.VISIBLE);
			holder.icon.setVisibility(View.VISIBLE);
			holder.relNavBar.setVisibility(View.VISIBLE);
			holder.relNavBar.setLayoutParams(param);
			}else{
				holder.title.setVisibility(View.GONE);
				holder.icon.setVisibility(View.GONE);
				holder.relNavBar.setVisibility(View.GONE);
				holder.relNavBar.setLayoutParams(param2);
			}
			
		}
		
		
		// Both branches hide the row, so Case Study is hidden whatever isHasCaseStudy returns.
		if (current.getTitle().equalsIgnoreCase("Case Study")) {
			if(navBarEventRealm!=null && navBarEventRealm.isHasCaseStudy()){
				holder.title.setVisibility(View.GONE);
				holder.icon.setVisibility(View.GONE);
				holder.relNavBar.setVisibility(View.GONE);
				holder.relNavBar.setLayoutParams(param2);
			}else{
				holder.title.setVisibility(View.GONE);
				holder.icon.setVisibility(View.GONE);
				holder.relNavBar.setVisibility(View.GONE);
				holder.relNavBar.setLayoutParams(param2);
			}
		}
		
		
		// Name-driven rows: visibility depends on whether the event's nav items contain the given
		// name. The looked-up name does not always equal the title, for example Committee Members
		// checks for Organizing Committee.
		if (current.getTitle().equalsIgnoreCase("Schedule")) {
			if (navBarEventRealm!=null && navBarEventRealm.checkNavBarItemExistsByName("schedule")) {
				holder.title.setVisibility(View.VISIBLE);
				holder.icon.setVisibility(View.VISIBLE);
				holder.relNavBar.setVisibility(View.VISIBLE);
				holder.relNavBar.setLayoutParams(param);
			} else {
				holder.title.setVisibility(View.GONE);
				holder.icon.setVisibility(View.GONE);
				holder.relNavBar.setVisibility(View.GONE);
				holder.relNavBar.setLayoutParams(param2);
			}
		}
		
		
		
		if (current.getTitle().equalsIgnoreCase("Committee Members")) {
			if (navBarEventRealm!=null && navBarEventRealm.checkNavBarItemExistsByName("Organizing Committee")) {
				holder.title.setVisibility(View.VISIBLE);
				holder.icon.setVisibility(View.VISIBLE);
				holder.relNavBar.setVisibility(View.VISIBLE);
				holder.relNavBar.setLayoutParams(param);
			}else{
				holder.title.setVisibility(View.GONE);
				holder.icon.setVisibility(View.GONE);
				holder.relNavBar.setVisibility(View.GONE);
				holder.relNavBar.setLayoutParams(param2);
			}
		}
	
		
		if (current.getTitle().equalsIgnoreCase("Council Members")) {
			if (navBarEventRealm!=null && navBarEventRealm.checkNavBarItemExistsByName("Council Members")) {
				holder.title.setVisibility(View.VISIBLE);
				holder.icon.setVisibility(View.VISIBLE);
				holder.relNavBar.setVisibility(View.VISIBLE);
				holder.relNavBar.setLayoutParams(param);
			}else{
				holder.title.setVisibility(View.GONE);
				holder.icon.setVisibility(View.GONE);
				holder.relNavBar.setVisibility(View.GONE);
				holder.relNavBar.setLayoutParams(param2);
			}
		}
		
		
		// Rows hidden unconditionally, with zero vertical margin.
		if (current.getTitle().equalsIgnoreCase("Register")) {
			holder.title.setVisibility(View.GONE);
			holder.icon.setVisibility(View.GONE);
			holder.relNavBar.setVisibility(View.GONE);
			holder.relNavBar.setLayoutParams(param2);
		}
		if (current.getTitle().equalsIgnoreCase("Assistant")) {
			holder.title.setVisibility(View.GONE);
			holder.icon.setVisibility(View.GONE);
			holder.relNavBar.setVisibility(View.GONE);
			holder.relNavBar.setLayoutParams(param2);
		}
		if (current.getTitle().equalsIgnoreCase("Major Highlights")) {
			holder.title.setVisibility(View.GONE);
			holder.icon.setVisibility(View.GONE);
			holder.relNavBar.setVisibility(View.GONE);
			holder.relNavBar.setLayoutParams(param2);
		}
		
		if (current.getTitle().equalsIgnoreCase("Speakers")) {
			if (navBarEventRealm!=null && navBarEventRealm.checkNavBarItemExistsByName("Speakers")) {
				holder.title.setVisibility(View.VISIBLE);
				holder.icon.setVisibility(View.VISIBLE);
				holder.relNavBar.setVisibility(View.VISIBLE);
				holder.relNavBar.setLayoutParams(param);
			}else{
				holder.title.setVisibility(View.GONE);
				holder.icon.setVisibility(View.GONE);
				holder.relNavBar.setVisibility(View.GONE);
				holder.relNavBar.setLayoutParams(param2);
			}
		}
		
		// Speaker Biography and Taskforces both depend on a Speakers nav item existing, not on an
		// item with their own name.
		if (current.getTitle().equalsIgnoreCase("Speaker Biography")) {
			if (navBarEventRealm!=null && navBarEventRealm.checkNavBarItemExistsByName("Speakers")) {
				 // For one specific stored event id the displayed text becomes Taskforces instead
				 // of Speaker Bios; this replaces the title set from the data list earlier in this
				 // bind.
				 if (generalHelper.loadPreferences(UtilityEventApp.EVENT_ID).equalsIgnoreCase("1245")) {
					 holder.title.setText("Taskforces");
					}else{
						holder.title.setText("Speaker Bios");
					}
				
				
				holder.title.setVisibility(View.VISIBLE);
				holder.icon.setVisibility(View.VISIBLE);
				holder.relNavBar.setVisibility(View.VISIBLE);
				holder.relNavBar.setLayoutParams(param);
			}else{
				holder.title.setVisibility(View.GONE);
				holder.icon.setVisibility(View.GONE);
				holder.relNavBar.setVisibility(View.GONE);
				holder.relNavBar.setLayoutParams(param2);
			}
		}
		
		
		if (current.getTitle().equalsIgnoreCase("Taskforces")) {
			if (navBarEventRealm!=null && navBarEventRealm.checkNavBarItemExistsByName("Speakers")) {
				holder.title.setVisibility(View.VISIBLE);
				holder.icon.setVisibility(View.VISIBLE);
				holder.relNavBar.setVisibility(View.VISIBLE);
				holder.relNavBar.setLayoutParams(param);
			}else{
				holder.title.setVisibility(View.GONE);
				holder.icon.setVisibility(View.GONE);
				holder.relNavBar.setVisibility(View.GONE);
				holder.relNavBar.setLayoutParams(param2);
			}
		}
		
		
		// All Attendees is always shown, with no flag check.
		if (current.getTitle().equalsIgnoreCase("All Attendees")) {
				holder.title.setVisibility(View.VISIBLE);
				holder.icon.setVisibility(View.VISIBLE);
				holder.relNavBar.setVisibility(View.VISIBLE);
				holder.relNavBar.setLayoutParams(param);
			
		}
		
		if (current.getTitle().equalsIgnoreCase("India WSH Network")) {
			if (navBarEventRealm!=null && navBarEventRealm.isHasWebsite()) {
				holder.title.setVisibility(View.VISIBLE);
				holder.icon.setVisibility(View.VISIBLE);
				holder.relNavBar.setVisibility(View.VISIBLE);
				holder.relNavBar.setLayoutParams(param);
			}else{
				holder.title.setVisibility(View.GONE);
				holder.icon.setVisibility(View.GONE);
				holder.relNavBar.setVisibility(View.GONE);
				holder.relNavBar.setLayoutParams(param2);
			}
		}
		if (current.getTitle().equalsIgnoreCase("Contacts")) {
			holder.title.setVisibility(View.GONE);
			holder.icon.setVisibility(View.GONE);
			holder.relNavBar.setVisibility(View.GONE);
			holder.relNavBar.setLayoutParams(param2);
		}
		
		// The arrow and the expandable sub-menu are hidden on every row on every bind, so the
		// sub-menu listeners set below only fire if something else makes the menu visible.
		holder.ivArrow.setVisibility(View.GONE);
		holder.lnrMenu.setVisibility(View.GONE);
		if (current.getTitle().equalsIgnoreCase("Networking")) {
			holder.title.setVisibility(View.GONE);
			holder.icon.setVisibility(View.GONE);
			holder.relNavBar.setVisibility(View.GONE);
			holder.relNavBar.setLayoutParams(param2);
		}
		
		if (current.getTitle().equalsIgnoreCase("Supporters")) {
			if (navBarEventRealm!=null && navBarEventRealm.checkNavBarItemExistsByName("Supporters")) {
				holder.title.setVisibility(View.VISIBLE);
				holder.icon.setVisibility(View.VISIBLE);
				holder.relNavBar.setVisibility(View.VISIBLE);
				holder.relNavBar.setLayoutParams(param);
			}else{
				holder.title.setVisibility(View.GONE);
				holder.icon.setVisibility(View.GONE);
				holder.relNavBar.setVisibility(View.GONE);
				holder.relNavBar.setLayoutParams(param2);
			}
		}
		
		
		
		if (current.getTitle().equalsIgnoreCase("My Meetings")) {
			if (navBarEventRealm!=null && navBarEventRealm.isMeeting()) {
				holder.title.setVisibility(View.VISIBLE);
				holder.icon.setVisibility(View.VISIBLE);
				holder.relNavBar.setVisibility(View.VISIBLE);
				holder.relNavBar.setLayoutParams(param);
			}else{
				holder.title.setVisibility(View.GONE);
				holder.icon.setVisibility(View.GONE);
				holder.relNavBar.setVisibility(View.GONE);
				holder.relNavBar.setLayoutParams(param2);
			}
		}
		
		
		
		if (current.getTitle().equalsIgnoreCase("Live Poll")) {
			holder.title.setVisibility(View.GONE);
			holder.icon.setVisibility(View.GONE);
			holder.relNavBar.setVisibility(View.GONE);
			holder.relNavBar.setLayoutParams(param2);
		}
		// Tweetwall needs three conditions: nav data exists, isTwitter is true, and the twitter
		// tag is non-null and non-empty. A null or empty tag hides the row even when twitter is
		// enabled.
		if (current.getTitle().equalsIgnoreCase("Tweetwall")) {
			if (navBarEventRealm!=null && navBarEventRealm.isTwitter() && navBarEventRealm.getTwitterTag()!=null) {
				if(!navBarEventRealm.getTwitterTag().isEmpty()){
				holder.title.setVisibility(View.VISIBLE);
				holder.relNavBar.setVisibility(View.VISIBLE);
				holder.icon.setVisibility(View.VISIBLE);
				holder.relNavBar.setLayoutParams(param);
				}else{
					holder.title.setVisibility(View.GONE);
					holder.relNavBar.setVisibility(View.GONE);
					holder.icon.setVisibility(View.GONE);
					holder.relNavBar.setLayoutParams(param2);
				}
			}else{
				holder.title.setVisibility(View.GONE);
				holder.relNavBar.setVisibility(View.GONE);
				holder.icon.setVisibility(View.GONE);
				holder.relNavBar.setLayoutParams(param2);
			}
		}
		
		if (current.getTitle().equalsIgnoreCase("Virtual Map")) {
			holder.title.setVisibility(View.GONE);
			holder.relNavBar.setVisibility(View.GONE);
			holder.icon.setVisibility(View.GONE);
			holder.relNavBar.setLayoutParams(param2);
		}
		if (current.getTitle().equalsIgnoreCase("Discussion Forum")) {
			holder.title.setVisibility(View.GONE);
			holder.icon.setVisibility(View.GONE);
			holder.relNavBar.setVisibility(View.GONE);
			holder.relNavBar.setLayoutParams(param2);
		}
		if (current.getTitle().equalsIgnoreCase("Exhibitors")) {
			if (navBarEventRealm!=null && navBarEventRealm.checkNavBarItemExistsByName("Exhibitors")) {
				holder.title.setVisibility(View.VISIBLE);
				holder.icon.setVisibility(View.VISIBLE);
				holder.relNavBar.setVisibility(View.VISIBLE);
				holder.relNavBar.setLayoutParams(param);
			}else{
				holder.title.setVisibility(View.GONE);
				holder.icon.setVisibility(View.GONE);
				holder.relNavBar.setVisibility(View.GONE);
				holder.relNavBar.setLayoutParams(param2);
			}
		}
		if (current.getTitle().equalsIgnoreCase("Sponsors")) {
			if (navBarEventRealm!=null && navBarEventRealm.checkNavBarItemExistsByName("Sponsors")) {
				holder.title.setVisibility(View.VISIBLE);
				holder.icon.setVisibility(View.VISIBLE);
				holder.relNavBar.setVisibility(View.VISIBLE);
				holder.relNavBar.setLayoutParams(param);
			}else{
				holder.title.setVisibility(View.GONE);
				holder.icon.setVisibility(View.GONE);
				holder.relNavBar.setVisibility(View.GONE);
				holder.relNavBar.setLayoutParams(param2);
			}
		}
		
		if (current.getTitle().equalsIgnoreCase("Venue Map")) {
			if (navBarEventRealm!=null && navBarEventRealm.isHasMap()) {
				holder.title.setVisibility(View.VISIBLE);
				holder.icon.setVisibility(View.VISIBLE);
				holder.relNavBar.setVisibility(View.VISIBLE);
				holder.relNavBar.setLayoutParams(param);
			}else{
				holder.title.setVisibility(View.GONE);
				holder.icon.setVisibility(View.GONE);
				holder.relNavBar.setVisibility(View.GONE);
				holder.relNavBar.setLayoutParams(param2);
			}
		}
		if (current.getTitle().equalsIgnoreCase("Gallery")) {
			if (navBarEventRealm!=null && navBarEventRealm.checkNavBarItemExistsByName("Gallery")) {
				holder.title.setVisibility(View.VISIBLE);
				holder.icon.setVisibility(View.VISIBLE);
				holder.relNavBar.setVisibility(View.VISIBLE);
				holder.relNavBar.setLayoutParams(param);
			}else{
				holder.title.setVisibility(View.GONE);
				holder.icon.setVisibility(View.GONE);
				holder.relNavBar.setVisibility(View.GONE);
				holder.relNavBar.setLayoutParams(param2);
			}
		}
		
		if (current.getTitle().equalsIgnoreCase("E-Papers")) {
			holder.title.setVisibility(View.GONE);
			holder.icon.setVisibility(View.GONE);
			holder.relNavBar.setVisibility(View.GONE);
			holder.relNavBar.setLayoutParams(param2);
		}
		if (current.getTitle().equalsIgnoreCase("FAQ")) {
			holder.title.setVisibility(View.GONE);
			holder.icon.setVisibility(View.GONE);
			holder.relNavBar.setVisibility(View.GONE);
			holder.relNavBar.setLayoutParams(param2);
		}
		
		if (current.getTitle().equalsIgnoreCase("Help & info")) {
			if(navBarEventRealm!=null && navBarEventRealm.isHasSettings()){
				holder.title.setVisibility(View.VISIBLE);
				holder.icon.setVisibility(View.VISIBLE);
				holder.relNavBar.setVisibility(View.VISIBLE);
				holder.relNavBar.setLayoutParams(param);
			}else{
				holder.title.setVisibility(View.GONE);
				holder.icon.setVisibility(View.GONE);
				holder.relNavBar.setVisibility(View.GONE);
				holder.relNavBar.setLayoutParams(param2);
			}
	
		}
		
		// Row always shown with the spaced margins.
		if (current.getTitle().equalsIgnoreCase("Powered by Torritra")) {
			holder.title.setVisibility(View.VISIBLE);
			holder.relNavBar.setVisibility(View.VISIBLE);
			holder.icon.setVisibility(View.VISIBLE);
			holder.relNavBar.setLayoutParams(param);
		}
	
		
		// The last row, at index data.size() minus 1, always takes the accent color whether or not
		// it is selected, overriding the unselected color set above.
		if(position==data.size()-1){
			holder.title.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
			holder.icon.setColorFilter(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
		}
		
		// The listener captures the current item and the position from this bind. The fragment
		// receives that bound position, so after a delete without a rebind it may be stale.
		holder.relNavBar.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Networking does not navigate: it flips the static flag and calls
				// notifyDataSetChanged, which rebinds every row.
				if(current.getTitle().equalsIgnoreCase("Networking")){
					if(isNetworkOpen){
						isNetworkOpen=false;
					}else{
						isNetworkOpen=true;
					}
					notifyDataSetChanged();

				}else{
				// Every other title forwards the clicked view and its row index to the fragment,
				// which decides what to open.
				fragment.onItemClicked(v, position);}

			}

		});
		
		// Sub-menu entries report fixed codes instead of a row position: 51 nearby, 52 attendees,
		// 53 appointments, 54 polls, 55 discussion forum. The fragment must treat these as
		// distinct from real row indexes.
		holder.tvNearBy.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				fragment.onItemClicked(v, 51);
			}
		});
		
		holder.tvAttendees.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				fragment.onItemClicked(v, 52);
			}
		});
		
		holder.txMyAppointments.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				fragment.onItemClicked(v, 53);
			}
		});
		
		holder.txPolls.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				fragment.onItemClicked(v, 54);
			}
		});
		
		holder.tvDiscussionForum.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				fragment.onItemClicked(v, 55);
			}
		});
		
		
	}

	/**
	 * Row count comes from the icon list, not the title list, so a title list shorter than the
	 * icon list makes data.get throw IndexOutOfBoundsException during binding.
	 */
	@Override
	public int getItemCount() {
		return icon.size();
	}

	/**
	 * Holds the views looked up once per inflated row, so rebinding on scroll does not search the
	 * view tree again; every id must exist in nav_drawer_row or the field is null and binding
	 * fails.
	 */
	class MyViewHolder extends RecyclerView.ViewHolder {
		TextView title;
		ImageView icon;
		ImageView ivArrow;
		LinearLayout lnrMenu;
		TextView tvNearBy;
		TextView tvAttendees;
		RelativeLayout relNavBar;
		TextView txMyAppointments;
		TextView txPolls;
		TextView tvDiscussionForum;
		public MyViewHolder(View itemView) {
			super(itemView);
			title = (TextView) itemView.findViewById(R.id.title);
			icon = (ImageView) itemView.findViewById(R.id.ivIconNav);
			ivArrow=(ImageView) itemView.findViewById(R.id.ivArrow);
			relNavBar=(RelativeLayout) itemView.findViewById(R.id.relNavBar);
			lnrMenu=(LinearLayout) itemView.findViewById(R.id.lnrMenu);
			tvNearBy=(TextView) itemView.findViewById(R.id.tvNearBy);
			tvAttendees=(TextView) itemView.findViewById(R.id.tvAttendees);
			txMyAppointments=(TextView) itemView.findViewById(R.id.txMyAppointments);
			txPolls=(TextView) itemView.findViewById(R.id.txPolls);
			tvDiscussionForum=(TextView) itemView.findViewById(R.id.tvDiscussionForum);
		}
	}
	
	/**
	 * Converts dp to pixels by multiplying by screen density and adding 0.5 before truncating to
	 * int, which rounds to nearest for positive values; at density 1.5, 25dp gives 37.5 plus 0.5,
	 * so 38px.
	 */
	private int convertDipToPixels(Context c, float dips){
	    return (int) (c.getResources().getDisplayMetrics().density * dips + 0.5f);
	}
}
