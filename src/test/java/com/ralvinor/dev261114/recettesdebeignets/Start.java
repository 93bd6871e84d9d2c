/*
 * Finds the app's launcher activities through the package manager, as a home screen would, and
 * builds each one under Robolectric up to visible. startAll returns them for LauncherTest, and
 * start prints each screen's title and loaded URL when run on its own.
 */
package com.ralvinor.dev261114.recettesdebeignets;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, not a test (the default test run leaves it out): {@code mvn -q test -Dtest=Start}
 * starts every launcher entry of the manifest under Robolectric as the launcher would, and prints
 * each screen's title and the page its WebView loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	static List<Activity> startAll() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// setPackage limits the query to this app's own entries.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		List<Activity> screens = new ArrayList<>();
		// The order follows the package manager's answer; a manifest with no launcher entry gives
		// an empty list.
		for (ResolveInfo info : context.getPackageManager().queryIntentActivities(launcher, 0)) {
			ActivityInfo activity = info.activityInfo;
			Intent intent = new Intent(launcher).setClassName(activity.packageName, activity.name)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// Class.forName throws ClassNotFoundException when the manifest names a class missing
			// from the classpath, and asSubclass throws ClassCastException for a class that is not
			// an Activity.
			screens.add(Robolectric.buildActivity(
					Class.forName(activity.name).asSubclass(Activity.class), intent).setup().get());
		}
		return screens;
	}

	@Test
	public void start() throws ClassNotFoundException {
		for (Activity screen : startAll()) {
			WebView webView = screen.findViewById(R.id.webView1);
			System.out.println(screen.getTitle() + ": " + shadowOf(webView).getLastLoadedUrl());
		}
	}
}
