/*
 * Cuts the tower sheet into a 4x4 grid and returns the region for a tower type and level: one row
 * per type, one column per level 1–4.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.bridenex.dragondefender.MainGameScreen.TowerType;

public class TowerTextureManager {

	
	private Texture towerSheet;
	TextureRegion[][] towerRegions;
	
	public TowerTextureManager(TowerDef towerDef){
		towerSheet = towerDef.getAssetManager().get("textures/towersheet.png", Texture.class);
		// Each cell is a quarter of the sheet, e.g. a 512x512 sheet gives 128x128 regions.
		towerRegions = TextureRegion.split(towerSheet, towerSheet.getWidth()/4, towerSheet.getHeight()/4);
		
	}
	
	TextureRegion getTowerTexture(TowerType towerType, int towerLevel){
		
		int row;
		TextureRegion towerTexture;
		
		// Level 0 or above 4 returns null.
		if(towerLevel == 0 || towerLevel > 4){
			towerTexture = null;
		}else{
			int column = towerLevel-1;
			
			if(towerType == TowerType.BoltTower){
				row = 0;
			}else if(towerType == TowerType.SlowTower){
					row = 1;
			}else if(towerType == TowerType.FireTower){
					row = 2;
			}else if(towerType == TowerType.IceTower){
					row = 3;
			}else{
				// Any other type falls back to the Bolt row.
				row = 0;
			}
			
			towerTexture = towerRegions[row][column];
		}
		
		return towerTexture;
	}

}
