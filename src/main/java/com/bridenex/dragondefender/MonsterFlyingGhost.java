/*
 * Builds a Monster of type flyingGhost from the given size, speed, animation speed and value, then
 * sets damage 1 and its name.
 */
package com.bridenex.dragondefender;

public class MonsterFlyingGhost extends Monster {

    public MonsterFlyingGhost(float size, float speed, float animationSpeed, int value,  MainGameScreen game) {
        super (size, speed,  animationSpeed,value, false, game, MainGameScreen.MonsterType.flyingGhost);

        this.damage = 1;
        this.name = "FlyingGhost";
    }


}
