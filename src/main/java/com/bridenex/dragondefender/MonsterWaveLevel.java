/*
 * Holds the spawns of one wave in a fixed 50-slot array filled in order. arrayIndex counts the
 * filled slots, and remainingMonsters is the count that MonsterWave lowers as each spawn dies or
 * reaches its goal.
 */
package com.bridenex.dragondefender;

class MonsterWaveLevel {
	private int arrayIndex;
	MonsterWaveItem[] monsterWaveArray;
	private int remainingMonsters;

	public MonsterWaveLevel() {
		remainingMonsters = 0;
		monsterWaveArray = new MonsterWaveItem[50];
	}

	public void addMonster(MainGameScreen.MonsterType type, float time, int waveLevel, int path) {

		// An item object already in the slot is refilled rather than replaced.
		if ( monsterWaveArray[arrayIndex] == null) {
			monsterWaveArray[arrayIndex] = new MonsterWaveItem(type, time, waveLevel, path);
		}
		else {
			monsterWaveArray[arrayIndex].setMonsterWaveItem(type, time, waveLevel, path);
		}

		arrayIndex++;
		remainingMonsters++;

		if ( arrayIndex >= monsterWaveArray.length) {
			// FIXME: Fail
		}
	}

	public int getWaveLength() {
		return arrayIndex;
	}

	public int getRemainingMonsters() {
		return remainingMonsters;
	}

	public void decreaseRemainingMonsters(int nr) {
		remainingMonsters -= nr;
	}
}
