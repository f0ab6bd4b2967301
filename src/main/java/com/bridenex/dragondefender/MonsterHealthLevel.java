/*
 * Holds one level number and a health value for each of sixteen monster types, one public float
 * per type. The constructor leaves every value at zero, so callers fill in the fields one by one.
 * Any field they never set stays zero.
 */
package com.bridenex.dragondefender;

class MonsterHealthLevel {
    /**
     * Starts at 0 until a caller assigns the level this set of health values belongs to.
     */
    public int level;
    /**
     * The trailing numbers are the sprite rows each type uses in MonsterTextureManager; greenFace
     * (row 10) stands before snake (row 11).
     */
    public float vikingHealth; //15
    public float wolfHealth; //14
    public float flyingGhostHealth;  //13
    public float redPacHealth; //12
    public float greenFaceHealth; //10
    public float snakeHealth; //11
    public float skeletonHealth; //9
    public float trollHealth; //8
    public float orcHealth; //7
    public float krakenHealth; //6
    public float blueMonsterHealth; //5
    public float pumpkinHealth;//4
    public float batHealth; //3
    public float ghostHealth;//2
    public float grimReaperHealth;//1
    public float skullHealth;//0

    /**
     * Sets every field to zero, the same value Java would give them anyway, so a new instance
     * carries no health for any type.
     */
    public MonsterHealthLevel (){
        this.level = 0;
        this.vikingHealth = 0;
        this.wolfHealth = 0;
        this.flyingGhostHealth = 0;
        this.redPacHealth = 0;
        this.greenFaceHealth = 0;
        this.snakeHealth = 0;
        this.skeletonHealth = 0;
        this.trollHealth = 0;
        this.orcHealth = 0;
        this.krakenHealth = 0;
        this.blueMonsterHealth = 0;
        this.pumpkinHealth = 0;
        this.batHealth = 0;
        this.ghostHealth = 0;
        this.grimReaperHealth = 0;
        this.skullHealth = 0;

    }
}
