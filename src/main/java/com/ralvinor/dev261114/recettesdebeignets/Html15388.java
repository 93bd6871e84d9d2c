/*
 * Shows a screen of bundled HTML in a WebView inside an ActionBarSherlock activity. onCreate
 * configures the action bar, cookie syncing and the WebView. It then loads a page named in the
 * launching intent, or the history saved in the bundle, or a default URL from string resources, in
 * that order of preference. Lifecycle callbacks forward to LifecycleHelper and pause or resume the
 * WebView and cookie sync, so CookieSyncManager.createInstance in onCreate has to run before
 * onPause or onResume call getInstance.
 */
package com.ralvinor.dev261114.recettesdebeignets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Html15388 extends SherlockActivity {

	WebView webView;
	/**
	 * Static, so every instance of this activity shares one provider; here it only resolves the
	 * classic action bar style.
	 */
	private static ThemeProvider theme = new ThemeProvider();
	/**
	 * -1 marks no mode chosen yet; onCreate fills in the helper's initial mode, and onStart
	 * reapplies the stored value.
	 */
	int actionBarMode = -1;
	private int pendingMode = -1;
	boolean progressAtStart = false;
	/**
	 * Checked only when the menu is built; while false the refresh item shows its normal icon.
	 */
	boolean showProgressOnMenu = false;
	boolean geolocationEnabled = false;
	/**
	 * Controls all four zoom and viewport settings in onCreate at once.
	 */
	private boolean zoomEnabled = true;
	
	/**
	 * Resolves a public no-argument WebView method by name, so a platform whose WebView lacks it
	 * is skipped without error; exceptions from inside the call are swallowed as well.
	 */
	private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			} catch (IllegalAccessException e) {
				// Ignore
			} catch (InvocationTargetException e) {
				// Ignore
			} catch (NoSuchMethodException e) {
				// Ignore
			}
		}
	}

	// Indeterminate progress indicator
	private MenuItem refreshItem;

	/**
	 * A no-op until onCreateOptionsMenu has stored refreshItem, so earlier calls are lost rather
	 * than deferred.
	 */
	protected final void showProgressIndicator() {
		if (refreshItem != null)
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}

	protected final void hideProgressIndicator() {
		if (refreshItem != null)
			refreshItem.setActionView(null);
	}	

	public Html15388() {
	}

	@Override
	public void onBackPressed() {
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@SuppressLint("SetJavaScriptEnabled")
	@SuppressWarnings("deprecation")
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.html15388);


			
		if (actionBarMode == -1)
			actionBarMode = ActionBarHelper.getInitialNavigationMode(this);
		com.actionbarsherlock.app.ActionBar actionBar = getSupportActionBar();

		// Action bar setup is skipped when no support action bar exists.
		if (actionBar != null) {
			ActionBarHelper.configure(actionBar, false, theme.resolveStyle(this, "classic"));
			ActionBarHelper.applyNavigationMode(actionBar, actionBarMode);
			
		}

					
		// Has to come before any CookieSyncManager.getInstance call, as made in onPause and
		// onResume.
		CookieSyncManager.createInstance(this);

		
		
				
		webView = (WebView) findViewById(R.id.webView1);

		
		// The clients are attached before anything loads, so the first page already goes through
		// them.
		webView.setWebChromeClient( new ChromeClient15388(this));
		if (geolocationEnabled)
			webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient( new ViewClient15388(this));
		
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		
		webView.getSettings().setDatabaseEnabled(true);	
		// Derived from the package name: package p yields /data/data/p/databases/.
		String databasePath = "/data/data/" + this.getPackageName() + "/databases/";
		webView.getSettings().setDatabasePath(databasePath);
		webView.getSettings().setDomStorageEnabled(true);
		
		// Only on API 8 and up, as ECLAIR_MR1 is level 7 and setPluginState first exists at 8.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
		    webView.getSettings().setPluginState(WebSettings.PluginState.ON);

		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
			
		webView.setDownloadListener(new DownloadListener15388(Html15388.this));

		String navigationPage = "";
		Intent thisIntent = this.getIntent();
		if (thisIntent != null) {
			// getStringExtra yields null when the extra is missing, which the next check handles
			// along with the empty string.
			navigationPage = thisIntent.getStringExtra("com.ralvinor.dev261114.recettesdebeignets.NAVIGATION_PAGE");
		}

		if (navigationPage != null && !navigationPage.equals("")) {
			String page = "file:///android_asset/Html15388" + navigationPage;
			webView.loadUrl(page);
		} else if (savedInstanceState != null) {
			// Restores the back/forward list saved by onSaveInstanceState.
			webView.restoreState(savedInstanceState);
		}
		else {
				webView.loadUrl(this.getString(R.string.Html15388_webview_content));
		}

										
		LifecycleHelper.onCreate(this, (LinearLayout) findViewById(R.id.contentLayout), LayoutMode.NONE);
	
		AnalyticsTracker.track(this);
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		// Id 0 comes from DialogFactory; any other id goes to the platform default, which returns
		// null.
		switch (id) {
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}	
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
	    MenuInflater inflater = getSupportMenuInflater();
	    
	    

  
		// Construct the menu
	    inflater.inflate(R.menu.webview_options_menu, menu);

	    ActionBarHelper.addMenuItems(inflater, menu);

		// Kept so the progress methods can replace this item's action view later.
		refreshItem = menu.findItem(R.id.refresh);
		if (showProgressOnMenu) {
			showProgressIndicator();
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
		// Back walks WebView history first and consumes the key; the default back handling runs
		// only once no history is left.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(
		com.actionbarsherlock.view.MenuItem item) {
		// True by default, so refresh counts as handled even if webView is null.
		boolean result = true;

		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			// ActionBarHelper may claim other items first; if it returns false the superclass
			// supplies the result.
			if (!ActionBarHelper.onMenuItemSelected(this, item))
				result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}

	@Override
	protected void onPause() {
		// Helper hooks run before super.onPause; then the WebView is paused and cookie syncing
		// stopped.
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
		// Reverse of onPause: after super, the WebView and cookie sync restart, and the helper is
		// notified last.
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		
		LifecycleHelper.onResume(this);
				
	}


	@Override
	protected void onSaveInstanceState(android.os.Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores WebView history in the bundle that onCreate restores from when there is no page
		// extra.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		LifecycleHelper.onStart(this);
		// Reapplies actionBarMode each time the activity becomes visible, using the value fixed in
		// onCreate.
		ActionBarHelper.restoreNavigationMode(getSupportActionBar(), actionBarMode);
	}

	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.onStop();
	}


}
