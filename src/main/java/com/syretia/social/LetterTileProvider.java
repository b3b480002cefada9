package com.syretia.social;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * Makes a square picture for a person without a photo: the first letter of the name, white on a
 * colour picked from the key (so one key always gets the same colour).
 */
public class LetterTileProvider {

    private static final int[] COLORS = {
            Color.parseColor("#e57373"), Color.parseColor("#64b5f6"), Color.parseColor("#81c784"),
            Color.parseColor("#ffb74d"), Color.parseColor("#ba68c8"), Color.parseColor("#4db6ac")};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();

    public LetterTileProvider(Context context) {
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** A width x height tile with the first letter of displayName ("" draws no letter). */
    public Bitmap getLetterTile(String displayName, String key, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(COLORS[Math.abs(key == null ? 0 : key.hashCode()) % COLORS.length]);
        String letter = displayName == null || displayName.trim().isEmpty() ? "" : displayName.trim().substring(0, 1).toUpperCase();
        paint.setTextSize(Math.min(width, height) / 2f);
        paint.getTextBounds(letter, 0, letter.length(), bounds);
        canvas.drawText(letter, width / 2f, height / 2f + bounds.height() / 2f, paint);
        return bitmap;
    }
}
