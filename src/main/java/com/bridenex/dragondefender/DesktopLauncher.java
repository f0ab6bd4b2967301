package com.bridenex.dragondefender;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Desktop start: opens the game in a 1280x720 window and does the desktop's nearest equivalent
 * of MainActivity's platform hooks.
 */
public class DesktopLauncher implements NativeFunctionsInterface {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration cfg = new Lwjgl3ApplicationConfiguration();
		cfg.setTitle("Dragon Defender");
		cfg.setWindowedMode(1280, 720);
		new Lwjgl3Application(new TowerDef(new DesktopLauncher()), cfg);
	}
	@Override
	public String getAppVersion() {
		// The version the build records; "?" when it can't be read, as on Android.
		try {
			// trim drops a trailing newline or spaces in the file, so the version reads as one
			// token.
			return Gdx.files.classpath("version.txt").readString().trim();
		} catch (Exception e) {
			return "?";
		}
	}
	@Override
	public void rateMe() {
		// The store page id is the package name of TowerDef, so moving that class to another
		// package changes the page opened.
		Gdx.net.openURI("market://details?id=" + TowerDef.class.getPackage().getName());
	}
	@Override
	public void promoGame(String strMarket) {
		Gdx.net.openURI("market://details?id="
				+ strMarket
				+ "&referrer=utm_source%3Ddragondefender%26utm_medium%3Dcross-promote");
	}
	@Override
	public void shareMe(String url, String subject) {
		// URLEncoder turns spaces into "+", which a mailto URI keeps as a literal plus, so each
		// "+" becomes "%20" to keep the spaces in subject and body.
		Gdx.net.openURI("mailto:?subject=" + URLEncoder.encode(subject, StandardCharsets.UTF_8).replace("+", "%20")
				+ "&body=" + URLEncoder.encode(url, StandardCharsets.UTF_8).replace("+", "%20"));
	}
}
