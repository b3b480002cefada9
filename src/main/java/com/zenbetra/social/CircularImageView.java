/*
 * On each draw, a reused Path is rebuilt from the current size and padding, the canvas is clipped
 * to it around the normal ImageView drawing, and the canvas is restored afterwards.
 */
package com.zenbetra.social;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that draws its image (and background) clipped to the largest circle that fits
 * inside its padding; used for profile pictures.
 */
public class CircularImageView extends ImageView {

    /**
     * Reused across draws so that no Path is allocated per frame.
     */
    private final Path circle = new Path();

    public CircularImageView(Context context) {
        super(context);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no room inside the padding, the view draws unclipped.
        if (width <= 0 || height <= 0) {
            super.draw(canvas);
            return;
        }
        circle.reset();
        // Content of 100 by 60 with no padding gives a center of (50, 30) and a radius of 30.
        circle.addCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f,
                Math.min(width, height) / 2f, Path.Direction.CW);
        // Saving and restoring keeps the clip from affecting whatever is drawn on this canvas
        // afterwards.
        int saved = canvas.save();
        canvas.clipPath(circle);
        super.draw(canvas);
        canvas.restoreToCount(saved);
    }
}
