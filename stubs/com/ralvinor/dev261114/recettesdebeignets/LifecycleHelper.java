/*
 * Stand-in: a plain replacement for the ad service's lifecycle hooks, which is not rebuilt here.
 * With LayoutMode.NONE no banner is placed; each event is only logged.
 */
package com.ralvinor.dev261114.recettesdebeignets;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

public final class LifecycleHelper {

	private static final String TAG = "LifecycleHelper";

	private LifecycleHelper() {
	}

	public static void onCreate(Activity activity, LinearLayout layout, LayoutMode mode) {
		Log.d(TAG, "onCreate " + activity.getClass().getSimpleName() + ", banner " + mode);
	}

	public static void onStart(Activity activity) {
		Log.d(TAG, "onStart " + activity.getClass().getSimpleName());
	}

	public static void onResume(Activity activity) {
		Log.d(TAG, "onResume " + activity.getClass().getSimpleName());
	}

	public static void beforePause() {
		Log.d(TAG, "beforePause");
	}

	public static void onPause(Activity activity) {
		Log.d(TAG, "onPause " + activity.getClass().getSimpleName());
	}

	public static void onStop() {
		Log.d(TAG, "onStop");
	}

	public static void onDestroy(Activity activity) {
		Log.d(TAG, "onDestroy " + activity.getClass().getSimpleName());
	}

	public static void onBackPressed(Activity activity) {
		Log.d(TAG, "onBackPressed " + activity.getClass().getSimpleName());
	}
}
