package com.zenbetra.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zenbetra.adapter.RecyclerViewOptionsMenuAdapter;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.syretia.social.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet that shows a list of string options on a wheel picker and reports the chosen one to
 * the selection interface along with iValue. The RecyclerView adapter is built but its list is
 * hidden, so only the wheel is shown.
 */
public class BottomSheetOptionsMenuFragment extends BottomSheetDialogFragment {

    RecyclerViewOptionsMenuAdapter.TicketSpinnerSelectionInterface ticketSpinnerSelectionInterface;

    RecyclerViewOptionsMenuAdapter adapter;

    ArrayList<String> options = new ArrayList<>();

    RecyclerView recyclerView;

    TextView tvTitle, tvCancel, tvDone;

    String title;

    int iValue;

    WheelPicker wheelPicker;

    Typeface typeface;
    View bottomLine, topLine;
    GeneralHelper generalHelper;

    String currentSelection;


    /**
     * The options are copied into a new list, so later changes to the caller's list do not reach
     * the picker. A null list leaves options empty, and setupDialog then throws when it reads the
     * first entry.
     */
    public BottomSheetOptionsMenuFragment(Context context, String title, List<String> options, RecyclerViewOptionsMenuAdapter.TicketSpinnerSelectionInterface ticketSpinnerSelectionInterface, int iValue) {
        this.title = title;
        this.iValue = iValue;
        this.ticketSpinnerSelectionInterface = ticketSpinnerSelectionInterface;

        this.options = new ArrayList<>();
        if (options != null)
            this.options.addAll(options);

        // Kept in the arguments too, which the system gives back to a sheet that it recreates
        // through the no-argument constructor.
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putStringArrayList("options", this.options);
        arguments.putInt("iValue", iValue);
        setArguments(arguments);
    }

    /**
     * Default options are the eleven strings "0" to "10". No listener is set here: setupDialog
     * reports to the screen that holds the sheet when that screen takes the selection.
     */
    public BottomSheetOptionsMenuFragment() {

        for (int i = 0; i <= 10; i++) {

            options.add(String.valueOf(i));

        }
    }

    /**
     * Both bounds are inclusive, so min 2 and max 5 gives "2","3","4","5". If min is greater than
     * max the list stays empty and setupDialog fails on options.get(0).
     */
    public BottomSheetOptionsMenuFragment(int min, int max) {

        for (int i = min; i <= max; i++) {

            options.add(String.valueOf(i));

        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // A sheet recreated by the system takes its title, options and value from the arguments.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            options = getArguments().getStringArrayList("options");
            iValue = getArguments().getInt("iValue");
        }
        if (ticketSpinnerSelectionInterface == null && getActivity() instanceof RecyclerViewOptionsMenuAdapter.TicketSpinnerSelectionInterface)
            ticketSpinnerSelectionInterface = (RecyclerViewOptionsMenuAdapter.TicketSpinnerSelectionInterface) getActivity();

        // getParent() further down needs the view to be attached already, so setContentView must
        // come before the behavior lookup.
        View view = View.inflate(getContext(), R.layout.fragment_bottom_sheet, null);
        dialog.setContentView(view);
        generalHelper = new GeneralHelper(getContext());
        typeface = generalHelper.fontTypeFace(UtilityEventApp.Roboto);

        //recyclerView
        recyclerView = view.findViewById(R.id.recyclerViewTicketSelection);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        adapter = new RecyclerViewOptionsMenuAdapter(getContext(), options, ticketSpinnerSelectionInterface, mBottomSheetBehaviorCallback, view, iValue);

        recyclerView.setAdapter(adapter);

        recyclerView.setVisibility(View.GONE);

        //wheel  picker
        currentSelection = options.get(0);

        wheelPicker = view.findViewById(R.id.wheelPicker);
        wheelPicker.setData(options);
        wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                currentSelection = String.valueOf(data);

            }
        });
        wheelPicker.setTypeface(typeface);

        //textviews and divider lines
        tvTitle = view.findViewById(R.id.tvTitle);
        tvDone = view.findViewById(R.id.tvDone);
        tvCancel = view.findViewById(R.id.tvCancel);

        bottomLine = view.findViewById(R.id.bottomLine);
        topLine = view.findViewById(R.id.topLine);

        tvCancel.setTypeface(typeface);
        tvTitle.setTypeface(typeface);
        wheelPicker.setSelectedItemTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        tvTitle.setText(title);

        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentSelection != null) {
                    // The sheet is dismissed through the same callback the drag behavior uses, so
                    // a Done tap and a swipe-away close it the same way.
                    mBottomSheetBehaviorCallback.onStateChanged(view, BottomSheetBehavior.STATE_HIDDEN);
                    ticketSpinnerSelectionInterface.onTicketSelection(currentSelection, iValue);


                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetBehaviorCallback.onStateChanged(view, BottomSheetBehavior.STATE_HIDDEN);

            }
        });

        // This assumes the content view's parent is held in a CoordinatorLayout. The callback is
        // hooked in only when the parent's behavior is a BottomSheetBehavior, so dragging the
        // sheet fully down also dismisses it.
        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
    }

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
