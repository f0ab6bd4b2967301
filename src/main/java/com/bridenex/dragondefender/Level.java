/*
 * Loads one numbered tile map, builds the monster routes, obstacles and prebuilt towers for it,
 * and animates the goal marker that monsters walk toward. The constructor loads the map, swaps
 * marked tiles for animated ones, gives the map to the tower selector and modifier, and then calls
 * reset, which in turn calls buildPath. buildPath creates the Path objects and dispatches by level
 * number to a buildLevelN method, which fills the paths through addPosition and finishes with
 * addPositionExit. Obstacles and prebuilt towers are placed again on every reset, while route
 * points are added only on the first build.
 */
package com.bridenex.dragondefender;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTile;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TiledMapTileSet;
import com.badlogic.gdx.maps.tiled.TiledMapTileSets;
import com.badlogic.gdx.maps.tiled.tiles.AnimatedTiledMapTile;
import com.badlogic.gdx.maps.tiled.tiles.StaticTiledMapTile;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.bridenex.dragondefender.MainGameScreen.MonsterType;
import com.bridenex.dragondefender.MainGameScreen.TowerType;
import com.bridenex.dragondefender.TowerDef.DifficultyLevel;

import java.util.ArrayList;
import java.util.Iterator;

public class Level {

	/**
	 * Map size in tiles, read from the map's width and height properties.
	 */
	private int mapWidth;
	private int mapHeight;
	/**
	 * Tile size in pixels as stored in the map; the route and placement math below uses
	 * game.TILESIZE instead.
	 */
	private int tileWidth;
	private int tileHeight;
	/**
	 * Map size in pixels, the tile count multiplied by the map's own tile size.
	 */
	private int mapWidthPixel;
	private int mapHeightPixel;
	private TiledMap map;
	private String levelName;
	/**
	 * Goal image, positioned by buildPath on the end point of the first path.
	 */
	private Image end;
	/**
	 * Routes; index 0 is path 1, since addPosition and getPathPointArray take 1-based numbers.
	 */
	private ArrayList<Path> paths;
	private MonsterGenerator mg;
	private Player player;
	/**
	 * Holds only the most recent home marker; each buildPath call makes a new one for each path.
	 */
	private Image home;
	private MainGameScreen game;
	private int levelnr;
	/**
	 * Number of destroyable objects placed during the current run, counted by destroyableObject
	 * and set back to 0 by reset.
	 */
	private int removableObstacles;
	/**
	 * Raised from outside through incresaseDestroyedObstaclesCount and set back to 0 by reset.
	 */
	private int destroyedObstacles;
	private boolean victory;

	public Level(MainGameScreen game, int levelnr, MonsterGenerator mg,
			Player player) {
		this.levelnr = levelnr;
		this.game = game;
		this.mg = mg;
		this.player = player;

		// The asset name is built from the level number, so level 3 loads newnewlevel3.tmx.
		levelName = "newnewlevel" + levelnr + ".tmx";

		// finishLoading blocks until the queued map is loaded, so the get call below finds it.
		game.getAssetManager().load(levelName, TiledMap.class);
		game.getAssetManager().finishLoading();
		map = game.getAssetManager().get(levelName);

		// generating end object
		end = new Image(game.getAssetManager().get("textures/babydragon.png",
				Texture.class));
		// The goal is drawn at 80 percent of a tile so it sits inside its cell.
		end.setSize(game.TILESIZE * 0.8f, game.TILESIZE * 0.8f);

		paths = new ArrayList<Path>();

		// map size
		mapWidth = (Integer) map.getProperties().get("width");
		mapHeight = (Integer) map.getProperties().get("height");

		// map tile size (in pixel)
		tileWidth = (Integer) map.getProperties().get("tilewidth");
		tileHeight = (Integer) map.getProperties().get("tileheight");

		mapWidthPixel = mapWidth * tileWidth;
		mapHeightPixel = mapHeight * tileHeight;

		// Handle animated tiles for layer tower
		handleAnimatedTiles("waterpool");
		handleAnimatedTiles("firepool");
		
		// The wave counter restarts and the generator gets this level before reset runs, because
		// reset places destroyable objects through mg.
		mg.resetMonsterWave();
		mg.setLevel(this);
		// Both tower tools get the map before reset, since prebuildTower calls into the tower
		// selector.
		game.getTowerSelector().setMap(map);
		game.getTowerModifier().setMap(map);
		// false marks the first build, so buildPath creates the Path objects and their points.
		reset(false);
	}

