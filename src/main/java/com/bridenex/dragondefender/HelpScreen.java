/*
 * Builds a screen that shows total playtime, the number of easter eggs found and credit text below
 * a title image that fades in. The constructor sizes the title and stacks all text rows downward
 * from it, using the screen size and measured font heights. If easter egg 3 is still unfound, the
 * title gets a tap listener that awards crystals, marks the egg, plays a sound, pulses the title
 * and recomputes the stats text. render draws the shared background, the stage and then the text.
 * Any tap leaves for the title screen, but only while pollInput is true, which the animations set
 * once they finish.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

/**
 * Shows playing statistics and credits; tapping the title reveals a hidden easter egg
 */
public class HelpScreen implements Screen {

	//settings
		private TowerDef towerDef;
		/**
		 * Stage, asset manager and batch come from the game object; dispose releases only the font
		 * created here.
		 */
		private Stage stage;
		private AssetManager assetManager;
		private SpriteBatch batch;
		//asset sprites etc
		private float w;
		private float h;
		/**
		 * Left x of each stats line, set by formatStatsString so that each line is centered on its
		 * measured width.
		 */
		private float stats1CenterX, stats2CenterX;
		private String statsTimeSpent = "00:00:00";
		private String statsEggsFound = "0/2";
		private String creditsHeader = "Credits and special thanks";
		private String credits1 = "Most graphics from http://openclipart.org (thanks 'pixelsmith' for rpg assets!)\nMusic from http://opengameart.org (thanks Jane Composer for great music!)";
		private String credits2 = "Copyright 2014 Example Studio.\nEmail us: contact@studio.example. Tweet us: @examplestudio";
		/**
		 * Crystals awarded once for finding the title easter egg.
		 */
		private static final int DEF_EASTER_EGG_THREE = 50;
		private boolean eggFound;
		private Sound bling;
		
		private Image title;
		/**
		 * Gates leaving in render; touchDown clears it so the tap that starts the pulse is not
		 * also read as a request to leave.
		 */
		private boolean pollInput;
		
		private float offsetWidth; 
		private float wrappedWidth;
		private BitmapFont font;
		private float statsYpos1, statsYpos2, creditsHeaderYpos, creditsYpos, creditsTwoYpos;
	/**
	 * Creates the help screen
	 * @param theTowerDef
	 */
	public HelpScreen(TowerDef theTowerDef) 
	{
		this.towerDef = theTowerDef; // need to access properties of the game
		towerDef.setHelpScreen(this);
		
		Gdx.app.log("towerdef", "Help screen constructor");
		
		// The back key is left to the system until show switches catching on.
		Gdx.input.setCatchBackKey(false);
		
		stage = towerDef.getStage();
		assetManager = towerDef.getAssetManager();
		batch = towerDef.getSpriteBatch();
		
		//get needed variables
		w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();
		
		// When the egg is already found, no listener is attached and the title cannot be tapped
		// for the reward.
		eggFound = towerDef.getPlayer().getEasterEgg(3);
		
		bling = towerDef.musicHandler.getSoundAsset("sounds/scrystal.mp3");
		
		//fill screen with another title - note that this is on top of everything
		title = new Image (assetManager.get("textures/dragondefender-title.png", Texture.class));
		// Keeps the aspect ratio at 18% of screen height, e.g. h=1000 and a 300-pixel-high texture
		// give scale 0.6 and a height of 180.
		float scale = h*0.18f / title.getHeight();
		title.setSize(title.getWidth()*scale, h * 0.18f);
		// Places the title's top edge at 97% of screen height, horizontally centered.
		title.setPosition(w/2-(title.getWidth()/2), h*0.97f-title.getHeight());
		// Centered origin makes the scale pulse grow around the middle instead of a corner.
		title.setOrigin(title.getWidth()/2, title.getHeight()/2);
		title.setColor(1f, 1f, 1f, 0f);
		
		if (!eggFound) {
			title.addListener(new InputListener() {

	            @Override
	            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	                
	            	// Runs after both scale steps, so leaving is blocked for the 2 seconds of the
	            	// pulse.
	            	Action completedAction = new Action() {
	            		public boolean act(float delta) {
	            			pollInput = true;
	            			return true;
	            		}
	            	};
	            	towerDef.getPlayer().setCrystal(towerDef.getPlayer().getCrystal() + DEF_EASTER_EGG_THREE);
					towerDef.getPlayer().setEasterEgg(3, true);
					towerDef.musicHandler.playSound(bling);
					title.addAction(Actions.sequence(Actions.scaleTo(1.5f, 1.5f, 1.0f), Actions.scaleTo(1.0f, 1.0f, 1.0f), completedAction));
					// Dropping the listener makes the reward a one-time event for this screen.
					title.clearListeners();
					// Recomputes the egg count and re-centers the stats lines after the egg flag
					// changes.
					formatStatsString();
	            }
	            
	            public boolean touchDown(InputEvent event,
	                    float x, float y,
	                    int pointer, int button) {
	            	// Returning true lets this actor receive the matching touchUp.
	            	pollInput = false;
	                return true;
	            }
	        });
		}
		
		pollInput = false;
		
