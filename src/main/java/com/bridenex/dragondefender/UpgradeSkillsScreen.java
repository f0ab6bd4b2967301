/*
 * Runs the upgrade shop, where the player spends crystals (called "eggs" in the cost texts) on
 * tower levels or on fire and ice crystals, extra lives and starting gold. The constructor sizes
 * and places every image from the screen size and adds the actors to the shared stage. It then
 * selects the first tower, so later code can assume a selection exists. Clicks on the two tabs,
 * the four frames and the upgrade button change shared selection fields: chosenCategory, the
 * selected tower or other item, its cost and the header strings. render reads those fields every
 * frame to draw text over the stage, and purchases go through upgradeTower or upgradeOthers, which
 * charge the player, store the new level or count, and refresh cost, wallet, headers and button
 * alpha.
 */
package com.bridenex.dragondefender;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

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
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.bridenex.dragondefender.MainGameScreen.TowerType;
import com.bridenex.dragondefender.TowerDef.DifficultyLevel;

//---------------------------------------------------------------------------------
// Screen for upgrades. UI draws a general framework. 
// followed by drawing specialized fonts on top.
//---------------------------------------------------------------------------------
public class UpgradeSkillsScreen implements Screen {

	//---------------------------------------------------------------------------------
	// Enumerators
	//---------------------------------------------------------------------------------
	private enum OthersType {fireCrystal, iceCrystal,money,lives}
	
	//---------------------------------------------------------------------------------
	// Constants
	//---------------------------------------------------------------------------------
	private final static float   DISABLED_LEVEL_ALPHA = 0.35f;   /** Alpha level of disabled level-items. */

	// Base costs of the others items
	private static final int 		CONST_FIRECOST_BASE = 15;
	/**
	 * The ice, gold and life bases, like the fire one above, are the price of the first purchase;
	 * updateOthersCostStrings adds othersUpgradeCostAmount for each earlier purchase of the same
	 * item.
	 */
	private static final int 		CONST_ICECOST_BASE = 15;
	private static final int 		CONST_MONEYCOST_BASE = 15;
	private static final int 		CONST_LIVESCOST_BASE = 25;
	/**
	 * Crystals granted once by handleEasterEgg, guarded by the player's easter-egg flag 2.
	 */
	private static final int		DEF_EASTER_EGG_TWO				= 50;

	//---------------------------------------------------------------------------------
	// Members
	//---------------------------------------------------------------------------------
	private Stage stage;	// general stages for all the screen
	private Player player;	// access to player's data
	private AssetManager assetManager;	// quick access to assets
	/**
	 * Screen height left over after the right frame, the wallet frame and the tab buttons are
	 * stacked; half of it becomes the top padding, clamped at zero.
	 */
	private float drawingHeight;		// actual used part of the screen.
	/**
	 * w and h are the raw screen size in pixels; screenWidth is 80% of w and drives every frame
	 * and button size.
	 */
	private float screenWidth,w,h;			// for padding when drawing the screen centered
	
	private Sound bling;	// sound when upgrade done
	
	private BitmapFont font,fontDesc;				// for writing inside images
	/**
	 * Two scales for the same font: scaleFont is the normal label size and scaleFontMoney the
	 * larger wallet size; code that switches to scaleFontMoney restores scaleFont afterwards.
	 */
	private float scaleFontMoney, scaleFont;	// for writing inside stone images
	private String walletString;					// string used in the wallet
	private TowerDef towerDef;						// to access services like playing music or getting assets from the MGR
	/**
	 * Zero sends the back arrow to LevelScreen, any other value to DifficultyScreen with this
	 * level.
	 */
	private int levelSelected;						// for the levels screen
	/**
	 * otherSelected, costSelected and strDescSelected are the selection state for the others tab,
	 * read every frame by render and by the upgrade click handler.
	 */
	private OthersType otherSelected;				// selected others item
	private String strDescSelected;					// pre description of selected item
	/**
	 * Set by showBigTower; setVisiblityOfUpgrade dereferences it while the towers tab is active,
	 * so it must be set before show runs.
	 */
	private Tower towSelected;
	/**
	 * Price of the selected others item, refreshed by showBigOthers and by updateOthersCostStrings
	 * when it is given a non-null type.
	 */
	private int costSelected;
	private String strItem1, strItem2, strItem3, strItem4;			// item names
	private String strItem1Desc, strItem2Desc, strItem3Desc, strItem4Desc;
	private String strHeader1, strHeader2,strHeader3;
	/**
	 * Filled per tab by setCategory and copied into the header strings by showBigTower or
	 * showBigOthers, so setCategory must run before either of them.
	 */
	private String strItem1Special, strItem2Special, strItem3Special, strItem4Special;

	// items of the UI:
	private Image upgrade,buttonTowers, buttonOthers;	// main buttons
	private Image frame1, frame2 ,frame3,frame4,frame5,rightFrame;			// managed directly instead of with tables+styles.
	private Image tower1, tower2,tower3,tower4;			// towers that come into the tower-frames.
	private Image fireCrystal,iceCrystal,lives,coins;	// fire/ice crystal/lives
	private Image tower1big, tower2big,tower3big,tower4big;	// when one of the towers is selected big version is drawn
	private Image fireCrystalbig,iceCrystalbig,livesbig,coinsbig;// same for fire crystal/ice/lives
	private Image egg1,egg2;				// dragon easter egg images
	/**
	 * The one big image currently on the stage inside the right frame; showBigTower and
	 * showBigOthers swap it.
	 */
	private Image itembigSelected;			// selected item.
	/**
	 * A single sprite drawn three times per frame, with its position and alpha changed between
	 * draws.
	 */
	private Sprite star;			// used for the towers

	// Costs and cost description
	private int fireCost,iceCost,livesCost,moneyCost,moneyIncrease=20;	
	/**
	 * Price added for each earlier purchase of an others item.
	 */
	private int othersUpgradeCostAmount = 5;
	/**
	 * Counts consecutive clicks on the right egg; every other click handler sets it back to zero.
	 */
	private int eggCount;				// for easter-egg routine
	/**
	 * Holds the sentence drawn under the big image in either tab; it is rebuilt every frame.
	 */
	private String towerUpgradeCost;

	/**
	 * Decides which text render draws and what the frame and upgrade clicks do.
	 */
	private int chosenCategory;			// What category is chosen? 0 = towers, 1=others

	/**
	 * Local tower instances used only for reading stats, levels and prices on this screen; their
	 * levels come from the player in initializeTowerLevels.
	 */
	private Tower tow1,tow2,tow3,tow4;	// Bolt, Slow, Fire and Ice

	private SpriteBatch batch;	// the linked spritebatch for drawing


