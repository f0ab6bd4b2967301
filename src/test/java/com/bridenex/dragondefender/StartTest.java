/*
 * Starts TowerDef headlessly to check a new player's defaults, and that saved values and the start
 * counter survive a restart. It also checks that the back and escape keys step from the help
 * screen to the title screen and then empty the stage.
 */
package com.bridenex.dragondefender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;

import org.junit.Before;
import org.junit.Test;

public class StartTest {
	private Headless.Natives natives = new Headless.Natives();

	@Before
	public void setUp() throws Exception {
		Headless.newApp();
	}

	@Test
	public void startShowsTitleScreenWithANewPlayerAndASecondStartKeepsIt() throws Exception {
		TowerDef towerDef = Headless.startGame(natives);
		Player player = towerDef.getPlayer();
		assertEquals(TowerDef.ActiveGameState.titleScreen, towerDef.currentState);
		assertEquals(30, player.getCrystal());
		assertEquals(5, player.getFireCrystal());
		assertEquals(5, player.getIceCrystal());
		assertEquals(10, player.getLives());
		assertEquals(160, player.getMoney(TowerDef.DifficultyLevel.easy));
		assertEquals(120, player.getMoney(TowerDef.DifficultyLevel.hard));
		assertEquals(90, player.getMoney(TowerDef.DifficultyLevel.insane));
		// The counter is already 2 after the very first start.
		assertEquals(2, player.getStartedCount());
		player.setCrystal(12);

		// The saved crystal value of 12 is read back on the next start, and the counter rises from
		// 2 to 3.
		Headless.restartApp();
		player = Headless.startGame(natives).getPlayer();
		assertEquals(12, player.getCrystal());
		assertEquals(10, player.getLives());
		assertEquals(3, player.getStartedCount());
	}

	@Test
	public void backKeyReturnsFromTheHelpScreenToTheTitleScreen() {
		TowerDef towerDef = Headless.startGame(natives);
		// Waits for the title icons to show before touching the credits icon.
		Headless.seconds(towerDef, 4);
		Headless.touch(Headless.image(towerDef, towerDef.getStage(), "textures/ball_credits.png"));
		assertTrue(towerDef.getScreen() instanceof HelpScreen);
		Headless.key(Keys.BACK);
		assertTrue(towerDef.getScreen() instanceof TitleScreen);
		// Escape on the title screen removes every stage actor, as back does in the menu test.
		Headless.key(Keys.ESCAPE);
		assertEquals(0, towerDef.getStage().getActors().size);
	}
}
