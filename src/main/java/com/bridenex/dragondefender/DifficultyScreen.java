/*
 * Builds the difficulty choice for one level: three frames labelled easy, hard and insane, a row
 * of up to three stars under each frame showing the player's result, a pulsing upgrade-shop image,
 * and a back arrow. The constructor sizes and places every actor on the stage it gets from
 * towerDef and attaches the touch listeners. render draws the background and the stage, then draws
 * the level text and stars with towerDef's batch on top. Pressing a frame shrinks it and records
 * the difficulty; releasing starts the game. Every exit clears the stage, disposes the font and
 * only then sets the next screen.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bridenex.dragondefender.TowerDef.DifficultyLevel;

public class DifficultyScreen implements Screen {

	/**
	 * Alpha used for the stars the player has not earned, so they show as faint outlines rather
	 * than disappearing.
	 */
	private static final float DISABLED_LEVEL_ALPHA = 0.2f;

	private TowerDef towerDef;
	/**
	 * Level number used to look up stars in render and passed on to whichever screen comes next.
	 */
	private int levelSelected;
	private SpriteBatch batch;
	private Stage stage;
	private AssetManager assetManager;
	private float w, h;
	private float screenPaddingX;
	private Image imgUpgrade;
	private Image frame1, frame2, frame3;
	private Image easyButton, hardButton, insaneButton;
	private ArrowSelector arrowSelector;
	private String levelStr;
	private float paddingX;
	private float frameWidth, frameHeight, frameWidthPadding,
			frameHeightPadding;
	private float levelImageWidth, levelImageHeight;
	private Sprite star;
	private float starWidthPadding;
	private float starFrameWidthPadding;

	private BitmapFont font;
	private Player player;

	public DifficultyScreen(TowerDef theTowerDef, int levelnr) {

		this.towerDef = theTowerDef;
		this.levelSelected = levelnr;
		this.batch = this.towerDef.getSpriteBatch();
		this.towerDef.setDifficultyScreen(this);
		this.stage = towerDef.getStage();
		this.assetManager = towerDef.getAssetManager();
		this.w = Gdx.graphics.getWidth();
		this.h = Gdx.graphics.getHeight();
		// Margin applied on both the left and the right of the frame row.
		this.screenPaddingX = w * 0.1f;

		// tell the background not to fade in again
		towerDef.backTileDrawer.dontFadeIn();

		// create
		imgUpgrade = new Image(assetManager.get("textures/upgrade-shop.png",
				Texture.class));
		// One factor scales both sides so the aspect ratio is kept; with h = 720 the target height
		// is 108, and a 216 px tall texture gives scale 0.5.
		float scale = (h * 0.15f) / imgUpgrade.getHeight();
		imgUpgrade.setSize(imgUpgrade.getWidth() * scale, (h * 0.15f));
		stage.addActor(imgUpgrade);

		// create frames
		frame1 = new Image(assetManager.get("textures/levelframe.png",
				Texture.class));
		// Each frame needs its own Image actor, even though all three use the same texture,
		// because every actor has its own position and scale.
		frame2 = new Image(assetManager.get("textures/levelframe.png",
				Texture.class));
		frame3 = new Image(assetManager.get("textures/levelframe.png",
				Texture.class));

		// level images
		easyButton = new Image(assetManager.get("textures/easy.png",
				Texture.class));
		hardButton = new Image(assetManager.get("textures/hard.png",
				Texture.class));
		insaneButton = new Image(assetManager.get("textures/insane.png",
				Texture.class));

		// arrow selector
		arrowSelector = new ArrowSelector(assetManager);

		// create level text
		levelStr = "Level " + levelnr;

		// space between frames
		paddingX = w * 0.05f;

		// set frame sizes
		frameWidth = (w - paddingX * 2f - screenPaddingX * 2f) / 3f;
		// Three frames, two gaps and two margins fill the width exactly; with w = 1280 that is
		// (1280 - 128 - 256) / 3 ≈ 298.7 per frame.
		frameHeight = h * 0.25f;

		// padding for the level image on the frame
		frameWidthPadding = frameWidth * 0.10f;
		frameHeightPadding = frameHeight * 0.25f;

		// set level image size
		levelImageWidth = frameWidth - frameWidthPadding * 2;
		// The label takes 80% of the frame width and 50% of its height, centred by the paddings.
		levelImageHeight = frameHeight - frameHeightPadding * 2;

		// set frame sizes
		frame1.setSize(frameWidth, frameHeight);
		frame2.setSize(frameWidth, frameHeight);
		frame3.setSize(frameWidth, frameHeight);

		// define star
		star = new Sprite(assetManager.get("textures/star.png", Texture.class));

		// star padding
		starWidthPadding = frame1.getWidth() * 0.030f;
		starFrameWidthPadding = frame1.getWidth() * 0.08f;
		// Solves 3 * starWidth + 2 * starWidthPadding + 2 * starFrameWidthPadding = frame width;
		// for a 300 px frame that is 100 - 6 - 16 = 78, and 3 * 78 + 18 + 48 = 300.
		float starWidth = frame1.getWidth() / 3f - starWidthPadding * 2f / 3f
				- starFrameWidthPadding * 2f / 3f;
		scale = starWidth / star.getWidth();
		star.setSize(starWidth, star.getHeight() * scale);
		star.setOrigin(star.getWidth() / 2f, star.getHeight() / 2f);

		// create positions
		frame1.setPosition(screenPaddingX,
				h / 2f - frame1.getHeight() / 2f + star.getHeight() / 2f);
		// Frames are centred vertically and then raised by half a star height, so the frame row
		// and the star row beneath it are centred together; each frame's x is the margin plus k *
		// (frameWidth + paddingX).
		frame2.setPosition(
				screenPaddingX + frame1.getWidth() + paddingX,
				h / 2f - frame1.getHeight() / 2f + star.getHeight() / 2f);
		frame3.setPosition(screenPaddingX + frame1.getWidth() * 2f + paddingX
				* 2f, h / 2f - frame1.getHeight() / 2f + star.getHeight() / 2f);

		// create center origins
		frame1.setOrigin(frame1.getWidth() / 2f, frame1.getHeight() / 2f);
		frame2.setOrigin(frame2.getWidth() / 2f, frame2.getHeight() / 2f);
		frame3.setOrigin(frame3.getWidth() / 2f, frame3.getHeight() / 2f);

		// create
		imgUpgrade.setPosition(w / 2f - imgUpgrade.getWidth() / 2, h / 5f
				- imgUpgrade.getHeight() / 2f);
		imgUpgrade.setOrigin(imgUpgrade.getWidth() / 2f,
				imgUpgrade.getHeight() / 2f);

		// Level text font
		font = new BitmapFont(Gdx.files.internal("levelfont.fnt"), false);
		// The font is scaled below, and linear filtering keeps the scaled glyphs smooth.
		font.getRegion().getTexture()
				.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear); // <-- set
																		// the
																		// filter

		// set the font scale so digits are 10% of the screen height
		scale = 1f / (new GlyphLayout(font, "123").height / (h * 0.10f));
		font.getData().setScale(scale);

		// set size
		easyButton.setSize(levelImageWidth, levelImageHeight);
		hardButton.setSize(levelImageWidth, levelImageHeight);
		insaneButton.setSize(levelImageWidth, levelImageHeight);

		// position their labels within the frames
		easyButton.setPosition(frame1.getX() + frameWidthPadding, frame1.getY()
				+ frame1.getHeight() / 2f - easyButton.getHeight() / 2f);
		// Labels are inset by frameWidthPadding from the frame's left edge and centred vertically
		// in it.
		hardButton.setPosition(frame2.getX() + frameWidthPadding, frame2.getY()
				+ frame2.getHeight() / 2f - hardButton.getHeight() / 2f);
		insaneButton.setPosition(frame3.getX() + frameWidthPadding, frame3
				.getY() + frame3.getHeight() / 2f - insaneButton.getHeight() / 2f);

		// set parent center origins
		easyButton.setOrigin(easyButton.getWidth() / 2, easyButton.getHeight()/2);
		hardButton.setOrigin(hardButton.getWidth() / 2, hardButton.getHeight()/2);
		insaneButton.setOrigin(insaneButton.getWidth() / 2, insaneButton.getHeight()/2);
		
		
		// disable touching
		easyButton.setTouchable(Touchable.disabled);
		hardButton.setTouchable(Touchable.disabled);
		insaneButton.setTouchable(Touchable.disabled);
		
		// arrow selector
		arrowSelector.showArrow(stage, 0);

		// add actors
		stage.addActor(frame1);
		stage.addActor(frame2);
		stage.addActor(frame3);
		stage.addActor(easyButton);
		stage.addActor(hardButton);
		stage.addActor(insaneButton);

		// get player
		player = towerDef.getPlayer();
		player.setCurrentDifficulty(player.getCurrentDifficulty());
		
		// IMG PRESS UPGRADE
		imgUpgrade.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				towerDef.playClang();
				towerDef.musicHandler.vibrate(50);
				stage.clear();
				dispose();
				towerDef.setScreen(new UpgradeSkillsScreen(towerDef,
						levelSelected));
			}
		});

		// TOUCH EASY
		frame1.addListener(new InputListener() {
			// Returning true makes the frame receive the matching touchUp; pressing only
			// highlights the frame and does not leave the screen.
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				scaleDifficulty(DifficultyLevel.easy);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// scene2d calls touchUp even when the finger is lifted outside the frame, so any
				// release after a press starts the game with this difficulty.
				towerDef.playClang();
				towerDef.musicHandler.vibrate(50);
				setDifficulty(DifficultyLevel.easy, true);
			}
		});

		// TOUCH HARD
		frame2.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				scaleDifficulty(DifficultyLevel.hard);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				towerDef.playClang();
				towerDef.musicHandler.vibrate(50);
				setDifficulty(DifficultyLevel.hard, true);
			}
		});

		// TOUCH INSANE
		frame3.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				scaleDifficulty(DifficultyLevel.insane);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				towerDef.playClang();
				towerDef.musicHandler.vibrate(50);
				setDifficulty(DifficultyLevel.insane, true);
			}
		});

		// ARROW LISTENER
		arrowSelector.addListener(0,
				new InputListener() {
					// Index 0 matches the arrow shown in the constructor; press and release update
					// the arrow's look, and release goes back.
					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						arrowSelector.handlePressedDown(0);
						return true;
					}
					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						arrowSelector.handlePressedUp(0);
						towerDef.playClang();
						towerDef.musicHandler.vibrate(50);
						onBackButtonPressed();
					}
				});
	}

	/**
	 * Order matters: clear, background, stage, and the batch text last, so the stars and title
	 * appear above the actors.
	 */
	@Override
	public void render(float delta) {

		// delete last frame
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// draw background and icons
		towerDef.backTileDrawer.drawBack(delta);

		// act and draw stage
		stage.act(delta);
		stage.draw();

		// keep the labels aligned with their frames
		easyButton.setPosition(frame1.getX() + frameWidthPadding, frame1.getY()
				+ frame1.getHeight() / 2f - easyButton.getHeight() / 2f);
		hardButton.setPosition(frame2.getX() + frameWidthPadding, frame2.getY()
				+ frame2.getHeight() / 2f - hardButton.getHeight() / 2f);
		insaneButton.setPosition(frame3.getX() + frameWidthPadding,
				frame3.getY() + frame3.getHeight() / 2f - insaneButton.getHeight() / 2f);

		// The batch is begun only after stage.draw has finished its own drawing.
		batch.begin();
		// 'Level x' text
		font.draw(batch, levelStr, w / 2 - new GlyphLayout(font, levelStr).width / 2,
				h * 0.9f - new GlyphLayout(font, levelStr).height / 2f);

		// easy button star render
		float x = frame1.getX();
		// The sprite's y is its bottom edge, so the stars sit directly below the bottom of the
		// frame.
		float y = frame1.getY() - star.getHeight();
		int levelStars = player.getCompletedLevelStars(levelSelected,
				DifficultyLevel.easy);
		renderStars(x, y, levelStars);

		// hard button star render
		x = frame2.getX();
		y = frame2.getY() - star.getHeight();
		levelStars = player.getCompletedLevelStars(levelSelected,
				DifficultyLevel.hard);
		renderStars(x, y, levelStars);

		// insane button star render
		x = frame3.getX();
		y = frame3.getY() - star.getHeight();
		levelStars = player.getCompletedLevelStars(levelSelected,
				DifficultyLevel.insane);
		renderStars(x, y, levelStars);

		batch.end();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		// The repeat count -1 loops forever: each cycle waits 1 s, grows to 1.3 in 0.5 s, and
		// shrinks back to 1 in 0.5 s, around the centre origin set in the constructor.
		Gdx.app.log("towerdef", "level game screen show: ");

		// upgrade image starts pulsing after 1 sec
		imgUpgrade.addAction(Actions.repeat(-1, Actions.sequence(
				Actions.delay(1f), Actions.scaleTo(1.3f, 1.3f, 0.5f,
						Interpolation.exp10In), Actions.scaleTo(1f, 1f, 0.5f,
						Interpolation.exp10Out))));
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		Gdx.app.log("towerdef", "Difficulty screen dispose");
		// The font is the only resource created by this screen; the batch, stage and textures come
		// from towerDef and its asset manager and are not disposed here.
		font.dispose();
	}

	// user pressed back
	public void onBackButtonPressed() {
		// Same exit order as the other paths: clear the shared stage, dispose, then change screen.
		Gdx.app.log("towerdef", "Difficulty screen back button");
		stage.clear();
		dispose();
		towerDef.setScreen(new LevelScreen(towerDef));
	}

	/**
	 * Records the difficulty on touch-down and shows the chosen frame and label at 0.8 while the
	 * other two are reset to 1, so only one frame looks pressed at a time.
	 */
	private void scaleDifficulty(DifficultyLevel difficulty) {
		// update player
		player.setCurrentDifficulty(difficulty);

		// update all buttons/frames scale
		if (difficulty == DifficultyLevel.easy) {
			// scale easy button
			frame1.setScale(0.8f);
			easyButton.setScale(0.8f);
			// set other to 1.0f
			frame2.setScale(1f);
			hardButton.setScale(1f);
			frame3.setScale(1f);
			insaneButton.setScale(1f);

		} else if (difficulty == DifficultyLevel.hard) {
			// scale hard button
			frame2.setScale(0.8f);
			hardButton.setScale(0.8f);
			// set other to 1.0f
			frame1.setScale(1f);
			easyButton.setScale(1f);
			frame3.setScale(1f);
			insaneButton.setScale(1f);

		} else if (difficulty == DifficultyLevel.insane) {
			// scale insane button
			frame3.setScale(0.8f);
			insaneButton.setScale(0.8f);
			// set other to 1.0f
			frame1.setScale(1f);
			easyButton.setScale(1f);
			frame2.setScale(1f);
			hardButton.setScale(1f);
		}
	}

	/**
	 * When moveToNextScreen is false, only the player is updated; every call in this class passes
	 * true.
	 */
	private void setDifficulty(DifficultyLevel difficulty,
			boolean moveToNextScreen) {

		// update player
		player.setCurrentDifficulty(difficulty);

		// load main game screen
		if (moveToNextScreen) {
			// stop title song
			towerDef.stopTitleSong();

			// go to mainGameScreen
			stage.clear();
			dispose();
			towerDef.setScreen(new MainGameScreen(towerDef, levelSelected));
		}
	}

	/**
	 * With levelStars = 1, star one is drawn at full alpha and stars two and three at 0.2; any
	 * value other than 0, 1 or 2 leaves all three at full alpha.
	 */
	private void renderStars(float starx, float stary, int levelStars) {
		// star alpha
		float star1Alpha = 1.0f;
		float star2Alpha = 1.0f;
		float star3Alpha = 1.0f;
		if (levelStars == 0) {
			star1Alpha = DISABLED_LEVEL_ALPHA;
			star2Alpha = DISABLED_LEVEL_ALPHA;
			star3Alpha = DISABLED_LEVEL_ALPHA;
		}
		if (levelStars == 1) {
			star2Alpha = DISABLED_LEVEL_ALPHA;
			star3Alpha = DISABLED_LEVEL_ALPHA;
		}
		if (levelStars == 2) {
			star3Alpha = DISABLED_LEVEL_ALPHA;
		}

		// draw stars
		float firstStarX = starx + starFrameWidthPadding;
		star.setPosition(firstStarX, stary);
		star.draw(batch, star1Alpha);

		// One sprite is reused for all three stars, so its position is set before each draw; each
		// step moves right by one star width plus starWidthPadding.
		float secondStarX = firstStarX + star.getWidth() + starWidthPadding;
		star.setPosition(secondStarX, stary);
		star.draw(batch, star2Alpha);

		float thirdStarX = secondStarX + star.getWidth() + starWidthPadding;
		star.setPosition(thirdStarX, stary);
		star.draw(batch, star3Alpha);
	}

}
