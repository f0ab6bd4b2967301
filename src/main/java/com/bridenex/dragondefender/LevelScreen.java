/*
 * Shows the level-selection screen: a grid of 14 frame images added to the shared stage, plus a
 * pulsing tutorial button, an upgrade button and a back arrow. Frames for locked levels are dimmed
 * and get no listener. render draws the stage first, then the heading and each level number with
 * the font, stepping positions the same way createLevelImages does so each number lands on its
 * frame. Every exit clears the shared stage, disposes the font and then hands a new screen to
 * towerDef.
 */
package com.bridenex.dragondefender;

import static com.badlogic.gdx.math.Interpolation.exp10In;
import static com.badlogic.gdx.math.Interpolation.exp10Out;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

public class LevelScreen implements Screen {

	private TowerDef towerDef;
	private SpriteBatch batch;
	private Stage stage;
	private AssetManager assetManager;
	private float w, h;
	private ArrayList<Image> imageArray;
	private int levelSelectedScale;
	private ArrowSelector arrowSelector;
	private BitmapFont font;
	private String levelHeading;
	private Image tutorial;
	private float x, y;
	private String levelStr;
	private float screenPaddingX, paddingX, paddingY;
	/**
	 * 14 levels at 7 per row give two rows of frames.
	 */
	private static int CONST_LEVELS = 14;
	private static int CONST_LEVEL_PER_ROW = 7;
	private float frameWidth, frameHeight;
	private Player player;
	private float levelScale, headingScale;
	private Image cheatButton, resetButton;
	private static final float DISABLED_LEVEL_ALPHA = 0.4f;
	private Image upgrade;

