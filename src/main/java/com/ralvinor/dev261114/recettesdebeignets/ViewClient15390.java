/*
 * Keeps the activity's showProgressOnMenu flag true from the start to the finish of each page
 * load, and asks the activity to update its progress indicator at both points.
 */
package com.ralvinor.dev261114.recettesdebeignets;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh progress of Html15390 while a page loads.
 */
public class ViewClient15390 extends WebViewClient {

	private final Html15390 activity;

	public ViewClient15390(Html15390 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The flag is set before the call, so a menu made later can still read that a load is
		// running.
		activity.showProgressOnMenu = true;
		activity.showProgressIndicator();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.showProgressOnMenu = false;
		activity.hideProgressIndicator();
	}
}
