/*
 * Builds a Monster of type troll from the given size, speed, animation speed and value, then sets
 * damage 1 and its name.
 */
package com.bridenex.dragondefender;

public class MonsterTroll extends Monster {

    public MonsterTroll(float size, float speed, float animationSpeed, int value,  MainGameScreen game) {
        super (size, speed, animationSpeed,  value, false, game, MainGameScreen.MonsterType.troll);
        this.damage = 1;
        this.name = "Troll";
    }


}
