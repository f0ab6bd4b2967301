package com.bridenex.dragondefender;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;

/**
 * Base for placed towers: holds per-level stats (damage1..4, radius1..4, price and selling price
 * per level), a reusable bullet pool and up to two locked targets.
 */
public abstract class Tower {

	protected float x, y;
	protected Animation<TextureRegion> cloudAnim;
	protected AnimatedActor cloudActor;
	protected int level;
	protected int maxLevel;
	protected int maxPlayerLevel;
	protected int nextLevelCrystalCost;
	protected float damage, damage1, damage2;
	protected float damage3, damage4;
	protected String name;
	protected float fireRate;
	protected float fireTimer;
	protected float nextDamageLevel;
	protected boolean readyToFire;
	protected float radius, radius1, radius2;
	protected float radius3, radius4;
	protected float poisonEffect;
	protected float poisonTimer;
	protected float slowDownEffect, slowDownEffectLevel;
	protected float slowDownEffectLevelSec;
	protected float slowDownTimer;
	protected int simultFire;
	protected boolean continuousBullet;
	protected MainGameScreen.TowerType type;
	protected float continuousBulletDamage;

	protected int mapX, mapY;

	protected MainGameScreen game;
	protected ArrayList<Bullet> bullets;
	protected boolean visible;
	protected Image img;
	protected Monster lockedMonster;
	protected Monster lockedMonster2;
	protected Circle circle;
	private int MAX_BULLETS = 4;
	protected int price, sellingPrice;
	protected int price1, price2;
	protected int price3, price4;
	protected int sellingPrice1, sellingPrice2;
	protected int sellingPrice3, sellingPrice4;
	protected boolean animDone;
	protected AssetManager assetManager;

	/**
	 * Creates the cloud actor and adds it to the stage, so game must be non-null and its stage
	 * ready.
	 */
	public Tower(AssetManager assetManager,
			float x, float y, MainGameScreen game, MainGameScreen.TowerType type) {

		this.assetManager = assetManager;
		this.game = game;
		this.x = x;
		this.y = y;
		this.type = type;
		
		initializeFields();
		
		// Overwrites the 99 set by initializeFields with the level the player has unlocked, which
		// caps upgrades unless forced.
		maxPlayerLevel = game.getPlayer().getTowerLevel(type);


		// The range circle is only set by setTowerLevel, so it stays empty until a level is
		// applied.
		circle = new Circle();
		cloudAnim = new Animation(0.2f,
				game.getMonsterTextureManager().getTowerCloud(type));

		cloudActor = new AnimatedActor(cloudAnim);
		cloudActor.setSize(game.TILESIZE * 1.5f, game.TILESIZE * 1.5f);
		cloudActor.setPosition(x - cloudActor.getWidth() / 2, y
				- cloudActor.getHeight() / 2);
		cloudActor.setVisible(false);
		game.getStage().addActor(cloudActor);
		

		bullets = new ArrayList<Bullet>();
		visible = true;

	}
	
	// Builds a tower without game, stage actors or range circle,
	// only holding its type and level data
	public Tower(MainGameScreen.TowerType type) {
		this.type = type;
		
		initializeFields();
	}
	
	/**
	 * Shared by both constructors; maxPlayerLevel 99 means no player cap for towers built without
	 * a game.
	 */
	private void initializeFields() {
		
		lockedMonster = null;
		lockedMonster2 = null;
		simultFire = 1;
		fireTimer = 0;
		continuousBullet = false;
		slowDownEffectLevelSec = 0;
		slowDownEffectLevel = 0;
		slowDownTimer = 0;
		slowDownEffect = 0;
		poisonTimer = 0;
		poisonEffect = 0;
		animDone = false;
		readyToFire = false;
		nextLevelCrystalCost = 40;
		circle = null;
		maxPlayerLevel = 99;
		
	}

	public void setFireAnimationState(boolean state) {
		cloudActor.setVisible(state);
	}
	
	public void setMapPos(int mapX, int mapY) {
		this.mapX = mapX;
		this.mapY = mapY;
	}

