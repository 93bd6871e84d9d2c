/*
 * Static helpers the screens share for their action bar and options menu: configure sets
 * home-as-up and the background, a mode read with getInitialNavigationMode can be put back with
 * restoreNavigationMode, addMenuItems inflates the common menu, and onMenuItemSelected opens
 * dialog 0 for the about item.
 */
package com.ralvinor.dev261114.recettesdebeignets;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar and menu behaviour shared by every screen.
 */
public final class ActionBarHelper {

	/**
	 * No instances; every member is static.
	 */
	private ActionBarHelper() {
	}

	public static int getInitialNavigationMode(SherlockActivity activity) {
		return activity.getSupportActionBar().getNavigationMode();
	}

	public static void configure(ActionBar actionBar, boolean homeAsUp, Drawable background) {
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
		actionBar.setBackgroundDrawable(background);
	}

	public static void applyNavigationMode(ActionBar actionBar, int navigationMode) {
		actionBar.setNavigationMode(navigationMode);
	}

	/**
	 * Sets the navigation mode again, for instance after the screen was stopped; a missing bar is
	 * left alone.
	 */
	public static void restoreNavigationMode(ActionBar actionBar, int navigationMode) {
		if (actionBar != null) {
			applyNavigationMode(actionBar, navigationMode);
		}
	}

	/**
	 * Adds the app-wide items to a screen's menu.
	 */
	public static void addMenuItems(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.common_options_menu, menu);
	}

	/**
	 * Handles the app-wide items: returns true when the item was one of them.
	 */
	@SuppressWarnings("deprecation")
	public static boolean onMenuItemSelected(Activity activity, MenuItem item) {
		// Any other id gives false, so the screen can handle the item itself or pass it on.
		if (item.getItemId() == R.id.about) {
			// showDialog(0) makes the activity create dialog 0 on first use and reuse it
			// afterwards; the suppression covers its deprecation.
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}
