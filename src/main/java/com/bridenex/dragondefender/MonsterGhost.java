/*
 * Builds a Monster of type ghost with damage 1 and its name, and after the superclass constructor
 * runs sets both invisibleTimer and orgInvisibleTimer to the same value, 3.
 */
package com.bridenex.dragondefender;

public class MonsterGhost extends Monster {

    public MonsterGhost(float size, float speed, float animationSpeed, int value, MainGameScreen game) {
        super (size, speed, animationSpeed, value, false,  game, MainGameScreen.MonsterType.ghost);
        this.damage = 1;
        this.name = "GhostMonster";

        invisibleTimer = 3f;
        orgInvisibleTimer = 3f;
    }

}
