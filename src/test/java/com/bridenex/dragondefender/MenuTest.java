/*
 * Drives the libGDX menu screens headlessly through the Headless helper. Each test resets the app
 * and sometimes seeds the saved Player's start count. It then starts TowerDef with a recording
 * Natives, waits for the title screen and touches images found by their texture path. It checks
 * the live Player, a new Player read from the saved preferences, and the platform calls Natives
 * recorded. Each touch is followed by a rendered frame so screen changes and stage actions take
 * effect before the asserts.
 */
package com.bridenex.dragondefender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class MenuTest {
	/**
	 * Records the game's platform calls as strings such as "rate" or "promo <package>"; tests that
	 * start the game several times clear it in between.
	 */
	private Headless.Natives natives = new Headless.Natives();
	private TowerDef towerDef;
	private Stage stage;

	@Before
	public void setUp() throws Exception {
		// Runs before every test; tests that simulate further launches call newApp or restartApp
		// again themselves.
		Headless.newApp();
	}

	/** Starts the game and waits for the title screen's icons (and any dialog) to show. */
	private Player start() {
		// Four seconds of frames let the title icons and any rating or promo dialog appear before
		// anything is touched.
		towerDef = Headless.startGame(natives);
		stage = towerDef.getStage();
		Headless.seconds(towerDef, 4);
		return towerDef.getPlayer();
	}

	private void touch(String texture) {
		// Headless.image finds the stage image by its texture path; the single render afterwards
		// applies what the touch triggered.
		Headless.touch(Headless.image(towerDef, stage, texture));
		Headless.render(towerDef, 1);
	}

	@Test
	public void titleIconsToggleSoundMusicAndVibrateAndSaveThem() throws Exception {
		Player player = start();
		Music song = towerDef.titleSong;
		touch("textures/ball_sound.png");
		touch("textures/ball_music.png");
		touch("textures/ball_vibrate.png");
		assertFalse(player.getSoundEnabled());
		assertFalse(player.getMusicEnabled());
		assertFalse(player.getVibrationEnabled());
		// A new Player reads the saved preferences, so this checks that the toggles were persisted
		// and not only held in memory.
		Player saved = new Player();
		assertFalse(saved.getSoundEnabled());
		assertFalse(saved.getMusicEnabled());
		assertFalse(saved.getVibrationEnabled());
		// Switching music off stops the title song, a mock that records its calls.
		verify(song).stop();

		// the cross is drawn over each switched-off icon, the vibrate icon last
		Sprite cross = (Sprite) Headless.field(towerDef.getScreen(), "iconcross");
		Image vibrate = Headless.image(towerDef, stage, "textures/ball_vibrate.png");
		assertEquals(vibrate.getX() + vibrate.getWidth() / 2, cross.getX() + cross.getWidth() / 2, 0.01f);
		assertEquals(vibrate.getY() + vibrate.getHeight() / 2, cross.getY() + cross.getHeight() / 2, 0.01f);

		touch("textures/ball_music.png");
		assertTrue(player.getMusicEnabled());
		// One play comes from the title screen starting, the second from switching music back on.
		verify(song, times(2)).play();
	}

	@Test
	public void rateIconRatesAndTheSeventhStartAsksForARating() throws Exception {
		Player player = start();
		touch("textures/ball_rate.png");
		assertEquals(Arrays.asList("rate"), natives.calls);
		assertTrue(player.hasRated());

		Headless.newApp();
		natives.calls.clear();
		// The stored count is 6, so this start is the seventh and the rating dialog shows; its OK
		// rates just like the icon.
		new Player().setStartedCount(6);
		player = start();
		touch("textures/choice_ok.png");
		assertEquals(Arrays.asList("rate"), natives.calls);
		assertTrue(player.hasRated());

		Headless.newApp();
		natives.calls.clear();
		// A count of 20 brings up the dialog as well; choosing no closes it after the fade, calls
		// nothing and leaves the player unrated.
		new Player().setStartedCount(20);
		player = start();
		touch("textures/choice_no.png");
		Headless.seconds(towerDef, 2);
		assertTrue(Headless.images(towerDef, stage, "textures/choice_no.png").isEmpty());
		assertTrue(natives.calls.isEmpty());
		assertFalse(player.hasRated());
	}

	@Test
	public void promoOpensOnEvenStartsUntilItsOkGivesTwentyEggsOnce() throws Exception {
		// Stored count 3 makes this the fourth, an even start, so the promo dialog shows; OK calls
		// promo and adds 20 eggs to the starting 30, giving 50.
		new Player().setStartedCount(3);
		Player player = start();
		Headless.image(towerDef, stage, "textures/snacksmasher.png");
		touch("textures/choice_ok.png");
		assertEquals(Arrays.asList("promo com.bridenex.snacksmasher"), natives.calls);
		assertEquals(50, player.getCrystal());

		Headless.restartApp();
		// The sixth start is even too, but after OK was pressed the promo stays hidden and pays
		// nothing again.
		new Player().setStartedCount(5);
		player = start();
		assertTrue(Headless.images(towerDef, stage, "textures/snacksmasher.png").isEmpty());
		assertEquals(50, player.getCrystal());
	}

	@Test
	public void sixVibrateTapsGiveFiftyEggsOnceAndSixSoundTapsOpenTheSecretLevel() {
		Player player = start();
		// Twelve vibrate taps: the first six give 50 eggs (30 to 80), the next six must give
		// nothing more.
		for (int i = 0; i < 12; i++) {
			touch("textures/ball_vibrate.png");
		}
		assertEquals(80, player.getCrystal());
		// Six sound taps open level 99 and put the difficulty back to easy.
		for (int i = 0; i < 6; i++) {
			touch("textures/ball_sound.png");
		}
		assertEquals(99, towerDef.mainGameScreen.getCurrentLevel().getLevelNr());
		assertEquals(TowerDef.DifficultyLevel.easy, player.getCurrentDifficulty());
	}

	@Test
	public void helpScreenShowsTheStatsItsTitleGivesFiftyEggsOnceAndATapLeaves() throws Exception {
		Player player = start();
		touch("textures/ball_credits.png");
		Headless.seconds(towerDef, 2);
		HelpScreen help = (HelpScreen) towerDef.getScreen();
		// A new player has no play time yet and no eggs found out of three.
		assertEquals("Time spent playing: none yet - why don't you start?", Headless.field(help, "statsTimeSpent"));
		assertEquals("Hidden easter eggs found: 0/3", Headless.field(help, "statsEggsFound"));
		touch("textures/dragondefender-title.png");
		touch("textures/dragondefender-title.png");
		// Tapping the title gives the help screen's 50 eggs: 30 becomes 80, and the found count
		// moves to 1/3.
		assertEquals(80, player.getCrystal());
		assertEquals("Hidden easter eggs found: 1/3", Headless.field(help, "statsEggsFound"));
		Headless.seconds(towerDef, 3);
		// After three more seconds a tap returns to the title screen.
		Headless.justTouched(towerDef);
		assertTrue(towerDef.getScreen() instanceof TitleScreen);
	}

	@Test
	public void levelScreenOpensTheLevelsPlayedUpToTheTutorialAndTheShop() {
		Player player = start();
		touch("textures/dragondefender-title.png");
		assertTrue(towerDef.getScreen() instanceof LevelScreen);
		Actor level2 = stage.getRoot().findActor("2");
		// Level 2 is dimmed to alpha 0.4 and ignores the touch until level 1 is completed;
		// afterwards it is opaque and opens the difficulty choice.
		assertEquals(0.4f, level2.getColor().a, 0.001f);
		Headless.touch(level2);
		assertTrue(towerDef.getScreen() instanceof LevelScreen);

		player.setCompletedLevel(1, true);
		// The level screen is left and reopened so its level buttons are built again from the
		// updated player.
		Headless.key(Keys.BACK);
		touch("textures/dragondefender-title.png");
		level2 = stage.getRoot().findActor("2");
		assertEquals(1f, level2.getColor().a, 0.001f);
		Headless.touch(level2);
		assertTrue(towerDef.getScreen() instanceof DifficultyScreen);

		Headless.key(Keys.BACK);
		touch("textures/upgrade-shop.png");
		assertTrue(towerDef.getScreen() instanceof UpgradeSkillsScreen);
		Headless.key(Keys.BACK);
		// The tutorial opens level 0 and resets the hard difficulty set here to easy.
		player.setCurrentDifficulty(TowerDef.DifficultyLevel.hard);
		touch("textures/tutorial.png");
		assertEquals(0, towerDef.mainGameScreen.getCurrentLevel().getLevelNr());
		assertEquals(TowerDef.DifficultyLevel.easy, player.getCurrentDifficulty());
	}

	@Test
	public void difficultyScreenStartsTheLevelOnTheChosenDifficulty() {
		Player player = start();
		TowerDef.DifficultyLevel[] difficulties = TowerDef.DifficultyLevel.values();
		// Starting money for easy, hard and insane in DifficultyLevel order, the same as a new
		// player's per-difficulty money.
		int[] gold = { 160, 120, 90 };
		for (int i = 0; i < 3; i++) {
			// Each round rebuilds the difficulty screen for level 1 on a cleared stage and touches
			// the i-th level frame. It checks the level, the live and saved difficulty and the
			// money, then gives up to return to the menus.
			stage.clear();
			towerDef.setScreen(new DifficultyScreen(towerDef, 1));
			Headless.render(towerDef, 1);
			Headless.touch(Headless.images(towerDef, stage, "textures/levelframe.png").get(i));
			assertEquals(1, towerDef.mainGameScreen.getCurrentLevel().getLevelNr());
			assertEquals(difficulties[i], player.getCurrentDifficulty());
			assertEquals(difficulties[i], new Player().getCurrentDifficulty());
			assertEquals(gold[i], towerDef.mainGameScreen.getCurrentMoney());
			towerDef.mainGameScreen.onGiveup();
		}
		stage.clear();
		towerDef.setScreen(new DifficultyScreen(towerDef, 1));
		// Back from a shop opened on the difficulty screen returns to it, and its arrows go on to
		// the level screen.
		touch("textures/upgrade-shop.png");
		Headless.key(Keys.BACK);
		assertTrue(towerDef.getScreen() instanceof DifficultyScreen);
		Headless.touch(Headless.image(towerDef, stage, "textures/arrows-rl.png"));
		assertTrue(towerDef.getScreen() instanceof LevelScreen);
	}

	@Test
	public void upgradeShopSellsTowerLevelsAndOthersForEggs() throws Exception {
		// a phone's screen, where the frames are not twice the tower texture's height
		Headless.width = 1920;
		Headless.height = 1080;
		Player player = start();
		touch("textures/dragondefender-title.png");
		touch("textures/upgrade-shop.png");
		Image tower = (Image) Headless.field(towerDef.getScreen(), "tower1");
		// The tower picture stays square at this screen size.
		assertEquals(tower.getHeight(), tower.getWidth(), 0.01f);
		// the Bolt tower is shown first: level 2 for 20 eggs, then 35 and 70
		touch("textures/upgradebutton.png");
		// 30 - 20 = 10 eggs; the next level costs 35, so the second tap changes nothing.
		assertEquals(10, player.getCrystal());
		assertEquals(2, player.getTowerLevel(MainGameScreen.TowerType.BoltTower));
		touch("textures/upgradebutton.png");
		assertEquals(10, player.getCrystal());
		assertEquals(2, player.getTowerLevel(MainGameScreen.TowerType.BoltTower));
		player.setCrystal(200);
		touch("textures/upgradebutton.png");
		touch("textures/upgradebutton.png");
		// With 200 eggs, levels 3 and 4 cost 35 and 70, leaving 95.
		assertEquals(95, player.getCrystal());
		assertEquals(4, player.getTowerLevel(MainGameScreen.TowerType.BoltTower));

		// others: fire crystal 15, then 20; ice 15; gold 15; a life 25
		touch("textures/skills-others.png");
		touch("textures/upgradebutton.png");
		touch("textures/upgradebutton.png");
		// 95 - 15 - 20 = 60, and fire crystals go from 5 to 7.
		assertEquals(60, player.getCrystal());
		assertEquals(7, player.getFireCrystal());
		List<Image> frames = Headless.images(towerDef, stage, "textures/stoneframe.png");
		Headless.touch(frames.get(1));
		touch("textures/upgradebutton.png");
		// Ice costs 15: eggs 60 to 45, ice crystals 5 to 6.
		assertEquals(6, player.getIceCrystal());
		Headless.touch(frames.get(2));
		touch("textures/upgradebutton.png");
		// Gold costs 15 (eggs 45 to 30) and adds 20 to the starting money, as checked for easy 160
		// to 180 and insane 90 to 110.
		assertEquals(180, player.getMoney(TowerDef.DifficultyLevel.easy));
		assertEquals(110, player.getMoney(TowerDef.DifficultyLevel.insane));
		Headless.touch(frames.get(3));
		touch("textures/upgradebutton.png");
		assertEquals(11, player.getLives());
		// A life costs 25: eggs 30 to 5, lives 10 to 11; the repeated tap with only 5 eggs buys
		// nothing.
		assertEquals(5, player.getCrystal());
		touch("textures/upgradebutton.png");
		assertEquals(11, player.getLives());
		assertEquals(5, player.getCrystal());

		Headless.touch(Headless.image(towerDef, stage, "textures/arrows-rl.png"));
		assertTrue(towerDef.getScreen() instanceof LevelScreen);
	}

	@Test
	public void backKeyOnEachMenuScreen() throws Exception {
		start();
		touch("textures/dragondefender-title.png");
		// The font textures are captured while their screens are shown, so their release can be
		// checked after leaving them.
		Texture levelFont = Headless.fontTexture(towerDef.getScreen());
		Headless.touch(stage.getRoot().findActor("1"));
		assertTrue(towerDef.getScreen() instanceof DifficultyScreen);
		Texture difficultyFont = Headless.fontTexture(towerDef.getScreen());
		touch("textures/upgrade-shop.png");
		// a left menu screen has released its font
		assertEquals(0, levelFont.getTextureObjectHandle());
		assertEquals(0, difficultyFont.getTextureObjectHandle());
		Headless.key(Keys.BACK);
		assertTrue(towerDef.getScreen() instanceof DifficultyScreen);
		Headless.key(Keys.BACK);
		assertTrue(towerDef.getScreen() instanceof LevelScreen);
		Headless.key(Keys.BACK);
		assertTrue(towerDef.getScreen() instanceof TitleScreen);
		Headless.key(Keys.BACK);
		// Back on the title screen removes every actor from the stage.
		assertEquals(0, stage.getActors().size);
	}
}
