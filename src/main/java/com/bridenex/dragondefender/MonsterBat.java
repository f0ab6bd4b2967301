/*
 * Builds a Monster of type bat, passing the given size, speed, animation speed and value on, then
 * sets damage 1 and its name.
 */
package com.bridenex.dragondefender;

public class MonsterBat extends Monster {

    public MonsterBat(float size, float speed, float animationSpeed, int value,  MainGameScreen game) {
        super (size, speed,  animationSpeed, value,  false, game, MainGameScreen.MonsterType.bat);

        this.damage = 1;
        this.name = "Bat";
    }


}
