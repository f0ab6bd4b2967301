/*
 * Runs the game's title menu as a libGDX Screen. The constructor loads the font, textures and
 * player settings shared through TowerDef; show() lays out scene2d actors on the shared stage and
 * wires their click handlers; render() draws the background tiles, then the stage, then crosses
 * and text with the shared batch on top. With the intro animation, the title bounces in and the
 * icons fade in. Once the rate icon finishes fading, at most one dialog may open, either a
 * promotion offer or a rate request, chosen from the player's start count. Both dialogs reuse the
 * same frame and button images and the wrap fields, and boolean flags tell render which text to
 * draw.
 */
package com.bridenex.dragondefender;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

public class TitleScreen implements Screen{
	/**
	 * Modulus for the promotion dialog: together with the start-count check in handlePromoNag, it
	 * opens on starts 4, 6, 8 and so on, until the player accepts.
	 */
	private static int DEF_STARTS_BEFORE_PROMO		= 2;
	/**
	 * Modulus for the rate dialog: it opens on starts 7, 14, 21 and so on, until the player has
	 * rated, unless the promotion dialog already opened on that start.
	 */
	private static int DEF_STARTS_BEFORE_NAG		= 7;
	/**
	 * Crystals granted once by the vibrate-icon tap sequence in handleEasterEgg.
	 */
	private static int DEF_EASTER_EGG_ONE			= 50;
	/**
	 * Crystals added when the promotion is accepted; the same value is also embedded in promoText
	 * so the offer and the reward match.
	 */
	private static int DEF_PROMO_CRYSTAL_GAME1		= 20;
	
	//drawing
	private boolean sound, music, vibrate, showAnim, promoInProgress, naggingInProgress;
	/**
	 * Counts consecutive taps on the sound and vibrate icons; any other icon tap resets them, so
	 * only an unbroken run of six triggers the hidden actions.
	 */
	private int soundCount, vibrateCount;
	private float w;
	private float h;
	private SpriteBatch batch;
	private BitmapFont font;
	/**
	 * Dialog strings are built once in the constructor and drawn by render while the matching
	 * dialog flag is set.
	 */
	private String version, promoHeader, promoText, nagHeader, nagText;
	/**
	 * Version label offsets and dialog text wrap width and left margin; the last two are
	 * recomputed each time a dialog opens, because the frame size differs between the two dialogs.
	 */
	private float versionx, versiony, scaleFontVersion, nagWrapped, nagOffsetX;
	private AssetManager assetManager;
	private Image imgPlay, imgTitle, dragonFromSide;
	private Image iconnote, iconspeaker, iconvibrate, iconhelp, iconrate, back, ok, cancel;
	/**
	 * A single sprite is reused for every disabled-setting cross; drawCross repositions it before
	 * each draw.
	 */
	private Sprite iconcross;
	private Image snacksmasher;
	private Stage stage;
	/**
	 * Stays false until the icons are visible, so the version label and crosses do not appear over
	 * an empty or fading screen.
	 */
	private boolean iconsshown;

	//main game connection
	private Player player;
	private TowerDef towerDef;
	private Sound bling;

	public TitleScreen(final TowerDef theTowerDef, boolean showAnim){
		towerDef 		= theTowerDef;
		this.showAnim 	= showAnim;
		// Registers this screen with the game object before anything else reads from it.
		towerDef.setTitleScreen(this);
		Gdx.app.log("towerdef", "title screen constructor");
		
		// With catching off, libGDX lets the back key reach the operating system on this screen.
		Gdx.input.setCatchBackKey(false);
		promoHeader = "Try also "+"Snack Smasher!";
		// The reward count is concatenated from the constant, so changing DEF_PROMO_CRYSTAL_GAME1
		// updates both the text and the payout.
		promoText = "Would you like to play Snack Smasher, another great free game from Lumen Works? You will get "+DEF_PROMO_CRYSTAL_GAME1+" extra dragon eggs as a thank you!";
		nagHeader = "Rate us please!";
		nagText = "You seem to enjoy playing Dragon Defender. Would you mind giving us a good rating? It would really help us out!";
		stage 			= towerDef.getStage();
		assetManager 	= towerDef.getAssetManager();
		player			= towerDef.getPlayer();
		vibrateCount	= 0;
		soundCount		= 0;

		w 				= Gdx.graphics.getWidth();
		h 				= Gdx.graphics.getHeight();
		bling 			= towerDef.musicHandler.getSoundAsset("sounds/scrystal.mp3");
		batch 			= towerDef.getSpriteBatch();

		music 			= player.getMusicEnabled();
		sound 			= player.getSoundEnabled();
		vibrate 		= player.getVibrationEnabled();
		// The font belongs to this screen alone and is the only resource dispose() releases.
		font 			= new BitmapFont(Gdx.files.internal("titlebarfont.fnt"), false );
		font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear); // important to get nice smooth scaling
		// Measures "123" at scale 1 and divides it by the target height. Example: h = 1000 gives a
		// target of 40; a glyph height of 20 gives 1/(20/40) = 2, so the font is drawn at twice
		// its size.
		scaleFontVersion = 1f/ (new GlyphLayout(font, "123").height / (h*0.04f)); //we want the font to be 4% of height
		
