package com.syretia.social;

import android.graphics.drawable.ShapeDrawable;

/**
 * A drawable of a few letters on a coloured shape, used where a list row has no picture. The
 * exhibitor list only declares a field of this type; the builder that the attendee and message
 * lists call comes with those lists.
 */
public class TextDrawable extends ShapeDrawable {
}