	public LevelScreen(TowerDef theTowerDef) {
		towerDef = theTowerDef;
		batch = towerDef.getSpriteBatch();
		towerDef.setLevelScreen(this);
		stage = towerDef.getStage();
		assetManager = towerDef.getAssetManager();
		imageArray = new ArrayList<Image>();
		levelSelectedScale = 0;
		arrowSelector = new ArrowSelector(assetManager);
		w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();
		levelHeading = "Choose level";
		towerDef.backTileDrawer.dontFadeIn();
		font = new BitmapFont(Gdx.files.internal("levelfont.fnt"), false);
		font.getRegion().getTexture()
				.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		upgrade = new Image(assetManager.get("textures/upgrade-shop.png",
				Texture.class));
		tutorial = new Image(assetManager.get("textures/tutorial.png",
				Texture.class));
		// The tutorial button is sized to 10% of screen width and the upgrade button to 15% of
		// screen height, each scaling the other side by the same factor to keep its aspect ratio.
		float scale = (w * 0.1f / tutorial.getWidth());
		tutorial.setSize(w * 0.1f, tutorial.getHeight() * scale);
		scale = (h * 0.15f / upgrade.getHeight());
		upgrade.setSize(upgrade.getWidth() * scale, h * 0.15f);
		upgrade.setColor(1, 1, 1, 1);
		stage.addActor(tutorial);
		stage.addActor(upgrade);

		screenPaddingX = w * 0.1f;
		paddingX = w * 0.02f;
		paddingY = h * 0.02f;
		// Seven frames and six gaps fill the width between the side margins; for w = 1280,
		// screenPaddingX = 128 and paddingX = 25.6, so frameWidth = (1280 - 153.6 - 256) / 7 ≈
		// 124.3.
		frameWidth = (w - paddingX * (CONST_LEVEL_PER_ROW - 1) - screenPaddingX * 2)
				/ CONST_LEVEL_PER_ROW;
		frameHeight = frameWidth;
		// Arrow index 0 is the back arrow; its touchUp listener below returns to the title screen.
		arrowSelector.showArrow(stage, 0);
		player = towerDef.getPlayer();
		// Each scale is the factor that makes the unscaled height of "123" fill a target: half a
		// frame's height for level numbers, 10% of screen height for the heading. For example, a
		// glyph height of 40 and a frame height of 124 give 1 / (40 / 62) = 1.55.
		levelScale = 1.0f / (new GlyphLayout(font, "123").height / (frameHeight * 0.5f));
		headingScale = 1.0f / (new GlyphLayout(font, "123").height / (h * 0.1f));
		arrowSelector.addListener(0, new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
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
		createLevelImages();
	}

	/**
	 * Lays frames left to right starting at the top row, whose bottom edge is y = h * 0.8 -
	 * paddingY - frameHeight (y grows upward). After every seventh frame, x returns to the left
	 * margin and y drops by one frame plus padding.
	 */
	private void createLevelImages() {
		float x = screenPaddingX;
		float y = h * 0.8f - paddingY - frameHeight;
		for (int i = 0; i < CONST_LEVELS; i++) {
			Image imgFrame = new Image(assetManager.get(
					"textures/levelframe.png", Texture.class));
			// The name holds the 1-based level number; the listeners parse it back to find the
			// frame in imageArray and the level to start.
			imgFrame.setName(Integer.toString(i + 1));
			imageArray.add(imgFrame);
			imgFrame.setSize(frameWidth, frameHeight);
			imgFrame.setOrigin(imgFrame.getWidth() / 2, imgFrame.getHeight() / 2);
			imgFrame.setPosition(x, y);
			x += paddingX + frameWidth;
			if ((i + 1) % CONST_LEVEL_PER_ROW == 0) {
				x = screenPaddingX;
				y -= frameHeight + paddingY;
			}
			// a level stays locked until the one before it is completed
			if (i != 0 && player.hasCompletedLevel(i)==false) {
				imgFrame.setColor(1, 1, 1, DISABLED_LEVEL_ALPHA);
			} else {
				imgFrame.addListener(new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						// The name maps back to this same frame, so the 0.85 scale set second is
						// the one that shows while pressed.
						Image img = (Image) event.getListenerActor();
						img.setScale(0.9f);
						levelSelectedScale = Integer.parseInt(img.getName());
						Image selectedFrame = imageArray.get(levelSelectedScale - 1);
						selectedFrame.setScale(0.85f);
						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						towerDef.playClang();
						towerDef.musicHandler.vibrate(50);
						Image img = (Image) event.getListenerActor();
						img.setScale(1.0f);
						int levelSelected = Integer.parseInt(img.getName());
						Image selectedFrame = imageArray.get(levelSelected - 1);
						selectedFrame.setScale(1.0f);
						levelSelectedScale = 0;
						// The stage belongs to towerDef and is reused by the next screen, so it is
						// emptied first; dispose frees only this screen's font. DifficultyScreen
						// receives the 1-based level number.
						stage.clear();
						dispose();
						towerDef.setScreen(new DifficultyScreen(towerDef, levelSelected));
					}
				});
			}
			stage.addActor(imgFrame);
		}
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		towerDef.backTileDrawer.drawBack(delta);
		stage.act(delta);
		stage.draw();
		x = screenPaddingX;
		// x and y restart here on every frame and step exactly as in createLevelImages, so the
		// i-th number follows the i-th frame.
		y = h * 0.8f - paddingY - frameHeight / 2.0f;
		batch.begin();
		// The heading and the numbers share one font, so its scale is set before each use; the
		// heading is centred using its width measured at the heading scale.
		font.getData().setScale(headingScale);
		font.draw(batch, levelHeading,
				w / 2 - new GlyphLayout(font, levelHeading).width / 2, h * 0.95f);
		font.getData().setScale(levelScale);
		for (int i = 0; i < CONST_LEVELS; i++) {
			levelStr = "" + (i + 1);
			// The dimming uses the same lock rule as createLevelImages, so locked numbers fade
			// along with their frames.
			if (i != 0 && player.hasCompletedLevel(i) == false) {
				font.setColor(1, 1, 1, DISABLED_LEVEL_ALPHA);
			} else {
				font.setColor(1, 1, 1, 1);
			}
			font.draw(
					batch,
					levelStr,
					x + frameWidth / 2.0f - new GlyphLayout(font, levelStr).width / 2,
					y + frameHeight / 2.0f - new GlyphLayout(font, levelStr).height
							/ 2 );
			x += paddingX + frameWidth;
			if ((i + 1) % CONST_LEVEL_PER_ROW == 0) {
				x = screenPaddingX;
				y -= frameHeight + paddingY;
			}
		}
		// The colour is reset so the dimmed alpha does not carry over to the heading on the next
		// frame.
		font.setColor(1, 1, 1, 1);
		batch.end();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		Gdx.app.log("towerdef", "level game screen show: ");
		towerDef.setDefaultInputHandler();
		// Catching the back key keeps the Android back button inside the game instead of leaving
		// it.
		Gdx.input.setCatchBackKey(true);
		levelSelectedScale = 0;
		towerDef.playTitleSong();
		// The tutorial button sits near the top-left corner, inset by 15% of its own size; the
		// centre origin makes the endless 3-second grow-and-shrink pulse scale about its middle.
		tutorial.setPosition(tutorial.getWidth()*0.15f, h- tutorial.getHeight()*0.15f - tutorial.getHeight());
		tutorial.setOrigin(tutorial.getWidth()/2.0f,tutorial.getHeight()/2.0f);
		tutorial.addAction(repeat(
				-1,
				sequence(scaleTo(1.1f, 1.1f, 3), scaleTo(1, 1, 3)
						)));
		tutorial.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Stopping the pulse keeps the scaling action from overwriting the pressed scale
				// of 0.85.
				tutorial.clearActions();
				tutorial.setScale(0.85f);
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				tutorial.setScale(1.0f);
				towerDef.playClang();
				towerDef.musicHandler.vibrate(50);
				stage.clear();
				dispose();
				// The tutorial starts MainGameScreen at level 0 on easy, with the title song
				// stopped first.
				towerDef.stopTitleSong();
				player.setCurrentDifficulty(TowerDef.DifficultyLevel.easy);
				towerDef.setScreen(new MainGameScreen(towerDef,0));
			}
		});
		// The upgrade button is centred horizontally at 20% of screen height; each cycle waits 1
		// s, grows to 1.3 over 0.5 s, then shrinks back over 0.5 s.
		upgrade.setPosition(w * 0.5f - upgrade.getWidth() / 2.0f, h * 0.2f
				- upgrade.getHeight() / 2.0f);
		upgrade.setOrigin(upgrade.getWidth()/2.0f,upgrade.getHeight()/2.0f);
		upgrade.addAction(repeat(
				-1,
				sequence(delay(1), scaleTo(1.3f, 1.3f, 0.5f, exp10In),
						scaleTo(1, 1, 0.5f, exp10Out))));
		upgrade.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				towerDef.playClang();
				towerDef.musicHandler.vibrate(50);
				stage.clear();
				dispose();
				towerDef.setScreen(new UpgradeSkillsScreen(towerDef, 0));
			}
		});
	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {
		levelSelectedScale = 0;

	}

	@Override
	public void dispose() {
		Gdx.app.log("towerdef", "Level screen dispose");
		// Only the font is created by this screen; the batch, stage and asset manager come from
		// towerDef.
		font.dispose();
	}
	/**
	 * Called by the back arrow's touchUp; it leaves in the same order as the other exits: clear
	 * the stage, dispose, then set the title screen.
	 */
	public void onBackButtonPressed() {
		Gdx.app.log("towerdef", "Level screen back button");
		stage.clear();
		dispose();
		towerDef.setScreen(new TitleScreen(towerDef,false));
	}
}
