/*
 * Persists the player's settings and progress in a libGDX Preferences store opened once in the
 * constructor. Every method that writes calls flush at once, and every getter reads with a default
 * that applies when the key has never been written. Flags are stored as 0/1 integers. Per-level
 * and per-difficulty values append the level number to a base key. The three crystal counts are
 * also cached in fields, and the music, sound and vibration flags are mirrored in fields after
 * each get or set.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Stores the players data, game settings and level completion state
 * 
 * 
 */
public class Player
{
	/** Player preferences file name **/
	private static final String PREFS_NAME = "amazed_towerdef";
	/**
	 * These two keys belong to a separate preferences store, opened only inside
	 * hasSnackSmasherBeenStarted and never through the preferences field.
	 */
	private static final String PREFS_SNACKSMASHER_PREFS = "bridenex_bugbuster";
	private static final String PREFS_SNACKSMASHER_INSTALLED = "bridenexBugBusterstarted_count";
	/**
	 * Stored as 1 by setNewPlayerFalse; while the key is absent the default 0 makes isNewPlayer
	 * return true, and no method here writes it back to 0.
	 */
	private static final String PREFS_NEWPLAYER = "amazed_towerdef_newplayer";
	private static final String PREF_MUSIC_ENABLED = "amazed_musicenabled";
	private static final String PREF_SOUND_ENABLED = "amazed_soundenabled";
	private static final String PREF_VIBRATION_ENABLED = "amazed_vibrationenabled";
	/**
	 * Star and destroyable-object keys are base names: the level number is appended, so easy level
	 * 3 reads "easy_stars_level3".
	 */
	private static final String PREF_LEVEL_STARS_EASY = "easy_stars_level";
	private static final String PREF_LEVEL_STARS_HARD = "hard_stars_level";
	private static final String PREF_LEVEL_STARS_INSANE = "insane_stars_level";
	private static final String PREF_LEVEL_DESTROYABLE_OBJ_EASY = "easy_destroyobj_level";
	private static final String PREF_LEVEL_DESTROYABLE_OBJ_HARD = "hard_destroyobj_level";
	private static final String PREF_LEVEL_DESTROYABLE_OBJ_INSANE = "insane_destroyobj_level";
	private static final String PREF_STARTED_COUNT = "started_count";
	/**
	 * Money is kept separately per difficulty; getMoney and increaseStartingMoney both fall back
	 * to 100 when a key is unset.
	 */
	private static final String PREF_WOODS_EASY = "easy_org_woods";
	private static final String PREF_WOODS_HARD = "hard_org_woods";
	private static final String PREF_WOODS_INSANE = "insane_org_woods";
	private static final String PREF_HAS_RATED = "has_rated";
	/**
	 * The level number is appended with no difficulty part, so completing a level counts for every
	 * difficulty.
	 */
	private static final String PREF_COMPLETEDLEVEL = "completed_level";
	private static final String PREF_CURRENT_DIFFICULTY = "current_difficulty";
	private static final String PREF_TIMESPENT_TOTAL = "timespent_playing_total";
	private static final String PREF_TIMESPENT_LEVEL = "timespent_playing_level";
	/**
	 * tower1 to tower4 are written for BoltTower, SlowTower, FireTower and IceTower, in that
	 * order, by setTowerLevel and getTowerLevel.
	 */
	private static final String PREF_TOWER1_LEVEL = "tower1_level";
	private static final String PREF_TOWER2_LEVEL = "tower2_level";
	private static final String PREF_TOWER3_LEVEL = "tower3_level";
	private static final String PREF_TOWER4_LEVEL = "tower4_level";
	private static final String PREF_FIRECRYSTALS = "player_firecrystals";
	private static final String PREF_ICECRYSTALS = "player_icecrystals";
	private static final String PREF_CRYSTALS = "player_crystals";
	private static final String PREF_LIVES = "org_lives";
	private static final String PREF_EASTEREGG_ONE = "amazed_towerdef_easter_egg1";
	private static final String PREF_EASTEREGG_TWO = "amazed_towerdef_easter_egg2";
	private static final String PREF_EASTEREGG_THREE = "amazed_towerdef_easter_egg3";
	private static final String PREF_CLICKED_PROMO_GAME1 = "clicked_try_other_game_1";
	private static final String PREF_FIRECRYSTAL_UPGRADES = "player_firecrystals_upgrade";
	private static final String PREF_ICECRYSTAL_UPGRADES = "player_icecrystals_upgrade";
	private static final String PREF_MONEY_UPGRADES = "player_money_upgrade";
	private static final String PREF_LIVES_UPGRADES = "player_lives_upgrade";
	private Preferences preferences;
	/**
	 * -1 marks a count not yet loaded; the getter reads the store only while the field is -1,
	 * after which it returns the cached value.
	 */
	private int fireCrystal = -1;
	private int iceCrystal = -1;
	private int crystal = -1;
	/**
	 * These three mirror the last value read or written by the matching getter or setter; the
	 * getters always re-read the store before returning.
	 */
	private boolean isMusic;
	private boolean isSound;
	private boolean isVibration;

