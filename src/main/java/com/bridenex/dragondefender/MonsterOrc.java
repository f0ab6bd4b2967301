/*
 * Builds a Monster of type orc from the given size, speed, animation speed and value, then sets
 * damage 1 and its name.
 */
package com.bridenex.dragondefender;

public class MonsterOrc extends Monster {


    public MonsterOrc(float size, float speed, float animationSpeed, int value,  MainGameScreen game) {
        super (size, speed, animationSpeed, value, false, game, MainGameScreen.MonsterType.orc);

        this.damage = 1;
        this.name = "OrcMonster";
    }


}
