package com.bridenex.dragondefender;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;

/**
 * Hands the back key (Escape on the desktop) to TowerDef once per press; every other event is
 * left to the processors behind it.
 */
public class MyInputProcessor extends InputAdapter {
	private TowerDef towerDef;

	public void setTowerDef(TowerDef towerDef) {
		this.towerDef = towerDef;
	}

	@Override
	public boolean keyDown(int keycode) {
		// towerDef must be set before the first back or Escape press. Returning true keeps later
		// processors from also acting on that key.
		if (keycode == Keys.BACK || keycode == Keys.ESCAPE) {
			towerDef.onBackButtonPressed();
			return true;
		}
		return false;
	}
}
