/*
 * Drives level screens through the same inputs a player gives: tile taps, the selector's and
 * modifier's circles, the title bar's buttons, the dialogs' images and the back key. The tests
 * cover building, upgrading and selling towers, waves and tower effects, losing and winning, the
 * level-over buttons, powerups, fast forward and the pause menu, obstacles, the tutorial, and
 * camera pan and zoom. Each test gets a new headless app with empty preferences. open() then
 * renders half a second before any tap. Several helpers read private fields by name through
 * reflection, so renaming fields such as clickCircle1, gameTime or pausedGame breaks these tests.
 */
package com.bridenex.dragondefender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** Level 1's path starts at tile (4,6) counted from the bottom; (4,5) beside it is buildable. */
public class GameScreenTest {
	private TowerDef towerDef;
	private MainGameScreen game;
	/**
	 * This is the game's own player, so lives or tower levels set on it before open() apply to the
	 * level that opens next.
	 */
	private Player player;

	@Before
	public void setUp() throws Exception {
		Headless.newApp();
		towerDef = Headless.startGame(new Headless.Natives());
		player = towerDef.getPlayer();
	}

	/**
	 * Renders 0.5 seconds (15 frames at 1/30) after opening, before the test taps anything.
	 */
	private void open(int levelnr) {
		game = Headless.openLevel(towerDef, levelnr);
		Headless.seconds(towerDef, 0.5f);
	}

	private TiledMapTileLayer.Cell towerCell(int tileX, int tileY) {
		// Layer 1 holds the tower marks: a tile with a built tower carries the property "Tower"
		// set to "1", and a tile without one has a null cell.
		return ((TiledMapTileLayer) game.getCurrentLevel().getMap().getLayers().get(1)).getCell(tileX, tileY);
	}

	private void tapCircle(Object owner, String circle) throws Exception {
		// The circle is read by field name from the selector or modifier, and its centre x, y in
		// world coordinates is tapped.
		Circle c = (Circle) Headless.field(owner, circle);
		Headless.tapWorld(game, c.x, c.y);
	}

	/** Builds a tower as the player does: the tile, then the tower's ball in the selector. */
	private void build(int tileX, int tileY, int ball) throws Exception {
		Headless.tapTile(game, tileX, tileY);
		tapCircle(game.getTowerSelector(), "clickCircle" + ball);
		// The 1.2 seconds of frames let the build finish before the test checks it.
		Headless.seconds(towerDef, 1.2f);
	}

	/** Places a tower as the levels prebuild them. */
	private void prebuild(MainGameScreen.TowerType type, int level, int tileX, int tileY) {
		// The x and y passed are the tile's centre in world pixels, tileX * TILESIZE + TILESIZE /
		// 2; no tap and no selector are involved.
		game.getTowerSelector().buildNewTower(0, type, level, tileX * game.TILESIZE + game.TILESIZE / 2,
				tileY * game.TILESIZE + game.TILESIZE / 2, 0, 0, false);
	}

	private void playUntilLevelOver(float maxSeconds) {
		// The frame limit is maxSeconds / delta, for example 120 seconds gives 3600 frames at
		// 1/30; the loop stops early at level over, and the 3.5 seconds after it let the dialog
		// appear.
		for (int i = 0; i < maxSeconds / Headless.delta && !game.isLevelOver(); i++) {
			Headless.render(towerDef, 1);
		}
		assertTrue(game.isLevelOver());
		Headless.seconds(towerDef, 3.5f);
	}

	private Stage dialog() {
		return game.getLevelOverDialog().getStage();
	}

	@Test
	public void buildingATowerTakesItsPriceAndNeedsTheMoney() throws Exception {
		open(1);
		// Tile (4,5) is beside the path and buildable, so the tap opens the selector.
		Headless.tapTile(game, 4, 5);
		assertTrue(game.getTowerSelector().isVisible());
		tapCircle(game.getTowerSelector(), "clickCircle1");
		assertFalse(game.getTowerSelector().isVisible());
		Tower tower = game.getTowerController().getTowerArray().get(0);
		assertEquals(MainGameScreen.TowerType.BoltTower, tower.getType());
		assertEquals("1", towerCell(4, 5).getTile().getProperties().get("Tower"));
		// Level 1 starts with 160 money, so the build leaves 160 minus the BoltTower's price.
		assertEquals(160 - new BoltTower().getPrice(), game.getCurrentMoney());

		// With only 5 money the second build must fail: no new tower, no mark on the tile, and no
		// money taken.
		game.setCurrentMoney(5);
		build(4, 3, 1);
		assertEquals(1, game.getTowerController().getTowerArray().size());
		assertNull(towerCell(4, 3));
		assertEquals(5, game.getCurrentMoney());

		// a tower given its tile stands on that tile, whatever the selector last showed
		game.getTowerSelector().buildNewTower(0, MainGameScreen.TowerType.BoltTower, 1, 0, 0, 6, 2, false);
		assertEquals("1", towerCell(6, 2).getTile().getProperties().get("Tower"));
	}

