package com.bridenex.dragondefender;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;

/**
 * Each frame, charges towers and picks their targets, then fires and moves bullets, applying
 * damage and effects on hit.
 */
public class TowerController {
			
	// We keep track of tower array
	private ArrayList<Tower> towers;
	private ArrayList<Monster> visibleMonsters;
	private Rectangle continuousBulletMonsterRect;
	
	public TowerController(MonsterWave monsterWave) {
		towers = new ArrayList<Tower>();
		// Holds the wave's live list, not a copy, so monsters added to the wave are seen here.
		visibleMonsters = monsterWave.getVisibleMonsters();
		
		continuousBulletMonsterRect = new Rectangle();
	}
	
	public void reset() {
		towers.clear();
	}
	
	public ArrayList<Tower> getTowerArray() {
		return towers;
	}

	public void updateTimerAndCheckMonstersInRange(float deltaTime) {
		Tower tower;
		Monster lockedMonster;
		Monster lockedMonster2;
		boolean trackedMonster1;
		boolean trackedMonster2;
		
		trackedMonster1 = false;
		trackedMonster2 = false;

		for (int i = 0; i < towers.size(); i++) {
			tower = towers.get(i);
			// hidden towers are skipped
			if (!tower.isVisible()) {
				continue;
			}

			// Update the charging timer of the tower
			tower.timeToFireBullet(deltaTime);
						
			// if the tower has not been charged then no need to check for any
			// monsters
			if (!tower.isCharged())
				continue;

			// we are ready to lock up a new monster, but first we check
			// the monsters that had been previously tracked
			lockedMonster = tower.getLockedMonster();
			// Returns true when the old target was kept in range or was just dropped for being
			// gone. In that case no new search runs this frame.
			trackedMonster1 = handledPreviouslyTrackedMonster(tower, lockedMonster, 1);

			// the second monster is only checked when the tower fires
			// more than one bullet at a time
			trackedMonster2 = false;
			if (tower.getSimultaneousFire() > 1) {
				lockedMonster2 = tower.getLockedMonster2();
				trackedMonster2 = handledPreviouslyTrackedMonster(tower, lockedMonster2, 2);
			}

			// if there are previous monsters yet within the range of the tower, then
			// we dont need to look for any new ones
			if (trackedMonster1
					&& (tower.getSimultaneousFire() == 1 || trackedMonster2)) {
				continue;
			}

			// otherwise we look for new monsters within range of the current tower
			lockedMonster = findTargetFromVisibleMonsters(tower, null);
						
			if (lockedMonster != null)
				tower.setLockedMonster(lockedMonster);

			if (tower.getSimultaneousFire() > 1) {
				// The first choice is passed as the monster to avoid, so the second slot gets a
				// different target when one exists. Otherwise it falls back to the same monster.
				lockedMonster = findTargetFromVisibleMonsters(tower, lockedMonster);
			               
				if (lockedMonster != null)
					tower.setLockedMonster2(lockedMonster);
			}

		}
		
	}

	public void renderOnlyBullets(SpriteBatch sb) {
		Tower tower;
		Bullet bullet;

		for (int i = 0; i < towers.size(); i++) {
			if (!towers.get(i).isVisible()) {
				continue;
			}

			tower = towers.get(i);
			for (int j = 0; j < tower.getBullets().size(); j++) {
				bullet = tower.getBullets().get(j);
				if (bullet == null || !bullet.isVisible()) {
					continue;
				}

				bullet.render(sb);
			}

		}
	}

