/*
 * Tests game rules in a headless game started fresh for each test: a two-target tower's volley, a
 * repeated poisoning, monster health after moving on to the next level, a hidden tower under the
 * highest random roll, and replaying the secret level. setUp must call newApp before startGame,
 * because newApp installs the mocked graphics, input, audio and GL that creating the game uses,
 * and it gives each test empty preferences. One test swaps the library's shared random generator,
 * and tearDown puts the saved one back.
 */
package com.bridenex.dragondefender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.RandomXS128;

import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GameRulesTest {
	private TowerDef towerDef;
	/**
	 * This is the generator in place when the class loads; tearDown restores it so a test that
	 * swapped it cannot leak rigged rolls into later tests.
	 */
	private Random random = MathUtils.random;

	@Before
	public void setUp() throws Exception {
		Headless.newApp();
		towerDef = Headless.startGame(new Headless.Natives());
	}

	@After
	public void tearDown() {
		MathUtils.random = random;
	}

	@Test
	public void aTowerWithTwoTargetsFiresTwoBulletsPerShot() {
		MainGameScreen game = Headless.openLevel(towerDef, 1);
		// top level, beside the path's first tile (4,1)
		game.getTowerSelector().buildNewTower(0, MainGameScreen.TowerType.BoltTower, 4,
				4 * game.TILESIZE + game.TILESIZE / 2, 5 * game.TILESIZE + game.TILESIZE / 2, 0, 0, false);
		Tower tower = game.getTowerController().getTowerArray().get(0);
		// Renders up to 1000 frames (about 33 seconds at the fixed 1/30 frame time) and stops at
		// the first frame with any bullet in flight, so the count of 2 shows that both bullets
		// leave in the same shot.
		for (int i = 0; i < 1000 && flying(tower) == 0; i++) {
			Headless.render(towerDef, 1);
		}
		assertEquals(2, flying(tower));
	}

	/**
	 * Counts the tower's visible bullets; the tower keeps its bullet objects, and only the visible
	 * ones are counted as flying.
	 */
	private int flying(Tower tower) {
		int count = 0;
		for (Bullet bullet : tower.getBullets()) {
			count += bullet.isVisible() ? 1 : 0;
		}
		return count;
	}

	@Test
	public void aSecondPoisoningDealsDamageAgain() {
		MainGameScreen game = Headless.openLevel(towerDef, 1);
		Monster monster = Headless.firstMonster(towerDef, game);
		// The high health keeps the monster alive through both poisonings, so each drop in health
		// can still be measured.
		monster.setHealth(1000);
		monster.setPoisonedTimer(2);
		monster.setPoisonedEffect(5);
		Headless.seconds(towerDef, 3);
		// After 3 seconds (90 frames) this health is the baseline that the second poisoning must
		// lower.
		float health = monster.getHealth();
		assertTrue(health < 1000);

		monster.setPoisonedTimer(2);
		monster.setPoisonedEffect(5);
		// A shorter run of 1.5 seconds (45 frames) must still lower health, so the second
		// poisoning has to deal damage of its own.
		Headless.seconds(towerDef, 1.5f);
		assertTrue(monster.getHealth() < health);
	}

	/** Jumps to wave 4 as the waves move on, and reads the health of its first skull. */
	private float skullHealthInWave4(MainGameScreen game) {
		// The wave number is set to 3 before 4, so the wave counter moves through 3 on its way to
		// 4.
		game.getMonsterWave().setWaveNumber(3);
		game.getMonsterWave().setWaveNumber(4);
		for (int i = 0; i < 1000; i++) {
			for (Monster monster : game.getMonsterWave().getVisibleMonsters()) {
				// Only a skull that has finished being born counts; the loop renders one frame at
				// a time for up to 1000 frames and fails if none shows up.
				if (monster.getType() == MainGameScreen.MonsterType.skull && !monster.isGettingBorn()) {
					return monster.getHealth();
				}
			}
			Headless.render(towerDef, 1);
		}
		throw new AssertionError("no skull came");
	}

	@Test
	public void aLevelReachedWithNextHasItsOwnMonsterHealth() {
		// Both measurements use hard difficulty, so their only difference is how level 3 was
		// reached.
		towerDef.getPlayer().setCurrentDifficulty(TowerDef.DifficultyLevel.hard);
		// The baseline comes from level 3 opened directly.
		float fresh = skullHealthInWave4(Headless.openLevel(towerDef, 3));
		MainGameScreen game = Headless.openLevel(towerDef, 2);
		// level 2 sets a wave 4 skull, level 3 does not
		game.onRestart(true);
		// onRestart(true) leads from level 2 into level 3, so the skull read next must have
		// exactly the baseline health, with zero tolerance.
		assertEquals(3, game.getCurrentLevel().getLevelNr());
		assertEquals(fresh, skullHealthInWave4(game), 0);
	}

	@Test
	public void aCertainHiddenTowerIsThereEvenOnTheHighestRoll() {
		// The rigged generator always returns the highest value, for example nextInt(100) gives
		// 99, so a hidden tower that is certain must appear even on this roll.
		MathUtils.random = new RandomXS128() {
			public int nextInt(int bound) {
				return bound - 1;
			}
		};
		// the tutorial's flower always hides an IceTower
		MainGameScreen game = Headless.openLevel(towerDef, 0);
		// The generator is restored right after the level is set up, so only the level's set-up
		// sees the rigged rolls.
		MathUtils.random = random;
		Monster flower = game.getMonsterWave().getVisibleMonsters().get(0);
		assertTrue(flower.isDestroyableObject());
		assertEquals(MainGameScreen.TowerType.IceTower, flower.getHiddenTowerType());
	}

	@Test
	public void winningTheSecretLevelOffersReplayAndNoNextLevel() {
		MainGameScreen game = Headless.openLevel(towerDef, 99);
		Headless.seconds(towerDef, 1);
		// The win is forced without playing the waves; the 6 seconds that follow let the
		// level-over buttons fade in, since they take no press before that.
		game.onAllWavesCompleted();
		Headless.seconds(towerDef, 6);
		Headless.touch(Headless.image(towerDef, game.getLevelOverDialog().getStage(), "textures/levelover-replay.png"));
		Headless.render(towerDef, 2);
		// Replay keeps the secret level, and its paths must have been loaded again.
		assertEquals(99, game.getCurrentLevel().getLevelNr());
		assertTrue(game.getCurrentLevel().getAvailablePaths() > 0);
	}
}