	public Player()
	{
		// All keys except the two read by hasSnackSmasherBeenStarted live in this one store, so
		// every getter and setter shares it.
		preferences = Gdx.app.getPreferences(PREFS_NAME);
	}

	public boolean hasSnackSmasherBeenStarted()
	{
		boolean ret = false;
		// Opens a second store by name; a count that is unset reads as 0 and so gives false.
		Preferences prefs = Gdx.app.getPreferences(PREFS_SNACKSMASHER_PREFS);
		if (prefs != null)
		{
			int started_count = prefs.getInteger(PREFS_SNACKSMASHER_INSTALLED, 0);
			// Any non-zero count, negative ones included, counts as started.
			if (started_count != 0)
				ret = true;
		}
		return ret;
	}

	/** Sets player as not a new player anymore **/
	public void setNewPlayerFalse()
	{
		preferences.putInteger(PREFS_NEWPLAYER, 1);
		preferences.flush();
	}

	/**
	 * Returns if the player is a new player or not
	 * 
	 * @return newplayer
	 */
	public boolean isNewPlayer()
	{
		int newPlayer = preferences.getInteger(PREFS_NEWPLAYER, 0);
		return newPlayer == 0;
	}

	/**
	 * Returns the player lives
	 * 
	 * @return player lives
	 */
	public int getLives()
	{
		// A player with no saved value starts with 10 lives.
		return preferences.getInteger(PREF_LIVES, 10);
	}

	/**
	 * Sets the players lives
	 * 
	 */
	public void setLives(int lives)
	{
		preferences.putInteger(PREF_LIVES, lives);
		preferences.flush();
	}

	/**
	 * Sets the promo game 1 as clicked
	 * 
	 * 
	 */
	public void setHasClickedPromoGame1()
	{
		preferences.putInteger(PREF_CLICKED_PROMO_GAME1, 1);
		preferences.flush();
	}

	/**
	 * Returns if the player has clicked promo game 1
	 * 
	 * @return hasClicked
	 */
	public boolean hasClickedPromoGame1()
	{
		int hasClicked = preferences.getInteger(PREF_CLICKED_PROMO_GAME1, 0);
		return hasClicked != 0;
	}

	/**
	 * Returns the player total time spent playing the game
	 * 
	 * @return total time spent playing
	 */
	public int getTimeSpentTotal()
	{
		return preferences.getInteger(PREF_TIMESPENT_TOTAL, 0);
	}

	/**
	 * Sets the total time spent playing the game
	 * 
	 */
	public void setTimeSpentTotal(float time)
	{
		// The float is cast, which drops the fraction toward zero, so 12.9 is saved as 12.
		preferences.putInteger(PREF_TIMESPENT_TOTAL, (int) time);
		preferences.flush();
	}

