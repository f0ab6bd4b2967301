/*
 * Runs the two crystal powers: a fire rain of bullets that home in on monsters, and a timed freeze
 * of monsters. The game screen calls initialize with a Powerup to start one, and calls update each
 * frame to run the freeze countdown and to move, draw and resolve fire bullets. Bullets come from
 * a pooled list that is filled at construction and grows when needed, and hidden bullets are
 * reused first. isFrozen and isFireRain expose the two in-progress flags, which the title bar
 * reads to dim its buttons.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

public class SpecialPowerupHandler {

	//active crystal/powerups
	
	private static float CONST_FROZEN_TIMER = 5;
	private static float CONST_FIRE_DAMAGE = 15; 
	private static float CONST_FIRE_BULLETS_PREALLOC = 10;
	
	private boolean frozenInProgress = false;
	/**
	 * Seconds since the freeze began, summed from update's delta and compared with frozenTimer.
	 */
	private float frozenCounter = 0;
	private float frozenTimer = 0;
	private boolean fireRainInProgress = false;
	
	
	private MainGameScreen game;
	/**
	 * Pool shared by the normal fire rain and the finale; a visible bullet counts as in use.
	 */
	protected ArrayList<Bullet> fireRain;
	
	
	public SpecialPowerupHandler(MainGameScreen game) {
		this.game = game;
		fireRain = new ArrayList<Bullet>();
		preAllocateRain();
	}
	
	public float getfireBallDamage() {
		return CONST_FIRE_DAMAGE;
	}
	
	public float getFreezeTimer() {
		return CONST_FROZEN_TIMER;
	}
	
	
	private void preAllocateRain() {
		// Each pre-made bullet starts centered at the top of the game world, the same spawn point
		// that reused bullets get.
		for (int i = 0; i < CONST_FIRE_BULLETS_PREALLOC; i++) {
			Bullet bullet = new Bullet(game, MainGameScreen.TowerType.BoltTower, game.TILESIZE * 3);
			bullet.setPosition(game.CONST_GAMEWORLD_WIDTH / 2 - bullet.getWidth()/2, game.CONST_GAMEWORD_HEIGHT);
			fireRain.add(bullet);
		}
	}
	
	
	private Bullet findNewBulletForMonster(Monster monster) {

		// Takes the first hidden bullet in list order, because a visible one is still in flight
		// and must not be retargeted; initialize gets a different second argument when there is no
		// target monster.
		for (int i = 0; i < fireRain.size(); i++) {
			if(fireRain.get(i).isVisible())
				continue;
			// old bullet found, reuse it
			if(monster == null)
				fireRain.get(i).initialize(MainGameScreen.TowerType.BoltTower, 6);
			else
				fireRain.get(i).initialize(MainGameScreen.TowerType.BoltTower, 5);
			
			fireRain.get(i).setVisible(true);
			fireRain.get(i).setPosition(game.CONST_GAMEWORLD_WIDTH / 2 - fireRain.get(i).getWidth()/2, game.CONST_GAMEWORD_HEIGHT);
			// new target monster
			fireRain.get(i).setTargetMonster(monster);
			// return it because we dont want to create new bullet.
			
			return (fireRain.get(i));
		}
		
		// didnt found old unvisible bullet
		// create new one
		Bullet bullet = new Bullet(game, MainGameScreen.TowerType.BoltTower, game.TILESIZE * 3);
		// The pool is exhausted, so the new bullet is set up like a reused one and appended for
		// later reuse.
		bullet.setPosition(game.CONST_GAMEWORLD_WIDTH / 2 - bullet.getWidth()/2, game.CONST_GAMEWORD_HEIGHT);
		if(monster == null)
			bullet.initialize(MainGameScreen.TowerType.BoltTower, 6);
		else
			bullet.initialize(MainGameScreen.TowerType.BoltTower, 5);
		
		bullet.setVisible(true);
		bullet.setTargetMonster(monster);
		fireRain.add(bullet);
		
		return bullet;
	}
	
	
	
	
	public void update(SpriteBatch batch, float delta, boolean renderOnly) {
		
		// The countdown also runs when renderOnly is true. With the 5 second timer and 0.016 s
		// frames, the counter first reaches 5 after 313 updates and the release happens on the
		// next update.
		if(frozenInProgress) {
			if(frozenCounter >= frozenTimer) {
				frozenInProgress = false;
				frozenCounter = 0;
				// release all monsters
				for (int i = 0; i < game.getMonsterWave().getVisibleMonsters().size(); i++) {
					Monster monster = game.getMonsterWave().getVisibleMonsters().get(i);
					// Destroyable objects and monsters being born or dying are skipped and keep
					// their frozen flag.
					if(monster.isDestroyableObject() || monster.isGettingBorn() || monster.isDying())
						continue;
					monster.setFrozen(false);
					
				}
			} else {
				frozenCounter += delta;
			}
		}
		
		// Fire rain stays active while any pooled bullet is visible; the first pass that draws
		// none clears the flag.
		if(fireRainInProgress) {
			int bulletsDrawn = 0;
			for (int i = 0; i < fireRain.size(); i++) {
				Bullet bullet = fireRain.get(i);
				if(bullet == null || !bullet.isVisible())
					continue;
				
				// With renderOnly set, bullets are drawn where they are without moving.
				if(!renderOnly) {
					bullet.updatePosition(delta);
				}
				bullet.render(batch);
				bulletsDrawn++;
				
				// A hit deals CONST_FIRE_DAMAGE only when the bullet has a target monster, so
				// finale bullets aimed at coordinates deal none.
				if(bullet.isHit()) {
					Monster hitMonster = bullet.getTargetMonster();
					if(hitMonster != null) {
						hitMonster.decreaseHealth(CONST_FIRE_DAMAGE, MainGameScreen.DecreaseMonsterHealthEffect.smallExposion);
					}
					bullet.reset();
					continue;
				}
			}
			if(bulletsDrawn == 0) {
				// phase out active crystal / super power
				fireRainInProgress = false;
			}
		}
	}
	
	
	public boolean isFrozen() {
		return frozenInProgress;
	}
	
	public boolean isFireRain() {
		return fireRainInProgress;
	}
	
	
	/**
	 * Sends four bullets from the four world corners toward the map's pixel center. Each position
	 * is set after findNewBulletForMonster so that it replaces the top-center spawn. Unlike
	 * initialize, this runs even if fire rain is already active.
	 */
	public void initializeFinaleFireRain() {
		float middlePointX = game.getCurrentLevel().getMapWidthAsPixel() / 2;
		float middlePointY = game.getCurrentLevel().getMapHeightAsPixel() / 2;
		Bullet bullet;
		bullet = findNewBulletForMonster(null); // null = no monster only coordinates
		bullet.setTargetCoordinates(middlePointX, middlePointY);
		bullet.setPosition(0, game.CONST_GAMEWORD_HEIGHT);
		bullet = findNewBulletForMonster(null); // null = no monster only coordinates
		bullet.setTargetCoordinates(middlePointX, middlePointY);
		bullet.setPosition(game.CONST_GAMEWORLD_WIDTH, game.CONST_GAMEWORD_HEIGHT);
		bullet = findNewBulletForMonster(null); // null = no monster only coordinates
		bullet.setTargetCoordinates(middlePointX, middlePointY);
		bullet.setPosition(game.CONST_GAMEWORLD_WIDTH, 0);
		bullet = findNewBulletForMonster(null); // null = no monster only coordinates
		bullet.setTargetCoordinates(middlePointX, middlePointY);
		bullet.setPosition(0, 0);
		fireRainInProgress = true;
	}
	
	
	/**
	 * A request for a power that is already running is ignored; the Fire and Ice flags are
	 * separate, so both powers can run together.
	 */
	public void initialize(MainGameScreen.Powerup powerup) {
		if(powerup == MainGameScreen.Powerup.Fire)	{
			if(fireRainInProgress)
				return;
			initializeFire();
				
		}
		if(powerup == MainGameScreen.Powerup.Ice)	{
			if(frozenInProgress)
				return;
			initializeFrozen();
		}
	}
	
	
	private void initializeFire() {
		int firedMonsters = 0;
		int fireCrystal = game.getPlayer().getFireCrystal();
		// for tutorial, give every crystal to the player regardless theyve collected or not
		if(game.getTutorialHandler().isEnabled())
			fireCrystal = 2;
		// Fires one bullet per eligible visible monster. Example: 3 fire crystals and 4 eligible
		// monsters give 4 bullets and leave 2 crystals; with no eligible monster nothing is spent
		// and the flag stays off.
		if(fireCrystal > 0) {
			for (int i = 0; i < game.getMonsterWave().getVisibleMonsters().size(); i++) {
				Monster monster = game.getMonsterWave().getVisibleMonsters().get(i);
				
				if(monster.isDestroyableObject() || monster.isGettingBorn() || monster.isDying())
					continue;
				
				findNewBulletForMonster(monster);
				firedMonsters++;
			}
			// no fires? stop!
			if(firedMonsters > 0 ) {
				if(!game.getTutorialHandler().isEnabled()) // dont remove crystal in tutorial
					game.getPlayer().setFireCrystal(fireCrystal-1);
				fireRainInProgress = true;
			} 
		} 
	}
	
	private void initializeFrozen() {
		int frozenMonsters = 0;
		// Ice has no tutorial override, so a freeze needs a real crystal.
		int iceCrystal = game.getPlayer().getIceCrystal();
		if(iceCrystal > 0) {
			for (int i = 0; i < game.getMonsterWave().getVisibleMonsters().size(); i++) {
				Monster monster = game.getMonsterWave().getVisibleMonsters().get(i);
				
				if(monster.isDestroyableObject() || monster.isGettingBorn() || monster.isDying())
					continue;
				monster.setFrozen(true);
				frozenMonsters++;
			}
			// nothing frozen? stop!
			if(frozenMonsters != 0) {
				frozenInProgress = true;
				game.getPlayer().setIceCrystal(iceCrystal-1);
				// Restarts the countdown at the full duration; update clears frozenInProgress once
				// frozenCounter reaches it.
				frozenTimer = CONST_FROZEN_TIMER;
				frozenCounter = 0;
			} 
		} 
	}
}
