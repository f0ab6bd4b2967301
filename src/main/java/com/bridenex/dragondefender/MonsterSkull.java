/*
 * Builds a Monster of type skull from the given size, speed, animation speed and value, then sets
 * damage 1 and its name.
 */
package com.bridenex.dragondefender;

public class MonsterSkull extends Monster {

    public MonsterSkull(float size, float speed, float animationSpeed, int value,  MainGameScreen game) {
        super (size, speed, animationSpeed, value, false, game, MainGameScreen.MonsterType.skull);

        this.damage = 1;
        this.name = "SkullMonster";
    }


}
