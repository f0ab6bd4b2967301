/*
 * Builds a Monster of type viking from the given size, speed, animation speed and value, then sets
 * damage 3 and its name.
 */
package com.bridenex.dragondefender;

public class MonsterViking extends Monster {

    public MonsterViking(float size, float speed, float animationSpeed, int value, MainGameScreen game) {
        super (size, speed, animationSpeed, value, false, game, MainGameScreen.MonsterType.viking);

        this.damage = 3;
        this.name = "Viking";
    }


}
