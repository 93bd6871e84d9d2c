/*
 * Keeps the activity's showRefreshProgress flag true from the start to the finish of each page
 * load, and asks the activity to update its progress at both points.
 */
package com.ralvinor.dev261114.recettesdebeignets;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh progress of Html15385 while a page loads.
 */
public class Html15385WebViewClient extends WebViewClient {

	private final Html15385 activity;

	public Html15385WebViewClient(Html15385 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The flag is set before the call, so a menu made later can still read that a load is
		// running.
		activity.showRefreshProgress = true;
		activity.showProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.showRefreshProgress = false;
		activity.hideProgress();
	}
}
