/*
 * Builds a Monster of type grimReaper from the given size, speed, animation speed and value, then
 * sets damage 3 and its name.
 */
package com.bridenex.dragondefender;

public class MonsterGrimReaper extends Monster {

    public MonsterGrimReaper(float size, float speed, float animationSpeed, int value, MainGameScreen game) {
        super (size, speed, animationSpeed, value, false, game, MainGameScreen.MonsterType.grimReaper);
        this.damage = 3;
        this.name = "GrimReaper";
    }


}
