/*
 * Builds a Monster of type snake from the given size, speed, animation speed and value, then sets
 * damage 1 and its name.
 */
package com.bridenex.dragondefender;

public class MonsterSnake extends Monster {


    public MonsterSnake(float size, float speed, float animationSpeed, int value, MainGameScreen game) {
        super (size, speed,  animationSpeed, value, false, game, MainGameScreen.MonsterType.snake);

        this.damage = 1;
        this.name = "SnakeMonster";
    }


}
