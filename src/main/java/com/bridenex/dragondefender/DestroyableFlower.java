package com.bridenex.dragondefender;

import com.badlogic.gdx.assets.AssetManager;

public class DestroyableFlower extends Monster {

	public DestroyableFlower(AssetManager assetManager,
			float _size, float monsterSpeed, int _hp, MainGameScreen _game) {

		// Stationary-style object with damage 0 so it never hurts the player.
		super(_size, 0, monsterSpeed, _hp, true, _game,
				MainGameScreen.MonsterType.flowerObject);
		damage = 0;
		name = "DestoryableFlower";
	}

}
