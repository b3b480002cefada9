package com.zenbetra.fragments;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;
import com.syretia.social.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * The patterns below are fixed and independent of locale on purpose, so the lint warning about
 * SimpleDateFormat without an explicit locale is suppressed.
 */
@SuppressLint("SimpleDateFormat")
public class MyAppointmentFragment extends Fragment implements View.OnClickListener {

	/**
	 * One view per 15-minute slot, forty-eight in all, in display order. The labels they show, not
	 * these field names, decide which request a slot matches.
	 */
	private TextView tv10PM, tv1015PM, tv1030PM, tv1045PM;
	private TextView tv11PM, tv1115PM, tv1130PM, tv1145PM;
	private TextView tv12PM, tv1215PM, tv1230PM, tv1245PM;
	private TextView tv01PM, tv0115PM, tv0130PM, tv0145PM;
	private TextView tv02PM, tv0215PM, tv0230PM, tv0245PM;
	private TextView tv03PM, tv0315PM, tv0330PM, tv0345PM;
	private TextView tv04PM, tv0415PM, tv0430PM, tv0445PM;
	private TextView tv05PM, tv0515PM, tv0530PM, tv0545PM;
	private TextView tv06PM, tv0615PM, tv0630PM, tv0645PM;
	private TextView tv07PM, tv0715PM, tv0730PM, tv0745PM;
	private TextView tv08PM, tv0815PM, tv0830PM, tv0845PM;
	private TextView tv09PM, tv0915PM, tv0930PM, tv0945PM;

	/**
	 * Maps each full request entry ("<date> <time>") to its status. Only "1", ignoring case,
	 * counts as approved; any other value is shown as pending.
	 */
	private HashMap<String, String> approvedMap;
	/**
	 * Request entries as "<date> <HH:mm:ss>", matched against the slot labels by
	 * approvePendingSlots.
	 */
	private ArrayList<String> requestTime;