	/**
	 * Sets whether an easter egg is done
	 * 
	 * 
	 */
	public void setEasterEgg(int easterEggType, boolean done)
	{
		// Any type other than 2 or 3, such as 0 or 4, falls through to egg one's key, both here
		// and in getEasterEgg.
		int eggdone = done == true ? 1 : 0;
		
		String prefName = PREF_EASTEREGG_ONE;
		if (easterEggType == 2)
			prefName = PREF_EASTEREGG_TWO;
		else if (easterEggType == 3)
			prefName = PREF_EASTEREGG_THREE;
		
		preferences.putInteger(prefName, eggdone);
		preferences.flush();
	}

	/**
	 * Returns if egg completed
	 * 
	 * @return easter egg completed
	 */
	public boolean getEasterEgg(int easterEggType)
	{
		boolean ret = false;
		
		String prefName = PREF_EASTEREGG_ONE;
		if (easterEggType == 2)
			prefName = PREF_EASTEREGG_TWO;
		else if (easterEggType == 3)
			prefName = PREF_EASTEREGG_THREE;
		
		int egg = preferences.getInteger(prefName, 0);
		if (egg != 0)
			ret = true;
		
		return ret;
	}

	/**
	 * Increases the total time spent playing the game
	 * 
	 */
	public void increaseTimeSpentTotal(float time)
	{
		int timeTotal = getTimeSpentTotal();
		// The time is truncated before it is added: a total of 100 with time 2.7 stores 102, and
		// repeated calls with values under 1 add nothing.
		setTimeSpentTotal(timeTotal += (int) time);
	}

	/**
	 * Returns the time spent playing specific level
	 * 
	 * @return time spent
	 */
	public int getTimeSpentLevel(int level)
	{
		String strPref = PREF_TIMESPENT_LEVEL;
		// Builds the per-level key, e.g. level 5 gives "timespent_playing_level5".
		strPref += level;
		int time = preferences.getInteger(strPref, 0);
		return time;
	}

	/**
	 * Sets time spent playing specific level
	 * 
	 */
	public void setTimeSpentLevel(int level, float time)
	{
		String strPref = PREF_TIMESPENT_LEVEL;
		strPref += level;
		// Despite the name this accumulates: it adds time to the total first, then adds it to the
		// level's value. With level 5 at 30 and time 12.5, the level becomes 42 and the total
		// grows by 12. Calling increaseTimeSpentTotal as well would count the time twice.
		increaseTimeSpentTotal(time);
		int currentTime = getTimeSpentLevel(level);
		currentTime += (int) time;

		preferences.putInteger(strPref, currentTime);
		preferences.flush();
	}

	/**
	 * Returns the player money on difficulty level
	 * 
	 * @param difficulty
	 *            level
	 * @return money
	 */
	public int getMoney(TowerDef.DifficultyLevel difficulty)
	{
		// A difficulty matching none of the three branches, such as null, returns 0 without
		// reading the store.
		int money = 0;

		if (difficulty == TowerDef.DifficultyLevel.easy)
		{
			money = preferences.getInteger(PREF_WOODS_EASY, 100);
		}
		else if (difficulty == TowerDef.DifficultyLevel.hard)
		{
			money = preferences.getInteger(PREF_WOODS_HARD, 100);
		}
		else if (difficulty == TowerDef.DifficultyLevel.insane)
		{
			money = preferences.getInteger(PREF_WOODS_INSANE, 100);
		}
		return money;
	}

	/**
	 * Set wood amount to difficulty level
	 * 
	 */
	public void setMoney(int money, TowerDef.DifficultyLevel difficulty)
	{
		// If no branch matches, nothing is written, but flush still runs.
		if (difficulty == TowerDef.DifficultyLevel.easy)
		{
			preferences.putInteger(PREF_WOODS_EASY, money);
		}
		else if (difficulty == TowerDef.DifficultyLevel.hard)
		{
			preferences.putInteger(PREF_WOODS_HARD, money);
		}
		else if (difficulty == TowerDef.DifficultyLevel.insane)
		{
			preferences.putInteger(PREF_WOODS_INSANE, money);
		}
		preferences.flush();
		
	}
	
