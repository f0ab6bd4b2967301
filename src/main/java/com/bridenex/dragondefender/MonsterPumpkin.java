/*
 * Builds a Monster of type pumpkin from the given size, speed, animation speed and value, then
 * sets damage 2 and its name.
 */
package com.bridenex.dragondefender;

public class MonsterPumpkin extends Monster {


    public MonsterPumpkin(float size, float speed, float animationSpeed, int value,  MainGameScreen game) {
        super (size, speed, animationSpeed,  value, false, game, MainGameScreen.MonsterType.pumpkin);
        this.damage = 2;
        this.name = "PumpkinMonster";
    }


}
