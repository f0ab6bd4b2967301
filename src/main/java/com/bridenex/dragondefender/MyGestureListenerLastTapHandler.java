/*
 * Handles taps in stage coordinates, for the overlay menus and for monsters. A tap is first
 * offered to an open tower selector or tower modifier, and any open menu closes unless the
 * tutorial keeps it open. After that, the tap either toggles focus on a monster under it or
 * reports an invalid position to the game screen. It reaches all game state through
 * towerDef.mainGameScreen, so setTowerDef must run before the first tap. Every other gesture
 * returns false.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class MyGestureListenerLastTapHandler implements GestureDetector.GestureListener {
    private Vector3 clickCoordinates = new Vector3(0, 0, 0);
    private TowerDef towerDef;
    private Vector3 position;
	/**
	 * Scratch hit box, refilled for each monster that is checked.
	 */
	private Rectangle rect = new Rectangle();    
	
	public void setTowerDef(TowerDef towerDef) {
		this.towerDef = towerDef;
	}

	@Override
	public boolean tap(float x, float y, int count, int button){	
		// With no game screen yet, the tap is left unconsumed.
		if (towerDef.mainGameScreen == null) {
			return false;
		}
		
		// While paused, after the level ends, or while the tutorial is showing something, the tap
		// is consumed and nothing else runs.
		if (towerDef.mainGameScreen.isPaused()) {
			return true;
		}
		
		if (towerDef.mainGameScreen.isLevelOver()) {
			return true;
		}

		if (towerDef.mainGameScreen.getTutorialHandler().isShowing()) {
			return true;
		}
		
		clickCoordinates.x = x;
		clickCoordinates.y = y;
        // Uses the stage camera rather than the map camera, so the position is in the same space
        // as the menus and monsters.
        position = towerDef.mainGameScreen.getStage().getCamera().unproject(clickCoordinates);

        boolean eventHandled;
        // Cleared when a menu was open, so a tap that only closes a menu is not reported as an
        // invalid position.
        boolean showInvalidPos = true;
        
        if (towerDef.mainGameScreen.getTowerSelector().isVisible()) {
        	showInvalidPos = false;
        	eventHandled = towerDef.mainGameScreen.getTowerSelector().onBallClicked(position.x, position.y);
        	
        	// At tutorial step 2 the selector stays open unless a ball was hit, and the tap is
        	// consumed either way.
        	if (towerDef.mainGameScreen.getTutorialHandler().isEnabled() && (towerDef.mainGameScreen.getTutorialHandler().getStep() == 2)) {
        		// While doing the tutorial we must handle input exclusively
        		if (eventHandled) {
        			towerDef.mainGameScreen.getTowerSelector().setVisible(false);
        		}
        		
        		return true;
        	}
        	
    		// Outside that tutorial step the selector closes whatever was hit; the tap is consumed
    		// only if a ball was hit.
    		towerDef.mainGameScreen.getTowerSelector().setVisible(false);
        	if (eventHandled) {
        		return true;
        	}
        }
        
        if (towerDef.mainGameScreen.getTowerModifier().isVisible()) {
        	showInvalidPos = false;
        	// A true result from onClickHandlerUp consumes the tap and keeps the modifier open;
        	// otherwise onClickHandlerDown is tried and the modifier closes.
        	if (towerDef.mainGameScreen.getTowerModifier().onClickHandlerUp(position.x, position.y)) {
        		return true;
        	}
        	
        	eventHandled = towerDef.mainGameScreen.getTowerModifier().onClickHandlerDown(position.x, position.y);
    		towerDef.mainGameScreen.getTowerModifier().setVisible(false);
        	if (eventHandled) {
        		return true;
        	}
        }
        
        // Tutorial handling..
		if (towerDef.mainGameScreen.getTutorialHandler().isEnabled() && (towerDef.mainGameScreen.getTutorialHandler().getStep() != 6)) {
			return false; // Let the exclusive last tap events through
		}
		
    	if (!checkIfVisibleMonstersHasBeenClicked(towerDef.mainGameScreen,position.x, position.y)) {
    		if (showInvalidPos) {
    			towerDef.mainGameScreen.onInvalidPosClicked(position.x, position.y);
    		}	
    	}

		// Returns false even after a monster was focused.
		return false;
	}
	
	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean longPress(float x, float y) {
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean zoom(float originalDistance, float currentDistance) {
		return false;
	}
	
	@Override
	public boolean pinch(Vector2 initialPointer1,
			Vector2 initialPointer2, Vector2 pointer1,
			Vector2 pointer2) {
		return false;
	}

	@Override
	public void pinchStop() {
	}
	
	// Checks if the player has clicked directly on a monster
	private boolean checkIfVisibleMonstersHasBeenClicked(MainGameScreen game, float x, float y) {
		for (int i=0;i<game.getMonsterWave().getVisibleMonsters().size();i++) {
			Monster m = game.getMonsterWave().getVisibleMonsters().get(i);
		
			if ((!m.isVisible()) || (m.isDead()) || (m.isDying())) {
				continue;
			}
			
			rect.x = m.x;
			rect.y = m.y;
			rect.width = m.getWidth();
			rect.height = m.getHeight();
						
			if (rect.contains(x,y)) {
				// Set focus on this monster
				if (!m.hasFocus()) {
					for (int i2=0;i2<game.getMonsterWave().getVisibleMonsters().size();i2++) {
						if (game.getMonsterWave().getVisibleMonsters().get(i2).hasFocus()) {
							game.getMonsterWave().getVisibleMonsters().get(i2).setFocus(false);
						}
					}
					
					m.setFocus(true);
				} else {
					m.setFocus(false);
				}
								
				game.getTowerController().monsterFocus();				
				
				return true;
			}
		}
		
		return false;
	}	
}
