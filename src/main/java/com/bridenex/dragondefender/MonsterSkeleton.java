/*
 * Builds a Monster of type skeleton from the given size, speed, animation speed and value, then
 * sets damage 1 and its name.
 */
package com.bridenex.dragondefender;

public class MonsterSkeleton extends Monster {

    public MonsterSkeleton(float size, float speed, float animationSpeed, int value,  MainGameScreen game) {
        super (size, speed, animationSpeed, value, false, game, MainGameScreen.MonsterType.skeleton);

        this.damage = 1;
        this.name = "Skeleton";
    }


}
