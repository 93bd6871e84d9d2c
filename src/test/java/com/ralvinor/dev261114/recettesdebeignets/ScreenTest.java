/*
 * Runs every test once for each screen class in screens(), building the activity under Robolectric
 * from an ACTION_MAIN intent. The tests drive the screen through its lifecycle, menu clicks,
 * WebView callbacks and key events, then read the outcome through Robolectric shadows: the loaded
 * URL, the dialog, the action bar, the started intent and the back history.
 */
package com.ralvinor.dev261114.recettesdebeignets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/** The screens' jobs, on one screen of each family. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreenTest {

	private static final String PAGE_EXTRA = "com.ralvinor.dev261114.recettesdebeignets.NAVIGATION_PAGE";

	@Parameters(name = "{0}")
	public static List<Object[]> screens() {
		// Each class stands for one family of screens; a class added here gets every test below.
		return Arrays.asList(new Object[][] { { Html15327.class }, { Html15387.class } });
	}

	private final Class<? extends SherlockActivity> screen;

	public ScreenTest(Class<? extends SherlockActivity> screen) {
		this.screen = screen;
	}

	private String page() {
		return "file:///android_asset/" + screen.getSimpleName() + "/index.html";
	}

	private ActivityController<? extends SherlockActivity> build(String pageExtra) {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		// A null argument leaves the key out of the intent altogether, unlike an empty string,
		// which is put in and must still fall back to page().
		if (pageExtra != null) {
			intent.putExtra(PAGE_EXTRA, pageExtra);
		}
		// Only builds the controller, so each test picks how far to drive the lifecycle: setup()
		// runs it to visible, create() stops after creation.
		return Robolectric.buildActivity(screen, intent);
	}

	private static WebView webView(SherlockActivity activity) {
		return (WebView) activity.findViewById(R.id.webView1);
	}

	@Test
	public void pageExtraOpensThatPageAndEmptyExtraFallsBack() {
		// an anchor that the default page lacks, so the extra is seen to be read
		assertEquals(page() + "#top",
				shadowOf(webView(build("/index.html#top").setup().get())).getLastLoadedUrl());
		// An empty extra must yield the default page, not the bare asset folder.
		assertEquals(page(), shadowOf(webView(build("").setup().get())).getLastLoadedUrl());
	}

	@Test
	public void recreatedScreenRestoresItsWebViewInsteadOfTheDefaultPage() {
		ActivityController<? extends SherlockActivity> controller = build(null).setup();
		// Makes #saved the current history entry, so after recreate it can only come from the
		// saved WebView state, not from a fresh load of the default page.
		shadowOf(webView(controller.get())).pushEntryToHistory(page() + "#saved");
		// Saves state, destroys the activity and builds a new one; controller.get() then returns
		// the new instance.
		controller.recreate();
		WebView restored = webView(controller.get());
		assertEquals(page() + "#saved", shadowOf(restored).getLastLoadedUrl());
		assertEquals(page() + "#saved", restored.copyBackForwardList().getCurrentItem().getUrl());
	}

	@Test
	public void aboutItemOpensDialogZeroTitledWithTheAppName() {
		SherlockActivity activity = build(null).setup().get();
		// clickMenuItem gives true only when the screen reports the item handled.
		assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
		AlertDialog dialog = (AlertDialog) shadowOf(activity).getDialogById(0);
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
	}

	@Test
	public void actionBarIsClassicWithoutHomeAsUpAndKeepsItsModeAfterStopAndStart() {
		ActivityController<? extends SherlockActivity> controller = build(null).setup();
		SherlockActivity activity = controller.get();
		ActionBar bar = activity.getSupportActionBar();
		// The home-as-up bit must be clear in the display options.
		assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
		// Resolved by name in the platform's resources; an unknown name gives 0 and the lookup
		// below then finds no view.
		int containerId = Resources.getSystem().getIdentifier("action_bar_container", "id", "android");
		// the native bar keeps the drawable it was given in its container's primary background
		ColorDrawable background = ReflectionHelpers.getField(
				activity.getWindow().getDecorView().findViewById(containerId), "mBackground");
		// Must match the actionbar_classic colour, the one ThemeProvider resolves for the name
		// classic.
		assertEquals(activity.getResources().getColor(R.color.actionbar_classic), background.getColor());

		int mode = bar.getNavigationMode();
		// Switching to tabs first means the check after restart passes only if the screen puts the
		// earlier mode back itself.
		bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		controller.pause().stop().restart().start();
		assertEquals(mode, bar.getNavigationMode());
	}

	@Test
	public void pauseAndResumeReachTheWebView() {
		ActivityController<? extends SherlockActivity> controller = build(null).setup();
		ShadowWebView webView = shadowOf(webView(controller.get()));
		// setup() has already resumed the screen, so the WebView must have received onResume.
		assertTrue(webView.wasOnResumeCalled());
		controller.pause();
		assertTrue(webView.wasOnPauseCalled());
	}

	@Test
	public void refreshReloadsAndShowsProgressWhileAPageLoads() {
		SherlockActivity activity = build(null).setup().get();
		WebView webView = webView(activity);
		assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
		// One click must give exactly one reload.
		assertEquals(1, shadowOf(webView).getReloadInvocations());

		// The client the screen installed, called directly as WebView would during a load.
		WebViewClient client = shadowOf(webView).getWebViewClient();
		client.onPageStarted(webView, page(), null);
		// While a load runs, the refresh item's view is a ProgressBar; once it finishes it is not.
		assertTrue(activity.getWindow().getDecorView().findViewById(R.id.refresh) instanceof ProgressBar);
		client.onPageFinished(webView, page());
		assertFalse(activity.getWindow().getDecorView().findViewById(R.id.refresh) instanceof ProgressBar);

		// a load that starts before the menu exists shows its progress once the menu is made
		ActivityController<? extends SherlockActivity> controller = build(null).create();
		WebView early = webView(controller.get());
		shadowOf(early).getWebViewClient().onPageStarted(early, page(), null);
		// Runs the steps setup() would have run after create(), so the options menu is made only
		// after the load has started.
		controller.start().postCreate(null).resume().visible();
		assertTrue(controller.get().getWindow().getDecorView().findViewById(R.id.refresh) instanceof ProgressBar);
	}

	@Test
	public void downloadIsHandedToAnotherApp() {
		SherlockActivity activity = build(null).setup().get();
		String url = "http://localhost/beignets.pdf";
		// Called straight on the listener the screen installed; Robolectric records the started
		// intent instead of launching it.
		shadowOf(webView(activity)).getDownloadListener().onDownloadStart(url, "", "", "application/pdf", 1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(url, started.getDataString());
	}

	@Test
	public void geolocationPromptFollowsTheScreensSetting() throws ReflectiveOperationException {
		SherlockActivity activity = build(null).setup().get();
		boolean[] answer = new boolean[2];
		for (int i = 0; i < 2; i++) {
			final int index = i;
			// Set by name on the screen class: false on the first pass, true on the second.
			screen.getDeclaredField("geolocationEnabled").setBoolean(activity, i == 1);
			// The callback records allow only when retain is false, so answer[1] being true shows
			// a grant that is not remembered.
			shadowOf(webView(activity)).getWebChromeClient().onGeolocationPermissionsShowPrompt(
					"file://", (origin, allow, retain) -> answer[index] = allow && !retain);
		}
		assertFalse(answer[0]);
		assertTrue(answer[1]);
	}

	@Test
	public void backWalksTheHistoryThenFinishes() {
		SherlockActivity activity = build(null).setup().get();
		ShadowWebView webView = shadowOf(webView(activity));
		// Two entries let the first back go to the earlier one; the second back has no earlier
		// entry and finishes the screen.
		webView.pushEntryToHistory(page());
		webView.pushEntryToHistory(page() + "#next");
		pressBack(activity);
		assertEquals(1, webView.getGoBackInvocations());
		assertFalse(activity.isFinishing());
		pressBack(activity);
		assertTrue(activity.isFinishing());
	}

	private static void pressBack(SherlockActivity activity) {
		// Both the down and the up event are sent, as a real key press delivers them.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