	/**
	 * Needs game and bullets set, so only towers made with the full constructor may call it.
	 */
	protected void allocateBullets(MainGameScreen.TowerType type) {

		Bullet bullet;
		// Bullets are allocated up front; the tower picks a free one
		// when firing, and new bullets are created only when none is free
		for (int i = 0; i < MAX_BULLETS; i++) {
			bullet = new Bullet(game, type, 0);

			// We set the origin of the bullet, so it will seem to be coming
			// from the canon
			bullet.setPosition(
					x - (game.TILESIZE / 2) + bullet.getWidth() / 2,
					y - (game.TILESIZE / 2) + bullet.getHeight() / 2);

			bullets.add(bullet);
		}
	}

	public String getName() {
		return name;
	}

	public void setDamage(float damage) {
		this.damage = damage;
	}

	public float getDamage() {
		return damage;
	}
	
	public float getOrgDamage() {
		return damage1;
	}

	/**
	 * Returns 0 at max level because nextDamageLevel is 0 there, so no difference is taken.
	 * Example: damage 10, next 15 gives 50. A damage of 0 with a nonzero next level divides by
	 * zero.
	 */
	public float getNextDamageLevelPercentIncreaase() {
		float newdamage = nextDamageLevel == 0 ? 0 : nextDamageLevel - damage;
		if (newdamage != 0)
			newdamage /= damage;


		return newdamage * 100;
	}

	public float getContinuousBulletDamage() {
		return continuousBulletDamage;
	}

	public int getPrice() {
		return price;
	}

	public int getSellingPrice() {
		return sellingPrice;
	}

	public MainGameScreen.TowerType getType() {
		return type;
	}

	public Monster getLockedMonster() {
		return lockedMonster;
	}

	public Monster getLockedMonster2() {
		return lockedMonster2;
	}

	/**
	 * The cloud shows while either slot holds a monster and hides only when both are empty.
	 */
	public void setLockedMonster(Monster monster) {
		lockedMonster = monster;
		if (lockedMonster != null)
			setFireAnimationState(true);
		if (lockedMonster == null && lockedMonster2 == null)
			setFireAnimationState(false);
	}

	public void setLockedMonster2(Monster monster) {
		lockedMonster2 = monster;
		if (lockedMonster2 != null)
			setFireAnimationState(true);
		if (lockedMonster == null && lockedMonster2 == null)
			setFireAnimationState(false);
	}

	public int getSimultaneousFire() {
		return simultFire;
	}

	/**
	 * A refused upgrade leaves the level and the stats as they were.
	 */
	public boolean increaseLevel() {
		return setTowerLevel(level + 1, false);
	}

	public float getSlowdownEffect() {
		return slowDownEffect;
	}

	public float getSlowdownTimer() {
		return slowDownTimer;
	}

	public float getPoisonEffect() {
		return poisonEffect;
	}

	public float getPoisonTimer() {
		return poisonTimer;
	}

	public int getLevel() {
		return level;
	}
	
	public int getMaxLevel() {
		return maxLevel;
	}
	
	public int getPlayerMaxLevel() {
		return maxPlayerLevel;
	}
	
	public int getNextLevelCrystalCost() {
		return nextLevelCrystalCost;
	}

	/**
	 * Replaces the tower image with the one for the current level
	 */
	public abstract void setLevelImage();