	public void renderShootingTowers(SpriteBatch sb, float deltaTime) {

		Tower tower;
		Bullet bullet;
		Monster lockedMonster;
      	boolean fire;

		fire = false;
		
		for (int i = 0; i < towers.size(); i++) {
			if (!towers.get(i).isVisible()) {
				continue;
			}

			tower = towers.get(i);
			
			// We loop trough all the monster that are being targeted
			// by the current tower
			if (tower.getLockedMonster() != null && tower.getLockedMonster().isVisible() 
					&& tower.isCharged() ) {
				tower.fire();
				fire = true;
			}
			
			else if (tower.getLockedMonster2() != null && tower.getLockedMonster2().isVisible() 
					&& tower.isCharged() ) {
				tower.fire();
				fire = true;
			}
			
			// once the tower has fired it starts charging again
			if (fire == true) {
				tower.startRecharging();
				fire = false;
			}
			
			for (int j = 0; j < tower.getBullets().size(); j++) {
				bullet = tower.getBullets().get(j);
				if (bullet == null || !bullet.isVisible()) {
					continue;
				}
	
				bullet.updatePosition(deltaTime);
							
				bullet.render(sb);
				
				// this bullet also damages the other monsters it passes
				if (bullet.isContinous())
					handleContinuousBullet (tower, bullet);
				
				
				if (bullet.getTargetMonster() != null
						&& bullet.isHit()) {
					lockedMonster = bullet.getTargetMonster();
	
					// do any special skills to slow down, poison or invisible
					handleSpecialSkills (tower, lockedMonster);
	
					lockedMonster.decreaseHealth(tower.getDamage(),
							MainGameScreen.DecreaseMonsterHealthEffect.smallExposion);
	
					// Only the second slot is cleared on hit; the first stays locked for the next
					// shot.
					if (bullet.getTargetMonster() == tower
							.getLockedMonster2()) {
						tower.setLockedMonster2(null);
					}
	
					// Must run after the target has been read, since reset is expected to drop the
					// bullet's state.
					bullet.reset();
				}
			}
		}
	}
	
	public void notifyMonsterGone (Monster monster) {
		Tower tower;
		
		// Iterate all towers to check if any of them 
		// is targeting this monster that is gone
		for (int i = 0; i < towers.size(); i++) {
			if (!towers.get(i).isVisible()) {
				continue;
			}

			tower = towers.get(i);
			if (tower.getLockedMonster() == monster) {
				tower.setLockedMonster(null);
			}

			if (tower.getLockedMonster2() == monster) {
				tower.setLockedMonster2(null);
			}
		}
	}
	
	/**
	 * Replaces only the first slot and clears it when no monster is in range.
	 */
	public void monsterFocus() {
		
		Monster lockedMonster;
		Tower tower;
		
		// Every visible tower looks again for its first target,
		// so a newly focused monster is picked up
		for (int i = 0; i < towers.size(); i++) {
			tower = towers.get(i);

			if (!tower.isVisible()) {
			   continue;
			}
			
			// only the first locked monster is updated
			lockedMonster = findTargetFromVisibleMonsters(tower, null);
															
			if (lockedMonster != null)
				tower.setLockedMonster(lockedMonster);
			else
				tower.setLockedMonster(null);
		}
	}
	
	/**
	 * Damages every other live monster the bullet overlaps, on each frame of overlap, so damage
	 * adds up per frame.
	 */
	private void handleContinuousBullet (Tower tower, Bullet bullet) {
		Monster monster;
		
		for (int j = 0; j < visibleMonsters.size(); j++) {
			monster = visibleMonsters.get(j);
			
			if (monster.isDying() || monster.isDead()
					|| monster.isGettingBorn() || monster.isInvisible()
					|| bullet.getTargetMonster() == monster) {
				continue;
			}
			
			continuousBulletMonsterRect.x = monster.x;
			continuousBulletMonsterRect.y = monster.y;
			continuousBulletMonsterRect.width = monster.getWidth();
			continuousBulletMonsterRect.height = monster.getHeight();
			
			if (bullet.rect.overlaps(continuousBulletMonsterRect)) {
				// do any special skills to slow down, poison or invisible
				handleSpecialSkills(tower, monster);
				monster.decreaseHealth(tower.getContinuousBulletDamage(), MainGameScreen.DecreaseMonsterHealthEffect.none);			
			}
		}
	}
	
	
	
