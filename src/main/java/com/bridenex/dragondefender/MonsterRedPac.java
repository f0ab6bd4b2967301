/*
 * Builds a Monster of type redPac with damage 1 and its name, and after the superclass constructor
 * runs sets both invisibleTimer and orgInvisibleTimer to the same value, 2.
 */
package com.bridenex.dragondefender;

public class MonsterRedPac extends Monster {

    public MonsterRedPac(float size, float speed, float animationSpeed, int value,  MainGameScreen game) {
        super (size, speed, animationSpeed, value, false, game, MainGameScreen.MonsterType.redPac);
        this.damage = 1;
        this.name = "RedPac";
        invisibleTimer = 2f;
        orgInvisibleTimer = 2f;
    }


}