		offsetWidth = 0;
		// Wrapped credit text uses 95% of screen width, starting at offsetWidth.
		wrappedWidth = w*0.95f;
		font = new BitmapFont(Gdx.files.internal("titlebarfont.fnt"), false);
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Scales the font so that digits are 3.5% of screen height, e.g. h=1000 and a measured
		// height of 20 give scale 1.75.
		scale = h*0.035f / new GlyphLayout(font, "123").height;
		font.getData().setScale(scale);
		
		// Rows stack downward from the title's bottom edge, because font.draw treats y as the top
		// of the text.
		statsYpos1 = title.getY()-h*0.02f;
		statsYpos2 = title.getY()-h*0.04f-new GlyphLayout(font, statsTimeSpent).height;
		creditsHeaderYpos = title.getY()-h*0.08f-2f*new GlyphLayout(font, statsTimeSpent).height;
		creditsYpos = title.getY()-h*0.10f-new GlyphLayout(font, creditsHeader).height-2f*new GlyphLayout(font, statsTimeSpent).height;
		//place the second credits block below the wrapped first one
		creditsTwoYpos = creditsYpos - (h*0.05f+new GlyphLayout(font, credits1, font.getColor(), wrappedWidth, Align.left, true).height);
		
		// Must run after the font scale is set, because centering uses the scaled widths.
		formatStatsString();
		
		//now trigger animation to fade in title - after this pollInput to true
		Action completedAction = new Action() {
    		public boolean act(float delta) {
    			pollInput = true;
    			return true;
    		}
    	};
    	// Leaving becomes possible only after the 1-second fade-in.
    	title.addAction(Actions.sequence(Actions.fadeIn(1.0f), completedAction));
		stage.addActor(title);	
		
		//stop fading background tiles if running and change color
		towerDef.backTileDrawer.dontFadeIn();
		towerDef.backTileDrawer.setTileColor(0.9f);
	}
	
	@Override
	public void render(float delta) 
	{
		// clear the screen
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		//have the background the same as previous screen
		towerDef.backTileDrawer.drawBack(delta);
		
		//call to render stage - all actors etc
		stage.act(delta);
		// The stage is drawn first so that the text appears over the title.
		stage.draw();

		// stats and credits text
		batch.begin();
		font.setColor(1f, 1f, 1f, 1f);
		font.draw(batch, statsTimeSpent, stats1CenterX, statsYpos1);
		font.draw(batch, statsEggsFound, stats2CenterX, statsYpos2);
		font.setColor(1f, 0.5f, 0.5f, 1f);
		font.draw(batch, creditsHeader, offsetWidth, creditsHeaderYpos);
		font.setColor(1f, 1f, 1f, 1f);
		font.draw(batch, credits1, offsetWidth, creditsYpos, wrappedWidth, Align.left, true);
		font.setColor(1f, 0.5f, 0.5f, 1f);
		font.draw(batch, credits2, offsetWidth, creditsTwoYpos, wrappedWidth, Align.left, true);
		batch.end();
		
		// Once polling is allowed, a tap anywhere returns to the title screen.
		if (pollInput) {
			if (Gdx.input.justTouched()) {
				onBack();
			}
		}

	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		Gdx.app.log("towerdef", "help screen show: ");
		Gdx.input.setCatchBackKey(true);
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
	public void dispose() 
	{
		Gdx.app.log("towerdef", "help screen dispose");
		// The title actor is not disposed here; onBack clears it from the stage.
		font.dispose();
	}
	
	/**
	 * Leaves the help screen and returns to the title screen
	 */
	public void onBack()
	{
		// Removes the title from the shared stage before the next screen adds its own actors.
		stage.clear();
		this.dispose();
		towerDef.setScreen(new TitleScreen(towerDef, false));
	}
	
	/**
	 * Creates UI string showing playtime and eggs found by user
	 */
	private void formatStatsString() {
		// Splits the total with seconds as the unit, e.g. 3725 gives 1 hour, 125 left, 2 minutes
		// and 5 seconds.
		int timeSpent = towerDef.getPlayer().getTimeSpentTotal();
		int eggsFound = 0;
		boolean foundEgg1 = towerDef.getPlayer().getEasterEgg(1);
		boolean foundEgg2 = towerDef.getPlayer().getEasterEgg(2);
		boolean foundEgg3 = towerDef.getPlayer().getEasterEgg(3);
		
		if (foundEgg1) eggsFound++;
		if (foundEgg2) eggsFound++;
		if (foundEgg3) eggsFound++;
		
		//time 
		int hours = timeSpent/3600;
		timeSpent -= hours*3600;
		int minutes = timeSpent/60;
		int seconds = (timeSpent%60);
		
		// A zero total shows a prompt instead of a time; hours appear only when at least one hour
		// has passed.
		if (hours == 0 && minutes == 0 && seconds == 0) {
			statsTimeSpent = String.format("Time spent playing: none yet - why don't you start?");
		} else if (hours > 0) {
			statsTimeSpent = String.format("Time spent playing: %02d hours, %02d minutes, %02d seconds", hours, minutes, seconds);
		} else {
			statsTimeSpent = String.format("Time spent playing: %02d minutes, %02d seconds", minutes, seconds);
		}
		
		statsEggsFound = "Hidden easter eggs found: " + eggsFound + "/3";
		
		//we must center the strings inside font for the actual string lenght
		stats1CenterX = w/2-offsetWidth-(new GlyphLayout(font, statsTimeSpent).width / 2f);
		stats2CenterX = w/2-offsetWidth-(new GlyphLayout(font, statsEggsFound).width / 2f);
	}

}
