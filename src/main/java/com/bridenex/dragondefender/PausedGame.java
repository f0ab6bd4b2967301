/*
 * Builds and runs the pause overlay: a framed group with a title, resume, restart and give-up
 * buttons, and music, sound and vibration toggles. The constructor sizes every element as a
 * fraction of the screen. setPaused(true) creates a Stage on first use that shares the game's
 * SpriteBatch, loads the toggle states from the player, routes input to the stage and adds the
 * group. setPaused(false) removes the group, clears the stage and restores the default input
 * handler. Restart and give-up restore default input and hand control to the game screen without
 * changing the paused flag.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class PausedGame {
	private MainGameScreen game;
	private SpriteBatch batch;
	private Group group;
	/**
	 * Stays null until the first pause; after a resume it is only cleared, and the next pause
	 * reuses it.
	 */
	private Stage stage;
	private boolean paused;
	private AssetManager assetManager;
	private Image musicCross;
	private Image soundCross;
	private Image vibrateCross;
	private Image imgPaused;
	private Image imgResume;
	private Image imgRestart;
	private Image imgGiveup;
	private Image imgFrame;
	private Image music;
	private Image sound;
	private Image vibrate;
    /**
     * Loaded from the player on each pause and flipped by the toggle listeners.
     */
    private boolean musicon;
    private boolean soundon;
    private boolean vibrateon;
	
	public PausedGame(MainGameScreen gameScreen, SpriteBatch batch) {
		this.game = gameScreen;
		this.batch = batch;
		
		group = new Group();
		paused = false;

		assetManager = game.getAssetManager();
		stage = null;
		
		float w = Gdx.graphics.getWidth();
		float h = Gdx.graphics.getHeight();	
		music = new Image(assetManager.get("textures/ball_music.png", Texture.class));
		sound = new Image(assetManager.get("textures/ball_sound.png", Texture.class));
		vibrate = new Image(assetManager.get("textures/ball_vibrate.png", Texture.class));
		musicCross = new Image(assetManager.get("textures/icon_cross.png", Texture.class));
		// Each cross is its own Image of the shared texture, because one actor can have only one
		// position and parent.
		soundCross = new Image(assetManager.get("textures/icon_cross.png", Texture.class));
		vibrateCross = new Image(assetManager.get("textures/icon_cross.png", Texture.class));
		imgPaused = new Image(assetManager.get("textures/paused.png", Texture.class));
		imgResume = new Image(assetManager.get("textures/resume.png", Texture.class));
		imgRestart = new Image(assetManager.get("textures/restart.png", Texture.class));
		imgGiveup = new Image(assetManager.get("textures/giveup.png", Texture.class));
		imgFrame = new Image(assetManager.get("textures/brown-frame.png", Texture.class));
		
		// Adjust positions and sizes
		imgFrame.setSize(0.85f*w, 0.8f*h);
		
		// The title fills 40% of the frame width and keeps its aspect, e.g. w = 1280 gives a
		// 1088-wide frame and a 435.2-wide title.
		float scale = imgFrame.getWidth()*0.4f / imgPaused.getWidth();
		imgPaused.setWidth(imgFrame.getWidth()*0.4f);
		imgPaused.setHeight(imgPaused.getHeight() * scale);
		
		// Icon heights are 20% of the frame height; all three widths use the music icon's factor,
		// so sound and vibrate keep their aspect only if their source height matches music's.
		scale = imgFrame.getHeight()*0.2f / music.getHeight();
		music.setSize(music.getWidth() * scale, imgFrame.getHeight()*0.2f);
		sound.setSize(sound.getWidth() * scale, imgFrame.getHeight()*0.2f);
		vibrate.setSize(vibrate.getWidth() * scale, imgFrame.getHeight()*0.2f);
		// Each cross takes its icon's size and, below, its position, so it covers the icon
		// exactly.
		musicCross.setSize(music.getWidth(), music.getHeight());
		soundCross.setSize(sound.getWidth(), sound.getHeight());
		vibrateCross.setSize(vibrate.getWidth(), vibrate.getHeight());
		
		music.setOrigin(music.getWidth()/2, music.getHeight()/2);
		sound.setOrigin(sound.getWidth()/2, sound.getHeight()/2);
		vibrate.setOrigin(vibrate.getWidth()/2, vibrate.getHeight()/2);
		musicCross.setOrigin(musicCross.getWidth()/2, musicCross.getHeight()/2);
		soundCross.setOrigin(soundCross.getWidth()/2, soundCross.getHeight()/2);
		vibrateCross.setOrigin(vibrateCross.getWidth()/2, vibrateCross.getHeight()/2);
			
		// Three buttons share the width with four gaps: a 1088 frame gives padding 87.04 and
		// buttonW (1088 - 348.16) / 3 ≈ 246.6. All three use the resume image's scale.
		float padding = imgFrame.getWidth()*0.08f;
		float buttonW = (((imgFrame.getWidth() - 4.0f*padding))/3.0f);
		scale = buttonW / imgResume.getWidth();
		imgResume.setSize(imgResume.getWidth() * scale, imgResume.getHeight() * scale);
		imgRestart.setSize(imgRestart.getWidth() * scale, imgRestart.getHeight() * scale);
		imgGiveup.setSize(imgGiveup.getWidth() * scale, imgGiveup.getHeight() * scale);
		
		// Centred origins make the 0.75 press scale shrink each button around its middle.
		imgResume.setOrigin(imgResume.getWidth()/2, imgResume.getHeight()/2);
		imgRestart.setOrigin(imgRestart.getWidth()/2, imgRestart.getHeight()/2);
		imgGiveup.setOrigin(imgGiveup.getWidth()/2, imgGiveup.getHeight()/2);
				
		// The frame is centred on screen; the title sits at 80% of the frame height, the toggles
		// at 50% and the buttons at 20%.
		imgFrame.setPosition((w-imgFrame.getWidth())/2.0f, (h-imgFrame.getHeight())/2.0f);
		imgPaused.setPosition(imgFrame.getX() + (imgFrame.getWidth()-imgPaused.getWidth())/2.0f, imgFrame.getY() + imgFrame.getHeight()*0.8f - imgPaused.getHeight()*0.5f);
		imgResume.setPosition(imgFrame.getX() + padding, imgFrame.getY() + imgFrame.getHeight()*0.2f - imgResume.getHeight()*0.5f);
		imgRestart.setPosition(imgFrame.getX() + imgFrame.getWidth()/2.0f - buttonW/2.0f, imgFrame.getY() + imgFrame.getHeight()*0.2f - imgRestart.getHeight()*0.5f);
		imgGiveup.setPosition(imgFrame.getX() + imgFrame.getWidth() - padding - buttonW, imgFrame.getY() + imgFrame.getHeight()*0.2f - imgGiveup.getHeight()*0.5f);
		
		music.setPosition(imgFrame.getX() + imgFrame.getWidth()/2.0f - music.getWidth()/2.0f, imgFrame.getY() + imgFrame.getHeight()*0.5f - music.getHeight()*0.5f);
		// Sound sits one music width plus padding to the left of music; vibrate starts one vibrate
		// width plus padding to the right of music's left edge.
		sound.setPosition(music.getX() - music.getWidth() - padding, imgFrame.getY() + imgFrame.getHeight()*0.5f - sound.getHeight()*0.5f);
		vibrate.setPosition(music.getX() + vibrate.getWidth() + padding, imgFrame.getY() + imgFrame.getHeight()*0.5f - vibrate.getHeight()*0.5f);
		musicCross.setPosition(music.getX(), music.getY());
		soundCross.setPosition(sound.getX(), sound.getY());
		vibrateCross.setPosition(vibrate.getX(), vibrate.getY());
		
		// Crosses ignore touches, so a tap on a cross reaches the icon beneath it.
		musicCross.setTouchable(Touchable.disabled);
		soundCross.setTouchable(Touchable.disabled);
		vibrateCross.setTouchable(Touchable.disabled);
		
		// Add click listeners
		music.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.getMusicHandler().vibrate(50);
                // The cross takes the old state before the flip: music on (true) makes the cross
                // visible, then the flag becomes false and is pushed to the music handler and the
                // player.
                musicCross.setVisible(musicon);
                musicon = !musicon;
                game.getMusicHandler().setMusicEnabled(musicon);
                game.getPlayer().setMusicEnabled(musicon);
                game.towerDef.playClang();		
			}
		});
		
		sound.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.getMusicHandler().vibrate(50);
                soundCross.setVisible(soundon);
                soundon = !soundon;
                game.getMusicHandler().setSoundEnabled(soundon);
                game.getPlayer().setSoundEnabled(soundon);
                game.towerDef.playClang();							
			}
		});
		
		vibrate.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.getMusicHandler().vibrate(50);
                vibrateCross.setVisible(vibrateon);
                vibrateon = !vibrateon;
                game.getMusicHandler().setVibrateEnabled(vibrateon);
                game.getPlayer().setVibrationEnabled(vibrateon);
                game.towerDef.playClang();			
			}
		});
		
		// touchDown returns true so that scene2d delivers touchUp to this listener. touchUp then
		// fires even if the finger was lifted off the button.
		imgResume.addListener(new InputListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				imgResume.setScale(1.0f);
				onResume();
			}
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				imgResume.setScale(0.75f);
				return true;
			}
		});
		
		imgRestart.addListener(new InputListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				imgRestart.setScale(1.0f);
				onRestart();
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				imgRestart.setScale(0.75f);
				return true;
			}
		});
		
		imgGiveup.addListener(new InputListener()
		{
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				imgGiveup.setScale(1.0f);
				onGiveup();
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				imgGiveup.setScale(0.75f);
				return true;
			}
		});
		
		// Adding order is drawing order: the frame is drawn first and the crosses last, above
		// their icons.
		group.addActor(imgFrame);
		group.addActor(imgPaused);
		group.addActor(imgResume);
		group.addActor(imgRestart);
		group.addActor(imgGiveup);
		group.addActor(music);
		group.addActor(sound);
		group.addActor(vibrate);
		group.addActor(musicCross);
		group.addActor(soundCross);
		group.addActor(vibrateCross);
	}	

	public boolean isPaused() {
		return paused;
	}

	public Stage getStage() {
		return stage;
	}
	
	public void setPaused(boolean paused) {
		// A call that matches the current state does nothing, so the stage and group are never
		// added twice.
		if ((paused && this.paused) || ((!paused) && (!this.paused))) {
			return;
		}
		
		this.paused = paused;

		if (paused) {
			if (stage == null) {
				// The StretchViewport is sized to the screen size at the time of the first pause.
				stage = new Stage(new StretchViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()), batch);
			}
			
			musicon = game.getPlayer().getMusicEnabled();
		    soundon = game.getPlayer().getSoundEnabled();
		    vibrateon = game.getPlayer().getVibrationEnabled();
		    musicCross.setVisible(!musicon);
		    soundCross.setVisible(!soundon);
		    vibrateCross.setVisible(!vibrateon);
		    
			// Input goes to the stage only after the toggle states are loaded, so the listeners
			// start from the player's saved values.
			game.getTowerDef().setNonScaledInputHandler(stage);
			stage.addActor(group);
		} else {
			if (stage != null) {
				stage.getRoot().removeActor(group);
				// dispose also restores default input, and the next line does it again.
				dispose();
			}
			
			game.getTowerDef().setDefaultInputHandler();
		}
	}
	
	private void onResume() {
		setPaused(false);
	}
	
	/**
	 * Clears the stage's actors but keeps the Stage object itself. Also restores the default input
	 * handler.
	 */
	public void dispose() {
    	game.getTowerDef().setDefaultInputHandler();
		if (stage != null) {
			stage.clear();
		}
	}
	
	private void onRestart() {
		game.getTowerDef().setDefaultInputHandler();
		game.onRestart(false);
	}
	
	private void onGiveup() {
		game.getTowerDef().setDefaultInputHandler();
		game.onGiveup();
	}

}