	/**
	 * reset(true) restarts the same level: route points stay as built, while counters, obstacles
	 * and prebuilt towers are placed again and the goal animation restarts.
	 */
	public void reset(boolean reset) {
		victory = false;
		// Both counters start from zero before buildPath, since each destroyableObject call during
		// buildPath adds one to removableObstacles.
		removableObstacles = 0;
		destroyedObstacles = 0;
		Texture transparent = game.getAssetManager().get(
				"textures/transparent-tile.png");
		// Remove all tiles with a "Tower" property from layer 1
		for (int y = 0; y < ((TiledMapTileLayer) map.getLayers().get(1))
				.getTileHeight(); y++) {
			for (int x = 0; x < ((TiledMapTileLayer) map.getLayers().get(1))
					.getTileWidth(); x++) {
				TiledMapTileLayer.Cell cell = ((TiledMapTileLayer) map
						.getLayers().get(1)).getCell(x, y);
				if (cell != null) {
					// A cell is cleared only when its tile carries a Tower property; the
					// property's value is not checked, and cells with other tiles stay.
					String s = (String) cell.getTile().getProperties().get("Tower");
					if (s != null) {
						// found a tile with tower standing on it
						((TiledMapTileLayer) map.getLayers().get(1)).setCell(x,
								y, null);
					}
				}
			}
		}

		// create paths
		buildPath(player.getCurrentDifficulty(), reset);

		// Origin at the centre makes the scale and rotation below pivot about the image centre
		// rather than its lower-left corner.
		end.setOrigin(end.getWidth() / 2, end.getHeight() / 2);

		// Starts at three times its size so the first action can shrink it back to 1 with a
		// bounce.
		end.setScale(3);
		// A restart replaces the running animation instead of adding a second one.
		end.clearActions();
		// First 3 seconds: shrink from 3 to 1 while turning a full 360 degrees. Then forever: wait
		// 5 seconds, then over 2 seconds pulse to 1.3 and back while tilting +15, -30, +15
		// degrees; the tilts sum to zero, so each cycle ends upright.
		end.addAction(sequence(
				parallel(scaleTo(1f, 1f, 3f, Interpolation.bounce),
						rotateBy(360f, 3f)),
				repeat(-1, sequence(delay(5f),
						parallel(sequence(scaleTo(1.3f, 1.3f, 1), scaleTo(1f,
								1f, 1)),
								sequence(rotateBy(15, .5f), rotateBy(-30, 1),
										rotateBy(15, .5f)))))));
		
		game.getStage().addActor(end);
	}

	/**
	 * Handles the tiles with the parameter animedPropertyIdentifier as animated
	 * 
	 * @param animedPropertyIdentifier
	 *            The identifier of the tile property object in the tilemap
	 */
	public void handleAnimatedTiles(String animedPropertyIdentifier) {
		// Frames come only from the tileset named "tileset"; tiles in other tilesets are not
		// collected.
		TiledMapTileSets tilesets = map.getTileSets();
		TiledMapTileSet mainTileset = tilesets.getTileSet("tileset");
		// collect the animation frames from the tileset
		Array<StaticTiledMapTile> frameTiles = new Array<StaticTiledMapTile>();
		for (Iterator<TiledMapTile> iterator = mainTileset.iterator(); iterator
				.hasNext();) {
			// Each tileset tile that carries the property becomes one frame, in tileset iteration
			// order; only the property's presence is checked, not its value.
			TiledMapTile tile = iterator.next();
			Object animatedProperty = tile.getProperties().get(
					animedPropertyIdentifier);
			if (animatedProperty != null)
				frameTiles.add(new StaticTiledMapTile(tile.getTextureRegion()));
		}
		// set animated tiles
		TiledMapTileLayer layer1 = ((TiledMapTileLayer) map.getLayers().get(1));
		// Only layer 1 is scanned, the same layer reset clears tower tiles from.
		for (int x = 0; x < layer1.getWidth(); x++) {
			for (int y = 0; y < layer1.getHeight(); y++) {
				TiledMapTileLayer.Cell cell = layer1.getCell(x, y);
				if (cell != null) {
					Object animatedProperty = cell.getTile().getProperties()
							.get(animedPropertyIdentifier);
					// Each matching cell gets its own AnimatedTiledMapTile over the shared frame
					// list at 1/8 second per frame, so four frames would loop every half second.
					if (animatedProperty != null) {
						// replace the tile with an animated one
						cell.setTile((new AnimatedTiledMapTile(1f / 8f,
								frameTiles)));
					}
				}
			}
		}
	}

	public boolean getVictory() {
		return victory;
	}

	public void setVictory(boolean b) {
		victory = b;
	}

	public int getDestroyableObstaclesCount() {
		return removableObstacles;
	}

	public void incresaseDestroyedObstaclesCount() {
		destroyedObstacles++;
	}

	public int getDestroyedObstaclesCount() {
		return destroyedObstacles;
	}

	public int getLevelNr() {
		return levelnr;
	}

	/**
	 * Every path gets the same end point from addPositionExit, so path 0's end stands for the
	 * level's goal; with no paths, get(0) throws IndexOutOfBoundsException.
	 */
	public int getEndX() {
		return paths.get(0).endX;
	}

	public int getEndY() {
		return paths.get(0).endY;
	}

	public TiledMap getMap() {
		return map;
	}

	public int getTileWidth() {
		return tileWidth;
	}

	public int getTileHeight() {
		return tileHeight;
	}

