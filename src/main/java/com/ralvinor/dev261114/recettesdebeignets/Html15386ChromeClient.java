/*
 * Answers each WebView geolocation prompt with the activity's geolocationEnabled flag as it stands
 * at that moment.
 */
package com.ralvinor.dev261114.recettesdebeignets;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation prompts of Html15386's pages.
 */
public class Html15386ChromeClient extends WebChromeClient {

	private final Html15386 activity;

	public Html15386ChromeClient(Html15386 activity) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback) {
		// A retain value of false keeps WebView from remembering the answer, so the flag is
		// consulted at every prompt.
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
