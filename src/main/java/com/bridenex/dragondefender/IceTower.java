package com.bridenex.dragondefender;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class IceTower extends Tower {
	/**
	 * Fill up necessary fields found from main tower
	 */
	private void initializeFields() {
		damage1 = 3;
		damage2 = 6;
		damage3 = 12;
		damage4 = 24;
		price1 = 80;
		price2 = 35;
		price3 = 60;
		price4 = 80;
		sellingPrice1 = 60;
		sellingPrice2 = 90;
		sellingPrice3 = 110;
		sellingPrice4 = 130;
		radius1 = 1.6f;
		radius2 = 1.7f;
		radius3 = 1.8f;
		radius4 = 2.0f;
		fireRate = 2.5f;
		maxLevel = 4;
		poisonEffect = .8f;
		poisonTimer = 5f;
		
		//must change price and damage also
		price = price1;
		sellingPrice = sellingPrice1;
		damage = damage1;
		
		name = "Poison Tower";
	}

	/**
	 * Default constructor
	 */
	public IceTower() {
		// Creates a tower with fields only and no image or position.
		super(MainGameScreen.TowerType.IceTower);
		initializeFields();
	}
	
	/**
	 * Creates a tower of this type at the given position
	 * @param assetManager
	 * @param level
	 * @param x
	 * @param y
	 * @param game
	 */
	public IceTower(AssetManager assetManager, int level, float x, float y, MainGameScreen game) {
		//must call superclass constructor first! 
		super(assetManager, x, y, game, MainGameScreen.TowerType.IceTower);
		initializeFields();
		// Bullets are allocated after the fields are filled, using the type set by the superclass.
		allocateBullets(type);
		
		//must create image here or it will be null
		img = new Image(game.towerDef.towerTextureManager.getTowerTexture(MainGameScreen.TowerType.IceTower, 1));
		img.setSize(game.TILESIZE, game.TILESIZE * 1.0f);
		img.setPosition(x-img.getWidth()/2, y-game.TILESIZE/2);
		img.setOrigin(img.getWidth()/2, img.getHeight()/2);
		
		// Range is half a tile plus radius1 tiles; with a 64-pixel tile, 32 + 64 × 1.6 = 134.4
		// pixels.
		radius = game.TILESIZE/2+(game.TILESIZE * radius1);
		circle.set(x, y, radius);
		
		//now set and show initial level
		setTowerLevel(level, true);
	}
	
	/**
	 * Replaces the tower image with the one for the current level
	 */
	@Override
	public void setLevelImage() {
		// Level 1 keeps the image created in the constructor.
		if (level != 1) {
			game.getStage().getRoot().removeActor(img);
			//add next level
			img = new Image(game.towerDef.towerTextureManager.getTowerTexture(MainGameScreen.TowerType.IceTower, level));
			img.setSize(game.TILESIZE, game.TILESIZE * 1.0f);
			img.setPosition(x-img.getWidth()/2, y-game.TILESIZE/2);
			img.setOrigin(img.getWidth()/2, img.getHeight()/2);
			game.getStage().addActor(img);
			// Z-index 0 draws the tower behind the other stage actors.
			img.setZIndex(0);
		}
	}
}