	public int getMapWidth() {
		return mapWidth;
	}

	public int getMapHeight() {
		return mapHeight;
	}

	public int getMapWidthAsPixel() {
		return mapWidthPixel;
	}

	public int getMapHeightAsPixel() {
		return mapHeightPixel;
	}

	public Image getEndImage() {
		return end;
	}

	public int getAvailablePaths() {
		return paths.size();
	}

	public ArrayList<Path> getPaths() {
		return paths;
	}

	/**
	 * path is 1-based: getPathPointArray(1) returns the points of paths.get(0).
	 */
	public PathPoint[] getPathPointArray(int path) {
		return paths.get(path - 1).pathPoint;
	}

	/**
	 * Shorthand for single-route levels, adding to path 1.
	 */
	private void addPosition(int x, int y) {
		addPosition(x, y, 1);
	}

	/**
	 * Tile rows count from the top and pixel rows from the bottom, so y is flipped before scaling.
	 * Example with mapHeight 7 and TILESIZE 64: tile (2,5) gives matX 128, matY (7-5-1)*64 = 64,
	 * and the centre point (160, 96).
	 */
	private void addPosition(int x, int y, int pathnr) {
		Path path = paths.get(pathnr - 1);

		int matX = x * game.TILESIZE;
		int matY = (mapHeight - y - 1) * game.TILESIZE;
		int pixelX = matX + game.TILESIZE / 2;
		int pixelY = matY + game.TILESIZE / 2;
		// The first point added to a path is also its start, where buildPath puts the home marker.
		if (path.length == 0) {
			path.startX = pixelX;
			path.startY = pixelY;
		}
		// path.length is both the count of points and the next free index in pathPoint.
		path.pathPoint[path.length++] = new PathPoint(pixelX, pixelY);
	}

	/**
	 * Called last in each buildLevelN: it appends the exit to every path and then assigns
	 * directions, which needs each path's complete point list.
	 */
	private void addPositionExit(int x, int y) {
		for (int i = 0; i < paths.size(); i++) {
			addPosition(x, y, i + 1);
		}
		int matX = x * game.TILESIZE;
		int matY = (mapHeight - y - 1) * game.TILESIZE;
		int pixelX = matX + game.TILESIZE / 2;
		int pixelY = matY + game.TILESIZE / 2;
		// Each path gets the same end pixel, so getEndX and getEndY agree whichever path they
		// read.
		for (int z = 0; z < paths.size(); z++) {
			Path path = paths.get(z);

			path.endX = pixelX;
			path.endY = pixelY;

			// Index of the exit point just appended; it gets -1 because no step follows it.
			int arrlength = path.length - 1;
			// endpoint
			path.pathPoint[arrlength].setDirection(-1);

			// create path steps
			for (int i = arrlength; i >= 1; i--) {
				// Walking backwards, each point gets the code of the step toward the next point: 3
				// when x falls, 1 when x rises, 2 when pixel y falls, 0 when pixel y rises.
				// Example: level 0 goes from tile (2,2) to (2,5); tile y grows, so pixel y falls
				// and (2,2) gets 2.
				int nextx = path.pathPoint[i].getX();
				int nexty = path.pathPoint[i].getY();
				pixelX = path.pathPoint[i - 1].getX();
				pixelY = path.pathPoint[i - 1].getY();
				if (pixelX > nextx)
					path.pathPoint[i - 1].setDirection(3);
				else if (pixelX < nextx)
					path.pathPoint[i - 1].setDirection(1);
				// The y test runs after the x test, so when a step changes both coordinates the y
				// code overwrites the x code; if neither changes, the point keeps whatever
				// direction it already had.
				if (pixelY > nexty)
					path.pathPoint[i - 1].setDirection(2);
				else if (pixelY < nexty)
					path.pathPoint[i - 1].setDirection(0);
			}
		}
	}

	/**
	 * Same coordinate flip as addPosition; the tower is built at the tile centre.
	 */
	private void prebuildTower(int x, int y, TowerType towerType, int level,
			float chance) {
		int matX = x * game.TILESIZE;
		int matY = (mapHeight - y - 1) * game.TILESIZE;

		// A fresh roll on each call, so on a reset a tower with chance below 1 may or may not
		// appear again.
		int addTowerChance = MathUtils.random(99);

		// MathUtils.random(99) is inclusive, giving 0..99, and the +1 shifts that to 1..100. A
		// chance of 1f passes all 100 outcomes. A chance of 0.25f passes 25 of 100, the values 0
		// to 24.
		if (addTowerChance + 1 <= chance * 100) {
			game.getTowerSelector().buildNewTower(0, towerType, level,
					game.TILESIZE / 2 + matX, game.TILESIZE / 2 + matY, 0, 0,
					false);
		}
	}

