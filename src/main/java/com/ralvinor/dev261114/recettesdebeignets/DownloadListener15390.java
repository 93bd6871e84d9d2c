/*
 * Passes each download that the WebView starts to whichever app handles ACTION_VIEW for its URL;
 * the user agent, disposition, MIME type and length are ignored.
 */
package com.ralvinor.dev261114.recettesdebeignets;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands the downloads of Html15390's pages to another app.
 */
public class DownloadListener15390 implements DownloadListener {

	private final Html15390 activity;

	public DownloadListener15390(Html15390 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