	/**
	 * Increace the starting money or add it if no saved
	 * 
	 */
	public void increaseStartingMoney(int moneyEasy, int moneyHard, int moneyInsane)
	{
		// Each current amount defaults to 100, so with nothing saved and moneyEasy 50, easy
		// becomes 150. All three keys are written even when an increment is 0, which saves the
		// default 100.
		int measy = getMoney(TowerDef.DifficultyLevel.easy);
		measy += moneyEasy;
		int mhard = getMoney(TowerDef.DifficultyLevel.hard);
		mhard += moneyHard;
		int minsane = getMoney(TowerDef.DifficultyLevel.insane);
		minsane += moneyInsane;
		preferences.putInteger(PREF_WOODS_EASY, measy);
		preferences.putInteger(PREF_WOODS_HARD, mhard);
		preferences.putInteger(PREF_WOODS_INSANE, minsane);
		preferences.flush();
	}

	/**
	 * Returns if has rated
	 * 
	 * @return hasRated
	 */
	public boolean hasRated()
	{
		int rated = preferences.getInteger(PREF_HAS_RATED, 0);
		// Only the exact value 1 counts as rated, unlike the other flags here, which treat any
		// non-zero value as true.
		return rated == 1;
	}

	/**
	 * Sets if the player has rated the game or not
	 * 
	 * @param hasRated
	 */
	public void setHasRated(boolean hasRated)
	{
		int rated = hasRated == true ? 1 : 0;
		preferences.putInteger(PREF_HAS_RATED, rated);
		preferences.flush();
	}

	/**
	 * Returns how many times the player has started the game
	 * 
	 * @return startedCount
	 */
	public int getStartedCount()
	{
		// Defaults to 1, so the first increaseStartedCount on a fresh store saves 2.
		int count = preferences.getInteger(PREF_STARTED_COUNT, 1);
		return count;
	}

	/**
	 * Set Started count
	 * 
	 * 
	 */
	public void setStartedCount(int count)
	{
		preferences.putInteger(PREF_STARTED_COUNT, count);
		preferences.flush();
	}

	/**
	 * Increase the started count
	 * 
	 */
	public void increaseStartedCount()
	{
		int count = getStartedCount();
		count++;
		setStartedCount(count);
	}

	/**
	 * Get Musicenabled boolean
	 * 
	 * @return musicEnabled
	 */
	public boolean getMusicEnabled()
	{
		// Only 1 means enabled and the default is 1, so music is on until turned off; sound and
		// vibration below follow the same rule.
		int enabled = preferences.getInteger(PREF_MUSIC_ENABLED, 1);
		if (enabled == 1)
			isMusic = true;
		else
			isMusic = false;

		return isMusic;
	}

	/**
	 * Set Musicenabled boolean
	 * 
	 * 
	 */
	public void setMusicEnabled(boolean enabled)
	{
		// The field is updated after the flush, so getMusicEnabled and this field agree once the
		// setter returns.
		int enabledval = enabled == true ? 1 : 0;
		preferences.putInteger(PREF_MUSIC_ENABLED, enabledval);
		preferences.flush();
		isMusic = enabled;
	}

	/**
	 * Get Soundenabled boolean
	 * 
	 * @return soundEnabled
	 */
	public boolean getSoundEnabled()
	{
		int enabled = preferences.getInteger(PREF_SOUND_ENABLED, 1);
		if (enabled == 1)
			isSound = true;
		else
			isSound = false;

		return isSound;
	}

	/**
	 * Set Soundenabled boolean
	 * 
	 * 
	 */
	public void setSoundEnabled(boolean enabled)
	{
		int enabledval = enabled == true ? 1 : 0;
		preferences.putInteger(PREF_SOUND_ENABLED, enabledval);
		preferences.flush();
		isSound = enabled;
	}