	/**
	 * Places the obstacle first, then rolls once; on success the obstacle is given a hidden tower
	 * of that type and level. Example: chance 0.5f passes rolls 0 to 49, half of the 100 outcomes.
	 */
	private Monster destroyableObject(MonsterType type, int x, int y,
			TowerType towerType, int level, float chance) {
		Monster destObj = destroyableObject(type, x, y);

		int addTowerChance = MathUtils.random(99);

		if (addTowerChance + 1 <= chance * 100) {
			destObj.setHiddenTowerType(towerType, level);
		}
		return destObj;
	}

	/**
	 * Every object placed here raises removableObstacles, including those made through the
	 * six-argument form.
	 */
	private Monster destroyableObject(MonsterType type, int x, int y) {
		int matX = x * game.TILESIZE;
		int matY = (mapHeight - y - 1) * game.TILESIZE;

		// Passes the tile's lower-left corner, whereas path points and prebuilt towers use the
		// tile centre.
		Monster destObj = mg.createDestroyableObject(type, matX, matY);
		removableObstacles++;
		return destObj;
	}

	/**
	 * Path objects are added only when reset is false and before the buildLevelN call, because
	 * addPosition looks paths up by number. Levels 6, 10, 12 and 13 get two paths, levels 7, 14
	 * and 99 three, the other listed levels one. Any other levelnr adds no paths, and the
	 * paths.get(0) call at the end throws IndexOutOfBoundsException.
	 */
	private void buildPath(DifficultyLevel difficulty, boolean reset) {
		if (levelnr == 0) {
			if (!reset)
				paths.add(new Path());
			buildLevel0(difficulty, reset);
		} else if (levelnr == 1) {
			if (!reset)
				paths.add(new Path());
			buildLevel1(difficulty, reset);
		} else if (levelnr == 2) {
			if (!reset)
				paths.add(new Path());
			buildLevel2(difficulty, reset);
		} else if (levelnr == 3) {
			if (!reset)
				paths.add(new Path());
			buildLevel3(difficulty, reset);
		} else if (levelnr == 4) {
			if (!reset)
				paths.add(new Path());
			buildLevel4(difficulty, reset);
		} else if (levelnr == 5) {
			if (!reset)
				paths.add(new Path());
			buildLevel5(difficulty, reset);
		} else if (levelnr == 6) {
			if (!reset) {
				paths.add(new Path());
				paths.add(new Path());
			}
			buildLevel6(difficulty, reset);
		} else if (levelnr == 7) {
			if (!reset) {
				paths.add(new Path());
				paths.add(new Path());
				paths.add(new Path());
			}
			buildLevel7(difficulty, reset);
		} else if (levelnr == 8) {
			if (!reset)
				paths.add(new Path());
			buildLevel8(difficulty, reset);
		} else if (levelnr == 9) {
			if (!reset)
				paths.add(new Path());
			buildLevel9(difficulty, reset);
		} else if (levelnr == 10) {
			if (!reset) {
				paths.add(new Path());
				paths.add(new Path());
			}
			buildLevel10(difficulty, reset);
		} else if (levelnr == 11) {
			if (!reset)
				paths.add(new Path());
			buildLevel11(difficulty, reset);
		} else if (levelnr == 12) {
			if (!reset) {
				paths.add(new Path());
				paths.add(new Path());
			}
			buildLevel12(difficulty, reset);
		} else if (levelnr == 13) {
			if (!reset) {
				paths.add(new Path());
				paths.add(new Path());
			}
			buildLevel13(difficulty, reset);
		} else if (levelnr == 14) {
			if (!reset) {
				paths.add(new Path());
				paths.add(new Path());
				paths.add(new Path());
			}
			buildLevel14(difficulty, reset);
		} else if (levelnr == 99) {
			if (!reset) {
				paths.add(new Path());
				paths.add(new Path());
				paths.add(new Path());
			}
			buildLevel99(difficulty, reset);
		}
		// place a home marker at the start of each path
		for (int i = 0; i < paths.size(); i++) {
			// Runs on every build, resets included, each time adding a new home image per path to
			// the stage; the log line repeats once per path.
			Gdx.app.log("towerdef", "path size = " + paths.size());
			Path path = paths.get(i);
			home = new Image(game.getAssetManager().get("textures/home.png",
					Texture.class));
			home.setSize(game.TILESIZE * 0.8f, game.TILESIZE * 0.8f);
			// Centred on the path start by offsetting half the image size.
			home.setPosition(path.startX - home.getWidth() / 2, path.startY
					- home.getHeight() / 2);
			home.setOrigin(home.getWidth() / 2, home.getHeight() / 2);
			// Same entrance shrink and spin as the goal, without the repeating idle loop.
			home.setScale(3);
			home.addAction(parallel(scaleTo(1f, 1f, 3f, Interpolation.bounce),
					rotateBy(360f, 3f)));
			game.getStage().addActor(home);
		}
		// Goal centred on the shared end point.
		end.setPosition(paths.get(0).endX - end.getWidth() / 2,
				paths.get(0).endY - end.getHeight() / 2);
	}

