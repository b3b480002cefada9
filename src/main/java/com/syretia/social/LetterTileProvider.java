package com.syretia.social;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * Makes letter tiles: a square of a colour picked by the key with the first letter of the name in
 * white, the picture shown while a person's photo is missing or loading.
 */
public class LetterTileProvider {

    private static final int[] COLORS = {0xFFE57373, 0xFF64B5F6, 0xFF81C784, 0xFFFFB74D,
            0xFFBA68C8, 0xFF4DB6AC, 0xFFA1887F, 0xFF90A4AE};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();

    public LetterTileProvider(Context context) {
        paint.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** A width x height tile for the name, coloured by the key; a blank name gives a plain tile. */
    public Bitmap getLetterTile(String name, String key, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(COLORS[Math.abs(key == null ? 0 : key.hashCode()) % COLORS.length]);
        String trimmed = name == null ? "" : name.trim();
        if (!trimmed.isEmpty()) {
            String letter = trimmed.substring(0, 1).toUpperCase();
            paint.setTextSize(height * 0.6f);
            paint.getTextBounds(letter, 0, 1, bounds);
            canvas.drawText(letter, width / 2f, height / 2f + bounds.height() / 2f, paint);
        }
        return bitmap;
    }
}