	@Test
	public void aTowerIsUpgradedAsFarAsThePlayerUnlockedAndSoldForItsPrice() throws Exception {
		// Unlocking only level 2 for BoltTower puts the upgrade cap at 2.
		player.setTowerLevel(MainGameScreen.TowerType.BoltTower, 2);
		open(1);
		game.setCurrentMoney(500);
		build(4, 5, 1);
		Tower tower = game.getTowerController().getTowerArray().get(0);
		Headless.tapTile(game, 4, 5);
		assertTrue(game.getTowerModifier().isVisible());
		// The price read before the upgrade is what the upgrade costs: 500 minus the build price
		// minus this price.
		int price = tower.getPrice();
		tapCircle(game.getTowerModifier(), "clickCircleUp");
		assertEquals(2, tower.getLevel());
		assertEquals(500 - new BoltTower().getPrice() - price, game.getCurrentMoney());
		int money = game.getCurrentMoney();
		// At the unlocked cap another up tap changes neither the level nor the money, and
		// increaseLevel returns false.
		tapCircle(game.getTowerModifier(), "clickCircleUp");
		assertEquals(2, tower.getLevel());
		assertEquals(money, game.getCurrentMoney());
		assertFalse(tower.increaseLevel());
		assertEquals(2, tower.getLevel());

		// The down circle sells the tower: its selling price is paid, its tile mark is cleared and
		// it is hidden.
		tapCircle(game.getTowerModifier(), "clickCircleDown");
		assertEquals(money + tower.getSellingPrice(), game.getCurrentMoney());
		assertNull(towerCell(4, 5));
		assertFalse(tower.isVisible());
	}

	@Test
	public void wavesWalkThePathAndTowersShootPoisonSlowAndPay() {
		open(1);
		// The towers stand at (4,5) and (3,5), beside the path's first tile, so the first monsters
		// walk into their range.
		prebuild(MainGameScreen.TowerType.IceTower, 1, 4, 5);
		prebuild(MainGameScreen.TowerType.SlowTower, 1, 3, 5);
		Monster monster = Headless.firstMonster(towerDef, game);
		PathPoint start = game.getCurrentLevel().getPathPointArray(1)[0];
		// The monster's centre must lie within one tile of the path's first point.
		assertEquals(start.getX(), monster.x + monster.getWidth() / 2, game.TILESIZE);
		assertEquals(start.getY(), monster.y + monster.getHeight() / 2, game.TILESIZE);
		boolean poisoned = false, slowed = false;
		int money = game.getCurrentMoney();
		// Runs up to 1500 frames (50 seconds) and stops once any monster has been poisoned, any
		// has dropped below its original speed and money has risen.
		for (int i = 0; i < 1500 && !(poisoned && slowed && game.getCurrentMoney() > money); i++) {
			Headless.render(towerDef, 1);
			for (Monster m : game.getMonsterWave().getVisibleMonsters()) {
				poisoned |= m.poisonedEffect > 0;
				slowed |= m.getSpeed() < m.getOrgSpeed();
			}
		}
		assertTrue(poisoned);
		assertTrue(slowed);
		assertTrue(game.getCurrentMoney() > money);
		// The first monster must have moved more than a tile left of the start, or died, or left
		// the field.
		assertTrue(monster.x < start.getX() - game.TILESIZE || monster.isDead() || !monster.isVisible());
	}

	@Test
	public void monstersAtTheDragonTakeLivesAndTheLastLifeEndsTheLevelOnce() {
		// With 2 lives and no towers, the level quickly ends in a loss.
		player.setLives(2);
		open(1);
		playUntilLevelOver(120);
		assertEquals(0, game.getCurrentLives());
		// A loss shows no next button, while image() fails unless a replay button is shown.
		assertTrue(Headless.images(towerDef, dialog(), "textures/levelover-next.png").isEmpty());
		Headless.image(towerDef, dialog(), "textures/levelover-replay.png");
		// Ten more seconds must still show the level-over picture exactly once, so the level does
		// not end a second time.
		Headless.seconds(towerDef, 10);
		assertEquals(1, Headless.images(towerDef, dialog(), "textures/levelover.png").size());
		assertFalse(player.hasCompletedLevel(1));
	}