		version 		= "Version: "+towerDef.getNativeFunctions().getAppVersion();
		// The scale is set before the two measurements below, so the label offsets match the size
		// actually drawn. The dialogs later use the same scaled font.
		font.getData().setScale(scaleFontVersion);
		// Adds a 2% right margin to the text width; render draws at w - versionx, so the text ends
		// 2% of the width from the right edge.
		versionx 		= new GlyphLayout(font, version).width+w*0.02f;
		// BitmapFont.draw takes y as the top of the text, so text height plus 1% places the label
		// just above the bottom edge.
		versiony 		= new GlyphLayout(font, version).height+h*0.01f;
		
		iconsshown 		= false;
		
		dragonFromSide		= new Image(assetManager.get("textures/dragonfromside.png", Texture.class));
		
		iconhelp			= new Image(assetManager.get("textures/ball_credits.png", Texture.class));
		iconrate			= new Image(assetManager.get("textures/ball_rate.png", Texture.class));
		iconvibrate			= new Image(assetManager.get("textures/ball_vibrate.png", Texture.class));
		iconspeaker			= new Image(assetManager.get("textures/ball_music.png", Texture.class));
		iconnote			= new Image(assetManager.get("textures/ball_sound.png", Texture.class));
		iconcross			= new Sprite(assetManager.get("textures/icon_cross.png", Texture.class));
		snacksmasher		= new Image(assetManager.get("textures/snacksmasher.png", Texture.class));
		
		imgPlay				= new Image(assetManager.get("textures/play-trans.png", Texture.class));
		imgTitle 			= new Image(assetManager.get("textures/dragondefender-title.png", Texture.class));
		// Fits the title to half the screen width and keeps its aspect ratio. Example: w = 800 and
		// a 1000x250 texture give scale 0.4, so the title is 400x100.
		float scale = w * 0.5f / imgTitle.getWidth();
		imgTitle.setSize(w*0.5f, imgTitle.getHeight() * scale);
		back = new Image(assetManager.get("textures/brown-frame.png", Texture.class));
		ok = new Image(assetManager.get("textures/choice_ok.png", Texture.class));
		cancel = new Image(assetManager.get("textures/choice_no.png", Texture.class));
		
