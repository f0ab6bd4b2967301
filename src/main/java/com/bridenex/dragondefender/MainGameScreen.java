/*
 * Runs the playing screen of the tower-defense game, from level setup through per-frame drawing to
 * the reactions to game and touch events. The constructor takes the shared batch, stage, asset
 * manager, gesture listener and player from towerDef, builds the per-screen helpers, and only then
 * calls setLevel, which needs the tower controller, selector, modifier, title bar, dialogs and
 * tutorial to exist already. Each render call picks one mode in priority order: level over,
 * paused, tutorial, or normal play. The event handlers update the shared money, lives and gameTime
 * and switch screens. Faster play comes from repeating the update passes inside one frame.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MainGameScreen implements Screen {

	public enum TowerType {BoltTower, SlowTower, FireTower, IceTower, none};
	public enum DecreaseMonsterHealthEffect {smallExposion,bigExplosion, none};
	public enum MonsterType {skull, grimReaper, ghost, bat, pumpkin, blueMonster , kraken, orc, troll, skeleton, greenFace, snake, redPac, flyingGhost, wolf, viking, flowerObject, chestObject, swordObject};
	public enum Powerup {Ice, Fire};
	

	/**
	 * World units per map tile; positions, the invalid-position icon and camera centring are all
	 * measured in these units.
	 */
	public int TILESIZE = 128;
	/**
	 * 14 by 8 tiles at 128 units each gives a world of 1792 by 1024 units.
	 */
	public float CONST_GAMEWORLD_WIDTH = 14 * TILESIZE; 
	public float CONST_GAMEWORD_HEIGHT = 8 * TILESIZE;
	public final int LAST_LEVEL = 14;
	
	final TowerDef towerDef;
	private MusicHandler musicHandler;

	private Stage stage;
	AssetManager assetManager;
	private SpriteBatch batch;
	private MyGestureListener gestureListener;
	
	private SpriteBatch nonscaledBatch;
	private OrthogonalTiledMapRenderer tiledMapRenderer;
	private float w, h, scaleFactor;
	private BitmapFont levelOverFont, rewardFont;
	private Image invalidPos;
	private Music backMusic;
	private Sound dragonUgh, crystalReward;
	/**
	 * gameSpeed is the number of update passes run per frame; currentGameSpeed counts the passes
	 * already done in the current frame and goes back to 0 after the last one.
	 */
	private int lives, money, levelnr, gameSpeed, currentGameSpeed;
	/**
	 * Seconds of unpaused play in the current level. It is passed to the level-over dialog and
	 * stored on the player, and setLevel resets it.
	 */
	private float gameTime;
	
	private MonsterTextureManager monsterTextureManager;
	private MonsterWave monsterWave;
	private MonsterGenerator monsterGenerator;
	
	private SpecialPowerupHandler specialPowerup;
	private TowerController towerController;
	private TowerSelector towerSelector;
	private TowerModifier towerModifier;
	private LevelOverDialog levelOverDialog;
	private PausedGame pausedGame;
	private CameraShaker cameraShaker;
	private TitleBar titleBar;
	private Player player;
	private TutorialHandler tutorial;
	

	private OrthographicCamera camera;
	private Level level;
	private ShapeRenderer shapeRenderer;

	// Probability for rewards chance is 1/number
	private static int CONST_CRYSTAL_REWARD_CHANCE = 130;
	private static int CONST_ICECRYSTAL_REWARD_CHANCE = 130;
	private static int CONST_FIRECRYSTAL_REWARD_CHANCE = 130;
	
	/**
	 * The helpers are built in a fixed order: setLevel needs titleBar (through setGameSpeed),
	 * tutorial and levelOverDialog, and the camera is made after setLevel because centerCamera
	 * reads the level.
	 */
	public MainGameScreen(TowerDef theTowerDef, int levelnr) {
		this.towerDef = theTowerDef;
		this.levelnr = levelnr;
		this.towerDef.setMainGameScreen(this);
		this.musicHandler = theTowerDef.musicHandler;
		
		// creates the actual game screen
		Gdx.app.log("towerdef", "main menu constructor");
		
		this.batch = towerDef.getSpriteBatch();
		this.stage = towerDef.getStage();
		this.assetManager = towerDef.getAssetManager();
		this.gestureListener = towerDef.getGestureListener();
		this.gestureListener.setGameScreen(this);

		nonscaledBatch = new SpriteBatch();
		w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();
		this.invalidPos = new Image(assetManager.get("textures/icon-denied.png", Texture.class));
		this.invalidPos.setSize(TILESIZE, TILESIZE);
		this.invalidPos.setTouchable(Touchable.disabled);
		// Alpha 0 keeps the denied icon invisible until onInvalidPosClicked fades it in.
		this.invalidPos.setColor(1f, 1f, 1f, 0f);
		// Sounds are fetched right away through loadSoundEffects, while backMusic stays null until
		// playBackMusic first needs it.
		backMusic = null;
		dragonUgh = null;
		crystalReward = null;
		loadSoundEffects();
	
		// Sizes the view so the screen height holds 7.5 tiles; for example, h = 1080 gives scale
		// 1080 / 960 = 1.125 and scaleFactor about 0.889.
		float scale = h / (7.5f * TILESIZE);
		scaleFactor = 1f / scale;
		
		gameSpeed = 1;
		currentGameSpeed = 0;
		monsterTextureManager = new MonsterTextureManager(this);
		monsterWave = new MonsterWave(this);
		monsterGenerator = new MonsterGenerator(this, monsterWave);
		levelOverFont = new BitmapFont(Gdx.files.internal("font4.fnt"), false);
		rewardFont = new BitmapFont(Gdx.files.internal("font2.fnt"), false);
		levelOverFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		rewardFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Shrinking the reward font by scaleFactor cancels the scale later given to the gesture
		// listener.
		rewardFont.getData().setScale(scaleFactor);
		specialPowerup = new SpecialPowerupHandler(this);
		towerController = new TowerController(monsterWave);
		
		player = towerDef.getPlayer();
		towerSelector = new TowerSelector(this);
		towerSelector.setGameScreen(this);
		towerSelector.setTowerController(towerController);
		towerModifier = new TowerModifier(this);
		towerModifier.setGameScreen(this);
		towerModifier.setTowerController(towerController);
		
		titleBar = new TitleBar(this, player);
		levelOverDialog = new LevelOverDialog(this, nonscaledBatch, player, levelOverFont);
		tutorial = new TutorialHandler(this, nonscaledBatch);
		
		setLevel(levelnr);
		
		// camera
		camera = new OrthographicCamera();
		// The viewport starts at screen pixels; render divides it by the gesture zoom ratio on
		// every frame.
		camera.setToOrtho(false, w, h);
		centerCamera();
		this.gestureListener.setCamera(camera);
		this.gestureListener.setInitialScale(scale);
		// The stage draws with the same camera as the tile map, so actors stay aligned with tiles
		// when the view pans or zooms.
		this.stage.getViewport().setCamera(camera);
		
		shapeRenderer = new ShapeRenderer();
		pausedGame = new PausedGame(this, nonscaledBatch);
		cameraShaker = new CameraShaker(this, camera);
	}
	
	public void centerCamera()
	{
		// Puts the camera on the middle of the map; for example, a 14 by 8 tile map centres it at
		// (896, 512).
		camera.position.set(TILESIZE * level.getMapWidth() / 2, TILESIZE * level.getMapHeight() / 2 , 0);
		camera.update();
	}
	
	public void setLevel(int levelnr)
	{
		Gdx.app.log("towerdef", "setting level: "+levelnr);
		// Money comes from the player for the current difficulty and lives from the player, so a
		// restart always begins from the player's stored values, not from the values left at the
		// end of the last attempt.
		TowerDef.DifficultyLevel difficulty = player.getCurrentDifficulty();
		money = player.getMoney(difficulty);
		lives = player.getLives();
		setGameSpeed(1);
		gameTime = 0f;
		// onRestart clears the stage, so the denied icon has to be added again on every level
		// set-up.
		stage.addActor(invalidPos);

		// Tower images must leave the stage before towerController.reset, while the controller
		// still holds the towers.
		for (int i=0; i < towerController.getTowerArray().size(); ++i)
		{
			if (towerController.getTowerArray().get(i).isVisible())
				stage.getRoot().removeActor(towerController.getTowerArray().get(i).img);
		}
		towerSelector.setVisible(false);
		towerModifier.setVisible(false);
		
		towerController.reset();
		// Setting the same number again (a restart) resets the existing Level; any other number
		// builds a new one.
		if (level != null && level.getLevelNr() == levelnr)
			level.reset(true);
		else
			level = new Level(this, levelnr, monsterGenerator, player);
		
		// The monster wave is built from the level that was just set up, with the difficulty read
		// at the start of this method.
		monsterGenerator.createMonsterWave(level, difficulty);
		
		// The renderer of the level before a restart owns its own batch, which is released here.
		if (tiledMapRenderer != null)
			tiledMapRenderer.dispose();
		tiledMapRenderer = new OrthogonalTiledMapRenderer(level.getMap());
		gestureListener.setMap(level.getMap());
		gestureListener.setListenForTouchEvents(true);
		levelOverDialog.setLevel(level);

		// Level 0 is the tutorial level, and its tutorial is restarted and shown each time it is
		// set up.
		if (levelnr == 0)
		{
			tutorial.reset();
			tutorial.enableTutorial(true);
			tutorial.setVisibility(true);
		}
	}
	
	@Override
	public void render(float delta) {
		
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// A larger zoom ratio means a smaller viewport and more magnification; for example, a 1920
		// pixel wide screen with ratio 2 shows 960 world units.
		camera.viewportWidth = Gdx.graphics.getWidth() / gestureListener.getZoomRatio();
		camera.viewportHeight = Gdx.graphics.getHeight() / gestureListener.getZoomRatio();
		camera.update();
		tiledMapRenderer.setView(camera);
		tiledMapRenderer.render();

		// it specifies a projection and a transform matrix which will be used by the Batch and ShapeRenderer to transform all vertices before intermediate results and geometry is written to the framebuffer. 
		batch.setProjectionMatrix(camera.combined);
		shapeRenderer.setProjectionMatrix(camera.combined);

		// Level over wins over paused, and paused wins over the tutorial, so only one mode is
		// drawn per pass.
		if (levelOverDialog.isLevelOver() == true) {
			renderLevelOverState(delta);		
		} else if (pausedGame.isPaused() == true) {
			renderPausedState(delta);
		}
		else if (tutorial.isEnabled() == true) {
			renderTutorialState(delta);
		}
		else {
			// renders + updates monsters
			gameTime += delta;
			stage.act(delta);
			stage.draw();
			monsterWave.renderHealthometers(shapeRenderer);

			// Items drawn later in the batch appear on top, so monsters, tower shots and powerups
			// are drawn over the selector and modifier menus.
			batch.begin();
			towerSelector.draw(batch);
			towerModifier.draw(batch);
			monsterWave.renderAndUpdate(batch, delta);
			towerController.updateTimerAndCheckMonstersInRange(delta);
			towerController.renderShootingTowers(batch, delta);
			specialPowerup.update(batch, delta, false);
			batch.end();
			
			if (towerModifier.isVisible())
			{
				Gdx.gl.glEnable(GL20.GL_BLEND);
		        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		        towerModifier.drawShape(shapeRenderer);
		        Gdx.gl.glDisable(GL20.GL_BLEND);
			}
			renderTitleBar();
	
			// With gameSpeed 3, passes 1 and 2 recurse and pass 3 resets the counter. Each pass
			// clears and redraws the whole frame, so the world moves three deltas per shown frame,
			// while the camera shake advances only once.
			currentGameSpeed++;
			if (gameSpeed > currentGameSpeed) {
				
					// game speed is set to be higher than 1, thus render method will be called recursively
					render(delta);
			}
			else
			{
				currentGameSpeed = 0;
		
				if (cameraShaker.isShaking())
					cameraShaker.processShake(delta);
			}
		}
	}

	/**
	 * The non-scaled batch keeps its own projection, which ignores the game camera, so the title
	 * bar stays fixed on screen whatever the zoom or pan.
	 */
	private void renderTitleBar() {
		
		nonscaledBatch.begin();
		titleBar.render(nonscaledBatch);
		nonscaledBatch.end();
	}

	/**
	 * The stage is drawn but not acted, which freezes monsters and towers behind the dialog. Only
	 * bullets are drawn from the towers, and the dialog's own stage is acted and drawn on top.
	 */
	private void renderLevelOverState(float delta) {
      
		stage.draw();
		monsterWave.renderHealthometers(shapeRenderer);
        batch.begin();
		towerController.renderOnlyBullets(batch);
		towerSelector.draw(batch);
		towerModifier.draw(batch);
		batch.end();

		if (towerModifier.isVisible())
		{
			Gdx.gl.glEnable(GL20.GL_BLEND);
	        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
	        towerModifier.drawShape(shapeRenderer);
	        Gdx.gl.glDisable(GL20.GL_BLEND);
		}

		levelOverDialog.getStage().act(delta);
		levelOverDialog.getStage().draw();
		levelOverDialog.render();

		renderTitleBar();
	}

	/**
	 * The world advances only while no tutorial dialog is showing, and monsters move only on steps
	 * 3 to 6 and 9. Tower timers and powerups update on every pass.
	 */
	private void renderTutorialState(float delta)
	{
		if (tutorial.isShowing() == false) {
			stage.act(delta);
			gameTime += delta;
		}
		stage.draw();
		monsterWave.renderHealthometers(shapeRenderer);

        batch.begin();
        if (tutorial.isShowing() == false  &&
        		((tutorial.getStep() >=3 && tutorial.getStep() < 7) || tutorial.getStep() == 9))
        	monsterWave.renderAndUpdate(batch, delta);
		towerController.updateTimerAndCheckMonstersInRange(delta);
		towerController.renderShootingTowers(batch, delta);
		specialPowerup.update(batch, delta, false);
		towerSelector.draw(batch);
		towerModifier.draw(batch);
		batch.end();
		
		if (towerModifier.isVisible())
		{
			Gdx.gl.glEnable(GL20.GL_BLEND);
	        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
	        towerModifier.drawShape(shapeRenderer);
	        Gdx.gl.glDisable(GL20.GL_BLEND);
		}
		
		if (tutorial.isShowing())
		{
			tutorial.getStage().act(delta);
			tutorial.getStage().draw();
			tutorial.getBatch().begin();
			tutorial.render(delta);
			tutorial.getBatch().end();
		}
		else if (tutorial.getStep() == 5)
		{
			tutorial.getBatch().begin();
			tutorial.render(delta);
			tutorial.getBatch().end();
		}

		currentGameSpeed++;
		// The title bar is drawn only on the last pass, unlike in render, which draws it on every
		// pass.
		if (tutorial.isShowing() == false && gameSpeed > currentGameSpeed)		// repeat for higher game speeds while no tutorial dialog is showing
			renderTutorialState(delta);
		else {
			renderTitleBar();
			currentGameSpeed = 0;
		}
	}
	
	/**
	 * Like the level-over mode, the world is frozen; the powerup handler gets true as its third
	 * argument instead of false, and the pause dialog's stage is drawn on top.
	 */
	private void renderPausedState(float delta) {
	
		stage.draw();
		monsterWave.renderHealthometers(shapeRenderer);
		batch.begin();
		towerController.renderOnlyBullets(batch);
		towerSelector.draw(batch);
		towerModifier.draw(batch);
		specialPowerup.update(batch, delta, true);
		batch.end();

		if (towerModifier.isVisible())
		{
			Gdx.gl.glEnable(GL20.GL_BLEND);
	        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
	        towerModifier.drawShape(shapeRenderer);
	        Gdx.gl.glDisable(GL20.GL_BLEND);
		}
		
		pausedGame.getStage().act(delta);
		pausedGame.getStage().draw();

		renderTitleBar();
	}
	
	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		// Background music starts whenever this screen is shown.
		Gdx.app.log("towerdef", "main game screen show: ");

		playBackMusic();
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
		Gdx.app.log("towerdef", "main game screen dispose");

		// Disposing stops the music and touch handling and releases this screen's own batch,
		// shape renderer, fonts and map renderer, but leaves the shared batch, stage and gesture
		// listener alone, since they belong to towerDef.
		stopBackMusic();
		gestureListener.setListenForTouchEvents(false);
		pausedGame.dispose();
		nonscaledBatch.dispose();
		shapeRenderer.dispose();
		levelOverFont.dispose();
		rewardFont.dispose();
		tiledMapRenderer.dispose();
		titleBar.dispose();
		towerSelector.dispose();
		towerModifier.dispose();
		tutorial.dispose();
	}
	
	public Stage getStage()	 {
		return stage;
	}
	
	public BitmapFont getRewardFont() {
		return rewardFont;
	}
	
	public AssetManager getAssetManager() {
		return assetManager;
	}
	
	// a scale used e.g. to set font sizes
	public float getScaleFactor() {
		return scaleFactor;
	}
	
	public Level getCurrentLevel() {
		return level;
	}
	
	public void setPaused(boolean value) {
		pausedGame.setPaused(value);
	}
	
	public boolean isPaused() {
		return pausedGame.isPaused();
	}
	
	public Player getPlayer() {
		return player;
	}
	
	public MusicHandler getMusicHandler() {
		return musicHandler;
	}

	public TowerSelector getTowerSelector() {
		return towerSelector;
	}
	
	public TowerModifier getTowerModifier() {
		return towerModifier;
	}
	
	public MonsterWave getMonsterWave() {
		return monsterWave;
	}
	
	public TowerController getTowerController() {
		return towerController;
	}
	
	public LevelOverDialog getLevelOverDialog() {
		return levelOverDialog;
	}
	
	public MyGestureListener getGestureListener () {
		return gestureListener;
	}
	
	public TowerDef getTowerDef () {
		return towerDef;
	}
	
	public boolean isLevelOver()
	{
		return levelOverDialog.isLevelOver();
	}
	
	public float getScreenWidth() {
		return w;
	}
	
	public float getScreenHeight() {
		return h;
	}

	public MonsterTextureManager getMonsterTextureManager() {
		return monsterTextureManager;
	}
	
	public TitleBar getTitleBar() {
		return titleBar;
	}
	
	public SpecialPowerupHandler getSpecialPowerupHandler() {
		return specialPowerup;
	}
	
	public int getCurrentLives() {
		return lives;
	}
	
	public int getCurrentMoney() {
		return money;
	}
	
	public void setCurrentMoney(int newMoney) {
		money = newMoney;
	}
	
	public int getGameSpeed() {
		return gameSpeed;
	}
	
	/**
	 * The title bar is told first; the new pass count takes effect from the next render call.
	 */
	public void setGameSpeed(int speedState) {
		
		titleBar.setGameSpeed(speedState);
		gameSpeed = speedState;
	}
	
	public TutorialHandler getTutorialHandler() {
		return tutorial;
	}
	
	/**
	 * Ignored while the tutorial runs; otherwise opens the tower modifier at the clicked actor
	 * position and loads the tower on the given tile.
	 */
	public void onTowerClicked(TiledMapTileLayer.Cell cell, int tilePosX, int tilePosY, int towerType, int actorPosX, int actorPosY)
	{
		if (tutorial.isEnabled() == false) {
			towerModifier.setPosition(actorPosX, actorPosY);
			towerModifier.setTilePosition(tilePosX, tilePosY);
			towerModifier.loadTower();
			towerModifier.setVisible(true);
		}
	}
	
	// Returns true if empty tile is clicked and false in case blocked pos is clicked
	public boolean onTilePosClicked(TiledMapTileLayer.Cell cell, int tilePosX, int tilePosY, boolean clickedBuildTowerPos, int actorPosX, int actorPosY)
	{
		boolean retVal = false;
		
		if (tutorial.isEnabled() == true) {
			// At step 1 only tile (7, 3) counts; it marks the step done and then falls through to
			// normal handling, so the selector still opens only if that tile is a build position.
			if (tutorial.getStep() == 1 && tilePosX == 7 && tilePosY == 3) {
				tutorial.setPlacedTower();
			}
			else {
				// during the tutorial only the tile of step 1 opens the tower selector
				towerSelector.setVisible(false);
				return retVal;
			}
		}
		
		if (clickedBuildTowerPos)
		{
			towerSelector.setPosition(actorPosX, actorPosY);
			towerSelector.setTilePosition(tilePosX, tilePosY);
			towerSelector.setVisible(true);
			retVal = true;
		}
		else {
			towerSelector.setVisible(false);
		}
		return retVal;
	}

	public void onInvalidPosClicked(float x, float y)
	{
		// Subtracting half a tile (64 units) centres the icon on the touch point.
		invalidPos.setPosition(x - TILESIZE / 2, y - TILESIZE / 2);
		// Clearing first restarts the fade when a new invalid click comes while the last fade is
		// still running; the whole fade takes 0.75 seconds.
		invalidPos.clearActions();
		invalidPos.addAction(Actions.sequence(Actions.fadeIn(0.2f), Actions.delay(0.35f), Actions.fadeOut(0.2f)));
	}
	
	/**
	 * Money is credited before anything else. The tower controller is told so towers drop this
	 * monster as a target, destroyed objects are counted, and a crystal reward is rolled at the
	 * end.
	 */
	public void onMonsterAboutToDie(Monster monster) {
		money += monster.getReward();

		towerController.notifyMonsterGone(monster);
		if (monster.isDestroyableObject())
		{
			monsterGenerator.removeDestroyableObject(monster);
			level.incresaseDestroyedObstaclesCount();
			
			if (monster.getHiddenTowerType() != TowerType.none)
			{
				// destroyable objects can hide a tower that is built when they are destroyed
				MainGameScreen.TowerType hiddenTower = monster.getHiddenTowerType();
				// The hidden tower is built at the centre of the destroyed object.
				towerSelector.buildNewTower(0, hiddenTower, monster.getHiddenTowerLevel(), monster.x + monster.getWidth() / 2 , monster.y + monster.getHeight() / 2, 0, 0, false);
			}
		}
		
		handleRewardMonsters(monster);
	}
	
	public void onFinalLevelCompleted() {
		level.animateHappyDragon();
	}

	public void onAllWavesCompleted() {
		
		levelOverDialog.onAllWavesCompleted(lives, gameTime);
	}
	
	/**
	 * Lives fall by the monster's damage and are clamped at 0; for example, 2 lives and damage 3
	 * gives -1, then 0. The level-over dialog opens only once, and a hit that still leaves lives
	 * causes a 100 ms vibration and a 0.25 second camera shake.
	 */
	public void onMonsterReachedGoal(Monster monster) {
		
		towerController.notifyMonsterGone(monster);
		musicHandler.playSound(dragonUgh);
		lives -= monster.getDamage();
		if (lives <=0) {
			lives = 0;
			if (levelOverDialog.isLevelOver() == false)
				levelOverDialog.onAllWavesCompleted(lives, gameTime);
		}else
		{
			musicHandler.vibrate(100);
			cameraShaker.startShake(20f, 0.25f);
		}
	}
	
	public void onRestart(boolean nextLevel) {
		pausedGame.setPaused(false);
		// Time is saved before levelnr is increased and before setLevel resets gameTime, so it is
		// stored for the level that just ended.
		player.setTimeSpentLevel(levelnr, gameTime);
		playBackMusic();
		
		//clearing monsters from the game screen
		for (int i = 0; i < monsterWave.getVisibleMonsters().size(); ++i)
		{
			// Monsters are reset and hidden before the list is emptied, so none keeps its old
			// state.
			monsterWave.getVisibleMonsters().get(i).reset();
			monsterWave.getVisibleMonsters().get(i).setVisible(false);
		}
		monsterWave.getVisibleMonsters().clear();
		monsterWave.reset();

		// Actions are cleared before stage.clear so no fade or move keeps running on an actor once
		// it is removed.
		for (int i=0; i < stage.getActors().size; ++i)
			stage.getActors().get(i).clearActions();
		stage.clear();

		//clearing towers from game screen
		for (int i=0; i < towerController.getTowerArray().size(); ++i)
		{
			if (towerController.getTowerArray().get(i).getLockedMonster() != null)
				stage.getRoot().removeActor(towerController.getTowerArray().get(i).cloudActor);
			if (towerController.getTowerArray().get(i).isVisible())
				stage.getRoot().removeActor(towerController.getTowerArray().get(i).img);
		}
		
		if (tutorial.isEnabled())
			tutorial.reset();

		// Moving on from level 0 turns the tutorial off; setLevel turns it on again only for level
		// 0.
		if (nextLevel) {
			levelnr++;
		
			if (tutorial.isEnabled())
				tutorial.enableTutorial(false);
		}
		
		setLevel(levelnr);
	}
	
	public void onGoToShop() {
		
		stage.clear();
		gestureListener.setInitialScale(1f);
		// reseting back to original map size
		camera.setToOrtho(false, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		batch.setProjectionMatrix(camera.combined);
		// This screen is disposed before the shop screen replaces it, which stops the music and
		// touch handling.
		dispose();	// then dispose this screen
		towerDef.setScreen(new UpgradeSkillsScreen(towerDef, 0));
	}
	
	public void onGiveup() {
		// Same clean-up as onGoToShop, but the time spent is saved first and the level screen
		// comes next.
		player.setTimeSpentLevel(levelnr, gameTime);
		stage.clear();
		gestureListener.setInitialScale(1f);
		// reseting back to original map size
		camera.setToOrtho(false, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.setProjectionMatrix(camera.combined);
		dispose();	// then dispose this screen
		towerDef.setScreen(new LevelScreen(towerDef));
	}
	
	public void onBackButtonPressed() {

		Gdx.app.log("towerdef","Game screen back button");
		
		// With the level-over dialog or a tutorial dialog showing, back leaves to the level
		// screen. Otherwise it pauses a running game and does nothing if the game is already
		// paused.
		if (levelOverDialog.isLevelOver() == true) {
			onGiveup();
		}
		else if (tutorial.isShowing() == true) {
			onGiveup();
		}
		else if (pausedGame.isPaused() == false) {
			pausedGame.setPaused(true);
		}
	}
	
	private void handleRewardMonsters(Monster monster) {
		// During the tutorial only step 6 gives a crystal, and it is set on the monster without
		// adding to the player's count.
		if (tutorial.isEnabled() == true) {
			if (tutorial.getStep() == 6) {
				musicHandler.playSound(crystalReward);
				monster.setCrystalReward(1);
			}
		}
		else {
			// random(129) returns 0 to 129 inclusive, so each roll hits once in 130. Ice and fire
			// are rolled only after the earlier rolls miss, so at most one crystal drops per kill;
			// the ice chance is 129/130 × 1/130, about 0.76 percent.
			int rewardProb = MathUtils.random(CONST_CRYSTAL_REWARD_CHANCE - 1);
			
			if (rewardProb == 0) {
				musicHandler.playSound(crystalReward);
				monster.setCrystalReward(1);
				player.setCrystal(player.getCrystal() + 1);
			}
			else {
				rewardProb = MathUtils.random(CONST_ICECRYSTAL_REWARD_CHANCE - 1);
				if (rewardProb == 0) {
					musicHandler.playSound(crystalReward);
					monster.setIceCrystalReward(1);
					player.setIceCrystal(player.getIceCrystal() + 1);
				}
				else {
					rewardProb = MathUtils.random(CONST_FIRECRYSTAL_REWARD_CHANCE - 1);
					if (rewardProb == 0) {
						musicHandler.playSound(crystalReward);
						monster.setFireCrystalReward(1);
						player.setFireCrystal(player.getFireCrystal() + 1);
					}
				}
			}
		}
	}
	
	private void loadSoundEffects() {
		
		dragonUgh = musicHandler.getSoundAsset("sounds/sugh.mp3");
		crystalReward = musicHandler.getSoundAsset("sounds/scrystal.mp3");
	}
	
	private void playBackMusic() {
		
		// The music asset is fetched on first use and kept for later calls.
		if (backMusic == null)
			backMusic = musicHandler.getMusicAsset("music/mlevelplay.mp3");
		
		// Skipping a track that is already playing means a restart does not start the music over.
		if (backMusic != null && backMusic.isPlaying() == false) {
			musicHandler.playMusic(backMusic, true);
		}
	}
	
	private void stopBackMusic() {
		if (backMusic != null && backMusic.isPlaying()) {
			musicHandler.stopMusic(backMusic);
		}
	}
}