	/**
	 * Get Vibrationenabled boolean
	 * 
	 * @return vibrationEnabled
	 */
	public boolean getVibrationEnabled()
	{
		int enabled = preferences.getInteger(PREF_VIBRATION_ENABLED, 1);
		if (enabled == 1)
			isVibration = true;
		else
			isVibration = false;

		return isVibration;
	}

	/**
	 * Set Vibrationenabled boolean
	 * 
	 * 
	 */
	public void setVibrationEnabled(boolean enabled)
	{
		int enabledval = enabled == true ? 1 : 0;
		preferences.putInteger(PREF_VIBRATION_ENABLED, enabledval);
		preferences.flush();
		isVibration = enabled;
	}

	/**
	 * Get completed level boolean
	 * 
	 * @return completedEnabled
	 */
	public boolean hasCompletedLevel(int level)
	{
		String strPref = PREF_COMPLETEDLEVEL;
		// Completion is keyed by level only, so the same flag is read whichever difficulty is
		// current.
		strPref += level;

		int completed = preferences.getInteger(strPref, 0);
		return completed != 0;
	}

	/**
	 * Sets whether a level has been completed
	 */
	public void setCompletedLevel(int level, boolean completed)
	{
		String strPref = PREF_COMPLETEDLEVEL;
		strPref += level;

		int comp = completed == true ? 1 : 0;

		preferences.putInteger(strPref, comp);
		preferences.flush();

	}

	/**
	 * Gets the current difficulty level the player is at
	 * 
	 * @return currentDifficulty
	 */
	public TowerDef.DifficultyLevel getCurrentDifficulty()
	{
		int diff = preferences.getInteger(PREF_CURRENT_DIFFICULTY, 1);
		// Stored values 1, 2 and 3 map to easy, hard and insane; anything else, including an unset
		// key, gives easy.
		return diff == 1 ? TowerDef.DifficultyLevel.easy
				: diff == 2 ? TowerDef.DifficultyLevel.hard : diff == 3 ? TowerDef.DifficultyLevel.insane : TowerDef.DifficultyLevel.easy;
	}

	/**
	 * Sets the current difficulty
	 * 
	 */
	public void setCurrentDifficulty(TowerDef.DifficultyLevel difficulty)
	{
		// A difficulty matching none of the branches, such as null, is saved as 1 and so reads
		// back as easy.
		int diff = 1;
		if (difficulty == TowerDef.DifficultyLevel.easy)
			diff = 1;
		else if (difficulty == TowerDef.DifficultyLevel.hard)
			diff = 2;
		else if (difficulty == TowerDef.DifficultyLevel.insane)
			diff = 3;

		preferences.putInteger(PREF_CURRENT_DIFFICULTY, diff);
		preferences.flush();
	}

	/**
	 * Returns level completed stars for difficulty level number
	 * 
	 * @return levelStars
	 */
	public int getCompletedLevelStars(int levelnr, TowerDef.DifficultyLevel difficulty)
	{
		String strPref = "";
		if (difficulty == TowerDef.DifficultyLevel.easy)
		{
			strPref = PREF_LEVEL_STARS_EASY;
		}
		else if (difficulty == TowerDef.DifficultyLevel.hard)
		{
			strPref = PREF_LEVEL_STARS_HARD;
		}
		else if (difficulty == TowerDef.DifficultyLevel.insane)
		{
			strPref = PREF_LEVEL_STARS_INSANE;
		}
		else
			strPref = PREF_LEVEL_STARS_EASY;

		// For example, hard level 4 reads "hard_stars_level4"; an unplayed level returns 0 stars.
		strPref += levelnr;

		return preferences.getInteger(strPref, 0);
	}