	/**
	 * Replaces the goal's idle loop with a 3-second grow to triple size while spinning three turns
	 * (1080 degrees), then notifies the game.
	 */
	public void animateHappyDragon() {
		// act returns true on its first call, so the sequence finishes it after one call and
		// onAllWavesCompleted runs once per animateHappyDragon call, only after the grow and spin
		// end.
		Action completedAction = new Action() {
			@Override
			public boolean act(float delta) {
				// Notify the game that all waves are completed.
				game.onAllWavesCompleted();
				return true;
			}
		};

		end.clearActions();
		end.addAction(sequence(parallel(scaleTo(3f, 3f, 3f, Interpolation.bounceOut),
				rotateBy(360f * 3f, 3f)), completedAction));
	}

	/**
	 * Points are added only on the first build; the flower with its guaranteed ice tower (chance
	 * 1f) is placed on every build, whatever the difficulty.
	 */
	private void buildLevel0(DifficultyLevel difficulty, boolean reset) {
		if (!reset) {
			addPosition(2, 2);
			addPosition(2, 5);
			addPosition(8, 5);
			addPosition(8, 4);
			addPosition(10, 4);
			addPositionExit(10, 2);
		}
		destroyableObject(MonsterType.flowerObject, 7, 3, TowerType.IceTower,
				2, 1f);
	}

	private void buildLevel1(DifficultyLevel difficulty, boolean reset) {
		if (!reset) {
			// The trailing numbers are the point indexes within path 1.
			addPosition(4, 1); // 0
			addPosition(3, 1); // 1
			addPosition(3, 2); // 2
			addPosition(2, 2); // 3
			addPosition(2, 3); // 4
			addPosition(1, 3); // 5
			addPosition(1, 4); // 6
			addPosition(3, 4); // 7
			addPosition(3, 5); // 8
			addPosition(5, 5); // 9
			addPosition(5, 6); // 10
			addPosition(7, 6); // 11
			addPosition(7, 5); // 12
			addPosition(10, 5); // 13
			addPosition(10, 4); // 14
			addPosition(12, 4); // 15
			addPosition(12, 3); // 16
			addPosition(11, 3); // 17
			addPosition(11, 2); // 18
			addPosition(10, 2); // 19
			addPosition(10, 1); // 20
			addPositionExit(9, 1); // 21
			
		}

		// Easy and hard share the flower at (6,4) with different hidden-tower odds; insane, tested
		// separately, gets a chest with no hidden tower.
		if (difficulty == DifficultyLevel.easy) {
			destroyableObject(MonsterType.flowerObject, 6, 4, TowerType.BoltTower, 2, 1f);
		} else if (difficulty == DifficultyLevel.hard) {
			destroyableObject(MonsterType.flowerObject, 6, 4, TowerType.BoltTower, 2, 0.25f);
		}
		if (difficulty == DifficultyLevel.insane) {
			destroyableObject(MonsterType.chestObject, 6, 4);
		}
	}

	private void buildLevel2(DifficultyLevel difficulty, boolean reset) {
		if (!reset) {
			addPosition(1, 5);
			addPosition(2, 5);
			addPosition(2, 2);
			addPosition(6, 2);
			addPosition(6, 5);
			addPosition(10, 5);
			addPosition(10, 2);
			addPositionExit(12, 2);
		}
		// Easy gets an extra bolt tower; the ice tower at (8,6) is built on every difficulty.
		if (difficulty == DifficultyLevel.easy) {
			prebuildTower(3, 3, TowerType.BoltTower, 1, 1f);
		}
		prebuildTower(8, 6, TowerType.IceTower, 1, 1f);

		if (difficulty == DifficultyLevel.easy) {
			destroyableObject(MonsterType.flowerObject, 4, 3,
					TowerType.SlowTower, 1, 0.7f);
		} else if (difficulty == DifficultyLevel.hard) {
			destroyableObject(MonsterType.chestObject, 4, 3,
					TowerType.SlowTower, 1, 0.2f);
		} else if (difficulty == DifficultyLevel.insane) {
			destroyableObject(MonsterType.swordObject, 4, 3);
		}
	}

	private void buildLevel3(DifficultyLevel difficulty, boolean reset) {
		if (!reset) {
			addPosition(3, 1);
			addPosition(3, 3);
			addPosition(10, 3);
			addPositionExit(10, 6);
		}

		if (difficulty == DifficultyLevel.easy) {
			destroyableObject(MonsterType.flowerObject, 4, 2,
					TowerType.FireTower, 2, 0.9f);
		} else if (difficulty == DifficultyLevel.hard) {
			destroyableObject(MonsterType.swordObject, 4, 2);
			destroyableObject(MonsterType.flowerObject, 9, 4);
			destroyableObject(MonsterType.flowerObject, 9, 5);
		} else if (difficulty == DifficultyLevel.insane) {
			destroyableObject(MonsterType.swordObject, 4, 2);
			destroyableObject(MonsterType.swordObject, 9, 2);
			destroyableObject(MonsterType.flowerObject, 9, 4);
			destroyableObject(MonsterType.flowerObject, 9, 5);
		}
	}

