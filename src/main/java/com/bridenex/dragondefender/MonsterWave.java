/*
 * Schedules monsters into numbered waves and drives them each frame. After reset, the level fills
 * per-wave MonsterWaveLevel slots through addMonster. renderAndUpdate spawns each MonsterWaveItem
 * once the wave timer passes its time, moves it, and retires it when it dies or reaches its goal.
 * When a wave's remaining count hits zero, a 3-2-1 scene2d countdown runs at up to three path
 * starts, and its last action sets waveCanStart, which renderAndUpdate reads to advance the wave.
 * After the last wave it waits one second, stops rendering and reports the level won to
 * MainGameScreen.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;

public class MonsterWave {
	/**
	 * Zero-based index into monsterWaveLevelArray; getWaveNumber and setWaveNumber expose it
	 * one-based.
	 */
	private int currentWave;
	/**
	 * Seconds since the current wave started; compared with each item's spawn time and set back to
	 * zero when the wave changes.
	 */
	private float waveTimer;
	private MonsterGenerator monsterGenerator;
	private int totalWaves;
	/**
	 * Set once the final wave is cleared, so renderAndUpdate returns at once and the win callback
	 * fires only one time.
	 */
	private boolean dontRender;

	/**
	 * handleNumberCountdown subtracts 3 from these because the three digits take one second each,
	 * so outside the tutorial the gap is 4 s between waves and 7 s before the first wave.
	 */
	private int WAIT_SECONDS_BEFORE_NEXT_WAVE = 4;
	private int WAIT_SECONDS_BEFORE_FIRST_WAVE = 7;

	private MainGameScreen game;

	private ArrayList<Monster> visibleMonsters;
	MonsterWaveLevel[] monsterWaveLevelArray;

	/**
	 * True while a countdown is running, so renderAndUpdate starts only one countdown per gap;
	 * cleared when the next wave begins.
	 */
	private boolean initializedCountdown;
	/**
	 * Set by the countdown's last action and read by renderAndUpdate to start the first wave or
	 * advance to the next.
	 */
	private boolean waveCanStart;

	private Sound monster1;
	private Sound monster2;
	private Sound monster3;
	private Sound monster4;
	private Sound monster5;

	/**
	 * One set of three countdown digits per path start, for up to three paths; separate Image
	 * instances let the counts show at different start points at the same time.
	 */
	private Image home1number1;
	private Image home1number2;
	private Image home1number3;
	private Image home2number1;
	private Image home2number2;
	private Image home2number3;
	private Image home3number1;
	private Image home3number2;
	private Image home3number3;

	/**
	 * Seconds accumulated after the last wave is cleared; the win is reported once it reaches 1.
	 */
	private float gameFinishedTimeout;

	/**
	 * Needs the music handler and texture manager of game to be ready, since sound assets and
	 * digit textures are fetched here; the wave array stays null until reset is called.
	 */
	public MonsterWave(MainGameScreen game) {
		this.game = game;
		visibleMonsters = new ArrayList<Monster>();
		monsterWaveLevelArray = null;
		initializedCountdown = false;
		waveCanStart = false;

		// Get references to monster sounds
		monster1 = game.getMusicHandler().getSoundAsset("sounds/smonster1.mp3");
		monster2 = game.getMusicHandler().getSoundAsset("sounds/smonster2.mp3");
		monster3 = game.getMusicHandler().getSoundAsset("sounds/smonster3.mp3");
		monster4 = game.getMusicHandler().getSoundAsset("sounds/smonster4.mp3");
		monster5 = game.getMusicHandler().getSoundAsset("sounds/smonster5.mp3");

		// Initialize countdown images
		home1number1 = new Image(game.getMonsterTextureManager().getGlowingNumber(1));
		home1number2 = new Image(game.getMonsterTextureManager().getGlowingNumber(2));
		home1number3 = new Image(game.getMonsterTextureManager().getGlowingNumber(3));
		home2number1 = new Image(game.getMonsterTextureManager().getGlowingNumber(1));
		home2number2 = new Image(game.getMonsterTextureManager().getGlowingNumber(2));
		home2number3 = new Image(game.getMonsterTextureManager().getGlowingNumber(3));
		home3number1 = new Image(game.getMonsterTextureManager().getGlowingNumber(1));
		home3number2 = new Image(game.getMonsterTextureManager().getGlowingNumber(2));
		home3number3 = new Image(game.getMonsterTextureManager().getGlowingNumber(3));
		home1number1.setSize(game.TILESIZE, game.TILESIZE);
		home1number2.setSize(game.TILESIZE, game.TILESIZE);
		home1number3.setSize(game.TILESIZE, game.TILESIZE);
		home2number1.setSize(game.TILESIZE, game.TILESIZE);
		home2number2.setSize(game.TILESIZE, game.TILESIZE);
		home2number3.setSize(game.TILESIZE, game.TILESIZE);
		home3number1.setSize(game.TILESIZE, game.TILESIZE);
		home3number2.setSize(game.TILESIZE, game.TILESIZE);
		home3number3.setSize(game.TILESIZE, game.TILESIZE);

		gameFinishedTimeout = 0;
	}

	public void setMonsterGenerator(MonsterGenerator monsterGenerator) {
		this.monsterGenerator = monsterGenerator;
	}

	/**
	 * Takes a one-based number, so setWaveNumber(2) selects index 1, and asks the generator to
	 * scale monster health for that wave; setMonsterGenerator must have been called first.
	 */
	public void setWaveNumber(int waveNr) {
		currentWave = waveNr-1;

		// Update monsters health
		monsterGenerator.updateMonstersHealth(waveNr);
	}

	public int getWaveNumber() {
		return currentWave+1;
	}

	public int getTotalWaveNumber() {
		return totalWaves;
	}

	/**
	 * Returns null if no monster was added for the current wave.
	 */
	public MonsterWaveLevel getCurrentMonsterWaveLevel() {
		return monsterWaveLevelArray[currentWave];
	}

	public ArrayList<Monster> getVisibleMonsters() {
		return visibleMonsters;
	}

	/**
	 * Must run before addMonster, which indexes the array allocated here.
	 */
	public void reset() {
		dontRender = false;

		waveTimer = 0;
		currentWave = 0;
		totalWaves = 0;

		gameFinishedTimeout = 0;

		waveCanStart = false;
		initializedCountdown = false;

		// Reset list of visible monsters
		visibleMonsters.clear();

		// Puts every scheduled item of the previous levels back to alive, unborn and without a
		// monster before the old array is replaced.
		if (monsterWaveLevelArray != null) {
			for (int i = 0; i < monsterWaveLevelArray.length; i++) {
				if (monsterWaveLevelArray[i] != null) {
					for (int j = 0; j < monsterWaveLevelArray[i].getWaveLength(); j++) {
						if (monsterWaveLevelArray[i].monsterWaveArray[j] != null) {
							monsterWaveLevelArray[i].monsterWaveArray[j].setAlive(true);
							monsterWaveLevelArray[i].monsterWaveArray[j].setBorn(false);
							monsterWaveLevelArray[i].monsterWaveArray[j].setMonster(null);
						}
					}
				}
			}
		}

		// Twelve wave slots, so wave numbers passed to addMonster must lie in 1..12; a slot stays
		// null until a monster is added to that wave.
		monsterWaveLevelArray = new MonsterWaveLevel[12];
		for (int i = 0; i < monsterWaveLevelArray.length; i++) {
			monsterWaveLevelArray[i] = null;
		}
	}

	/**
	 * waveNr is one-based; totalWaves keeps the highest wave number seen, so adding wave 3 and
	 * then wave 1 leaves it at 3.
	 */
	public void addMonster(int waveNr, MainGameScreen.MonsterType type, float time, int path) {
		if (monsterWaveLevelArray[waveNr-1] == null) {
			monsterWaveLevelArray[waveNr-1] = new MonsterWaveLevel();
		}

		monsterWaveLevelArray[waveNr-1].addMonster(type, time, waveNr, path);

		if (waveNr > totalWaves) {
			totalWaves = waveNr;
		}
	}

	public void addMonster(int waveNr, MainGameScreen.MonsterType type, float time) {
		// Defaults to path 1.
		addMonster(waveNr, type, time, 1);
	}

	/**
	 * Links the generator's monster to its item so later frames reach it through getMonster.
	 */
	private Monster allocateMonster(MonsterWaveItem monsterWaveItem) {
		Monster monster = monsterGenerator.getNewMonster(monsterWaveItem.getType());
		monsterWaveItem.setMonster(monster);

		return monster;
	}

	/**
	 * Called each frame. While the wave is 0, the timer is zero and waveCanStart is false, it only
	 * starts the first countdown. Once the countdown sets waveCanStart, or the timer has moved,
	 * the timer advances every frame, including during the gaps between later waves.
	 */
	public void renderAndUpdate(SpriteBatch batch, float delta) {
		if (dontRender) return;

		// Initiate first wave
		if (!(currentWave == 0 && waveTimer == 0) || waveCanStart) {
			// Wave has started

			// Count up timer
			waveTimer += delta;

			// In the tutorial, freeze all monsters a few seconds into the second wave
			if (game.getTutorialHandler().isEnabled() && currentWave == 1) {
				if (game.getTutorialHandler().getStep() == 4 && waveTimer >= 5f) {
					game.getTutorialHandler().setFreezeAllMonsters();
				}
			}

			// Check for rewards updates on all alive monsters
			for (int i = 0; i < visibleMonsters.size(); i++) {
				// This pass covers every visible monster, not only those of the current wave:
				// dying ones draw their reward, dead ones are dropped, and ones at zero health are
				// killed.
				if (visibleMonsters.get(i).isDestroyableObject()) {
					Monster monster = visibleMonsters.get(i);

					if (monster.isDying()) {
						// Render reward text
						String rewardText = monster.getReward() + "$";
						// Centres the reward text over the monster: with a monster width of 64 and
						// a text width of 24, it starts 20 units right of monster.x; its y sits
						// one text height above the monster's top.
						float rewardTextX = monster.x + (monster.getWidth()-new GlyphLayout(game.getRewardFont(), rewardText).width)/2f;
						float rewardTextY = monster.y + monster.getHeight() + new GlyphLayout(game.getRewardFont(), rewardText).height;
						monster.renderRewardText(delta, batch, game.getRewardFont(), rewardText, rewardTextX, rewardTextY);
					}
					else if (monster.isDead()) {
						monster.setIsDead(false);
						// Removing shifts later elements down, so the index is stepped back to
						// revisit this position.
						visibleMonsters.remove(monster);
						// the next monster moved into this index
						i--;
					}
					else if (monster.getHealth() <= 0 ) {
						game.onMonsterAboutToDie(monster);
						monster.handleDeath();
					}
				}
			}

			// Iterate through and update all monsters in current wave level
			for (int i = 0; i < monsterWaveLevelArray[currentWave].getWaveLength(); i++) {
				Monster monster = monsterWaveLevelArray[currentWave].monsterWaveArray[i].getMonster();

				// Items that died or won are skipped, but a dying monster still draws its reward
				// text here after it has left visibleMonsters.
				if (!monsterWaveLevelArray[currentWave].monsterWaveArray[i].isAlive()) {
					// Check for rewards update on this monster
					if (monster != null && monster.isDying()) {
						// Render reward text
						String rewardText = monster.getReward() + "$";
						float rewardTextX = monster.x + (monster.getWidth()-new GlyphLayout(game.getRewardFont(), rewardText).width)/2f;
						float rewardTextY = monster.y + monster.getHeight() + new GlyphLayout(game.getRewardFont(), rewardText).height;
						monster.renderRewardText(delta, batch, game.getRewardFont(), rewardText, rewardTextX, rewardTextY);
					}

					// Monster died, skip to next
					continue;
				}

				// Check if monster is supposed to be born and release it
				if (!monsterWaveLevelArray[currentWave].monsterWaveArray[i].isBorn()) {
					// An item is born once waveTimer reaches its time, so an item with time 2.5
					// spawns on the first frame at or after 2.5 s.
					if (waveTimer >= monsterWaveLevelArray[currentWave].monsterWaveArray[i].getTime()) {
						Monster newMonster = allocateMonster(monsterWaveLevelArray[currentWave].monsterWaveArray[i]);
						if (newMonster == null) {
							Gdx.app.log("towerdef", "Failed to get new monster, failing");
						}

						// Add monster to visible monsters
						visibleMonsters.add(newMonster);

						// Set that monster have been released
						monsterWaveLevelArray[currentWave].monsterWaveArray[i].setBorn(true);

						// Tell event monster is born
						newMonster.handleBirth();

						newMonster.setPath(monsterWaveLevelArray[currentWave].monsterWaveArray[i].getPath());

						// getMonster returns the monster that allocateMonster just stored, the
						// same object as newMonster.
						monsterWaveLevelArray[currentWave].monsterWaveArray[i].getMonster().setVisible(true);
					}
					else {
						// Not yet time for this monster
						continue;
					}
				}

				// Update position of monster, unless frozen in tutorial step 5
				if (!(game.getTutorialHandler().getStep() == 5)) {
					// Step 5 is checked without isEnabled, so monsters stand still whenever the
					// tutorial handler reports step 5.
					monsterWaveLevelArray[currentWave].monsterWaveArray[i].getMonster().updatePositionVector(delta);
				}

				// Check if monster has been killed
				if (monsterWaveLevelArray[currentWave].monsterWaveArray[i].getMonster().getHealth() <= 0) {
					// Monster get killed
					game.onMonsterAboutToDie(monsterWaveLevelArray[currentWave].monsterWaveArray[i].getMonster());

					// Decrease total monster count
					monsterWaveLevelArray[currentWave].decreaseRemainingMonsters(1);

					// Clearing alive keeps this item out of the update path in later frames, so
					// the remaining count drops only once per item.
					monsterWaveLevelArray[currentWave].monsterWaveArray[i].setAlive(false);
					visibleMonsters.remove(monsterWaveLevelArray[currentWave].monsterWaveArray[i].getMonster());
					monsterWaveLevelArray[currentWave].monsterWaveArray[i].getMonster().handleDeath();
				}
				else if (monsterWaveLevelArray[currentWave].monsterWaveArray[i].getMonster().hasVictory()) {
					// Decrease total monster count
					monsterWaveLevelArray[currentWave].decreaseRemainingMonsters(1);

					// Monster won
					monsterWaveLevelArray[currentWave].monsterWaveArray[i].setAlive(false);
					visibleMonsters.remove(monsterWaveLevelArray[currentWave].monsterWaveArray[i].getMonster());
					monsterWaveLevelArray[currentWave].monsterWaveArray[i].getMonster().handleVictory();
					// The goal callback runs after handleVictory, when the monster is already off
					// the visible list.
					game.onMonsterReachedGoal(monsterWaveLevelArray[currentWave].monsterWaveArray[i].getMonster());
				}
			}

			// Check if all monsters of wave is cleared
			if (monsterWaveLevelArray[currentWave].getRemainingMonsters() == 0) {
				// All monsters of wave is dead
				if (game.getTutorialHandler().isEnabled()) {
					// In tutorial steps 3, 5 and 6 the frame ends here, so no countdown or win
					// check runs while the tutorial stays on that step.
					if (game.getTutorialHandler().getStep() == 3) {
						game.getTutorialHandler().setFirstWaveDone();
						return;
					}
					else if (game.getTutorialHandler().getStep() == 5) {
						game.getTutorialHandler().setSecondWaveDone();
						return;
					}
					else if (game.getTutorialHandler().getStep() == 6) {
						// Done with tutorial
						return;
					}
				}


				// Check if this is last wave
				if (currentWave + 1 >= totalWaves) {
					// Game is won, don't render anymore, await one sec.
					if (gameFinishedTimeout >= 1.0f) {
						// Once gameFinishedTimeout reaches 1 s (about 60 frames of 1/60 s),
						// rendering stops and exactly one completion callback fires.
						dontRender = true;

						// Level won
						if (game.getCurrentLevel().getLevelNr() == game.LAST_LEVEL) {
							// Final level won
							game.onFinalLevelCompleted();
						}
						else {
							// Level won
							game.onAllWavesCompleted();
						}

						return;
					}
					else {
						// Waiting one second before the game is won
						gameFinishedTimeout += delta;
					}
				}
				else {
					// All monsters defeated, start countdown before next monster wave
					if (!initializedCountdown) {
						// waveCanStart is still true from the previous countdown, so it is cleared
						// here; otherwise the wave would advance without waiting.
						waveCanStart = false;
						Gdx.app.log("towerdef", "Initializing countdown for new wave");
						initializeCountdown(false);
					}

					if (waveCanStart) {
						// Go to next wave
						initializedCountdown = false;
						// currentWave++ followed by setWaveNumber(currentWave+1) leaves the index
						// as incremented (0 becomes 1, then setWaveNumber(2) sets 1 again) and
						// adds the health update.
						currentWave++;
						setWaveNumber(currentWave+1);
						// Zeroing the timer makes the new wave's spawn times count from its start.
						waveTimer = 0;
						playRandomMonsterSound();
					}
				}
			}
		}
		else {
			// Initiate countdown for first monster wave
			if (!initializedCountdown) {
				Gdx.app.log("towerdef", "Initializing countdown first wave");
				// Runs once; the first wave then waits for completed1 to set waveCanStart.
				initializeCountdown(true);
			}
		}
	}

	public void renderHealthometers(ShapeRenderer shapeRenderer) {
		// Render health bars in separate step after all monsters
		for (int i = 0; i < visibleMonsters.size(); i++) {
			// Render health bar
			visibleMonsters.get(i).renderHealthometer(shapeRenderer);
		}
	}

	private void initializeCountdown(final boolean firstWave) {

		initializedCountdown = true;

		// Get monster paths
		ArrayList<Path> paths = game.getCurrentLevel().getPaths();

		// Only the first three paths get a countdown; any later path shows none.
		for (int i = 0; i < paths.size() && i <= 2; i++) {
			int startX = paths.get(i).startX;
			int startY = paths.get(i).startY;

			if (i == 0) {
				handleNumberCountdown(firstWave, home1number1, home1number2, home1number3, startX, startY);
			}
			else if (i == 1) {
				handleNumberCountdown(firstWave, home2number1, home2number2, home2number3, startX, startY);
			}
			else if (i == 2) {
				handleNumberCountdown(firstWave, home3number1, home3number2, home3number3, startX, startY);
			}
		}
	}

	/**
	 * Centred origins make each digit grow from its middle when scaled up.
	 */
	private void handleNumberCountdown(final boolean firstWave, final Image number1, final Image number2, final Image number3, int startX, int startY) {

		number1.setOrigin(number1.getWidth() / 2f, number1.getHeight() / 2f);
		number2.setOrigin(number2.getWidth() / 2f, number2.getHeight() / 2f);
		number3.setOrigin(number3.getWidth() / 2f, number3.getHeight() / 2f);

		// Chain of actions run as each number of the countdown finishes
		final Action completed3 = new Action() {
			// The actions are nested as fields so each can reach the next one: number 3 finishes
			// and completed3 shows number 2, completed2 shows number 1, and completed1 sets
			// waveCanStart. Returning true marks an action done so its sequence ends.
			Action completed2 = new Action() {
				Action completed1 = new Action() {
					@Override
					public boolean act (float delta) {
						game.getStage().getRoot().removeActor(number1);

						// First wave starts right after the countdown, play a monster sound
						if (firstWave) {
							// For later waves, renderAndUpdate clears initializedCountdown
							// instead, when it advances the wave.
							initializedCountdown = false;
							playRandomMonsterSound();
						}

						waveCanStart = true;
						return true;
					}
				};
				@Override
				public boolean act (float delta) {
					game.getStage().getRoot().removeActor(number2);
					number1.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.5f), Actions.delay(0.5f), completed1));
					game.getStage().addActor(number1);
					return true;
				}
			};
			@Override
			public boolean act (float delta) {
				game.getStage().getRoot().removeActor(number3);
				number2.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.5f), Actions.delay(0.5f), completed2));
				game.getStage().addActor(number2);
				return true;
			}
		};

		// Centres each digit on the path start point.
		number1.setPosition(startX - number1.getWidth()/2f, startY - number1.getHeight()/2f);
		number2.setPosition(startX - number2.getWidth()/2f, startY - number2.getHeight()/2f);
		number3.setPosition(startX - number3.getWidth()/2f, startY - number3.getHeight()/2f);

		// Scale zero hides a digit until its scaleTo runs.
		number1.setScale(0, 0);
		number2.setScale(0, 0);
		number3.setScale(0, 0);

		// Example: for the first wave outside the tutorial, the delay is 7 - 3 = 4 s and the three
		// 1 s digits follow, so the wave starts 7 s after the countdown begins; the tutorial skips
		// the lead delay and takes 3 s.
		int delay;
		if (game.getTutorialHandler().isEnabled()) {
			delay = 0;
		}
		else if (firstWave) {
			delay = WAIT_SECONDS_BEFORE_FIRST_WAVE - 3;
		}
		else {
			delay = WAIT_SECONDS_BEFORE_NEXT_WAVE - 3;
		}

		number3.addAction(Actions.sequence(Actions.delay(delay), Actions.scaleTo(1, 1, 0.5f), Actions.delay(0.5f), completed3));


		game.getStage().addActor(number3);
	}

	private void playRandomMonsterSound() {
		// MathUtils.random(4) returns 0 to 4 inclusive, so r is 1 to 5 and one of the five sounds
		// is picked.
		int r = MathUtils.random(4) + 1;
		if (r == 1) {
			game.getMusicHandler().playSound(monster1);
		}
		else if (r == 2) {
			game.getMusicHandler().playSound(monster2);
		}
		else if (r == 3) {
			game.getMusicHandler().playSound(monster3);
		}
		else if (r == 4) {
			game.getMusicHandler().playSound(monster4);
		}
		else if (r == 5) {
			game.getMusicHandler().playSound(monster5);
		}
	}
}
