/*
 * Hosts one WebView that shows a page named in the launching intent, a restored browsing state, or
 * a default URL from a string resource. onCreate sets up the action bar, the chrome, page and
 * download callbacks and the WebView settings before choosing what to load. The later lifecycle
 * callbacks report to LifecycleHelper and pause or resume the WebView and cookie sync in step with
 * the activity. The refresh item is kept in a field so showProgress and hideProgress can swap its
 * look once the menu exists.
 */
package com.ralvinor.dev261114.recettesdebeignets;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Html15327 extends SherlockActivity {

	/**
	 * Static, so one ThemeProvider serves every instance of this activity; it only supplies the
	 * "classic" style used for the action bar in onCreate.
	 */
	private static ThemeProvider styleHelper = new ThemeProvider();

	WebView webView;

	/**
	 * -1 means not yet read: onCreate fills it from ActionBarHelper only while it is still -1, and
	 * onStart reapplies whatever value it holds.
	 */
	int navigationMode = -1;

	private int pendingIndex = -1;

	boolean pendingReload = false;

	/**
	 * If true when the menu is built, onCreateOptionsMenu shows the progress view at once, because
	 * showProgress has no effect before refreshItem exists.
	 */
	boolean showRefreshProgress = false;

	boolean geolocationEnabled = false;

	/**
	 * One switch for four zoom and viewport settings applied together in onCreate.
	 */
	private boolean zoomEnabled = true;

	/**
	 * Null until onCreateOptionsMenu runs, which is why showProgress and hideProgress test it
	 * first.
	 */
	private MenuItem refreshItem;

	/**
	 * Invokes the public no-argument WebView method with the given name,
	 * silently ignoring any failure.
	 */
	private void invokeWebViewMethod(String methodName) {
		// The method is looked up by name at run time, so a WebView without it skips the call
		// instead of failing, and nothing happens while webView is still null.
		if (webView != null) {
			try {
				Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}
	
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (refreshItem != null) {
			// Clearing the action view brings back the plain refresh button that showProgress
			// replaced.
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		// LifecycleHelper is told before the default handling, which may finish the activity.
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.html15327);

		// read the initial navigation state
		if (navigationMode == -1) {
			navigationMode = ActionBarHelper.getInitialNavigationMode(this);
		}

		// set the ActionBar state
		ActionBar actionBar = getSupportActionBar();

		if (actionBar != null) {
			ActionBarHelper.configure(actionBar, false, styleHelper.resolveStyle(this, "classic"));
			ActionBarHelper.applyNavigationMode(actionBar, navigationMode);
		}

		// Must be created before onPause and onResume call CookieSyncManager.getInstance().
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webView1);

		webView.setWebChromeClient(new Html15327ChromeClient(this));

		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new Html15327WebViewClient(this));

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);

		// enable local storage
		webView.getSettings().setDatabaseEnabled(true);
		// For this package the path is
		// "/data/data/com.ralvinor.dev261114.recettesdebeignets/databases/".
		String databasePath = "/data/data/" + getPackageName()
				+ "/databases/";
		webView.getSettings().setDatabasePath(databasePath);
		webView.getSettings().setDomStorageEnabled(true);

		// Plugin state is set only above API level 7 (ECLAIR_MR1), because the setting does not
		// exist on older platforms.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(
					WebSettings.PluginState.ON);
		}

		// With zoomEnabled true, zoom controls, zoom support, overview mode and a wide viewport
		// are all on, so pages open zoomed out to fit the screen.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		// Download
		webView.setDownloadListener(new Html15327DownloadListener(this));

		// getStringExtra returns null when the extra is absent, so the test below checks for both
		// null and empty.
		String gotoPage = "";

		Intent intent = getIntent();
		if (intent != null) {
			gotoPage = intent
					.getStringExtra("com.ralvinor.dev261114.recettesdebeignets.NAVIGATION_PAGE");
		}

		if ((gotoPage != null) && (!gotoPage.equals(""))) {
			String file_url = "file:///android_asset/Html15327" + gotoPage;
			webView.loadUrl(file_url);
		} else if (savedInstanceState != null) {
			// restore state
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Html15327_webview_content));
		}

		// Runs after the WebView is fully set up, passing the contentLayout container with
		// LayoutMode.NONE.
		LifecycleHelper.onCreate(this, (LinearLayout) findViewById(R.id.contentLayout), LayoutMode.NONE);
		
		AnalyticsTracker.track(this);
	}

	/**
	 * Create a dialog for this activity.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		// Only id 0 is built here; any other id goes to the framework default.
		switch (id) {
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		final MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		// Extra items from ActionBarHelper are added after the WebView menu is inflated.
		ActionBarHelper.addMenuItems(inflater, menu);

		refreshItem = menu.findItem(R.id.refresh);
		if (showRefreshProgress) {
			showProgress();
		}
		
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		LifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Check if the key event was the Back button and if there's history
		boolean result;
		// Back first walks the WebView's own history; only when there is no earlier page is the
		// key passed to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		// Refresh always reports the event as handled, even with no WebView; other items go to
		// ActionBarHelper first and to the superclass only if it declines.
		switch (item.getItemId()) {
		case R.id.refresh: {
			if (webView != null) {
				webView.reload();
			}
			break;
		}
		default: {
			result = ActionBarHelper.onMenuItemSelected(this, item) || super.onOptionsItemSelected(item);
		}
		}
		return result;
	}

	@Override
	protected void onPause() {
		// LifecycleHelper hears of the pause before super.onPause, while the WebView and cookie
		// sync are paused after it.
		LifecycleHelper.beforePause();
		LifecycleHelper.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();	
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reverse order of onPause: WebView and cookie sync restart before LifecycleHelper is
		// told.
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		LifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Save the state of the WebView
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		LifecycleHelper.onStart(this);

		final ActionBar actionBar = getSupportActionBar();
		// Reapplies the mode fixed in onCreate every time the activity becomes visible again.
		ActionBarHelper.restoreNavigationMode(actionBar, navigationMode);
	}

	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.onStop();
	}
}
