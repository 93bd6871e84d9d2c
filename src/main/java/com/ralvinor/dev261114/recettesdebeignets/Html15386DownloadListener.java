/*
 * Passes each download that the WebView starts to whichever app handles ACTION_VIEW for its URL;
 * the user agent, disposition, MIME type and length are ignored.
 */
package com.ralvinor.dev261114.recettesdebeignets;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands the downloads of Html15386's pages to another app.
 */
public class Html15386DownloadListener implements DownloadListener {

	private final Html15386 activity;

	public Html15386DownloadListener(Html15386 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