	private void buildLevel4(DifficultyLevel difficulty, boolean reset) {
		if (!reset) {
			addPosition(11, 5);
			addPosition(11, 1);
			addPosition(2, 1);
			addPosition(2, 5);

			// Second half of the same single path, turning inward from (2,5) to end at the exit
			// (8,5).
			addPosition(5, 5);
			addPosition(5, 3);
			addPosition(8, 3);
			addPositionExit(8, 5);
		}
		
		if (difficulty == DifficultyLevel.easy) {
			destroyableObject(MonsterType.chestObject, 10, 4, TowerType.SlowTower, 1, 0.7f);
			destroyableObject(MonsterType.flowerObject, 10, 3);
		} else if (difficulty == DifficultyLevel.hard) {
			destroyableObject(MonsterType.flowerObject, 10, 4);
			destroyableObject(MonsterType.chestObject, 10, 3, TowerType.SlowTower, 1, 0.5f);
		} else if (difficulty == DifficultyLevel.insane) {
			destroyableObject(MonsterType.swordObject, 10, 4);
			destroyableObject(MonsterType.chestObject, 10, 3, TowerType.SlowTower, 1, 0.25f);
		}
	}

	private void buildLevel5(DifficultyLevel difficulty, boolean reset) {
		if (!reset) {
			addPosition(1, 4);
			addPosition(3, 4);
			addPosition(3, 5);
			addPosition(5, 5);
			addPosition(5, 6);
			addPosition(9, 6);
			addPosition(9, 5);
			addPosition(11, 5);
			addPosition(11, 2);
			addPosition(9, 2);
			addPosition(9, 1);
			addPosition(5, 1);
			addPosition(5, 2);
			addPosition(3, 2);
			addPosition(3, 3);
			addPositionExit(1, 3);
		}
		
		if (difficulty == DifficultyLevel.easy) {
			destroyableObject(MonsterType.flowerObject, 7, 2);
			destroyableObject(MonsterType.flowerObject, 7, 5);
		} else {
			destroyableObject(MonsterType.chestObject, 7, 2);
			destroyableObject(MonsterType.chestObject, 7, 5);
		}
	}

	private void buildLevel6(DifficultyLevel difficulty, boolean reset) {
		if (!reset) {
			// Each route has just a start and a corner; addPositionExit then appends (6,5) to
			// both, so monsters from the two sides meet at one goal.
			addPosition(2, 1, 1);
			addPosition(2, 5, 1);
			addPosition(10, 1, 2);
			addPosition(10, 5, 2);
			addPositionExit(6, 5);
		}
		
		if (difficulty == DifficultyLevel.easy) {
			prebuildTower(1, 3, TowerType.SlowTower, 1, 1f);
			prebuildTower(11, 3, TowerType.SlowTower, 1, 1f);
			destroyableObject(MonsterType.chestObject, 6, 3, TowerType.FireTower, 2, 0.5f);
		} else if (difficulty == DifficultyLevel.hard){
			prebuildTower(1, 3, TowerType.SlowTower, 1, 1f);
			destroyableObject(MonsterType.chestObject, 6, 3, TowerType.FireTower, 2, 0.25f);
		} else {
			destroyableObject(MonsterType.chestObject, 6, 3, TowerType.FireTower, 1, 0.15f);
		}
	}

	private void buildLevel7(DifficultyLevel difficulty, boolean reset) {
		if (!reset) {
			addPosition(2, 1, 1);
			addPosition(2, 5, 1);
			// Path 2 holds a single point, so its route is a straight run from (6,1) to the exit
			// at (6,5).
			addPosition(6, 1, 2);
			addPosition(10, 1, 3);
			addPosition(10, 5, 3);
			addPositionExit(6, 5);
		}
		
		// The bolt tower at (9,4) is built on every difficulty.
		prebuildTower(9, 4, TowerType.BoltTower, 1, 1f);
		
		if (difficulty == DifficultyLevel.easy) {
			destroyableObject(MonsterType.chestObject, 4, 4, TowerType.FireTower, 1, 0.15f);
		} else if (difficulty == DifficultyLevel.hard){
			destroyableObject(MonsterType.chestObject, 4, 4);
		} else {
			destroyableObject(MonsterType.chestObject, 4, 4);
		}
	}

	private void buildLevel8(DifficultyLevel difficulty, boolean reset) {
		if (!reset) {
			addPosition(2, 1);
			addPosition(2, 5);
			addPosition(8, 5);
			addPosition(8, 1);
			addPosition(10, 1);
			addPositionExit(10, 5);
		}
		
		// Chests at (3,2) and (3,4) appear on every difficulty; only the middle object's
		// hidden-tower odds vary.
		destroyableObject(MonsterType.chestObject, 3, 2);
		if (difficulty == DifficultyLevel.easy) {
			destroyableObject(MonsterType.swordObject, 3, 3,
					TowerType.IceTower, 3, 1f);
		} else if (difficulty == DifficultyLevel.hard){
			destroyableObject(MonsterType.swordObject, 3, 3,
					TowerType.IceTower, 3, 0.5f);
		} else if (difficulty == DifficultyLevel.insane){
			destroyableObject(MonsterType.swordObject, 3, 3,
					TowerType.IceTower, 3, 0.25f);
		}
		destroyableObject(MonsterType.chestObject, 3, 4);
	}

