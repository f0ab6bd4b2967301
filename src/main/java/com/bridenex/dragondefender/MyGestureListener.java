/*
 * Turns touch gestures on the tiled game map into game actions. Taps first check the title-bar
 * buttons (speed toggle, pause, power-ups). Otherwise they are unprojected through the camera into
 * tile coordinates and passed to the game screen as a tower click or a tile click. Pans move the
 * camera and pinches change a zoom ratio, which can be read through getZoomRatio; both then clamp
 * the camera with centerCamera. setCamera, setGameScreen, setMap and setInitialScale must run
 * before gestures arrive, since tap, pan and centerCamera use the camera, game and map. The
 * panning flag, set in pan and cleared in panStop, makes a tap that lands during a pan be consumed
 * with no action.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class MyGestureListener implements GestureDetector.GestureListener {
    private MainGameScreen game;
    private OrthographicCamera camera;
    /**
     * Current zoom ratio; zoom keeps it between orgRatio and twice orgRatio.
     */
    private float ratio;
    private Vector3 clickCoordinates = new Vector3(0, 0, 0);
    /**
     * originalDistance of the pinch last handled; a different value tells zoom that a new pinch
     * has started.
     */
    private float orgDist = 0;
    private Vector3 position;
    /**
     * Ratio at the start of the current pinch; zoom multiplies it by the finger-distance factor.
     */
    private float initialScale;
    private TiledMapTileLayer.Cell cell;
    /**
     * Lower zoom bound, set only by setInitialScale; the upper bound is twice this value.
     */
    private float orgRatio;
    private int tileSize;
    private TiledMap map;
    private boolean listen;
    private boolean panning = false;
	/**
	 * Screen size captured once when the listener is built; tap uses h - y to flip top-down touch
	 * y into the bottom-up space the title-bar circles use.
	 */
	private float w = Gdx.graphics.getWidth();
	private float h = Gdx.graphics.getHeight();
    /**
     * Scratch vectors that centerCamera overwrites on every call.
     */
    Vector2 camMin = new Vector2(0, 0);
    Vector2 camMax = new Vector2(0, 0);

    /**
     * Resets ratio to 1, so call setInitialScale afterwards or its value is lost.
     */
    void setCamera(OrthographicCamera theCamera) {
        this.camera = theCamera;
        initialScale = 1;
        ratio = initialScale;
    }

    public void setInitialScale(float scale) {
        initialScale = scale;
        ratio = initialScale;
        orgRatio = ratio;
    }

    public void setGameScreen(MainGameScreen gameScreen) {
    	game = gameScreen;
    	camMax.set(game.CONST_GAMEWORLD_WIDTH, game.CONST_GAMEWORD_HEIGHT);
    }

    public void setMap(TiledMap map) {
        this.map = map;
        // The map's tilewidth is used for both axes when converting world coordinates to tile
        // indexes.
        tileSize = map.getProperties().get("tilewidth", Integer.class);
    }

    void setListenForTouchEvents(boolean listen) {
        this.listen = listen;
    }

    @Override
	public boolean tap(float x, float y, int count, int button) {
    	if (!listen) {
    		return false;
    	}
    	
		// A tap that arrives while a pan is in progress is consumed so the map doesn't react to a
		// drag.
		if (panning) {
			return true;
		}

		// Game paused: ignore taps on the map
		if (game.isPaused()) {
			return false;
		}

		// Tutorial showing something? Block all input
		if (game.getTutorialHandler().isShowing()) {
			return false;
		}
		
    	// If clicking Fast Forward or the Pause button
    	if (game.getTitleBar().getFastForwardCircle().contains(x, h-y)) {
    		// Toggles between speeds 1 and 2; any speed other than 1 goes back to 1.
    		if (game.getGameSpeed() == 1) {
    			game.setGameSpeed(2);
    		} else {
    			game.setGameSpeed(1);
    		}
    		
    		return true;
    	} else if (game.getTitleBar().getPauseCircle().contains(x, h-y)) {
    		game.setPaused(true);
    		
    		return true;
    	} else if (game.getTutorialHandler().isEnabled()) {
    		if (game.getTutorialHandler().getStep() == 5) {
    			if (game.getTitleBar().getFireCircle().contains(x, h-y)) {
    				game.getSpecialPowerupHandler().initialize(MainGameScreen.Powerup.Fire);
    				return true;
    			}
    		}
    	} else {
	    	if (game.getTitleBar().getIceCircle().contains(x, h-y)) {
	    		game.getSpecialPowerupHandler().initialize(MainGameScreen.Powerup.Ice);
	    		return true;
	    	} else if (game.getTitleBar().getFireCircle().contains(x, h-y)) {
	    		game.getSpecialPowerupHandler().initialize(MainGameScreen.Powerup.Fire);
				return true;
	    	}
    	}
    	
    	// Tower modifier menu open: ignore taps on the map
    	if (game.getTowerModifier().isVisible()) {
			return false;
		}
    	
    	initialScale = ratio;
		clickCoordinates.x = x;
        clickCoordinates.y = y;
        // unproject overwrites clickCoordinates in place and returns it, so position is the same
        // vector, now in world units.
        position = camera.unproject(clickCoordinates);
        // The cast applies to position.x before the integer division, e.g. x = 100.7 and tileSize
        // = 32 give 100 / 32 = 3; values just below zero truncate to tile 0.
        int tileX = (int) position.x / tileSize;
        int tileY = (int) position.y / tileSize;
        // Layer 1 is checked for a Tower property; layer 0 is checked further down for a TowerPos
        // property.
        cell = ((TiledMapTileLayer) map.getLayers().get(1)).getCell(tileX, tileY);
        if (cell != null) {
			String towerStr = (String) cell.getTile().getProperties().get("Tower");
		    if (towerStr != null) {
				if (game.getTowerSelector().isVisible()) {
					return false;
				}
								
			    // Tower clicked, let the game open its menu
			    int towerType = Integer.parseInt(towerStr);
				// Passes both the tile indexes and the tile's pixel origin (index times tileSize).
				game.onTowerClicked(cell, tileX, tileY, towerType, tileSize*tileX, tileSize*tileY);
				return true;
        	}
        }
        
		if (game.getTowerSelector().isVisible()) {
			return false;
		}
		
		// An occupied layer-1 cell without a Tower property blocks the tap.
		if (cell != null) {
			return false;
		}
		
        // cell may be null here and is passed to onTilePosClicked as is.
        cell = ((TiledMapTileLayer) map.getLayers().get(0)).getCell(tileX, tileY);
        
        // Check for a tower position (prop on the map)
        boolean towerPos = false;
        if (cell != null) {
        	String towerPosStr = (String) cell.getTile().getProperties().get("TowerPos");
        	// Only the exact string "1" marks a tower position.
        	towerPos = (towerPosStr != null) && (towerPosStr.compareTo("1") == 0);
        }
        
		return game.onTilePosClicked(cell, tileX, tileY, towerPos, tileX*tileSize, tileY*tileSize);      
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
		if (!listen) {
			return false;
		}
			
        // The delta is multiplied by zoom so the map follows the finger at any zoom level. x is
        // negated and y is not, because screen y grows downward while world y grows upward.
        panning = true;
        camera.translate(
           -deltaX*camera.zoom, 
            deltaY*camera.zoom);
        centerCamera();
        return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		panning = false;
		return false;
	}

	@Override
	public boolean zoom(float originalDistance, float currentDistance) {
		if (!listen) {
			return false;
		}
		
        // GestureDetector repeats the same originalDistance for one whole pinch, so a new value
        // means a new pinch and the current ratio becomes its base.
        if (orgDist != originalDistance) {
            initialScale = ratio;
            orgDist = originalDistance;
        }
        // Example: orgRatio 1 and initialScale 1.2 with fingers going from 200 to 300 apart give
        // 1.8; at 400 apart it would be 2.4, clamped to 2.0.
        ratio = (initialScale * (currentDistance/originalDistance));
        if (ratio<orgRatio) {
        	ratio = orgRatio;
		}
		if (ratio>orgRatio*2.0f) {
			ratio = orgRatio*2.0f;
		}
		centerCamera();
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
	
	float getZoomRatio(){
		return ratio;
	}
	
	/**
	 * Keeps the camera centre at least half a zoomed viewport from each world edge. Example: a
	 * 1600x960 world, an 800x480 viewport and zoom 1 give x in [400, 1200] and y in [240, 720]. If
	 * the zoomed view is larger than the world, the minimum exceeds the maximum and the outer
	 * Math.min puts the camera at the maximum.
	 */
	public void centerCamera() {
		float camX = camera.position.x;
		float camY = camera.position.y;
		
		// camMax is refilled on every call because sub below changes it.
		camMax.set(game.CONST_GAMEWORLD_WIDTH, game.CONST_GAMEWORD_HEIGHT);
		camMin.set(camera.viewportWidth, camera.viewportHeight);
		camMin.scl(camera.zoom/2.0f);
	    camMax.sub(camMin);

		camX = Math.min(camMax.x, Math.max(camX, camMin.x));
		camY = Math.min(camMax.y, Math.max(camY, camMin.y));
	
		camera.position.set(camX, camY, camera.position.z);
	}
}
