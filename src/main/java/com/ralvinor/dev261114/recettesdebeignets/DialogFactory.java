/*
 * Builds an alert titled with the app name and showing the about text, whose single OK button has
 * no listener and so only dismisses it.
 */
package com.ralvinor.dev261114.recettesdebeignets;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Creates the about dialog that every screen shows as dialog 0.
 */
public final class DialogFactory {

	private DialogFactory() {
	}

	public static Dialog createDialog(Activity activity) {
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(R.string.about_text)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
