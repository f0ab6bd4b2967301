package com.bridenex.dragondefender;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;

/**
 * Jitters an orthographic camera for a set time, then puts it back where the shake began.
 */
public class CameraShaker {

	private float shakeTime, shakePower;
	private float currentShakePower, currentShakeTime;

	protected float shakeX, shakeY;

	protected float shakex1, shakex2, shakey1, shakey2, shakez1, shakez2;

	private float orgCameraX, orgCameraY;

	private OrthographicCamera camera;

	public CameraShaker(MainGameScreen game, OrthographicCamera cam) {
		camera = cam;
	}

	public boolean isShaking() {
		return shaking;
	}

	// whether the camera is currently shaking
	private boolean shaking;

	/**
	 * processes the shaking event
	 */
	public final void processShake(float delta) {

		if (currentShakeTime <= shakeTime) {
			currentShakePower = shakePower
					* ((shakeTime - currentShakeTime / 1.15f) / shakeTime);
			shakeX = MathUtils.random(-0.5f, 0.5f) * MathUtils.random(1.25f, 1.5f)
					* currentShakePower;
			shakeY = MathUtils.random(-0.5f, 0.5f) * MathUtils.random(1.25f, 1.5f)
					* currentShakePower;

			// Offsets accumulate each frame; drift is undone only when the end restores the saved
			// position.
			camera.translate(-shakeX, -shakeY);

			currentShakeTime += delta;
		} else {
			shaking = false;
			camera.position.set(orgCameraX, orgCameraY, camera.position.z);
		}
	}

	/**
	 * Starts the shaking
	 * 
	 * @param power
	 * @param time
	 */
	public void startShake(float power, float time) {

		shakePower = power;
		shakeTime = time;
		currentShakeTime = 0f;

		// The position at the start of the first shake is saved so the end can restore it exactly;
		// a shake started during another keeps it.
		if (!shaking) {
			orgCameraX = camera.position.x;
			orgCameraY = camera.position.y;
		}
		shaking = true;
	}
}
