/*
 * A bolt-type Tower with fixed per-level damage, price, selling price and range values. The full
 * constructor sets the stats before it allocates bullets and builds a tile-sized image centered on
 * the position. It then applies the requested level. setLevelImage replaces the image with the
 * texture for the current level.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoltTower extends Tower {

	private void initializeFields() {
		damage1 = 8.f;
		damage2 = 16.f;
		damage3 = 32.f;
		damage4 = 64.f;
		price1 = 90;
		price2 = 40;
		price3 = 60;
		price4 = 80;
		sellingPrice1 = 70;
		sellingPrice2 = 100;
		sellingPrice3 = 120;
		sellingPrice4 = 140;
		radius1 = 1.5f;
		radius2 = 1.6f;
		radius3 = 1.7f;
		radius4 = 1.8f;
		fireRate = 1.25f;
		maxLevel = 4;
		price = price1;
		sellingPrice = sellingPrice1;
		damage = damage1;
		name = "Bolt Tower";
	}

	public BoltTower() {
		super(MainGameScreen.TowerType.BoltTower);
		initializeFields();
		// No game is given here, so the radius stays the raw radius1 value instead of pixels.
		radius = radius1;
	}

	/**
	 * BoltTower constructor
	 * 
	 * @param assetManager
	 * @param _level
	 * @param _x
	 * @param _y
	 * @param game
	 */
	public BoltTower(AssetManager assetManager, int _level, float _x,
			float _y, MainGameScreen game) {
		super(assetManager, _x, _y, game, MainGameScreen.TowerType.BoltTower);
		initializeFields();
		allocateBullets(type);
		img = new Image(game.towerDef.towerTextureManager.getTowerTexture(MainGameScreen.TowerType.BoltTower, 1));
		img.setSize(game.TILESIZE, game.TILESIZE * 1f);
		img.setPosition(_x - img.getWidth() / 2, _y - game.TILESIZE / 2);
		img.setOrigin(img.getWidth() / 2, img.getHeight() / 2);
		// Half a tile plus radius1 tiles: with a 64-pixel tile, 32 + 96 = 128.
		radius = game.TILESIZE / 2 + game.TILESIZE * radius1;
		circle.set(_x, _y, radius);
		// Runs last, once img, radius and circle exist.
		setTowerLevel(_level, true);
	}

	/**
	 * Called when the level is changed
	 */
	public void setLevelImage() {
		// Level 1 keeps the constructor's image. Other levels replace the stage actor and move the
		// new one to z-index 0, behind its siblings.
		if (level != 1) {
			game.getStage().getRoot().removeActor(img);
			img = new Image(game.towerDef.towerTextureManager.getTowerTexture(MainGameScreen.TowerType.BoltTower, level));
			img.setSize(game.TILESIZE, game.TILESIZE * 1f);
			img.setPosition(x - img.getWidth() / 2, y - game.TILESIZE / 2);
			img.setOrigin(img.getWidth() / 2, img.getHeight() / 2);
			game.getStage().addActor(img);
			img.setZIndex(0);
		}
	}
}