	@Test
	public void twoMonstersAtTheDragonInQuickSuccessionShakeTheCameraBackToWhereItWas() {
		open(1);
		Monster monster = Headless.firstMonster(towerDef, game);
		Vector3 start = game.getStage().getCamera().position.cpy();
		// The same monster reaches the goal twice two frames apart; one second later the camera
		// must be back exactly at its start, with no tolerance.
		game.onMonsterReachedGoal(monster);
		Headless.render(towerDef, 2);
		game.onMonsterReachedGoal(monster);
		Headless.seconds(towerDef, 1);
		assertEquals(start, game.getStage().getCamera().position);
	}

	@Test
	public void clearingTheLastWaveWinsWithStarsAndEggsAndOpensTheNextLevel() throws Exception {
		open(1);
		// Six level-4 BoltTowers on buildable tiles are meant to win level 1 without losing a
		// life.
		int[][] tiles = { { 4, 5 }, { 4, 3 }, { 6, 2 }, { 9, 3 }, { 11, 6 }, { 8, 3 } };
		for (int[] tile : tiles) {
			prebuild(MainGameScreen.TowerType.BoltTower, 4, tile[0], tile[1]);
		}
		// The egg count before play is the base for the reward check.
		int eggs = player.getCrystal();
		playUntilLevelOver(400);
		assertEquals(10, game.getCurrentLives());
		assertTrue(player.hasCompletedLevel(1));
		List<Image> stars = Headless.images(towerDef, dialog(), "textures/star.png");
		int shown = 0;
		// Only fully opaque stars (alpha 1) count as shown.
		for (Image star : stars) {
			shown += star.getColor().a == 1f ? 1 : 0;
		}
		int destroyed = game.getCurrentLevel().getDestroyedObstaclesCount();
		// Exactly one destroyed obstacle gives 3 stars and 4 eggs; any other count gives 2 stars
		// and 2 eggs.
		assertEquals(destroyed == 1 ? 3 : 2, shown);
		assertEquals(shown, player.getCompletedLevelStars(1, TowerDef.DifficultyLevel.easy));
		int reward = shown == 3 ? 4 : 2;
		// The outcome text must end with the reward, such as "4 Eggs"; the crystal check uses at
		// least, since eggs may come from elsewhere too.
		assertTrue(((String) Headless.field(game.getLevelOverDialog(), "strLevelOutcomePart2")).endsWith(reward + " Eggs"));
		assertTrue(player.getCrystal() >= eggs + reward);
		Headless.image(towerDef, dialog(), "textures/levelover-next.png");
	}

	@Test
	public void levelOverButtonsGoOnReplayLeaveAndShop() {
		open(1);
		// onAllWavesCompleted forces a win, and the 3.5 seconds let the buttons fade in.
		game.onAllWavesCompleted();
		Headless.seconds(towerDef, 3.5f);
		Headless.touch(Headless.image(towerDef, dialog(), "textures/levelover-next.png"));
		assertEquals(2, game.getCurrentLevel().getLevelNr());
		assertFalse(game.isLevelOver());
		// the next level end's buttons take no press before they fade in
		game.onAllWavesCompleted();
		// After only 0.5 seconds the back press must be ignored, so the game screen stays.
		Headless.seconds(towerDef, 0.5f);
		Headless.touch(Headless.image(towerDef, dialog(), "textures/levelover-back.png"));
		assertSame(game, towerDef.getScreen());

		// Replay on level 14 must keep level 14 and start it again.
		open(14);
		game.onAllWavesCompleted();
		Headless.seconds(towerDef, 3.5f);
		Headless.touch(Headless.image(towerDef, dialog(), "textures/levelover-replay.png"));
		assertEquals(14, game.getCurrentLevel().getLevelNr());
		assertFalse(game.isLevelOver());

		game.onAllWavesCompleted();
		Headless.seconds(towerDef, 3.5f);
		Headless.touch(Headless.image(towerDef, dialog(), "textures/levelover-back.png"));
		assertTrue(towerDef.getScreen() instanceof LevelScreen);

		open(1);
		game.onAllWavesCompleted();
		Headless.seconds(towerDef, 3.5f);
		// The shop button is found by its texture.
		Image shop = Headless.image(towerDef, dialog(), "textures/upgrade-shop-noegg.png");
		// no star lies over the button's word: its top edge takes the tap too
		assertSame(shop, dialog().hit(shop.getX() + shop.getWidth() / 2, shop.getTop() - 2, true));
		Headless.touch(shop);
		assertTrue(towerDef.getScreen() instanceof UpgradeSkillsScreen);
	}

