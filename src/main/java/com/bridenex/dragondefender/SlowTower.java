package com.bridenex.dragondefender;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * A slow tower that slows down enemies
 * 
 */
public class SlowTower extends Tower
{
	
	/** Sets the slow tower stats for every level **/
	private void initializeFields()
	{
		// Damages at different levels
		damage1 = 1.5F;
		damage2 = 3F;
		damage3 = 6F;
		damage4 = 12F;
		
		// Prices at different levels
		price1 = 70;
		// price1 is the build cost; price2 to price4 are costs of each upgrade step.
		price2 = 30;
		price3 = 50;
		price4 = 70;

		// Selling prices at different levels
		sellingPrice1 = 50;
		sellingPrice2 = 80;
		sellingPrice3 = 100;
		sellingPrice4 = 120;

		// Radius at different levels (in tiles)
		radius1 = 2f;
		radius2 = 2.1f;
		radius3 = 2.2f;
		radius4 = 2.3f;

		fireRate = 2f;
		maxLevel = 4;
		
		// These are base values for level 1; increaseLevel adds the per-level step each time an
		// upgrade succeeds.
		slowDownEffect = 0.4F; // 40 % slowdown effect
		slowDownEffectLevel = 0.05f; // 5 % slowdown effect increase per level
		slowDownTimer = 5.0f;
		// Seconds added to slowDownTimer per level, so level 4 reaches 5.0 + 3 * 0.5 = 6.5.
		slowDownEffectLevelSec = 0.5f;
		
		// Set starting price
		price = price1;
		sellingPrice = sellingPrice1;
		damage = damage1;
		
		name = "Slow Tower";
	}

	/**
	 * Initialises the tower
	 * 
	 * 
	 */
	public SlowTower()
	{
		super(MainGameScreen.TowerType.SlowTower);
		initializeFields();
	}

	public SlowTower(AssetManager assetManager, int level, float x, float y, MainGameScreen game)
	{
		super(assetManager, x, y, game, MainGameScreen.TowerType.SlowTower);
		
		initializeFields();
		
		allocateBullets(type);

		// Setup image and set position
		img = new Image(game.towerDef.towerTextureManager.getTowerTexture(MainGameScreen.TowerType.SlowTower, 1));
		img.setSize(game.TILESIZE, game.TILESIZE * 1f);
		img.setPosition(x - img.getWidth() / 2f, y - game.TILESIZE / 2);
		img.setOrigin(img.getWidth() / 2f, img.getHeight() / 2f);

		// Set attack radius
		radius = game.TILESIZE / 2 + (game.TILESIZE * radius1); // radius1 to tiles
		circle.set(x, y, radius);

		// Called after the image and circle exist, since raising the level may replace the image.
		setTowerLevel(level, true);
	}
	
	@Override
	public boolean increaseLevel()
	{
		boolean ret = super.increaseLevel();
		if (ret)
		{
			// Only applied when the base class accepted the upgrade, so at maxLevel nothing
			// changes; level 4 gives 0.4 + 3 * 0.05 = 0.55.
			slowDownEffect += slowDownEffectLevel;
			slowDownTimer += slowDownEffectLevelSec;
		}
		return ret;
	}

	/**
	 * Called when tower upgrades to next level
	 * 
	 */
	public void setLevelImage()
	{
		// Level 1 keeps the image made in the constructor.
		if (level != 1)
		{
			game.getStage().getRoot().removeActor(img);
			img = new Image(game.towerDef.towerTextureManager.getTowerTexture(MainGameScreen.TowerType.SlowTower, level));
			img.setSize(game.TILESIZE, game.TILESIZE * 1f);
			img.setPosition(x - img.getWidth() / 2f, y - game.TILESIZE / 2);
			img.setOrigin(img.getWidth() / 2f, img.getHeight() / 2f);
			game.getStage().addActor(img);
			// Z index 0 places the tower image under the other stage actors.
			img.setZIndex(0);
		}
	}
}
