/*
 * Builds a Monster of type blueMonster from the given size, speed, animation speed and value, then
 * sets damage 2 and its name.
 */
package com.bridenex.dragondefender;

public class MonsterBlueMonster extends Monster {

    public MonsterBlueMonster(float size, float speed, float animationSpeed, int value,  MainGameScreen game) {
        super (size, speed, animationSpeed, value, false, game, MainGameScreen.MonsterType.blueMonster);

        this.damage = 2;
        this.name = "BlueMonster";
    }



}
