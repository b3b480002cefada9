package com.zenbetra.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zenbetra.adapter.MyAppointmentApprovedAdapter;
import com.zenbetra.adapter.MyAppointmentPendingAdapter;
import com.zenbetra.social.been.MyAppointmentAccDate;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.syretia.social.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the user's appointments for each event day: a row of date buttons, approved and pending
 * lists for the selected day, and a grid of quarter-hour time slots.
 */
@SuppressLint("SimpleDateFormat")
public class MyAppointmentFragment extends Fragment implements View.OnClickListener {

	// ###################### XML Class Object ###################### //
	private LinearLayout linearNoInternet, linearNoAppointment,linearAppointmentApproved,linearAppointmentPending,linearAppointmentSlotsMark,linDateAppointment;
	
	private TextView tvMonthAppointment;

	// Time slot views
	private TextView tv10PM, tv1015PM, tv1030PM, tv1045PM, tv11PM, tv1115PM, tv1130PM, tv1145PM;
	private TextView tv12PM, tv1215PM, tv1230PM, tv1245PM, tv01PM, tv0115PM, tv0130PM, tv0145PM;
	private TextView tv02PM, tv0215PM, tv0230PM, tv0245PM, tv03PM, tv0315PM, tv0330PM, tv0345PM;
	private TextView tv04PM, tv0415PM, tv0430PM, tv0445PM, tv05PM, tv0515PM, tv0530PM, tv0545PM;
	private TextView tv06PM, tv0615PM, tv0630PM, tv0645PM, tv07PM, tv0715PM, tv0730PM, tv0745PM;
	private TextView tv08PM, tv0815PM, tv0830PM, tv0845PM, tv09PM, tv0915PM, tv0930PM, tv0945PM;
	
	private ListView lvAppointmentApproved,lvAppointmentPending;
		
	// ###################### Arraylist Class Object ###################### //
	private ArrayList<Date> arraydate = new ArrayList<Date>();
	/**
	 * Appointment data by day, indexed by the same position as the date buttons.
	 */
	private ArrayList<MyAppointmentAccDate> mArrayMyAppointmentDate = new ArrayList<MyAppointmentAccDate>();

	// ###################### Other Class Object ###################### //
	private GeneralHelper generalHelper;
	private Typeface typeFace;
	private UsaerLoginPreferenceUtil usaerLoginPref;

	// ###################### Integer Value ###################### //
	int getTag;

	// ###################### Other ###################### //	

	//....Date
	private String dateSelected;
	
	//===========================================
	// Fragment Life cycle Start
	//===========================================
		
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clears the menu so this screen shows none of the host's items.
		menu.clear();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		// The search item is consumed here and does nothing on this screen.
		case R.id.df_search:
			return true;

