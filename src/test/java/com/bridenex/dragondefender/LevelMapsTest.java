/*
 * Checks every level's map in the headless game. Levels 0 to 14 and 99 must open on a 14x8 map,
 * and each path must start on a ground tile with id 2 and no TowerPos property. Each path must
 * also end at the level's end point with direction -1. A second test taps tiles of level 3 to
 * check when the tower selector opens and when the denied icon fades in.
 */
package com.bridenex.dragondefender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import org.junit.Before;
import org.junit.Test;

public class LevelMapsTest {
	private TowerDef towerDef;

	@Before
	public void setUp() throws Exception {
		Headless.newApp();
		towerDef = Headless.startGame(new Headless.Natives());
	}

	@Test
	public void everyLevelOpensOnItsMapAndItsPathsRunOnPathTilesToTheExit() {
		int[] levels = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 99 };
		for (int levelnr : levels) {
			MainGameScreen game = Headless.openLevel(towerDef, levelnr);
			// Ten frames are rendered before the level is read.
			Headless.render(towerDef, 10);
			Level level = game.getCurrentLevel();
			assertEquals(levelnr, level.getLevelNr());
			assertEquals(14, level.getMapWidth());
			assertEquals(8, level.getMapHeight());
			TiledMapTileLayer ground = (TiledMapTileLayer) level.getMap().getLayers().get(0);
			assertTrue(level.getAvailablePaths() > 0);
			for (Path path : level.getPaths()) {
				PathPoint first = path.pathPoint[0];
				// Dividing the point's world pixels by TILESIZE gives its tile column and row.
				TiledMapTileLayer.Cell start = ground.getCell(first.getX() / game.TILESIZE, first.getY() / game.TILESIZE);
				assertEquals("level " + levelnr + " starts on a path tile", 2, start.getTile().getId());
				assertNull(start.getTile().getProperties().get("TowerPos"));
				PathPoint last = path.pathPoint[path.length - 1];
				assertEquals(level.getEndX(), last.getX());
				assertEquals(level.getEndY(), last.getY());
				assertEquals(-1, last.getDirection());
			}
		}
	}

	@Test
	public void aBuildableTileOpensTheTowerSelectorAndAPathTileShowsTheDeniedIcon() {
		MainGameScreen game = Headless.openLevel(towerDef, 3);
		Headless.seconds(towerDef, 1);
		// level 3 runs 3,1 3,3 10,3 10,6: TMX row 3 is row 4 from the bottom
		Headless.tapTile(game, 5, 1);
		assertTrue(game.getTowerSelector().isVisible());
		// Tile (12,1) must not open the selector.
		Headless.tapTile(game, 12, 1);
		assertFalse(game.getTowerSelector().isVisible());

		Image denied = Headless.image(towerDef, game.getStage(), "textures/icon-denied.png");
		// The denied icon starts fully transparent, and after the path tile (5,4) is tapped it
		// passes half opacity within 0.3 seconds.
		assertEquals(0f, denied.getColor().a, 0f);
		Headless.tapTile(game, 5, 4);
		assertFalse(game.getTowerSelector().isVisible());
		Headless.seconds(towerDef, 0.3f);
		assertTrue(denied.getColor().a > 0.5f);
	}
}