	private void buildLevel9(DifficultyLevel difficulty, boolean reset) {
		if (!reset) {
			addPosition(3, 1);
			addPosition(3, 3);
			addPosition(9, 3);
			addPosition(9, 1);
			addPosition(10, 1);
			addPosition(10, 6);
			addPosition(9, 6);
			addPosition(9, 4);
			addPosition(3, 4);
			addPositionExit(3, 6);
		}
		
		if (difficulty == DifficultyLevel.easy) {
			destroyableObject(MonsterType.chestObject, 4, 2, TowerType.FireTower,
					2, 0.35f);
			destroyableObject(MonsterType.chestObject, 4, 5, TowerType.FireTower,
					2, 0.35f);
		} else if (difficulty == DifficultyLevel.hard){
			destroyableObject(MonsterType.chestObject, 4, 2, TowerType.FireTower,
					1, 0.25f);
			destroyableObject(MonsterType.chestObject, 4, 5, TowerType.FireTower,
					1, 0.25f);
		} else if (difficulty == DifficultyLevel.insane){
			destroyableObject(MonsterType.swordObject, 4, 2);
			destroyableObject(MonsterType.swordObject, 4, 5);
		}
	}

	private void buildLevel10(DifficultyLevel difficulty, boolean reset) {
		if (!reset) {
			addPosition(2, 2, 1);
			addPosition(8, 2, 1);
			addPosition(8, 4, 1);
			addPosition(2, 6, 2);
			addPosition(8, 6, 2);
			// Both routes end at (8,4) before the shared exit at (11,4).
			addPosition(8, 4, 2);
			addPositionExit(11, 4);
		}
		
		if (difficulty == DifficultyLevel.easy) {
			destroyableObject(MonsterType.chestObject, 7, 3,
					TowerType.IceTower, 3, 0.75f);
			destroyableObject(MonsterType.chestObject, 7, 5,
					TowerType.IceTower, 3, 0.75f);
		} else if (difficulty == DifficultyLevel.hard){
			destroyableObject(MonsterType.chestObject, 7, 3,
					TowerType.IceTower, 1, 0.25f);
			destroyableObject(MonsterType.chestObject, 7, 5,
					TowerType.IceTower, 1, 0.25f);
		} else if (difficulty == DifficultyLevel.insane){
			destroyableObject(MonsterType.chestObject, 7, 3);
			destroyableObject(MonsterType.chestObject, 7, 5);
		}
	}

	private void buildLevel11(DifficultyLevel difficulty, boolean reset) {
		if (!reset) {
			addPosition(2, 5);
			addPosition(4, 5);
			addPosition(4, 2);
			addPosition(6, 2);
			addPosition(6, 5);
			addPosition(8, 5);
			addPosition(8, 2);
			addPosition(10, 2);
			addPosition(10, 5);
			addPositionExit(11, 5);
		}
		
		if (difficulty == DifficultyLevel.easy) {
			destroyableObject(MonsterType.chestObject, 7, 3,
					TowerType.IceTower, 3, 0.75f);
			destroyableObject(MonsterType.flowerObject, 9, 3,
					TowerType.IceTower, 3, 0.75f);
		} else if (difficulty == DifficultyLevel.hard){
			destroyableObject(MonsterType.chestObject, 7, 3,
					TowerType.IceTower, 1, 0.25f);
			destroyableObject(MonsterType.flowerObject, 9, 3,
					TowerType.IceTower, 1, 0.25f);
		} else if (difficulty == DifficultyLevel.insane){
			destroyableObject(MonsterType.chestObject, 7, 3);
			destroyableObject(MonsterType.flowerObject, 9, 3);
		}
		
		// Easy also gets a prebuilt ice tower, placed after the obstacles.
		if (difficulty == DifficultyLevel.easy) {
			prebuildTower(5, 3, TowerType.IceTower, 1, 1f);
		}
	}

