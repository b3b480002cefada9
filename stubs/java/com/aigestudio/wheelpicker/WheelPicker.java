/*
 * Stand-in for the wheel picker view of an outside widget library (com.aigestudio.wheelpicker),
 * which no registry that this build reaches serves. It keeps the members the app calls: setData,
 * setOnItemSelectedListener, setTypeface and setSelectedItemTextColor. Instead of a turning wheel
 * it is a scrolling column of the items; tapping one selects it (drawn in the selected colour) and
 * reports it to the listener. The first item starts selected, without a report.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A column of items of which one is selected. */
public class WheelPicker extends ScrollView {

    /** Told the item that a tap selected, with its position in the data. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final LinearLayout column;
    private final List<Object> data = new ArrayList<>();
    private OnItemSelectedListener listener;
    private Typeface typeface;
    private int selectedColor = Color.BLACK;
    private int selected;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List data) {
        this.data.clear();
        // A null list leaves the picker empty here, while the library's WheelPicker throws a
        // NullPointerException for null data.
        if (data != null)
            this.data.addAll(data);
        selected = 0;
        column.removeAllViews();
        for (int i = 0; i < this.data.size(); i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(String.valueOf(this.data.get(i)));
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            int padding = (int) (10 * getResources().getDisplayMetrics().density);
            item.setPadding(0, padding, 0, padding);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = position;
                    redraw();
                    if (listener != null)
                        listener.onItemSelected(WheelPicker.this, WheelPicker.this.data.get(position), position);
                }
            });
            column.addView(item);
        }
        redraw();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        redraw();
    }

    public void setSelectedItemTextColor(int color) {
        selectedColor = color;
        redraw();
    }

    private void redraw() {
        for (int i = 0; i < column.getChildCount(); i++) {
            TextView item = (TextView) column.getChildAt(i);
            item.setTypeface(typeface, i == selected ? Typeface.BOLD : Typeface.NORMAL);
            item.setTextColor(i == selected ? selectedColor : Color.GRAY);
        }
    }
}