	@Test
	public void firePowerupHitsAndIcePowerupFreezesTheMonstersForACrystal() {
		open(1);
		// The title bar's circles are in screen coordinates with y up, so they are tapped through
		// tapScreen.
		Circle fire = game.getTitleBar().getFireCircle();
		Circle ice = game.getTitleBar().getIceCircle();
		Headless.tapScreen(fire.x, fire.y);
		assertEquals(5, player.getFireCrystal());

		Monster monster = Headless.firstMonster(towerDef, game);
		monster.setHealth(1000);
		// The ice tap uses one crystal and freezes the monster; a fire tap after that leaves 4
		// fire crystals, and 3 seconds later the monster has lost health.
		Headless.tapScreen(ice.x, ice.y);
		assertEquals(4, player.getIceCrystal());
		assertTrue(monster.isFrozen());
		Headless.tapScreen(fire.x, fire.y);
		assertEquals(4, player.getFireCrystal());
		Headless.seconds(towerDef, 3);
		assertTrue(monster.getHealth() < 1000);

		// With no ice crystals left, a tap ten seconds later must not take the count below 0.
		player.setIceCrystal(0);
		Headless.seconds(towerDef, 10);
		Headless.tapScreen(ice.x, ice.y);
		assertEquals(0, player.getIceCrystal());
	}

	@Test
	public void fastForwardDoublesTheUpdatesAndThePauseMenuWorks() throws Exception {
		open(1);
		Circle ff = game.getTitleBar().getFastForwardCircle();
		// At speed 2 each frame updates twice, so 30 frames advance gameTime by 60 frame times,
		// which is 2 seconds.
		Headless.tapScreen(ff.x, ff.y);
		assertEquals(2, game.getGameSpeed());
		float time = (Float) Headless.field(game, "gameTime");
		Headless.render(towerDef, 30);
		assertEquals(time + 60 * Headless.delta, (Float) Headless.field(game, "gameTime"), 0.01f);
		Headless.tapScreen(ff.x, ff.y);
		assertEquals(1, game.getGameSpeed());

		Circle pause = game.getTitleBar().getPauseCircle();
		Headless.tapScreen(pause.x, pause.y);
		assertTrue(game.isPaused());
		// The pause menu's stage is read from the private field pausedGame, and one frame is
		// rendered before its buttons are touched.
		Stage menu = ((PausedGame) Headless.field(game, "pausedGame")).getStage();
		Headless.render(towerDef, 1);
		// One touch on each ball turns music, sound and vibration off.
		Headless.touch(Headless.image(towerDef, menu, "textures/ball_music.png"));
		Headless.touch(Headless.image(towerDef, menu, "textures/ball_sound.png"));
		Headless.touch(Headless.image(towerDef, menu, "textures/ball_vibrate.png"));
		assertFalse(player.getMusicEnabled());
		assertFalse(player.getSoundEnabled());
		assertFalse(player.getVibrationEnabled());
		Headless.touch(Headless.image(towerDef, menu, "textures/resume.png"));
		assertFalse(game.isPaused());

		// Restart resets gameTime to 0 and unpauses the game.
		Headless.seconds(towerDef, 8);
		Headless.tapScreen(pause.x, pause.y);
		Headless.touch(Headless.image(towerDef, menu, "textures/restart.png"));
		assertFalse(game.isPaused());
		assertEquals(0f, (Float) Headless.field(game, "gameTime"), 0f);

		Headless.tapScreen(pause.x, pause.y);
		// The font texture is kept before giving up, so it can still be checked after the screen
		// has gone.
		Texture font = Headless.fontTexture(game.getTitleBar());
		Headless.touch(Headless.image(towerDef, menu, "textures/giveup.png"));
		assertTrue(towerDef.getScreen() instanceof LevelScreen);
		// the left game screen released its title bar's font
		assertEquals(0, font.getTextureObjectHandle());
	}