	// Colors and disables every slot on the given date that already has a request:
	// approved requests ("1") get the approved color, all others the pending color.
	private void approvePendingSlots(String dateToCompare) {
		// Entries are applied in list order and nothing here resets a slot. If two entries share a
		// date and time, the later one's status decides the final color. A slot already colored by
		// an earlier call keeps its color and stays disabled.
		for (int i = 0; i < requestTime.size(); i++) {

			// These are reset for every entry, so a failed parse cannot carry over the previous
			// entry's time.
			String stringTime = "", dateSplit = "", timeSplit = "";

			// Each entry is split on runs of whitespace into a date part and a time part, so
			// entries must read "<date> <HH:mm:ss>". An entry with no whitespace leaves splitted
			// with one element, and splitted[1] throws ArrayIndexOutOfBoundsException.
			String[] splitted = requestTime.get(i).split("\\s+");

			dateSplit = splitted[0];
			timeSplit = splitted[1];

			// kk reads hours 1 to 24, as in "13:15:00". A fresh formatter is built for each entry,
			// so no formatter state is shared between entries.
			SimpleDateFormat format1 = new SimpleDateFormat("kk:mm:ss");

			Date dateObj;
			try {
				dateObj = format1.parse(timeSplit);
				// Converts the 24-hour time into the label format shown on the slot views. For
				// example, "13:15:00" parses to 13:15 and formats as "01:15 PM", and "22:45:00"
				// becomes "10:45 PM". The hh pattern always pads to two digits, so slot labels
				// must read "01:15 PM", not "1:15 PM".
				stringTime = new SimpleDateFormat("hh:mm aa").format(dateObj)
						.replace("am", "AM").replace("pm", "PM");

			} catch (ParseException e) {
				// Parse errors are only printed. The method never throws for a bad time string; it
				// just skips coloring that entry.
				e.printStackTrace();
			}

			// Dates are compared as plain text, ignoring case, so dateToCompare must use exactly
			// the same format as the date part of each entry. Entries for other dates leave every
			// slot untouched.
			if (dateSplit.equalsIgnoreCase(dateToCompare)) {

				// A slot is matched purely by its displayed text. If a label's text changes, for
				// example by dropping the leading zero, it stops matching any request.
				if (tv10PM.getText().equals(stringTime)) {

					// Every entry in requestTime must have a key in approvedMap. A missing key
					// makes get return null, and equalsIgnoreCase on that throws
					// NullPointerException. The full original entry, date and time, is the key,
					// not the reformatted time.
					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						// Approved and pending slots differ only in background color. Both get
						// white text and are disabled, so a slot that already has a request of
						// either status cannot be clicked again.
						tv10PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.approved_slot));
						tv10PM.setTextColor(Color.WHITE);
						// Disabling the view keeps the click listener from firing for this slot.
						tv10PM.setEnabled(false);
					} else {
						tv10PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.pending_slot));
						tv10PM.setTextColor(Color.WHITE);
						tv10PM.setEnabled(false);
					}

				}

				// Each block below repeats the same test for one slot. Checks are independent ifs,
				// not else-ifs, so two slots with identical labels would both be marked.
				if (tv1015PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv1015PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv1015PM.setTextColor(Color.WHITE);
						tv1015PM.setEnabled(false);
					} else {
						tv1015PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv1015PM.setTextColor(Color.WHITE);
						tv1015PM.setEnabled(false);
					}

				}

				if (tv1030PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv1030PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv1030PM.setTextColor(Color.WHITE);
						tv1030PM.setEnabled(false);
					} else {
						tv1030PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv1030PM.setTextColor(Color.WHITE);
						tv1030PM.setEnabled(false);
					}

				}

				if (tv1045PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv1045PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv1045PM.setTextColor(Color.WHITE);
						tv1045PM.setEnabled(false);
					} else {
						tv1045PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv1045PM.setTextColor(Color.WHITE);
						tv1045PM.setEnabled(false);
					}

				}

				if (tv11PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv11PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv11PM.setTextColor(Color.WHITE);
						tv11PM.setEnabled(false);
					} else {
						tv11PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.pending_slot));
						tv11PM.setTextColor(Color.WHITE);
						tv11PM.setEnabled(false);
					}

				}

				if (tv1115PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv1115PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv1115PM.setTextColor(Color.WHITE);
						tv1115PM.setEnabled(false);
					} else {
						tv1115PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv1115PM.setTextColor(Color.WHITE);
						tv1115PM.setEnabled(false);
					}

				}

				if (tv1130PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv1130PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv1130PM.setTextColor(Color.WHITE);
						tv1130PM.setEnabled(false);
					} else {
						tv1130PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv1130PM.setTextColor(Color.WHITE);
						tv1130PM.setEnabled(false);
					}

				}

				if (tv1145PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv1145PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv1145PM.setTextColor(Color.WHITE);
						tv1145PM.setEnabled(false);
					} else {
						tv1145PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv1145PM.setTextColor(Color.WHITE);
						tv1145PM.setEnabled(false);
					}

				}

				// Like every other slot, the noon slot matches only when its label is exactly the
				// formatted text, such as "12:00 PM".
				if (tv12PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv12PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv12PM.setTextColor(Color.WHITE);
						tv12PM.setEnabled(false);
					} else {
						tv12PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.pending_slot));
						tv12PM.setTextColor(Color.WHITE);
						tv12PM.setEnabled(false);
					}

				}

				if (tv1215PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv1215PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						// Setting the text color before or after disabling gives the same result;
						// the calls do not depend on each other's order.
						tv1215PM.setEnabled(false);
						tv1215PM.setTextColor(Color.WHITE);
					} else {
						tv1215PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv1215PM.setEnabled(false);
						tv1215PM.setTextColor(Color.WHITE);
					}
				}

				if (tv1230PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv1230PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv1230PM.setEnabled(false);
						tv1230PM.setTextColor(Color.WHITE);
					} else {
						tv1230PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv1230PM.setEnabled(false);
						tv1230PM.setTextColor(Color.WHITE);
					}
				}

				if (tv1245PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv1245PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv1245PM.setTextColor(Color.WHITE);
						tv1245PM.setEnabled(false);
					} else {
						tv1245PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv1245PM.setTextColor(Color.WHITE);
						tv1245PM.setEnabled(false);
					}

				}

				// After the noon slots the labels restart at 01, matching the 12-hour hh output:
				// "13:00:00" becomes "01:00 PM".
				if (tv01PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv01PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv01PM.setTextColor(Color.WHITE);
						tv01PM.setEnabled(false);
					} else {
						tv01PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.pending_slot));
						tv01PM.setTextColor(Color.WHITE);
						tv01PM.setEnabled(false);
					}

				}

				if (tv0115PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0115PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0115PM.setTextColor(Color.WHITE);
						tv0115PM.setEnabled(false);
					} else {
						tv0115PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0115PM.setTextColor(Color.WHITE);
						tv0115PM.setEnabled(false);
					}

				}

				if (tv0130PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0130PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0130PM.setTextColor(Color.WHITE);
						tv0130PM.setEnabled(false);
					} else {
						tv0130PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0130PM.setTextColor(Color.WHITE);
						tv0130PM.setEnabled(false);
					}

				}

				if (tv0145PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0145PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0145PM.setTextColor(Color.WHITE);
						tv0145PM.setEnabled(false);
					} else {
						tv0145PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0145PM.setTextColor(Color.WHITE);
						tv0145PM.setEnabled(false);
					}

				}

				if (tv02PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv02PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.approved_slot));
						tv02PM.setTextColor(Color.WHITE);
						tv02PM.setEnabled(false);
					} else {
						tv02PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.pending_slot));
						tv02PM.setTextColor(Color.WHITE);
						tv02PM.setEnabled(false);
					}

				}

				if (tv0215PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0215PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0215PM.setTextColor(Color.WHITE);
						tv0215PM.setEnabled(false);
					} else {
						tv0215PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0215PM.setTextColor(Color.WHITE);
						tv0215PM.setEnabled(false);
					}

				}

				if (tv0230PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0230PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0230PM.setTextColor(Color.WHITE);
						tv0230PM.setEnabled(false);
					} else {
						tv0230PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0230PM.setTextColor(Color.WHITE);
						tv0230PM.setEnabled(false);
					}

				}

				if (tv0245PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0245PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0245PM.setTextColor(Color.WHITE);
						tv0245PM.setEnabled(false);
					} else {
						tv0245PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0245PM.setTextColor(Color.WHITE);
						tv0245PM.setEnabled(false);
					}

				}

				if (tv03PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv03PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.approved_slot));
						tv03PM.setTextColor(Color.WHITE);
						tv03PM.setEnabled(false);
					} else {
						tv03PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.pending_slot));
						tv03PM.setTextColor(Color.WHITE);
						tv03PM.setEnabled(false);
					}

				}

				if (tv0315PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0315PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0315PM.setTextColor(Color.WHITE);
						tv0315PM.setEnabled(false);
					} else {
						tv0315PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0315PM.setTextColor(Color.WHITE);
						tv0315PM.setEnabled(false);
					}

				}

				if (tv0330PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0330PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0330PM.setTextColor(Color.WHITE);
						tv0330PM.setEnabled(false);
					} else {
						tv0330PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0330PM.setTextColor(Color.WHITE);
						tv0330PM.setEnabled(false);
					}

				}

				if (tv0345PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0345PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0345PM.setTextColor(Color.WHITE);
						tv0345PM.setEnabled(false);
					} else {
						tv0345PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0345PM.setEnabled(false);
						tv0345PM.setTextColor(Color.WHITE);
					}

				}

				if (tv04PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv04PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.approved_slot));
						tv04PM.setTextColor(Color.WHITE);
						tv04PM.setEnabled(false);
					} else {
						tv04PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.pending_slot));
						tv04PM.setTextColor(Color.WHITE);
						tv04PM.setEnabled(false);
					}

				}

				if (tv0415PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0415PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0415PM.setEnabled(false);
						tv0415PM.setTextColor(Color.WHITE);
					} else {
						tv0415PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0415PM.setEnabled(false);
						tv0415PM.setTextColor(Color.WHITE);
					}

				}

				if (tv0430PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0430PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0430PM.setEnabled(false);
						tv0430PM.setTextColor(Color.WHITE);
					} else {
						tv0430PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0430PM.setEnabled(false);
						tv0430PM.setTextColor(Color.WHITE);
					}

				}

				if (tv0445PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0445PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0445PM.setEnabled(false);
						tv0445PM.setTextColor(Color.WHITE);
					} else {
						tv0445PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0445PM.setEnabled(false);
						tv0445PM.setTextColor(Color.WHITE);
					}

				}

				if (tv05PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv05PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.approved_slot));
						tv05PM.setTextColor(Color.WHITE);
						tv05PM.setEnabled(false);
					} else {
						tv05PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.pending_slot));
						tv05PM.setEnabled(false);
						tv05PM.setTextColor(Color.WHITE);
					}

				}

				if (tv0515PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0515PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0515PM.setEnabled(false);
						tv0515PM.setTextColor(Color.WHITE);
					} else {
						tv0515PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0515PM.setEnabled(false);
						tv0515PM.setTextColor(Color.WHITE);
					}

				}

				if (tv0530PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0530PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0530PM.setEnabled(false);
						tv0530PM.setTextColor(Color.WHITE);
					} else {
						tv0530PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0530PM.setEnabled(false);
						tv0530PM.setTextColor(Color.WHITE);
					}

				}

				if (tv0545PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0545PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0545PM.setTextColor(Color.WHITE);
						tv0545PM.setEnabled(false);
					} else {
						tv0545PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0545PM.setEnabled(false);
						tv0545PM.setTextColor(Color.WHITE);
					}

				}

				if (tv06PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv06PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.approved_slot));
						tv06PM.setTextColor(Color.WHITE);
						tv06PM.setEnabled(false);
					} else {
						tv06PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.pending_slot));
						tv06PM.setEnabled(false);
						tv06PM.setTextColor(Color.WHITE);
					}

				}

				if (tv0615PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0615PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0615PM.setEnabled(false);
						tv0615PM.setTextColor(Color.WHITE);
					} else {
						tv0615PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0615PM.setTextColor(Color.WHITE);
						tv0615PM.setEnabled(false);
					}

				}

				if (tv0630PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0630PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0630PM.setEnabled(false);
						tv0630PM.setTextColor(Color.WHITE);
					} else {
						tv0630PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0630PM.setTextColor(Color.WHITE);
						tv0630PM.setEnabled(false);
					}

				}

				if (tv0645PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0645PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0645PM.setTextColor(Color.WHITE);
						tv0645PM.setEnabled(false);
					} else {
						tv0645PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0645PM.setEnabled(false);
						tv0645PM.setTextColor(Color.WHITE);
					}

				}

				if (tv07PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv07PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.approved_slot));
						tv07PM.setTextColor(Color.WHITE);
						tv07PM.setEnabled(false);
					} else {
						tv07PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.pending_slot));
						tv07PM.setTextColor(Color.WHITE);
						tv07PM.setEnabled(false);
					}

				}

				if (tv0715PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0715PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0715PM.setTextColor(Color.WHITE);
						tv0715PM.setEnabled(false);
					} else {
						tv0715PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0715PM.setTextColor(Color.WHITE);
						tv0715PM.setEnabled(false);
					}

				}

				if (tv0730PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0730PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0730PM.setTextColor(Color.WHITE);
						tv0730PM.setEnabled(false);
					} else {
						tv0730PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0730PM.setTextColor(Color.WHITE);
						tv0730PM.setEnabled(false);
					}

				}

				if (tv0745PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0745PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0745PM.setTextColor(Color.WHITE);
						tv0745PM.setEnabled(false);
					} else {
						tv0745PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0745PM.setTextColor(Color.WHITE);
						tv0745PM.setEnabled(false);
					}

				}

				if (tv08PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv08PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.approved_slot));
						tv08PM.setTextColor(Color.WHITE);
						tv08PM.setEnabled(false);
					} else {
						tv08PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.pending_slot));
						tv08PM.setTextColor(Color.WHITE);
						tv08PM.setEnabled(false);
					}

				}

				if (tv0815PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0815PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0815PM.setTextColor(Color.WHITE);
						tv0815PM.setEnabled(false);
					} else {
						tv0815PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0815PM.setTextColor(Color.WHITE);
						tv0815PM.setEnabled(false);
					}

				}

				if (tv0830PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0830PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0830PM.setTextColor(Color.WHITE);
						tv0830PM.setEnabled(false);
					} else {
						tv0830PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0830PM.setTextColor(Color.WHITE);
						tv0830PM.setEnabled(false);
					}

				}

				if (tv0845PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0845PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0845PM.setTextColor(Color.WHITE);
						tv0845PM.setEnabled(false);
					} else {
						tv0845PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0845PM.setTextColor(Color.WHITE);
						tv0845PM.setEnabled(false);
					}

				}

				// The last four slots cover the 9 PM hour. A request at "21:45:00" formats to
				// "09:45 PM" and lands on the last slot. Any time outside the labeled range
				// matches no slot and is ignored.
				if (tv09PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv09PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.approved_slot));
						tv09PM.setTextColor(Color.WHITE);
						tv09PM.setEnabled(false);
					} else {
						tv09PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.pending_slot));
						tv09PM.setTextColor(Color.WHITE);
						tv09PM.setEnabled(false);
					}

				}

				if (tv0915PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0915PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0915PM.setTextColor(Color.WHITE);
						tv0915PM.setEnabled(false);
					} else {
						tv0915PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0915PM.setTextColor(Color.WHITE);
						tv0915PM.setEnabled(false);
					}

				}

				if (tv0930PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0930PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0930PM.setTextColor(Color.WHITE);
						tv0930PM.setEnabled(false);
					} else {
						tv0930PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0930PM.setTextColor(Color.WHITE);
						tv0930PM.setEnabled(false);
					}

				}

				if (tv0945PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0945PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0945PM.setTextColor(Color.WHITE);
						tv0945PM.setEnabled(false);
					} else {
						tv0945PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0945PM.setTextColor(Color.WHITE);
						tv0945PM.setEnabled(false);
					}

				}

			}

		}

	}

}
