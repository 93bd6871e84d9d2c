/*
 * Stand-in: a plain replacement for the analytics service, which is not rebuilt here. It only logs.
 */
package com.ralvinor.dev261114.recettesdebeignets;

import android.app.Activity;
import android.util.Log;

public final class AnalyticsTracker {

	private AnalyticsTracker() {
	}

	public static void track(Activity activity) {
		Log.i("AnalyticsTracker", "screen " + activity.getClass().getSimpleName());
	}
}
