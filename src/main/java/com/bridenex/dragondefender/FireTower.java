package com.bridenex.dragondefender;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.bridenex.dragondefender.MainGameScreen.TowerType;

/**
 * Tower type with a continuous bullet and four upgrade levels.
 */
public class FireTower extends Tower {

	/**
	 * Per-level stats for levels 1 to 4. The price, selling price and damage start at level 1
	 * values.
	 */
	private void initializeFields() {
		// initialize tower
		damage1 = 20f;
		damage2 = 40f;
		damage3 = 80f;
		damage4 = 100f;

		price1 = 110;
		price2 = 60;
		price3 = 80;
		price4 = 100;

		// selling prices
		sellingPrice1 = 90;
		sellingPrice2 = 120;
		sellingPrice3 = 140;
		sellingPrice4 = 160;

		// shooting radius
		radius1 = 2.5f;
		radius2 = 2.6f;
		radius3 = 2.7f;
		radius4 = 2.8f;

		// fireRate
		fireRate = 4.0f;

		maxLevel = 4;

		price = price1;
		sellingPrice = sellingPrice1;
		damage = damage1;

		// continuous bullet
		continuousBullet = true;
		continuousBulletDamage = 0.2f;
		
		// name
		name = "Long Tower";
	}

	// empty constructor
	public FireTower() {
		// Builds the tower without assets or position, holding only its stats.
		super(TowerType.FireTower);
		initializeFields();
	}

	// constructor placing the tower at x, y with the given level
	public FireTower(AssetManager assetManager, int level, float x, float y,
			MainGameScreen game) {

		// Fields must be initialised before allocateBullets and the radius step, which read type
		// and radius1.
		super(assetManager, x, y, game, TowerType.FireTower);

		initializeFields();

		// allocate bullets
		allocateBullets(type);

		// init textures
		this.img = new Image(game.towerDef.towerTextureManager.getTowerTexture(
				TowerType.FireTower, 1));

		// set img size, position and origin
		img.setSize(game.TILESIZE, game.TILESIZE * 1.0f);
		img.setPosition(x - img.getWidth() / 2f, y - game.TILESIZE / 2);
		img.setOrigin(img.getWidth() / 2f, img.getHeight() / 2f);

		// set radius
		radius = game.TILESIZE / 2 + game.TILESIZE * radius1;
		circle.set(x, y, radius);

		// set level
		setTowerLevel(level, true);
	}

	/**
	 * Swaps the actor for one showing the current level's texture. Level 1 keeps the image built
	 * in the constructor.
	 */
	public void setLevelImage() {
		// create new image to fit texture size
		if (this.level != 1) {
			game.getStage().getRoot().removeActor(img);
			this.img = new Image(
					game.towerDef.towerTextureManager.getTowerTexture(
							TowerType.FireTower, level));
			img.setSize(game.TILESIZE, game.TILESIZE * 1.0f);
			img.setPosition(x - img.getWidth() / 2f, y - game.TILESIZE / 2);
			img.setOrigin(img.getWidth() / 2f, img.getHeight() / 2f);
			game.getStage().addActor(img);
			// Z-index 0 puts the tower image behind the other actors on the stage.
			img.setZIndex(0);
		}
	}
}
