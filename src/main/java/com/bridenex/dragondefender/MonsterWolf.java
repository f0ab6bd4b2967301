/*
 * Defines the wolf monster, which passes the wolf type to Monster and deals 1 damage.
 */
package com.bridenex.dragondefender;

public class MonsterWolf extends Monster {

	public MonsterWolf(float size, float speed, float animationSpeed,
			int reward, MainGameScreen game) {

		super(size, speed, animationSpeed,
				reward, false, game, MainGameScreen.MonsterType.wolf);

		damage = 1;
		name = "Wolf";
	}
}
