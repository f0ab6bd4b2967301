/*
 * Builds each game level's spawn schedule and per-wave health table, and keeps a reusable pool of
 * monster instances sized to fit that schedule. createMonsterWave clears the health table and runs
 * the builder for the level number. The builder records health with setMonsterHealth, may scale it
 * by difficulty, and queues spawns through addMonster. createMonsterWave then re-initializes every
 * pooled monster for the level and sets the wave number to 1. addMonster forwards each spawn to
 * the shared MonsterWave and grows the pool whenever one wave needs more instances of a type than
 * any earlier wave did. During play, getNewMonster hands out an idle pooled instance and
 * updateMonstersHealth copies a wave's health values onto the pool, while destroyable objects are
 * built new each time and marked in map layer 1 instead of being pooled.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.tiles.StaticTiledMapTile;

import java.util.ArrayList;

public class MonsterGenerator {
	
	/**
	 * Shared spawn queue. The constructor registers this generator with it, and addMonster,
	 * createDestroyableObject and resetMonsterWave all work through it, so this generator and the
	 * wave object must stay paired for their whole lifetime.
	 */
	private MonsterWave monsterWave;
	/**
	 * Supplies the asset manager and TILESIZE, and is passed into every monster and destroyable
	 * object built here.
	 */
	private MainGameScreen game;
	/**
	 * Map holder used only by createDestroyableObject and removeDestroyableObject. It stays null
	 * until setLevel is called, and createMonsterWave does not assign it even though it receives a
	 * Level. So setLevel must run before any destroyable object is placed or removed.
	 */
	private Level level;
	/**
	 * Image fetched once in the constructor. createDestroyableObject cuts a one-tile region from
	 * its top-left corner for every map cell it places, so the image must be at least one tile
	 * wide and tall.
	 */
	private Texture textureTransparent;
	
	/**
	 * Wave number of the previous addMonster call. It starts at 0, which no builder uses as a wave
	 * number, so the first call always clears the per-type counters below. It is never cleared
	 * between levels, so the counters restart only when the wave number changes from one call to
	 * the next.
	 */
	private int currentWave;
	/**
	 * Per-type count of spawns queued so far in the wave named by currentWave, one field per
	 * monster type. addMonster zeroes all of them when the wave changes and increments only the
	 * field for the type it queues. They are read only to decide when the pool must grow.
	 */
	private int currentVikings;
	private int currentWolfs;
	private int currentFlyingGhosts;
	private int currentRedPacs;
	private int currentSnakes;
	private int currentGreenFaces;
	private int currentSkeletons;
	private int currentTrolls;
	private int currentOrcs;
	private int currentKrakens;
	private int currentBlueMonsters;
	private int currentPumpkins;
	private int currentBats;
	private int currentGhosts;
	private int currentGrimReapers;
	private int currentSkulls;
	
	/**
	 * Largest per-wave count of each type seen over the generator's whole life. Each raise is by
	 * exactly one and adds exactly one instance, so each field equals the number of pooled
	 * instances of its type. They are never lowered, not even by createMonsterWave, so a later
	 * level adds instances only when one of its waves needs more of a type than any earlier wave
	 * did. Example: after level 1 the skull maximum is 11; level 9's sixth wave raises it to 23.
	 */
	private int maxVikings;
	private int maxWolfs;
	private int maxFlyingGhosts;
	private int maxRedPacs;
	private int maxSnakes;
	private int maxGreenFaces;
	private int maxSkeletons;
	private int maxTrolls;
	private int maxOrcs;
	private int maxKrakens;
	private int maxBlueMonsters;
	private int maxPumpkins;
	private int maxBats;
	private int maxGhosts;
	private int maxGrimReapers;
	private int maxSkulls;
	
	/**
	 * Every instance created by addMonster, kept across waves and levels and never shrunk.
	 * getNewMonster hands the same objects out again for later spawns. updateMonstersHealth and
	 * initializeMonsterLevel walk the whole list, no matter which entries are currently on screen.
	 */
	private ArrayList<Monster> monsterPool;
	
	/**
	 * One entry per wave number. A health field of 0 means "not set for this wave", and the
	 * current health is then kept. createMonsterWave clears it before each level sets its own.
	 */
	private ArrayList<MonsterHealthLevel> monsterHealthLevel;
	
    /**
     * Links this generator and the given MonsterWave to each other and fetches the transparent
     * texture. AssetManager.get throws when an asset has not finished loading, so that texture
     * must be loaded before construction. All counters start at 0 and both lists start empty, so
     * no monster instance exists until the first createMonsterWave call.
     */
    public MonsterGenerator(MainGameScreen game, MonsterWave monsterWave) {
		super();
		
		this.monsterWave = monsterWave;
		this.game = game;
		// Done before anything else touches monsterWave, so the wave object already holds this
		// generator when any later call reaches it.
		this.monsterWave.setMonsterGenerator(this);
		// The asset path is the lookup key, and the generic return type of AssetManager.get gives
		// a Texture without an explicit cast.
		this.textureTransparent = game.getAssetManager().get("textures/transparent-tile.png");
		
		// Zero matches no wave number used by the builders, so the first addMonster call resets
		// the per-wave counters. The current* fields are not set here and rely on Java's default
		// of 0.
		currentWave = 0;
		maxVikings = 0;
		maxWolfs = 0;
		maxFlyingGhosts = 0;
		maxRedPacs = 0;
		maxSnakes = 0;
		maxGreenFaces = 0;
		maxSkeletons = 0;
		maxTrolls = 0;
		maxOrcs = 0;
		maxKrakens = 0;
		maxBlueMonsters = 0;
		maxPumpkins = 0;
		maxBats = 0;
		maxGhosts = 0;
		maxGrimReapers = 0;
		maxSkulls = 0;
		// The pool fills during the first createMonsterWave and only grows after that. The health
		// table is cleared and refilled on every createMonsterWave call.
		monsterPool = new ArrayList<Monster>();
		monsterHealthLevel = new ArrayList<MonsterHealthLevel>();
	}

	/**
	 * Stores the level whose layer 1 receives and loses the cells of destroyable objects. Nothing
	 * else in this class reads it.
	 */
	public void setLevel(Level level)
    {
		this.level = level;
    }
     
	/**
	 * Builds a new destroyable object instead of taking one from the pool, so every call
	 * allocates. Flower, chest and sword differ in class, one numeric constructor argument and
	 * starting health of 100, 200 or 300. None of these health values is scaled by difficulty or
	 * touched by updateMonstersHealth, because the object never enters the pool.
	 */
	public Monster getNewDestroyableObject(MainGameScreen.MonsterType type, int x, int y) {
		
		Monster obj = null;

		// create destroyable object of the given type
		if (type == MainGameScreen.MonsterType.flowerObject) {
			obj = new DestroyableFlower(game.getAssetManager(), 0.8f, 0.3f, 20, game);
			obj.setHealth(100);
		} else if (type == MainGameScreen.MonsterType.chestObject) {
			obj = new DestroyableChest(game.getAssetManager(), 0.8f, 0.3f, 30, game);
			obj.setHealth(200);
		} else if (type == MainGameScreen.MonsterType.swordObject) {
			obj = new DestroyableSword(game.getAssetManager(), 0.8f, 0.3f, 40, game);
			obj.setHealth(300);
		}

		// Centers the object on a tile-sized square that starts at (x, y): half a tile is added
		// and half the object's size subtracted. Example: with a 32-pixel tile, x = 64 and an
		// object 20 wide, the left edge lands at 16 + 64 - 10 = 70. The same rule applies
		// vertically with the height.
		obj.setPosition(game.TILESIZE/2+x - obj.getWidth()/2, game.TILESIZE/2+y - obj.getHeight()/2);
		obj.setVisible(true);
		// reset runs last, after position, visibility and health are in place, the same order
		// getNewMonster uses for pooled instances.
		obj.reset();
		
		return obj;
	}
	
     
	/**
	 * Scans the pool from the front and takes the first instance of the requested type that is
	 * hidden and not dying, being born or in its victory state. The chosen instance is made
	 * visible and reset before it is returned. Earlier pool entries are always tried first, so the
	 * instances created first for a type are reused most. If no instance of the type qualifies, or
	 * none was ever pooled, the result is null.
	 */
	public Monster getNewMonster(MainGameScreen.MonsterType type) {
		
		Monster monster = null;

		// select first monster of the given type which is not visible anymore
		for (int i=0; i<monsterPool.size(); i++) {
			
			// Being hidden is not enough on its own: an instance that is dying, being born or has
			// a victory is also skipped. Only an instance idle in all four respects is reused.
			if ((monsterPool.get(i).getType() == type) &&
				(!monsterPool.get(i).isVisible()) && 
				(!monsterPool.get(i).isDying()) && 
				(!monsterPool.get(i).isGettingBorn()) &&
				(!monsterPool.get(i).hasVictory())) {
				
				monsterPool.get(i).setVisible(true);
				// Visibility is set before reset, matching getNewDestroyableObject.
				monsterPool.get(i).reset();
				monster = monsterPool.get(i);
				break;
			}
		}
		// Null when every pooled instance of the type is busy. This happens, for example, when
		// more of one type are on the field at once than the busiest wave queued.
		return monster;
	}
	
	/**
	 * Re-initializes every pooled monster for the given level. This includes instances created for
	 * earlier levels that the new schedule may never spawn. Entries that report themselves as
	 * destroyable objects are skipped. createMonsterWave calls it after the level builder, so
	 * instances the builder just added are covered too.
	 */
	private void initializeMonsterLevel(Level level) {
		
		// go through all monsters and re-initialize them with the level information
		for (int i = 0; i < monsterPool.size(); i++) {
			if (!monsterPool.get(i).isDestroyableObject())
				monsterPool.get(i).resetWithNewLevel(level);
		}
	}
	
	/**
	 * Delegates to the wave object only. The pool, the max counters and the health table of this
	 * generator stay as they are.
	 */
	public void resetMonsterWave() {
		
		monsterWave.reset();
	}
	
	/**
	 * Clears the layer-1 cell that createDestroyableObject filled by turning the object's position
	 * back into tile indexes. The object was centered in its square, so as long as it is no larger
	 * than a tile its x and y fall in the same tile as the placement coordinates. Example: with
	 * 32-pixel tiles, a left edge of 70 gives 70 / 32 = 2, the same column as x = 64. Layer 1 must
	 * be a tile layer, or the cast fails.
	 */
	public void removeDestroyableObject(Monster monster) {
		
		// The cast turns the float position into an int before the integer division, so the
		// fraction is dropped first and the tile index is then rounded down.
		int tileX = (int)monster.x / game.TILESIZE;
		int tileY = (int)monster.y / game.TILESIZE;
		
		((TiledMapTileLayer) level.getMap().getLayers().get(1)).setCell(tileX, tileY, null);
	}
	
	/**
	 * Places a destroyable object at pixel position (x, y) and marks its tile in map layer 1. The
	 * object goes straight into the wave's visible list instead of through the spawn schedule or
	 * the pool. Tile indexes come from integer division, so any pixel inside a tile maps to that
	 * tile; with 32-pixel tiles, x = 70 gives column 2. setLevel must have been called first, and
	 * layer 1 must be a tile layer.
	 */
	public Monster createDestroyableObject(MainGameScreen.MonsterType type, int x, int y) {
		
		int tileX = x / game.TILESIZE;
		int tileY = y / game.TILESIZE;

		Monster destroyableObject = getNewDestroyableObject(type, x, y);
		monsterWave.getVisibleMonsters().add(destroyableObject);
		destroyableObject.setVisible(true);
		// A new region, tile and cell are built for each object, so no two placed cells share a
		// tile or its properties.
		TextureRegion tr = new TextureRegion(textureTransparent, game.TILESIZE, game.TILESIZE);
		TiledMapTileLayer.Cell cell = new TiledMapTileLayer.Cell();
		cell.setTile(new StaticTiledMapTile(tr));
		((TiledMapTileLayer) level.getMap().getLayers().get(1)).setCell(tileX, tileY, cell);
		// The property is added after setCell, which still reaches the map because the layer holds
		// this same cell and tile object. The value is stored as the string form of the integer 0.
		cell.getTile().getProperties().put("TowerPos", Integer.toString(0));
		
		return destroyableObject;
	}

	/**
	 * Rebuilds the health table and spawn schedule for one level. The health table is cleared
	 * first so that no value from the previous level survives. The pool and its max counters are
	 * kept, so instances from earlier levels stay available and are re-initialized along with new
	 * ones. The Level argument is used only here and is not stored in the level field.
	 */
	public void createMonsterWave(Level level, TowerDef.DifficultyLevel difficulty) {
		
		monsterHealthLevel.clear();
		// Level numbers are compared one at a time. Numbers 0 to 14 and 99 have builders; any
		// other number queues no spawns and leaves the health table empty, though
		// re-initialization and the wave number still run.
		if (level.getLevelNr() == 0) {
			createMonstersLevel0(difficulty);
		} else if (level.getLevelNr() == 1) { 
			createMonstersLevel1(difficulty);
		} else if (level.getLevelNr() == 2) { 
			createMonstersLevel2(difficulty);
		} else if (level.getLevelNr() == 3) { 
			createMonstersLevel3(difficulty);
		} else if (level.getLevelNr() == 4) { 
			createMonstersLevel4(difficulty);
		} else if (level.getLevelNr() == 5) { 
			createMonstersLevel5(difficulty);
		} else if (level.getLevelNr() == 6) { 
			createMonstersLevel6(difficulty);
		} else if (level.getLevelNr() == 7) { 
			createMonstersLevel7(difficulty);
		} else if (level.getLevelNr() == 8) { 
			createMonstersLevel8(difficulty);
		} else if (level.getLevelNr() == 9) { 
			createMonstersLevel9(difficulty);
		} else if (level.getLevelNr() == 10) { 
			createMonstersLevel10(difficulty);
		} else if (level.getLevelNr() == 11) { 
			createMonstersLevel11(difficulty);
		} else if (level.getLevelNr() == 12) { 
			createMonstersLevel12(difficulty);
		} else if (level.getLevelNr() == 13) { 
			createMonstersLevel13(difficulty);
		} else if (level.getLevelNr() == 14) { 
			createMonstersLevel14(difficulty);
		} else if (level.getLevelNr() == 99) { 
			createMonstersLevel99(difficulty);
		}
		
		// initialize the level for all pooled monsters
		initializeMonsterLevel(level);
        
        // Every builder numbers its waves from 1, matching the value set here. It is set only
        // after all spawns are queued and every pooled monster is re-initialized.
        monsterWave.setWaveNumber(1);
	}
	
	/**
	 * Copies the health values recorded for one wave onto every pooled monster. The parameter is
	 * compared with the wave number stored in each table entry, which is the first argument the
	 * builders pass to setMonsterHealth. If no entry exists, nothing changes. Example: for level 1
	 * on insane, wave 3 gives every pooled skull 30, every snake 48 and every redPac 54, while
	 * pumpkins and greenFaces are left as they were.
	 */
	public void updateMonstersHealth(int level) {
		
		MonsterHealthLevel mhl = null;
		
		// A linear search by wave number. setMonsterHealth never makes two entries for the same
		// wave, so the first match is the only one.
		for (int i=0; i<monsterHealthLevel.size(); i++) {
			
			if (monsterHealthLevel.get(i).level == level) {
				mhl = monsterHealthLevel.get(i);
				break;
			}
		}
		
		if (mhl != null) {
			
			// Every pooled instance of a matching type is changed, whether or not it is currently
			// visible.
			for (int i=0; i<monsterPool.size(); i++) {
				
				Monster monster = monsterPool.get(i);
				
				// The else-if chain matches each monster to its type once. A monster whose type
				// has no branch, or whose recorded value for this wave is 0, keeps its current
				// health.
				if ((monster.getType() == MainGameScreen.MonsterType.bat) && (mhl.batHealth != 0.0f)) {

					monster.setHealth(mhl.batHealth);
				}
				else if ((monster.getType() == MainGameScreen.MonsterType.blueMonster) && (mhl.blueMonsterHealth != 0.0f)) {

					monster.setHealth(mhl.blueMonsterHealth);
				}
				else if ((monster.getType() == MainGameScreen.MonsterType.flyingGhost) && (mhl.flyingGhostHealth != 0.0f)) {

					monster.setHealth(mhl.flyingGhostHealth);
				}
				else if ((monster.getType() == MainGameScreen.MonsterType.ghost) && (mhl.ghostHealth != 0.0f)) {

					monster.setHealth(mhl.ghostHealth);
				}
                else if ((monster.getType() == MainGameScreen.MonsterType.greenFace) && (mhl.greenFaceHealth != 0.0f)) {

                	monster.setHealth(mhl.greenFaceHealth);
				}
				else if ((monster.getType() == MainGameScreen.MonsterType.grimReaper) && (mhl.grimReaperHealth != 0.0f)) {

					monster.setHealth(mhl.grimReaperHealth);
				}
                else if ((monster.getType() == MainGameScreen.MonsterType.kraken) && (mhl.krakenHealth != 0.0f)) {

                	monster.setHealth(mhl.krakenHealth);
                }
                else if ((monster.getType() == MainGameScreen.MonsterType.orc) && (mhl.orcHealth != 0.0f)) {

                	monster.setHealth(mhl.orcHealth);
                }
                else if ((monster.getType() == MainGameScreen.MonsterType.pumpkin) && (mhl.pumpkinHealth != 0.0f)) {

                	monster.setHealth(mhl.pumpkinHealth);
                }
                else if ((monster.getType() == MainGameScreen.MonsterType.redPac) && (mhl.redPacHealth != 0.0f)) {

                	monster.setHealth(mhl.redPacHealth);
                }
                else if ((monster.getType() == MainGameScreen.MonsterType.skeleton) && (mhl.skeletonHealth != 0.0f)) {

                	monster.setHealth(mhl.skeletonHealth);
                }
                else if ((monster.getType() == MainGameScreen.MonsterType.skull) && (mhl.skullHealth != 0.0f)) {

                	monster.setHealth(mhl.skullHealth);
                }
		         else if ((monster.getType() == MainGameScreen.MonsterType.snake) && (mhl.snakeHealth != 0.0f)) {

                	monster.setHealth(mhl.snakeHealth);
                }
                else if ((monster.getType() == MainGameScreen.MonsterType.troll) && (mhl.trollHealth != 0.0f)) {

                	monster.setHealth(mhl.trollHealth);
                }
                else if ((monster.getType() == MainGameScreen.MonsterType.viking) && (mhl.vikingHealth != 0.0f)) {

                	monster.setHealth(mhl.vikingHealth);
                }
                else if ((monster.getType() == MainGameScreen.MonsterType.wolf) && (mhl.wolfHealth != 0.0f)) {

                	monster.setHealth(mhl.wolfHealth);
                }
			}
		}
	}
	
	/**
	 * Scales every stored health value only when the current difficulty equals the target. Each
	 * level calls this once for hard (x2) and once for insane (x3), so at most one call takes
	 * effect. It must follow all setMonsterHealth calls, because values set later are not scaled.
	 * Zero fields stay 0, which keeps their "not set" meaning. For example, a skull at 8 becomes
	 * 24 on insane.
	 */
	private void setMonsterHealthDifficultyFactor(TowerDef.DifficultyLevel currentDifficulty, TowerDef.DifficultyLevel difficultyTarget, float factor) {
		
		// The builders pass their own difficulty together with a target, so the comparison happens
		// here rather than in each builder. A difficulty other than hard or insane matches neither
		// of the two calls the builders make and leaves the table as recorded.
		if (currentDifficulty == difficultyTarget) {
			
			// The factor is applied to every wave entry at once. Calling it twice with a matching
			// target would scale twice, so a skull at 8 would become 24 and then 72 on insane.
			for (int i=0; i<monsterHealthLevel.size(); i++) {
				
				MonsterHealthLevel mhl = monsterHealthLevel.get(i);
				
				// The compound multiply keeps each field a float; a pumpkin at 70 becomes 210 on
				// insane.
				mhl.batHealth *= factor;
				mhl.blueMonsterHealth *= factor;
				mhl.flyingGhostHealth *= factor;
				mhl.ghostHealth *= factor;
				mhl.greenFaceHealth *= factor;
				mhl.grimReaperHealth *= factor;
				mhl.krakenHealth *= factor;
				mhl.orcHealth *= factor;
				mhl.pumpkinHealth *= factor;
				mhl.redPacHealth *= factor;
				mhl.skeletonHealth *= factor;
				mhl.skullHealth *= factor;
				mhl.snakeHealth *= factor;
				mhl.trollHealth *= factor;
				mhl.vikingHealth *= factor;
				mhl.wolfHealth *= factor;
			}
		}
	}
	
	/**
	 * Records one health value for one monster type in one wave. The entry for the wave is found
	 * by linear search and created on first use, so the table holds at most one entry per wave. A
	 * later call for the same wave and type overwrites the earlier value. A type with no branch
	 * below is ignored, although a new entry for its wave is still added.
	 */
	private void setMonsterHealth(int level, MainGameScreen.MonsterType type, float health) {
		
		MonsterHealthLevel mhl = null;
		
		for (int i=0; i<monsterHealthLevel.size(); i++) {
			
			if (monsterHealthLevel.get(i).level == level) {
				mhl = monsterHealthLevel.get(i);
				break;
			}
		}
		
		// New entries are appended in order of first use. That order does not matter, because
		// every lookup searches by wave number.
		if (mhl == null) {

			mhl = new MonsterHealthLevel();
			monsterHealthLevel.add(mhl);
			mhl.level = level;
		}
		
		if (type == MainGameScreen.MonsterType.bat) {
			mhl.batHealth = health;
		}
		else if (type == MainGameScreen.MonsterType.blueMonster) {
			mhl.blueMonsterHealth = health;
		}
		else if (type == MainGameScreen.MonsterType.flyingGhost) {
			mhl.flyingGhostHealth = health;
		}
		else if (type == MainGameScreen.MonsterType.ghost) {
			mhl.ghostHealth = health;
		}
        else if (type == MainGameScreen.MonsterType.greenFace) {
        	mhl.greenFaceHealth = health;
		}
		else if (type == MainGameScreen.MonsterType.grimReaper) {
			mhl.grimReaperHealth = health;
		}
        else if (type == MainGameScreen.MonsterType.kraken) {
        	mhl.krakenHealth = health;
        }
        else if (type == MainGameScreen.MonsterType.orc ) {
        	mhl.orcHealth = health;
        }
        else if (type == MainGameScreen.MonsterType.pumpkin) {
        	mhl.pumpkinHealth = health;
        }
        else if (type == MainGameScreen.MonsterType.redPac) {
        	mhl.redPacHealth = health;
        }
        else if (type == MainGameScreen.MonsterType.skeleton) {
        	mhl.skeletonHealth = health;
        }
        else if (type == MainGameScreen.MonsterType.skull) {
        	mhl.skullHealth = health;
        }
        else if (type == MainGameScreen.MonsterType.snake) {
        	mhl.snakeHealth = health;
        }
        else if (type == MainGameScreen.MonsterType.troll) {
        	mhl.trollHealth = health;
        }
        else if (type == MainGameScreen.MonsterType.viking) {
        	mhl.vikingHealth = health;
        }
        else if (type == MainGameScreen.MonsterType.wolf) {
        	mhl.wolfHealth = health;
        }
	}

	/**
	 * Shorthand that queues the spawn on path 1. The builders for levels 0 to 5, 8, 9 and 11 use
	 * only this form; the others give the path explicitly.
	 */
	private void addMonster(int wave, MainGameScreen.MonsterType type, float time) {

		addMonster(wave, type, time, 1);
	}

	/**
	 * Queues one spawn on the wave object and grows the pool when needed. The type's counter for
	 * the current wave goes up by one. If it now exceeds the type's recorded maximum, one new
	 * instance is built, pooled and the maximum raised. Since each wave counts from zero, the pool
	 * holds as many instances of a type as its busiest single wave needs, not the total over all
	 * waves. Example: on a new generator, level 1 queues 11, 8, 7 and 3 skulls in waves 1 to 4 and
	 * builds 11 skull instances.
	 */
	private void addMonster(int wave, MainGameScreen.MonsterType type, float time, int path) {
		
		Monster monster = null;
		
		// reset amount counters when a new wave starts
		if (currentWave != wave) {
			// All calls for one wave must come one after another. If a builder went back to an
			// earlier wave after queuing another, that wave's counts would restart and the pool
			// could end up smaller than the wave needs. Every builder here keeps each wave's calls
			// together.
			currentWave = wave;
			currentVikings = 0;
			currentWolfs = 0;
			currentFlyingGhosts = 0;
			currentRedPacs = 0;
			currentSnakes = 0;
			currentGreenFaces = 0;
			currentSkeletons = 0;
			currentTrolls = 0;
			currentOrcs = 0;
			currentKrakens = 0;
			currentBlueMonsters = 0;
			currentPumpkins = 0;
			currentBats = 0;
			currentGhosts = 0;
			currentGrimReapers = 0;
			currentSkulls = 0;
		}
		
		// increment amount counter for current wave
		if (type == MainGameScreen.MonsterType.grimReaper) {
			// Each call matches at most one branch, so the order of the chain does not change the
			// result. A type with no branch, such as a destroyable object type, is only forwarded
			// and never pooled. Every branch follows the same steps: increment, compare with the
			// maximum, and build one instance only on a new maximum.
			currentGrimReapers++;
			
			// add new monster to pool if max is incremented
			if (currentGrimReapers > maxGrimReapers) {
				
				// Raising the maximum by one keeps it equal to the number of pooled grim reapers.
				// Level 13's eighth wave queues three, so after it the maximum is at least 3.
				maxGrimReapers = currentGrimReapers;
				monster = new MonsterGrimReaper(1.5f, 0.8f, 0.4f, 75, game);
				monsterPool.add(monster);
			}
		}
		else if (type == MainGameScreen.MonsterType.skull) {
			currentSkulls++;
			
			// add new monster to pool if max is incremented
			if (currentSkulls > maxSkulls) {
				
				// Skulls need the largest pool. The sixth waves of levels 9 and 11 each queue 23,
				// so after either level the skull maximum is at least 23.
				maxSkulls = currentSkulls;
				monster = new MonsterSkull(0.8f, 1.0f, 0.15f, 5, game);
				monsterPool.add(monster);
			}
		}
		else if (type == MainGameScreen.MonsterType.ghost) {
			currentGhosts++;
			
			// add new monster to pool if max is incremented
			if (currentGhosts > maxGhosts) {
				
				// Levels 9 and 11 queue nine ghosts in their first waves, the most of any wave, so
				// the ghost pool reaches 9 after either level.
				maxGhosts = currentGhosts;
				monster = new MonsterGhost(0.8f, 1.3f, 0.15f, 7, game);
				monsterPool.add(monster);
			}
		}
		else if (type == MainGameScreen.MonsterType.orc) {
			currentOrcs++;
			
			// add new monster to pool if max is incremented
			if (currentOrcs > maxOrcs) {
				
				// Path does not split the count. Level 14's second wave queues six orcs across
				// paths 1 and 3, and all six count toward one maximum.
				maxOrcs = currentOrcs;
				monster = new MonsterOrc(1.2f, 1.1f, 0.2f, 11, game);
				monsterPool.add(monster);
			}
		}
		else if (type == MainGameScreen.MonsterType.flyingGhost) {
			currentFlyingGhosts++;
			
			// add new monster to pool if max is incremented
			if (currentFlyingGhosts > maxFlyingGhosts) {
				
				// Flying ghosts appear only in level 4, at most two in one wave (its fourth), so
				// the pool holds at most 2.
				maxFlyingGhosts = currentFlyingGhosts;
				monster = new MonsterFlyingGhost(1.0f, 1.5f, 0.15f, 8, game);
				monsterPool.add(monster);
			}
		}
		else if (type == MainGameScreen.MonsterType.pumpkin) {
			currentPumpkins++;
			
			// add new monster to pool if max is incremented
			if (currentPumpkins > maxPumpkins) {
				
				// Level 14's third wave queues nine pumpkins over three paths, so after it the
				// pumpkin maximum is at least 9.
				maxPumpkins = currentPumpkins;
				monster = new MonsterPumpkin(1.0f, 1.5f, 0.3f, 15, game);
				monsterPool.add(monster);
			}
		}
		else if (type == MainGameScreen.MonsterType.snake) {
			currentSnakes++;
			
			// add new monster to pool if max is incremented
			if (currentSnakes > maxSnakes) {
				
				// The fifth waves of levels 6 and 10 queue six snakes split across paths 1 and 2,
				// which raises the snake maximum to 6.
				maxSnakes = currentSnakes;
				monster = new MonsterSnake(0.8f, 1.9f, 0.15f, 7, game);
				monsterPool.add(monster);
			}
		}
		else if (type == MainGameScreen.MonsterType.wolf) {
			currentWolfs++;
			
			// add new monster to pool if max is incremented
			if (currentWolfs > maxWolfs) {
				
				// Level 3's fourth wave queues four wolves, more than any other wave, so the wolf
				// pool reaches 4 after it.
				maxWolfs = currentWolfs;
				monster = new MonsterWolf(0.8f, 1.5f, 0.15f, 8, game);
				monsterPool.add(monster);
			}
		}
		else if (type == MainGameScreen.MonsterType.bat) {
			currentBats++;
			
			// add new monster to pool if max is incremented
			if (currentBats > maxBats) {
				
				// Level 7's fifth wave queues four bats on path 2, the most bats in any single
				// wave.
				maxBats = currentBats;
				monster = new MonsterBat(0.8f, 1.5f, 0.15f, 9, game);
				monsterPool.add(monster);
			}
		}
		else if (type == MainGameScreen.MonsterType.kraken) {
			currentKrakens++;
			
			// add new monster to pool if max is incremented
			if (currentKrakens > maxKrakens) {
				
				// Level 11's seventh wave queues five krakens, more than the three in levels 5, 8
				// and 9, so its pool reaches 5.
				maxKrakens = currentKrakens;
				monster = new MonsterKraken(1.6f, 1.0f, 0.15f, 50, game);
				monsterPool.add(monster);
			}
		}
		else if (type == MainGameScreen.MonsterType.blueMonster) {
			currentBlueMonsters++;
			
			// add new monster to pool if max is incremented
			if (currentBlueMonsters > maxBlueMonsters) {
				
				// Level 14's fourth wave queues three blue monsters at the same moment, one per
				// path, so after it the pool holds 3.
				maxBlueMonsters = currentBlueMonsters;
				monster = new MonsterBlueMonster(1.2f, 1.0f, 0.15f, 17, game);
				monsterPool.add(monster);
			}
		}
		else if (type == MainGameScreen.MonsterType.skeleton) {
			currentSkeletons++;
			
			// add new monster to pool if max is incremented
			if (currentSkeletons > maxSkeletons) {
				
				// Level 13's sixth wave queues 13 skeletons within three seconds, the most for
				// this type.
				maxSkeletons = currentSkeletons;
				monster = new MonsterSkeleton(0.8f, 1.5f, 0.15f, 8, game);
				monsterPool.add(monster);
			}
		}
		else if (type == MainGameScreen.MonsterType.troll) {
			currentTrolls++;
			
			// add new monster to pool if max is incremented
			if (currentTrolls > maxTrolls) {
				
				// Level 14's fourth wave queues six trolls, three at time 0 and three at time 3,
				// so six instances are needed.
				maxTrolls = currentTrolls;
				monster = new MonsterTroll(1.2f, 1.7f, 0.15f, 9, game);
				monsterPool.add(monster);
			}
		}
		else if (type == MainGameScreen.MonsterType.greenFace) {
			currentGreenFaces++;
			
			// add new monster to pool if max is incremented
			if (currentGreenFaces > maxGreenFaces) {
				
				// Level 14's first wave and level 13's third wave each queue six greenFaces, so
				// either raises the maximum to 6.
				maxGreenFaces = currentGreenFaces;
				monster = new MonsterGreenFace(0.6f, 2.5f, 0.15f, 5, game);
				monsterPool.add(monster);
			}
		}
		else if (type == MainGameScreen.MonsterType.redPac) {
			currentRedPacs++;
			
			// add new monster to pool if max is incremented
			if (currentRedPacs > maxRedPacs) {
				
				// Level 14's first wave queues seven redPacs, the most for this type in any wave.
				maxRedPacs = currentRedPacs;
				monster = new MonsterRedPac(1.2f, 1.3f, 0.15f, 8, game);
				monsterPool.add(monster);
			}
		}
		else if (type == MainGameScreen.MonsterType.viking) {
			currentVikings++;
			
			// add new monster to pool if max is incremented
			if (currentVikings > maxVikings) {
				
				// At most four vikings appear in a single wave (in levels 6, 10, 12, 13 and 14),
				// so the pool holds at most 4.
				maxVikings = currentVikings;
				monster = new MonsterViking(1.5f, 1.1f, 0.15f, 30, game);
				monsterPool.add(monster);
			}
		}
		
		// newly pooled monsters start with zero health
		if (monster != null)
		    monster.setHealth(0.0f);
		
		// Forwarded on every call, including those that built no new instance. The wave object
		// receives each spawn with its time and path, while this class only sizes the pool for
		// them.
		monsterWave.addMonster(wave, type, time, path);
	}
	
	/**
	 * Schedule for level 0: two waves on path 1, with health recorded only for the types each wave
	 * uses. It never calls the difficulty scaling, so the difficulty argument has no effect here.
	 * On a new generator it creates 14 instances, 7 of them skulls for wave 1.
	 */
	private void createMonstersLevel0(TowerDef.DifficultyLevel difficulty) {

		// Monster: skull, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.skull, 8);
		// Monster: snake, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.snake, 8);
		// Monster: ghost, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.ghost, 8);
		// Monster: viking, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.viking, 16);
		// Monster: redPac, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.redPac, 9);
		// Monster: orc, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.orc, 9);
		// Monster: pumpkin, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.pumpkin, 9);
		// Monster: skeleton, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.skeleton, 9);
		
		// Seven skulls, one per second from 0 to 6, make wave 1 the wave that sets this level's
		// skull count.
		addMonster(1, MainGameScreen.MonsterType.skull, 0.0f);
		addMonster(1, MainGameScreen.MonsterType.snake, 1.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 1.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 2.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 3.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 4.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 5.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 6.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 8.0f);
		addMonster(1, MainGameScreen.MonsterType.viking, 9.0f);
		addMonster(2, MainGameScreen.MonsterType.redPac, 0.0f);
		addMonster(2, MainGameScreen.MonsterType.orc, 1.0f);
		// No skull health is recorded for wave 2, so updateMonstersHealth leaves this skull's
		// health as wave 1 set it.
		addMonster(2, MainGameScreen.MonsterType.skull, 2.0f);
		addMonster(2, MainGameScreen.MonsterType.skeleton, 3.0f);
		addMonster(2, MainGameScreen.MonsterType.pumpkin, 4.0f);
	}

	/**
	 * Five waves built mostly from skulls, whose recorded health rises from 8 to 10 over waves 1
	 * to 3, ending with two pumpkins at 70. Health is recorded first and scaled afterwards, as the
	 * scaling call requires, and then the spawns are queued wave by wave. On insane the pumpkins
	 * get 210 and wave 1 skulls 24.
	 */
	private void createMonstersLevel1(TowerDef.DifficultyLevel difficulty) {
		
		// Monster: skull, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.skull, 8);
		// Monster: skull, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.skull, 9);
		// Monster: skull, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.skull, 10);
		// Monster: snake, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.snake, 16);
		// Monster: redPac, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.redPac, 18);
		// Monster: greenFace, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.greenFace, 16);
		// Monster: pumpkin, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.pumpkin, 70);
		
		// note: do this after calling setMonsterHealth()
		// increase health by factor on hard or insane difficulty
		setMonsterHealthDifficultyFactor(difficulty, TowerDef.DifficultyLevel.hard, 2);
		// Only one of the two targets can equal the difficulty, so calling hard before insane does
		// not change the result; at most one multiplication happens.
		setMonsterHealthDifficultyFactor(difficulty, TowerDef.DifficultyLevel.insane, 3);
			
		// Eleven skulls from 0 to 10 seconds; wave 1 is this level's busiest skull wave and sets
		// the skull pool at 11.
		addMonster(1, MainGameScreen.MonsterType.skull, 0.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 1.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 2.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 3.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 4.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 5.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 6.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 7.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 8.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 9.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 10.0f);
		// Wave 2 has eight skulls, fewer than wave 1, so these calls queue spawns without building
		// new instances.
		addMonster(2, MainGameScreen.MonsterType.skull, 0.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 1.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 2.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 3.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 4.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 5.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 6.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 7.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 0.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 1.0f);
		// Three snakes in wave 3 share the wave 3 snake health of 16, or 48 on insane.
		addMonster(3, MainGameScreen.MonsterType.snake, 2.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 3.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 4.0f);
		addMonster(3, MainGameScreen.MonsterType.snake, 5.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 6.0f);
		addMonster(3, MainGameScreen.MonsterType.redPac, 7.0f);
		addMonster(3, MainGameScreen.MonsterType.snake, 8.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 9.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 10.0f);
		// Wave 4 records health only for greenFaces, so skulls and the redPac keep the values wave
		// 3 gave them.
		addMonster(4, MainGameScreen.MonsterType.skull, 0.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 1.0f);
		addMonster(4, MainGameScreen.MonsterType.greenFace, 2.0f);
		addMonster(4, MainGameScreen.MonsterType.redPac, 3.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 4.0f);
		addMonster(4, MainGameScreen.MonsterType.greenFace, 5.0f);
		// Two pumpkins make up the last wave, each with the wave 5 health of 70 before scaling.
		addMonster(5, MainGameScreen.MonsterType.pumpkin, 0.0f);
		addMonster(5, MainGameScreen.MonsterType.pumpkin, 2.0f);
	}

	/**
	 * Seven waves on path 1, climbing from ghosts at 12 to trolls at 29 in wave 7. Wave 4 holds
	 * the most orcs, five, with 35 health each.
	 */
	private void createMonstersLevel2(TowerDef.DifficultyLevel difficulty) {
		
		// Monster: ghost, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.ghost, 12);
		// Monster: skull, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.skull, 8);
		// Monster: wolf, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.wolf, 14);
		// Monster: greenFace, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.greenFace, 15);
		// Monster: skull, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.skull, 9);
		// Monster: bat, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.bat, 16);
		// Monster: orc, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.orc, 35);
		// Monster: snake, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.snake, 17);
		// Monster: skull, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.skull, 10);
		// Monster: pumpkin, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.pumpkin, 70);
		// Monster: orc, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.orc, 15);
		// Monster: orc, Level: 6
		setMonsterHealth(6, MainGameScreen.MonsterType.orc, 18);
		// Monster: skeleton, Level: 6
		setMonsterHealth(6, MainGameScreen.MonsterType.skeleton, 40);
		// Monster: snake, Level: 7
		setMonsterHealth(7, MainGameScreen.MonsterType.snake, 21);
		// Monster: troll, Level: 7
		setMonsterHealth(7, MainGameScreen.MonsterType.troll, 29);
		
		// note: do this after calling setMonsterHealth()
		// increase health by factor on hard or insane difficulty
		setMonsterHealthDifficultyFactor(difficulty, TowerDef.DifficultyLevel.hard, 2);
		// Scaling covers every entry recorded above; for example, the wave 7 troll at 29 becomes
		// 58 on hard and 87 on insane.
		setMonsterHealthDifficultyFactor(difficulty, TowerDef.DifficultyLevel.insane, 3);
	
	    // path = 1
		// ghost, level 1
	    addMonster(1, MainGameScreen.MonsterType.ghost, 0.0f);
		// Ghosts every two seconds, five in total, all at the wave 1 ghost health of 12 before
		// scaling.
		addMonster(1, MainGameScreen.MonsterType.ghost, 2.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 4.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 6.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 9.0f);

		// path = 1
		// wolf, level 2
		addMonster(2, MainGameScreen.MonsterType.skull, 0.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 1.0f);
		// The two wolves and the greenFace of wave 2 use the wave 2 health of 14 and 15.
		addMonster(2, MainGameScreen.MonsterType.wolf, 2.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 3.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 4.0f);
		addMonster(2, MainGameScreen.MonsterType.wolf, 5.0f);
		addMonster(2, MainGameScreen.MonsterType.greenFace, 6.0f);
		
		// path = 1
		// bat, level 3
		addMonster(3, MainGameScreen.MonsterType.skull, 0.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 1.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 2.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 3.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 4.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 5.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 6.0f);
		// A bat and a skull share the time 7.0. Each call counts on its own, so wave 3 queues
		// eleven skulls and two bats.
		addMonster(3, MainGameScreen.MonsterType.bat, 7.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 7.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 8.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 9.0f);
		addMonster(3, MainGameScreen.MonsterType.bat, 10.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 10.0f);
		
		// path = 1
		// orc, level 4
		addMonster(4, MainGameScreen.MonsterType.skull, 0.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 1.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 2.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 3.0f);
		addMonster(4, MainGameScreen.MonsterType.snake, 3.0f);
		// Five orcs over 8 seconds make wave 4 the busiest orc wave of this level, so five orc
		// instances are pooled.
		addMonster(4, MainGameScreen.MonsterType.orc, 4.0f);
		addMonster(4, MainGameScreen.MonsterType.orc, 6.0f);
		addMonster(4, MainGameScreen.MonsterType.snake, 6.0f);
		addMonster(4, MainGameScreen.MonsterType.snake, 7.0f);
		addMonster(4, MainGameScreen.MonsterType.snake, 8.0f);
		addMonster(4, MainGameScreen.MonsterType.orc, 8.0f);
		addMonster(4, MainGameScreen.MonsterType.orc, 10.0f);
		addMonster(4, MainGameScreen.MonsterType.orc, 12.0f);
		
		// path = 1
		// pumpkin, level 5
		addMonster(5, MainGameScreen.MonsterType.orc, 0.0f);
		addMonster(5, MainGameScreen.MonsterType.orc, 2.0f);
		addMonster(5, MainGameScreen.MonsterType.orc, 4.0f);
		// Pumpkins start alongside the orcs; wave 5 records 70 for pumpkins and 15 for orcs, well
		// below the 35 orcs had in wave 4.
		addMonster(5, MainGameScreen.MonsterType.pumpkin, 4.0f);
		addMonster(5, MainGameScreen.MonsterType.orc, 6.0f);
		addMonster(5, MainGameScreen.MonsterType.orc, 8.0f);
		addMonster(5, MainGameScreen.MonsterType.pumpkin, 8.0f);
		
		// path = 1
		// skeleton, level 6
		addMonster(6, MainGameScreen.MonsterType.orc, 0.0f);
		addMonster(6, MainGameScreen.MonsterType.orc, 2.0f);
		addMonster(6, MainGameScreen.MonsterType.orc, 4.0f);
		addMonster(6, MainGameScreen.MonsterType.orc, 6.0f);
		addMonster(6, MainGameScreen.MonsterType.orc, 8.0f);
		// Skeletons appear only in wave 6, where their recorded health is 40, higher than the wave
		// 6 orcs at 18.
		addMonster(6, MainGameScreen.MonsterType.skeleton, 8.0f);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 10.0f);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 12.0f);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 14.0f);
		addMonster(6, MainGameScreen.MonsterType.snake, 14.0f);
		

		// path = 1
		// troll, level 7
		addMonster(7, MainGameScreen.MonsterType.snake, 0.0f);
		addMonster(7, MainGameScreen.MonsterType.snake, 2.0f);
		// Trolls appear only in wave 7; their wave 7 health of 29 is the last value recorded for
		// this level.
		addMonster(7, MainGameScreen.MonsterType.troll, 2.0f);
		addMonster(7, MainGameScreen.MonsterType.snake, 4.0f);
		addMonster(7, MainGameScreen.MonsterType.troll, 4.0f);
	}

	/**
	 * Five waves mixing skulls and ghosts early, with wolves, skeletons and two vikings at 35
	 * later. Health is scaled by difficulty before the spawns are queued.
	 */
	private void createMonstersLevel3(TowerDef.DifficultyLevel difficulty) {
		
		// Monster: ghost, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.ghost, 8);
		// Monster: skull, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.skull, 8);
		// Monster: ghost, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.ghost, 10);
		// Monster: skull, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.skull, 9);
		// Monster: skull, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.skull, 9);
		// Monster: greenFace, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.greenFace, 9);
		// Monster: pumpkin, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.pumpkin, 24);
		// Monster: wolf, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.wolf, 20);
		// Monster: skeleton, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.skeleton, 22);
		// Monster: skeleton, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.skeleton, 24);
		// Monster: viking, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.viking, 35);
		
		// note: do this after calling setMonsterHealth()
		// increase health by factor on hard or insane difficulty
		setMonsterHealthDifficultyFactor(difficulty, TowerDef.DifficultyLevel.hard, 2);
		// Scaling turns the wave 5 viking health of 35 into 70 on hard and 105 on insane.
		setMonsterHealthDifficultyFactor(difficulty, TowerDef.DifficultyLevel.insane, 3);
			
		// path = 1
	    // skull, level 1
		addMonster(1, MainGameScreen.MonsterType.skull, 0.0f);
		// Four skulls, then five ghosts from 4 to 12 seconds. Both types have wave 1 health of 8.
		addMonster(1, MainGameScreen.MonsterType.skull, 1.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 2.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 3.0f);
		// and ghost
		addMonster(1, MainGameScreen.MonsterType.ghost, 4.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 6.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 8.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 10.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 12.0f);
	    
	    // path = 1
	    // ghost, level 2
	    addMonster(2, MainGameScreen.MonsterType.ghost, 0.0f);
		addMonster(2, MainGameScreen.MonsterType.ghost, 2.0f);
		addMonster(2, MainGameScreen.MonsterType.ghost, 4.0f);
		addMonster(2, MainGameScreen.MonsterType.ghost, 6.0f);
		addMonster(2, MainGameScreen.MonsterType.ghost, 8.0f);
		// and skull
		addMonster(2, MainGameScreen.MonsterType.skull, 5.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 7.0f);
		
		// path = 1
		// pumpkin and green face, level 3
		// and skull
	    addMonster(3, MainGameScreen.MonsterType.pumpkin, 0.0f);
		addMonster(3, MainGameScreen.MonsterType.pumpkin, 2.0f);
		// greenFaces and pumpkins share wave 3 with ten skulls; health here is 9 for greenFaces
		// and 24 for pumpkins.
		addMonster(3, MainGameScreen.MonsterType.greenFace, 3.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 3.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 4.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 5.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 6.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 7.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 8.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 9.0f);
		addMonster(3, MainGameScreen.MonsterType.greenFace, 9.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 10.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 11.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 12.0f);
		
		// wolfs, level 4
		// and skull
		addMonster(4, MainGameScreen.MonsterType.wolf, 0.0f);
		// Wave 4 records no skull health, so its eight skulls keep the value wave 3 gave them, 9
		// before scaling.
		addMonster(4, MainGameScreen.MonsterType.wolf, 2.0f);
		addMonster(4, MainGameScreen.MonsterType.wolf, 4.0f);
		addMonster(4, MainGameScreen.MonsterType.wolf, 6.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 6.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 7.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 8.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 9.0f);
		addMonster(4, MainGameScreen.MonsterType.skeleton, 9.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 9.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 10.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 11.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 12.0f);
		
		// skeleton and viking, level 5
		addMonster(5, MainGameScreen.MonsterType.skeleton, 0.0f);
		// Three skeletons at the wave 5 health of 24, followed by the two vikings that end the
		// level.
		addMonster(5, MainGameScreen.MonsterType.skeleton, 2.0f);
		addMonster(5, MainGameScreen.MonsterType.skeleton, 4.0f);
		addMonster(5, MainGameScreen.MonsterType.viking, 4.0f);
		addMonster(5, MainGameScreen.MonsterType.viking, 5.0f);
	}
	
	/**
	 * Six waves on path 1 that bring in flying ghosts and end with two vikings at 60. Skull health
	 * stays between 8 and 11 over the waves.
	 */
	private void createMonstersLevel4(TowerDef.DifficultyLevel difficulty) {
		
		// Monster: ghost, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.ghost, 10);
		// Monster: snake, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.snake, 9);
		// Monster: skull, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.skull, 8);
		// Monster: wolf, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.wolf, 14);
		// Monster: skull, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.skull, 10);
		// Monster: flyingGhost, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.flyingGhost, 13);
		// Monster: snake, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.snake, 16);
		// Monster: redPac, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.redPac, 12);
		// Monster: skull, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.skull, 8);
		// Monster: redPac, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.redPac, 13);
		// Monster: skull, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.skull, 9);
		// Monster: flyingGhost, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.flyingGhost, 13);
		// Monster: orc, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.orc, 15);
		// Monster: redPac, Level: 6
		setMonsterHealth(6, MainGameScreen.MonsterType.redPac, 21);
		// Monster: skull, Level: 6
		setMonsterHealth(6, MainGameScreen.MonsterType.skull, 11);
		// Monster: viking, Level: 6
		setMonsterHealth(6, MainGameScreen.MonsterType.viking, 60);
		
		// note: do this after calling setMonsterHealth()
		// increase health by factor on hard or insane difficulty
		setMonsterHealthDifficultyFactor(difficulty, TowerDef.DifficultyLevel.hard, 2);
		// Scaling makes the wave 6 vikings 120 on hard and 180 on insane.
		setMonsterHealthDifficultyFactor(difficulty, TowerDef.DifficultyLevel.insane, 3);
			
		// path = 1
	    // ghost and snake, level 1
	    // 1st ghost wave
		addMonster(1, MainGameScreen.MonsterType.ghost, 0.0f);
		// Five ghosts, then two snakes at 12 and 15 seconds, all at their wave 1 health (ghost 10,
		// snake 9).
		addMonster(1, MainGameScreen.MonsterType.ghost, 2.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 4.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 6.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 9.0f);
		// 2nd snake wave
		addMonster(1, MainGameScreen.MonsterType.snake, 12.0f);
		addMonster(1, MainGameScreen.MonsterType.snake, 15.0f);
	    
	    // path = 1
	    // wolf and skull, level 2
		addMonster(2, MainGameScreen.MonsterType.skull, 0.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 1.0f);
		addMonster(2, MainGameScreen.MonsterType.wolf, 2.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 3.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 4.0f);
		addMonster(2, MainGameScreen.MonsterType.wolf, 6.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 7.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 8.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 9.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 10.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 11.0f);
		
		// path = 1
		// skull, snake and flying ghost, level 3
		addMonster(3, MainGameScreen.MonsterType.skull, 0.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 1.0f);
		// The first flying ghost of the level shares the time 1.0 with a skull and uses the wave 3
		// health of 13.
		addMonster(3, MainGameScreen.MonsterType.flyingGhost, 1.0f);
		addMonster(3, MainGameScreen.MonsterType.snake, 2.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 2.0f);
		addMonster(3, MainGameScreen.MonsterType.snake, 3.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 3.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 4.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 5.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 6.0f);
		
		// path = 1
		// redPac, level 4
		addMonster(4, MainGameScreen.MonsterType.redPac, 0.0f);
		addMonster(4, MainGameScreen.MonsterType.redPac, 2.0f);
		// Two flying ghosts in wave 4 raise the flying ghost pool to 2. Wave 4 records no flying
		// ghost health, so they keep the wave 3 value.
		addMonster(4, MainGameScreen.MonsterType.flyingGhost, 2.0f);
		addMonster(4, MainGameScreen.MonsterType.redPac, 2.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 3.0f);
		addMonster(4, MainGameScreen.MonsterType.flyingGhost, 4.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 4.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 5.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 6.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 7.0f);
		
		// path = 1
		// flying ghost and redPac, level 5
		addMonster(5, MainGameScreen.MonsterType.redPac, 0.0f);
		addMonster(5, MainGameScreen.MonsterType.redPac, 2.0f);
		addMonster(5, MainGameScreen.MonsterType.redPac, 4.0f);
		addMonster(5, MainGameScreen.MonsterType.redPac, 6.0f);
		addMonster(5, MainGameScreen.MonsterType.flyingGhost, 7.0f);
		addMonster(5, MainGameScreen.MonsterType.skull, 8.0f);
		addMonster(5, MainGameScreen.MonsterType.skull, 9.0f);
		// Orcs appear only in wave 5, at 15 health before scaling.
		addMonster(5, MainGameScreen.MonsterType.orc, 10.0f);
		addMonster(5, MainGameScreen.MonsterType.orc, 12.0f);
		
		// path = 1
		// and viking, level 6
		addMonster(6, MainGameScreen.MonsterType.redPac, 0.0f);
		addMonster(6, MainGameScreen.MonsterType.skull, 1.0f);
		addMonster(6, MainGameScreen.MonsterType.redPac, 2.0f);
		addMonster(6, MainGameScreen.MonsterType.skull, 3.0f);
		addMonster(6, MainGameScreen.MonsterType.redPac, 4.0f);
		addMonster(6, MainGameScreen.MonsterType.skull, 5.0f);
		// Two vikings at 60 share wave 6 with four redPacs at 21 and four skulls at 11.
		addMonster(6, MainGameScreen.MonsterType.viking, 5.0f);
		addMonster(6, MainGameScreen.MonsterType.redPac, 6.0f);
		addMonster(6, MainGameScreen.MonsterType.skull, 7.0f);
		addMonster(6, MainGameScreen.MonsterType.viking, 7.0f);
	}
	
	/**
	 * Six waves on path 1 ending in three krakens at 250. Bats are set very low, 1 in wave 2 and 4
	 * in wave 4, so on insane they have only 3 and 12.
	 */
	private void createMonstersLevel5(TowerDef.DifficultyLevel difficulty) {
		
		// Monster: skull, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.skull, 17);
		// Monster: skull, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.skull, 18);
		// Monster: wolf, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.wolf, 14);
		// Monster: bat, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.bat, 1);
		// Monster: skull, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.skull, 19);
		// Monster: greenFace, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.greenFace, 18);
		// Monster: redPac, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.redPac, 25);
		// Monster: bat, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.bat, 4);
		// Monster: skull, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.skull, 20);
		// Monster: wolf, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.wolf, 20);
		// Monster: orc, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.orc, 45);
		// Monster: skull, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.skull, 21);
		// Monster: orc, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.orc, 45);
		// Monster: pumpkin, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.pumpkin, 55);
		// Monster: kraken, Level: 6
		setMonsterHealth(6, MainGameScreen.MonsterType.kraken, 250);

		// note: do this after calling setMonsterHealth()
		// increase health by factor on hard or insane difficulty
		setMonsterHealthDifficultyFactor(difficulty, TowerDef.DifficultyLevel.hard, 2);
		// Scaling makes each kraken 500 on hard and 750 on insane.
		setMonsterHealthDifficultyFactor(difficulty, TowerDef.DifficultyLevel.insane, 3);
			
		// path = 1
		// skull, level 1
		addMonster(1, MainGameScreen.MonsterType.skull, 0.0f);
		// Ten skulls at one-second steps, all at the wave 1 skull health of 17.
		addMonster(1, MainGameScreen.MonsterType.skull, 1.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 2.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 3.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 4.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 5.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 6.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 7.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 8.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 9.0f);
	    
	    // path = 1
	    // skull and wolfs, level 2
	    addMonster(2, MainGameScreen.MonsterType.skull, 0.0f);
	    addMonster(2, MainGameScreen.MonsterType.wolf, 0.0f);
	    addMonster(2, MainGameScreen.MonsterType.skull, 1.0f);
	    addMonster(2, MainGameScreen.MonsterType.skull, 2.0f);
	    addMonster(2, MainGameScreen.MonsterType.skull, 3.0f);
	    addMonster(2, MainGameScreen.MonsterType.wolf, 3.0f);
	    addMonster(2, MainGameScreen.MonsterType.skull, 4.0f);
	    // The single bat of wave 2 uses the wave 2 bat health of 1.
	    addMonster(2, MainGameScreen.MonsterType.bat, 5.0f);
	    addMonster(2, MainGameScreen.MonsterType.skull, 5.0f);
	    addMonster(2, MainGameScreen.MonsterType.skull, 6.0f);
	    addMonster(2, MainGameScreen.MonsterType.skull, 7.0f);
	    addMonster(2, MainGameScreen.MonsterType.skull, 8.0f);
	    addMonster(2, MainGameScreen.MonsterType.wolf, 9.0f);
	    addMonster(2, MainGameScreen.MonsterType.skull, 9.0f);
	    addMonster(2, MainGameScreen.MonsterType.skull, 10.0f);
	    addMonster(2, MainGameScreen.MonsterType.skull, 11.0f);
	    
	    // path = 1
	    // greenFace level 3
	    addMonster(3, MainGameScreen.MonsterType.skull, 0.0f);
	    addMonster(3, MainGameScreen.MonsterType.skull, 1.0f);
	    addMonster(3, MainGameScreen.MonsterType.skull, 2.0f);
	    addMonster(3, MainGameScreen.MonsterType.greenFace, 2.0f);
	    addMonster(3, MainGameScreen.MonsterType.skull, 3.0f);
	    addMonster(3, MainGameScreen.MonsterType.skull, 4.0f);
	    addMonster(3, MainGameScreen.MonsterType.skull, 5.0f);
	    addMonster(3, MainGameScreen.MonsterType.greenFace, 5.0f);
	    // Three redPacs close wave 3 at 25 health, the highest value recorded in that wave.
	    addMonster(3, MainGameScreen.MonsterType.redPac, 6.0f);
	    addMonster(3, MainGameScreen.MonsterType.redPac, 7.0f);
	    addMonster(3, MainGameScreen.MonsterType.redPac, 8.0f);
	    
	    // path = 1
	    // wolfs and orc, level 4
	    addMonster(4, MainGameScreen.MonsterType.skull, 0.0f);
	    addMonster(4, MainGameScreen.MonsterType.wolf, 0.0f);
	    addMonster(4, MainGameScreen.MonsterType.skull, 1.0f);
	    addMonster(4, MainGameScreen.MonsterType.skull, 2.0f);
	    addMonster(4, MainGameScreen.MonsterType.skull, 3.0f);
	    addMonster(4, MainGameScreen.MonsterType.wolf, 3.0f);
	    addMonster(4, MainGameScreen.MonsterType.skull, 4.0f);
	    addMonster(4, MainGameScreen.MonsterType.bat, 5.0f);
	    // Three orcs at 45 share wave 4 with a bat at 4 and three wolves at 20.
	    addMonster(4, MainGameScreen.MonsterType.orc, 5.0f);
	    addMonster(4, MainGameScreen.MonsterType.orc, 6.0f);
	    addMonster(4, MainGameScreen.MonsterType.orc, 7.0f);
	    addMonster(4, MainGameScreen.MonsterType.wolf, 8.0f);
	    addMonster(4, MainGameScreen.MonsterType.skull, 9.0f);
	    addMonster(4, MainGameScreen.MonsterType.skull, 10.0f);
	    
	    // path = 1
	    // orc, pumpkin, level 5
	    addMonster(5, MainGameScreen.MonsterType.skull, 0.0f);
	    addMonster(5, MainGameScreen.MonsterType.skull, 1.0f);
	    addMonster(5, MainGameScreen.MonsterType.skull, 2.0f);
	    addMonster(5, MainGameScreen.MonsterType.orc, 3.0f);
	    addMonster(5, MainGameScreen.MonsterType.skull, 3.0f);
	    addMonster(5, MainGameScreen.MonsterType.orc, 4.0f);
	    addMonster(5, MainGameScreen.MonsterType.skull, 4.0f);
	    addMonster(5, MainGameScreen.MonsterType.orc, 5.0f);
	    addMonster(5, MainGameScreen.MonsterType.skull, 5.0f);
	    // Two pumpkins at 55 close wave 5.
	    addMonster(5, MainGameScreen.MonsterType.pumpkin, 6.0f);
	    addMonster(5, MainGameScreen.MonsterType.pumpkin, 7.0f);
	    
	    // path = 1
	    // 3x Kraken, level 6
	    addMonster(6, MainGameScreen.MonsterType.kraken, 0.0f);
	    // The three krakens start three seconds apart, so three kraken instances are needed at
	    // once.
	    addMonster(6, MainGameScreen.MonsterType.kraken, 3.0f);
	    addMonster(6, MainGameScreen.MonsterType.kraken, 6.0f);
	}
	
	/**
	 * Seven waves on paths 1 and 2. The difficulty scaling is never called, so these health values
	 * apply on every difficulty. Health rises from 8 for wave 1 skulls to 95 for the four vikings
	 * of wave 7.
	 */
	void createMonstersLevel6(TowerDef.DifficultyLevel difficulty) {
		
		// Monster: ghost, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.ghost, 9);
		// Monster: skull, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.skull, 8);
		// Monster: skull, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.skull, 9);
		// Monster: wolf, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.wolf, 8);
		// Monster: greenFace, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.greenFace, 9);
		// Monster: redPac, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.redPac, 17);
		// Monster: skeleton, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.skeleton, 20);
		// Monster: orc, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.orc, 17);
		// Monster: pumpkin, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.pumpkin, 25);
		// Monster: snake, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.snake, 23);
		// Monster: skeleton, Level: 6
		setMonsterHealth(6, MainGameScreen.MonsterType.skeleton, 28);
		// Monster: viking, Level: 7
		setMonsterHealth(7, MainGameScreen.MonsterType.viking, 95);

		// skull and ghost, level 1
		addMonster(1, MainGameScreen.MonsterType.skull, 0.0f, 1);
		// Wave 1 runs on path 1 only; skulls and ghosts alternate each second.
		addMonster(1, MainGameScreen.MonsterType.skull, 1.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.ghost, 2.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.skull, 3.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.ghost, 4.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.skull, 5.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.ghost, 6.0f, 1);

		// skull and wolfs, level 2
		addMonster(2, MainGameScreen.MonsterType.skull, 0.0f, 2);
		// All of wave 2 uses path 2, while wave 1 used path 1.
		addMonster(2, MainGameScreen.MonsterType.skull, 1.0f, 2);
		addMonster(2, MainGameScreen.MonsterType.skull, 2.0f, 2);
		addMonster(2, MainGameScreen.MonsterType.wolf, 6.0f, 2);
		addMonster(2, MainGameScreen.MonsterType.skull, 7.0f, 2);
		addMonster(2, MainGameScreen.MonsterType.skull, 8.0f, 2);
		addMonster(2, MainGameScreen.MonsterType.skull, 9.0f, 2);
		addMonster(2, MainGameScreen.MonsterType.wolf, 10.0f, 2);
		addMonster(2, MainGameScreen.MonsterType.wolf, 13.0f, 2);

		// greenFace and redPac, level 3
		addMonster(3, MainGameScreen.MonsterType.greenFace, 0.0f, 1);
		// Wave 3 switches paths on every spawn, but the per-type counts ignore path: four
		// greenFaces and four redPacs.
		addMonster(3, MainGameScreen.MonsterType.greenFace, 1.0f, 2);
		addMonster(3, MainGameScreen.MonsterType.greenFace, 2.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.greenFace, 3.0f, 2);
		addMonster(3, MainGameScreen.MonsterType.redPac, 5.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.redPac, 6.0f, 2);
		addMonster(3, MainGameScreen.MonsterType.redPac, 7.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.redPac, 8.0f, 2);

		// skeleton and orc, level 4
		addMonster(4, MainGameScreen.MonsterType.skeleton, 0.0f, 1);
		// Pairs at the same time on paths 1 and 2 still count toward one total per type, so wave 4
		// needs six skeleton and six orc instances.
		addMonster(4, MainGameScreen.MonsterType.skeleton, 0.0f, 2);
		addMonster(4, MainGameScreen.MonsterType.skeleton, 1.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.skeleton, 1.0f, 2);
		addMonster(4, MainGameScreen.MonsterType.skeleton, 2.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.skeleton, 2.0f, 2);
		addMonster(4, MainGameScreen.MonsterType.orc, 3.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.orc, 3.0f, 2);
		addMonster(4, MainGameScreen.MonsterType.orc, 4.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.orc, 4.0f, 2);
		addMonster(4, MainGameScreen.MonsterType.orc, 5.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.orc, 5.0f, 2);

		// snake and pumpkin, level 5
		addMonster(5, MainGameScreen.MonsterType.snake, 0.0f, 1);
		// Six snakes at 23 and four pumpkins at 25 take turns between the two paths.
		addMonster(5, MainGameScreen.MonsterType.snake, 1.0f, 2);
		addMonster(5, MainGameScreen.MonsterType.snake, 2.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.snake, 3.0f, 2);
		addMonster(5, MainGameScreen.MonsterType.snake, 4.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.snake, 5.0f, 2);
		addMonster(5, MainGameScreen.MonsterType.pumpkin, 6.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.pumpkin, 7.0f, 2);
		addMonster(5, MainGameScreen.MonsterType.pumpkin, 8.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.pumpkin, 9.0f, 2);

		// skeleton, level 6
		addMonster(6, MainGameScreen.MonsterType.skeleton, 0.0f, 1);
		// Twelve skeletons, two per second, make wave 6 this level's busiest skeleton wave, so at
		// least twelve skeleton instances are pooled. Their wave 6 health is 28.
		addMonster(6, MainGameScreen.MonsterType.skeleton, 0.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 1.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 1.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 2.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 2.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 3.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 3.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 4.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 4.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 5.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 5.0f, 2);

		// viking, level 7
		addMonster(7, MainGameScreen.MonsterType.viking, 0.0f, 1);
		// Four vikings alternate between paths 1 and 2 at two-second steps, each with 95.
		addMonster(7, MainGameScreen.MonsterType.viking, 2.0f, 2);
		addMonster(7, MainGameScreen.MonsterType.viking, 4.0f, 1);
		addMonster(7, MainGameScreen.MonsterType.viking, 6.0f, 2);
	}
	
	/**
	 * Six waves over paths 1, 2 and 3. Like level 6, it never applies a difficulty factor, so
	 * these health values are the same on every difficulty.
	 */
	void createMonstersLevel7(TowerDef.DifficultyLevel difficulty) {
		
		// Monster: ghost, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.ghost, 9);
		// Monster: skull, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.skull, 8);
		// Monster: ghost, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.ghost, 9);
		// Monster: skull, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.skull, 9);
		// Monster: wolf, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.wolf, 8);
		// Monster: skull, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.skull, 9);
		// Monster: greenFace, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.greenFace, 9);
		// Monster: redPac, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.redPac, 17);
		// Monster: skeleton, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.skeleton, 21);
		// Monster: orc, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.orc, 23);
		// Monster: bat, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.bat, 12);
		// Monster: pumpkin, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.pumpkin, 25);
		// Monster: blueMonster, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.blueMonster, 36);
		// Monster: viking, Level: 6
		setMonsterHealth(6, MainGameScreen.MonsterType.viking, 130);
		
		// skull and ghost, level 1
		addMonster(1, MainGameScreen.MonsterType.skull, 0.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.skull, 1.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.ghost, 2.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.skull, 3.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.ghost, 4.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.skull, 5.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.ghost, 6.0f, 1);
		
		// skull and wolfs, level 2
		addMonster(2, MainGameScreen.MonsterType.skull, 0.0f, 3);
		// Wave 2 runs entirely on path 3 and adds ghosts, which use the wave 2 ghost health of 9.
		addMonster(2, MainGameScreen.MonsterType.ghost, 1.0f, 3);
		addMonster(2, MainGameScreen.MonsterType.skull, 2.0f, 3);
		addMonster(2, MainGameScreen.MonsterType.wolf, 6.0f, 3);
		addMonster(2, MainGameScreen.MonsterType.ghost, 7.0f, 3);
		addMonster(2, MainGameScreen.MonsterType.skull, 8.0f, 3);
		addMonster(2, MainGameScreen.MonsterType.skull, 9.0f, 3);
		addMonster(2, MainGameScreen.MonsterType.wolf, 10.0f, 3);
		addMonster(2, MainGameScreen.MonsterType.wolf, 13.0f, 3);
		
		// greenFace and redPac, level 3
		addMonster(3, MainGameScreen.MonsterType.skull, 0.0f, 1);
		// Wave 3 pairs paths 1 and 3 at the same times; four skulls, two greenFaces and four
		// redPacs are queued.
		addMonster(3, MainGameScreen.MonsterType.skull, 0.0f, 3);
		addMonster(3, MainGameScreen.MonsterType.skull, 2.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.skull, 2.0f, 3);
		addMonster(3, MainGameScreen.MonsterType.greenFace, 3.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.greenFace, 4.0f, 3);
		addMonster(3, MainGameScreen.MonsterType.redPac, 5.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.redPac, 6.0f, 3);
		addMonster(3, MainGameScreen.MonsterType.redPac, 7.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.redPac, 8.0f, 3);
		
		// skeleton and orc, level 4
		addMonster(4, MainGameScreen.MonsterType.skeleton, 0.0f, 1);
		// Six skeletons at 21 and six orcs at 23, spread evenly over paths 1 and 3.
		addMonster(4, MainGameScreen.MonsterType.skeleton, 0.0f, 3);
		addMonster(4, MainGameScreen.MonsterType.skeleton, 2.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.skeleton, 2.0f, 3);
		addMonster(4, MainGameScreen.MonsterType.skeleton, 4.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.skeleton, 4.0f, 3);
		addMonster(4, MainGameScreen.MonsterType.orc, 6.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.orc, 6.0f, 3);
		addMonster(4, MainGameScreen.MonsterType.orc, 8.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.orc, 8.0f, 3);
		addMonster(4, MainGameScreen.MonsterType.orc, 10.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.orc, 10.0f, 3);

		// bats, pumpkins and blue monsters, level 5
		addMonster(5, MainGameScreen.MonsterType.bat, 0.0f, 2);
		// Wave 5 uses path 2 only. Its four bats, two pumpkins and two blue monsters all have wave
		// 5 health recorded above.
		addMonster(5, MainGameScreen.MonsterType.bat, 2.0f, 2);
		addMonster(5, MainGameScreen.MonsterType.bat, 4.0f, 2);
		addMonster(5, MainGameScreen.MonsterType.bat, 6.0f, 2);
		addMonster(5, MainGameScreen.MonsterType.pumpkin, 7.0f, 2);
		addMonster(5, MainGameScreen.MonsterType.pumpkin, 8.0f, 2);
		addMonster(5, MainGameScreen.MonsterType.blueMonster, 10.0f, 2);
		addMonster(5, MainGameScreen.MonsterType.blueMonster, 13.0f, 2);

		// viking, level 6
		addMonster(6, MainGameScreen.MonsterType.viking, 0.0f, 1);
		// Three vikings start together at time 0, one per path, so this wave alone needs three
		// viking instances. Each gets 130.
		addMonster(6, MainGameScreen.MonsterType.viking, 0.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.viking, 0.0f, 3);
	}
	
	/**
	 * The spawn schedule is identical to level 5, call for call. The health table is also the
	 * same, except that skulls in waves 1 to 3 are weaker: 14, 15 and 16 instead of 17, 18 and 19.
	 */
	private void createMonstersLevel8(TowerDef.DifficultyLevel difficulty) {
		
		// Monster: skull, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.skull, 14);
		// Monster: skull, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.skull , 15);
		// Monster: wolf, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.wolf, 14);
		// Monster: bat, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.bat, 1);
		// Monster: skull, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.skull, 16);
		// Monster: greenFace, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.greenFace, 18);
		// Monster: redPac, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.redPac, 25);
		// Monster: bat, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.bat, 4);
		// Monster: skull, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.skull, 20);
		// Monster: wolf, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.wolf, 20);
		// Monster: orc, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.orc, 45);
		// Monster: skull, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.skull, 21);
		// Monster: orc, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.orc, 45);
		// Monster: pumpkin, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.pumpkin, 55);
		// Monster: kraken, Level: 6
		setMonsterHealth(6, MainGameScreen.MonsterType.kraken, 250);

		// note: do this after calling setMonsterHealth()
		// increase health by factor on hard or insane difficulty
		setMonsterHealthDifficultyFactor(difficulty, TowerDef.DifficultyLevel.hard, 2);
		// Scaling makes the three krakens 500 on hard and 750 on insane, as in level 5.
		setMonsterHealthDifficultyFactor(difficulty, TowerDef.DifficultyLevel.insane, 3);
		
		// path = 1
		// skull, level 1
		addMonster(1, MainGameScreen.MonsterType.skull, 0.0f);
		// Ten skulls at 14 each before scaling, three less than the matching level 5 wave.
		addMonster(1, MainGameScreen.MonsterType.skull, 1.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 2.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 3.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 4.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 5.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 6.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 7.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 8.0f);
		addMonster(1, MainGameScreen.MonsterType.skull, 9.0f);
	    
	    // path = 1
	    // skull and wolfs, level 2
	    addMonster(2, MainGameScreen.MonsterType.skull, 0.0f);
	    addMonster(2, MainGameScreen.MonsterType.wolf, 0.0f);
	    addMonster(2, MainGameScreen.MonsterType.skull, 1.0f);
	    addMonster(2, MainGameScreen.MonsterType.skull, 2.0f);
	    addMonster(2, MainGameScreen.MonsterType.skull, 3.0f);
	    addMonster(2, MainGameScreen.MonsterType.wolf, 3.0f);
	    addMonster(2, MainGameScreen.MonsterType.skull, 4.0f);
	    addMonster(2, MainGameScreen.MonsterType.bat, 5.0f);
	    addMonster(2, MainGameScreen.MonsterType.skull, 5.0f);
	    addMonster(2, MainGameScreen.MonsterType.skull, 6.0f);
	    addMonster(2, MainGameScreen.MonsterType.skull, 7.0f);
	    addMonster(2, MainGameScreen.MonsterType.skull, 8.0f);
	    addMonster(2, MainGameScreen.MonsterType.wolf, 9.0f);
	    addMonster(2, MainGameScreen.MonsterType.skull, 9.0f);
	    addMonster(2, MainGameScreen.MonsterType.skull, 10.0f);
	    addMonster(2, MainGameScreen.MonsterType.skull, 11.0f);
	    
	    // path = 1
	    // greenFace level 3
	    addMonster(3, MainGameScreen.MonsterType.skull, 0.0f);
	    addMonster(3, MainGameScreen.MonsterType.skull, 1.0f);
	    addMonster(3, MainGameScreen.MonsterType.skull, 2.0f);
	    addMonster(3, MainGameScreen.MonsterType.greenFace, 2.0f);
	    addMonster(3, MainGameScreen.MonsterType.skull, 3.0f);
	    addMonster(3, MainGameScreen.MonsterType.skull, 4.0f);
	    addMonster(3, MainGameScreen.MonsterType.skull, 5.0f);
	    addMonster(3, MainGameScreen.MonsterType.greenFace, 5.0f);
	    // Three redPacs at 25 close wave 3.
	    addMonster(3, MainGameScreen.MonsterType.redPac, 6.0f);
	    addMonster(3, MainGameScreen.MonsterType.redPac, 7.0f);
	    addMonster(3, MainGameScreen.MonsterType.redPac, 8.0f);
	    
	    // path = 1
	    // wolfs and orc, level 4
	    addMonster(4, MainGameScreen.MonsterType.skull, 0.0f);
	    addMonster(4, MainGameScreen.MonsterType.wolf, 0.0f);
	    addMonster(4, MainGameScreen.MonsterType.skull, 1.0f);
	    addMonster(4, MainGameScreen.MonsterType.skull, 2.0f);
	    addMonster(4, MainGameScreen.MonsterType.skull, 3.0f);
	    addMonster(4, MainGameScreen.MonsterType.wolf, 3.0f);
	    addMonster(4, MainGameScreen.MonsterType.skull, 4.0f);
	    addMonster(4, MainGameScreen.MonsterType.bat, 5.0f);
	    // Three orcs at 45 before scaling, as in level 5.
	    addMonster(4, MainGameScreen.MonsterType.orc, 5.0f);
	    addMonster(4, MainGameScreen.MonsterType.orc, 6.0f);
	    addMonster(4, MainGameScreen.MonsterType.orc, 7.0f);
	    addMonster(4, MainGameScreen.MonsterType.wolf, 8.0f);
	    addMonster(4, MainGameScreen.MonsterType.skull, 9.0f);
	    addMonster(4, MainGameScreen.MonsterType.skull, 10.0f);
	    
	    // path = 1
	    // orc, pumpkin, level 5
	    addMonster(5, MainGameScreen.MonsterType.skull, 0.0f);
	    addMonster(5, MainGameScreen.MonsterType.skull, 1.0f);
	    addMonster(5, MainGameScreen.MonsterType.skull, 2.0f);
	    addMonster(5, MainGameScreen.MonsterType.orc, 3.0f);
	    addMonster(5, MainGameScreen.MonsterType.skull, 3.0f);
	    addMonster(5, MainGameScreen.MonsterType.orc, 4.0f);
	    addMonster(5, MainGameScreen.MonsterType.skull, 4.0f);
	    addMonster(5, MainGameScreen.MonsterType.orc, 5.0f);
	    addMonster(5, MainGameScreen.MonsterType.skull, 5.0f);
	    addMonster(5, MainGameScreen.MonsterType.pumpkin, 6.0f);
	    addMonster(5, MainGameScreen.MonsterType.pumpkin, 7.0f);
	    
	    // path = 1
	    // 3x Kraken, level 6
	    addMonster(6, MainGameScreen.MonsterType.kraken, 0.0f);
	    // Three krakens at three-second steps end the level.
	    addMonster(6, MainGameScreen.MonsterType.kraken, 3.0f);
	    addMonster(6, MainGameScreen.MonsterType.kraken, 6.0f);
	}
	
	/**
	 * Eight waves on path 1 ending in one grim reaper with 1000 health. Between them, the sixth
	 * wave queues the largest skull group of any level.
	 */
	void createMonstersLevel9(TowerDef.DifficultyLevel difficulty) {
		
		// Monster: ghost, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.ghost, 9);
		// Monster: redPac, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.redPac, 18);
		// Monster: skull, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.skull, 15);
		// Monster: wolf, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.wolf, 14);
		// Monster: bat, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.bat, 1);
		// Monster: skull, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.skull, 16);
		// Monster: greenFace, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.greenFace, 18);
		// Monster: redPac, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.redPac, 25);
		// Monster: bat, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.bat, 4);
		// Monster: skull, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.skull, 20);
		// Monster: wolf, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.wolf, 25);
		// Monster: orc, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.orc, 65);
		// Monster: skull, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.skull, 25);
		// Monster: orc, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.orc, 75);
		// Monster: pumpkin, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.pumpkin, 95);
		// Monster: skull, Level: 6
		setMonsterHealth(6, MainGameScreen.MonsterType.skull, 18);
		// Monster: greenFace, Level: 6
		setMonsterHealth(6, MainGameScreen.MonsterType.greenFace, 18);
		// Monster: kraken, Level: 7
		setMonsterHealth(7, MainGameScreen.MonsterType.kraken, 250);
		// Monster: grimReaper, Level: 8
		setMonsterHealth(8, MainGameScreen.MonsterType.grimReaper, 1000);

		// note: do this after calling setMonsterHealth()
		// increase health by factor on hard or insane difficulty
		setMonsterHealthDifficultyFactor(difficulty, TowerDef.DifficultyLevel.hard, 2);
		// Scaling makes the grim reaper 2000 on hard and 3000 on insane.
		setMonsterHealthDifficultyFactor(difficulty, TowerDef.DifficultyLevel.insane, 3);

		// path = 1
		// ghosts and red pacs, level 1
		addMonster(1, MainGameScreen.MonsterType.ghost, 0.0f);
		// Nine ghosts and two redPacs. This wave raises the ghost pool to 9; ghosts have 9 health
		// and redPacs 18 before scaling.
		addMonster(1, MainGameScreen.MonsterType.ghost, 1.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 2.0f);
		addMonster(1, MainGameScreen.MonsterType.redPac, 3.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 4.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 5.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 6.0f);
		addMonster(1, MainGameScreen.MonsterType.redPac, 7.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 8.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 9.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 10.0f);

		// path = 1
		// wolfs and skulls, level 2
		addMonster(2, MainGameScreen.MonsterType.skull, 0.0f);
		addMonster(2, MainGameScreen.MonsterType.wolf, 0.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 1.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 2.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 3.0f);
		addMonster(2, MainGameScreen.MonsterType.wolf, 3.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 4.0f);
		// The single bat of wave 2 has 1 health before scaling.
		addMonster(2, MainGameScreen.MonsterType.bat, 5.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 5.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 6.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 7.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 8.0f);
		addMonster(2, MainGameScreen.MonsterType.wolf, 9.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 9.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 10.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 11.0f);

		// path = 1
		// greenFace and redPac level 3
		addMonster(3, MainGameScreen.MonsterType.skull, 0.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 1.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 2.0f);
		addMonster(3, MainGameScreen.MonsterType.greenFace, 2.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 3.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 4.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 5.0f);
		addMonster(3, MainGameScreen.MonsterType.greenFace, 5.0f);
		addMonster(3, MainGameScreen.MonsterType.redPac, 6.0f);
		addMonster(3, MainGameScreen.MonsterType.redPac, 7.0f);
		addMonster(3, MainGameScreen.MonsterType.redPac, 8.0f);

		// path = 1
		// wolfs and orc, level 4
		addMonster(4, MainGameScreen.MonsterType.skull, 0.0f);
		addMonster(4, MainGameScreen.MonsterType.wolf, 0.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 1.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 2.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 3.0f);
		addMonster(4, MainGameScreen.MonsterType.wolf, 3.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 4.0f);
		addMonster(4, MainGameScreen.MonsterType.bat, 5.0f);
		// Orcs have 65 in wave 4 and 75 in wave 5 before scaling.
		addMonster(4, MainGameScreen.MonsterType.orc, 5.0f);
		addMonster(4, MainGameScreen.MonsterType.orc, 6.0f);
		addMonster(4, MainGameScreen.MonsterType.orc, 7.0f);
		addMonster(4, MainGameScreen.MonsterType.wolf, 8.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 9.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 10.0f);

		// path = 1
		// orc, pumpkin, level 5
		addMonster(5, MainGameScreen.MonsterType.skull, 0.0f);
		addMonster(5, MainGameScreen.MonsterType.skull, 1.0f);
		addMonster(5, MainGameScreen.MonsterType.skull, 2.0f);
		addMonster(5, MainGameScreen.MonsterType.orc, 3.0f);
		addMonster(5, MainGameScreen.MonsterType.skull, 3.0f);
		addMonster(5, MainGameScreen.MonsterType.orc, 4.0f);
		addMonster(5, MainGameScreen.MonsterType.skull, 4.0f);
		addMonster(5, MainGameScreen.MonsterType.orc, 5.0f);
		addMonster(5, MainGameScreen.MonsterType.skull, 5.0f);
		// Two pumpkins at 95 close wave 5.
		addMonster(5, MainGameScreen.MonsterType.pumpkin, 6.0f);
		addMonster(5, MainGameScreen.MonsterType.pumpkin, 7.0f);

		// path = 1
		// skulls and green faces, level 6
		addMonster(6, MainGameScreen.MonsterType.skull, 0.0f);
		// Skulls every half second: 19 from 0 to 9 and four more from 10.5 to 12, so wave 6 needs
		// 23 skull instances. Their wave 6 health is 18, lower than the 25 of wave 5.
		addMonster(6, MainGameScreen.MonsterType.skull, 0.5f);
		addMonster(6, MainGameScreen.MonsterType.skull, 1.0f);
		addMonster(6, MainGameScreen.MonsterType.skull, 1.5f);
		addMonster(6, MainGameScreen.MonsterType.skull, 2.0f);
		addMonster(6, MainGameScreen.MonsterType.skull, 2.5f);
		addMonster(6, MainGameScreen.MonsterType.skull, 3.0f);
		// Four greenFaces join the skulls of wave 6, at 18 each.
		addMonster(6, MainGameScreen.MonsterType.greenFace, 3.0f);
		addMonster(6, MainGameScreen.MonsterType.skull, 3.5f);
		addMonster(6, MainGameScreen.MonsterType.skull, 4.0f);
		addMonster(6, MainGameScreen.MonsterType.skull, 4.5f);
		addMonster(6, MainGameScreen.MonsterType.skull, 5.0f);
		addMonster(6, MainGameScreen.MonsterType.skull, 5.5f);
		addMonster(6, MainGameScreen.MonsterType.skull, 6.0f);
		addMonster(6, MainGameScreen.MonsterType.greenFace, 6.0f);
		addMonster(6, MainGameScreen.MonsterType.skull, 6.5f);
		addMonster(6, MainGameScreen.MonsterType.skull, 7.0f);
		addMonster(6, MainGameScreen.MonsterType.skull, 7.5f);
		addMonster(6, MainGameScreen.MonsterType.skull, 8.0f);
		addMonster(6, MainGameScreen.MonsterType.greenFace, 8.0f);
		addMonster(6, MainGameScreen.MonsterType.skull, 8.5f);
		addMonster(6, MainGameScreen.MonsterType.skull, 9.0f);
		
		addMonster(6, MainGameScreen.MonsterType.skull, 10.5f);
		addMonster(6, MainGameScreen.MonsterType.skull, 11.0f);
		addMonster(6, MainGameScreen.MonsterType.greenFace, 11.0f);
		addMonster(6, MainGameScreen.MonsterType.skull, 11.5f);
		addMonster(6, MainGameScreen.MonsterType.skull, 12.0f);

		// path = 1
		// three kraken, level 7
		addMonster(7, MainGameScreen.MonsterType.kraken, 0.0f);
		// Three krakens two seconds apart, each with 250 before scaling.
		addMonster(7, MainGameScreen.MonsterType.kraken, 2.0f);
		addMonster(7, MainGameScreen.MonsterType.kraken, 4.0f);

		// path = 1
		// Grim Reaper, level 8
		addMonster(8, MainGameScreen.MonsterType.grimReaper, 0.0f);
	}
	
	/**
	 * Waves 1 to 7 repeat level 6 exactly, in both health and spawns. A wave 8 adds two grim
	 * reapers at 750, on paths 1 and 2. No difficulty factor is applied.
	 */
	void createMonstersLevel10(TowerDef.DifficultyLevel difficulty) {
	
		// Monster: ghost, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.ghost, 9);
		// Monster: skull, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.skull, 8);
		// Monster: skull, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.skull, 9);
		// Monster: wolf, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.wolf, 8);
		// Monster: greenFace, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.greenFace, 9);
		// Monster: redPac, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.redPac, 17);
		// Monster: skeleton, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.skeleton, 20);
		// Monster: orc, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.orc, 17);
		// Monster: pumpkin, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.pumpkin, 25);
		// Monster: snake, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.snake, 23);
		// Monster: skeleton, Level: 6
		setMonsterHealth(6, MainGameScreen.MonsterType.skeleton, 28);
		// Monster: viking, Level: 7
		setMonsterHealth(7, MainGameScreen.MonsterType.viking, 95);
		// Monster: grimReaper, Level: 8
		setMonsterHealth(8, MainGameScreen.MonsterType.grimReaper, 750);
		
		// skull and ghost, level 1
		addMonster(1, MainGameScreen.MonsterType.skull, 0.0f, 1);
		// Same wave 1 as level 6: skulls and ghosts alternating on path 1.
		addMonster(1, MainGameScreen.MonsterType.skull, 1.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.ghost, 2.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.skull, 3.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.ghost, 4.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.skull, 5.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.ghost, 6.0f, 1);

		// skull and wolfs, level 2
		addMonster(2, MainGameScreen.MonsterType.skull, 0.0f, 2);
		addMonster(2, MainGameScreen.MonsterType.skull, 1.0f, 2);
		addMonster(2, MainGameScreen.MonsterType.skull, 2.0f, 2);
		// Wolves at 8 health join the skulls of wave 2, all on path 2.
		addMonster(2, MainGameScreen.MonsterType.wolf, 6.0f, 2);
		addMonster(2, MainGameScreen.MonsterType.skull, 7.0f, 2);
		addMonster(2, MainGameScreen.MonsterType.skull, 8.0f, 2);
		addMonster(2, MainGameScreen.MonsterType.skull, 9.0f, 2);
		addMonster(2, MainGameScreen.MonsterType.wolf, 10.0f, 2);
		addMonster(2, MainGameScreen.MonsterType.wolf, 13.0f, 2);

		// greenFace and redPac, level 3
		addMonster(3, MainGameScreen.MonsterType.greenFace, 0.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.greenFace, 1.0f, 2);
		addMonster(3, MainGameScreen.MonsterType.greenFace, 2.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.greenFace, 3.0f, 2);
		addMonster(3, MainGameScreen.MonsterType.redPac, 5.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.redPac, 6.0f, 2);
		addMonster(3, MainGameScreen.MonsterType.redPac, 7.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.redPac, 8.0f, 2);

		// skeleton and orc, level 4
		addMonster(4, MainGameScreen.MonsterType.skeleton, 0.0f, 1);
		// Pairs on both paths; six skeletons and six orcs are needed, as in level 6.
		addMonster(4, MainGameScreen.MonsterType.skeleton, 0.0f, 2);
		addMonster(4, MainGameScreen.MonsterType.skeleton, 1.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.skeleton, 1.0f, 2);
		addMonster(4, MainGameScreen.MonsterType.skeleton, 2.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.skeleton, 2.0f, 2);
		addMonster(4, MainGameScreen.MonsterType.orc, 3.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.orc, 3.0f, 2);
		addMonster(4, MainGameScreen.MonsterType.orc, 4.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.orc, 4.0f, 2);
		addMonster(4, MainGameScreen.MonsterType.orc, 5.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.orc, 5.0f, 2);

		// snake and pumpkin, level 5
		addMonster(5, MainGameScreen.MonsterType.snake, 0.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.snake, 1.0f, 2);
		addMonster(5, MainGameScreen.MonsterType.snake, 2.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.snake, 3.0f, 2);
		addMonster(5, MainGameScreen.MonsterType.snake, 4.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.snake, 5.0f, 2);
		addMonster(5, MainGameScreen.MonsterType.pumpkin, 6.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.pumpkin, 7.0f, 2);
		addMonster(5, MainGameScreen.MonsterType.pumpkin, 8.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.pumpkin, 9.0f, 2);

		// skeleton, level 6
		addMonster(6, MainGameScreen.MonsterType.skeleton, 0.0f, 1);
		// Twelve skeletons at 28, two per second over six seconds.
		addMonster(6, MainGameScreen.MonsterType.skeleton, 0.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 1.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 1.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 2.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 2.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 3.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 3.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 4.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 4.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 5.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 5.0f, 2);

		// viking, level 7
		addMonster(7, MainGameScreen.MonsterType.viking, 0.0f, 1);
		addMonster(7, MainGameScreen.MonsterType.viking, 2.0f, 2);
		addMonster(7, MainGameScreen.MonsterType.viking, 4.0f, 1);
		addMonster(7, MainGameScreen.MonsterType.viking, 6.0f, 2);

		// Grim Reaper, level 8
		addMonster(8, MainGameScreen.MonsterType.grimReaper, 0.0f, 1);
		// The second grim reaper starts three seconds after the first on the other path, so two
		// grim reaper instances are pooled.
		addMonster(8, MainGameScreen.MonsterType.grimReaper, 3.0f, 2);
	}
	
	/**
	 * Eight waves, all on path 1 through the three-argument addMonster. Waves 1, 5 and 6 are
	 * queued exactly as in level 9, while wave 7 grows to five krakens at 350 and the grim reaper
	 * gets 1500.
	 */
	void createMonstersLevel11(TowerDef.DifficultyLevel difficulty) {
	
		// Monster: ghost, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.ghost, 18);
		// Monster: redPac, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.redPac, 21);
		// Monster: skull, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.skull, 18);
		// Monster: wolf, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.wolf, 19);
		// Monster: bat, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.bat, 12);
		// Monster: snake, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.snake, 16);
		// Monster: skeleton, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.skeleton, 32);
		// Monster: skull, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.skull, 20);
		// Monster: greenFace, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.greenFace, 18);
		// Monster: redPac, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.redPac, 25);
		// Monster: snake, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.snake, 19);
		// Monster: bat, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.bat, 9);
		// Monster: skull, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.skull, 28);
		// Monster: wolf, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.wolf, 25);
		// Monster: skeleton, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.skeleton, 34);
		// Monster: orc, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.orc, 65);
		// Monster: skull, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.skull, 25);
		// Monster: orc, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.orc, 75);
		// Monster: pumpkin, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.pumpkin, 95);
		// Monster: skull, Level: 6
		setMonsterHealth(6, MainGameScreen.MonsterType.skull, 18);
		// Monster: greenFace, Level: 6
		setMonsterHealth(6, MainGameScreen.MonsterType.greenFace, 18);
		// Monster: kraken, Level: 7
		setMonsterHealth(7, MainGameScreen.MonsterType.kraken, 350);
		// Monster: grimReaper, Level: 8
		setMonsterHealth(8, MainGameScreen.MonsterType.grimReaper, 1500);

		// note: do this after calling setMonsterHealth()
		// increase health by factor on hard or insane difficulty
		setMonsterHealthDifficultyFactor(difficulty, TowerDef.DifficultyLevel.hard, 2);
		// Scaling makes the grim reaper 3000 on hard and 4500 on insane.
		setMonsterHealthDifficultyFactor(difficulty, TowerDef.DifficultyLevel.insane, 3);

		// path = 1
		// ghosts and red pacs, level 1
		addMonster(1, MainGameScreen.MonsterType.ghost, 0.0f);
		// Nine ghosts at 18 and two redPacs at 21.
		addMonster(1, MainGameScreen.MonsterType.ghost, 1.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 2.0f);
		addMonster(1, MainGameScreen.MonsterType.redPac, 3.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 4.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 5.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 6.0f);
		addMonster(1, MainGameScreen.MonsterType.redPac, 7.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 8.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 9.0f);
		addMonster(1, MainGameScreen.MonsterType.ghost, 10.0f);

		// path = 1
		// wolfs and skulls, level 2
		addMonster(2, MainGameScreen.MonsterType.skull, 0.0f);
		addMonster(2, MainGameScreen.MonsterType.wolf, 0.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 1.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 2.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 3.0f);
		addMonster(2, MainGameScreen.MonsterType.wolf, 3.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 4.0f);
		addMonster(2, MainGameScreen.MonsterType.bat, 5.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 5.0f);
		// A second bat joins wave 2, so wave 2 needs two bats, each at 12 before scaling.
		addMonster(2, MainGameScreen.MonsterType.bat, 6.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 6.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 7.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 8.0f);
		addMonster(2, MainGameScreen.MonsterType.wolf, 9.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 9.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 10.0f);
		addMonster(2, MainGameScreen.MonsterType.skull, 11.0f);

		// path = 1
		// snake, greenFace and redPac level 3
		addMonster(3, MainGameScreen.MonsterType.skull, 0.0f);
		addMonster(3, MainGameScreen.MonsterType.snake, 1.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 2.0f);
		addMonster(3, MainGameScreen.MonsterType.greenFace, 2.0f);
		addMonster(3, MainGameScreen.MonsterType.snake, 3.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 4.0f);
		addMonster(3, MainGameScreen.MonsterType.skull, 5.0f);
		addMonster(3, MainGameScreen.MonsterType.greenFace, 5.0f);
		addMonster(3, MainGameScreen.MonsterType.redPac, 6.0f);
		addMonster(3, MainGameScreen.MonsterType.redPac, 7.0f);
		// Wave 3 skeletons get 34, not 32: skeleton health is recorded for wave 3 twice, and the
		// later call wins.
		addMonster(3, MainGameScreen.MonsterType.skeleton, 8.0f);
		addMonster(3, MainGameScreen.MonsterType.skeleton, 10.0f);

		// path = 1
		// wolfs, orc and skeleton, level 4
		addMonster(4, MainGameScreen.MonsterType.skull, 0.0f);
		addMonster(4, MainGameScreen.MonsterType.wolf, 0.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 1.0f);
		addMonster(4, MainGameScreen.MonsterType.snake, 2.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 3.0f);
		addMonster(4, MainGameScreen.MonsterType.wolf, 3.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 4.0f);
		addMonster(4, MainGameScreen.MonsterType.bat, 5.0f);
		addMonster(4, MainGameScreen.MonsterType.orc, 5.0f);
		addMonster(4, MainGameScreen.MonsterType.orc, 6.0f);
		addMonster(4, MainGameScreen.MonsterType.orc, 7.0f);
		addMonster(4, MainGameScreen.MonsterType.wolf, 8.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 9.0f);
		addMonster(4, MainGameScreen.MonsterType.skull, 10.0f);
		// No wave 4 skeleton health is recorded, so updateMonstersHealth leaves this skeleton as
		// wave 3 set it.
		addMonster(4, MainGameScreen.MonsterType.skeleton, 10.0f);

		// path = 1
		// orc, pumpkin, level 5
		addMonster(5, MainGameScreen.MonsterType.skull, 0.0f);
		addMonster(5, MainGameScreen.MonsterType.skull, 1.0f);
		addMonster(5, MainGameScreen.MonsterType.skull, 2.0f);
		addMonster(5, MainGameScreen.MonsterType.orc, 3.0f);
		addMonster(5, MainGameScreen.MonsterType.skull, 3.0f);
		addMonster(5, MainGameScreen.MonsterType.orc, 4.0f);
		addMonster(5, MainGameScreen.MonsterType.skull, 4.0f);
		addMonster(5, MainGameScreen.MonsterType.orc, 5.0f);
		addMonster(5, MainGameScreen.MonsterType.skull, 5.0f);
		// Two pumpkins at 95 close wave 5.
		addMonster(5, MainGameScreen.MonsterType.pumpkin, 6.0f);
		addMonster(5, MainGameScreen.MonsterType.pumpkin, 7.0f);

		// path = 1
		// skulls and green faces, level 6
		addMonster(6, MainGameScreen.MonsterType.skull, 0.0f);
		// The same 23 skulls and four greenFaces as level 9's sixth wave, at 18 each.
		addMonster(6, MainGameScreen.MonsterType.skull, 0.5f);
		addMonster(6, MainGameScreen.MonsterType.skull, 1.0f);
		addMonster(6, MainGameScreen.MonsterType.skull, 1.5f);
		addMonster(6, MainGameScreen.MonsterType.skull, 2.0f);
		addMonster(6, MainGameScreen.MonsterType.skull, 2.5f);
		addMonster(6, MainGameScreen.MonsterType.skull, 3.0f);
		addMonster(6, MainGameScreen.MonsterType.greenFace, 3.0f);
		addMonster(6, MainGameScreen.MonsterType.skull, 3.5f);
		addMonster(6, MainGameScreen.MonsterType.skull, 4.0f);
		addMonster(6, MainGameScreen.MonsterType.skull, 4.5f);
		addMonster(6, MainGameScreen.MonsterType.skull, 5.0f);
		addMonster(6, MainGameScreen.MonsterType.skull, 5.5f);
		addMonster(6, MainGameScreen.MonsterType.skull, 6.0f);
		addMonster(6, MainGameScreen.MonsterType.greenFace, 6.0f);
		addMonster(6, MainGameScreen.MonsterType.skull, 6.5f);
		addMonster(6, MainGameScreen.MonsterType.skull, 7.0f);
		addMonster(6, MainGameScreen.MonsterType.skull, 7.5f);
		addMonster(6, MainGameScreen.MonsterType.skull, 8.0f);
		addMonster(6, MainGameScreen.MonsterType.greenFace, 8.0f);
		addMonster(6, MainGameScreen.MonsterType.skull, 8.5f);
		addMonster(6, MainGameScreen.MonsterType.skull, 9.0f);
		
		addMonster(6, MainGameScreen.MonsterType.skull, 10.5f);
		addMonster(6, MainGameScreen.MonsterType.skull, 11.0f);
		addMonster(6, MainGameScreen.MonsterType.greenFace, 11.0f);
		addMonster(6, MainGameScreen.MonsterType.skull, 11.5f);
		addMonster(6, MainGameScreen.MonsterType.skull, 12.0f);

		// path = 1
		// five kraken, level 7
		addMonster(7, MainGameScreen.MonsterType.kraken, 0.0f);
		// Five krakens two seconds apart, so this wave raises the kraken pool to 5.
		addMonster(7, MainGameScreen.MonsterType.kraken, 2.0f);
		addMonster(7, MainGameScreen.MonsterType.kraken, 4.0f);
		addMonster(7, MainGameScreen.MonsterType.kraken, 6.0f);
		addMonster(7, MainGameScreen.MonsterType.kraken, 8.0f);

		// path = 1
		// Grim Reaper, level 8
		addMonster(8, MainGameScreen.MonsterType.grimReaper, 0.0f);
	}
	
	/**
	 * Waves 3 to 8 repeat level 10. Waves 1 and 2 are rearranged, with stronger wave 1 ghosts (14)
	 * and skulls (17) and wave 2 skulls (18). No difficulty factor is applied.
	 */
	void createMonstersLevel12(TowerDef.DifficultyLevel difficulty) {
	
		// Monster: ghost, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.ghost, 14);
		// Monster: skull, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.skull, 17);
		// Monster: skull, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.skull, 18);
		// Monster: wolf, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.wolf, 8);
		// Monster: greenFace, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.greenFace, 9);
		// Monster: redPac, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.redPac, 17);
		// Monster: skeleton, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.skeleton, 20);
		// Monster: orc, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.orc, 17);
		// Monster: pumpkin, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.pumpkin, 25);
		// Monster: snake, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.snake, 23);
		// Monster: skeleton, Level: 6
		setMonsterHealth(6, MainGameScreen.MonsterType.skeleton, 28);
		// Monster: viking, Level: 7
		setMonsterHealth(7, MainGameScreen.MonsterType.viking, 95);
		// Monster: grimReaper, Level: 8
		setMonsterHealth(8, MainGameScreen.MonsterType.grimReaper, 750);

	    // skull and ghost, level 1
	    addMonster(1, MainGameScreen.MonsterType.skull, 0.0f, 1);
	    // Wave 1 has six skulls and three ghosts on path 1, with skulls half a second apart near
	    // the end.
	    addMonster(1, MainGameScreen.MonsterType.skull, 1.0f, 1);
	    addMonster(1, MainGameScreen.MonsterType.ghost, 2.0f, 1);
	    addMonster(1, MainGameScreen.MonsterType.skull, 3.0f, 1);
	    addMonster(1, MainGameScreen.MonsterType.ghost, 4.0f, 1);
	    addMonster(1, MainGameScreen.MonsterType.skull, 4.5f, 1);
	    addMonster(1, MainGameScreen.MonsterType.ghost, 5.0f, 1);
	    addMonster(1, MainGameScreen.MonsterType.skull, 5.5f, 1);
	    addMonster(1, MainGameScreen.MonsterType.skull, 6.0f, 1);
	    
	    // skull and wolfs, level 2
	    addMonster(2, MainGameScreen.MonsterType.skull, 0.0f, 2);
	    // Six skulls and three wolves on path 2; wolves have 8 health here.
	    addMonster(2, MainGameScreen.MonsterType.skull, 1.0f, 2);
	    addMonster(2, MainGameScreen.MonsterType.skull, 2.0f, 2);
	    addMonster(2, MainGameScreen.MonsterType.wolf, 3.0f, 2);
	    addMonster(2, MainGameScreen.MonsterType.skull, 4.0f, 2);
	    addMonster(2, MainGameScreen.MonsterType.skull, 5.0f, 2);
	    addMonster(2, MainGameScreen.MonsterType.skull, 6.0f, 2);
	    addMonster(2, MainGameScreen.MonsterType.wolf, 7.0f, 2);
	    addMonster(2, MainGameScreen.MonsterType.wolf, 8.0f, 2);
	    
		// greenFace and redPac, level 3
	    addMonster(3, MainGameScreen.MonsterType.greenFace, 0.0f, 1);
		// From here on the waves match level 10 call for call.
		addMonster(3, MainGameScreen.MonsterType.greenFace, 1.0f, 2);
		addMonster(3, MainGameScreen.MonsterType.greenFace, 2.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.greenFace, 3.0f, 2);
		addMonster(3, MainGameScreen.MonsterType.redPac, 5.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.redPac, 6.0f, 2);
		addMonster(3, MainGameScreen.MonsterType.redPac, 7.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.redPac, 8.0f, 2);
	    
		// skeleton and orc, level 4
	    addMonster(4, MainGameScreen.MonsterType.skeleton, 0.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.skeleton, 0.0f, 2);
		addMonster(4, MainGameScreen.MonsterType.skeleton, 1.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.skeleton, 1.0f, 2);
		addMonster(4, MainGameScreen.MonsterType.skeleton, 2.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.skeleton, 2.0f, 2);
		addMonster(4, MainGameScreen.MonsterType.orc, 3.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.orc, 3.0f, 2);
		addMonster(4, MainGameScreen.MonsterType.orc, 4.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.orc, 4.0f, 2);
		addMonster(4, MainGameScreen.MonsterType.orc, 5.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.orc, 5.0f, 2);
	    
		// snake and pumpkin, level 5
	    addMonster(5, MainGameScreen.MonsterType.snake, 0.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.snake, 1.0f, 2);
		addMonster(5, MainGameScreen.MonsterType.snake, 2.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.snake, 3.0f, 2);
		addMonster(5, MainGameScreen.MonsterType.snake, 4.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.snake, 5.0f, 2);
		addMonster(5, MainGameScreen.MonsterType.pumpkin, 6.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.pumpkin, 7.0f, 2);
		addMonster(5, MainGameScreen.MonsterType.pumpkin, 8.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.pumpkin, 9.0f, 2);
		
		// skeleton, level 6
	    addMonster(6, MainGameScreen.MonsterType.skeleton, 0.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 0.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 1.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 1.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 2.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 2.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 3.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 3.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 4.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 4.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 5.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skeleton, 5.0f, 2);
		
		// viking, level 7
	    addMonster(7, MainGameScreen.MonsterType.viking, 0.0f, 1);
		// Four vikings at 95 alternate between the two paths.
		addMonster(7, MainGameScreen.MonsterType.viking, 2.0f, 2);
		addMonster(7, MainGameScreen.MonsterType.viking, 4.0f, 1);
		addMonster(7, MainGameScreen.MonsterType.viking, 6.0f, 2);
		
		// Grim Reaper, level 8
	    addMonster(8, MainGameScreen.MonsterType.grimReaper, 0.0f, 1);
		// Two grim reapers at 750, three seconds apart on different paths.
		addMonster(8, MainGameScreen.MonsterType.grimReaper, 3.0f, 2);
	}
	
	
	/**
	 * Eight waves on paths 1 and 2 with spawns as little as a quarter second apart. Bats appear in
	 * waves 1, 3, 5 and 6, and wave 8 has three grim reapers at 750. No difficulty factor is
	 * applied.
	 */
	void createMonstersLevel13(TowerDef.DifficultyLevel difficulty) {
			
			// Monster: ghost, Level: 1
			setMonsterHealth(1, MainGameScreen.MonsterType.ghost, 13);
			// Monster: bat, Level: 1
			setMonsterHealth(1, MainGameScreen.MonsterType.bat, 12);
			// Monster: skull, Level: 1
			setMonsterHealth(1, MainGameScreen.MonsterType.skull, 8);
			// Monster: skull, Level: 2
			setMonsterHealth(2, MainGameScreen.MonsterType.skull, 9);
			// Monster: wolf, Level: 2
			setMonsterHealth(2, MainGameScreen.MonsterType.wolf, 8);
			// Monster: bat, Level: 3
			setMonsterHealth(3, MainGameScreen.MonsterType.bat, 16);
			// Monster: greenFace, Level: 3
			setMonsterHealth(3, MainGameScreen.MonsterType.greenFace, 9);
			// Monster: redPac, Level: 3
			setMonsterHealth(3, MainGameScreen.MonsterType.redPac, 17);
			// Monster: skeleton, Level: 4
			setMonsterHealth(4, MainGameScreen.MonsterType.skeleton, 20);
			// Monster: orc, Level: 4
			setMonsterHealth(4, MainGameScreen.MonsterType.orc, 17);
			// Monster: pumpkin, Level: 4
			setMonsterHealth(4, MainGameScreen.MonsterType.pumpkin, 20);
			// Monster: pumpkin, Level: 5
			setMonsterHealth(5, MainGameScreen.MonsterType.pumpkin, 25);
			// Monster: snake, Level: 5
			setMonsterHealth(5, MainGameScreen.MonsterType.snake, 23);
			// Monster: bat, Level: 5
			setMonsterHealth(5, MainGameScreen.MonsterType.bat, 16);
			// Monster: skeleton, Level: 6
			setMonsterHealth(6, MainGameScreen.MonsterType.skeleton, 28);
			// Monster: viking, Level: 7
			setMonsterHealth(7, MainGameScreen.MonsterType.viking, 95);
			// Monster: grimReaper, Level: 8
			setMonsterHealth(8, MainGameScreen.MonsterType.grimReaper, 750);
			
		    // skull and ghost, level 1
		    addMonster(1, MainGameScreen.MonsterType.skull, 0.0f, 1);
		    // The one bat of wave 1 uses the wave 1 bat health of 12.
		    addMonster(1, MainGameScreen.MonsterType.skull, 1.0f, 1);
		    addMonster(1, MainGameScreen.MonsterType.ghost, 2.0f, 1);
		    addMonster(1, MainGameScreen.MonsterType.skull, 3.0f, 1);
		    addMonster(1, MainGameScreen.MonsterType.ghost, 4.0f, 1);
		    addMonster(1, MainGameScreen.MonsterType.bat, 4.0f, 1);
		    addMonster(1, MainGameScreen.MonsterType.skull, 5.0f, 1);
		    addMonster(1, MainGameScreen.MonsterType.ghost, 6.0f, 1);
		    
		    // skull and wolfs, level 2
		    addMonster(2, MainGameScreen.MonsterType.skull, 0.0f, 2);
		    // Eleven skulls between 0 and 4.25 seconds, mostly a quarter second apart, plus three
		    // wolves at 8.
		    addMonster(2, MainGameScreen.MonsterType.wolf, 1.0f, 2);
		    addMonster(2, MainGameScreen.MonsterType.skull, 2.0f, 2);
		    addMonster(2, MainGameScreen.MonsterType.skull, 2.25f, 2);
		    addMonster(2, MainGameScreen.MonsterType.skull, 2.5f, 2);
		    addMonster(2, MainGameScreen.MonsterType.skull, 2.75f, 2);
		    addMonster(2, MainGameScreen.MonsterType.skull, 3.0f, 2);
		    addMonster(2, MainGameScreen.MonsterType.skull, 3.25f, 2);
		    addMonster(2, MainGameScreen.MonsterType.skull, 3.5f, 2);
		    addMonster(2, MainGameScreen.MonsterType.skull, 3.75f, 2);
		    addMonster(2, MainGameScreen.MonsterType.skull, 4.0f, 2);
		    addMonster(2, MainGameScreen.MonsterType.skull, 4.25f, 2);
		    addMonster(2, MainGameScreen.MonsterType.wolf, 4.5f, 2);
		    addMonster(2, MainGameScreen.MonsterType.wolf, 5.0f, 2);
		    
			// greenFace and redPac, level 3
		    addMonster(3, MainGameScreen.MonsterType.greenFace, 0.0f, 1);
			// Six greenFaces within 1.5 seconds alternate paths; the lone bat uses the wave 3 bat
			// health of 16.
			addMonster(3, MainGameScreen.MonsterType.greenFace, 0.25f, 2);
			addMonster(3, MainGameScreen.MonsterType.greenFace, 0.5f, 1);
			addMonster(3, MainGameScreen.MonsterType.greenFace, 0.75f, 2);
			addMonster(3, MainGameScreen.MonsterType.greenFace, 1.0f, 1);
			addMonster(3, MainGameScreen.MonsterType.greenFace, 1.5f, 2);
			addMonster(3, MainGameScreen.MonsterType.bat, 1.5f, 1);
			addMonster(3, MainGameScreen.MonsterType.redPac, 2.0f, 1);
			addMonster(3, MainGameScreen.MonsterType.redPac, 3.0f, 2);
			addMonster(3, MainGameScreen.MonsterType.redPac, 4.0f, 1);
			addMonster(3, MainGameScreen.MonsterType.redPac, 5.0f, 2);
			addMonster(3, MainGameScreen.MonsterType.skull, 6.0f, 1);
			addMonster(3, MainGameScreen.MonsterType.skull, 6.5f, 2);
			addMonster(3, MainGameScreen.MonsterType.skull, 7.0f, 1);
			addMonster(3, MainGameScreen.MonsterType.skull, 7.5f, 2);
			addMonster(3, MainGameScreen.MonsterType.skull, 8.0f, 1);
			addMonster(3, MainGameScreen.MonsterType.skull, 8.5f, 2);
		    
			// skeleton and orc, level 4
		    addMonster(4, MainGameScreen.MonsterType.skeleton, 0.0f, 1);
			// Wave 4 mixes skeletons at 20, wolves, pumpkins at 20 and six orcs at 17. Wolves have
			// no wave 4 entry, so they keep their wave 2 value.
			addMonster(4, MainGameScreen.MonsterType.skeleton, 0.5f, 2);
			addMonster(4, MainGameScreen.MonsterType.wolf, 1.0f, 1);
			addMonster(4, MainGameScreen.MonsterType.wolf, 1.5f, 2);
			addMonster(4, MainGameScreen.MonsterType.skeleton, 2.0f, 1);
			addMonster(4, MainGameScreen.MonsterType.skeleton, 2.5f, 2);
			addMonster(4, MainGameScreen.MonsterType.pumpkin, 3.0f, 1);
			addMonster(4, MainGameScreen.MonsterType.pumpkin, 3.5f, 2);
			addMonster(4, MainGameScreen.MonsterType.orc, 4.0f, 1);
			addMonster(4, MainGameScreen.MonsterType.orc, 4.5f, 2);
			addMonster(4, MainGameScreen.MonsterType.orc, 5.0f, 1);
			addMonster(4, MainGameScreen.MonsterType.orc, 5.5f, 2);
			addMonster(4, MainGameScreen.MonsterType.orc, 6.0f, 1);
			addMonster(4, MainGameScreen.MonsterType.orc, 6.5f, 2);
		    
			// snake and pumpkin, level 5
			addMonster(5, MainGameScreen.MonsterType.snake, 0.0f, 1);
			// Six snakes at 23 and four pumpkins at 25 in under five seconds, with two bats at 16.
			addMonster(5, MainGameScreen.MonsterType.snake, 0.5f, 2);
			addMonster(5, MainGameScreen.MonsterType.snake, 1.0f, 1);
			addMonster(5, MainGameScreen.MonsterType.snake, 1.5f, 2);
			addMonster(5, MainGameScreen.MonsterType.snake, 2.0f, 1);
			addMonster(5, MainGameScreen.MonsterType.bat, 2.0f, 1);
			addMonster(5, MainGameScreen.MonsterType.snake, 2.5f, 2);
			addMonster(5, MainGameScreen.MonsterType.pumpkin, 3.0f, 1);
			addMonster(5, MainGameScreen.MonsterType.pumpkin, 3.5f, 2);
			addMonster(5, MainGameScreen.MonsterType.bat, 3.5f, 1);
			addMonster(5, MainGameScreen.MonsterType.pumpkin, 4.0f, 1);
			addMonster(5, MainGameScreen.MonsterType.pumpkin, 4.5f, 2);
			
			// skeleton, level 6
		    addMonster(6, MainGameScreen.MonsterType.skeleton, 0.0f, 1);
			// Thirteen skeletons between 0 and 3 seconds make this the busiest skeleton wave of
			// any level, so thirteen skeleton instances are pooled.
			addMonster(6, MainGameScreen.MonsterType.skeleton, 0.25f, 2);
			addMonster(6, MainGameScreen.MonsterType.skeleton, 0.5f, 1);
			addMonster(6, MainGameScreen.MonsterType.skeleton, 0.75f, 2);
			addMonster(6, MainGameScreen.MonsterType.skeleton, 1.0f, 1);
			// No bat health is recorded for wave 6, so updateMonstersHealth leaves bats as wave 5
			// set them.
			addMonster(6, MainGameScreen.MonsterType.bat, 1.0f, 1);
			addMonster(6, MainGameScreen.MonsterType.skeleton, 1.25f, 2);
			addMonster(6, MainGameScreen.MonsterType.skeleton, 1.5f, 1);
			addMonster(6, MainGameScreen.MonsterType.skeleton, 1.75f, 2);
			addMonster(6, MainGameScreen.MonsterType.skeleton, 2.0f, 1);
			addMonster(6, MainGameScreen.MonsterType.bat, 2.0f, 1);
			addMonster(6, MainGameScreen.MonsterType.skeleton, 2.25f, 2);
			addMonster(6, MainGameScreen.MonsterType.skeleton, 2.5f, 1);
			addMonster(6, MainGameScreen.MonsterType.skeleton, 2.75f, 2);
			addMonster(6, MainGameScreen.MonsterType.skeleton, 3.0f, 2);
			
			// viking, level 7
		    addMonster(7, MainGameScreen.MonsterType.viking, 0.0f, 1);
			// Four vikings at 95 one second apart, alternating paths.
			addMonster(7, MainGameScreen.MonsterType.viking, 1.0f, 2);
			addMonster(7, MainGameScreen.MonsterType.viking, 2.0f, 1);
			addMonster(7, MainGameScreen.MonsterType.viking, 3.0f, 2);
			
			// Grim Reaper, level 8
		    addMonster(8, MainGameScreen.MonsterType.grimReaper, 0.0f, 1);
			// Three grim reapers three seconds apart raise the grim reaper pool to 3.
			addMonster(8, MainGameScreen.MonsterType.grimReaper, 3.0f, 2);
			addMonster(8, MainGameScreen.MonsterType.grimReaper, 6.0f, 2);
		}
	
	/**
	 * Eight waves over paths 1 to 3, with base health of 25 or more for every recorded type and a
	 * grim reaper at 3000. No difficulty factor is applied, so these numbers hold on every
	 * difficulty.
	 */
	private void createMonstersLevel14(TowerDef.DifficultyLevel difficulty) {
		
		// Monster: redPac, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.redPac, 40);
		// Monster: skull, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.skull, 30);
		// Monster: greenFace, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.greenFace, 25);
		// Monster: orc, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.orc, 45);
		// Monster: skull, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.skull, 35);
		// Monster: pumpkin, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.pumpkin, 40);
		// Monster: pumpkin, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.pumpkin, 45);
		// Monster: ghost, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.ghost, 30);
		// Monster: skull, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.skull, 38);
		// Monster: snake, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.snake, 25);
		// Monster: redPac, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.redPac, 30);
		// Monster: troll, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.troll, 50);
		// Monster: blueMonster, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.blueMonster, 80);
		// Monster: skull, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.skull, 38);
		// Monster: snake, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.snake, 25);
		// Monster: skeleton, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.skeleton, 40);
		// Monster: redPac, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.redPac, 30);
	    // Monster: skull, Level: 6
	    setMonsterHealth(6, MainGameScreen.MonsterType.skull, 30);
	    // Monster: troll, Level: 6
	    setMonsterHealth(6, MainGameScreen.MonsterType.troll, 55);
	    // Monster: viking, Level: 6
	    setMonsterHealth(6, MainGameScreen.MonsterType.viking, 100);
	    // Monster: viking, Level: 7
	    setMonsterHealth(7, MainGameScreen.MonsterType.viking, 110);
	    // Monster: kraken, Level: 7
	    setMonsterHealth(7, MainGameScreen.MonsterType.kraken, 150);
	    // Monster: grimReaper, Level: 8
	    setMonsterHealth(8, MainGameScreen.MonsterType.grimReaper, 3000);

		// skull and red pac, level 1
		addMonster(1, MainGameScreen.MonsterType.skull, 0.0f, 1);
		// Wave 1 needs seven redPacs at 40, six greenFaces at 25 and five skulls at 30, all on
		// path 1.
		addMonster(1, MainGameScreen.MonsterType.redPac, 0.5f, 1);
		addMonster(1, MainGameScreen.MonsterType.greenFace, 1.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.redPac, 2.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.greenFace, 3.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.redPac, 4.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.greenFace, 5.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.redPac, 6.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.greenFace, 7.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.redPac, 8.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.skull, 8.5f, 1);
		addMonster(1, MainGameScreen.MonsterType.greenFace, 9.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.redPac, 10.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.greenFace, 11.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.redPac, 12.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.skull, 13.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.skull, 14.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.skull, 15.0f, 1);

		// skull and pumpkins, level 2
		addMonster(2, MainGameScreen.MonsterType.skull, 0.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.skull, 1.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.skull, 2.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.orc, 3.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.skull, 3.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.orc, 4.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.skull, 4.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.orc, 5.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.skull, 5.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.pumpkin, 6.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.pumpkin, 7.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.orc, 8.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.skull, 9.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.orc, 10.0f, 1);
		// Calls within a wave are not sorted by time: this path 3 skull at 10 comes before a path
		// 1 pumpkin at 12, and a path 3 orc at 11 follows. Pooling depends only on how many calls
		// a wave has.
		addMonster(2, MainGameScreen.MonsterType.skull, 10.0f, 3);
		addMonster(2, MainGameScreen.MonsterType.skull, 11.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.pumpkin, 12.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.orc, 11.0f, 3);
		addMonster(2, MainGameScreen.MonsterType.skull, 12.0f, 3);
		addMonster(2, MainGameScreen.MonsterType.skull, 13.0f, 2);
		// Wave 2 ends with twelve skulls at 35, six orcs at 45 and four pumpkins at 40.
		addMonster(2, MainGameScreen.MonsterType.pumpkin, 15.0f, 2);
		addMonster(2, MainGameScreen.MonsterType.skull, 17.0f, 2);
		
	    // ghost and snake, level 3
		addMonster(3, MainGameScreen.MonsterType.skull, 0.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.skull, 1.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.skull, 2.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.ghost, 3.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.snake, 3.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.skull, 4.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.ghost, 4.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.redPac, 5.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.ghost, 5.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.pumpkin, 6.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.pumpkin, 7.0f, 1);
		// Pumpkins on all three paths at 6 and 7 seconds, then again at 13, give nine pumpkins in
		// wave 3.
		addMonster(3, MainGameScreen.MonsterType.pumpkin, 6.0f, 2);
		addMonster(3, MainGameScreen.MonsterType.pumpkin, 7.0f, 2);
		addMonster(3, MainGameScreen.MonsterType.pumpkin, 6.0f, 3);
		addMonster(3, MainGameScreen.MonsterType.pumpkin, 7.0f, 3);
		addMonster(3, MainGameScreen.MonsterType.skull, 8.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.skull, 9.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.redPac, 10.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.redPac, 11.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.pumpkin, 13.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.pumpkin, 13.0f, 2);
		addMonster(3, MainGameScreen.MonsterType.pumpkin, 13.0f, 3);
		
	    // troll and blue monster, level 4
		addMonster(4, MainGameScreen.MonsterType.troll, 0.0f, 1);
		// Six trolls at 50 arrive three per moment, at 0 and 3 seconds, one on each path.
		addMonster(4, MainGameScreen.MonsterType.troll, 0.0f, 2);
		addMonster(4, MainGameScreen.MonsterType.troll, 0.0f, 3);
		addMonster(4, MainGameScreen.MonsterType.troll, 3.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.troll, 3.0f, 2);
		addMonster(4, MainGameScreen.MonsterType.troll, 3.0f, 3);
		addMonster(4, MainGameScreen.MonsterType.blueMonster, 6.0f, 1);
		// Three blue monsters at 80, one per path, all at 6 seconds.
		addMonster(4, MainGameScreen.MonsterType.blueMonster, 6.0f, 2);
		addMonster(4, MainGameScreen.MonsterType.blueMonster, 6.0f, 3);

	    // skull snake and red pac, level 5
		addMonster(5, MainGameScreen.MonsterType.skull, 0.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.skull, 1.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.skull, 2.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.redPac, 3.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.snake, 3.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.skull, 4.0f, 1);
		// No ghost health is recorded for wave 5, so this ghost keeps the value wave 3 gave it,
		// 30.
		addMonster(5, MainGameScreen.MonsterType.ghost, 4.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.redPac, 5.0f, 1);
		// Two redPacs share the same time and path. Each call counts, so wave 5 has five redPacs
		// at 30.
		addMonster(5, MainGameScreen.MonsterType.redPac, 5.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.skeleton, 6.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.skeleton, 7.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.skeleton, 6.0f, 2);
		addMonster(5, MainGameScreen.MonsterType.skeleton, 7.0f, 2);
		// Nine skeletons at 40 in wave 5, three on each path.
		addMonster(5, MainGameScreen.MonsterType.skeleton, 6.0f, 3);
		addMonster(5, MainGameScreen.MonsterType.skeleton, 7.0f, 3);
		addMonster(5, MainGameScreen.MonsterType.skull, 8.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.skull, 9.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.redPac, 10.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.redPac, 11.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.skeleton, 13.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.skeleton, 13.0f, 2);
		addMonster(5, MainGameScreen.MonsterType.skeleton, 13.0f, 3);

	    // troll, skull,  level 6
		addMonster(6, MainGameScreen.MonsterType.troll, 0.0f, 1);
		// Three trolls at 55, one per path, open wave 6.
		addMonster(6, MainGameScreen.MonsterType.troll, 0.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.troll, 0.0f, 3);
		addMonster(6, MainGameScreen.MonsterType.skull, 3.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skull, 3.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skull, 3.0f, 3);
		addMonster(6, MainGameScreen.MonsterType.skull, 4.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skull, 4.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skull, 4.0f, 3);
		addMonster(6, MainGameScreen.MonsterType.skull, 5.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skull, 5.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skull, 5.0f, 3);
		addMonster(6, MainGameScreen.MonsterType.viking, 6.0f, 1);
		// Three vikings at 100, one per path, between two groups of nine skulls. Wave 6 needs 18
		// skull instances at 30.
		addMonster(6, MainGameScreen.MonsterType.viking, 6.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.viking, 6.0f, 3);
		
		addMonster(6, MainGameScreen.MonsterType.skull, 9.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skull, 9.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skull, 9.0f, 3);
		addMonster(6, MainGameScreen.MonsterType.skull, 10.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skull, 10.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skull, 10.0f, 3);
		addMonster(6, MainGameScreen.MonsterType.skull, 11.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skull, 11.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skull, 11.0f, 3);

	    // viking, level 7
		addMonster(7, MainGameScreen.MonsterType.viking, 0.0f, 1);
		addMonster(7, MainGameScreen.MonsterType.viking, 3.0f, 1);
		addMonster(7, MainGameScreen.MonsterType.viking, 6.0f, 1);
		addMonster(7, MainGameScreen.MonsterType.viking, 9.0f, 1);
		// Krakens at 150 run on paths 3 and 2, while the four vikings at 110 all use path 1.
		addMonster(7, MainGameScreen.MonsterType.kraken, 9.0f, 3);
		addMonster(7, MainGameScreen.MonsterType.kraken, 13.0f, 2);

	    // grim reaper, level 8
		addMonster(8, MainGameScreen.MonsterType.grimReaper, 0.0f, 1);
	}
	
	/**
	 * Uses the same health table as level 14 and queues waves 3 to 8 exactly as level 14 does.
	 * Only waves 1 and 2 are shorter. No difficulty factor is applied.
	 */
	private void createMonstersLevel99(TowerDef.DifficultyLevel difficulty) {
		
		// Monster: redPac, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.redPac, 40);
		// Monster: skull, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.skull, 30);
		// Monster: greenFace, Level: 1
		setMonsterHealth(1, MainGameScreen.MonsterType.greenFace, 25);
		// Monster: orc, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.orc, 45);
		// Monster: skull, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.skull, 35);
		// Monster: pumpkin, Level: 2
		setMonsterHealth(2, MainGameScreen.MonsterType.pumpkin, 40);
		// Monster: pumpkin, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.pumpkin, 45);
		// Monster: ghost, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.ghost, 30);
		// Monster: skull, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.skull, 38);
		// Monster: snake, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.snake, 25);
		// Monster: redPac, Level: 3
		setMonsterHealth(3, MainGameScreen.MonsterType.redPac, 30);
		// Monster: troll, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.troll, 50);
		// Monster: blueMonster, Level: 4
		setMonsterHealth(4, MainGameScreen.MonsterType.blueMonster, 80);
		// Monster: skull, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.skull, 38);
		// Monster: snake, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.snake, 25);
		// Monster: skeleton, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.skeleton, 40);
		// Monster: redPac, Level: 5
		setMonsterHealth(5, MainGameScreen.MonsterType.redPac, 30);
	    // Monster: skull, Level: 6
	    setMonsterHealth(6, MainGameScreen.MonsterType.skull, 30);
	    // Monster: troll, Level: 6
	    setMonsterHealth(6, MainGameScreen.MonsterType.troll, 55);
	    // Monster: viking, Level: 6
	    setMonsterHealth(6, MainGameScreen.MonsterType.viking, 100);
	    // Monster: viking, Level: 7
	    setMonsterHealth(7, MainGameScreen.MonsterType.viking, 110);
	    // Monster: kraken, Level: 7
	    setMonsterHealth(7, MainGameScreen.MonsterType.kraken, 150);
	    // Monster: grimReaper, Level: 8
	    setMonsterHealth(8, MainGameScreen.MonsterType.grimReaper, 3000);

		// skull and red pac, level 1
		addMonster(1, MainGameScreen.MonsterType.skull, 0.0f, 1);
		// Wave 1 queues five skulls, five redPacs and four greenFaces on path 1, at 30, 40 and 25.
		addMonster(1, MainGameScreen.MonsterType.redPac, 0.5f, 1);
		addMonster(1, MainGameScreen.MonsterType.greenFace, 1.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.redPac, 2.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.greenFace, 3.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.redPac, 4.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.skull, 4.5f, 1);
		addMonster(1, MainGameScreen.MonsterType.greenFace, 5.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.redPac, 6.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.greenFace, 7.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.redPac, 8.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.skull, 9.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.skull, 10.0f, 1);
		addMonster(1, MainGameScreen.MonsterType.skull, 11.0f, 1);

		// skull and pumpkins, level 2
		addMonster(2, MainGameScreen.MonsterType.skull, 0.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.skull, 1.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.skull, 2.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.orc, 3.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.skull, 3.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.orc, 4.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.skull, 4.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.orc, 5.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.skull, 5.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.skull, 7.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.orc, 8.0f, 1);
		// Wave 2 needs twelve skulls at 35, five orcs at 45 and two pumpkins at 40.
		addMonster(2, MainGameScreen.MonsterType.skull, 8.0f, 3);
		addMonster(2, MainGameScreen.MonsterType.skull, 9.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.pumpkin, 10.0f, 1);
		addMonster(2, MainGameScreen.MonsterType.orc, 13.0f, 3);
		addMonster(2, MainGameScreen.MonsterType.skull, 14.0f, 3);
		addMonster(2, MainGameScreen.MonsterType.skull, 15.0f, 2);
		// The only pumpkin of this wave on path 2, at 16 seconds.
		addMonster(2, MainGameScreen.MonsterType.pumpkin, 16.0f, 2);
		addMonster(2, MainGameScreen.MonsterType.skull, 18.0f, 2);
		
	    // ghost and snake, level 3
		addMonster(3, MainGameScreen.MonsterType.skull, 0.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.skull, 1.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.skull, 2.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.ghost, 3.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.snake, 3.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.skull, 4.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.ghost, 4.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.redPac, 5.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.ghost, 5.0f, 1);
		// From wave 3 on, the calls match level 14 call for call, including nine pumpkins in this
		// wave.
		addMonster(3, MainGameScreen.MonsterType.pumpkin, 6.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.pumpkin, 7.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.pumpkin, 6.0f, 2);
		addMonster(3, MainGameScreen.MonsterType.pumpkin, 7.0f, 2);
		addMonster(3, MainGameScreen.MonsterType.pumpkin, 6.0f, 3);
		addMonster(3, MainGameScreen.MonsterType.pumpkin, 7.0f, 3);
		addMonster(3, MainGameScreen.MonsterType.skull, 8.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.skull, 9.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.redPac, 10.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.redPac, 11.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.pumpkin, 13.0f, 1);
		addMonster(3, MainGameScreen.MonsterType.pumpkin, 13.0f, 2);
		addMonster(3, MainGameScreen.MonsterType.pumpkin, 13.0f, 3);
		
	    // troll and blue monster, level 4
		addMonster(4, MainGameScreen.MonsterType.troll, 0.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.troll, 0.0f, 2);
		addMonster(4, MainGameScreen.MonsterType.troll, 0.0f, 3);
		addMonster(4, MainGameScreen.MonsterType.troll, 3.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.troll, 3.0f, 2);
		addMonster(4, MainGameScreen.MonsterType.troll, 3.0f, 3);
		// Three blue monsters at 80, one per path.
		addMonster(4, MainGameScreen.MonsterType.blueMonster, 6.0f, 1);
		addMonster(4, MainGameScreen.MonsterType.blueMonster, 6.0f, 2);
		addMonster(4, MainGameScreen.MonsterType.blueMonster, 6.0f, 3);

	    // skull snake and red pac, level 5
		addMonster(5, MainGameScreen.MonsterType.skull, 0.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.skull, 1.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.skull, 2.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.redPac, 3.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.snake, 3.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.skull, 4.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.ghost, 4.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.redPac, 5.0f, 1);
		// The second of two redPacs with the same time and path; both count, giving five redPacs
		// in wave 5.
		addMonster(5, MainGameScreen.MonsterType.redPac, 5.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.skeleton, 6.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.skeleton, 7.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.skeleton, 6.0f, 2);
		addMonster(5, MainGameScreen.MonsterType.skeleton, 7.0f, 2);
		addMonster(5, MainGameScreen.MonsterType.skeleton, 6.0f, 3);
		addMonster(5, MainGameScreen.MonsterType.skeleton, 7.0f, 3);
		addMonster(5, MainGameScreen.MonsterType.skull, 8.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.skull, 9.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.redPac, 10.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.redPac, 11.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.skeleton, 13.0f, 1);
		addMonster(5, MainGameScreen.MonsterType.skeleton, 13.0f, 2);
		addMonster(5, MainGameScreen.MonsterType.skeleton, 13.0f, 3);

	    // troll, skull,  level 6
		addMonster(6, MainGameScreen.MonsterType.troll, 0.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.troll, 0.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.troll, 0.0f, 3);
		addMonster(6, MainGameScreen.MonsterType.skull, 3.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skull, 3.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skull, 3.0f, 3);
		addMonster(6, MainGameScreen.MonsterType.skull, 4.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skull, 4.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skull, 4.0f, 3);
		addMonster(6, MainGameScreen.MonsterType.skull, 5.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skull, 5.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skull, 5.0f, 3);
		// Three vikings at 100, one per path, in the middle of wave 6.
		addMonster(6, MainGameScreen.MonsterType.viking, 6.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.viking, 6.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.viking, 6.0f, 3);
		
		addMonster(6, MainGameScreen.MonsterType.skull, 9.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skull, 9.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skull, 9.0f, 3);
		addMonster(6, MainGameScreen.MonsterType.skull, 10.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skull, 10.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skull, 10.0f, 3);
		addMonster(6, MainGameScreen.MonsterType.skull, 11.0f, 1);
		addMonster(6, MainGameScreen.MonsterType.skull, 11.0f, 2);
		addMonster(6, MainGameScreen.MonsterType.skull, 11.0f, 3);

	    // viking, level 7
		addMonster(7, MainGameScreen.MonsterType.viking, 0.0f, 1);
		addMonster(7, MainGameScreen.MonsterType.viking, 3.0f, 1);
		addMonster(7, MainGameScreen.MonsterType.viking, 6.0f, 1);
		addMonster(7, MainGameScreen.MonsterType.viking, 9.0f, 1);
		// Krakens at 150 on paths 3 and 2 close the schedule before the single grim reaper of wave
		// 8.
		addMonster(7, MainGameScreen.MonsterType.kraken, 9.0f, 3);
		addMonster(7, MainGameScreen.MonsterType.kraken, 13.0f, 2);

	    // grim reaper, level 8
		addMonster(8, MainGameScreen.MonsterType.grimReaper, 0.0f, 1);
	}
}
