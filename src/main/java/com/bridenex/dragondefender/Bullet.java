package com.bridenex.dragondefender;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * Pooled projectile: reused via setVisible and reset rather than recreated.
 */
public class Bullet {
	// speed of bullet
	protected float speed;
	// bullet rectangle for collision control
	public Rectangle rect;

	public Rectangle monsterRect;

	// main game screen
	private MainGameScreen game;

	// position and velocity vectors
	private Vector2 position;
	private Vector2 velocity;
	private Vector2 movement;
	private Vector2 monsterVector;
	private Vector2 dir;

	private float width, height, x, y;

	// visible boolean to show/hide the bullet
	private boolean visible;

	// is monster hit by this bullet
	private boolean hit;

	// is the bullet continous? for ex, flame tower bullet
	private boolean continousBullet;

	// continous bullet's images
	private Animation<TextureRegion> bulletAnim;
	private Sprite bulletSprite;
	private TextureRegion[][] bulletSplitRegion;
	private Texture bulletSheet;

	private float stateTime;

	private boolean coordinateBullet;

	// target monster
	private Monster targetMonster;
	private float targetX, targetY;

	private float orgX, orgY;

	// for fading effect
	private Color batchTintColor;

	private boolean flyUntilBorder;

	public Bullet(MainGameScreen _game, MainGameScreen.TowerType _bulletType, float _speed) {
		game = _game;
		visible = false;
		hit = false;
		continousBullet = false;
		flyUntilBorder = false;
		batchTintColor = new Color();
		coordinateBullet = false;
		stateTime = 0f;
		position = new Vector2();
		velocity = new Vector2();
		movement = new Vector2();
		monsterVector = new Vector2();
		dir = new Vector2();
		speed = _speed;
		// A speed of 0 picks a per-type default in tiles per second; unlisted types keep 0.
		if (speed == 0)
			if (_bulletType == MainGameScreen.TowerType.BoltTower)
				speed = game.TILESIZE * 4;
			else if (_bulletType == MainGameScreen.TowerType.SlowTower)
				speed = game.TILESIZE * 3;
			else if (_bulletType == MainGameScreen.TowerType.FireTower)
				speed = game.TILESIZE * 4;
			else if (_bulletType == MainGameScreen.TowerType.IceTower)
				speed = game.TILESIZE * 5;
		bulletSheet = game.getAssetManager().get("textures/flamesheetanim.png",
				Texture.class);

		rect = new Rectangle();
		monsterRect = new Rectangle();
		// The flame sheet is 6 frames wide and 4 rows high, one row per tower type.
		bulletSplitRegion = TextureRegion.split(bulletSheet,
				bulletSheet.getWidth() / 6, bulletSheet.getHeight() / 4);

		width = game.TILESIZE * .45f;
		height = width / 2;
		rect.width = width;
		rect.height = height;

		x = 0f;
		y = 0f;
	}

	/***
	 * 
	 * @param _bulletType
	 * @param _towerlevel
	 */
	public void initialize(MainGameScreen.TowerType _bulletType, int _towerlevel) {

		// get sheet by tower type
		int bulletType = 0;
		if (_bulletType == MainGameScreen.TowerType.BoltTower) {
			bulletType = 0;
		} else if (_bulletType == MainGameScreen.TowerType.SlowTower) {
			bulletType = 1;
		} else if (_bulletType == MainGameScreen.TowerType.FireTower) {
			bulletType = 2;
		} else if (_bulletType == MainGameScreen.TowerType.IceTower) {
			bulletType = 3;
		}

		// Row index chosen from the tower type; unlisted types fall back to row 0.
		bulletAnim = new Animation(1 / 12f, bulletSplitRegion[bulletType]);
		bulletAnim.setPlayMode(Animation.PlayMode.LOOP);
		bulletSprite = new Sprite();
		bulletSprite.setRegion(bulletAnim.getKeyFrame(0f));

		// set bullet size by level(upgrades)
		if (_towerlevel == 1) {
			width = game.TILESIZE * .45f;
			height = width / 2;
		} else if (_towerlevel == 2) {
			width = game.TILESIZE * .6f;
			height = width / 2;
		} else if (_towerlevel == 3) {
			width = game.TILESIZE * .75f;
			height = width / 2;
		} else if (_towerlevel == 4) {
			width = game.TILESIZE * 1f;
			height = width / 2;
		} else if (_towerlevel == 5) {
			width = game.TILESIZE * 1.5f;
			height = width / 2;
		} else if (_towerlevel == 6) {
			width = game.TILESIZE * 2f;
			height = width / 2;
		}

		bulletSprite.setSize(width, height);
		bulletSprite.setOrigin(bulletSprite.getWidth() / 2,
				bulletSprite.getHeight() / 2);
		rect.width = width;
		rect.height = height;
	}

	/***
	 * Get the width of the bullet image
	 * 
	 * @return
	 */
	public float getWidth() {
		return width;
	}

	/***
	 * Get the height of the bullet image
	 * 
	 * @return
	 */
	public float getHeight() {
		return height;
	}

	/***
	 * Renews the position of the bullet
	 * 
	 * @param _x
	 * @param _y
	 */
	public void setPosition(float _x, float _y) {
		x = _x;
		y = _y;
		orgX = _x;
		orgY = _y;
		rect.x = _x;
		rect.y = _y;
	}

	/***
	 * return continous bullet
	 * 
	 * @return boolean continousBullet
	 */
	public boolean isContinous() {
		return continousBullet;
	}

