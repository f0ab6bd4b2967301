/*
 * Wraps libGDX audio and vibration behind user toggles and volume levels, and fetches sounds and
 * music from the TowerDef asset manager, which must already have loaded them. Sounds play at
 * soundVolume only while sound is on. Music requests are remembered even while music is off.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class MusicHandler {

	private TowerDef towerDef;
	private float musicVolume;
	private float soundVolume;
	/**
	 * Last track passed to playMusic; it is kept while music is off so setMusicEnabled(true) can
	 * start it again.
	 */
	private Music requestedToPlayMusic;
	private Music playingMusic;
	private boolean vibrateEnabled;
	private boolean soundEnabled;
	private boolean musicEnabled;

	public MusicHandler(final TowerDef towerDef) {

		this.towerDef = towerDef;
		musicVolume = 1;
		soundVolume = 1;
		requestedToPlayMusic = null;
		playingMusic = null;

		vibrateEnabled = true;
		soundEnabled = true;
		musicEnabled = true;
	}

	public void setMusicVolume(float vol) {
		musicVolume = vol;
	}

	public void setSoundVolume(float vol) {
		soundVolume = vol;
	}

	public float getMusicVolume() {
		return musicVolume;
	}

	public float getSoundVolume() {
		return soundVolume;
	}

	public void setMusicEnabled(boolean musicEnabled) {
		this.musicEnabled = musicEnabled;

		if (!this.musicEnabled && playingMusic != null) {
			playingMusic.stop();
		}
		else if (this.musicEnabled && requestedToPlayMusic != null) {
			// Restarts the remembered track with looping on, whatever looping the original request
			// asked for.
			playMusic(requestedToPlayMusic, true);
		}
	}

	public void setSoundEnabled(boolean soundEnabled) {
		this.soundEnabled = soundEnabled;
	}

	public void setVibrateEnabled(boolean vibrateEnabled) {
		this.vibrateEnabled = vibrateEnabled;
	}

	public Sound getSoundAsset(String filename) {
		return towerDef.getAssetManager().get(filename, Sound.class);
	}

	public Music getMusicAsset(String filename) {
		return towerDef.getAssetManager().get(filename, Music.class);
	}

	public void playSound(Sound sound) {
		if (soundEnabled && sound != null) {
			sound.play(soundVolume);
		}
	}

	public void playMusic(Music music, boolean looping) {
		requestedToPlayMusic = music;
		if (musicEnabled && music != null) {
			music.setVolume(musicVolume);
			music.play();
			music.setLooping(looping);
			playingMusic = music;
		}
	}

	/**
	 * Clears both references, so turning music back on later starts nothing.
	 */
	public void stopMusic(Music music) {
		music.stop();
		playingMusic = null;
		requestedToPlayMusic = null;
	}

	public void vibrate(int ms) {
		if (vibrateEnabled) {
			Gdx.input.vibrate(ms);
		}
	}
}
