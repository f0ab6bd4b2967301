/*
 * Takes four sprite sheets from the game's asset manager once and cuts each into a grid of
 * TextureRegions, three frames per row. The getters then hand out one row of a grid, picked by
 * tower or monster type, for callers to animate. Monster rows exist twice: a right-facing set and
 * a horizontally mirrored left-facing set cut from the same sheet. Each getter returns the stored
 * row array itself rather than a new one.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class MonsterTextureManager {

    //Tower cloud resources
    private Texture towerCloudSheet;
    /**
     * Four rows of three cells: row 0 bolt, 1 slow, 2 fire and 3 ice tower, each row one tower's
     * frames.
     */
    TextureRegion[][] towerCloudRegions;

    private Texture onetwothreeSheet;
    /**
     * A single row of three cells holding the numbers 1 to 3 in that order, read by
     * getGlowingNumber.
     */
    TextureRegion[][] onetwothreeRegions;

    private Texture monsterWalkSheetRight;
    TextureRegion[][] monsterRegionsRight;
    /**
     * The left set is a second split of the same texture, so flipping its regions leaves the
     * right-facing regions unchanged.
     */
    TextureRegion[][] monsterRegionsLeft;

    private Texture destObjSheet;
    TextureRegion[][] destObjRegions;


    /**
     * Loads textures for Monsters and Towers
     * @param game
     */
    public MonsterTextureManager(MainGameScreen game) {

        // AssetManager.get throws if the texture is not loaded yet, so this constructor must run
        // after asset loading finishes.
        this.towerCloudSheet = game.getAssetManager().get("textures/towercloudsheet.png", Texture.class);
        // Integer division sizes each cell; for example, a 192 by 256 sheet gives 64 by 64 cells,
        // and any leftover pixels past the last full cell are ignored.
        this.towerCloudRegions = TextureRegion.split(this.towerCloudSheet, this.towerCloudSheet.getWidth()/3, this.towerCloudSheet.getHeight()/4);

        this.onetwothreeSheet = game.getAssetManager().get("textures/123.png", Texture.class);
        this.onetwothreeRegions = TextureRegion.split(this.onetwothreeSheet, this.onetwothreeSheet.getWidth()/3, this.onetwothreeSheet.getHeight());

        this.monsterWalkSheetRight  = game.getAssetManager().get("textures/monstersheet.png", Texture.class);
        // Each cell is one frame: the sheet width is divided into 3 frames and the height into 16
        // monster rows.
        this.monsterRegionsRight = TextureRegion.split(monsterWalkSheetRight, monsterWalkSheetRight.getWidth()/3, monsterWalkSheetRight.getHeight()/16);
        this.monsterRegionsLeft = TextureRegion.split(this.monsterWalkSheetRight, this.monsterWalkSheetRight.getWidth()/3, this.monsterWalkSheetRight.getHeight()/16);

        // Mirrors every left region horizontally only; flip changes the region's texture
        // coordinates, not the Texture it shares with the right set.
        for (int i = 0; i < monsterRegionsLeft.length; i++){
            for (int j = 0; j < monsterRegionsLeft[0].length; j++){
                monsterRegionsLeft[i][j].flip(true, false);
            }
        }

        this.destObjSheet = game.getAssetManager().get("textures/destobj-sheet.png", Texture.class);
        // Three rows of three frames, one row each for the sword, flower and chest objects.
        this.destObjRegions = TextureRegion.split(this.destObjSheet, this.destObjSheet.getWidth()/3, this.destObjSheet.getHeight()/3);



    }

    /**
     * Get Textures for each type of Tower Cloud
     * @param type
     * @return animated TextureRegion
     */
    public TextureRegion[] getTowerCloud(MainGameScreen.TowerType type){
                // Each tower type maps to its own row of frames.
                if (type == MainGameScreen.TowerType.BoltTower) {
                    return this.towerCloudRegions[0];
                } else if (type == MainGameScreen.TowerType.SlowTower) {
                    return this.towerCloudRegions[1];
                } else if (type == MainGameScreen.TowerType.FireTower) {
                    return this.towerCloudRegions[2];
                }else if (type == MainGameScreen.TowerType.IceTower)
                    return this.towerCloudRegions[3];

                // Any other tower type, or null, reaches this line, so callers must check for null
                // before animating.
                return null;

    }

    /**
     * Get the glowing number texture for 1 to 3
     * @param number
     * @return TextureRegion, or null if number is out of range
     */
    public TextureRegion getGlowingNumber(int number){
        // For example, number 2 passes the check and reads column 1, while 0, negative numbers and
        // 4 or more return null instead of indexing out of bounds.
        if (number > 0 && number <= 3){
         return this.onetwothreeRegions[0][number-1];
        }

        return null;

    }


    /**
     * Get Textures for each type of object (sword, flower, chest)
     * @param type
     * @return animated object.
     */
    public TextureRegion[] getDestObjTextures(MainGameScreen.MonsterType type){
        // Starts at row 0, so any type other than the three objects, monster types included, gets
        // the sword row rather than an error.
        int rowInt = 0;
        if (type == MainGameScreen.MonsterType.swordObject) {
            rowInt = 0;
        } else
        if (type == MainGameScreen.MonsterType.flowerObject) {
            rowInt = 1;
        } else
        if (type == MainGameScreen.MonsterType.chestObject) {
            rowInt = 2;
        }

        return this.destObjRegions[rowInt];

    }


    /**
     * Get Colored Textures for each type of Monster
     * @param type
     * @param direction
     * @return animated (walking) Monster.
     */
    public TextureRegion[] getMonsterTextures(MainGameScreen.MonsterType type, int direction){
        // Row 0 is the default, so a type with no branch, such as an object type, gets the skull
        // row with no error.
        int rowInt = 0;
        if (type == MainGameScreen.MonsterType.skull) {
            rowInt = 0;
        } else
        if (type == MainGameScreen.MonsterType.grimReaper) {
            rowInt = 1;
        } else
        if (type == MainGameScreen.MonsterType.ghost) {
            rowInt = 2;
        } else
        if (type == MainGameScreen.MonsterType.bat) {
            rowInt = 3;
        } else
        if (type == MainGameScreen.MonsterType.pumpkin) {
            rowInt = 4;
        } else
        if (type == MainGameScreen.MonsterType.blueMonster) {
            rowInt = 5;
        } else
        if (type == MainGameScreen.MonsterType.kraken) {
            rowInt = 6;
        } else
        if (type == MainGameScreen.MonsterType.orc) {
            rowInt = 7;
        } else
        if (type == MainGameScreen.MonsterType.troll) {
            rowInt = 8;
        } else
        if (type == MainGameScreen.MonsterType.skeleton) {
            rowInt = 9;
        } else
        if (type == MainGameScreen.MonsterType.greenFace) {
            rowInt = 10;
        } else
        if (type == MainGameScreen.MonsterType.snake) {
            rowInt = 11;
        } else
        if (type == MainGameScreen.MonsterType.redPac) {
            rowInt = 12;
        } else
        if (type == MainGameScreen.MonsterType.flyingGhost) {
            rowInt = 13;

        } else
        if (type == MainGameScreen.MonsterType.wolf) {
            rowInt = 14;
        } else
        if (type == MainGameScreen.MonsterType.viking) {
            rowInt = 15;
        }

        // Only direction 0 picks the mirrored left-facing frames; 1 or any other value gives the
        // right-facing ones.
        if (direction == 0){
            return this.monsterRegionsLeft[rowInt];
        }else
            return this.monsterRegionsRight[rowInt];
    }




}
