/*
 * Builds a Monster of type kraken from the given size, speed, animation speed and value, then sets
 * damage 3 and its name.
 */
package com.bridenex.dragondefender;

public class MonsterKraken extends Monster {

    public MonsterKraken(float size, float speed, float animationSpeed, int value,  MainGameScreen game) {
        super (size, speed, animationSpeed, value, false,  game, MainGameScreen.MonsterType.kraken);

        this.damage = 3;
        this.name = "Kraken";
    }


}