	@Test
	public void aTappedObstacleIsShotAndPaysFreesItsTileAndBuildsItsHiddenTower() {
		open(1);
		// the flower stands on tile (6,3); its hidden Bolt tower is certain on easy
		Monster flower = game.getMonsterWave().getVisibleMonsters().get(0);
		assertTrue(flower.isDestroyableObject());
		// A level-4 BoltTower on (6,2) stands beside the flower's tile.
		prebuild(MainGameScreen.TowerType.BoltTower, 4, 6, 2);
		// Tapping the flower's tile gives it focus, and the towers then shoot it.
		Headless.tapTile(game, 6, 3);
		assertTrue(flower.hasFocus());
		int money = game.getCurrentMoney();
		// Runs up to 3000 frames (100 seconds) until the flower is gone or dead.
		for (int i = 0; i < 3000 && flower.isVisible() && !flower.isDead(); i++) {
			Headless.render(towerDef, 1);
		}
		assertTrue(game.getCurrentMoney() >= money + flower.getReward());
		assertEquals(1, game.getCurrentLevel().getDestroyedObstaclesCount());
		// Two seconds later the hidden tower stands on the flower's former tile, so there are 2
		// towers and the tile is marked.
		Headless.seconds(towerDef, 2);
		assertEquals(2, game.getTowerController().getTowerArray().size());
		assertEquals("1", towerCell(6, 3).getTile().getProperties().get("Tower"));

		Monster monster = Headless.firstMonster(towerDef, game);
		Headless.render(towerDef, 1);
		// A tap on a walking monster's centre must focus it too.
		Headless.tapWorld(game, monster.x + monster.getWidth() / 2, monster.y + monster.getHeight() / 2);
		assertTrue(monster.hasFocus());
	}

	@Test
	public void theTutorialLeadsFromItsFirstDialogToItsLevelOverScreen() throws Exception {
		open(0);
		TutorialHandler tutorial = game.getTutorialHandler();
		// Each frame makes at most one move: it presses "got it" while a dialog shows, and
		// otherwise acts on the step: 1 taps tile (7,3), 2 taps the first ball once the selector
		// shows, 5 taps fire, and 6 taps (7,4) every 30th frame.
		for (int i = 0; i < 20000 && !game.isLevelOver(); i++) {
			Headless.render(towerDef, 1);
			List<Image> gotit = Headless.images(towerDef, tutorial.getStage(), "textures/gotit.png");
			if (tutorial.isShowing() && !gotit.isEmpty()) {
				Headless.touch(gotit.get(0));
			} else if (!tutorial.isShowing() && tutorial.getStep() == 1) {
				Headless.tapTile(game, 7, 3);
			} else if (!tutorial.isShowing() && tutorial.getStep() == 2 && game.getTowerSelector().isVisible()) {
				tapCircle(game.getTowerSelector(), "clickCircle1");
			} else if (!tutorial.isShowing() && tutorial.getStep() == 5) {
				Circle fire = game.getTitleBar().getFireCircle();
				Headless.tapScreen(fire.x, fire.y);
			} else if (!tutorial.isShowing() && tutorial.getStep() == 6 && i % 30 == 0) {
				Headless.tapTile(game, 7, 4);
			}
		}
		assertTrue(game.isLevelOver());
		// The tutorial ends at step 9, and its second tower is an IceTower.
		assertEquals(9, tutorial.getStep());
		assertEquals(MainGameScreen.TowerType.IceTower, game.getTowerController().getTowerArray().get(1).getType());
	}

	@Test
	public void panAndZoomStayInsideTheWorld() {
		open(1);
		MyGestureListener gestures = game.getGestureListener();
		Camera camera = game.getStage().getCamera();
		float x = camera.position.x;
		// A pan of -20 moves the camera +20, so the camera moves against the drag.
		gestures.pan(0, 0, -20, 0);
		assertEquals(x + 20, camera.position.x, 0.01f);
		// After a huge pan, panStop and one frame, the camera's right edge must be inside the
		// world width and its bottom at 0 or above.
		gestures.pan(0, 0, -10000, -10000);
		gestures.panStop(0, 0, 0, 0);
		Headless.render(towerDef, 1);
		assertTrue(camera.position.x + camera.viewportWidth / 2 <= game.CONST_GAMEWORLD_WIDTH + 0.01f);
		assertTrue(camera.position.y - camera.viewportHeight / 2 >= -0.01f);

		float scale = gestures.getZoomRatio();
		// A tenfold spread only doubles the ratio, and a hundredfold pinch only brings it back to
		// the start, so these extremes stay between 1 and 2 times the starting ratio.
		gestures.zoom(100, 1000);
		assertEquals(2 * scale, gestures.getZoomRatio(), 0.001f);
		gestures.zoom(1000, 10);
		assertEquals(scale, gestures.getZoomRatio(), 0.001f);
	}

	@Test
	public void backKeyPausesARunningLevelAndLeavesAnEndedOne() {
		open(1);
		// Back pauses a running level, and a second back keeps it paused; after a forced win, back
		// leaves for the level screen.
		Headless.key(Keys.BACK);
		assertTrue(game.isPaused());
		Headless.key(Keys.BACK);
		assertTrue(game.isPaused());
		game.setPaused(false);
		game.onAllWavesCompleted();
		Headless.key(Keys.BACK);
		assertTrue(towerDef.getScreen() instanceof LevelScreen);
	}
}