		// The play badge is square, at 10% of the width, and show() centres it on the title.
		imgPlay.setSize(w*0.1f, w*0.1f);		
		//no fade of background if we are not showing the intro animation
		if (!showAnim) { 
			// Without the intro, the background is shown at once instead of waiting for
			// startFadeIn in the intro's completion action.
			towerDef.backTileDrawer.dontFadeIn();
		}
	}

	@Override
	public void render(float delta) {
		// Clearing first, then tiles, then stage, then batch text builds the layers from back to
		// front, so crosses and dialog text sit above every actor.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT); //clear screen
		towerDef.backTileDrawer.drawBack(delta);
		stage.act(delta);
		stage.draw();
		
		//finally, render text as well
		batch.begin();
		drawCross();
		// The version label appears only once the icons are visible.
		if (iconsshown) {
			font.draw(batch, version, w-versionx, versiony);
		}
		if (naggingInProgress) {
			font.setColor(1.0f, 0.5f, 0.5f, 1.0f);
			// The header is centred by subtracting half its measured width from the frame's
			// horizontal centre. It is tinted red and the colour is reset to white for the body,
			// because the font colour persists across draws.
			font.draw(batch, nagHeader, back.getX() + back.getWidth()/2 - new GlyphLayout(font, nagHeader).width/2, back.getY() + back.getHeight()*0.85f, nagWrapped, Align.left, true); 
			font.setColor(1.0f, 1.0f, 1.0f, 1.0f);
			// The body starts nagOffsetX into the frame and wraps at nagWrapped, so it keeps a 10%
			// margin on both sides.
			font.draw(batch, nagText, back.getX() + nagOffsetX, back.getY() + back.getHeight()*0.7f, nagWrapped, Align.left, true); 
		}
		if (promoInProgress) {
			font.setColor(1.0f, 0.5f, 0.5f, 1.0f);
			font.draw(batch, promoHeader, back.getX() + back.getWidth()/2 - new GlyphLayout(font, promoHeader).width/2, back.getY() + back.getHeight()*0.85f, nagWrapped, Align.left, true); 
			font.setColor(1.0f, 1.0f, 1.0f, 1.0f);
			// The promotion body sits 1.5 line heights below the header instead of at a fixed
			// fraction, leaving room above the promotion image.
			font.draw(batch, promoText, back.getX() + nagOffsetX, back.getY() + back.getHeight()*0.85f-font.getLineHeight()*1.5f, nagWrapped, Align.left, true); 
		}
		batch.end();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		Gdx.app.log("towerdef", "title screen show: ");
		naggingInProgress = false;
		promoInProgress = false;

		// A tap on the title leaves for the level screen. Clearing the stage first removes this
		// screen's actors from the stage shared with the next screen.
		imgTitle.addListener(new ClickListener () {
			public void clicked (InputEvent event, float x, float y) {
				towerDef.playClang();
				stage.clear();
				towerDef.setScreen(new LevelScreen(towerDef));
				// dispose releases only this screen's font. The texture, sound and batch come from
				// towerDef and are not released by this screen.
				dispose();
			}
		});
		// Runs as the last step of the title's bounce-in sequence, so icons start fading only
		// after the title has fully appeared.
		Action completedAction = new Action() { //this is after the initial fade-in ended
			// Placed inside the rate icon's sequence after its one-second fade, so a dialog opens
			// only once the icons are fully visible. Returning true lets the sequence move on to
			// the endless pulse.
			Action completedFadeInAction = new Action() { 
				@Override
				public boolean act(float delta) {
					iconsshown = true;
					// The promotion takes priority; the rate dialog is tried only when no
					// promotion opened, so two dialogs never stack.
					if (!handlePromoNag()) {
						handleRateNag();
					}
					return true;
				}
			};
			
	        public boolean act (float delta) {
	        	towerDef.backTileDrawer.startFadeIn();
	        	// Each icon fades in over one second, then pulses forever between scale 1.0 and
	        	// 1.1, three seconds each way. repeat(-1) means no end.
	        	imgPlay.addAction(sequence(fadeIn(1f), repeat(-1, sequence(scaleTo (1.1f,1.1f, 3f), scaleTo (1.0f,1.0f, 3f)))));
	        	iconrate.addAction(sequence(fadeIn(1f), completedFadeInAction, repeat(-1, sequence(scaleTo (1.1f,1.1f, 3f), scaleTo (1.0f,1.0f, 3f)))));
	        	iconhelp.addAction(sequence(fadeIn(1f), repeat(-1, sequence(scaleTo (1.1f,1.1f, 3f), scaleTo (1.0f,1.0f, 3f)))));
	        	iconnote.addAction(sequence(fadeIn(1f), repeat(-1, sequence(scaleTo (1.1f,1.1f, 3f), scaleTo (1.0f,1.0f, 3f)))));
	        	iconspeaker.addAction(sequence(fadeIn(1f), repeat(-1, sequence(scaleTo (1.1f,1.1f, 3f), scaleTo (1.0f,1.0f, 3f)))));
	        	iconvibrate.addAction(sequence(fadeIn(1f), repeat(-1, sequence(scaleTo (1.1f,1.1f, 3f), scaleTo (1.0f,1.0f, 3f)))));
	        	// Every five seconds the title quickly swells to 1.5 and snaps back. The same
	        	// action is rebuilt wherever the title pulse is restarted.
	        	imgTitle.addAction(repeat(-1, sequence(delay(5f), scaleTo (1.5f,1.5f, 0.5f, Interpolation.exp10In), scaleTo (1.0f,1.0f, 0.5f, Interpolation.exp10Out))));
	        	dragonFromSide.addAction(fadeIn(1f));
	            return true;
	        }
	    };
	
		    // The dragon art is fit to 30% of the width with its aspect ratio kept, anchored in
		    // the top-right corner, and starts transparent for its fade-in.
		    float scale = w * 0.30f / dragonFromSide.getWidth(); 
			dragonFromSide.setSize(w * 0.30f, dragonFromSide.getHeight() * scale);
			dragonFromSide.setPosition(w-dragonFromSide.getWidth(), h-dragonFromSide.getHeight());
			dragonFromSide.setOrigin(dragonFromSide.getWidth()/2, dragonFromSide.getHeight()/2);
			dragonFromSide.setVisible(true);
			// Disabling touch keeps the decoration from intercepting taps on actors beneath it.
			dragonFromSide.setTouchable(Touchable.disabled);
			dragonFromSide.setColor(1.0f, 1.0f, 1.0f, 0.0f);
			
			// Only the rate icon is scaled by its own aspect ratio. The other four take its width
			// and height, so all five icons share one size, and the cross is 90% of that.
			scale = (w * 0.08f) / iconrate.getWidth();
			iconrate.setSize(w * 0.08f, iconrate.getHeight() * scale);
			iconhelp.setSize(w * 0.08f, iconrate.getHeight());
			iconnote.setSize(w * 0.08f, iconrate.getHeight());
			iconspeaker.setSize(w * 0.08f, iconrate.getHeight());
			iconvibrate.setSize(w * 0.08f, iconrate.getHeight());
			iconcross.setSize(iconrate.getWidth()*0.9f, iconrate.getHeight()*0.9f);
			
			// Uses the same padding on both axes, so the icon row keeps equal gaps from the top
			// and left edges and between icons.
			float iconpaddingX = w*0.02f;
			float iconpaddingY = iconpaddingX;
			
			iconrate.setPosition(iconpaddingX, h-iconrate.getHeight()-iconpaddingY);
			iconrate.setColor(1.0f, 1.0f, 1.0f, 0.0f);
			// Each icon is placed one width plus padding after the previous one. With 8% icons and
			// 2% padding, the x positions are 2%, 12%, 22%, 32% and 42% of the width.
			iconnote.setPosition(iconrate.getX()+iconrate.getWidth()+iconpaddingX, h-iconrate.getHeight()-iconpaddingY);
			iconnote.setColor(1.0f, 1.0f, 1.0f, 0.0f);
			iconspeaker.setPosition(iconnote.getX()+iconnote.getWidth()+iconpaddingX, h-iconrate.getHeight()-iconpaddingY);
			iconspeaker.setColor(1.0f, 1.0f, 1.0f, 0.0f);
			iconvibrate.setPosition(iconspeaker.getX()+iconspeaker.getWidth()+iconpaddingX, h-iconrate.getHeight()-iconpaddingY);
			iconvibrate.setColor(1.0f, 1.0f, 1.0f, 0.0f);
			iconhelp.setPosition(iconvibrate.getX()+iconvibrate.getWidth()+iconpaddingX, h-iconrate.getHeight()-iconpaddingY);
			iconhelp.setColor(1.0f, 1.0f, 1.0f, 0.0f);
			// Centred origins make the scale pulses grow from the middle of each icon instead of
			// from its lower-left corner.
			iconrate.setOrigin(iconrate.getWidth()/2, iconrate.getHeight()/2);
			iconnote.setOrigin(iconnote.getWidth()/2, iconnote.getHeight()/2);
			iconspeaker.setOrigin(iconspeaker.getWidth()/2, iconspeaker.getHeight()/2);
			iconvibrate.setOrigin(iconvibrate.getWidth()/2, iconvibrate.getHeight()/2);
			iconhelp.setOrigin(iconhelp.getWidth()/2, iconhelp.getHeight()/2);
			
			imgTitle.setPosition((w-imgTitle.getWidth())/2, (h-imgTitle.getHeight())/2);
			// Centres the play badge on the title. It is not touchable, so taps pass through to
			// the title's listener.
			imgPlay.setPosition(imgTitle.getX()+imgTitle.getWidth()/2-imgPlay.getWidth()/2, imgTitle.getY()+imgTitle.getHeight()/2-imgPlay.getHeight()/2);
			imgPlay.setOrigin(imgPlay.getWidth()/2, imgPlay.getHeight()/2);
			imgPlay.setColor(1.0f, 1.0f, 1.0f, 0.0f);
			imgPlay.setTouchable(Touchable.disabled);
			imgTitle.setOrigin(imgTitle.getWidth()/2, imgTitle.getHeight()/2);
			imgTitle.setVisible(true);
			// The title starts at zero scale and zero alpha so the bounce-in can grow and fade it
			// together.
			imgTitle.setScale(0.0f);
			imgTitle.setColor(1.0f, 1.0f, 1.0f, 0.0f);

			
			if (showAnim) {
				// parallel runs the two-second bounce scale and the fade at the same time;
				// completedAction then starts everything that follows the intro.
				imgTitle.addAction(sequence(parallel(scaleTo (1.0f,1.0f, 2f, Interpolation.bounce), fadeIn(2f)), completedAction));
			} else {
				// Without the intro, every actor is set to its final visible state at once and
				// only the endless pulses are added. No promotion or rate dialog is tried on this
				// path.
				iconsshown = true;
				imgPlay.setColor(1.0f, 1.0f, 1.0f, 1.0f);
				iconrate.setColor(1.0f, 1.0f, 1.0f, 1.0f);
				iconhelp.setColor(1.0f, 1.0f, 1.0f, 1.0f);
				iconnote.setColor(1.0f, 1.0f, 1.0f, 1.0f);
				iconspeaker.setColor(1.0f, 1.0f, 1.0f, 1.0f);
				iconvibrate.setColor(1.0f, 1.0f, 1.0f, 1.0f);
				imgPlay.addAction(sequence(repeat(-1, sequence(scaleTo (1.1f,1.1f, 3f), scaleTo (1.0f,1.0f, 3f)))));
				iconrate.addAction(sequence(repeat(-1, sequence(scaleTo (1.1f,1.1f, 3f), scaleTo (1.0f,1.0f, 3f)))));
				iconhelp.addAction(sequence(repeat(-1, sequence(scaleTo (1.1f,1.1f, 3f), scaleTo (1.0f,1.0f, 3f)))));
				iconnote.addAction(sequence(repeat(-1, sequence(scaleTo (1.1f,1.1f, 3f), scaleTo (1.0f,1.0f, 3f)))));
				iconspeaker.addAction(sequence(repeat(-1, sequence(scaleTo (1.1f,1.1f, 3f), scaleTo (1.0f,1.0f, 3f)))));
				iconvibrate.addAction(sequence(repeat(-1, sequence(scaleTo (1.1f,1.1f, 3f), scaleTo (1.0f,1.0f, 3f)))));
				dragonFromSide.setColor(1.0f, 1.0f, 1.0f, 1.0f);
				imgTitle.setScale(1.0f);
				imgTitle.setColor(1.0f, 1.0f, 1.0f, 1.0f);
				imgTitle.addAction(repeat(-1, sequence(delay(5f), scaleTo (1.5f,1.5f, 0.5f, Interpolation.exp10In), scaleTo (1.0f,1.0f, 0.5f, Interpolation.exp10Out))));
			}
	
			// The order of adding sets the drawing order: later actors are drawn above earlier
			// ones, so the icons are drawn over the dragon and the title.
			stage.addActor(imgTitle);
			stage.addActor(imgPlay);
			stage.addActor(dragonFromSide);
			stage.addActor(iconrate);
			stage.addActor(iconhelp);
			stage.addActor(iconvibrate);
			stage.addActor(iconnote);
			stage.addActor(iconspeaker);
	
			iconrate.addListener(new ClickListener () {
				public void clicked (InputEvent event, float x, float y) {
		        	// Any tap other than sound or vibrate resets both counters, breaking a hidden
		        	// tap run.
		        	soundCount = vibrateCount = 0;
		        	towerDef.musicHandler.vibrate(50);
					towerDef.playClang();
					handleRate();
				}
			});
			iconnote.addListener(new ClickListener () {
				public void clicked (InputEvent event, float x, float y) {
		        	vibrateCount = 0;
		        	// Tapping sound resets the vibrate run. Six taps in a row switch sound an even
		        	// number of times, so the setting ends as it started before the hidden level
		        	// opens.
		        	soundCount++;
		        	towerDef.musicHandler.vibrate(50);
					sound = !sound;
					towerDef.musicHandler.setSoundEnabled(sound);
					player.setSoundEnabled(sound);
					towerDef.playClang();
					if (soundCount == 6) { //when you hit the sound icon six times, you go into the secret easy mode level
						towerDef.stopTitleSong();
						towerDef.playClang();
						stage.clear();
						player.setCurrentDifficulty(TowerDef.DifficultyLevel.easy);
						// The hidden route forces easy difficulty and opens the main game screen
						// with the value 99, after stopping the title song.
						towerDef.setScreen(new MainGameScreen(towerDef, 99));
					}
				}
			});
			iconspeaker.addListener(new ClickListener () {
				public void clicked (InputEvent event, float x, float y) {
		        	soundCount = vibrateCount = 0;
		        	towerDef.musicHandler.vibrate(50);
					music = !music;
					towerDef.musicHandler.setMusicEnabled(music);
					player.setMusicEnabled(music);
					towerDef.playClang();
				}
			});
			iconvibrate.addListener(new ClickListener () {
				public void clicked (InputEvent event, float x, float y) {
					// Unlike the others, this handler saves the new setting before vibrating, so
					// turning vibration on gives an immediate buzz.
					vibrate = !vibrate;
		        	soundCount = 0;
					towerDef.musicHandler.setVibrateEnabled(vibrate);
					player.setVibrationEnabled(vibrate);
		        	towerDef.musicHandler.vibrate(50);
					towerDef.playClang();
		        	vibrateCount++;
					// Every sixth consecutive tap calls handleEasterEgg and restarts the count;
					// the reward itself is guarded inside that method and is paid only once.
					if (vibrateCount == 6) {
		        		handleEasterEgg();
		        		vibrateCount = 0;
		        	}
				}
			});
			iconhelp.addListener(new ClickListener () {
				public void clicked (InputEvent event, float x, float y) {
		        	soundCount = vibrateCount = 0;
					towerDef.playClang();
					stage.clear();
					towerDef.setScreen(new HelpScreen(towerDef));
					dispose();
				}
			});
		// The title song starts after all actors and listeners are set up.
		towerDef.playTitleSong();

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
		Gdx.app.log("towerdef", "title screen dispose");
		// Only the font created in the constructor is released here.
		font.dispose();
	}
	
	//draws crosses over the sound, music and vibrate icons when they are disabled
	private void drawCross() {
		// Crosses follow the icons' visibility and mark the settings whose flag is false. They
		// must be drawn between batch.begin and batch.end.
		if (iconsshown) {
			if (!sound) {
	        	// Centres the cross on the icon by offsetting from the icon's centre by half the
	        	// cross size.
	        	float x =  iconnote.getX()+iconnote.getWidth()/2-iconcross.getWidth()/2;
	        	float y =  iconnote.getY()+iconnote.getHeight()/2-iconcross.getHeight()/2;
	        	iconcross.setPosition(x, y);
	        	iconcross.draw(batch, 1.0f);
			}
			if (!music) {
	        	float x =  iconspeaker.getX()+iconspeaker.getWidth()/2-iconcross.getWidth()/2;
	        	float y =  iconspeaker.getY()+iconspeaker.getHeight()/2-iconcross.getHeight()/2;
	        	iconcross.setPosition(x, y);
	        	iconcross.draw(batch, 1.0f);
			}
			if (!vibrate) {
	        	float x =  iconvibrate.getX()+iconvibrate.getWidth()/2-iconcross.getWidth()/2;
	        	float y =  iconvibrate.getY()+iconvibrate.getHeight()/2-iconcross.getHeight()/2;
	        	iconcross.setPosition(x, y);
	        	iconcross.draw(batch, 1.0f);
			}
		}
	}

	/**
	 * Returns true only when it opened the promotion dialog, which tells the caller to skip the
	 * rate request.
	 */
	private boolean handlePromoNag() {		
		Action completedFadeInAction = new Action() { 
				@Override
				public boolean act(float delta) {
					// Set only when the frame has fully faded in, so the text appears over an
					// opaque frame instead of over the menu.
					promoInProgress = true;
					return true;
				}
			};
			boolean ret = false;
			if (!player.hasClickedPromoGame1()) { //if user has not clicked on the promo game icon
				if (player.getStartedCount() >= 3) { //we don't nag on first three instances
					// Example: start 3 passes the count check, but 3 % 2 = 1, so nothing opens;
					// start 4 gives 4 % 2 = 0 and the dialog opens.
					if (player.getStartedCount() % DEF_STARTS_BEFORE_PROMO == 0) { //time to nag
						// Every menu actor is made untouchable and the title pulse is stopped, so
						// the dialog is the only thing that accepts input. hidePromoNagDialog
						// restores both.
						iconrate.setTouchable(Touchable.disabled);
						iconhelp.setTouchable(Touchable.disabled);
						iconnote.setTouchable(Touchable.disabled);
						iconspeaker.setTouchable(Touchable.disabled);
						iconvibrate.setTouchable(Touchable.disabled);
						imgTitle.setTouchable(Touchable.disabled);
						imgTitle.clearActions();
						//open a cool "thank you" dialog for clicking, with Ok and Cancel buttons.
						back.setSize(w * 0.9f, h*0.9f);
						back.setPosition(w * 0.5f - back.getWidth() * 0.5f, h * 0.5f - back.getHeight() * 0.5f);
						// The buttons are 10% of the frame width. The cancel image uses the ok
						// image's scale factor, which keeps both the same height only if their
						// textures share an aspect ratio.
						float scale = back.getWidth()*0.1f / ok.getWidth();
						ok.setSize(back.getWidth()*0.1f, ok.getHeight() * scale);
						cancel.setSize(back.getWidth()*0.1f, cancel.getHeight() * scale);
						// Ok sits two button widths in from the right edge and cancel one width in
						// from the left. Example: a 900-wide frame at x = 50 puts ok at 770 and
						// cancel at 140.
						ok.setPosition(back.getX()+back.getWidth()-2*ok.getWidth(),  back.getY() + ok.getHeight() * 0.4f);
						cancel.setPosition(back.getX()+cancel.getWidth(),  back.getY() + cancel.getHeight() * 0.4f);
						ok.setOrigin(ok.getWidth()/2, ok.getHeight()/2);
						cancel.setOrigin(cancel.getWidth()/2, cancel.getHeight()/2);
						// The promotion image is fit to 30% of the screen height with its aspect
						// ratio kept, centred horizontally, and rests half a button height above
						// the cancel button's bottom.
						scale = h * 0.3f / snacksmasher.getHeight();
						snacksmasher.setSize(snacksmasher.getWidth() * scale, h * 0.3f);
						snacksmasher.setOrigin(snacksmasher.getWidth()/2, snacksmasher.getHeight()/2);
						snacksmasher.setPosition(back.getX()+back.getWidth()/2-snacksmasher.getWidth()/2, cancel.getY()+cancel.getHeight()*0.5f);
						// The wrap width is 80% of the frame and the offset is 10%, which centres
						// the text block inside the frame.
						nagWrapped = back.getWidth()*0.8f;
						nagOffsetX = back.getWidth()*0.1f;
						back.setColor(1.0f, 1.0f, 1.0f, 0.0f);
						ok.setColor(1.0f, 1.0f, 1.0f, 0.0f);
						cancel.setColor(1.0f, 1.0f, 1.0f, 0.0f);
						snacksmasher.setColor(1.0f, 1.0f, 1.0f, 0.0f);
						back.addAction(sequence(fadeIn(0.5f), completedFadeInAction));
						ok.addAction(fadeIn(0.75f));
						cancel.addAction(fadeIn(0.75f));
						snacksmasher.addAction(fadeIn(0.75f));
						
						// Each time a dialog opens, a new listener is added to the same ok and
						// cancel images. Hiding the dialog removes them again.
						ok.addListener(new InputListener ()
						{
							public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
								ok.setScale(1.0f);
								towerDef.playClang();
								towerDef.musicHandler.vibrate(50);
								hidePromoNagDialog();
								// Runs after the dialog starts closing. It opens the promotion and
								// pays the reward.
								handleHasClickedPromo();
							}
							// Returning true claims the touch; scene2d sends touchUp to an
							// InputListener only when its touchDown returned true. The 0.85 scale
							// gives a pressed look until release.
							public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
							{
								  ok.setScale(0.85f);
							      return true;
							}
						});
						
						cancel.addListener(new InputListener ()
						{
							public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
								cancel.setScale(1.0f);
								towerDef.playClang();
								towerDef.musicHandler.vibrate(50);
								hidePromoNagDialog();
							}
							public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
							{
								cancel.setScale(0.85f);
							      return true;
							}
						});
						stage.addActor(back);
						stage.addActor(ok);
						stage.addActor(cancel);
						stage.addActor(snacksmasher);
						ret = true;
					}
				}
			}
			return ret;

	}
	
	/**
	 * Works the same way as handlePromoNag with a smaller 80%x60% frame and no image. There is no
	 * minimum start count here, only the modulus and the hasRated check.
	 */
	private boolean handleRateNag() {
		//ask the user to rate the game, with Ok and Cancel buttons
		Action completedFadeInAction = new Action() { 
			@Override
			public boolean act(float delta) {
				naggingInProgress = true;
				return true;
			}
		};
		boolean ret = false;
		if (!player.hasRated()) {
			// Example: on start 7, with no rating yet, 7 % 7 = 0 and the dialog opens. On start
			// 14, an unaccepted promotion claims the slot first, because 14 is also even.
			if (player.getStartedCount() % DEF_STARTS_BEFORE_NAG == 0) { //time to nag
				iconrate.setTouchable(Touchable.disabled);
				iconhelp.setTouchable(Touchable.disabled);
				iconnote.setTouchable(Touchable.disabled);
				iconspeaker.setTouchable(Touchable.disabled);
				iconvibrate.setTouchable(Touchable.disabled);
				imgTitle.setTouchable(Touchable.disabled);
				imgTitle.clearActions();
				//open a cool "thank you" dialog for clicking, with Ok and Cancel buttons.
				back.setSize(w * 0.8f, h*0.6f);
				back.setPosition(w * 0.5f - back.getWidth() * 0.5f, h * 0.5f - back.getHeight() * 0.5f);
				float scale = back.getWidth()*0.1f / ok.getWidth();
				ok.setSize(back.getWidth()*0.1f, ok.getHeight() * scale);
				cancel.setSize(back.getWidth()*0.1f, cancel.getHeight() * scale);
				ok.setPosition(back.getX()+back.getWidth()-2*ok.getWidth(),  back.getY() + ok.getHeight() * 0.4f);
				cancel.setPosition(back.getX()+cancel.getWidth(),  back.getY() + cancel.getHeight() * 0.4f);
				ok.setOrigin(ok.getWidth()/2, ok.getHeight()/2);
				cancel.setOrigin(cancel.getWidth()/2, cancel.getHeight()/2);
				// These are set here as well, because the promotion dialog leaves values based on
				// its larger frame.
				nagWrapped = back.getWidth()*0.8f;
				nagOffsetX = back.getWidth()*0.1f;
				back.setColor(1.0f, 1.0f, 1.0f, 0.0f);
				ok.setColor(1.0f, 1.0f, 1.0f, 0.0f);
				cancel.setColor(1.0f, 1.0f, 1.0f, 0.0f);
				back.addAction(sequence(fadeIn(0.5f), completedFadeInAction));
				ok.addAction(fadeIn(0.75f));
				cancel.addAction(fadeIn(0.75f));
				ok.addListener(new InputListener ()
				{
					public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
						ok.setScale(1.0f);
						towerDef.playClang();
						towerDef.musicHandler.vibrate(50);
						hideNagDialog();
						// Accepting goes through the same handleRate as the rate icon, so after
						// this the rate dialog is never shown again.
						handleRate();
					}
					public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
					{
						  ok.setScale(0.85f);
					      return true;
					}
				});
				cancel.addListener(new InputListener ()
				{
					public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
						cancel.setScale(1.0f);
						towerDef.playClang();
						towerDef.musicHandler.vibrate(50);
						hideNagDialog();
					}
					public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
					{
						cancel.setScale(0.85f);
					      return true;
					}
				});
				stage.addActor(back);
				stage.addActor(ok);
				stage.addActor(cancel);
				ret = true;
			}
		}
		return ret;
	}
	
	/**
	 * Closes the promotion dialog in two stages: input and text stop at once, and the actors are
	 * removed only after the frame has faded.
	 */
	private void hidePromoNagDialog() {
		Action completedAction = new Action() { 
			@Override
			public boolean act(float delta) {
				// Removing the actors only after the fade lets the dialog disappear smoothly;
				// until then they are still drawn but have no listeners.
				stage.getRoot().removeActor(back);
				stage.getRoot().removeActor(ok);
				stage.getRoot().removeActor(cancel);
				stage.getRoot().removeActor(snacksmasher);
				// Restarts the title pulse that was cleared when the dialog opened and gives input
				// back to the menu.
				imgTitle.addAction(repeat(-1, sequence(delay(5f), scaleTo (1.5f,1.5f, 0.5f, Interpolation.exp10In), scaleTo (1.0f,1.0f, 0.5f, Interpolation.exp10Out))));
				iconrate.setTouchable(Touchable.enabled);
				iconhelp.setTouchable(Touchable.enabled);
				iconnote.setTouchable(Touchable.enabled);
				iconspeaker.setTouchable(Touchable.enabled);
				iconvibrate.setTouchable(Touchable.enabled);
				imgTitle.setTouchable(Touchable.enabled);
				return true;
			}
		};
		// Cleared at once, so render stops drawing the dialog text on the next frame while the
		// frame is still fading.
		promoInProgress = false;
		// The buttons take no second press while they fade out.
		ok.clearListeners();
		cancel.clearListeners();
		// The frame fades over one second and the buttons and image over half a second, so the
		// removal step always runs after every part is invisible.
		back.addAction(sequence(fadeOut(1f), completedAction));
		ok.addAction(fadeOut(0.5f));
		cancel.addAction(fadeOut(0.5f));
		snacksmasher.addAction(fadeOut(0.5f));
	}
	
	/**
	 * Mirror of hidePromoNagDialog for the rate dialog, without the promotion image.
	 */
	private void hideNagDialog() {
		Action completedAction = new Action() { 
			@Override
			public boolean act(float delta) {
				stage.getRoot().removeActor(back);
				stage.getRoot().removeActor(ok);
				stage.getRoot().removeActor(cancel);
				imgTitle.addAction(repeat(-1, sequence(delay(5f), scaleTo (1.5f,1.5f, 0.5f, Interpolation.exp10In), scaleTo (1.0f,1.0f, 0.5f, Interpolation.exp10Out))));

				iconrate.setTouchable(Touchable.enabled);
				iconhelp.setTouchable(Touchable.enabled);
				iconnote.setTouchable(Touchable.enabled);
				iconspeaker.setTouchable(Touchable.enabled);
				iconvibrate.setTouchable(Touchable.enabled);
				imgTitle.setTouchable(Touchable.enabled);
				return true;
			}
		};
		// Clears the rate text at once; the frame's one-second fade then removes the actors and
		// restores input.
		naggingInProgress = false;
		ok.clearListeners();
		cancel.clearListeners();
		back.addAction(sequence(fadeOut(1f), completedAction));
		ok.addAction(fadeOut(0.5f));
		cancel.addAction(fadeOut(0.5f));
	}
	
	/**
	 * Marking the promotion as clicked stops handlePromoNag from ever opening it again; the
	 * crystal reward is added to the current total.
	 */
	private void handleHasClickedPromo() {
		towerDef.getNativeFunctions().promoGame("com.bridenex.snacksmasher");	
		player.setHasClickedPromoGame1();
		player.setCrystal(player.getCrystal()+DEF_PROMO_CRYSTAL_GAME1);
		towerDef.musicHandler.playSound(bling);
	}

	/**
	 * Shared by the rate icon and the rate dialog. Setting the rated flag stops handleRateNag from
	 * opening again.
	 */
	private void handleRate() {
		towerDef.getNativeFunctions().rateMe();	
		player.setHasRated(true);
	}

	private void handleEasterEgg() {
		// Easter egg slot 1 guards the reward, so repeated six-tap runs grant crystals only once.
		if (!player.getEasterEgg(1)) {
			player.setCrystal(player.getCrystal()+DEF_EASTER_EGG_ONE);
			player.setEasterEgg(1, true);
			towerDef.musicHandler.playSound(bling);
			// The dragon swells to 1.5 and back over two seconds in total, around the centred
			// origin set in show(), as visible feedback for the reward.
			dragonFromSide.addAction(sequence(scaleTo (1.5f, 1.5f, 1f), scaleTo (1.0f, 1.0f, 1f)));
		}
	}
	
}
