package com.zenbetra.fragments;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zenbetra.adapter.MyAppointmentApprovedAdapter;
import com.zenbetra.adapter.MyAppointmentPendingAdapter;
import com.zenbetra.social.been.MyAppointmentAccDate;
import com.zenbetra.social.been.MyAppointmentInfoBeen;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.io.EventDataiIO;
import com.quabelix.social.async.MyAppointmentListAsync;
import com.syretia.social.ActivityIndicator;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Holds the fragment's view and state fields, and the two callbacks that receive
 * loaded appointment data for the approved and pending lists.
 */
@SuppressLint("SimpleDateFormat")
public class MyAppointmentFragment extends Fragment implements View.OnClickListener {
    private ActivityIndicator activityIndicator;
    private ArrayList<MyAppointmentAccDate> appointmentAccDate;
    private UsaerLoginPreferenceUtil usaerLoginPref;
    private EventDataiIO eventDataiIO;
    private GeneralHelper generalHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    private String eventStartDate = "";
    private String eventEndDate = "";

    private LinearLayout linearAppointmentSlots, linearAppointmentSlotsMark, linDateAppointment,
            linearAppointmentApproved,linearAppointmentPending,linearNoInternet,linearNoAppointment;

    private SharedPreferences preference;
    private SharedPreferences.Editor editor;
    private Typeface typeFace;
    private TextView tv02_04,tv04_06,tv06_08,tv08_10,tv10_12,tv12_02,
            tvMonthAppointment;
    private ArrayList<Date> arraydate = new ArrayList<>();
    private HorizontalScrollView horizontalAppointment;
    private Button btnPending;
    private Button btnAppointment;
    private Button btnSlots;

    private HashMap<String, String> approvedMap;
    private ArrayList<String> cancel_time = new ArrayList<>();

    private ArrayList<String> requestTime;
    private TextView tv01PM, tv02PM, tv03PM, tv04PM, tv05PM, tv06PM, tv07PM, tv08PM, tv09PM, tv10PM, tv11PM, tv12PM,
            tv0115PM, tv0130PM, tv0145PM, tv0215PM, tv0230PM, tv0245PM, tv0315PM, tv0330PM, tv0345PM, tv0415PM, tv0430PM, tv0445PM,
            tv0515PM, tv0530PM, tv0545PM, tv0615PM, tv0630PM, tv0645PM, tv0715PM, tv0730PM, tv0745PM, tv0815PM, tv0830PM, tv0845PM,
            tv0915PM, tv0930PM, tv0945PM, tv1015PM, tv1030PM, tv1045PM, tv1115PM, tv1130PM, tv1145PM,
            tv1215PM, tv1230PM, tv1245PM;
    int getTag;
    private String dateSelected;

    private ArrayList<MyAppointmentAccDate> mArrayMyAppointmentDate = new ArrayList<>();

    private ListView lvAppointmentApproved, lvAppointmentPending;


    /**
     * Callback for the approved list. Only the first date group, index 0, is shown and bound to
     * the adapter; any later groups are kept in mArrayMyAppointmentDate but never displayed here.
     */
    private MyAppointmentListAsync.onLoadMyAppointmentInterface appointmentInterface = new MyAppointmentListAsync.onLoadMyAppointmentInterface() {
        @Override
        public void myAppointmentData(ArrayList<MyAppointmentInfoBeen> appointmentInfoBeens, ArrayList<MyAppointmentAccDate> arrayMyAppointmentAccDate) {
            // The field is replaced before the checks, so a null or empty result also overwrites
            // any earlier list held by the fragment.
            mArrayMyAppointmentDate = arrayMyAppointmentAccDate;
            // A null or empty result, or a first group with no appointments, hides the list and
            // shows the shared empty-state layout.
            if (arrayMyAppointmentAccDate != null && arrayMyAppointmentAccDate.size() > 0) {
                // Assumes the first group's appointment list is non-null; only its size is
                // checked.
                if (arrayMyAppointmentAccDate.get(0).getArrayListMyAppointment().size() != 0) {

                    lvAppointmentApproved.setVisibility(View.VISIBLE);
                    linearNoAppointment.setVisibility(View.GONE);

                    // The data is written out under the current event id only when there is
                    // something to show, so an empty result leaves the earlier written data
                    // untouched.
                    eventDataiIO.writeAppointmentData(generalHelper.
                                    loadPreferences(UtilityEventApp.EVENT_ID),
                            arrayMyAppointmentAccDate);
                    lvAppointmentApproved.setVisibility(View.VISIBLE);
                    lvAppointmentApproved.setAdapter(new MyAppointmentApprovedAdapter(getActivity(),
                            arrayMyAppointmentAccDate.get(0).getArrayListMyAppointment()));


                } else {
                    lvAppointmentApproved.setVisibility(View.GONE);
                    linearNoAppointment.setVisibility(View.VISIBLE);
                }
            } else {
                lvAppointmentApproved.setVisibility(View.GONE);
                linearNoAppointment.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * Callback for the pending list. It follows the same rules as the approved callback but drives
     * lvAppointmentPending and MyAppointmentPendingAdapter.
     */
    private MyAppointmentListAsync.onLoadMyAppointmentInterface appointmentInterfacePending = new MyAppointmentListAsync.onLoadMyAppointmentInterface() {
        @Override
        public void myAppointmentData(ArrayList<MyAppointmentInfoBeen> appointmentInfoBeens, ArrayList<MyAppointmentAccDate> arrayMyAppointmentAccDate) {
            // Both callbacks write to the same field, so whichever result arrives last is the one
            // the fragment keeps.
            mArrayMyAppointmentDate = arrayMyAppointmentAccDate;
            if (arrayMyAppointmentAccDate != null && arrayMyAppointmentAccDate.size() > 0) {
                if (arrayMyAppointmentAccDate.get(0).getArrayListMyAppointment().size() != 0) {

                    lvAppointmentPending.setVisibility(View.VISIBLE);
                    // linearNoAppointment is shared with the approved callback, so a later result
                    // from either list can show or hide the empty state for the other.
                    linearNoAppointment.setVisibility(View.GONE);

                    // Writes under the same event id as the approved callback, so the last list to
                    // arrive with data determines what is stored.
                    eventDataiIO.writeAppointmentData(generalHelper.
                                    loadPreferences(UtilityEventApp.EVENT_ID),
                            arrayMyAppointmentAccDate);
                    lvAppointmentPending.setVisibility(View.VISIBLE);
                    lvAppointmentPending.setAdapter(new MyAppointmentPendingAdapter(getActivity(),
                            arrayMyAppointmentAccDate.get(0).getArrayListMyAppointment()));


                } else {
                    lvAppointmentPending.setVisibility(View.GONE);
                    linearNoAppointment.setVisibility(View.VISIBLE);
                }
            } else {
                lvAppointmentPending.setVisibility(View.GONE);
                linearNoAppointment.setVisibility(View.VISIBLE);
            }
        }
    };


}