	/**
	 * force skips the player cap but never maxLevel. Stats for level N come from the Nth fields,
	 * while price is the next level's cost. Any level of 4 or more, or below 1, takes the last
	 * branch.
	 */
	protected boolean setTowerLevel(int level, boolean force) {
		if (level > maxLevel || (force == false && level > maxPlayerLevel)) {
			return false;
		}
		this.level = level;
		if (level == 1) {
			nextLevelCrystalCost = 20;
			damage = damage1;
			price = price2;
			sellingPrice = sellingPrice1;
			nextDamageLevel = damage2;
			if (game != null)
				radius = game.TILESIZE / 2 + game.TILESIZE * radius1;
			else
				radius = radius1;

		} else if (level == 2) {
			nextLevelCrystalCost = 35;
			damage = damage2;
			price = price3;
			sellingPrice = sellingPrice2;
			nextDamageLevel = damage3;
			if (game != null)
				radius = game.TILESIZE / 2 + game.TILESIZE * radius2;
			else
				radius = radius2;
		} else if (level == 3) {
			nextLevelCrystalCost = 70;
			damage = damage3;
			price = price4;
			sellingPrice = sellingPrice3;
			nextDamageLevel = damage4;
			if (game != null)
				radius = game.TILESIZE / 2 + game.TILESIZE * radius3;
			else
				radius = radius3;
		} else {
			nextLevelCrystalCost = 99999; // very expensive, no further level
			damage = damage4;
			price = 9999;
			sellingPrice = sellingPrice4;
			nextDamageLevel = 0; // this means this is the max level
			if (game != null)
				radius = game.TILESIZE / 2 + game.TILESIZE * radius4;
			else
				radius = radius4;
		}
		
		// the circle is null when the tower was built with the
		// type-only constructor
		if (circle != null)
			circle.set(x, y, radius);

		// Reaching maxLevel enables firing at two monsters; lower levels never set it back to 1.
		if (level == maxLevel) {
			simultFire = 2;
		}

		return true;
	}

	public float getRadius() {
		return radius;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
		if (visible == false) {
			setFireAnimationState(false);
		}

	}

	public boolean isVisible() {
		return visible;
	}

	public ArrayList<Bullet> getBullets() {
		return bullets;
	}

	/**
	 * Reuses the first hidden bullet, otherwise grows the pool by one, so the list never shrinks.
	 */
	private void findNewBulletForMonster(Monster monster) {
		// We find a bullet which is free
		for (int i = 0; i < bullets.size(); i++) {
			if (bullets.get(i).isVisible()) {
				continue;
			}

			bullets.get(i).initialize(type, level);
			bullets.get(i).setVisible(true);
			bullets.get(i).setTargetMonster(monster);
			
			if (continuousBullet)
				bullets.get(i).setContinous(true);
			
			return;
		}

		// if we did'nt find a free bullet, then we just create one only for
		// this monster
		Bullet newBullet;
		newBullet = new Bullet(game, type, 0);

		// We set the origin of the bullet, so it will seem to be coming
		// from the canon
		newBullet.setPosition(
				x - (game.TILESIZE / 2) + newBullet.getWidth() / 2,
				y - (game.TILESIZE / 2) + newBullet.getHeight() / 2);

		newBullet.initialize(type, level);
		newBullet.setVisible(true);
		newBullet.setTargetMonster(monster);
		
		if (continuousBullet)
			newBullet.setContinous(true);
			
		bullets.add(newBullet);
	}

	public void resetBullets() {
		for (int i = 0; i < bullets.size(); i++) {
			if (!bullets.get(i).isVisible()) {
				continue;
			}
			// only the first visible bullet is reset
			bullets.get(i).reset();
			break;
		}
	}

	public void resetFireTimer() {
		fireTimer = 0;
	}

	public boolean isCharged() {
		return readyToFire;
	}

	/**
	 * Both slots fire when set, so a dual-fire tower uses two bullets per shot.
	 */
	public void fire() {
		if (!readyToFire)
			return;

		if (lockedMonster == null && lockedMonster2 == null)
			return;

		if (lockedMonster != null) {
			findNewBulletForMonster(lockedMonster);
		}

		if (lockedMonster2 != null) {
			findNewBulletForMonster(lockedMonster2);
		}

	}

	public void startRecharging() {
		readyToFire = false;
	}

	/*
	 * Returns true if the tower has charged the bullet
	 */
	public boolean timeToFireBullet(float delta) {
		if (readyToFire)
			return false;

		boolean ret = false;

		fireTimer += delta;

		// make an animation .6 second before the bullet is out
		if ((animDone == false) && (fireTimer >= fireRate - .6f)) {
			img.addAction(Actions.sequence(Actions.scaleTo(.9f, 1.1f, 0.2f), Actions.scaleTo(1.1f,
					0.9f, 0.2f), Actions.scaleTo(1.0f, 1.0f, 0.2f)));
			animDone = true;
		}

		if (fireTimer >= fireRate) {
			readyToFire = true;
			ret = true;
			animDone = false;
			fireTimer = 0;
		}

		return ret;
	}
}
