package com.syretia.social;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * A filled circle with a short text (initials) centred in it, used where a person has no picture.
 * Built as TextDrawable.builder().beginConfig().textColor(..).useFont(..).fontSize(..).toUpperCase()
 * .endConfig().buildRound(text, color). It has no size of its own and fills the bounds it gets.
 */
public class TextDrawable extends Drawable {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int fontSize;

    private TextDrawable(Builder builder, String text, int color) {
        // A null text becomes "", so only the circle is drawn. Upper-casing uses the default
        // locale.
        this.text = text == null ? "" : (builder.toUpperCase ? text.toUpperCase() : text);
        this.fontSize = builder.fontSize;
        circlePaint.setColor(color);
        circlePaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(builder.textColor);
        textPaint.setTypeface(builder.font);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Half the shorter side keeps the shape a circle in non-square bounds: 100x60 gives radius
        // 30, centred.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circlePaint);
        // Without a font size the text takes half the circle's height.
        textPaint.setTextSize(fontSize > 0 ? fontSize : radius);
        // Ascent is negative and descent positive, so subtracting their half-sum centres the
        // glyphs vertically. With ascent -30 and descent 8, the baseline sits 11 px below centre.
        float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha goes to both paints so the circle and the text fade together.
        circlePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        circlePaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The corners outside the circle stay transparent.
        return PixelFormat.TRANSLUCENT;
    }

    /** Collects the text style between beginConfig() and endConfig(), then builds the drawable. */
    public static class Builder {
        /**
         * Opaque white. A fontSize of -1 or any value up to 0 means the size follows the radius at
         * draw time.
         */
        private int textColor = 0xffffffff;
        private Typeface font = Typeface.DEFAULT;
        private int fontSize = -1;
        private boolean toUpperCase;

        private Builder() {
        }

        /**
         * This and endConfig return the same builder and only shape the call chain.
         */
        public Builder beginConfig() {
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public Builder useFont(Typeface typeface) {
            font = typeface;
            return this;
        }

        /** Text size in pixels. */
        public Builder fontSize(int size) {
            fontSize = size;
            return this;
        }

        public Builder toUpperCase() {
            toUpperCase = true;
            return this;
        }

        /** A circle of the given colour with the text in its centre. */
        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(this, text, color);
        }
    }
}
