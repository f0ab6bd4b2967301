package com.bridenex.dragondefender;

import com.badlogic.gdx.assets.AssetManager;

public class DestroyableSword extends Monster {

	public DestroyableSword(AssetManager assetManager,
			float _size, float monsterSpeed, int _hp, MainGameScreen _game) {

		// Built like the chest and flower; damage 0 so it never hurts the player.
		super(_size, 0, monsterSpeed, _hp, true, _game,
				MainGameScreen.MonsterType.swordObject);
		damage = 0;
		name = "DestoryableSword";
	}


}