	/**
	 * Sets new level completed stars
	 * 
	 */
	public void setCompletedLevelStars(int stars, int levelnr, TowerDef.DifficultyLevel difficulty)
	{
		String strPref = "";
		if (difficulty == TowerDef.DifficultyLevel.easy)
		{
			strPref = PREF_LEVEL_STARS_EASY;
		}
		else if (difficulty == TowerDef.DifficultyLevel.hard)
		{
			strPref = PREF_LEVEL_STARS_HARD;
		}
		else if (difficulty == TowerDef.DifficultyLevel.insane)
		{
			strPref = PREF_LEVEL_STARS_INSANE;
		}
		else
			strPref = PREF_LEVEL_STARS_EASY;
		strPref += levelnr;

		// The given count replaces the stored one with no comparison, so saving 1 star over a
		// stored 3 leaves 1.
		preferences.putInteger(strPref, stars);
		preferences.flush();
	}

	/**
	 * Returns level completed with all destroyable objects saved for difficulty level
	 * 
	 * @return allDestroyableObjectsSaved
	 */
	public boolean getCompletedLevelDestroyableObjects(int levelnr, TowerDef.DifficultyLevel difficulty)
	{
		boolean ret = false;
		String strPref = "";
		if (difficulty == TowerDef.DifficultyLevel.easy)
		{
			strPref = PREF_LEVEL_DESTROYABLE_OBJ_EASY;
		}
		else if (difficulty == TowerDef.DifficultyLevel.hard)
		{
			strPref = PREF_LEVEL_DESTROYABLE_OBJ_HARD;
		}
		else if (difficulty == TowerDef.DifficultyLevel.insane)
		{
			strPref = PREF_LEVEL_DESTROYABLE_OBJ_INSANE;
		}
		else
			strPref = PREF_LEVEL_DESTROYABLE_OBJ_EASY;

		strPref += levelnr;

		// Any non-zero stored value reads as true; the setter below writes only 1 or 0.
		if (preferences.getInteger(strPref, 0) != 0)
			ret = true;

		return ret;
	}

	/**
	 * Sets level completed with all destroyable objects saved for difficulty level
	 * 
	 */
	public void setCompletedLevelDestroyableObjects(boolean completed, int levelnr, TowerDef.DifficultyLevel difficulty)
	{
		String strPref = "";
		if (difficulty == TowerDef.DifficultyLevel.easy)
		{
			strPref = PREF_LEVEL_DESTROYABLE_OBJ_EASY;
		}
		else if (difficulty == TowerDef.DifficultyLevel.hard)
		{
			strPref = PREF_LEVEL_DESTROYABLE_OBJ_HARD;
		}
		else if (difficulty == TowerDef.DifficultyLevel.insane)
		{
			strPref = PREF_LEVEL_DESTROYABLE_OBJ_INSANE;
		}
		else
			strPref = PREF_LEVEL_DESTROYABLE_OBJ_EASY;
		strPref += levelnr;
		if (completed)
			preferences.putInteger(strPref, 1);
		else
			preferences.putInteger(strPref, 0);
		preferences.flush();
	}

	/**
	 * Set tower level
	 * 
	 */
	public void setTowerLevel(MainGameScreen.TowerType tower, int level)
	{
		// A tower type matching none of the four branches writes nothing, though flush still runs.
		if (tower == MainGameScreen.TowerType.BoltTower)
		{
			preferences.putInteger(PREF_TOWER1_LEVEL, level);
		}
		else if (tower == MainGameScreen.TowerType.SlowTower)
		{
			preferences.putInteger(PREF_TOWER2_LEVEL, level);
		}
		else if (tower == MainGameScreen.TowerType.FireTower)
		{
			preferences.putInteger(PREF_TOWER3_LEVEL, level);
		}
		else if (tower == MainGameScreen.TowerType.IceTower)
		{
			preferences.putInteger(PREF_TOWER4_LEVEL, level);
		}
		preferences.flush();
	}

	/**
	 * Get tower level
	 * 
	 */
	public int getTowerLevel(MainGameScreen.TowerType tower)
	{
		if (tower == MainGameScreen.TowerType.BoltTower)
		{
			// Each known tower defaults to level 1, while an unmatched type returns 0 without
			// reading.
			return preferences.getInteger(PREF_TOWER1_LEVEL, 1);
		}
		else if (tower == MainGameScreen.TowerType.SlowTower)
		{
			return preferences.getInteger(PREF_TOWER2_LEVEL, 1);
		}
		else if (tower == MainGameScreen.TowerType.FireTower)
		{
			return preferences.getInteger(PREF_TOWER3_LEVEL, 1);
		}
		else if (tower == MainGameScreen.TowerType.IceTower)
		{
			return preferences.getInteger(PREF_TOWER4_LEVEL, 1);
		}
		else
			return 0;
	}
	