	//---------------------------------------------------------------------------------
	// Constructor. Initialize the screen object's members and UI
	//---------------------------------------------------------------------------------
	public UpgradeSkillsScreen(TowerDef theTowerDef, int levelSelected) {

		// The order below matters: sizes are set before the positions that read them, setCategory
		// fills the item strings before showBigTower copies them, and showBigTower sets
		// towSelected before show calls setVisiblityOfUpgrade.
		this.towerDef = theTowerDef; // the TowerDef class
		this.batch = towerDef.getSpriteBatch(); // the SpriteBatch class
		this.levelSelected = levelSelected; // The level that was selected
		towerDef.setUpgradeSkillsScreen(this);
		eggCount				= 0;
		itembigSelected			= null;
		// Played on each successful purchase and on the easter egg.
		bling = towerDef.musicHandler.getSoundAsset("sounds/scrystal.mp3");

		// General stage
		stage = towerDef.getStage();
		
		//Load our assets
		assetManager = towerDef.getAssetManager();

		// are the towers or others screen selected?
		chosenCategory = 0;
		drawingHeight = 0;

		
		// All layout below is in raw screen pixels, and resize is empty, so these values stay
		// fixed for the screen's life.
		w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();

		// Created before the stage actors because showArrow and the back listener in
		// initializeClickHandlers need it.
		arrowSelector = new ArrowSelector(assetManager);

		screenWidth = w * 0.80f;

		player = towerDef.getPlayer();

		// Background tiles don't fade in
		towerDef.backTileDrawer.dontFadeIn();


		// init the easter egg graphics
		egg1 = new Image(assetManager.get("textures/dragonegg.png", Texture.class));
		egg2 = new Image(assetManager.get("textures/dragonegg.png", Texture.class));

		// Scale that makes the egg 8% of screen height; the width is multiplied by the same factor
		// to keep the texture's aspect ratio.
		float scale = ( (h * 0.08f) / egg1.getHeight() );

		egg1.setSize(egg1.getWidth() * scale, h * 0.08f);
		egg2.setSize(egg2.getWidth() * scale, h * 0.08f);

		// Centered origins make the rotateBy actions spin the eggs in place instead of around a
		// corner.
		egg1.setOrigin(egg1.getWidth() / 2, egg1.getHeight() / 2);
		egg2.setOrigin(egg2.getWidth() / 2, egg2.getHeight() / 2);

		// Each cycle waits 3 seconds, then turns one full circle in 1 second; egg2 turns the
		// opposite way.
		egg1.addAction(repeat(RepeatAction.FOREVER,sequence(delay(3),rotateBy(360,1))));

		egg2.addAction(repeat(RepeatAction.FOREVER,sequence(delay(3),rotateBy(-360,1))));

		// Add listeners for the egg buttons
		egg2.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				// Five clicks on this egg trigger the bonus and the count restarts; a click on any
				// other control resets the count, so the five must be uninterrupted.
				eggCount++;
				if(eggCount == 5) {
					handleEasterEgg();
					eggCount = 0;
				}        		       	  
			}
		});

		// These instances only supply stats; the player's stored levels are applied later by
		// initializeTowerLevels.
		tow1 = new BoltTower();
		tow2 = new SlowTower();
		tow3 = new FireTower();
		tow4 = new IceTower();

		// font
		font  = new BitmapFont(Gdx.files.internal("levelfont.fnt"), false);
		// Linear filtering keeps the scaled glyphs smooth.
		font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// Both scales are measured while the font is still at scale 1, before setScale, so they
		// map the height of "123" to 3% and 7% of screen height. Example: h = 1000 and a measured
		// height of 20 give scaleFont = 1 / (20 / 30) = 1.5, making that text 30 pixels tall.
		scaleFont = 1.0f / (new GlyphLayout(font, "123").height / (h * 0.03f));
		scaleFontMoney = 1.0f / (new GlyphLayout(font, "123").height / (h * 0.07f));
		font.getData().setScale(scaleFont);

		// font for description:
		fontDesc  = new BitmapFont(Gdx.files.internal("titlebarfont.fnt"), false);
		fontDesc.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		// Same idea as the main font: the description font is scaled so "123" is 3.5% of screen
		// height, then tinted red.
		scale = ( (h * 0.035f) / (new GlyphLayout(fontDesc, "123").height) );
		fontDesc.getData().setScale(scale);
		fontDesc.setColor(0.8f, 0,0, 1);

		upgrade = new Image(assetManager.get("textures/upgradebutton.png", Texture.class));
		buttonTowers = new Image(assetManager.get("textures/skills-towers.png", Texture.class));
		buttonOthers = new Image(assetManager.get("textures/skills-others.png", Texture.class));

		// Load images for the stages
		float screenPaddingX = w * 0.10f;

		// Six copies of the same stone texture: frames 1 to 4 hold the items, frame5 the wallet
		// and rightFrame the selected item.
		frame1 = new Image(assetManager.get("textures/stoneframe.png", Texture.class));
		frame2 = new Image(assetManager.get("textures/stoneframe.png", Texture.class));
		frame3 = new Image(assetManager.get("textures/stoneframe.png", Texture.class));
		frame4 = new Image(assetManager.get("textures/stoneframe.png", Texture.class));
		frame5 = new Image(assetManager.get("textures/stoneframe.png", Texture.class));
		rightFrame = new Image(assetManager.get("textures/stoneframe.png", Texture.class));


		// Darkens each frame to 40% brightness so the items and text stand out.
		frame1.setColor(0.4f, 0.4f, 0.4f, 1.0f);
		frame2.setColor(0.4f, 0.4f, 0.4f, 1.0f);
		frame3.setColor(0.4f, 0.4f, 0.4f, 1.0f);
		frame4.setColor(0.4f, 0.4f, 0.4f, 1.0f);
		frame5.setColor(0.4f, 0.4f, 0.4f, 1.0f);
		rightFrame.setColor(0.4f, 0.4f, 0.4f, 1.0f);

		// Frames 1 to 4 are squares a quarter of screenWidth wide, forming a 2x2 grid; with w =
		// 1000 they are 200 by 200.
		frame1.setSize(screenWidth * 0.25f, screenWidth * 0.25f);
		frame2.setSize(screenWidth * 0.25f, screenWidth * 0.25f);
		frame3.setSize(screenWidth * 0.25f, screenWidth * 0.25f);
		frame4.setSize(screenWidth * 0.25f, screenWidth * 0.25f);
		// The wallet frame is 30% of screenWidth by 10% of screen height; the right frame is 58%
		// by 50% of screenWidth, so with w = 1000 it is 464 by 400.
		frame5.setSize(screenWidth * 0.3f, h * 0.1f);
		rightFrame.setSize(screenWidth * 0.58f, (screenWidth * 0.50f));

		// Set button sizes.
		buttonTowers.setSize((screenWidth / 4.0f), (h * 0.15f) * 0.5f);
		buttonOthers.setSize((screenWidth / 4.0f), (h * 0.15f) * 0.5f);

		// Vertical padding to center the drawing
		drawingHeight = h - (rightFrame.getHeight() + frame5.getHeight() + buttonTowers.getHeight());
		// Centers the block vertically. Example: w = 1000 and h = 600 give 600 - (400 + 60 + 45) =
		// 95, so 47.5 pixels of top padding; on a short screen the sum exceeds h and the padding
		// is clamped to 0, so the layout starts at the top edge.
		float drawPaddingY = drawingHeight / 2;
		if (drawPaddingY < 0) {
			drawPaddingY = 0;
		}

		// Items sit 10% of a frame's height below its top edge.
		float towerFramePaddingY = (frame1.getHeight() * 0.10f); // y padding of the towers

		// Tower level images within the frames
		tower1 = new Image(towerDef.towerTextureManager.getTowerTexture(TowerType.BoltTower,1));
		tower2 = new Image(towerDef.towerTextureManager.getTowerTexture(TowerType.SlowTower,1));
		tower3 = new Image(towerDef.towerTextureManager.getTowerTexture(TowerType.FireTower,1));
		tower4 = new Image(towerDef.towerTextureManager.getTowerTexture(TowerType.IceTower,1));

		// Towers within the big image (selected)
		tower1big = new Image(towerDef.towerTextureManager.getTowerTexture(TowerType.BoltTower,1));
		tower2big = new Image(towerDef.towerTextureManager.getTowerTexture(TowerType.SlowTower,1));
		tower3big = new Image(towerDef.towerTextureManager.getTowerTexture(TowerType.FireTower,1));
		tower4big = new Image(towerDef.towerTextureManager.getTowerTexture(TowerType.IceTower,1));
		
		// Items that come into the others-frames
		fireCrystal = new Image(assetManager.get("textures/powerup_fire.png", Texture.class));
		iceCrystal = new Image(assetManager.get("textures/powerup_ice.png", Texture.class));
		lives = new Image(assetManager.get("textures/heart.png", Texture.class));
		coins = new Image(assetManager.get("textures/money.png", Texture.class));


		// Big versions of the others items
		fireCrystalbig = new Image(assetManager.get("textures/powerup_fire.png", Texture.class));
		iceCrystalbig = new Image(assetManager.get("textures/powerup_ice.png", Texture.class));
		livesbig = new Image(assetManager.get("textures/heart.png", Texture.class));
		coinsbig = new Image(assetManager.get("textures/money.png", Texture.class));

		// Images don't receive touch events, the frames below them do
		tower1.setTouchable(Touchable.disabled);tower2.setTouchable(Touchable.disabled);tower3.setTouchable(Touchable.disabled);tower4.setTouchable(Touchable.disabled);
		tower1big.setTouchable(Touchable.disabled);tower2big.setTouchable(Touchable.disabled);tower3big.setTouchable(Touchable.disabled);tower4big.setTouchable(Touchable.disabled);
		fireCrystal.setTouchable(Touchable.disabled);iceCrystal.setTouchable(Touchable.disabled);lives.setTouchable(Touchable.disabled);coins.setTouchable(Touchable.disabled);
		fireCrystalbig.setTouchable(Touchable.disabled);iceCrystalbig.setTouchable(Touchable.disabled);livesbig.setTouchable(Touchable.disabled);coinsbig.setTouchable(Touchable.disabled);
		
		// Set sizes of 'others' frame images (fire and ice crystal)
		scale = ((frame1.getHeight() * 0.5f) / fireCrystal.getHeight());
		fireCrystal.setSize(fireCrystal.getWidth() * scale, frame1.getHeight() * 0.5f);
		scale = ((frame1.getHeight() * 0.5f) / iceCrystal.getHeight());
		iceCrystal.setSize(iceCrystal.getWidth() * scale, frame1.getHeight() * 0.5f);
		// Set sizes of 'others' frame images (life hearts and coins)
		scale = ((frame1.getHeight() * 0.5f) / lives.getHeight());
		lives.setSize(lives.getWidth() * scale, frame1.getHeight() * 0.5f);
		scale = ((frame1.getHeight() * 0.5f) / coins.getHeight());
		coins.setSize(coins.getWidth() * scale, frame1.getHeight() * 0.5f);


		// Set sizes for the big tower item
		star = new Sprite(assetManager.get("textures/star.png", Texture.class));
		// Big tower 1 is 40% of the right frame's height; towers 2 to 4 copy its size exactly, so
		// all four share one width whatever their texture proportions.
		scale = ((rightFrame.getHeight() * 0.4f) / tower1big.getHeight());
		tower1big.setSize(tower1big.getWidth() * scale, rightFrame.getHeight() * 0.4f);
		tower2big.setSize(tower1big.getWidth(), tower1big.getHeight());
		tower3big.setSize(tower1big.getWidth(), tower1big.getHeight());
		tower4big.setSize(tower1big.getWidth(), tower1big.getHeight());
		// Set sizes for the 'others' big item
		scale = ((rightFrame.getHeight() * 0.4f) / fireCrystalbig.getHeight());
		// Same rule for the big others images, all copying the fire crystal's size.
		fireCrystalbig.setSize(fireCrystalbig.getWidth() * scale, rightFrame.getHeight() * 0.4f);
		iceCrystalbig.setSize(fireCrystalbig.getWidth(), fireCrystalbig.getHeight());
		livesbig.setSize(fireCrystalbig.getWidth(), fireCrystalbig.getHeight());
		coinsbig.setSize(fireCrystalbig.getWidth(), fireCrystalbig.getHeight());


		// Set tower and star sizes (towers 50% of frame heights)
		tower1.setHeight(frame1.getHeight() * 0.5f);
		// Each star is a third of the big tower's height minus 16% of the small tower's height, so
		// three stars stacked beside the big image fit its height with gaps; the width keeps the
		// star texture's aspect ratio.
		scale = (tower1big.getHeight() / 3.0f - (tower1.getHeight() * 0.16f)) / star.getHeight();
		star.setSize(star.getWidth() * scale, (tower1big.getHeight() / 3.0f - (tower1.getHeight() * 0.16f)));				

		// The width is rescaled by the same ratio as the height (target height over the texture's
		// preferred height) to keep proportions; towers 2 to 4 then copy tower1's size.
		scale = ((frame1.getHeight() * 0.5f) / tower1.getPrefHeight());
		tower1.setWidth(tower1.getWidth() * scale);	tower2.setSize(tower1.getWidth(),tower1.getHeight());tower3.setSize(tower1.getWidth(),tower1.getHeight());tower4.setSize(tower1.getWidth(),tower1.getHeight());



		// Set position of both buttons (Tower,Others)
		buttonTowers.setPosition(((w-screenWidth) / 2) + ((screenWidth / 4) - (buttonTowers.getWidth() / 2)), h - drawPaddingY - buttonTowers.getHeight());
		buttonOthers.setPosition(((w-screenWidth) / 2) + ((screenWidth * 0.75f) - (buttonOthers.getWidth() / 2)), h - drawPaddingY - buttonOthers.getHeight());
		// Set position of the frames
		frame1.setPosition(screenPaddingX, buttonTowers.getY() - frame1.getHeight());
		frame2.setPosition(frame1.getWidth() + screenPaddingX, buttonTowers.getY() - frame1.getHeight());
		frame3.setPosition(screenPaddingX, buttonTowers.getY() - (frame1.getHeight() * 2));
		frame4.setPosition(frame1.getWidth() + screenPaddingX, buttonTowers.getY() - (frame1.getHeight() * 2));
		// The wallet frame sits below frame4, horizontally centered on frame4's right edge.
		frame5.setPosition((frame4.getX()+frame4.getWidth()) - frame5.getWidth()/2, frame4.getY()-frame5.getHeight());
		// The right frame starts just right of the grid (x = 500 with w = 1000), and its top
		// aligns with the grid's top.
		rightFrame.setPosition(frame1.getWidth() * 2 + screenPaddingX, buttonTowers.getY() - rightFrame.getHeight());

		// Needs frame5 and the egg sizes to be final, since it positions the eggs around the
		// wallet text.
		updateWalletString();

		// Set big towers position
		tower1big.setPosition(rightFrame.getX() + (rightFrame.getWidth() * 0.05f), rightFrame.getY() + (rightFrame.getHeight() * 0.95f) - tower1big.getHeight());
		tower2big.setPosition(rightFrame.getX() + (rightFrame.getWidth() * 0.05f), rightFrame.getY() + (rightFrame.getHeight() * 0.95f) - tower2big.getHeight());
		tower3big.setPosition(rightFrame.getX() + (rightFrame.getWidth() * 0.05f), rightFrame.getY() + (rightFrame.getHeight() * 0.95f) - tower3big.getHeight());
		tower4big.setPosition(rightFrame.getX() + (rightFrame.getWidth() * 0.05f), rightFrame.getY() + (rightFrame.getHeight() * 0.95f) - tower4big.getHeight());
		// Set big crystal position
		fireCrystalbig.setPosition(rightFrame.getX() + (rightFrame.getWidth() * 0.05f), rightFrame.getY() + (rightFrame.getHeight() * 0.95f) - tower1big.getHeight());
		iceCrystalbig.setPosition(rightFrame.getX() + (rightFrame.getWidth() * 0.05f), rightFrame.getY() + (rightFrame.getHeight() * 0.95f) - tower2big.getHeight());
		livesbig.setPosition(rightFrame.getX() + (rightFrame.getWidth() * 0.05f), rightFrame.getY() + (rightFrame.getHeight() * 0.95f) - tower3big.getHeight());
		coinsbig.setPosition(rightFrame.getX() + (rightFrame.getWidth() * 0.05f), rightFrame.getY() + (rightFrame.getHeight() * 0.95f) - tower4big.getHeight());


		// Set position of the items within the frames
		fireCrystal.setPosition(frame1.getX() + (frame1.getWidth() /2)-(fireCrystal.getWidth()/2), frame1.getY() + frame1.getHeight() - towerFramePaddingY - fireCrystal.getHeight());
		iceCrystal.setPosition(frame2.getX() + (frame2.getWidth() /2)-(iceCrystal.getWidth()/2), frame2.getY() + frame2.getHeight() - towerFramePaddingY - iceCrystal.getHeight());
		coins.setPosition(frame3.getX() + (frame3.getWidth() /2)-(coins.getWidth()/2), frame3.getY() + frame3.getHeight() - towerFramePaddingY - coins.getHeight());
		lives.setPosition(frame4.getX() + (frame4.getWidth() /2)-(lives.getWidth()/2), frame4.getY() + frame4.getHeight() - towerFramePaddingY - lives.getHeight());
		tower1.setPosition(frame1.getX() + (frame1.getWidth() /2)-(tower1.getWidth()/2), frame1.getY() + frame1.getHeight() - towerFramePaddingY - tower1.getHeight());
		tower2.setPosition(frame2.getX() + (frame1.getWidth() /2)-(tower2.getWidth()/2), frame2.getY() + frame1.getHeight() - towerFramePaddingY - tower2.getHeight());
		tower3.setPosition(frame3.getX() + (frame1.getWidth() /2)-(tower3.getWidth()/2), frame3.getY() + frame1.getHeight() - towerFramePaddingY - tower3.getHeight());
		tower4.setPosition(frame4.getX() + (frame1.getWidth() /2)-(tower4.getWidth()/2), frame4.getY() + frame1.getHeight() - towerFramePaddingY - tower4.getHeight());



		// upgrade button
		upgrade.setSize(rightFrame.getWidth() - (rightFrame.getWidth() * 0.2f), rightFrame.getHeight() * 0.2f);
		// The upgrade button spans 80% of the right frame's width and 20% of its height, with its
		// top at a quarter of the frame's height.
		upgrade.setPosition(rightFrame.getX() + rightFrame.getWidth() * 0.1f, rightFrame.getY() + rightFrame.getHeight() * 0.25f - upgrade.getHeight());


		// set texture origins to the center of the texture (only for the actions)
		tower1.setOrigin(tower1.getWidth() / 2,tower1.getHeight() / 2);
		tower2.setOrigin(tower2.getWidth() / 2,tower2.getHeight() / 2);
		tower3.setOrigin(tower3.getWidth() / 2,tower3.getHeight() / 2);
		tower4.setOrigin(tower4.getWidth() / 2,tower4.getHeight() / 2);
		tower1big.setOrigin(tower1big.getWidth() / 2,tower1big.getHeight() / 2);
		tower2big.setOrigin(tower2big.getWidth() / 2,tower2big.getHeight() / 2);
		tower3big.setOrigin(tower3big.getWidth() / 2,tower3big.getHeight() / 2);
		tower4big.setOrigin(tower4big.getWidth() / 2,tower4big.getHeight() / 2);
		iceCrystal.setOrigin(iceCrystal.getWidth() / 2, iceCrystal.getHeight() / 2);
		fireCrystal.setOrigin(fireCrystal.getWidth() / 2, fireCrystal.getHeight() / 2);
		lives.setOrigin(lives.getWidth() / 2, lives.getHeight() / 2);
		coins.setOrigin(coins.getWidth() / 2, coins.getHeight() / 2);
		iceCrystalbig.setOrigin(iceCrystalbig.getWidth() / 2, iceCrystalbig.getHeight() / 2);
		fireCrystalbig.setOrigin(fireCrystalbig.getWidth() / 2, fireCrystalbig.getHeight() / 2);
		livesbig.setOrigin(livesbig.getWidth() / 2, livesbig.getHeight() / 2);
		coinsbig.setOrigin(coinsbig.getWidth() / 2, coinsbig.getHeight() / 2);
		upgrade.setOrigin(upgrade.getWidth() / 2, upgrade.getHeight() / 2);

		// Loops forever: wait 2 seconds, bounce up to 120% over 1 second, then bounce back over 1
		// second.
		upgrade.addAction(repeat(RepeatAction.FOREVER,sequence(delay(2),scaleTo(1.2f,1.2f,1.0f,Interpolation.bounceIn), scaleTo(1.0f,1.0f,1.0f, Interpolation.bounceOut))));


		// handle initial tower levels
		initializeTowerLevels();

		// Actors added later draw on top, so the icons and big image added afterwards appear above
		// the frames.
		stage.addActor(buttonTowers);
		stage.addActor(buttonOthers);
		arrowSelector.showArrow(stage,0);

		stage.addActor(frame1);
		stage.addActor(frame2);
		stage.addActor(frame3);
		stage.addActor(frame4);
		stage.addActor(frame5);
		stage.addActor(rightFrame);
		stage.addActor(egg1);
		stage.addActor(egg2);
		stage.addActor(upgrade);

		// Adds the tower icons and fills the item names and special texts that showBigTower copies
		// into the headers.
		setCategory(chosenCategory);

		// first one of the 'big' items is selected.
		showBigTower(tow1,tower1big,strItem1Desc);
		// Re-adding an actor that is already on the stage moves it to the end of the draw order;
		// the alpha reset and new fadeIn then restart its one-second fade.
		stage.addActor(itembigSelected);
		itembigSelected.setColor(1.0f, 1.0f, 1.0f, 0);
		itembigSelected.addAction(fadeIn(1.0f));
		// A null type recomputes all four others prices without changing costSelected; the others
		// tab reads fireCost when it is first opened.
		updateOthersCostStrings(null);

		// Listeners are attached last, after every image and selection they touch exists.
		initializeClickHandlers();

	}

	/**
	 * Declared after the constructor but assigned at its start; it shows the back arrow and
	 * reports its press and release.
	 */
	private ArrowSelector arrowSelector;

	//---------------------------------------------------------------------------------
	// Render the screen (to be called each frame)
	//----------------------------------------------------------------------------------
	@Override
	public void render(float delta) {
		//Clear the graphics
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		//Draw the main animated background
		towerDef.backTileDrawer.drawBack( delta );

		// Draw the stage system
		stage.act( delta );
		stage.draw();

		// Text is drawn after the stage, so labels, stars and headers sit above the images.
		batch.begin();


		// The selection fields drawn here come from the latest click handler; the towers branch
		// needs towSelected and itembigSelected, the others branch otherSelected and costSelected.
		if(chosenCategory == 0) {
			drawTowerStrings(tower1,strItem1);
			drawTowerStrings(tower2,strItem2);
			drawTowerStrings(tower3,strItem3);
			drawTowerStrings(tower4,strItem4);
			drawTowerLevelStars(towSelected,itembigSelected,strDescSelected);
			drawHeaders(chosenCategory);
		}
		else {
			drawOthers(strItem1,fireCrystal,fireCost);
			drawOthers(strItem2,iceCrystal,iceCost);
			drawOthers(strItem3,coins,moneyCost);
			drawOthers(strItem4,lives,livesCost);
			drawOthersLevel(otherSelected,itembigSelected,strDescSelected,costSelected);
			drawHeaders(chosenCategory);
		}

		// The wallet is drawn in both tabs.
		drawWallet();

		batch.end();


	}

	//---------------------------------------------------------------------------------
	// Handles when the screen is resized
	//----------------------------------------------------------------------------------
	@Override
	public void resize(int width, int height) {

	}

	//---------------------------------------------------------------------------------
	// Shows the screen. Plays the title song and updates the upgrade button.
	//----------------------------------------------------------------------------------
	@Override
	public void show() {
		Gdx.app.log("towerdef", "upgrade skills screen show: ");  		
		
		// Play title song
		towerDef.playTitleSong();
		
		// Updates the button alpha for the current selection; relies on the constructor's initial
		// showBigTower.
		setVisiblityOfUpgrade();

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

	//---------------------------------------------------------------------------------
	// Disposes the screen.
	//---------------------------------------------------------------------------------
	@Override
	public void dispose() {
		Gdx.app.log("towerdef", "Level screen dispose");  		
		// Only the two fonts are disposed here; the textures come from the asset manager and the
		// stage comes from TowerDef.
		font.dispose();
		fontDesc.dispose();
	}


	//---------------------------------------------------------------------------------
	// given a player and set of towers this routine initializes the towers power
	//---------------------------------------------------------------------------------
	private void initializeTowerLevels(){
		// Copies each tower type's stored level from the player into the matching local tower, so
		// the damage, range and price read from it reflect the player's progress.
		tow1.setTowerLevel(player.getTowerLevel(tow1.getType()),false);
		tow2.setTowerLevel(player.getTowerLevel(tow2.getType()),false);
		tow3.setTowerLevel(player.getTowerLevel(tow3.getType()),false);
		tow4.setTowerLevel(player.getTowerLevel(tow4.getType()),false);
	}


	//---------------------------------------------------------------------------------
	// Handles when one of the main tabs are pressed (chosen 0 = towers or 1 = others)
	//---------------------------------------------------------------------------------
	private void setCategory(int category) {


		// Any value other than 0 or 1 only changes chosenCategory, and render then draws the
		// others branch.
		chosenCategory = category;

		if(category == 0) {

			// names and special-skill texts of the towers
			strItem1 = "Bolt Tower";
			strItem2 = "Slow Tower";
			strItem3 = "Long Tower";
			strItem4 = "Poison Tower";
			strItem1Special = "No special skills but a great overall tower.";
			strItem2Special = "Slow down monsters ";
			// Fragments ending in a space are completed by showBigTower with the tower's numbers.
			strItem3Special = "Additional ";
			strItem4Special = "Poison, ";

			// Graphics
			buttonTowers.setColor(1.0f, 1.0f, 1.0f, 0.5f);
			buttonOthers.setColor(1.0f, 1.0f, 1.0f, 1f);
			// Icons re-enter at zero scale and grow to full size over half a second; adding one
			// that is already present only moves it to the top.
			stage.addActor(tower1); stage.addActor(tower2);stage.addActor(tower3); stage.addActor(tower4);
			tower1.setScale(0.0f,0.0f);
			tower2.setScale(0.0f,0.0f);
			tower3.setScale(0.0f,0.0f);
			tower4.setScale(0.0f,0.0f);
			tower1.addAction(scaleTo(1.0f,1.0f,0.5f));
			tower2.addAction(scaleTo(1.0f,1.0f,0.5f));
			tower3.addAction(scaleTo(1.0f,1.0f,0.5f));
			tower4.addAction(scaleTo(1.0f,1.0f,0.5f));
			// remove the others:
			stage.getRoot().removeActor(fireCrystal);
			stage.getRoot().removeActor(iceCrystal);
			stage.getRoot().removeActor(lives);
			stage.getRoot().removeActor(coins);
		}
		else if(category == 1) {

			// names and special-skill texts of the others
			strItem1 = "Fire crystal";
			strItem2 = "Ice crystal";
			strItem3 = "Start gold";
			strItem4 = "Extra life";
			strItem1Special = "Raining fireballs on all visible monsters causing 15 damage points each";
			strItem2Special = "Freezes all visible monsters for 5 seconds";
			// The doubled backslash in the Java literal shows as a single backslash, separating
			// the three difficulty values.
			strItem3Special = "Amount of gold you start each level with (easy\\hard\\insane)";
			strItem4Special = "Amount of lifes you start each level with";

			// General Graphics
			buttonTowers.setColor(1.0f, 1.0f, 1.0f, 1f);
			buttonOthers.setColor(1.0f, 1.0f, 1.0f, 0.5f);
			// The same swap in the other direction: tower icons leave, and the others icons appear
			// and grow in.
			stage.getRoot().removeActor(tower1);stage.getRoot().removeActor(tower2);stage.getRoot().removeActor(tower3);stage.getRoot().removeActor(tower4);
			fireCrystal.setScale(0.0f,0.0f);
			iceCrystal.setScale(0.0f,0.0f);
			lives.setScale(0.0f,0.0f);
			coins.setScale(0.0f,0.0f);
			fireCrystal.addAction(scaleTo(1.0f,1.0f,0.5f));
			iceCrystal.addAction(scaleTo(1.0f,1.0f,0.5f));
			lives.addAction(scaleTo(1.0f,1.0f,0.5f));
			coins.addAction(scaleTo(1.0f,1.0f,0.5f));
			stage.addActor(fireCrystal);
			stage.addActor(iceCrystal);
			stage.addActor(lives);
			stage.addActor(coins);

		}
	}


	//---------------------------------------------------------------------------------
	// Initialize the handlers. 
	//---------------------------------------------------------------------------------
	private void initializeClickHandlers() {

		// When the Tower button clicked.
		buttonTowers.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				// Switching tab always reselects that tab's first item, so the right frame never
				// shows an item from the other tab.
				eggCount = 0;
				towerDef.playClang();
				towerDef.musicHandler.vibrate(50);     
				setCategory(0);
				showBigTower(tow1,tower1big,strItem1Desc);
				setVisiblityOfUpgrade();

			}
		});
		// When Others
		buttonOthers.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				eggCount = 0;

				towerDef.playClang();
				towerDef.musicHandler.vibrate(50);     

				setCategory(1);
				// fireCost is valid here because the constructor already ran
				// updateOthersCostStrings.
				showBigOthers(OthersType.fireCrystal,fireCost,fireCrystalbig,strItem1Desc);
				setVisiblityOfUpgrade();
			}
		});

		// back (little arrow) handler
		arrowSelector.addListener(0, new InputListener(){
			// Returning true claims the touch, which makes scene2d deliver the matching touchUp
			// below.
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				arrowSelector.handlePressedDown(0);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				arrowSelector.handlePressedUp(0);

				towerDef.playClang();
				towerDef.musicHandler.vibrate(50);     

				// Leaves on release, not on press, after the arrow's pressed state has been
				// cleared.
				onBack();
			}
		});

		// set the click handlers:
		// tower1
		frame1.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				// Each frame serves both tabs; chosenCategory decides whether it selects a tower
				// or an others item.
				eggCount = 0;

				towerDef.musicHandler.vibrate(50);     

				if(chosenCategory == 0)
					showBigTower(tow1,tower1big,strItem1Desc);
				else
					showBigOthers(OthersType.fireCrystal,fireCost,fireCrystalbig,strItem1Desc);

				// The alpha is recomputed after every selection because the price changes with the
				// item.
				setVisiblityOfUpgrade();
			}
		});
		// tower2
		frame2.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				eggCount = 0;

				towerDef.musicHandler.vibrate(50); 
				if(chosenCategory == 0)
					showBigTower(tow2,tower2big,strItem2Desc);
				else
					showBigOthers(OthersType.iceCrystal,iceCost,iceCrystalbig,strItem2Desc);

				setVisiblityOfUpgrade();

			}
		});

		// tower 3
		frame3.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				eggCount = 0;

				towerDef.musicHandler.vibrate(50);      
				if(chosenCategory == 0)
					showBigTower(tow3,tower3big,strItem3Desc);
				else
					showBigOthers(OthersType.money,moneyCost,coinsbig,strItem3Desc);

				setVisiblityOfUpgrade();
			}
		});
		// tower4 
		frame4.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				eggCount = 0;

				towerDef.musicHandler.vibrate(50);      
				if(chosenCategory == 0)
					showBigTower(tow4,tower4big,strItem4Desc);
				else
					showBigOthers(OthersType.lives,livesCost,livesbig,strItem4Desc);

				setVisiblityOfUpgrade();


			}
		});

		// upgrade button
		upgrade.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				eggCount = 0;

				towerDef.musicHandler.vibrate(50);    
				// Tower or others
				if(chosenCategory == 0)
					upgradeTower(towSelected,itembigSelected);
				else
					upgradeOthers(otherSelected, costSelected,itembigSelected);

			}
		});

	}

	//---------------------------------------------------------------------------------
	// Updates the wallet with the current amount of egss
	//---------------------------------------------------------------------------------
	private void updateWalletString() {

		// The wallet text is the player's crystal count.
		walletString = "" + player.getCrystal();

		// keep center of frame
		font.getData().setScale(scaleFontMoney);
		// Measured at the larger wallet scale that drawWallet renders with. egg1's left edge is
		// 1.5 egg widths left of where the text starts, and egg2's left edge is half an egg width
		// past where it ends, so both eggs sit half an egg width from the text; vertically both
		// are centered on frame5.
		egg1.setPosition(frame5.getX()+frame5.getWidth()/2-(new GlyphLayout(font, walletString).width/2)-(egg1.getWidth()*1.5f), frame5.getY()+frame5.getHeight()/2 - (egg1.getHeight()/2));
		egg2.setPosition(frame5.getX()+frame5.getWidth()/2+(new GlyphLayout(font, walletString).width/2)+(egg2.getWidth() * 0.5f), frame5.getY()+frame5.getHeight()/2 - (egg2.getHeight()/2));
		font.getData().setScale(scaleFont);
	}


	//---------------------------------------------------------------------------------
	// Upgrade others if affordable
	//---------------------------------------------------------------------------------
	private void upgradeOthers(OthersType otherType, int cost, Image other) {

		// When the player can't afford the item nothing happens: no charge, no sound and no
		// refresh.
		if (player.getCrystal() >= cost) {

			// Charges first; each branch below raises both the owned amount and the purchase count
			// that prices the next one.
			player.setCrystal(player.getCrystal()-cost);

			// update others
			if(otherType == OthersType.fireCrystal) {
				player.setFireCrystal(player.getFireCrystal()+1);
				player.setFireCrystalUpgrade(player.getFireCrystalUpgrade()+1);
			}
			else if(otherType == OthersType.iceCrystal) {
				player.setIceCrystal(player.getIceCrystal()+1);
				player.setIceCrystalUpgrade(player.getIceCrystalUpgrade()+1);
			}
			else if(otherType == OthersType.money) {
				// Gold passes moneyIncrease (20) as all three arguments, matching the three values
				// shown in the header.
				player.increaseStartingMoney(moneyIncrease,moneyIncrease,moneyIncrease);
				player.setMoneyUpgrade(player.getMoneyUpgrade()+1);
			}
			else if(otherType == OthersType.lives) {
				player.setLives(player.getLives()+1);
				player.setLivesUpgrade(player.getLivesUpgrade()+1);
			}

			// since costs changed over user's selection update the selection. 
			updateOthersCostStrings(otherSelected);

			// updateOthersCostStrings above has already refreshed costSelected. Example: fire
			// bought twice before costs 2 * 5 + 15 = 25, and after this purchase it costs 3 * 5 +
			// 15 = 30; that must happen before setVisiblityOfUpgrade so the alpha uses the new
			// price.
			towerDef.musicHandler.playSound(bling);

			updateWalletString();
			setVisiblityOfUpgrade();

			// The same image is passed again, so no fade restarts; only the "Current:" header is
			// rebuilt with the new count.
			showBigOthers(otherSelected, costSelected, itembigSelected,strDescSelected);

			// Spins the big image once over one second as feedback.
			other.addAction(rotateBy(360,1));

		}
	}


	
	//---------------------------------------------------------------------------------
	// Show the 'others' chosen on the selected-frame
	//---------------------------------------------------------------------------------
	private void showBigOthers(OthersType otherType, int cost, Image otherbig,String strDesc) {
	
		// Remove the previous selected-big image and select a new one.
		if(itembigSelected == null || otherbig != itembigSelected) {
			// Swaps only when a different image is chosen: the old one leaves the stage and the
			// new one fades in from alpha 0 over a second; reselecting the same item leaves it as
			// it is.
			if(itembigSelected != null)
				stage.getRoot().removeActor(itembigSelected);
			itembigSelected = otherbig;
			stage.addActor(itembigSelected);

			itembigSelected.setColor(1.0f, 1.0f, 1.0f, 0);
			itembigSelected.addAction(fadeIn(1.0f));
		}
		
		// These three fields drive render's others branch and the upgrade handler.
		costSelected=cost;
		otherSelected = otherType;
		strDescSelected = strDesc;

		// update different header strings within the big-selected frame
		strHeader1 = "Current: ";
		// Header 1 is "Current: " plus what the player owns, and header 2 is the item's special
		// text from setCategory. Gold lists the easy, hard and insane amounts, for example
		// "Current: 100\150\200".
		if(otherType == OthersType.fireCrystal){
				strHeader2 = strItem1Special;
				strHeader1 += player.getFireCrystal();

		} else	if(otherType == OthersType.iceCrystal){
			strHeader2 = strItem2Special;
			strHeader1 +=player.getIceCrystal();
		} else	if(otherType == OthersType.money){
			strHeader2 = strItem3Special;
			strHeader1 +=player.getMoney(DifficultyLevel.easy)+"\\"+player.getMoney(DifficultyLevel.hard)+"\\"+player.getMoney(DifficultyLevel.insane);
		} else	if(otherType == OthersType.lives){
			strHeader2 = strItem4Special;
			strHeader1 +=player.getLives();
		}
		// strHeader3 is left untouched; drawHeaders does not draw it in this tab.
		strDescSelected = strDesc;

	}

	
	//---------------------------------------------------------------------------------
	// Used when a new big tower is chosen, set the new selected towers' specification.
	// also update strings to info
	//---------------------------------------------------------------------------------
	private void showBigTower(Tower tow, Image towerbig, String strDesc) {

		// Remove the previous selected-big image and select a new one.
		if(itembigSelected == null || towerbig != itembigSelected) {
			// Same swap rule as showBigOthers: only a different image is replaced and faded in.
			if(itembigSelected != null)
				stage.getRoot().removeActor(itembigSelected);
			itembigSelected = towerbig;
			stage.addActor(itembigSelected);
			itembigSelected.setColor(1.0f, 1.0f, 1.0f, 0);
			itembigSelected.addAction(fadeIn(1.0f));
		}

		// towSelected and strDescSelected feed render's towers branch and the upgrade handler.
		towSelected = tow;
		strDescSelected = strDesc;

		// Strings specific to Tower
		strHeader1 = "Damage: " + tow.getDamage() + " points";
		strHeader2 = "Range: " + tow.getRadius() + " units";
		if(tow.getType() == TowerType.BoltTower){
			strHeader3 = strItem1Special;
		} else if(tow.getType() == TowerType.SlowTower){
			// The slowdown factor is shown as a whole percent and the timer is truncated to whole
			// seconds; 0.5 and 2.8 give "50% of their speed for 2 seconds".
			strHeader3 = strItem2Special + (int)(100*tow.getSlowdownEffect()) + "% of their speed for " + (int)tow.getSlowdownTimer() + " seconds";
		} else if(tow.getType() == TowerType.FireTower){
			// Damage per pass is the continuous factor times the tower damage, for example 0.5 *
			// 20 = 10.0; the float prints with a decimal.
			float damageAmount = tow.getContinuousBulletDamage() * tow.getDamage();
			strHeader3 = strItem3Special + damageAmount + " damage points to all passing monsters";
		} else if(tow.getType() == TowerType.IceTower){
			// Damage per second is the poison factor times the tower damage; the timer is
			// truncated to whole seconds.
			float poisonDamage = tow.getPoisonEffect() * tow.getDamage();
			strHeader3 = strItem4Special + poisonDamage + " damage points each second for " +(int)tow.getPoisonTimer()+ " seconds";
		}

	}

	//---------------------------------------------------------------------------------
	// Upgrade tower if affordable
	//---------------------------------------------------------------------------------
	private void upgradeTower(Tower tow, Image tower) {
		// The price is read and charged before the level is raised, so the check and the charge
		// use the price for the same level.
		if (player.getCrystal() >= tow.getNextLevelCrystalCost()) {

			player.setCrystal(player.getCrystal()-tow.getNextLevelCrystalCost());
			int level = tow.getLevel();
			// The new level goes to the local tower for display and to the player for storage.
			level++;

			towerDef.musicHandler.playSound(bling);

			updateWalletString();

			// update towers
			tow.setTowerLevel(level,false);	
			player.setTowerLevel(tow.getType(), level);

			// Runs after the charge and the level change, so the alpha compares the next price
			// against the reduced wallet.
			setVisiblityOfUpgrade();

			// Rebuilds the damage and special texts for the new level; the same image is passed,
			// so no fade restarts.
			showBigTower(tow,tower,strDescSelected);

			tower.addAction(rotateBy(360,1));


		}
	}

	//---------------------------------------------------------------------------------
	// draw player's wallet on given location
	//---------------------------------------------------------------------------------
	private void drawWallet() {
		font.getData().setScale(scaleFontMoney);
		// BitmapFont draws with y at the top of the text, so adding half the text height centers
		// it vertically; subtracting half the width centers it horizontally on frame5.
		font.draw(batch, walletString, frame5.getX()+frame5.getWidth()/2-(new GlyphLayout(font, walletString).width/2), frame5.getY()+frame5.getHeight()/2 + new GlyphLayout(font, walletString).height/2);
		font.getData().setScale(scaleFont);

	}

	//---------------------------------------------------------------------------------
	// Draw the string under the others items
	//---------------------------------------------------------------------------------
	private void drawOthers(String str,Image img, int cost) {
		// Centers the label under the icon: same horizontal center as the icon, vertical center a
		// quarter of the icon's height below its bottom.
		font.draw(batch, str, img.getX()+img.getWidth()/2-(new GlyphLayout(font, str).width/2),img.getY() - (img.getHeight()/4)+ new GlyphLayout(font, str).height/2);

	}


	//---------------------------------------------------------------------------------
	// Draws the strings within the right selected-frame. 
	//---------------------------------------------------------------------------------
	private void drawHeaders(int category) {

		// Towers tab: text starts right of the big image, the star column and a margin of 7% of
		// the frame width, and the lines step down by 0, 20% and 50% of the image height. The
		// third line wraps within the rest of the frame minus 17%; with a 464-wide frame, a
		// 160-wide image and 40-wide stars that is 464 - (78.9 + 160 + 40) = 185.1 pixels.
		if(category == 0) {
			font.draw(batch, strHeader1, itembigSelected.getX() + itembigSelected.getWidth()+star.getWidth() + rightFrame.getWidth()*0.07f,itembigSelected.getY() + itembigSelected.getHeight());
			font.draw(batch, strHeader2, itembigSelected.getX() + itembigSelected.getWidth()+star.getWidth() + rightFrame.getWidth()*0.07f,itembigSelected.getY()+itembigSelected.getHeight() - itembigSelected.getHeight() * 0.20f);
			font.draw(batch,strHeader3, itembigSelected.getX() + itembigSelected.getWidth()+star.getWidth() + rightFrame.getWidth()*0.07f,itembigSelected.getY()+itembigSelected.getHeight() - itembigSelected.getHeight() * 0.50f, rightFrame.getWidth() - (rightFrame.getWidth()*0.17f+itembigSelected.getWidth()+star.getWidth()), Align.left, true);
		}else {
			// The others tab has no star column, so its text starts closer to the image; the
			// special text is the wrapped second line here.
			font.draw(batch, strHeader1, itembigSelected.getX() + itembigSelected.getWidth() + rightFrame.getWidth()*0.07f,itembigSelected.getY() + itembigSelected.getHeight());
			font.draw(batch, strHeader2, itembigSelected.getX() + itembigSelected.getWidth() + rightFrame.getWidth()*0.07f,itembigSelected.getY() + itembigSelected.getHeight() - itembigSelected.getHeight() * 0.20f,rightFrame.getWidth() - (rightFrame.getWidth()*0.17f+itembigSelected.getWidth()), Align.left, true);
							

		}

	}

	//---------------------------------------------------------------------------------
	// Draw text of towers for the left 4
	//---------------------------------------------------------------------------------
	private void drawTowerStrings(Image tower, String strTower) {
		// Same centering rule as drawOthers, applied under each small tower icon.
		font.draw(batch, strTower, tower.getX()+tower.getWidth()/2-(new GlyphLayout(font, strTower).width/2),tower.getY() - (tower.getHeight()/4) + new GlyphLayout(font, strTower).height/2);
	}


	//---------------------------------------------------------------------------------
	// Draw small description of others
	//---------------------------------------------------------------------------------
	private void drawOthersLevel(OthersType others,Image obj, String strDesc, int cost) {
		
		// padding of text
		float textx = rightFrame.getX() + rightFrame.getWidth() * 0.05f;
		// Text starts 5% into the right frame and wraps at 90% of its width.
		float textWrapped = rightFrame.getWidth() * 0.9f;

		// If no branch matches, for example with a null type, the previous sentence in
		// towerUpgradeCost is drawn again.
		if(others == OthersType.fireCrystal) {
			towerUpgradeCost = "Buy one more fire crystal for " + cost + " eggs";
		}else if(others == OthersType.iceCrystal) {
			towerUpgradeCost = "Buy one more ice crystal for " + cost + " eggs";
		}else if(others == OthersType.lives) {
			towerUpgradeCost = "Buy one more life for " + cost + " eggs";
		}else if(others == OthersType.money){
			// The gold sentence shows moneyIncrease, the amount upgradeOthers adds.
			towerUpgradeCost = "Start each level with " + moneyIncrease + " more gold for " + cost + " eggs";
		}

		// print regular information
		font.draw(batch, towerUpgradeCost, textx, obj.getY() - (obj.getHeight()*0.3f)+ new GlyphLayout(font, towerUpgradeCost).height/2,textWrapped, Align.left, true);
	}

	//---------------------------------------------------------------------------------
	// Draw the star symbol for level and additional text on special stats of a tower.
	//---------------------------------------------------------------------------------
	private void drawTowerLevelStars(Tower tow, Image tower, String strTowerDesc) {
		// Three stars are stacked beside the big image: the bottom one is lit from level 2, the
		// middle from 3 and the top from 4, and unlit ones are drawn at alpha 0.3. Level 1 shows
		// three dim stars, level 4 three bright ones.
		int towerLevel = tow.getLevel();

		// padding of text
		float textx = rightFrame.getX() + rightFrame.getWidth() * 0.05f;
		float textWrapped = rightFrame.getWidth() * 0.9f;

		// Draw stars in the gradient they over take each other
		if(towerLevel >= 2)
			star.setAlpha(1.0f);
		else
			star.setAlpha(0.3f);

		// Stars sit 3% of the frame width right of the big image, aligned in turn to its bottom,
		// its center and its top.
		star.setPosition(tower.getX() + tower.getWidth() + (rightFrame.getWidth()*0.03f), tower.getY());
		star.draw(batch);

		if(towerLevel >= 3)
			star.setAlpha(1.0f);
		else
			star.setAlpha(0.3f);

		star.setPosition(tower.getX() + tower.getWidth() + (rightFrame.getWidth()*0.03f), tower.getY() + tower.getHeight()/2 - star.getHeight()/2);
		star.draw(batch);

		if(towerLevel >= 4)
			star.setAlpha(1.0f);
		else
			star.setAlpha(0.3f);

		star.setPosition(tower.getX() + tower.getWidth() + (rightFrame.getWidth()*0.03f), tower.getY() + tower.getHeight() - star.getHeight());
		star.draw(batch);

		// Add tower description for the specific towerance
		if(towerLevel >= 4){
			// From level 4 on, no price is shown.
			towerUpgradeCost = "Max level reached!";
		}else {
			// Preview of the next damage: the percent increase applied to the current damage.
			// Example: 25% of 20 plus 20 gives 25.0, shown as "Upgrade to 25% more damage (=25.0
			// points) for N eggs".
			float nextDPS = (tow.getNextDamageLevelPercentIncreaase()/100.0f) * tow.getDamage() + tow.getDamage();
			towerUpgradeCost = "Upgrade to " + (int)tow.getNextDamageLevelPercentIncreaase() + "% more damage (="+nextDPS+" points) for " + tow.getNextLevelCrystalCost() + " eggs";
		}

		// print regular information
		font.draw(batch, towerUpgradeCost, textx, tower.getY() - (tower.getHeight()*0.3f)+ new GlyphLayout(font, towerUpgradeCost).height/2,textWrapped, Align.left, true);

	}

	//---------------------------------------------------------------------------------
	// Enable/Disable the upgrade button.
	//---------------------------------------------------------------------------------
	private void setVisiblityOfUpgrade() {

		// Only the alpha changes: full when the selected price fits the wallet,
		// DISABLED_LEVEL_ALPHA otherwise, and a price equal to the wallet counts as affordable.
		// The towers branch requires towSelected to be set.
		if(chosenCategory == 0) {
			if(towSelected.getNextLevelCrystalCost() <= player.getCrystal()){
				upgrade.setColor(1.0f, 1.0f, 1.0f, 1.0f);
			}
			else {
				upgrade.setColor(1.0f, 1.0f, 1.0f, DISABLED_LEVEL_ALPHA);		
			}
		}else {
			if(costSelected <= player.getCrystal()) {
				upgrade.setColor(1.0f, 1.0f, 1.0f, 1.0f);
			}else {
				upgrade.setColor(1.0f, 1.0f, 1.0f, DISABLED_LEVEL_ALPHA);		
			}
		}

	}


	/**
	 * Called from the back arrow's touchUp; disposes this screen itself before handing over.
	 */
	public void onBack() {
		// The stage comes from TowerDef and outlives this screen, so clearing it removes this
		// screen's actors, actions and listeners before the next screen uses it.
		stage.clear();
		dispose();

		// A zero level returns to the level list; any other value returns to the difficulty choice
		// for that level.
		if(levelSelected == 0) {
			towerDef.setScreen(new LevelScreen(this.towerDef));
		}
		else {
			towerDef.setScreen(new DifficultyScreen(this.towerDef, this.levelSelected));
		}
	}

	//---------------------------------------------------------------------------------
	// Update strings for the others (selected costs are filled as well)
	// can be null if not selected
	//---------------------------------------------------------------------------------
	private void updateOthersCostStrings(OthersType others) {

		// all costs updated
		fireCost = (player.getFireCrystalUpgrade() * othersUpgradeCostAmount) + CONST_FIRECOST_BASE;
		iceCost = (player.getIceCrystalUpgrade() * othersUpgradeCostAmount) + CONST_ICECOST_BASE;
		moneyCost = (player.getMoneyUpgrade() * othersUpgradeCostAmount) + CONST_MONEYCOST_BASE;
		livesCost = (player.getLivesUpgrade() * othersUpgradeCostAmount) + CONST_LIVESCOST_BASE;

		// others selected default costs
		if(others != null) {
			// With a type given, costSelected follows the new price so the display and the next
			// purchase use it; null leaves it unchanged.
			if(others == OthersType.fireCrystal)
				costSelected = fireCost;
			else	if(others == OthersType.iceCrystal) 
				costSelected = iceCost;
			else	if(others == OthersType.money)
				costSelected = moneyCost;
			else	if(others == OthersType.lives)
				costSelected = livesCost;
		}
	}


	//---------------------------------------------------------------------------------
	// Handle easter-egg of someone who clicked the egg 5 times. 
	//---------------------------------------------------------------------------------
	private void handleEasterEgg() {
		// Only allow easter-egg once
		if(!player.getEasterEgg(2)) {
			// Handle the current easter-egg effect
			player.setCrystal(player.getCrystal()+DEF_EASTER_EGG_TWO);
			// The flag is set right after the reward, so later rounds of five clicks do nothing.
			player.setEasterEgg(2,true);
			towerDef.musicHandler.playSound(bling);
			// The egg grows to 150% over a second and shrinks back over another as feedback.
			egg2.addAction(sequence(scaleTo(1.5f,1.5f,1.0f), scaleTo(1.0f,1.0f,1.0f)));
			// The wallet text has changed, so the eggs are repositioned around its new width.
			updateWalletString();
		}
	}
}
