/*
 * Builds left and right arrow images from a two-frame sheet and centers each vertically in an edge
 * strip one tenth of the screen width wide. Direction 0 means left. Press handling and showArrow
 * treat any other value as right, while addListener ignores values other than 0 and 1.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class ArrowSelector {

	private Texture arrowSheet;
	private TextureRegion[][] tr;

	private Image arrowRight;
	private Image arrowLeft;
	
	private float w,h;
	private float screenPaddingX;

	public ArrowSelector(AssetManager assetManager) {

		arrowSheet = assetManager.get("textures/arrows-rl.png",
				Texture.class);
		// Splits the sheet into two equal halves; column 0 is the right arrow and column 1 is the
		// left.
		tr = TextureRegion.split(arrowSheet, arrowSheet.getWidth() / 2,
				arrowSheet.getHeight());

		arrowRight = new Image(tr[0][0]);
		arrowLeft = new Image(tr[0][1]);
		
		w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();

		screenPaddingX = w * 0.1f;

		// Arrows are half the padding wide with their aspect ratio kept; for width 800 the padding
		// is 80, so each arrow is 40 wide.
		float scale = ((screenPaddingX * 0.5f) / arrowLeft.getWidth());

		arrowLeft.setSize(screenPaddingX * 0.5f, arrowLeft.getHeight()
				* scale);
		// For width 800: 40 - 20 gives x = 20, centering the arrow in the left strip.
		arrowLeft.setPosition(screenPaddingX / 2.f - arrowLeft.getWidth()
				/ 2.f, h / 2.f - arrowLeft.getHeight() / 2.f);

		arrowRight.setSize(screenPaddingX * 0.5f, arrowRight.getHeight()
				* scale);
		// For width 800: 800 - 80 + 20 gives x = 740, which mirrors the left arrow.
		arrowRight.setPosition(w - screenPaddingX + arrowRight.getWidth()
				/ 2.f, h / 2.f - arrowRight.getHeight() / 2.f);

		// Centered origins make the press scaling shrink each arrow about its middle.
		arrowLeft.setOrigin(arrowLeft.getWidth() / 2.f,
				arrowLeft.getHeight() / 2.f);
		arrowRight.setOrigin(arrowRight.getWidth() / 2.f,
				arrowRight.getHeight() / 2.f);
	}

	public void handlePressedUp(int direction) {
		
		if (direction == 0)
			arrowLeft.setScale(1f);
		else
			arrowRight.setScale(1f);
	}

	public void handlePressedDown(int direction) {
		
		if (direction == 0)
			arrowLeft.setScale(.75f);
		else
			arrowRight.setScale(.75f);
	}

	public void addListener(int direction, InputListener listener  ) {
		
		if(direction == 0)
			arrowLeft.addListener(listener);
		else if (direction == 1)
			arrowRight.addListener(listener);			
	}
	
	public void addListener(int direction, ClickListener listener  ) {
		
		if(direction == 0)
			arrowLeft.addListener(listener);
		else if (direction == 1)
			arrowRight.addListener(listener);			
	}

	public void showArrow(Stage stage,int direction) {
		
		if(direction == 0)
			stage.addActor(arrowLeft);
		else
			stage.addActor(arrowRight);
	}
}
