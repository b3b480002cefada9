package com.zenbetra.fragments;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;
import com.syretia.social.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Time strings are formatted with the device's default locale, so the slot labels must use the
 * same digits and the same AM/PM markers.
 */
@SuppressLint("SimpleDateFormat")
public class MyAppointmentFragment extends Fragment implements View.OnClickListener {

	private TextView tv0115PM, tv0130PM, tv0145PM;
	private TextView tv01PM, tv0215PM, tv0230PM, tv0245PM, tv02PM, tv0315PM,
			tv0330PM, tv0345PM, tv03PM, tv0415PM, tv0430PM, tv0445PM, tv04PM,
			tv0515PM, tv0530PM, tv0545PM, tv05PM, tv0615PM, tv0630PM, tv0645PM,
			tv06PM, tv0715PM, tv0730PM, tv0745PM, tv07PM, tv0815PM, tv0830PM,
			tv0845PM, tv08PM, tv0915PM, tv0930PM, tv0945PM, tv09PM, tv1015PM,
			tv1030PM, tv1045PM, tv10PM, tv1115PM, tv1130PM, tv1145PM, tv11PM,
			tv1215PM, tv1230PM, tv1245PM, tv12PM;

	/**
	 * Each entry is expected to read as a date, whitespace, then a time such as "2015-03-10
	 * 13:15:00". The date part is only compared as text, never parsed.
	 */
	private ArrayList<String> cancel_time = new ArrayList<String>();

	/**
	 * Colours every time slot whose label matches a cancelled time on the given date.
	 * Each cancelled entry holds a date and a 24-hour time separated by whitespace.
	 */
	public void cancelTimeSlot(String dateToCompare) {

		for (int c = 0; c < cancel_time.size(); c++) {

			// An entry with fewer than two whitespace-separated tokens throws
			// ArrayIndexOutOfBoundsException at the next lines. Leading whitespace produces an
			// empty first token and shifts the time into the date position.
			String[] splitted = cancel_time.get(c).split("\\s+");
			String dateCancel = splitted[0];
			String timeCancel = splitted[1];

			String stringTime = "";
			// "kk" is the 1-24 hour field. Parsing is lenient by default, so "00" and "24" both
			// read as midnight. A new formatter is built on every pass, so no formatter instance
			// is shared between calls.
			SimpleDateFormat format1 = new SimpleDateFormat("kk:mm:ss");

			Date dateObj;
			try {
				dateObj = format1.parse(timeCancel);
				// A parsed time is converted to a zero-padded 12-hour label. For example,
				// "13:15:00" becomes "01:15 PM", and "09:30:00" becomes "09:30 AM". The replace
				// calls force upper-case markers where the locale prints lower-case ones.
				stringTime = new SimpleDateFormat("hh:mm aa").format(dateObj)
						.replace("am", "AM").replace("pm", "PM");
			} catch (ParseException e) {
				// A time that fails to parse is only logged. The loop still runs the date check
				// and the label comparisons for that entry, using the unchanged initial value of
				// stringTime.
				e.printStackTrace();
			}

			// The date is matched ignoring case, after the time has been converted. Only entries
			// on the requested date can colour a slot.
			if (dateCancel.equalsIgnoreCase(dateToCompare)) {

				// Each slot is tested on its own rather than in an else-if chain. This means every
				// view whose label equals the converted time is coloured, not just the first
				// match. A label must match character for character, including the leading zero
				// and the space before AM or PM, or it is never highlighted.
				if (tv10PM.getText().equals(stringTime)) {
					// The colour is looked up again for every match. An entry that matches a label
					// that is already coloured simply sets the same colour again.
					tv10PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv1015PM.getText().equals(stringTime)) {
					tv1015PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv1030PM.getText().equals(stringTime)) {
					tv1030PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv1045PM.getText().equals(stringTime)) {
					tv1045PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv11PM.getText().equals(stringTime)) {
					tv11PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv1115PM.getText().equals(stringTime)) {
					tv1115PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv1130PM.getText().equals(stringTime)) {
					tv1130PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv1145PM.getText().equals(stringTime)) {
					tv1145PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv12PM.getText().equals(stringTime)) {
					tv12PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv1215PM.getText().equals(stringTime)) {
					tv1215PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv1230PM.getText().equals(stringTime)) {
					tv1230PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv1245PM.getText().equals(stringTime)) {
					tv1245PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv01PM.getText().equals(stringTime)) {
					tv01PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0115PM.getText().equals(stringTime)) {
					tv0115PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0130PM.getText().equals(stringTime)) {
					tv0130PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0145PM.getText().equals(stringTime)) {
					tv0145PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv02PM.getText().equals(stringTime)) {
					tv02PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0215PM.getText().equals(stringTime)) {
					tv0215PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0230PM.getText().equals(stringTime)) {
					tv0230PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0245PM.getText().equals(stringTime)) {
					tv0245PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv03PM.getText().equals(stringTime)) {
					tv03PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0315PM.getText().equals(stringTime)) {
					tv0315PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0330PM.getText().equals(stringTime)) {
					tv0330PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0345PM.getText().equals(stringTime)) {
					tv0345PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv04PM.getText().equals(stringTime)) {
					tv04PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0415PM.getText().equals(stringTime)) {
					tv0415PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0430PM.getText().equals(stringTime)) {
					tv0430PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0445PM.getText().equals(stringTime)) {
					tv0445PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv05PM.getText().equals(stringTime)) {
					tv05PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0515PM.getText().equals(stringTime)) {
					tv0515PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0530PM.getText().equals(stringTime)) {
					tv0530PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0545PM.getText().equals(stringTime)) {
					tv0545PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv06PM.getText().equals(stringTime)) {
					tv06PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0615PM.getText().equals(stringTime)) {
					tv0615PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0630PM.getText().equals(stringTime)) {
					tv0630PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0645PM.getText().equals(stringTime)) {
					tv0645PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv07PM.getText().equals(stringTime)) {
					tv07PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0715PM.getText().equals(stringTime)) {
					tv0715PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0730PM.getText().equals(stringTime)) {
					tv0730PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0745PM.getText().equals(stringTime)) {
					tv0745PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv08PM.getText().equals(stringTime)) {
					tv08PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0815PM.getText().equals(stringTime)) {
					tv0815PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0830PM.getText().equals(stringTime)) {
					tv0830PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0845PM.getText().equals(stringTime)) {
					tv0845PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv09PM.getText().equals(stringTime)) {
					tv09PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0915PM.getText().equals(stringTime)) {
					tv0915PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0930PM.getText().equals(stringTime)) {
					tv0930PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0945PM.getText().equals(stringTime)) {
					tv0945PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}
				
			}
		}

	}


}
