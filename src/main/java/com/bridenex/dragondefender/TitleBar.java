/*
 * Draws the in-game status bar along the top of the screen: icons with values for crystals, money,
 * waves and lives, the fire and ice power buttons with their counts, and pause and speed buttons.
 * The constructor sizes each icon to a tenth of the screen height, places the icons by fractions
 * of the screen width and builds a circle over each button, which callers get through the getters
 * to test touches. All textures must already be loaded in the game's asset manager; the font is
 * created here and freed by dispose.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class TitleBar {

	/**
	 * Scratch string reused for each value drawn in render.
	 */
	private String strAmount;
	private MainGameScreen game;
	private Player player;
	private AssetManager assetManager;
	/**
	 * A value of 1 selects the normal speed icon and any other value the fast forward icon; it is
	 * read once from the game and later changed only through setGameSpeed.
	 */
	private int speedState;
	
	private Image money;
	private Image heart;
	private Image wave;
	private Image egg;
	private Image ff;
	private Image pause;
	private Image fire;
	private Image ice;
	private Image normalspeed;
	
	/**
	 * Owned by this bar, unlike the icon textures, which belong to the asset manager.
	 */
	private BitmapFont font;
	
	private Circle pauseCircle;
	private Circle ffCircle;
	private Circle fireCircle;
	private Circle iceCircle;
	
	public TitleBar(MainGameScreen game, Player player) {
		this.game = game;
		this.player = player;
		this.assetManager = game.getAssetManager();
		float w = Gdx.graphics.getWidth();
		float h = Gdx.graphics.getHeight();
		speedState = game.getGameSpeed();
		
		money = new Image(assetManager.get("textures/money.png", Texture.class));
		heart = new Image(assetManager.get("textures/heart.png", Texture.class));
		wave = new Image(assetManager.get("textures/wave.png", Texture.class));
		egg = new Image(assetManager.get("textures/dragonegg.png", Texture.class));
		ff = new Image(assetManager.get("textures/fastforward.png", Texture.class));
		pause = new Image(assetManager.get("textures/pause.png", Texture.class));
		fire = new Image(assetManager.get("textures/circle-fire.png", Texture.class));
		ice = new Image(assetManager.get("textures/circle-ice.png", Texture.class));
		normalspeed = new Image(assetManager.get("textures/normalspeed.png", Texture.class));
		font = new BitmapFont(Gdx.files.internal("titlebarfont.fnt"), false);
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		// Every icon gets this height, but widths use the money icon's scale. Example: on a 720
		// pixel tall screen itemHeight is 72, a 128 pixel tall money texture gives a scale of
		// 0.5625, and a 200 pixel wide icon becomes 112.5 wide.
		float itemHeight = 0.10f*h;
		// scale = wanted / real size
		float scale = itemHeight / money.getHeight();
		
		// scale all icons to same height, width respectively
		egg.setSize((egg.getWidth()*scale), itemHeight);
		money.setSize(money.getWidth()*scale, itemHeight);
		heart.setSize(heart.getWidth()*scale, itemHeight);
		wave.setSize(wave.getWidth()*scale, itemHeight);
		ice.setSize(ice.getWidth()*scale, itemHeight);
		fire.setSize(fire.getWidth()*scale, itemHeight);
		ff.setSize(ff.getWidth()*scale, itemHeight);
		pause.setSize(pause.getWidth()*scale, itemHeight);
		normalspeed.setSize(normalspeed.getWidth()*scale, itemHeight);
		
		// get text height from "123" -- use this as font height to get all the same
		// use 0.6f as arbitrary scale to get text match better to the itemheight
		scale = 0.6f * itemHeight / new GlyphLayout(font, "123").height;
		// This makes "123" 0.6 of itemHeight tall, which is 43.2 pixels for a 72 pixel bar; the
		// measurement is taken before any scale is set on the new font.
		font.getData().setScale(scale);
		
		
		// Every icon is top-aligned at egg's y. ff and normalspeed share the right-hand slot, and
		// render draws only one of them. Pause sits left of that slot and ice sits right of fire,
		// each with a gap of 0.5% of the screen width, which is 6.4 pixels on a 1280 wide screen.
		egg.setPosition(0, h - egg.getHeight());
		money.setPosition(0.14f * w, egg.getY());
		wave.setPosition(0.33f * w, egg.getY());
		heart.setPosition(0.50f * w, egg.getY());		
		ff.setPosition(w - ff.getWidth(), egg.getY());
		normalspeed.setPosition(w - normalspeed.getWidth(), egg.getY());
		pause.setPosition(ff.getX() - w*0.005f - pause.getWidth(),egg.getY());
		fire.setPosition(0.66f * w, egg.getY());
		ice.setPosition(fire.getX() + w*0.005f + fire.getWidth(),egg.getY());
		
		
		// Each circle is centered on its icon with half the icon's width as radius; the circles
		// are fixed here and do not follow later icon moves.
		pauseCircle = new Circle();
		pauseCircle.setPosition(pause.getX() + pause.getWidth()/2, pause.getY() + pause.getHeight()/2);
		pauseCircle.setRadius(pause.getWidth()/2);

		ffCircle = new Circle();
		ffCircle.setPosition(ff.getX() + ff.getWidth()/2, ff.getY() + ff.getHeight()/2);
		ffCircle.setRadius(ff.getWidth()/2);
		
		fireCircle = new Circle();
		fireCircle.setPosition(fire.getX() + fire.getWidth()/2, fire.getY() + fire.getHeight()/2);
		fireCircle.setRadius(fire.getWidth()/2);

		iceCircle = new Circle();
		iceCircle.setPosition(ice.getX() + ice.getWidth()/2, ice.getY() + ice.getHeight()/2);
		iceCircle.setRadius(ice.getWidth()/2);
	}
	

	public Circle getPauseCircle() {
		return pauseCircle;
	}
	
	public Circle getFastForwardCircle() {
		return ffCircle;
	}
	
	public Circle getIceCircle() {
		return iceCircle;
	}
	
	public Circle getFireCircle() {
		return fireCircle;
	}
	
	public void setGameSpeed(int speedState) {
		this.speedState = speedState;
	}

	public void render(SpriteBatch batch) {
		
		egg.draw(batch, 1f);
		money.draw(batch, 1f);
		heart.draw(batch, 1f);
		pause.draw(batch, 1f);
		// In the tutorial, fire is bright only at step 5. Otherwise it is bright when the player
		// holds a fire crystal and no fire rain is running; when it can't be used it is drawn at
		// half alpha.
		if(game.getTutorialHandler().isEnabled()) {
			if(game.getTutorialHandler().getStep() == 5) {
				fire.draw(batch, 1f);
			} else {
				fire.draw(batch, 0.5f);
			}
		} else {
		
			if(player.getFireCrystal() > 0 && game.getSpecialPowerupHandler().isFireRain() == false)
				fire.draw(batch, 1f);
			else 
				fire.draw(batch, 0.5f);
		}
		// Ice is always dimmed during the tutorial.
		if(game.getTutorialHandler().isEnabled()) {
			ice.draw(batch, 0.5f);
		} else {
			if(player.getIceCrystal() > 0 && game.getSpecialPowerupHandler().isFrozen() == false)
				ice.draw(batch, 1f);
			else 
				ice.draw(batch, 0.5f);
		}
		if(speedState == 1) {
			normalspeed.draw(batch, 1f);
		} else {
			ff.draw(batch, 1f);
		}
		wave.draw(batch, 1f);
		
				
		font.setColor(1f, 1f, 1f, 1);
		strAmount = "" + player.getCrystal();
		// Each value starts at its icon's right edge; adding half the text height to the icon's
		// middle centers the text vertically, because the font draws downward from y.
		font.draw(batch, strAmount, egg.getX() + egg.getWidth() , egg.getY() + egg.getHeight()/2 + new GlyphLayout(font, strAmount).height/2);

		strAmount = "" + game.getCurrentMoney();
		font.draw(batch, strAmount, money.getX() + money.getWidth() , money.getY() + money.getHeight()/2 + new GlyphLayout(font, strAmount).height/2);

		strAmount = "" + game.getCurrentLives();
		font.draw(batch, strAmount, heart.getX() + heart.getWidth() , heart.getY() + heart.getHeight()/2 + new GlyphLayout(font, strAmount).height/2);
		
		strAmount = "" + game.getMonsterWave().getWaveNumber() + "/" + game.getMonsterWave().getTotalWaveNumber();
		font.draw(batch, strAmount, wave.getX() + wave.getWidth() , wave.getY() + wave.getHeight()/2 + new GlyphLayout(font, strAmount).height/2);

		// darker text for the fire and ice counters
		font.setColor(0.2f, 0.2f, 0.2f, 1);

		// The tutorial shows 5 for both counts, whatever crystals the player has.
		int fcrystal = player.getFireCrystal();
		int icrystal = player.getIceCrystal();
		if(game.getTutorialHandler().isEnabled()) {
			fcrystal = icrystal = 5;
		}
		strAmount = "" + fcrystal;
		// Counts are centered inside their round icons: an icon 72 wide with text 20 wide puts the
		// text 26 pixels in.
		font.draw(batch, strAmount, fire.getX() +((fire.getWidth()- new GlyphLayout(font, strAmount).width)/2) , fire.getY() + fire.getHeight()/2 + new GlyphLayout(font, strAmount).height/2);

		strAmount = "" + icrystal;
		font.draw(batch, strAmount, ice.getX() +((ice.getWidth()- new GlyphLayout(font, strAmount).width)/2) , ice.getY() + ice.getHeight()/2 + new GlyphLayout(font, strAmount).height/2);
		
	}

	/**
	 * Releases the font; called when the game screen is disposed.
	 */
	public void dispose() {
		// Icon textures are not disposed here because they come from the asset manager.
		font.dispose();
	}
}
