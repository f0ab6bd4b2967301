/*
 * Provides the Android activity that hosts the libGDX game, passing itself to TowerDef as the
 * native-functions interface. It also carries out the platform calls the game makes: reading the
 * app version, opening the store page to rate this app or another promoted app, and sharing a link
 * through the system chooser.
 */
package com.bridenex.dragondefender;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/**
 * Main Activity, starts the game from here
 */
public class MainActivity extends AndroidApplication implements
		NativeFunctionsInterface {
	private TowerDef towerDef;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The screen stays on during play, and the accelerometer and compass are turned off
		// because the game does not read them.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useAccelerometer = false;
		cfg.useCompass = false;
		towerDef = new TowerDef(this);
		initialize(towerDef, cfg);
	}
	@Override
	public String getAppVersion() {
		// If the package lookup throws NameNotFoundException, "?" is returned.
		String versionName = "?";
		Context ctx = getApplicationContext();
		try {
			versionName = ctx.getPackageManager().getPackageInfo(
					ctx.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {

		}
		return versionName;
	}
	@Override
	public void rateMe() {
		// The market scheme opens this app's store page. NO_HISTORY keeps the store activity out
		// of the back stack once the user leaves it.
		Uri uri = Uri.parse("market://details?id=" + getPackageName());
		Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
		marketIntent
				.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
						| Intent.FLAG_ACTIVITY_MULTIPLE_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		// The intent is started only if some activity can handle it, so on a device without a
		// store app the call does nothing.
		if (getPackageManager().queryIntentActivities(marketIntent, 0).size() > 0) {
			startActivity(marketIntent);
		}
	}
	@Override
	public void promoGame(String strMarket) {
		// strMarket is the package id of the promoted app; the referrer value is percent-encoded
		// so its inner = and & stay part of one query parameter.
		Uri uri = Uri
				.parse("market://details?id="
						+ strMarket
						+ "&referrer=utm_source%3Ddragondefender%26utm_medium%3Dcross-promote");
		Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
		marketIntent
				.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
						| Intent.FLAG_ACTIVITY_MULTIPLE_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		if (getPackageManager().queryIntentActivities(marketIntent, 0).size() > 0) {
			startActivity(marketIntent);
		}
	}
	@Override
	public void shareMe(String url, String subject) {
		Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		shareIntent.putExtra(Intent.EXTRA_TEXT, url);
		shareIntent.setType("text/plain");
		shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		// The URL goes in as the message text and the subject as its subject. The chooser lets the
		// user pick any app that accepts plain text.
		startActivity(Intent.createChooser(shareIntent, "Where to share?"));
	}
}
