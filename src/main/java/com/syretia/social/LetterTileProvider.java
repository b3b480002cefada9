/*
 * Fills a new ARGB bitmap with one of eight fixed colours chosen from the key's hash, then draws
 * one white, centred character on it. The Paint and Rect are shared by every call, and only the
 * text size is reset each time, from the height.
 */
package com.syretia.social;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * Draws a square tile with the upper-case first letter of a name on a colour picked from the key,
 * for people without a picture. Names that do not start with a letter get "#".
 */
public class LetterTileProvider {

    private static final int[] COLORS = {
            Color.parseColor("#e57373"), Color.parseColor("#64b5f6"), Color.parseColor("#81c784"),
            Color.parseColor("#ffb74d"), Color.parseColor("#ba68c8"), Color.parseColor("#4db6ac"),
            Color.parseColor("#a1887f"), Color.parseColor("#7986cb")};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();

    public LetterTileProvider(Context context) {
        paint.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public Bitmap getLetterTile(String displayName, String key, int width, int height) {
        Bitmap tile = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tile);
        // A null key hashes like the empty string. A hash of 13 gives 13 % 8 = 5, the sixth
        // colour, so a given key gets the same colour on each call.
        canvas.drawColor(COLORS[Math.abs((key == null ? "" : key).hashCode()) % COLORS.length]);
        char first = displayName == null || displayName.isEmpty() ? '#' : displayName.charAt(0);
        String letter = Character.isLetter(first) ? String.valueOf(Character.toUpperCase(first)) : "#";
        paint.setTextSize(height * 0.6f);
        paint.getTextBounds(letter, 0, 1, bounds);
        // The baseline sits half the glyph's height below the middle. With height 100 the text
        // size is 60, and a 40-pixel glyph has its baseline at 70, so it spans 30 to 70.
        canvas.drawText(letter, width / 2f, height / 2f + bounds.height() / 2f, paint);
        return tile;
    }
}
