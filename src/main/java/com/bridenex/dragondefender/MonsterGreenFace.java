/*
 * Builds a Monster of type greenFace from the given size, speed, animation speed and value, then
 * sets damage 1 and its name.
 */
package com.bridenex.dragondefender;

public class MonsterGreenFace extends Monster {

    public MonsterGreenFace(float size, float speed, float animationSpeed, int value,  MainGameScreen game) {
        super (size, speed, animationSpeed,value, false, game, MainGameScreen.MonsterType.greenFace);

        this.damage = 1;
        this.name = "GreenFaceMonster";
    }


}