	/***
	 * sets the bullet has continous image or not (for ex. flame bullet)
	 * 
	 * @param _continous
	 */
	public void setContinous(boolean _continous) {
		continousBullet = _continous;
	}

	/**
	 * The rendering of the bullet
	 * 
	 * @param batch
	 */
	public void render(SpriteBatch batch) {

		if (visible) {

			// The batch tint is saved and restored so the bullet always draws untinted without
			// affecting later draws.
			batchTintColor = batch.getColor();
			batch.setColor(Color.WHITE);

			batch.draw(bulletSprite, x, y, bulletSprite.getOriginX(),
					bulletSprite.getOriginY(), bulletSprite.getWidth(),
					bulletSprite.getHeight(), bulletSprite.getScaleX(),
					bulletSprite.getScaleY(), bulletSprite.getRotation());

			batch.setColor(batchTintColor);

		}
	}

	/**
	 * The position update of the bullet
	 * 
	 * @param delta
	 */
	public void updatePosition(float delta) {

		if (visible) {

			if (flyUntilBorder)
				updatePositionUntilHitBorder(delta);
			else {
				// A monster-targeted bullet whose target is gone or hidden is returned to the pool
				// immediately.
				if (coordinateBullet == false) {
					if (targetMonster == null) {
						reset();
						return;
					} else if (targetMonster.isVisible() == false) {
						reset();
						return;
					}
				}

				// change sprite with the help of animations
				bulletSprite.setRegion(bulletAnim.getKeyFrame(stateTime += delta));

				// check if the bullet is targeted to a specific monster
				float targetX, targetY;

				// target set, so no target monster
				if (coordinateBullet) {
					targetX = this.targetX;
					targetY = this.targetY;
				} else // has a monster target
				{
					// Aims so the bullet's centre meets the monster's centre.
					targetX = targetMonster.x + targetMonster.getWidth() / 2
							- bulletSprite.getWidth() / 2;
					targetY = targetMonster.y + targetMonster.getHeight() / 2
							- bulletSprite.getHeight() / 2;
				}

				position.set(x, y);
				monsterVector.set(targetX, targetY);
				// dir is kept after each step, which lets setFlyUntilBorder continue in the last
				// heading.
				dir.set(monsterVector).sub(position).nor();
				velocity.set(dir).scl(speed);
				movement.set(velocity).scl(delta);

				bulletSprite.setRotation(dir.angle());

				// if it hit the target, finish it
				if (hit == false) {
					// Squared distances avoid a sqrt; if this frame's step would reach or pass the
					// target, snap onto it to avoid overshoot.
					if (position.dst2(monsterVector) > movement.len2())
						position.add(movement);
					else {
						position.set(monsterVector);
						// Once hit, the bullet stays at the target until reset.
						hit = true;
					}
				}

				// set new coordinates
				this.x = position.x;
				this.y = position.y;
				this.rect.x = x;
				this.rect.y = y;
			}

		}

	}

	/***
	 * The position update until border hits
	 * 
	 * @param delta
	 */
	private void updatePositionUntilHitBorder(float delta) {

		// Keeps moving along the last dir with no target until leaving the screen.
		position.set(x, y);
		velocity.set(dir).scl(speed);
		movement.set(velocity).scl(delta);

		bulletSprite.setRotation(dir.angle());

		position.add(movement);

		// check the border with the target position
		if (position.x * (1 / game.getScaleFactor()) <= 0
				|| position.x * (1 / game.getScaleFactor()) >= game
						.getScreenWidth()) {
			reset();
		} else if (position.y * (1 / game.getScaleFactor()) <= 0
				|| position.y * (1 / game.getScaleFactor()) >= game
						.getScreenHeight()) {
			reset();
		} else {
			// set new coordinates
			this.x = position.x;
			this.y = position.y;
			this.rect.x = x;
			this.rect.y = y;
		}
	}

	/***
	 * makes the direction vector final then bullet flyies untill boder
	 */
	public void setFlyUntilBorder() {
		// Should be called after at least one targeted update, or dir is still zero and the bullet
		// never moves.
		flyUntilBorder = true;
		targetMonster = null;
	}

	/***
	 * sets target as coordinates tower casts to a point
	 * 
	 * @param _targetX
	 * @param _targetY
	 */
	public void setTargetCoordinates(float _targetX, float _targetY) {
		coordinateBullet = true;
		targetX = _targetX;
		targetY = _targetY;
	}

	public float getTargetCoordX() {
		return targetX;
	}

	public float getTargetCoordY() {
		return targetY;
	}

	/***
	 * If the bullet is visible or not
	 * 
	 * @param _visible
	 */
	public void setVisible(boolean _visible) {
		visible = _visible;
	}

	/***
	 * return bullet visibility
	 * 
	 * @return
	 */
	public boolean isVisible() {
		return visible;
	}

	/***
	 * Bullet hits the target or not?
	 * 
	 * @return
	 */
	public boolean isHit() {
		return hit;
	}

	/***
	 * set the target monster for this bullet
	 * 
	 * @param _target
	 */
	public void setTargetMonster(Monster _target) {
		targetMonster = _target;
	}

	/***
	 * get the target monster for this bullet
	 * 
	 * @return
	 */
	public Monster getTargetMonster() {
		return targetMonster;
	}

	/***
	 * Resets the bullet if its hit or the disappeared
	 * 
	 */
	public void reset() {
		visible = false;
		hit = false;
		targetMonster = null;

		// Returns to the last spawn point from setPosition; rect is left unchanged.
		x = orgX;
		y = orgY;

		stateTime = 0f;
		continousBullet = false;

		coordinateBullet = false;

		flyUntilBorder = false;
	}
}