	private void buildLevel12(DifficultyLevel difficulty, boolean reset) {
		if (!reset) {
			addPosition(2, 5, 1);
			addPosition(8, 5, 1);
			addPosition(8, 2, 1);
			addPosition(11, 2, 1);
			addPosition(11, 4, 1);
			addPosition(9, 4, 1);

			// Path 2 joins path 1's last points (11,2), (11,4), (9,4), so both approach the exit
			// (9,3) from the same tile.
			addPosition(2, 3, 2);
			addPosition(2, 2, 2);
			addPosition(11, 2, 2);
			addPosition(11, 4, 2);
			addPosition(9, 4, 2);
			addPositionExit(9, 3);
		}
		
		if (difficulty == DifficultyLevel.easy) {
			destroyableObject(MonsterType.flowerObject, 6, 3,
					TowerType.IceTower, 3, 0.75f);
			destroyableObject(MonsterType.flowerObject, 10, 3);
		} else if (difficulty == DifficultyLevel.hard){
			destroyableObject(MonsterType.chestObject, 6, 3,
					TowerType.IceTower, 1, 0.5f);
			destroyableObject(MonsterType.flowerObject, 10, 3);
		} else if (difficulty == DifficultyLevel.insane){
			destroyableObject(MonsterType.swordObject, 6, 3,
					TowerType.IceTower, 1, 0.25f);
			destroyableObject(MonsterType.flowerObject, 10, 3);
		}
	}

	private void buildLevel13(DifficultyLevel difficulty, boolean reset) {
		if (!reset) {
			// Both paths share their first four points and split at (9,5).
			addPosition(10, 6, 1);
			addPosition(10, 1, 1);
			addPosition(9, 1, 1);
			addPosition(9, 5, 1);
			addPosition(5, 5, 1);
			addPosition(5, 2, 1);

			addPosition(10, 6, 2);
			addPosition(10, 1, 2);
			addPosition(9, 1, 2);
			addPosition(9, 5, 2);
			addPosition(2, 5, 2);
			addPositionExit(2, 2);
		}
		
		if (difficulty == DifficultyLevel.easy) {
			destroyableObject(MonsterType.flowerObject, 3, 3,
					TowerType.IceTower, 3, 0.75f);
			destroyableObject(MonsterType.flowerObject, 6, 3,
					TowerType.IceTower, 3, 0.75f);
		} else if (difficulty == DifficultyLevel.hard){
			destroyableObject(MonsterType.chestObject, 3, 3,
					TowerType.IceTower, 1, 0.5f);
			destroyableObject(MonsterType.chestObject, 6, 3,
					TowerType.IceTower, 1, 0.5f);
		} else if (difficulty == DifficultyLevel.insane){
			destroyableObject(MonsterType.swordObject, 3, 3,
					TowerType.IceTower, 1, 0.25f);
			destroyableObject(MonsterType.swordObject, 6, 3,
					TowerType.IceTower, 1, 0.25f);
		}
	}

	private void buildLevel14(DifficultyLevel difficulty, boolean reset) {
		if (!reset) {
			addPosition(1, 6, 1);
			addPosition(1, 1, 1);
			addPosition(2, 1, 1);
			addPosition(2, 4, 1);
			addPosition(6, 4, 1);
			addPosition(6, 1, 1);
			addPosition(11, 1, 1);
			addPosition(11, 6, 1);

			addPosition(12, 1, 2);
			addPosition(11, 1, 2);
			addPosition(11, 6, 2);

			// Path 3 is one point, so it runs straight along row 6 from (12,6) to the exit at
			// (3,6), giving that point direction 3.
			addPosition(12, 6, 3);
			addPositionExit(3, 6);
		}
		
		if (difficulty == DifficultyLevel.easy) {
			prebuildTower(3, 3, TowerType.IceTower, 1, 1f);
		}
		if (difficulty == DifficultyLevel.easy) {
			destroyableObject(MonsterType.flowerObject, 2, 6);
			destroyableObject(MonsterType.flowerObject, 12, 3);
			destroyableObject(MonsterType.flowerObject, 12, 4);
		} else if (difficulty == DifficultyLevel.hard){
			destroyableObject(MonsterType.chestObject, 2, 6);
			destroyableObject(MonsterType.chestObject, 12, 3);
			destroyableObject(MonsterType.chestObject, 12, 4);
		} else if (difficulty == DifficultyLevel.insane){
			destroyableObject(MonsterType.swordObject, 2, 6);
			destroyableObject(MonsterType.swordObject, 12, 3);
			destroyableObject(MonsterType.swordObject, 12, 4);
		}
	}
	
	/**
	 * Three routes that merge at (9,3) and share the rest of the way; no obstacles or towers are
	 * placed, so removableObstacles stays 0 and a reset only redoes the markers and animation.
	 */
	private void buildLevel99(DifficultyLevel difficulty, boolean reset) {
		if (!reset) {
			addPosition(5, 6, 1);
			addPosition(9, 6, 1);
			addPosition(9, 3, 1);
			addPosition(6, 3, 1);
			addPosition(6, 4, 1);
			addPosition(2, 4, 1);

			addPosition(9, 1, 2);
			addPosition(9, 3, 2);
			addPosition(6, 3, 2);
			addPosition(6, 4, 2);
			addPosition(2, 4, 2);

			addPosition(12, 1, 3);
			addPosition(12, 2, 3);
			addPosition(9, 2, 3);
			addPosition(9, 3, 3);
			addPosition(6, 3, 3);
			addPosition(6, 4, 3);
			addPosition(2, 4, 3);
			addPositionExit(2, 5);
		}
	}
}
