/*
 * Starts every launcher entry through Start.startAll and checks that there are eight, each titled
 * from its class name and loading index.html from an asset folder named after its class.
 */
package com.ralvinor.dev261114.recettesdebeignets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	@Test
	public void everyLauncherEntryShowsItsLabelAndItsOwnPage() throws ClassNotFoundException, IOException {
		List<Activity> screens = Start.startAll();
		assertEquals(8, screens.size());
		for (Activity screen : screens) {
			String name = screen.getClass().getSimpleName();
			// The title is the class name after its first four characters: Html15327 gives Recette
			// 15327.
			assertEquals("Recette " + name.substring(4), screen.getTitle().toString());
			WebView webView = screen.findViewById(R.id.webView1);
			assertEquals("file:///android_asset/" + name + "/index.html",
					shadowOf(webView).getLastLoadedUrl());
			// Opening the asset fails the test with IOException when the folder or page is absent
			// from the assets, which the URL check alone cannot show.
			screen.getAssets().open(name + "/index.html").close();
		}
	}
}
