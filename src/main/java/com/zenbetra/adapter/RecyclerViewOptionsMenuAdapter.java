/*
 * Lists string options for a bottom sheet and reports which one is picked. A tap on a bound row
 * first calls the supplied BottomSheetCallback's onStateChanged with root and STATE_HIDDEN, and
 * then passes the option text and the iValue given at construction to the selection interface.
 * Because iValue is fixed per adapter, one adapter serves a single ticket type. Rows use the
 * platform's simple_list_item_1 layout and its text1 view.
 */
package com.zenbetra.adapter;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The option list of the ticket quantity sheet (BottomSheetOptionsMenuFragment): one row per
 * option; a tap hides the sheet through its callback and reports the option with the sheet's
 * iValue.
 */
public class RecyclerViewOptionsMenuAdapter extends RecyclerView.Adapter<RecyclerViewOptionsMenuAdapter.ViewHolder> {

    /** Told the option picked for the ticket type iValue. */
    public interface TicketSpinnerSelectionInterface {
        /**
         * value is the option's text as shown in the row; iValue is the adapter's constructor
         * value, unchanged.
         */
        void onTicketSelection(String value, int iValue);
    }

    private final Context context;
    private final ArrayList<String> options;
    private final TicketSpinnerSelectionInterface selectionInterface;
    private final BottomSheetBehavior.BottomSheetCallback sheetCallback;
    private final View root;
    private final int iValue;

    public RecyclerViewOptionsMenuAdapter(Context context, ArrayList<String> options,
                                          TicketSpinnerSelectionInterface selectionInterface,
                                          BottomSheetBehavior.BottomSheetCallback sheetCallback, View root, int iValue) {
        this.context = context;
        this.options = options;
        this.selectionInterface = selectionInterface;
        this.sheetCallback = sheetCallback;
        this.root = root;
        this.iValue = iValue;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured as final so the listener reports the text bound to this row.
        final String option = options.get(position);
        holder.text.setText(option);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is invoked directly, not through a BottomSheetBehavior state
                // change, so its STATE_HIDDEN handling runs before the selection is reported.
                sheetCallback.onStateChanged(root, BottomSheetBehavior.STATE_HIDDEN);
                selectionInterface.onTicketSelection(option, iValue);
            }
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            // text1 is the TextView id inside the platform's simple_list_item_1 layout inflated
            // above.
            text = (TextView) itemView.findViewById(android.R.id.text1);
        }
    }
}
