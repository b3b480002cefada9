/*
 * Stand-in for the L4Digital FastScroll library's list (com.l4digital.fastscroll 1.0.x, published
 * only where this build cannot reach it): a small working replacement.
 */
package com.l4digital.fastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A RecyclerView with a thumb along its right edge. Dragging the thumb jumps to the row at the same
 * fraction of the list and shows that row's section text (when the adapter is a
 * {@link FastScroller.SectionIndexer}) in a bubble; the state listener hears the start and end of
 * each drag.
 */
public class FastScrollRecyclerView extends RecyclerView {

    private final float density = getResources().getDisplayMetrics().density;
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private FastScrollStateChangeListener stateListener;
    private boolean dragging;
    private float thumbFraction;
    private String sectionText = "";

    public FastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Thumb, bubble and text colours are fixed in this stub, and the attrs go only to
        // RecyclerView, unlike the library, which reads these colours from XML attributes such as
        // handleColor and bubbleColor.
        thumbPaint.setColor(Color.GRAY);
        bubblePaint.setColor(Color.DKGRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(20 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setWillNotDraw(false);
    }

    public void setFastScrollStateChangeListener(FastScrollStateChangeListener listener) {
        stateListener = listener;
    }

    private float trackWidth() {
        return 24 * density;
    }

    private int rows() {
        return getAdapter() == null ? 0 : getAdapter().getItemCount();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && rows() > 0 && event.getX() >= getWidth() - trackWidth())
            return true;
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (rows() > 0 && event.getX() >= getWidth() - trackWidth()) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (stateListener != null)
                        stateListener.onFastScrollStart();
                    moveTo(event.getY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    moveTo(event.getY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    if (stateListener != null)
                        stateListener.onFastScrollStop();
                    invalidate();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    private void moveTo(float y) {
        int height = Math.max(getHeight(), 1);
        thumbFraction = Math.max(0f, Math.min(1f, y / height));
        int position = Math.min(rows() - 1, (int) (thumbFraction * rows()));
        scrollToPosition(position);
        sectionText = getAdapter() instanceof FastScroller.SectionIndexer
                ? String.valueOf(((FastScroller.SectionIndexer) getAdapter()).getSectionText(position)) : "";
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rows() == 0)
            return;
        if (!dragging) {
            int scrollable = computeVerticalScrollRange() - computeVerticalScrollExtent();
            thumbFraction = scrollable > 0 ? Math.min(1f, computeVerticalScrollOffset() / (float) scrollable) : 0f;
        }
        float thumbHeight = 48 * density;
        float top = thumbFraction * (getHeight() - thumbHeight);
        canvas.drawRect(getWidth() - 6 * density, top, getWidth() - 2 * density, top + thumbHeight, thumbPaint);
        if (dragging && !sectionText.isEmpty()) {
            float radius = 28 * density;
            float cx = getWidth() - trackWidth() - radius;
            float cy = top + thumbHeight / 2;
            canvas.drawCircle(cx, cy, radius, bubblePaint);
            canvas.drawText(sectionText, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
