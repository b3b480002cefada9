package com.zenbetra.fragments;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbetra.adapter.MyAppointmentApprovedAdapter;
import com.zenbetra.adapter.MyAppointmentPendingAdapter;
import com.zenbetra.social.been.MyAppointmentAccDate;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.quabelix.social.async.MyAppointmentListAsync;
import com.syretia.social.R;
import java.util.ArrayList;

/**
 * Suppresses the lint warning about SimpleDateFormat being built without an explicit locale for
 * the whole class.
 */
@SuppressLint("SimpleDateFormat")
public class MyAppointmentFragment extends Fragment implements View.OnClickListener
{
	/**
	 * One view per quarter-hour slot. Each view's text is both the slot label sent to the open and
	 * cancel tasks and the prefix of its preference key.
	 */
	private TextView tv01PM,tv0115PM,tv0130PM,tv0145PM,tv02PM,tv0215PM,tv0230PM,tv0245PM,tv03PM,tv0315PM,tv0330PM,tv0345PM,
	tv04PM,tv0415PM,tv0430PM,tv0445PM,tv05PM,tv0515PM,tv0530PM,tv0545PM,tv06PM,tv0615PM,tv0630PM,tv0645PM,
	tv07PM,tv0715PM,tv0730PM,tv0745PM,tv08PM,tv0815PM,tv0830PM,tv0845PM,tv09PM,tv0915PM,tv0930PM,tv0945PM,
	tv10PM,tv1015PM,tv1030PM,tv1045PM,tv11PM,tv1115PM,tv1130PM,tv1145PM,tv12PM,tv1215PM,tv1230PM,tv1245PM;
	
