/*
 * Looks up a colour resource by a name built at run time and wraps it in a ColorDrawable for use
 * as an action bar background.
 */
package com.ralvinor.dev261114.recettesdebeignets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Resolves a named action bar style to its background.
 */
public class ThemeProvider {

	/**
	 * Returns the colour resource {@code actionbar_<name>} as a drawable.
	 */
	public Drawable resolveStyle(Context context, String name) {
		// The name classic, for example, gives actionbar_classic; a name with no such colour gives
		// id 0, and getColor then throws Resources.NotFoundException.
		int id = context.getResources().getIdentifier("actionbar_" + name, "color",
				context.getPackageName());
		return new ColorDrawable(context.getResources().getColor(id));
	}
}