	/**
	 * Set the player's crystal count
	 * 
	 */
	public void setCrystal(int crystal)
	{
		// The field is updated together with the store, so later getCrystal calls return this
		// value without reading again.
		preferences.putInteger(PREF_CRYSTALS, crystal);
		
		this.crystal = crystal;
		
		preferences.flush();
	}
	
	/**
	 * Get the player's crystal count
	 * 
	 * @return crystal
	 */
	public int getCrystal()
	{
		// The store is read only on the first call, or while the cached value is still -1, as when
		// -1 itself was saved.
		if (this.crystal == -1)
		{
			this.crystal = preferences.getInteger(PREF_CRYSTALS, 0);
		}
			
		return this.crystal;
	}
	
	/**
	 * Set the player's ice crystal count
	 * 
	 */
	public void setIceCrystal(int iceCrystal)
	{
		preferences.putInteger(PREF_ICECRYSTALS, iceCrystal);
		
		this.iceCrystal = iceCrystal;
		
		preferences.flush();
	}
	
	/**
	 * Get the player's ice crystal count
	 * 
	 * @return iceCrystal
	 */
	public int getIceCrystal()
	{
		if (this.iceCrystal == -1)
		{
			this.iceCrystal = preferences.getInteger(PREF_ICECRYSTALS, 0);
		}
		
		return this.iceCrystal;
	}

	/**
	 * Set the player's fire crystal count
	 * 
	 */
	public void setFireCrystal(int fireCrystal)
	{
		preferences.putInteger(PREF_FIRECRYSTALS, fireCrystal);
		
		this.fireCrystal = fireCrystal;
		
		preferences.flush();
	}
	
	/**
	 * Get the player's fire crystal count
	 * 
	 * @return fireCrystal
	 */
	public int getFireCrystal()
	{
		if (this.fireCrystal == -1)
		{
			this.fireCrystal = preferences.getInteger(PREF_FIRECRYSTALS, 0);
		}
		
		return this.fireCrystal;
	}
	
	/**
	 * The upgrade counts are not cached, unlike the crystal counts; each getter below reads the
	 * store every time, with a default of 0.
	 */
	public void setIceCrystalUpgrade(int upgrades)
	{
		preferences.putInteger(PREF_ICECRYSTAL_UPGRADES, upgrades);
		preferences.flush();
	}
	
	public void setFireCrystalUpgrade(int upgrades)
	{
		preferences.putInteger(PREF_FIRECRYSTAL_UPGRADES, upgrades);
		preferences.flush();
	}
	
	public void setMoneyUpgrade(int upgrades)
	{
		preferences.putInteger(PREF_MONEY_UPGRADES, upgrades);
		preferences.flush();
	}
	
	public void setLivesUpgrade(int upgrades)
	{
		preferences.putInteger(PREF_LIVES_UPGRADES, upgrades);
		preferences.flush();
	}
	
	public int getIceCrystalUpgrade()
	{
		int upgrades = preferences.getInteger(PREF_ICECRYSTAL_UPGRADES, 0);
		return upgrades;
	}
	
	public int getFireCrystalUpgrade()
	{
		int upgrades = preferences.getInteger(PREF_FIRECRYSTAL_UPGRADES, 0);
		return upgrades;
	}
	
	public int getMoneyUpgrade()
	{
		int upgrades = preferences.getInteger(PREF_MONEY_UPGRADES, 0);
		return upgrades;
	}
	
	public int getLivesUpgrade()
	{
		int upgrades = preferences.getInteger(PREF_LIVES_UPGRADES, 0);
		return upgrades;
	}
}
