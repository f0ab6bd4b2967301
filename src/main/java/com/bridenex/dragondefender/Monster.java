/*
 * Models one enemy or destroyable object walking a level path: its health, its movement between
 * path points, its timed status effects (poison, slow-down, invisibility, freeze) and its scene2d
 * animations for birth, hits, death and reaching the end. The owning screen supplies tile size,
 * assets, stage, sound playback and tutorial state, while a Level supplies path points and the end
 * point. Per-life state lives in fields that initializeFields and reset restore, with orgHealth,
 * orgMoveSpeed and orgInvisibleTimer as the values to return to. Death and victory run as action
 * sequences on the monster actor whose final action hides the monster and calls reset.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Monster {

	/**
	 * Poison damage interval in seconds; one poison tick is applied each time the poison counter
	 * passes the next multiple of this value.
	 */
	private float CONST_POISONEDCOUNTERDAMAGE = 1.0f;
	private float DYING_TIMER_SEC = 0.6f;
	private int VICTORY_TIMER_SEC = 1;
	private float GETTING_BORN_TIMER = 0.5f;
	/**
	 * Total length of the hit pulse, split into a shrink half and a grow half of about 0.133 s
	 * each.
	 */
	private float HIT_TIMER = 0.26666668f;
	/**
	 * Value that setVisible(true) and reset restore health to, and the denominator of the health
	 * bar ratio.
	 */
	private float orgHealth;
	private float health;
	/**
	 * Base speed in pixels per second; any moveSpeed that differs from it is treated as a
	 * slow-down and reverted once slowDownTimer has elapsed.
	 */
	private float orgMoveSpeed;
	private float moveSpeed;
	/**
	 * Seconds an invisibility spell lasts; zero means the monster has no invisibility skill, as
	 * hasInvisibiltySkills reports.
	 */
	protected float invisibleTimer;
	protected float orgInvisibleTimer;
	private boolean visible;
	private boolean victory;
	private boolean hasBeenHit;

	// Slow down
	private float slowDownTimer;
	private float slowDownCounter;

	protected float invisibleCounter;

	// Poisoned
	protected float poisonedEffect;
	/**
	 * Absolute value of poisonedCounter at which the poison ends, not a remaining duration.
	 */
	protected float poisonedTimer;
	protected float poisonedCounter;
	/**
	 * Next poisonedCounter threshold at which a poison tick deals damage; it advances by
	 * CONST_POISONEDCOUNTERDAMAGE after each tick.
	 */
	protected float poisonedCounterDamage;

	/**
	 * Bottom-left corner of the sprite; path points and the end point are centres, so movement
	 * adds and removes half the size.
	 */
	public float x;
	public float y;

	private boolean destroyableObject;
	private float width;
	private float height;
	private int direction;
	/**
	 * Direction stored on the waypoint currently targeted; -1 marks direct flyers, which never
	 * advance along the path.
	 */
	private int nextDirection;
	protected int damage;
	private boolean isDead;
	private boolean isDying;
	private boolean hasFocus;
	private boolean gettingBorn;

	// Direct flying stuff
	protected boolean directFlying;
	public float endX;
	public float endY;
	/**
	 * Centre of the waypoint the monster is moving toward.
	 */
	public float nextChangeX;
	public float nextChangeY;
	protected boolean invisible;

	// Path related
	private int path;
	private int pathPointIndex;
	private Level level;

	// Tutorial
	private int hiddenTowerLevel;
	private MainGameScreen.TowerType hiddenTowerType;

	private int reward;
	private MainGameScreen game;
	private AnimatedActor animMonster;
	private Animation<TextureRegion> walkAnimationLeft;
	private Animation<TextureRegion> walkAnimationRight;
	private AnimatedActor explosion;
	private AnimatedActor hitanim;
	private Sound soundExplosion;
	private Sound soundHit;

	private Image imgDragonEgg;
	private Image imgPowerupFire;
	private Image imgPowerupIce;
	private int crystalReward;
	private int fireCrystalReward;
	private int iceCrystalReward;
	/**
	 * Grows by one per moving frame, so it counts frames of movement rather than pixels.
	 */
	protected float distanceTraveled;
	protected MainGameScreen.MonsterType type;

	String name;

	/**
	 * Alpha of the reward text; once it reaches zero renderRewardText draws nothing more.
	 */
	private float opaqueFontColor;
	private boolean frozen;

	/**
	 * Zero means the reward text has no start point yet; the first render call anchors it.
	 */
	private float rewardX;
	private float rewardY;
	/**
	 * Set to one tile: the reward text rises this many pixels, and its alpha drops by 1/DYING_STEP
	 * per frame.
	 */
	private float DYING_STEP;

	// Font animation
	private Vector2 position;
	private Vector2 velocity;
	private Vector2 movement;
	private Vector2 target;
	private Vector2 dir;

	// Health-o-meter
	private Color red;
	private Color green;
	private Color black;

	public Monster(float monsterSize, float monsterMoveSpeed, float monsterAnimSpeed,
			int monsterReward, boolean isDestroyableObject, MainGameScreen game,
			MainGameScreen.MonsterType type) {
		this.game = game;
		destroyableObject = isDestroyableObject;
		this.type = type;

		// Must run after game and type are assigned, because it reads TILESIZE and checks type for
		// direct flying.
		initializeFields();

		// Vectors for rewards, so fonts can be moved
		position = new Vector2();
		velocity = new Vector2();
		movement = new Vector2();
		target = new Vector2();
		dir = new Vector2();

		soundExplosion = this.game.getMusicHandler().getSoundAsset("sounds/sexplosion.mp3");
		soundHit = this.game.getMusicHandler().getSoundAsset("sounds/shit.mp3");

		Texture explosionSheet = game.getAssetManager().get("textures/explosionsheet.png",
				Texture.class);
		TextureRegion tmp[][];

		// Explosion when monster dying
		tmp = TextureRegion.split(explosionSheet, explosionSheet.getWidth() / 8,
				explosionSheet.getHeight());
		// Eight explosion frames share the whole dying time, so one playthrough lasts
		// DYING_TIMER_SEC (0.6 s / 8 = 0.075 s per frame); walkAnimationLeft is only borrowed here
		// and reassigned below.
		walkAnimationLeft = new Animation(DYING_TIMER_SEC / 8.0f, tmp[0]);
		explosion = new AnimatedActor(walkAnimationLeft);
		explosion.setSize(game.TILESIZE * monsterSize, game.TILESIZE * monsterSize);
		explosion.setOrigin(explosion.getWidth() / 2, explosion.getHeight() / 2);
		explosion.setOneTimer(true);

		// Explosion when monster hit
		explosionSheet = game.getAssetManager().get("textures/hitanim.png", Texture.class);
		tmp = TextureRegion.split(explosionSheet, explosionSheet.getWidth() / 5,
				explosionSheet.getHeight());
		// Five hit frames at 30 per second play in about 0.167 s.
		walkAnimationLeft = new Animation(1.0f / 30.0f, tmp[0]);
		hitanim = new AnimatedActor(walkAnimationLeft);
		hitanim.setSize(game.TILESIZE * monsterSize / 2.0f, game.TILESIZE * monsterSize / 2.0f);
		hitanim.setOrigin(hitanim.getWidth() / 2, hitanim.getHeight() / 2);
		hitanim.setOneTimer(true);

		// Both speeds nonzero builds left (index 0) and right (index 1) walk animations; an
		// animation speed alone builds a single destroyable-object animation. If monsterAnimSpeed
		// is zero neither branch runs, leaving animMonster unset and width and height at zero.
		if ((monsterAnimSpeed != 0) && (monsterMoveSpeed != 0)) {
			// Moving monster
			walkAnimationLeft = new Animation(monsterAnimSpeed, this.game.getMonsterTextureManager()
					.getMonsterTextures(type, 0));
			walkAnimationRight = new Animation(monsterAnimSpeed, this.game.getMonsterTextureManager()
					.getMonsterTextures(type, 1));
			animMonster = new AnimatedActor(walkAnimationLeft, walkAnimationRight);
			width = game.TILESIZE * monsterSize;
			height = game.TILESIZE * monsterSize;
			animMonster.setSize(width, height);
			animMonster.setOrigin(animMonster.getWidth() / 2, animMonster.getHeight() / 2);
		} else if (monsterAnimSpeed != 0) {

			// Non-moving monster (destroyable object)
			walkAnimationLeft = new Animation(monsterAnimSpeed, game.getMonsterTextureManager()
					.getDestObjTextures(type));
			animMonster = new AnimatedActor(walkAnimationLeft);
			width = game.TILESIZE * monsterSize;
			height = game.TILESIZE * monsterSize;
			animMonster.setSize(width, height);
			animMonster.setOrigin(animMonster.getWidth() / 2, animMonster.getHeight() / 2);
		}

		pathPointIndex = 0;
		damage = 1;
		imgDragonEgg = new Image(game.getAssetManager()
				.get("textures/dragonegg.png", Texture.class));
		// Width is forced to a quarter tile and height scaled by the same factor to keep the
		// aspect ratio; with TILESIZE 64 a 32x48 texture gives scale 0.5, size 16x24.
		float scale = ((game.TILESIZE * 0.25f) / imgDragonEgg.getWidth());
		imgDragonEgg.setSize(game.TILESIZE * 0.25f, imgDragonEgg.getHeight() * scale);
		imgDragonEgg.setOrigin(imgDragonEgg.getWidth() / 2, imgDragonEgg.getHeight() / 2);

		imgPowerupFire = new Image(game.getAssetManager().get(
				"textures/powerup_fire.png", Texture.class));
		scale = ((game.TILESIZE * 0.25f) / imgPowerupFire.getWidth());
		imgPowerupFire.setSize(game.TILESIZE * 0.25f, imgPowerupFire.getHeight() * scale);
		imgPowerupFire.setOrigin(imgPowerupFire.getWidth() / 2, imgPowerupFire.getHeight() / 2);

		imgPowerupIce = new Image(game.getAssetManager().get(
				"textures/powerup_ice.png", Texture.class));
		scale = ((game.TILESIZE * 0.25f) / imgPowerupIce.getWidth());
		imgPowerupIce.setSize(game.TILESIZE * 0.25f, imgPowerupIce.getHeight() * scale);
		imgPowerupIce.setOrigin(imgPowerupIce.getWidth() / 2, imgPowerupIce.getHeight() / 2);

		level = null;
		reward = monsterReward;

		// Converts tiles per second into pixels per second, since movement multiplies this by
		// frame delta time.
		this.moveSpeed = game.TILESIZE * monsterMoveSpeed;
		orgMoveSpeed = this.moveSpeed;
		// reset copies this value back into invisibleTimer.
		orgInvisibleTimer = invisibleTimer;

		name = "NoName";

		// Health-o-meter
		red = new Color(0.8f, 0.0f, 0.0f, 0.3f);
		green = new Color(0.0f, 0.8f, 0.0f, 0.3f);
		black = new Color(0.0f, 0.0f, 0.0f, 0.3f);
	}

	private void initializeFields() {
		victory = false;
		isDying = false;
		visible = false;
		hasFocus = false;
		fireCrystalReward = 0;
		iceCrystalReward = 0;
		crystalReward = 0;
		// Ghosts and bats skip the path and fly straight at the level end.
		if ((type == MainGameScreen.MonsterType.flyingGhost)
				|| (type == MainGameScreen.MonsterType.bat)) {
			directFlying = true;
		} else {
			directFlying = false;
		}
		invisible = false;
		invisibleCounter = 0.0f;
		rewardX = 0.0f;
		DYING_STEP = game.TILESIZE;
		gettingBorn = false;
		distanceTraveled = 0.0f;
		opaqueFontColor = 1.0f;
		hiddenTowerType = MainGameScreen.TowerType.none;
		hiddenTowerLevel = 0;
		slowDownTimer = 0.0f;
		slowDownCounter = 0.0f;
		poisonedEffect = 0.0f;
		poisonedTimer = 0.0f;
		poisonedCounter = 0.0f;
		poisonedCounterDamage = CONST_POISONEDCOUNTERDAMAGE;
		hasBeenHit = false;
		frozen = false;
	}

	/**
	 * Sets both current and original health; setVisible(true) and reset restore from orgHealth, so
	 * this must be called before the monster is shown.
	 */
	public void setHealth(float health) {
		this.health = health;
		orgHealth = health;
	}

	public MainGameScreen.MonsterType getType() {
		return type;
	}

	public void setPosition(float posX, float posY) {
		this.x = posX;
		this.y = posY;
	}

	/**
	 * Restarts at the first point and re-applies the stored level; while level is still null
	 * setLevel does nothing, so the monster is placed only once both are known.
	 */
	public void setPath(int path) {
		this.path = path;

		pathPointIndex = 0;
		setLevel(level);
	}

	/**
	 * Places the monster on the first point of the chosen path, targets either the next point
	 * (walkers, pathPointIndex becomes 1) or the end point (direct flyers), then shifts x and y
	 * from centre to corner.
	 */
	public void setLevel(Level level) {
		if (level != null) {
			this.level = level;

			endX = level.getEndX();
			endY = level.getEndY();

			x = level.getPathPointArray(path)[pathPointIndex].getX();
			y = level.getPathPointArray(path)[pathPointIndex].getY();
			direction = level.getPathPointArray(path)[pathPointIndex].getDirection();

			if (level.getPathPointArray(path).length == 1) {
				nextChangeX = -1.0f;
				nextChangeY = -1.0f;
			}
			if (directFlying) {
				nextDirection = -1;
				// Flying monster go directly
				nextChangeX = endX;
				nextChangeY = endY;
			} else {
				pathPointIndex++;
				nextChangeX = level.getPathPointArray(path)[pathPointIndex].getX();
				nextChangeY = level.getPathPointArray(path)[pathPointIndex].getY();
				nextDirection = level.getPathPointArray(path)[pathPointIndex].getDirection();
			}
			// Example: point (320, 160) with width 64 gives x 288, y 128.
			x -= width / 2.0f;
			y -= height / 2.0f;
		}
	}
	public boolean hasBeenHit() {
		return hasBeenHit;
	}
	/**
	 * Movement is skipped in updatePositionVector while frozen; unfreezing restarts the walk
	 * animation and clears the ice tint.
	 */
	public void setFrozen(boolean frozen) {
		this.frozen = frozen;
		if (frozen) {
			animMonster.stopAnimation();
		} else {
			animMonster.startAnimation();
			animMonster.setTintColor(1.0f, 1.0f, 1.0f, 1.0f);
		}
	}

	public boolean isFrozen() {
		return this.frozen;
	}

	public boolean isInvisible() {
		return invisible;
	}

	/**
	 * Turning invisibility on restarts its countdown and draws the sprite at half alpha; turning
	 * it off here leaves the tint as it is.
	 */
	public void setInvisible(boolean isInvisible) {
		invisible = isInvisible;
		if (invisible) {
			invisibleCounter = 0.0f;
			animMonster.setTintColor(1.0f, 1.0f, 1.0f, 0.5f);
		}
	}

	public boolean hasInvisibiltySkills() {
		return invisibleTimer != 0.0f;
	}

	public float getOrgSpeed() {
		return orgMoveSpeed;
	}

	public float getSpeed() {
		return moveSpeed;
	}

	/**
	 * Any value other than orgMoveSpeed starts being counted against slowDownTimer on the next
	 * update.
	 */
	public void setSpeed(float monsterSpeed) {
		moveSpeed = monsterSpeed;
	}

	public void setSlowDownTimer(float slowDownTimer) {
		this.slowDownTimer = slowDownTimer;
		slowDownCounter = 0.0f;
	}

	public void setPoisonedEffect(float effect) {
		poisonedEffect = effect;
	}

	/**
	 * Relative to the running counter, so reapplying extends from now: counter 1.5 with timer 3
	 * ends the poison when the counter reaches 4.5.
	 */
	public void setPoisonedTimer(float timerPoisoned) {
		poisonedTimer = poisonedCounter + timerPoisoned;
	}

	public boolean isDestroyableObject() {
		return destroyableObject;
	}

	public void setHiddenTowerType(MainGameScreen.TowerType towerType, int towerLevel) {
		hiddenTowerType = towerType;
		hiddenTowerLevel = towerLevel;
	}

	public MainGameScreen.TowerType getHiddenTowerType() {
		return hiddenTowerType;
	}

	public int getHiddenTowerLevel() {
		return hiddenTowerLevel;
	}
	
	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public int getDirection() {
		return direction;
	}

	/**
	 * Moves the text at 20 px/s from its anchor toward a point DYING_STEP above the given position
	 * and fades it each frame; it stops when the next step would reach the target or alpha hits
	 * zero. With TILESIZE 64 alpha falls by 1/64 per frame, so the text is gone after 64 frames.
	 */
	public void renderRewardText(float deltaTime, SpriteBatch spriteBatch, BitmapFont font,
			String rewardString, float newRewardX, float newRewardY) {
		float speed = 20.0f;

		// A real anchor at x 0 would be taken as unset and re-anchored on every call.
		if (rewardX == 0.0f) {
			rewardX = newRewardX;
			rewardY = newRewardY;
		}

		if (opaqueFontColor != 0.0f) {
			position.set(rewardX, rewardY);
			target.set(newRewardX, DYING_STEP + newRewardY);

			dir.set(target).sub(position).nor();

			velocity.set(dir).scl(speed);
			movement.set(velocity).scl(deltaTime);

			if (position.dst2(target) > movement.len2()) {
				position.add(movement);
				decreaseOpaqueFontColor(1.0f / DYING_STEP);
				rewardX = position.x;
				rewardY = position.y;

				font.setColor(1.0f, 1.0f, 1.0f, opaqueFontColor);
				font.draw(spriteBatch, rewardString, rewardX, rewardY);
				// Restores opaque white so later text drawn with the same font is unaffected.
				font.setColor(1.0f, 1.0f, 1.0f, 1.0f);
			} else {
				opaqueFontColor = 0.0f;
			}
		}
	}

	/**
	 * Drawn only after damage and while alive; it opens and closes its own filled-shape batch.
	 * Example: TILESIZE 64, health 30 of 120 gives redWidth 64 - 16 = 48, so the red part covers
	 * three quarters from the left.
	 */
	public void renderHealthometer(ShapeRenderer shapeRenderer) {
		if (visible) {
			if ((health != orgHealth) && (health > 0)) {
				float redWidth = game.TILESIZE
						- ((health / orgHealth) * game.TILESIZE);

				// Show health-o-meter
				shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

				shapeRenderer.setColor(black);
				// The black frame is one pixel larger on each side of a tile-wide bar, centred
				// over the sprite and placed on its top edge.
				shapeRenderer.rect(x - ((game.TILESIZE - width) / 2) - 1, y
						+ height, game.TILESIZE + 2, game.TILESIZE / 8 + 2);

				shapeRenderer.setColor(green);
				shapeRenderer.rect(x - ((game.TILESIZE - width) / 2), y + height
						+ 1, game.TILESIZE, game.TILESIZE / 8);

				shapeRenderer.setColor(red);
				shapeRenderer.rect(x - ((game.TILESIZE - width) / 2), y + height
						+ 1, redWidth, game.TILESIZE / 8);

				shapeRenderer.end();
			}
		}
	}

	/**
	 * Per-frame update in a fixed order: poison, slow-down, invisibility, then movement unless
	 * frozen. Nothing ticks while the birth animation runs, and a zero speed only keeps the actor
	 * aligned with x and y.
	 */
	public void updatePositionVector(float deltaTime) {
		// only move monster if visible
		if (visible) {
			if (moveSpeed != 0) {
				animMonster.setAnimiationType(direction);

				if (!gettingBorn) {
					if (poisonedEffect != 0) {
						// Example: effect 5, timer 3 gives ticks at counter 1 and 2 (10 damage);
						// at counter 3 the end check wins and the poison is cleared.
						if (poisonedCounter >= poisonedTimer) {
							poisonedEffect = 0;
							poisonedCounter = 0.0f;
							poisonedCounterDamage = CONST_POISONEDCOUNTERDAMAGE;
							animMonster.setTintColor(1.0f, 1.0f, 1.0f, 1.0f);
						} else {
							if (poisonedCounter >= poisonedCounterDamage) {
								poisonedCounterDamage += CONST_POISONEDCOUNTERDAMAGE;
								// Effect none gives no hit animation or sound for poison ticks.
								decreaseHealth(poisonedEffect, MainGameScreen.DecreaseMonsterHealthEffect.none);
								if (health <= 0) {
									animMonster.setTintColor(1.0f, 1.0f, 1.0f, 1.0f);
									// A lethal tick ends the update before this frame's movement.
									return;
								}
							}
							animMonster.setTintColor(0.0f, 1.0f, 0.0f, 1.0f);
							poisonedCounter += deltaTime;
						}
					}

					if (moveSpeed != orgMoveSpeed) {
						if (slowDownCounter >= slowDownTimer) {
							moveSpeed = orgMoveSpeed;
							slowDownCounter = 0.0f;
						} else {
							slowDownCounter += deltaTime;
						}
					}

					if (invisible) {
						if (invisibleCounter >= invisibleTimer) {
							invisible = false;
							animMonster.setTintColor(1.0f, 1.0f, 1.0f, 1.0f);
							invisibleCounter = 0.0f;
						} else {
							invisibleCounter += deltaTime;
						}
					}
					if (frozen) {
						animMonster.setTintColor(0.0f, 0.8f, 1.0f, 1.0f);
					} else {
						// Works in centre coordinates; if the target is within one step it snaps
						// there and advances the waypoint, so the monster never overshoots a
						// corner.
						x += width / 2.0f;
						y += height / 2.0f;

						position.set(x, y);
						target.set(nextChangeX, nextChangeY);

						dir.set(target).sub(position).nor();

						velocity.set(dir).scl(moveSpeed);
						movement.set(velocity).scl(deltaTime);

						if (position.dst2(target) > movement.len2()) {
							position.add(movement);
						} else {
							position.set(target);

							turnDirection();

							// Check if monster is at end position
							if ((target.x == endX) && (target.y == endY)) {
								victory = true;
							}
						}

						// Set new position
						x = position.x - width / 2.0f;
						y = position.y - height / 2.0f;
						animMonster.setPosition(x, y);

						distanceTraveled++;
					}
				}
			} else {
				animMonster.setPosition(x, y);
			}
		}
	}

	/**
	 * Adopts the direction stored on the point just reached and loads the following point; direct
	 * flyers, with -1, keep heading at the end point.
	 */
	private void turnDirection() {
		// Take into consideration next direction
		if (nextDirection != -1) {
			direction = nextDirection;

			pathPointIndex++;
			nextChangeX = level.getPathPointArray(path)[pathPointIndex].getX();
			nextChangeY = level.getPathPointArray(path)[pathPointIndex].getY();
			nextDirection = level.getPathPointArray(path)[pathPointIndex].getDirection();
		}
	}

	public int getReward() {
		return reward;
	}

	public int getDamage() {
		return damage;
	}

	public float getHealth() {
		return health;
	}

	/**
	 * Health is clamped at zero and the hit flag is set even by the killing blow, but a dead
	 * monster gets no animation. Effect none applies damage silently; bigExplosion pulses with an
	 * explosion; any other effect plays the hit pulse.
	 */
	public void decreaseHealth(float damage, MainGameScreen.DecreaseMonsterHealthEffect decreaseHealthEffect) {
		this.health -= damage;
		if (health < 0)
			health = 0;

		if (!hasBeenHit) {
			hasBeenHit = true;
		}
		if ((this.health <= 0))
			return;

		if (decreaseHealthEffect != MainGameScreen.DecreaseMonsterHealthEffect.none) {
			if (decreaseHealthEffect == MainGameScreen.DecreaseMonsterHealthEffect.bigExplosion) {
				// Big hit, show explosion without dying
				showExplosionAnimation(false);
			} else {
				// Monster is still alive so show hit animation instead of explosion
				showHitAnimation();
			}
		}
	}

	public boolean isDead() {
		return isDead;
	}

	public void setIsDead(boolean isDead) {
		this.isDead = isDead;
	}

	public boolean isDying() {
		return isDying;
	}

	public boolean hasVictory() {
		return victory;
	}

	public boolean isGettingBorn() {
		return gettingBorn;
	}

	/**
	 * Showing refills health from orgHealth and adds the actor to the stage; hiding clears the
	 * actor's pending actions and removes it.
	 */
	public void setVisible(boolean isVisible) {
		visible = isVisible;

		if (visible) {
			health = orgHealth;

			game.getStage().addActor(animMonster);
			animMonster.setPosition(x, y);
			animMonster.setTintColor(1.0f, 1.0f, 1.0f, 1.0f);

			isDead = false;
		} else {
			animMonster.clear();
			game.getStage().getRoot().removeActor(animMonster);
		}
	}

	public void stopAnimation() {
		animMonster.stopAnimation();
	}

	/**
	 * Centres the image on the monster (width is used for both axes since width equals height),
	 * grows it from 0 to 5x while spinning over 2 s, shrinks and spins back over 2 s, then removes
	 * it and tells the tutorial at step 6 that the object is gone.
	 */
	private void handleRewardAnimation(final Image img) {
		Action completedReward = new Action() {
			@Override
			public boolean act(float delta) {
				game.getStage().getRoot().removeActor(img);


				if (game.getTutorialHandler().isEnabled() && (game.getTutorialHandler().getStep() == 6)) {
					game.getTutorialHandler().setDestroyableObjectGone();
				}

				return true;
			}
		};

		game.getStage().addActor(img);
		img.setPosition(x + getWidth() / 2 - img.getWidth() / 2, y + getWidth() / 2 - img.getHeight() / 2);

		img.setScale(0.0f);

		// Grow while spinning, then shrink while spinning back, then remove
		img.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(5.0f, 5.0f, 2.0f), Actions.rotateBy(360.0f, 2.0f)),
						Actions.parallel(Actions.scaleTo(0.0f, 0.0f, 2.0f), Actions.rotateBy(-360.0f, 2.0f)),
						completedReward));
	}

	/**
	 * Only one reward image is shown, with priority crystal, then ice, then fire; the explosion
	 * then marks the monster dead and resets it after DYING_TIMER_SEC.
	 */
	public void handleDeath() {
		visible = false;
		hasFocus = false;
		isDying = true;
		
		animMonster.setTintColor(1.0f, 1.0f, 1.0f, 1.0f);
		animMonster.stopAnimation();
		if (crystalReward != 0) {
			// Got crystal
			handleRewardAnimation(imgDragonEgg);
		} else if (iceCrystalReward != 0) {
			// Got powerup ice
			handleRewardAnimation(imgPowerupIce);
		} else if (fireCrystalReward != 0) {
			// Got powerup fire
			handleRewardAnimation(imgPowerupFire);
		}

	    showExplosionAnimation(true);
	}

	/**
	 * Fades and shrinks the actor over one second, then restores its scale before hiding and
	 * resetting so it is full size when reused.
	 */
	public void handleVictory() {
		visible = false;

		animMonster.stopAnimation();

		Action completedAction = new Action() {
			@Override
			public boolean act(float delta) {
				animMonster.setScale(1.0f);

				victory = false;
				setVisible(false);
				reset();
				return true;
			}
		};
		animMonster.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(VICTORY_TIMER_SEC), Actions.scaleTo(0.0f, 0.0f, VICTORY_TIMER_SEC)), completedAction));
	}

	/**
	 * Grows the actor from zero to full size over GETTING_BORN_TIMER; movement and effect timers
	 * stay paused until the final action clears gettingBorn.
	 */
	public void handleBirth() {
		gettingBorn = true;
		Action completedAction = new Action() {
			@Override
			public boolean act(float delta) {
				gettingBorn = false;
				return true;
			}
		};
		animMonster.startAnimation();
		animMonster.setScale(0.0f);
		animMonster.addAction(Actions.sequence(Actions.scaleTo(1.0f, 1.0f, GETTING_BORN_TIMER), completedAction));
	}

	public boolean isVisible() {
		return visible;
	}

	public void setFocus(boolean focus) {
		this.hasFocus = focus;
	}

	public boolean hasFocus() {
		return hasFocus;
	}

	public void setCrystalReward(int crystalReward) {
		this.crystalReward = crystalReward;
	}

	public void setIceCrystalReward(int crystalReward) {
		this.iceCrystalReward = crystalReward;
	}

	public void setFireCrystalReward(int crystalReward) {
		this.fireCrystalReward = crystalReward;
	}

	public float getDistanceTraveled() {
		return distanceTraveled;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public float getOpaqueFontColor() {
		return opaqueFontColor;
	}

	/**
	 * Clamps at zero instead of going negative.
	 */
	public void decreaseOpaqueFontColor(float value) {
		if (opaqueFontColor > value) {
			opaqueFontColor -= value;
		} else {
			opaqueFontColor = 0.0f;
		}
	}

	/**
	 * Plays the explosion at the sprite corner and chains completion to the monster's scale
	 * action: dying shrinks to zero over 0.6 s then marks dead, hides and resets; a big hit pulses
	 * to 0.85 and back in two 0.3 s halves and only removes the explosion.
	 */
	private void showExplosionAnimation(final boolean showAndDie) {
		Action completedAction = new Action() {
			@Override
			public boolean act(float delta) {
			    explosion.stopAnimation();
		        game.getStage().getRoot().removeActor(explosion);
		        if (showAndDie) {
		        	isDying = false;
		        	isDead = true;
		        	setVisible(false);
					reset();
		        }
				return true;
			}
		};

		game.getMusicHandler().playSound(soundExplosion);
		explosion.setPosition(x, y);
		game.getStage().addActor(explosion);
	    explosion.startAnimation();
		if (showAndDie) {
			animMonster.addAction(Actions.sequence(Actions.scaleTo(0.0f, 0.0f, DYING_TIMER_SEC), completedAction));	            
		} else {
			animMonster.addAction(Actions.sequence(Actions.scaleTo(0.85f, 0.85f, DYING_TIMER_SEC / 2.0f), Actions.scaleTo(1.0f, 1.0f, DYING_TIMER_SEC / 2.0f), completedAction));
		}
	}

	private void showHitAnimation() {
	    // Centres the half-size hit sprite on the monster.
	    hitanim.setPosition(x + animMonster.getWidth() / 2 - hitanim.getWidth() / 2, y + animMonster.getHeight() / 2 - hitanim.getHeight() / 2);
	    game.getStage().addActor(hitanim);
	    hitanim.startAnimation();

	    Action completedAction = new Action() {
			@Override
			public boolean act(float delta) {
			    hitanim.stopAnimation();
				// Rewinds the hit animation so the next hit starts from its first frame.
				hitanim.reset();
		        game.getStage().getRoot().removeActor(hitanim);

				return true;
			}
		};

		game.getMusicHandler().playSound(soundHit);
		animMonster.addAction(Actions.sequence(Actions.scaleTo(0.85f, 0.85f, HIT_TIMER / 2.0f), Actions.scaleTo(1.0f, 1.0f, HIT_TIMER / 2.0f), completedAction));
	}

	/**
	 * Only sets path 1 and the level; position and waypoints stay as they are until setLevel or
	 * setPath runs.
	 */
	public void resetWithNewLevel(Level level) {
		path = 1;
		this.level = level;

		reset();
	}

	/**
	 * Restores per-life fields, drops pending monster and explosion actions, rewinds the
	 * explosion, and brings speed, health and invisibility duration back to their original values.
	 */
	public void reset() {	
		initializeFields();

		animMonster.clear();
		explosion.clear();
		explosion.reset();

		invisibleTimer = orgInvisibleTimer;
		moveSpeed = orgMoveSpeed;
		health = orgHealth;
	}
}
