package com.bridenex.dragondefender;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;

/**
 * Creates the AssetManager, hands it to TowerDef, and queues all menu and game assets on a
 * background thread. The thread only queues assets; AssetManager loads them later, when it is
 * updated.
 */
public class GameInitializer implements Runnable {

	/**
	 * Base names only. Textures resolve to textures/<name>.png, sounds to sounds/<name>.mp3 and
	 * music to music/<name>.mp3.
	 */
	protected String[] musicMenu = { "mtitle" };
	protected String[] musicGame = { "mlevelplay" };
	protected String[] soundsMenu = { "clang" };
	protected String[] soundsGame = { "shit", "sexplosion", "scrystal", "sugh",
			"build2","smonster1", "smonster2", "smonster3", "smonster4", "smonster5" };
	protected String[] texturesMenu = { "snacksmasher", "glowcircle",
			"dragonfromside", "backtile", "choice_ok", "choice_no",
			"icon_cross", "ball_music", "ball_sound", "ball_rate",
			"ball_vibrate", "ball_credits", "skills-towers", "skills-others",
			"upgrade", "upgrade-shop", "upgrade-shop-noegg", "levelframe",
			"stoneframe", "upgradebutton", "monstersheet", "towersheet",
			"brown-frame", "star", "play-trans", "arrows-rl", "easy", "hard",
			"insane", "dragondefender-title" };
	protected String[] texturesGame = { "plus", "minus", "tower-selector-ball",
			"transparent-tile", "flamesheetanim", "back", "next",
			"destobj-sheet", "icon-denied", "pointer", "tower-selected",
			"pause", "tutorial", "skipit", "gotit", "tower-desc",
			"destobj-desc", "fireice-desc", "monsters-desc", "tutorial-pos",
			"123", "levelover-next", "levelover-back", "levelover-replay",
			"normalspeed", "fastforward", "explosionsheet", "hitanim",
			"dragonegg", "powerup_fire", "powerup_ice", "heart", "money",
			"wave", "circle-fire", "circle-ice", "home", "babydragon",
			"position-marker", "position-marker128", "paused", "resume",
			"restart", "giveup", "levelover", "towercloudsheet"
	};

	/**
	 * volatile so that the render thread sees the write made by the loader thread.
	 */
	volatile boolean done = false;

	TowerDef towerDef;
	AssetManager assetManager;
	Thread thread;

	/**
	 * <p>
	 * Creates the asset manager and starts loading on a separate thread.
	 * </p>
	 */
	public GameInitializer(TowerDef towerDef) {

		this.towerDef = towerDef;
		this.assetManager = new AssetManager();
		// Assigned before the thread starts, so TowerDef holds the manager even while queuing is
		// still in progress.
		this.towerDef.assetManager = assetManager;

		// give assetmanager ability to load tiledmaps
		assetManager.setLoader(TiledMap.class, new TmxMapLoader(
				new InternalFileHandleResolver()));

		// create thread
		thread = new Thread(this);

		// start loading
		thread.start();
	}

	@Override
	public void run() {
		// Menu assets are queued before game assets.
		loadAssets();
		loadGameAssets();
		// signal that all assets have been queued
		done = true;
	}

	/**
	 * <p>
	 * Returns whether the assets have been queued for loading
	 * </p>
	 * 
	 * @return true if the assets are queued, false otherwise.
	 */
	boolean done() {
		// True only once both queuing passes have finished; the assets themselves may not be
		// loaded yet.
		return done;
	}

	/** <p> Add assets to the asset manager.</p> **/
	private void loadAssets() {

		// One parameter object is shared by every texture queued in this pass.
		TextureLoader.TextureParameter param = new TextureLoader.TextureParameter();

		// linear filtering for smoother scaling
		param.minFilter = Texture.TextureFilter.Linear;
		param.magFilter = Texture.TextureFilter.Linear;

		int i;

		// load all textures
		for (i = 0; i < texturesMenu.length; i++)
			assetManager.load("textures/" + texturesMenu[i] + ".png",
					Texture.class, param);

		// load all sounds
		for (i = 0; i < soundsMenu.length; i++)
			assetManager.load("sounds/" + soundsMenu[i] + ".mp3", Sound.class);

		// load all music
		for (i = 0; i < musicMenu.length; i++)
			assetManager.load("music/" + musicMenu[i] + ".mp3", Music.class);
	}

	/**
	 * <p>
	 * Load assets that are only needed in the game screen
	 * </p>
	 */
	public void loadGameAssets() {

		TextureLoader.TextureParameter param = new TextureLoader.TextureParameter();

		// linear filtering for smoother scaling
		param.minFilter = Texture.TextureFilter.Linear;
		param.magFilter = Texture.TextureFilter.Linear;

		int i;

		// load all textures
		for (i = 0; i < texturesGame.length; i++)
			assetManager.load("textures/" + texturesGame[i] + ".png",
					Texture.class, param);

		// load all sounds
		for (i = 0; i < soundsGame.length; i++)
			assetManager.load("sounds/" + soundsGame[i] + ".mp3", Sound.class);

		// load all music
		for (i = 0; i < musicGame.length; i++)
			assetManager.load("music/" + musicGame[i] + ".mp3", Music.class);

	}
}
