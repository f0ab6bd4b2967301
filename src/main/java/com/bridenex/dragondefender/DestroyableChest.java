/*
 * A Monster of the chest-object type, built with zero for its second constructor argument and for
 * its damage.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.assets.AssetManager;

public class DestroyableChest extends Monster {

	public DestroyableChest(AssetManager assetManager,
			float _size, float animationSpeed, int _reward, MainGameScreen _game) {

		super(_size, 0, animationSpeed, _reward, true, _game,
				MainGameScreen.MonsterType.chestObject);
		damage = 0;
		name = "DestoryableChest";
	}
}