	private Button btnAppointment,btnPending,btnSlots;
	private ListView lvAppointmentApproved,lvAppointmentPending;
	private LinearLayout linearNoAppointment;
	private GeneralHelper generalHelper;
	private SharedPreferences preference;
	private UsaerLoginPreferenceUtil usaerLoginPref;
	/**
	 * Appended to a slot's label to form that slot's preference key, so each slot is flagged per
	 * date. If this is still null, Java string concatenation appends the text "null" and the
	 * lookup silently falls back to false.
	 */
	private String dateSelected;
	private LinearLayout linearNoInternet;
	private LinearLayout linearAppointmentApproved,linearAppointmentPending;
	private LinearLayout linearAppointmentSlots,linearAppointmentSlotsMark;
	/**
	 * Cached result shared by the Appointment and Pending tabs. While it is null, each tab goes
	 * straight to a network fetch.
	 */
	private ArrayList<MyAppointmentAccDate> appointmentAccDate;
	/**
	 * Starts as an empty list and is later replaced by a reference to appointmentAccDate, not a
	 * copy.
	 */
	private ArrayList<MyAppointmentAccDate> mArrayMyAppointmentDate=new ArrayList<MyAppointmentAccDate>();

	
	/**
	 * Handles every clickable view in the layout: the 48 slot views and the three tab buttons.
	 */
	@Override
	public void onClick(View v)
	{
		// A slot flagged in preferences for the selected date is reopened; any other slot is cancelled.
		switch (v.getId()) 
		{
		// Every slot case follows the same steps. Read the per-date flag, then check login, then
		// check community membership. Only then start the open or cancel task and recolour the
		// slot.
		case R.id.tv12PM:
			// Boolean.valueOf boxes the result and the if unboxes it again, so this behaves as a
			// plain boolean check. A key that was never written reads as false, which sends the
			// slot to the cancel path.
			if(Boolean.valueOf(preference.getBoolean(tv12PM.getText().toString()+dateSelected, false)))
			{
				// The login check runs before the community check, so a user who is not logged in
				// never sees the join-community message.
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					// The community flag must equal "1", ignoring case. Any other stored value,
					// including an empty string, counts as not joined.
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						// The label text passed here is the same text used to build the preference
						// key above. Changing a slot's label changes both the server request and
						// the key lookup.
						new OpenMeetingSlotsAsync(getActivity(), tv12PM.getText().toString()).execute();
						// White marks the slot as open. The colour is set as soon as the task
						// starts, without waiting for its result.
						tv12PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						// The community message uses LENGTH_LONG and the login message uses
						// LENGTH_SHORT. Every case keeps this split.
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				// Same two gates as the open path, in the same order.
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						// Cancelling uses the same label text that the open path would send for
						// this slot.
						new CancelMeetingSlotsAsync(getActivity(), tv12PM.getText().toString()).execute();
						// The cancel_slot colour marks the slot as cancelled. Like the open path,
						// it is set before the task finishes.
						tv12PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			// Without this break, control falls into the next slot's case and acts on that slot
			// too.
			break;

		// Same steps as the tv12PM case, applied to tv1215PM.
		case R.id.tv1215PM:
			if(Boolean.valueOf(preference.getBoolean(tv1215PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv1215PM.getText().toString()).execute();
						tv1215PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv1215PM.getText().toString()).execute();
						tv1215PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv1230PM.
		case R.id.tv1230PM:
			if(Boolean.valueOf(preference.getBoolean(tv1230PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv1230PM.getText().toString()).execute();
						tv1230PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv1230PM.getText().toString()).execute();
						tv1230PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv1245PM.
		case R.id.tv1245PM:
			if(Boolean.valueOf(preference.getBoolean(tv1245PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv1245PM.getText().toString()).execute();
						tv1245PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv1245PM.getText().toString()).execute();
						tv1245PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv10PM. The cases are not in label order, but
		// switch order does not matter because each id matches exactly one case.
		case R.id.tv10PM:
			if(Boolean.valueOf(preference.getBoolean(tv10PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv10PM.getText().toString()).execute();
						tv10PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv10PM.getText().toString()).execute();
						tv10PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv1015PM.
		case R.id.tv1015PM:
			if(Boolean.valueOf(preference.getBoolean(tv1015PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv1015PM.getText().toString()).execute();
						tv1015PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv1015PM.getText().toString()).execute();
						tv1015PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv1030PM.
		case R.id.tv1030PM:
			if(Boolean.valueOf(preference.getBoolean(tv1030PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv1030PM.getText().toString()).execute();
						tv1030PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv1030PM.getText().toString()).execute();
						tv1030PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv1045PM.
		case R.id.tv1045PM:
			if(Boolean.valueOf(preference.getBoolean(tv1045PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv1045PM.getText().toString()).execute();
						tv1045PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv1045PM.getText().toString()).execute();
						tv1045PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv11PM.
		case R.id.tv11PM:
			if(Boolean.valueOf(preference.getBoolean(tv11PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv11PM.getText().toString()).execute();
						tv11PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv11PM.getText().toString()).execute();
						tv11PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv1115PM.
		case R.id.tv1115PM:
			if(Boolean.valueOf(preference.getBoolean(tv1115PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv1115PM.getText().toString()).execute();
						tv1115PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv1115PM.getText().toString()).execute();
						tv1115PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv1130PM.
		case R.id.tv1130PM:
			if(Boolean.valueOf(preference.getBoolean(tv1130PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv1130PM.getText().toString()).execute();
						tv1130PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv1130PM.getText().toString()).execute();
						tv1130PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv1145PM.
		case R.id.tv1145PM:
			if(Boolean.valueOf(preference.getBoolean(tv1145PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv1145PM.getText().toString()).execute();
						tv1145PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv1145PM.getText().toString()).execute();
						tv1145PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv01PM.
		case R.id.tv01PM:
			if(Boolean.valueOf(preference.getBoolean(tv01PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv01PM.getText().toString()).execute();
						tv01PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv01PM.getText().toString()).execute();
						tv01PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0115PM.
		case R.id.tv0115PM:
			if(Boolean.valueOf(preference.getBoolean(tv0115PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0115PM.getText().toString()).execute();
						tv0115PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0115PM.getText().toString()).execute();
						tv0115PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0130PM.
		case R.id.tv0130PM:
			if(Boolean.valueOf(preference.getBoolean(tv0130PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0130PM.getText().toString()).execute();
						tv0130PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0130PM.getText().toString()).execute();
						tv0130PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0145PM.
		case R.id.tv0145PM:
			if(Boolean.valueOf(preference.getBoolean(tv0145PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0145PM.getText().toString()).execute();
						tv0145PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0145PM.getText().toString()).execute();
						tv0145PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv02PM.
		case R.id.tv02PM:
			if(Boolean.valueOf(preference.getBoolean(tv02PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv02PM.getText().toString()).execute();
						tv02PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv02PM.getText().toString()).execute();
						tv02PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0215PM.
		case R.id.tv0215PM:
			if(Boolean.valueOf(preference.getBoolean(tv0215PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0215PM.getText().toString()).execute();
						tv0215PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0215PM.getText().toString()).execute();
						tv0215PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0230PM.
		case R.id.tv0230PM:
			if(Boolean.valueOf(preference.getBoolean(tv0230PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0230PM.getText().toString()).execute();
						tv0230PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0230PM.getText().toString()).execute();
						tv0230PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0245PM.
		case R.id.tv0245PM:
			if(Boolean.valueOf(preference.getBoolean(tv0245PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0245PM.getText().toString()).execute();
						tv0245PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0245PM.getText().toString()).execute();
						tv0245PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv03PM.
		case R.id.tv03PM:
			if(Boolean.valueOf(preference.getBoolean(tv03PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv03PM.getText().toString()).execute();
						tv03PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv03PM.getText().toString()).execute();
						tv03PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0315PM.
		case R.id.tv0315PM:
			if(Boolean.valueOf(preference.getBoolean(tv0315PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0315PM.getText().toString()).execute();
						tv0315PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0315PM.getText().toString()).execute();
						tv0315PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0330PM.
		case R.id.tv0330PM:
			if(Boolean.valueOf(preference.getBoolean(tv0330PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0330PM.getText().toString()).execute();
						tv0330PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0330PM.getText().toString()).execute();
						tv0330PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0345PM.
		case R.id.tv0345PM:
			if(Boolean.valueOf(preference.getBoolean(tv0345PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0345PM.getText().toString()).execute();
						tv0345PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0345PM.getText().toString()).execute();
						tv0345PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv04PM.
		case R.id.tv04PM:
			if(Boolean.valueOf(preference.getBoolean(tv04PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv04PM.getText().toString()).execute();
						tv04PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv04PM.getText().toString()).execute();
						tv04PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0415PM.
		case R.id.tv0415PM:
			if(Boolean.valueOf(preference.getBoolean(tv0415PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0415PM.getText().toString()).execute();
						tv0415PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0415PM.getText().toString()).execute();
						tv0415PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0430PM.
		case R.id.tv0430PM:
			if(Boolean.valueOf(preference.getBoolean(tv0430PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0430PM.getText().toString()).execute();
						tv0430PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0430PM.getText().toString()).execute();
						tv0430PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0445PM.
		case R.id.tv0445PM:
			if(Boolean.valueOf(preference.getBoolean(tv0445PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0445PM.getText().toString()).execute();
						tv0445PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0445PM.getText().toString()).execute();
						tv0445PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv05PM.
		case R.id.tv05PM:
			if(Boolean.valueOf(preference.getBoolean(tv05PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv05PM.getText().toString()).execute();
						tv05PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv05PM.getText().toString()).execute();
						tv05PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0515PM.
		case R.id.tv0515PM:
			if(Boolean.valueOf(preference.getBoolean(tv0515PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0515PM.getText().toString()).execute();
						tv0515PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0515PM.getText().toString()).execute();
						tv0515PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0530PM.
		case R.id.tv0530PM:
			if(Boolean.valueOf(preference.getBoolean(tv0530PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0530PM.getText().toString()).execute();
						tv0530PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0530PM.getText().toString()).execute();
						tv0530PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0545PM.
		case R.id.tv0545PM:
			if(Boolean.valueOf(preference.getBoolean(tv0545PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0545PM.getText().toString()).execute();
						tv0545PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0545PM.getText().toString()).execute();
						tv0545PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv06PM.
		case R.id.tv06PM:
			if(Boolean.valueOf(preference.getBoolean(tv06PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv06PM.getText().toString()).execute();
						tv06PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv06PM.getText().toString()).execute();
						tv06PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0615PM.
		case R.id.tv0615PM:
			if(Boolean.valueOf(preference.getBoolean(tv0615PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0615PM.getText().toString()).execute();
						tv0615PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0615PM.getText().toString()).execute();
						tv0615PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0630PM.
		case R.id.tv0630PM:
			if(Boolean.valueOf(preference.getBoolean(tv0630PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0630PM.getText().toString()).execute();
						tv0630PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0630PM.getText().toString()).execute();
						tv0630PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0645PM.
		case R.id.tv0645PM:
			if(Boolean.valueOf(preference.getBoolean(tv0645PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0645PM.getText().toString()).execute();
						tv0645PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0645PM.getText().toString()).execute();
						tv0645PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv07PM.
		case R.id.tv07PM:
			if(Boolean.valueOf(preference.getBoolean(tv07PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv07PM.getText().toString()).execute();
						tv07PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv07PM.getText().toString()).execute();
						tv07PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0715PM.
		case R.id.tv0715PM:
			if(Boolean.valueOf(preference.getBoolean(tv0715PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0715PM.getText().toString()).execute();
						tv0715PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0715PM.getText().toString()).execute();
						tv0715PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0730PM.
		case R.id.tv0730PM:
			if(Boolean.valueOf(preference.getBoolean(tv0730PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0730PM.getText().toString()).execute();
						tv0730PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0730PM.getText().toString()).execute();
						tv0730PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0745PM.
		case R.id.tv0745PM:
			if(Boolean.valueOf(preference.getBoolean(tv0745PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0745PM.getText().toString()).execute();
						tv0745PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0745PM.getText().toString()).execute();
						tv0745PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv08PM.
		case R.id.tv08PM:
			if(Boolean.valueOf(preference.getBoolean(tv08PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv08PM.getText().toString()).execute();
						tv08PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv08PM.getText().toString()).execute();
						tv08PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0815PM.
		case R.id.tv0815PM:
			if(Boolean.valueOf(preference.getBoolean(tv0815PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0815PM.getText().toString()).execute();
						tv0815PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0815PM.getText().toString()).execute();
						tv0815PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0830PM.
		case R.id.tv0830PM:
			if(Boolean.valueOf(preference.getBoolean(tv0830PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0830PM.getText().toString()).execute();
						tv0830PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0830PM.getText().toString()).execute();
						tv0830PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0845PM.
		case R.id.tv0845PM:
			if(Boolean.valueOf(preference.getBoolean(tv0845PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0845PM.getText().toString()).execute();
						tv0845PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0845PM.getText().toString()).execute();
						tv0845PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv09PM.
		case R.id.tv09PM:
			if(Boolean.valueOf(preference.getBoolean(tv09PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv09PM.getText().toString()).execute();
						tv09PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv09PM.getText().toString()).execute();
						tv09PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0915PM.
		case R.id.tv0915PM:
			if(Boolean.valueOf(preference.getBoolean(tv0915PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0915PM.getText().toString()).execute();
						tv0915PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0915PM.getText().toString()).execute();
						tv0915PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0930PM.
		case R.id.tv0930PM:
			if(Boolean.valueOf(preference.getBoolean(tv0930PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0930PM.getText().toString()).execute();
						tv0930PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0930PM.getText().toString()).execute();
						tv0930PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same steps as the tv12PM case, applied to tv0945PM.
		case R.id.tv0945PM:
			if(Boolean.valueOf(preference.getBoolean(tv0945PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0945PM.getText().toString()).execute();
						tv0945PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0945PM.getText().toString()).execute();
						tv0945PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Tab switch. Exactly one of the three content panels is left visible, and the
		// no-appointment and slot-legend panels are hidden.
		case R.id.btnAppointment:
			linearAppointmentApproved.setVisibility(View.VISIBLE);
			linearAppointmentPending.setVisibility(View.GONE);
			linearAppointmentSlots.setVisibility(View.GONE);
			linearNoAppointment.setVisibility(View.GONE);
			linearAppointmentSlotsMark.setVisibility(View.GONE);
			
			// A colour resource is loaded as a drawable so it can be used as a flat button
			// background.
			btnAppointment.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_selected));
			btnPending.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));
			btnSlots.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));
			
			// Text colours are the reverse of the backgrounds. The selected tab takes the
			// unselected colour as its text colour, and the other tabs take the selected colour,
			// which keeps text readable on either background.
			btnAppointment.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_unselected));
			btnPending.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
			btnSlots.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
			// The connection is checked before touching cached data, so the no-internet panel is
			// shown even when a cached list exists.
			if (InternetReachability.hasConnection(getActivity())) 
			{

				// When cached data exists, it is shown at once and a fresh request still goes out.
				// The result comes back through appointmentInterface.
				if (appointmentAccDate!=null) 
				{
					// Assigns a reference, so both fields now point to the same list.
					mArrayMyAppointmentDate=appointmentAccDate;
					if (mArrayMyAppointmentDate!=null) 
					{
						// Only the first date group's appointments are listed, so the cached list
						// must hold at least one entry.
						lvAppointmentApproved.setAdapter(new MyAppointmentApprovedAdapter(getActivity(), mArrayMyAppointmentDate.get(0).getArrayListMyAppointment()));
						new MyAppointmentListAsync(getActivity(),approvedRequestBody(),appointmentInterface).execute();

					}
					
				}
				else
				{
					// With no cache, nothing is shown until the request returns through
					// appointmentInterface.
					new MyAppointmentListAsync(getActivity(),approvedRequestBody(),appointmentInterface).execute();
				}
			}
			else
			{

				// Both lists are hidden and the no-internet panel is shown in their place, in
				// addition to the standard connection error message.
				lvAppointmentApproved.setVisibility(View.GONE);
				lvAppointmentPending.setVisibility(View.GONE);
				linearNoInternet.setVisibility(View.VISIBLE);
				linearAppointmentSlotsMark.setVisibility(View.GONE);
				InternetReachability.showConnectionErrorMessage(getActivity());
			}
			break;

		// Mirrors the Appointment tab but shows the pending panel and requests pendingRequestBody
		// through appointmentInterfacePending.
		case R.id.btnPending:
			linearAppointmentApproved.setVisibility(View.GONE);
			linearAppointmentPending.setVisibility(View.VISIBLE);
			linearAppointmentSlots.setVisibility(View.GONE);
			linearNoAppointment.setVisibility(View.GONE);
			linearAppointmentSlotsMark.setVisibility(View.GONE);
			btnAppointment.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));
			btnPending.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_selected));
			btnSlots.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));
			
			// The same reversed text colours as the Appointment tab, this time highlighting
			// Pending.
			btnAppointment.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
			btnPending.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_unselected));
			btnSlots.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
			
			if (InternetReachability.hasConnection(getActivity())) 
			{
				// Shows cached data first and then refreshes, as in the Appointment tab. It also
				// relies on the first entry existing.
				if (appointmentAccDate!=null) 
				{
					mArrayMyAppointmentDate=appointmentAccDate;
					if (mArrayMyAppointmentDate!=null) 
					{
						lvAppointmentApproved.setAdapter(new MyAppointmentPendingAdapter(getActivity(), mArrayMyAppointmentDate.get(0).getArrayListMyAppointment()));
						new MyAppointmentListAsync(getActivity(),pendingRequestBody(),appointmentInterfacePending).execute();
					}
					
				}
				else
				{
					new MyAppointmentListAsync(getActivity(),pendingRequestBody(),appointmentInterfacePending).execute();
				}
			
			}
			else
			{
				lvAppointmentApproved.setVisibility(View.GONE);
				lvAppointmentPending.setVisibility(View.GONE);
				linearNoInternet.setVisibility(View.VISIBLE);
				linearAppointmentSlotsMark.setVisibility(View.GONE);
				InternetReachability.showConnectionErrorMessage(getActivity());
			}
			
			break;

		// The Slots tab starts no network request. It only changes visibility and colours.
		case R.id.btnSlots:
			linearAppointmentApproved.setVisibility(View.GONE);
			linearAppointmentPending.setVisibility(View.GONE);
			linearAppointmentSlots.setVisibility(View.VISIBLE);
			linearNoAppointment.setVisibility(View.GONE);
			
			// The slot legend is shown only when a connection is available.
			if (InternetReachability.hasConnection(getActivity())) 
			{
				linearAppointmentSlotsMark.setVisibility(View.VISIBLE);
			}
			else
			{
				linearAppointmentSlotsMark.setVisibility(View.GONE);
			}
			
			btnAppointment.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));
			btnPending.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));
			btnSlots.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_selected));
			
			btnAppointment.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
			btnPending.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
			btnSlots.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_unselected));
			
			break;

		// Clicks on any other view are ignored.
		default:
			break;
		}

	}
}
