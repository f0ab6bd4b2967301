/*
 * A Monster of the flower-object type, built with zero for its second constructor argument and for
 * its damage.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.assets.AssetManager;

public class DestroyableFlower extends Monster {

	public DestroyableFlower(AssetManager assetManager,
			float _size, float animationSpeed, int _reward, MainGameScreen _game) {

		super(_size, 0, animationSpeed, _reward, true, _game,
				MainGameScreen.MonsterType.flowerObject);
		damage = 0;
		name = "DestoryableFlower";
	}

}
