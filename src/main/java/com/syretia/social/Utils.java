/*
 * Static layout helpers: dpToPx scales dp by screen density and truncates to whole pixels, and the
 * getRelative methods add up a view's top or left offsets along its parent chain, including the
 * content view's own offset.
 */
package com.syretia.social;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

public class Utils {

	public static int dpToPx(final float dp,final Resources resources)
	{
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,resources.getDisplayMetrics());
	}

	public static int getRelativeTop(final View myView)
	{
		// The view must lie inside the content view, because every ancestor up to it is cast to
		// View.
		if(myView.getId() == android.R.id.content)
		{
			return myView.getTop();
		}
		else
		{
			return myView.getTop() + getRelativeTop((View) myView.getParent());
		}
	}

	public static int getRelativeLeft(final View myView)
	{
		if(myView.getId() == android.R.id.content)
		{
			return myView.getLeft();
		}
		else
		{
			return myView.getLeft() + getRelativeLeft((View) myView.getParent());
		}
	}
}
