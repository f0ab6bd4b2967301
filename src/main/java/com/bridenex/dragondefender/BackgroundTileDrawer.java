/*
 * Tiles one background texture across the screen area and fades its alpha from 0 to 1 over one
 * second. Nothing is drawn until startFadeIn or dontFadeIn sets a nonzero timer. After that,
 * drawBack advances the fade and draws the whole grid.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class BackgroundTileDrawer {

	private SpriteBatch batch;
	private Sprite backtile;

	private int tilex, tiley;

	private float backFadeCounter;
	private float backFadeTimer;
	private float backFadeColor;
	private boolean backFaded;

	/**
	 * Background tile drawer, uses a background image
	 * 
	 * @param w
	 * @param h
	 * @param towerDef
	 */
	public BackgroundTileDrawer(float w, float h, TowerDef towerDef) {

		batch = towerDef.getSpriteBatch();
		backtile = new Sprite(
				towerDef.getAssetManager().get("textures/backtile.png",
						Texture.class));
		// Rounds up so partial tiles cover the edge: 800 / 128 = 6.25 gives 7 columns.
		tilex = (int) Math.ceil((w / backtile.getWidth()));
		tiley = (int) Math.ceil((h / backtile.getHeight()));

		backFadeCounter = 0f;
		backFadeTimer = 0f;
		backFadeColor = 0;
		backFaded = false;
	}

	/***
	 * Starts the fade in the background texture
	 */
	public void startFadeIn() {
		backFadeTimer = 1.f;
	}

	public void setTileColor(float _color) {
		backFadeColor = _color;
	}

	public void dontFadeIn() {
		backFaded = true;
		backFadeTimer = 1f;
		backFadeColor = 1f;
	}

	/**
	 * Draws the background
	 */
	public void drawBack(float delta) {

		int px = 0, py = 0;

		if (backFadeTimer != 0) {
			if (backFaded == false) {

				if (backFadeCounter >= backFadeTimer) {
					backFadeColor = 1f;
					backFaded = true;
				} else {
					backFadeCounter += delta;
					// Alpha is elapsed time over duration; 0.5 seconds in gives 0.5.
					backFadeColor = backFadeCounter / backFadeTimer;

					if (backFadeColor >= 1f) {
						backFadeColor = 1f;
						backFaded = true;
					}
				}
			}

			// The batch is begun here, so this must not run inside another begin on it.
			batch.begin();
			for (int i = 0; i < tilex * tiley; i++) {
				backtile.setPosition(px, py);
				backtile.draw(batch, backFadeColor);
				px += backtile.getWidth();

				// After each row of tilex tiles, x returns to 0 and y moves up one tile.
				if ((i + 1) % tilex == 0) {
					px = 0;
					py += backtile.getHeight();
				}
			}
			batch.end();
		}
	}

}
