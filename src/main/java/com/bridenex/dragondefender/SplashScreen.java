package com.bridenex.dragondefender;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

//screen at startup
public class SplashScreen implements Screen {
	/**
	 * Shows the splash image until assets and GameInitializer are ready, then fades it out and
	 * switches to the title screen.
	 */
	private TowerDef towerDef; 
	private Stage stage;
	private boolean initialized;
	private float w, h;
	private Image splash;
	private GameInitializer gameInitializer;
	
	public SplashScreen(TowerDef theTowerDef) {
		// constructor, build the splash image
		towerDef = theTowerDef;
		towerDef.setSplashScreen(this);
		Gdx.app.log("towerdef", "splash screen constructor");
		Gdx.input.setCatchBackKey(false);
		stage = towerDef.getStage();
		initialized = false;
		w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();
		splash = new Image(new Texture(Gdx.files.internal("textures/splash.png")));
		gameInitializer = null;
	}
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
		
		// custom actor for finishing this process and moving to game
		Action completedAction = new Action() { 
			public boolean act(float delta)	{
				// clear the stage and switch to the title screen
				stage.clear(); 
				towerDef.setScreen(new TitleScreen(towerDef, true)); // true = coming from splash
				dispose();
				return true;
			}
		};
		
		// create the initializer only once
		if(gameInitializer == null) {
			gameInitializer = new GameInitializer(towerDef);
		}
		
		// we check with assetManager update , wait for it to return true == all assets are loaded
		if(towerDef.assetManager.update() && gameInitializer.done() && initialized == false) {
			initialized = true;
			
			towerDef.backTileDrawer = new BackgroundTileDrawer(w, h, towerDef);
			towerDef.towerTextureManager = new TowerTextureManager(towerDef);
			towerDef.musicHandler = new MusicHandler(towerDef);
			towerDef.musicHandler.setMusicEnabled(towerDef.getPlayer().getMusicEnabled());
			towerDef.musicHandler.setSoundEnabled(towerDef.getPlayer().getSoundEnabled());
			towerDef.musicHandler.setVibrateEnabled(towerDef.getPlayer().getVibrationEnabled());
			
			// Needs the MusicHandler built just above, so this line has to stay after it.
			towerDef.clang = towerDef.musicHandler.getSoundAsset("sounds/clang.mp3");
			
			// fade out the splash, then move on to the title screen
			splash.addAction(Actions.sequence(Actions.fadeOut(1), completedAction));
			return;
		}
		
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		Gdx.app.log("towerdef", "splash screen show: ");
		// splash screen loaded, center the logo and make it transparent
		
		splash.setPosition((w - splash.getWidth()) / 2, (h - splash.getHeight()) / 2);
		splash.setOrigin(splash.getWidth() / 2, splash.getHeight() / 2);
		// Alpha starts at 0 so the fade-in added next starts from fully transparent.
		splash.setColor(1,1,1,0);
		// effect setup and push splash actor to be drawn
		splash.addAction(Actions.fadeIn(1.0f));
		stage.addActor(splash);
		
		
	}

	@Override
	public void hide() {
		
		
	}

	@Override
	public void pause() {
		
		
	}

	@Override
	public void resume() {
		
		
	}

	@Override
	public void dispose() {
		Gdx.app.log("towerdef", "splash screen dispose");
		((TextureRegionDrawable) splash.getDrawable()).getRegion().getTexture().dispose();
	}

}
