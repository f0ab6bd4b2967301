/*
 * Holds one scheduled spawn: its monster type, its spawn time in seconds from the wave start, its
 * path and wave number, the alive and born flags, and the Monster that MonsterWave attaches when
 * it spawns.
 */
package com.bridenex.dragondefender;

class MonsterWaveItem {
	private MainGameScreen.MonsterType type;
	private Monster monster;
	private float time;
	private boolean alive;
	private boolean born;
	private int waveLevel;
	private int path;

	public MonsterWaveItem(MainGameScreen.MonsterType type, float time, int waveLevel, int path) {
		setMonsterWaveItem(type, time, waveLevel, path);
	}

	/**
	 * Sets monster to null, alive to true and born to false, so a slot can be refilled in place.
	 */
	public void setMonsterWaveItem(MainGameScreen.MonsterType type, float time, int waveLevel, int path) {
		this.monster = null;
		this.type = type;
		this.time = time;
		this.waveLevel = waveLevel;
		this.path = path;
		this.alive = true;
		this.born = false;
	}

	public int getPath() {
		return path;
	}

	public boolean isAlive() {
		return alive;
	}

	public void setAlive(boolean alive) {
		this.alive = alive;
	}

	public boolean isBorn() {
		return born;
	}

	public void setBorn(boolean born) {
		this.born = born;
	}

	public int getWaveLevel() {
		return waveLevel;
	}

	public MainGameScreen.MonsterType getType() {
		return type;
	}

	public void setMonster(Monster monster) {
		this.monster = monster;
	}

	public Monster getMonster() {
		return monster;
	}

	public float getTime() {
		return time;
	}
}