	/**
	 * lockedPosition 1 or 2 selects which slot to clear. Requires the tower's circle to be set.
	 */
	private boolean handledPreviouslyTrackedMonster (Tower tower ,Monster monster, int lockedPosition) {
		
		if (monster != null) {

			// if the monster is gone or has died, we unlock it
			// and report it as handled
			if (!monster.isVisible() || monster.isDying()
					|| monster.isDead() || monster.isInvisible()) {
				if (lockedPosition == 1)
					tower.setLockedMonster(null);
				else if (lockedPosition == 2)
					tower.setLockedMonster2(null);
				
				// Once both slots are empty, the first in-flight bullet is recalled.
				if (tower.getLockedMonster() == null && tower.getLockedMonster2() == null) {
					tower.resetBullets();
				}
				
				return true;
			} else if ((tower.circle.contains(monster.x + monster.getWidth() / 2, 
					monster.y + monster.getHeight() / 2))) {
				return true;
			} else {
				// the monster left the range of the tower
				if (lockedPosition == 1) {
					tower.setLockedMonster(null);
				} else if (lockedPosition == 2) {
					tower.setLockedMonster2(null);
				}
			}
		}
		
		return false;

	}
	
	// alreadyLockedMonster is the monster the result should differ from
	// (used for the second target monster)
	private Monster findTargetFromVisibleMonsters (Tower tower, Monster alreadyLockedMonster) {

	    Monster monsterToReturn = null;
	    
		for (int j = 0; j < visibleMonsters.size(); j++) {
			if (visibleMonsters.get(j).isDying()
					|| visibleMonsters.get(j).isDead()
					|| visibleMonsters.get(j).isGettingBorn()
					|| visibleMonsters.get(j).isInvisible()) {
				continue;
			}

			// We check the center point of the monster
			float monstPosX = visibleMonsters.get(j).x
					+ visibleMonsters.get(j).getWidth() / 2;
			float monstPosY = visibleMonsters.get(j).y
					+ visibleMonsters.get(j).getHeight() / 2;

			if (tower.circle.contains(monstPosX, monstPosY)) {
				//if the monster in range has player focus, take it immediately
				//(no need to iterate over other monsters)
				if (visibleMonsters.get(j).hasFocus()) {
					monsterToReturn = visibleMonsters.get(j);
					break;
				}
				
				// destroyable objects are skipped
				if (visibleMonsters.get(j).isDestroyableObject())
					continue;

				// take the first monster found, then prefer the one
				// farther ahead in the path, skipping the already
				// locked monster
				if (monsterToReturn == null) {
					if (alreadyLockedMonster == null) {	
						monsterToReturn = visibleMonsters.get(j);
					} else if ((alreadyLockedMonster != visibleMonsters
								.get(j))) {
							monsterToReturn = visibleMonsters.get(j);
							continue;
					}

				} else if (visibleMonsters.get(j)
						.getDistanceTraveled() > monsterToReturn
						.getDistanceTraveled()) {
					
						if (visibleMonsters.get(j) != alreadyLockedMonster){
						   monsterToReturn = visibleMonsters.get(j);
						   continue;
					    }
				}
			}
		}
		
		// if there is no new monster taking up the current monster postion, we will just return it
		if ((alreadyLockedMonster != null) && (monsterToReturn == null)) {
			monsterToReturn = alreadyLockedMonster;			
		}
		
		return monsterToReturn;
	}
	
	private void handleSpecialSkills (Tower tower, Monster monster) {
		if (monster == null || tower == null)
			return;
		
		if (tower.getPoisonEffect()  != 0) {
			monster.setPoisonedTimer(tower.getPoisonTimer());
			// Poison strength scales with the tower's current damage. Example: effect 0.1 and
			// damage 20 give 2.
			monster.setPoisonedEffect(tower.getPoisonEffect() * tower.getDamage());
		}
		
		if (tower.getSlowdownEffect() != 0 ) {
			monster.setSlowDownTimer(tower.getSlowdownTimer());
			// Slow is a fraction of the original speed, so repeated hits do not stack. Example:
			// speed 100, effect 0.3 gives 70.
			monster.setSpeed(monster.getOrgSpeed() -
					monster.getOrgSpeed() * tower.getSlowdownEffect());
		}
		
		if (monster.hasInvisibiltySkills() && !monster.hasBeenHit())
			monster.setInvisible(true);

	}

}
