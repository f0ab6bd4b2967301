/*
 * An Image actor that either shows a fixed texture or, on each act, swaps its drawn region for the
 * current frame of a chosen Animation. The constructors store the direction animations, and
 * setAnimiationType switches between them. The stop, start and reset methods control the shared
 * stateTime. Every constructor disables touch, so input passes through this actor.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class AnimatedActor extends Image {

	// animations of the actor
	protected Animation<TextureRegion> animRight = null;
	protected Animation<TextureRegion> animDown;
	protected Animation<TextureRegion> animUp;
	protected Animation<TextureRegion> animLeft;

	/**
	 * True only from the Texture constructor; act then never changes the drawable.
	 */
	private boolean noAnimation;
	private boolean stopAnimation;
	/**
	 * When true the animation plays once and holds its last frame instead of looping.
	 */
	private boolean oneTimer;

	// TODO add more directions

	private float stateTime = 0.0f;

	protected Animation<TextureRegion> chosenAnim;

	// constructors
	public AnimatedActor(Texture texture) {
		super(texture);
		noAnimation = true;
		this.setTouchable(Touchable.disabled);

	}

	/***
	 * one animation constructor
	 * 
	 * @param anim
	 */
	public AnimatedActor(Animation<TextureRegion> anim) {
		// Frame 0 seeds the Image's TextureRegionDrawable, which act later casts and updates in
		// place.
		super(anim.getKeyFrame(0.f));
		chosenAnim = anim;
		stopAnimation = false;
		noAnimation = false;
		this.setTouchable(Touchable.disabled);
	}

	/***
	 * 2 way constructor
	 * 
	 * @param animLeft
	 * @param animRight
	 */
	public AnimatedActor(Animation<TextureRegion> animLeft, Animation<TextureRegion> animRight) {
		super(animLeft.getKeyFrame(0.f));
		this.animLeft = animLeft;
		this.animRight = animRight;
		chosenAnim = animRight;
		noAnimation = false;
		oneTimer = false;
		this.setTouchable(Touchable.disabled);

	}

	/***
	 * 4 way constructor
	 * 
	 * @param animUp
	 * @param animDown
	 * @param animLeft
	 * @param animRight
	 */
	public AnimatedActor(Animation<TextureRegion> animUp, Animation<TextureRegion> animDown, Animation<TextureRegion> animLeft,
			Animation<TextureRegion> animRight) {
		super(animRight.getKeyFrame(0.f));
		this.animUp = animUp;
		this.animDown = animDown;
		this.animLeft = animLeft;
		this.animRight = animRight;
		stopAnimation = false;
		noAnimation = false;
		oneTimer = false;
		this.setTouchable(Touchable.disabled);
	}

	public void setTintColor(float r, float g, float b, float a) {
		this.setColor(r, g, b, a);
	}

	public void setOneTimer(boolean _oneTimer) {
		oneTimer = _oneTimer;
	}

	/**
	 * 1 selects animRight and 3 selects animLeft; other values keep the current animation, and
	 * stateTime is not rewound.
	 */
	public void setAnimiationType(int _animationType) {
		if (_animationType == 1)
			chosenAnim = animRight;
		else if (_animationType == 3)
			chosenAnim = animLeft;
	}

	/**
	 * stateTime stops advancing too, so startAnimation resumes from the same frame.
	 */
	public void stopAnimation() {
		stopAnimation = true;
	}

	public void startAnimation() {
		stopAnimation = false;
	}

	/**
	 * Rewinds to the first frame, which replays a one-timer animation.
	 */
	public void reset() {
		stateTime = 0f;
	}

	// render
	@Override
	public void act(float delta) {
		if (!noAnimation) {
			// stateTime grows by delta before the lookup, so with delta 0.1 the first frame shown
			// is the one at 0.1 seconds.
			if (stopAnimation == false) {
				((TextureRegionDrawable) this.getDrawable()).setRegion(chosenAnim.getKeyFrame(
						stateTime += delta, !oneTimer));
			}
		}
		super.act(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

}