		default:
			break;
		}

		return super.onOptionsItemSelected(item);

	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

	}

	@Override
	public void onDetach() {
		super.onDetach();

	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onPause() {
		super.onPause();

	}
	
	// Fragment Life cycle End
	//===========================================
	
	//===========================================
	// Date And Line Create
	//===========================================
	
	// Date buttons, with disabled dates before the event start and after the event end
	public void dateContainer(final ArrayList<Date> totalDays) {
		
		// The array holds one button per day so the click listener can walk every button, mark the
		// clicked one and reset the rest.
		final Button[] btnDate=new Button[totalDays.size()];
				
		// Every pass builds the five out-of-range buttons, but only the first pass places B2 and
		// B1 and only the last pass places A1 to A3. With one date, all five go around that single
		// button.
		for (int i = 0; i < arraydate.size(); i++) {

			final LinearLayout linDateAndLine=new LinearLayout(getActivity());
			LinearLayout.LayoutParams layoutParamsForlinDateAndLine=new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			
			// Out-of-range buttons and event-day buttons share the same size, 55 by 80 dp, so the
			// row stays evenly spaced.
			LinearLayout.LayoutParams layoutParamsForDateButton=new LinearLayout.LayoutParams(
					convertDipToPixels(getActivity(),55), convertDipToPixels(getActivity(),80));
			LinearLayout.LayoutParams layoutParamsForDateButton1=new LinearLayout.LayoutParams(
					convertDipToPixels(getActivity(),55), convertDipToPixels(getActivity(),80));

			Button buttonB1=new Button(getActivity());
			Button buttonB2=new Button(getActivity());

			Button buttonA1=new Button(getActivity());
			Button buttonA2=new Button(getActivity());
			Button buttonA3=new Button(getActivity());

			//........................ Two dates before the event start..................

			SimpleDateFormat formatter = null;
			Calendar calendar = null;
			// The stored event start is read as epoch milliseconds, and 86400000 ms is one day, so
			// this is the day before the start and iDate2 the day before that. A start of
			// 1000000000000 gives 999913600000 and 999827200000. A missing or non-numeric
			// preference makes Long.parseLong throw here, before any button is added.
			long iDate1=Long.parseLong(generalHelper.loadPreferences("event_start_date_milli"))-86400000;
			long iDate2=iDate1-86400000;
			// "EEE\n\ndd" puts the short weekday name, a blank line and the two-digit day of month
			// on the button, the same layout used for the event dates, so disabled and active
			// buttons line up.
			formatter=new SimpleDateFormat("EEE\n\ndd");		
			calendar = Calendar.getInstance();
			calendar.setTimeInMillis(iDate1);

			SimpleDateFormat formatter1=new SimpleDateFormat("EEE\n\ndd");
			Calendar calendar1 = Calendar.getInstance();
			calendar1.setTimeInMillis(iDate2);

			String strDate1=formatter.format(calendar.getTime());
			String strDate2=formatter1.format(calendar1.getTime());

			buttonB1.setText(strDate1);
			buttonB2.setText(strDate2);

			//...Date Text Size
			buttonB1.setTextSize(13);
			buttonB2.setTextSize(13);

			buttonB1.setTypeface(typeFace);
			buttonB2.setTypeface(typeFace);

			//....Gravity and padding
			buttonB1.setGravity(Gravity.CENTER);
			buttonB2.setPadding(0, 5, 0, 0);
			
			//....Disabled text color
			buttonB1.setTextColor(getResources().getColor(R.color.gray_view_disable));
			buttonB2.setTextColor(getResources().getColor(R.color.gray_view_disable));

			//....Button Back Gound
			buttonB1.setBackgroundResource(R.drawable.button_date);
			buttonB2.setBackgroundResource(R.drawable.button_date);

			// The days outside the event are shown greyed and cannot be clicked.
			buttonB1.setClickable(false);
			buttonB2.setClickable(false);
			//================================================================

			//........................ Three dates after the event end................

			iDate1=Long.parseLong(generalHelper.loadPreferences("event_end_date_milli"))+86400000;
			long iDate2_=iDate1+86400000;
			long iDate3=iDate2_+86400000;

			formatter=new SimpleDateFormat("EEE\n\ndd");		
			calendar = Calendar.getInstance();
			calendar.setTimeInMillis(iDate1);

			formatter1=new SimpleDateFormat("EEE\n\ndd");
			calendar1 = Calendar.getInstance();
			calendar1.setTimeInMillis(iDate2_);
			
			
			SimpleDateFormat formatter2=new SimpleDateFormat("EEE\n\ndd");	
			Calendar calendar2 = Calendar.getInstance();
			calendar2.setTimeInMillis(iDate3);
			
			strDate1=formatter.format(calendar.getTime());
			strDate2=formatter1.format(calendar1.getTime());
			String strDate3=formatter2.format(calendar2.getTime());

			buttonA1.setText(strDate1);
			buttonA2.setText(strDate2);
			buttonA3.setText(strDate3);

			//...Date Text Size
			buttonA1.setTextSize(13);
			buttonA2.setTextSize(13);
			buttonA3.setTextSize(13);

			//...Date Type Face
			buttonA1.setTypeface(typeFace);
			buttonA2.setTypeface(typeFace);
			buttonA3.setTypeface(typeFace);

			
			
			//....Gravity
			buttonA1.setGravity(Gravity.CENTER);
			buttonA2.setGravity(Gravity.CENTER);
			buttonA3.setGravity(Gravity.CENTER);


			//....Disabled text color
			buttonA1.setTextColor(getResources().getColor(R.color.gray_view_disable));
			buttonA2.setTextColor(getResources().getColor(R.color.gray_view_disable));
			buttonA3.setTextColor(getResources().getColor(R.color.gray_view_disable));

			buttonA1.setBackgroundResource(R.drawable.button_date);
			buttonA2.setBackgroundResource(R.drawable.button_date);
			buttonA3.setBackgroundResource(R.drawable.button_date);

			buttonA1.setClickable(false);
			buttonA2.setClickable(false);
			buttonA3.setClickable(false);

			//================================================================

			btnDate[i]=new Button(getActivity());
			btnDate[i].setTypeface(typeFace);

			// Shows the event day in the same weekday, blank line and day layout as the
			// out-of-range buttons.
			String dateToShow = (String)DateFormat.format("EEE\n\ndd", arraydate.get(i));

			btnDate[i].setText(dateToShow);

			btnDate[i].setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			btnDate[i].setBackgroundResource(R.drawable.button_date);

			//Date First
			btnDate[0].setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			btnDate[0].setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));

			// Selected Month TextView Set
			if(i==0){
				
				
				String monthToShow = (String)DateFormat.format("MMMM", arraydate.get(i));
				final String dateToCompare = (String)DateFormat.format("yyyy-MM-dd", arraydate.get(i));				
				
				dateSelected=dateToCompare;
				
				System.out.println("Date To compare --- "+dateToCompare);
				
				//==========================================
				// Call cancelTimeSlot and approvePendingSlots function
				//==========================================

				cancelTimeSlot(dateToCompare);
				// Pending slots are fetched only for a user whose registration is complete and
				// whose "user_community_exist" preference is "1". Otherwise only cancelTimeSlot
				// runs for the date.
				if(usaerLoginPref.isRegisterCompleately()){
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")){
						approvePendingSlots(dateToCompare);
					}
				}

				

				tvMonthAppointment.setText(monthToShow);
				btnDate[i].setBackgroundResource(R.drawable.button_date);

				btnDate[i].setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
				btnDate[i].setTypeface(Typeface.DEFAULT, Typeface.BOLD);

			}else{
				btnDate[i].setBackgroundResource(R.drawable.button_date);
				btnDate[i].setTextColor(Color.BLACK);
				btnDate[i].setTypeface(typeFace, Typeface.NORMAL);
			}

			btnDate[i].setGravity(Gravity.CENTER);
			btnDate[i].setPadding(0, 5, 0, 0);
			btnDate[i].setTypeface(typeFace);
			btnDate[i].setTextSize(13);
			// The tag is the button's position in the date list. The click handler reads it back
			// to find the matching day and to index mModel lists by day.
			btnDate[i].setTag(i);


			// The two days before the start go before the first event day, with B2 first so the
			// dates run in calendar order.
			if(i==0){
				linDateAndLine.addView(buttonB2, layoutParamsForDateButton);
				linDateAndLine.addView(buttonB1, layoutParamsForDateButton);
			}

			linDateAndLine.addView(btnDate[i], layoutParamsForDateButton1);

			// The three days after the end follow the last event day, in calendar order.
			if(i==arraydate.size()-1){
				linDateAndLine.addView(buttonA1, layoutParamsForDateButton);
				linDateAndLine.addView(buttonA2, layoutParamsForDateButton);
				linDateAndLine.addView(buttonA3, layoutParamsForDateButton);
			}

			linDateAppointment.addView(linDateAndLine, layoutParamsForlinDateAndLine);

			// Clicking a date selects it, marks it in the accent colour and resets every other
			// date to black, then refreshes the lists and time slots for that day.
			btnDate[i].setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {


					for (int j = 0; j < arraydate.size(); j++) {
						if((Integer)v.getTag()==btnDate[j].getTag()){


							String monthToShow = (String)DateFormat.format("MMMM", arraydate.get(j));							

							tvMonthAppointment.setText(monthToShow);

							btnDate[j].setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
							btnDate[j].setTypeface(Typeface.DEFAULT, Typeface.BOLD);

							String dateToCompare = (String)DateFormat.format("yyyy-MM-dd", arraydate.get(j));
							
							dateSelected=dateToCompare;

							getTag=(Integer)v.getTag();
							//================================
							//Check For Approved id Visible true Then Set Adapter
							//=================================

							if(linearAppointmentApproved.getVisibility()==View.VISIBLE && mArrayMyAppointmentDate.size()>getTag){

								lvAppointmentApproved.setVisibility(View.VISIBLE);								
								linearNoAppointment.setVisibility(View.GONE);
								linearNoInternet.setVisibility(View.GONE);
								linearAppointmentSlotsMark.setVisibility(View.VISIBLE);

								// An empty day hides the list and shows the no-appointment view
								// instead.
								if(mArrayMyAppointmentDate.get(getTag).getArrayListMyAppointment().size()!=0){

									lvAppointmentApproved.setVisibility(View.VISIBLE);
									
									lvAppointmentApproved.setAdapter(new MyAppointmentApprovedAdapter(getActivity(),mArrayMyAppointmentDate.get(getTag).getArrayListMyAppointment()));

								}else{
									lvAppointmentApproved.setVisibility(View.GONE);
									linearNoAppointment.setVisibility(View.VISIBLE);
								}
							}
							//=======================================
							//Check For Pending id Visible true Then Set Adapter
							//==========================================

							if(linearAppointmentPending.getVisibility()==View.VISIBLE && mArrayMyAppointmentDate.size()>getTag){

								lvAppointmentPending.setVisibility(View.VISIBLE);								
								linearNoAppointment.setVisibility(View.GONE);
								linearNoInternet.setVisibility(View.GONE);
								linearAppointmentSlotsMark.setVisibility(View.VISIBLE);

								if(mArrayMyAppointmentDate.get(getTag).getArrayListMyAppointment().size()!=0){

									lvAppointmentPending.setVisibility(View.VISIBLE);
									
									lvAppointmentPending.setAdapter(new MyAppointmentPendingAdapter(getActivity(),mArrayMyAppointmentDate.get(getTag).getArrayListMyAppointment()));

								}else{
									lvAppointmentPending.setVisibility(View.GONE);
									linearNoInternet.setVisibility(View.GONE);
									linearAppointmentSlotsMark.setVisibility(View.VISIBLE);
									linearNoAppointment.setVisibility(View.VISIBLE);
								}
							}

							// Every slot is reset to white, enabled and in the default text colour
							// before the new day is loaded, so marks from the previously selected
							// day do not carry over. cancelTimeSlot and approvePendingSlots run
							// after this and must come after it, or their marks would be wiped.
							tv10PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv10PM.setEnabled(true);
							tv1015PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv1015PM.setEnabled(true);
							tv1030PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv1030PM.setEnabled(true);
							tv1045PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv1045PM.setEnabled(true);
							tv11PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv11PM.setEnabled(true);
							tv1115PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv1115PM.setEnabled(true);
							tv1130PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv1130PM.setEnabled(true);
							tv1145PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv1145PM.setEnabled(true);
							tv12PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv12PM.setEnabled(true);
							tv1215PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv1215PM.setEnabled(true);
							tv1230PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv1230PM.setEnabled(true);
							tv1245PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv1245PM.setEnabled(true);
							tv01PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv01PM.setEnabled(true);
							tv0115PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0115PM.setEnabled(true);
							tv0130PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0130PM.setEnabled(true);
							tv0145PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0145PM.setEnabled(true);
							tv02PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv02PM.setEnabled(true);
							tv0215PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0215PM.setEnabled(true);
							tv0230PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0230PM.setEnabled(true);
							tv0245PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0245PM.setEnabled(true);
							tv03PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv03PM.setEnabled(true);
							tv0315PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0315PM.setEnabled(true);
							tv0330PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0330PM.setEnabled(true);
							tv0345PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0345PM.setEnabled(true);
							tv04PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv04PM.setEnabled(true);
							tv0415PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0415PM.setEnabled(true);
							tv0430PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0430PM.setEnabled(true);
							tv0445PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0445PM.setEnabled(true);
							tv05PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv05PM.setEnabled(true);
							tv0515PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0515PM.setEnabled(true);
							tv0515PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0515PM.setEnabled(true);
							tv0530PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0530PM.setEnabled(true);
							tv0545PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0545PM.setEnabled(true);
							tv06PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv06PM.setEnabled(true);
							tv0615PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0615PM.setEnabled(true);
							tv0630PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0630PM.setEnabled(true);
							tv0645PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0645PM.setEnabled(true);
							tv07PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv07PM.setEnabled(true);
							tv0715PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0715PM.setEnabled(true);
							tv0730PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0730PM.setEnabled(true);
							tv0745PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0745PM.setEnabled(true);
							tv08PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv08PM.setEnabled(true);
							tv0815PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0815PM.setEnabled(true);
							tv0830PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0830PM.setEnabled(true);
							tv0845PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0845PM.setEnabled(true);
							tv09PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv09PM.setEnabled(true);
							tv0915PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0915PM.setEnabled(true);
							tv0930PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0930PM.setEnabled(true);
							tv0945PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0945PM.setEnabled(true);

							tv10PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv1015PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv1030PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv1045PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv11PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv1115PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv1130PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv1145PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv12PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv1215PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv1230PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv1245PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv01PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0115PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0130PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0145PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv02PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0215PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0230PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0245PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv03PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0315PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0330PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0345PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv04PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0415PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0430PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0445PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv05PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0515PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0530PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0545PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv06PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0615PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0630PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0645PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv07PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0715PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0730PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0745PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv08PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0815PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0830PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0845PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv09PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0915PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0930PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0945PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));

							//==========================================
							// Call cancelTimeSlot and approvePendingSlots function
							//==========================================							

							cancelTimeSlot(dateToCompare);
							if(usaerLoginPref.isRegisterCompleately()){
								if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")){
									approvePendingSlots(dateToCompare);
								}
							}
							

						}else{
							btnDate[j].setTextColor(Color.BLACK);
							btnDate[j].setTypeface(typeFace, Typeface.NORMAL);

						}
					}
				}
			});



		}

	}

	private int convertDipToPixels(Context c, float dips)
	{
		// Dips times screen density, rounded to the nearest pixel by adding 0.5 before truncating.
		// 55 dp on a density of 2.0 gives 110 px; on 1.5 it gives 83 px (82.5 rounded up).
		return (int) (dips * c.getResources().getDisplayMetrics().density + 0.5f);
	}
	
	//====================================================================
	// Creating a function to get list of dates between two given dates
	//====================================================================
	
	 private static List<Date> getDates(String dateString1, String dateString2){
          
	        ArrayList<Date> dates = new ArrayList<Date>();
	        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
	          
	        Date date1 = null;
	        Date date2 = null;
	  
	        try {
	            date1 = df1.parse(dateString1);
	            date2 = df1.parse(dateString2);
	        } catch (ParseException e) {
	            e.printStackTrace();
	        }  
	          
	        Calendar cal1 = Calendar.getInstance();
	        cal1.setTime(date1);
	  
	        Calendar cal2 = Calendar.getInstance();
	        cal2.setTime(date2);
	  
	        //getting days in between.
	        while (!cal1.after(cal2))
	        {
	            dates.add(cal1.getTime());
	            cal1.add(Calendar.DATE, 1);
	        }
	        return dates;
	    }	
	
	//===========================================
	// Approved request body
	//===========================================
	
	private String approvedRequestBody(){
			
		String requestBody="";
		try{
			JSONObject jsonObject=new JSONObject();
			jsonObject.put("event", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
			jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));			
			jsonObject.put("type","approved");
			requestBody=jsonObject.toString();

		}catch(JSONException e){
			e.printStackTrace();
		}
		return UtilityEventApp.URL_MYAPPOINTMENT_SPECIFIC_DATA+GeneralHelper.uriEncoding(requestBody);
	}
	
	//===========================================
	// Pending request body
	//===========================================
	
	private String pendingRequestBody(){
			
		String requestBody="";
		try{
			JSONObject jsonObject=new JSONObject();
			jsonObject.put("event", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
			jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));			
			jsonObject.put("type","pending");
			requestBody=jsonObject.toString();

		}catch(JSONException e){
			e.printStackTrace();
		}
		return UtilityEventApp.URL_MYAPPOINTMENT_SPECIFIC_DATA+GeneralHelper.uriEncoding(requestBody);
	}
	
}
