/*
 * Runs MainActivity under Robolectric with initialize overridden, so the libGDX listener and
 * configuration built by onCreate are captured instead of starting a GL view. The rating and
 * promotion tests register a fake market app with the shadow package manager. They then read the
 * intents the activity started from the shadow activity, as the share test also does.
 */
package com.bridenex.dragondefender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.WindowManager;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** MainActivity that records what it hands to libGDX instead of starting the GL view. */
	public static class CapturingMainActivity extends MainActivity {
		/**
		 * Set by initialize during create(); stays null until onCreate has run.
		 */
		ApplicationListener listener;
		AndroidApplicationConfiguration config;

		@Override
		public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
			this.listener = listener;
			this.config = config;
		}
	}

	/**
	 * JUnit creates a new test instance for each test method, so every test gets a freshly created
	 * activity whose onCreate has already called initialize.
	 */
	private CapturingMainActivity activity = Robolectric.buildActivity(CapturingMainActivity.class).create().get();

	/**
	 * Makes an ACTION_VIEW intent for exactly this URI resolve to a dummy activity, which is how
	 * the tests simulate an installed market app for that link.
	 */
	private void addMarket(String uri) {
		ResolveInfo market = new ResolveInfo();
		market.activityInfo = new ActivityInfo();
		market.activityInfo.packageName = "market.app";
		market.activityInfo.name = "Market";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), market);
	}

	@Test
	public void onCreateKeepsTheScreenOnAndHandsTheGameToLibgdx() {
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		// The listener must be a TowerDef that was handed the activity itself as its
		// native-functions bridge.
		assertSame(activity, ((TowerDef) activity.listener).getNativeFunctions());
		assertFalse(activity.config.useAccelerometer);
		assertFalse(activity.config.useCompass);
	}

	@Test
	public void rateMeOpensTheMarketOnlyWhereOneIsInstalled() {
		activity.rateMe();
		// With no market app resolving the link, rateMe starts nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());

		String uri = "market://details?id=com.bridenex.dragondefender";
		addMarket(uri);
		activity.rateMe();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(uri, intent.getDataString());
		// The view intent is launched without a history entry, in its own task, and is cleared
		// when the task is reset.
		assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET, intent.getFlags());
	}

	@Test
	public void promoGameOpensTheOtherGameWithTheReferrer() {
		// The referrer is URL-encoded, so the whole utm string stays a single query parameter
		// value.
		String uri = "market://details?id=com.bridenex.snacksmasher"
				+ "&referrer=utm_source%3Ddragondefender%26utm_medium%3Dcross-promote";
		addMarket(uri);
		activity.promoGame("com.bridenex.snacksmasher");
		assertEquals(uri, shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void shareMeOffersAChooserAroundTheText() {
		activity.shareMe("http://example.org/game", "Dragon Defender");
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Where to share?", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		// The send intent travels inside the chooser as its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Dragon Defender", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("http://example.org/game", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void getAppVersionIsTheManifestsVersionName() {
		// Robolectric reads the version name from the app manifest.
		assertEquals("1.0", activity.getAppVersion());
	}
}
