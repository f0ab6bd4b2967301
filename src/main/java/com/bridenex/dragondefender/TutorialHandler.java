/*
 * Runs a tutorial as a chain of dialogs drawn over the game screen. The game reports progress
 * through the set* event methods, and each one moves the step forward only from the step before
 * it, so events that arrive out of order are ignored. Showing a step grows a centred frame on the
 * tutorial's own stage, then adds that step's picture and a Got It button. render then draws the
 * step's header and wrapped text through the shared batch. Releasing Got It shrinks the frame
 * again, gives input back to the game and, after step 7 or step 8, moves straight on to the next
 * step.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class TutorialHandler {

	/**
	 * fontScale is the scale that enableDescription found for the current description, and render
	 * applies it each frame. wrappedWidth is the text wrap width that setFrameWidth sets.
	 */
	private float 				fontScale, wrappedWidth;
	/**
	 * Left inset of the description text from the frame's left edge, set to 9% of the frame width
	 * in setFrameWidth.
	 */
	float 						xoffset;
	private String 				strStep1Header = "Welcome to Dragon Defender!";
	private String 				strStep1 = "The goal of the game is simple - prevent monsters from reaching your " +
									   "pet dragon by building towers!\n\nSelect the location for your tower by tapping" +
									   " the grey area. You can not build on the path itself or on top of other objects.\n\n" +
									   "For now, select the highlighted location.";
	private String				strStep2Header = "Build your first tower!";
	private String				strStep2 = "Now select the tower to build. Pick a Bolt Tower now.";
	private String				strStep3Header = "Ready for action!";
	private String				strStep3 ="Great! Now that your tower is built, it will automatically start firing at monsters " +
									  "whenever they are in range. Note that you can also upgrade or sell a tower by tapping on an " +
									  "already built tower.\n\nTime to let the first wave of monsters lose!";
	private String				strStep4Header = "Phew, first wave done!";
	private String				strStep4 = "That wasn't so hard, was it? Many types of monsters awaits and they get more powerful with " +
									   "each wave.\n\nThere are two types of power-ups in the game - fire and ice crystals. You " +
									   "find them on the top-right corner of the screen.\n\nLet's get another wave of monsters. I'll " +
									   "stop them after a while so you can throw a fire crystal on them!";
	private String				strStep6Header = "Awesome, monsters turned to ash!";
	private String				strStep6 = "Powerups are indeed powerful! Dont waste them!\n\nSee that flower next to your tower? I wonder " +
                    			   "what's hidden underneith?\n\nSimply tap the flower to make the tower start firing at it. Tap the flower " +
	        			   "again and the tower will go back to auto-fire-at-monsters mode. Now try it!";
	private String				strStep7Header = "That flower is history!";
	private String				strStep7 = "A hidden tower! You never know if there are hidden towers or not.\n\nNoticed the dragon egg? You earn " +
									   "dragon eggs by completing levels but you can also be rewarded with a dragon egg after destroying " +
	        			   "a monster or an object.\n\nYou can trade dragon eggs for better towers or more crystals. You can even " +
	        			   "increase the money and lives you start each level with! All this is done in the upgrade shop. You can " +
	        			   "enter the shop after each level or through the main menu.";
	private String				strStep8Header = "That's all folks!";
	private String				strStep8 = "Thank you for your attention. There is more to learn and more to explore but the rest is up to you. " +
									   "Your pet dragon is counting on you. Are you up for the challenge? Can you become the...";
	
	private MainGameScreen 		game;
	private Stage 				stage;		// Stage to show the screen on
	private SpriteBatch 		batch;
	/**
	 * Set when a dialog is requested; cleared only after the fade-out animation has finished, so
	 * it also covers the time the frame is shrinking.
	 */
	private boolean 			showTutorial;
	/**
	 * Goes true only once the grow animation ends, so render draws no text while the frame is
	 * still scaling up.
	 */
	private boolean				enableTutorial, frameShown;
	private TutorialStep		step;
	private Stage				gameStage;
	/**
	 * w and h are the screen size in pixels, read once in the constructor. The factors are
	 * fractions of frame height or of screen height used throughout the dialog layout.
	 */
	private float				w, h, dialogHeightFactor, dialogPaddingFactor, dialogSmallPaddingFactor, dialogGotItFactor;
	private Image				petdragon, towerdesc, fireice, destobj, monsters, upgradeshop, dragondefender, gotit, frame, pointer, placement;
	private BitmapFont			font;
	private float 				fontHeaderScale, fontMaxScale;
	
	/**
	 * step5 and step9 have no dialog of their own. step5 is the frozen-monster pause, during which
	 * render draws the pointer, and step9 marks the tutorial as finished.
	 */
	public static enum TutorialStep {step1, step2, step3, step4, step5, step6, step7, step8, step9};
		
	public TutorialHandler(MainGameScreen maingame, SpriteBatch gamebatch) {
		game 			= maingame;
		stage 			= null;
		batch 			= gamebatch;
		showTutorial 	= false;
		enableTutorial 	= false;
		frameShown 		= false;
		step 			= TutorialStep.step1;
		gameStage 		= game.getStage();
		w 				= Gdx.graphics.getWidth();
		h 				= Gdx.graphics.getHeight();
		
		dialogHeightFactor 			= 0.95f;
		dialogPaddingFactor 		= 0.10f;
		dialogSmallPaddingFactor 	= 0.02f;
		dialogGotItFactor			= 0.06f;
		
		// Load all images
    	petdragon 		= new Image(game.getAssetManager().get("textures/babydragon.png", Texture.class));
    	towerdesc		= new Image(game.getAssetManager().get("textures/tower-desc.png", Texture.class));
    	fireice 		= new Image(game.getAssetManager().get("textures/fireice-desc.png", Texture.class));
    	destobj  		= new Image(game.getAssetManager().get("textures/destobj-desc.png", Texture.class));
    	monsters 		= new Image(game.getAssetManager().get("textures/monsters-desc.png", Texture.class));
    	upgradeshop 	= new Image(game.getAssetManager().get("textures/upgrade-shop.png", Texture.class));
    	dragondefender 	= new Image(game.getAssetManager().get("textures/dragondefender-title.png", Texture.class));
    	gotit 			= new Image(game.getAssetManager().get("textures/gotit.png", Texture.class));
		 		
    	// Dialog frame
		frame = new Image(game.getAssetManager().get("textures/brown-frame.png", Texture.class));
		frame.setHeight(h * dialogHeightFactor);
		
		// Pointer
		pointer = new Image(game.getAssetManager().get("textures/pointer.png", Texture.class));
		// Makes the pointer exactly as wide as the fire circle's diameter and keeps its aspect
		// ratio. For example, with radius 40 and a 100-pixel-wide texture, scale is 0.8 and a
		// 150-pixel height becomes 120.
		float scale = (game.getTitleBar().getFireCircle().radius * 2) / pointer.getWidth();
		pointer.setSize(game.getTitleBar().getFireCircle().radius * 2, pointer.getHeight() * scale);
		pointer.setOrigin(pointer.getWidth()  / 2, pointer.getHeight() / 2);
		// Must come after setSize, because the position is worked out from the scaled pointer
		// height.
		setPointerPos();
		
		// Placement box
		placement = new Image(game.getAssetManager().get("textures/tutorial-pos.png", Texture.class));
        // One tile in size, with its origin at the centre, so the pulse in setVisibility grows
        // around the middle of the tile.
        placement.setSize(game.TILESIZE, game.TILESIZE);
        placement.setOrigin(placement.getWidth()  / 2, placement.getHeight() / 2);
        int xpos = 7;
        int ypos = 3;
        // Centres the box on the tile at column 7, row 3. Because the box is exactly one tile,
        // this is simply TILESIZE*7 by TILESIZE*3.
        placement.setPosition(game.TILESIZE * xpos + game.TILESIZE / 2 - placement.getWidth() / 2,
        		game.TILESIZE * ypos + game.TILESIZE / 2 - placement.getHeight() / 2);

        // Set font to use and calculate the font scale to use for headers and dialog text box
        font = new BitmapFont(Gdx.files.internal("font2.fnt"), false);
        // Linear filtering keeps the glyphs smooth when the font is scaled far from its native
        // size.
        font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Gives the scale at which the height of "123" equals 6% of 75% of the frame height. For
		// example, with h=1000 the frame is 950 tall, the target is 42.75, and a layout 30 high
		// gives a scale of 1.425.
		fontHeaderScale = 1f / (new GlyphLayout(font, "123").height / (frame.getHeight() * 0.75f * 0.06f));
		// Same calculation as above with a 5% target. Each description starts at this scale, and
		// enableDescription only ever shrinks it.
		fontMaxScale = 1f / (new GlyphLayout(font, "123").height / (frame.getHeight() * 0.75f * 0.05f));
		font.getData().setScale(fontHeaderScale);
				
		// Scale the Got It button to 6% of the frame height
		scale = (frame.getHeight() * dialogGotItFactor) / gotit.getHeight();
		gotit.setSize(gotit.getWidth() * scale, frame.getHeight() * dialogGotItFactor);
		gotit.setOrigin(gotit.getWidth() / 2, gotit.getHeight() / 2);

		// The listener stays attached for the object's lifetime, because the button is only ever
		// removed from and re-added to the stage.
		enableGotItClickHandler();
	}
	
	public void enableTutorial(boolean enable) {
		enableTutorial = enable;
		// Disabling hands input back to the game's default handler. An existing stage is kept for
		// later reuse.
		if (!enable) {
			game.getTowerDef().setDefaultInputHandler();
		} else {
			if (stage == null) {
				// Create stage the first time the tutorial is enabled
				stage = new Stage(new StretchViewport(w, h), batch);
			}
		}
	}
	
	/**
	 * The stage must already exist from enableTutorial(true), since both the show and hide paths
	 * add actors to it or remove actors from it.
	 */
	public void setVisibility(boolean show) {
		if (show) {
			showTutorial = true;
			game.getTowerDef().setNonScaledInputHandler(stage);
		} else {
			// Stops render drawing text at once, while the frame shrinks over the next half
			// second.
			frameShown = false;
		}
		
		// Each branch sets that step's frame width before fading in, and on hide removes the
		// step's picture before fading out. Steps 5 and 9 have no branch, so for them only the
		// flags and input routing change.
		if (step == TutorialStep.step1) {
			if (show) {
				setFrameWidth(0.85f);
				fadeInFrame(step);
			} else {
				stage.getRoot().removeActor(petdragon);
				fadeOutFrame(step);
				
				// Once the first dialog closes, the highlight marks the suggested tile. It pulses
				// forever: a 1 s wait, then growth to 1.2x over 0.5 s and back over 0.5 s.
				gameStage.addActor(placement);
		        placement.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(
	                    Actions.delay(1), 
	                    Actions.scaleTo(1.2f, 1.2f, 0.5f),
	                    Actions.scaleTo(1.0f, 1.0f, 0.5f)))); 
			}
		} else if (step == TutorialStep.step2) {
			if (show) {
				// Both the repeating pulse and the actor have to go, otherwise the highlight would
				// keep animating on the game stage.
				placement.clearActions();
				gameStage.getRoot().removeActor(placement);
				setFrameWidth(0.88f);
				fadeInFrame(step);
			} else {
				stage.getRoot().removeActor(towerdesc);
				fadeOutFrame(step);
			}
		} else if (step == TutorialStep.step3) {
			if (show) {
				setFrameWidth(0.85f);
				fadeInFrame(step);
			} else {
				stage.getRoot().removeActor(monsters);
				fadeOutFrame(step);
			}
		} else if (step == TutorialStep.step4) {
			if (show) {
				setFrameWidth(0.92f);
				fadeInFrame(step);
			} else {
				stage.getRoot().removeActor(fireice);
				fadeOutFrame(step);
			}
		} else if (step == TutorialStep.step6) {
			if (show) {
				setFrameWidth(0.85f);
				fadeInFrame(step);
			} else {
				stage.getRoot().removeActor(destobj);
				fadeOutFrame(step);
			}			
		} else if (step == TutorialStep.step7) {
			if (show) {
				setFrameWidth(0.98f);
				fadeInFrame(step);
			} else {
				stage.getRoot().removeActor(upgradeshop);
				fadeOutFrame(step);
			}			
		} else if (step == TutorialStep.step8) {
			if (show) {
				setFrameWidth(0.85f);
				fadeInFrame(step);
			} else {
				fadeOutFrame(step);
				stage.getRoot().removeActor(dragondefender);
			}			
		} 
	}
	
	/**
	 * Maps step1..step9 to 1..9.
	 */
	public int getStep() {
	    return (step == TutorialStep.step1) ? 1 : ((step == TutorialStep.step2) ? 2 :
	           ((step == TutorialStep.step3) ? 3 : ((step == TutorialStep.step4) ? 4 :
	           ((step == TutorialStep.step5) ? 5 : ((step == TutorialStep.step6) ? 6 :
               ((step == TutorialStep.step7) ? 7 : ((step == TutorialStep.step8) ? 8 :
               ((step == TutorialStep.step9) ? 9 : 0))))))));
	}
	
	public boolean isEnabled() {
		return enableTutorial;
	}
	
	public boolean isShowing() {
		return showTutorial;
	}
	
	public Stage getStage() {
		return stage;
	}
	
	public SpriteBatch getBatch() {
		return batch;
	}
		
	public void reset() {
		step = TutorialStep.step1;
	}
	
	/**
	 * Step 2 is also accepted, so placing the tower again while the tower dialog is up reopens
	 * that dialog.
	 */
	public void setPlacedTower() {
		if (step == TutorialStep.step1 || step == TutorialStep.step2) {
			step = TutorialStep.step2;
			setVisibility(true);
		}
	}
	
	public void setBuiltTower() {
		if (step == TutorialStep.step2) {
			step = TutorialStep.step3;
			setVisibility(true);
		}
	}

	public void setFirstWaveDone() {
		if (step == TutorialStep.step3) {
			step = TutorialStep.step4;
			setVisibility(true);
		}
	}
	
	/**
	 * Moves to step 5 without a dialog. During this step render draws the pointer instead.
	 */
	public void setFreezeAllMonsters() {
		if (step == TutorialStep.step4) {
			step = TutorialStep.step5;
		}
	}

	/**
	 * Accepted only after the freeze step, so a second wave that ends before monsters were frozen
	 * leaves the tutorial waiting.
	 */
	public void setSecondWaveDone() {
		if (step == TutorialStep.step5) {
			step = TutorialStep.step6;
			setVisibility(true);
		}
	}
	
	public void setDestroyableObjectGone() {
		if (step == TutorialStep.step6) {
			step = TutorialStep.step7;
			setVisibility(true);
		}
	}
	
	public void setTutorialDone() {
		if (step == TutorialStep.step7) {
			step = TutorialStep.step8;
			setVisibility(true);
		}
	}

	/**
	 * Final transition, triggered by fadeOutFrame when the step 8 dialog closes. Step 9 shows
	 * nothing.
	 */
	public void setShowLevellDone() {
		if (step == TutorialStep.step8) {
			step = TutorialStep.step9;
		}
	}

    public void render(float delta) {
    	// step5 is when monsters are frozen. Display pointer towards the fire crystal to inform user.
    	if (step == TutorialStep.step5) {
    		// Drawn straight into the shared batch rather than onto a stage, so the caller must
    		// have begun the batch.
    		pointer.draw(batch, 1.0f);
       	}
    	
    	if (showTutorial && frameShown) {
	        // Starts 10% of the frame height below its top edge. Each later line is placed
	        // downward from this baseline.
	        float y = frame.getY() + frame.getHeight() * (1 - dialogPaddingFactor);
	        float x = frame.getX() + xoffset;
	        String strHeader = null;
	        String strDesc = null;

	        if (step == TutorialStep.step1) {
	            strHeader = strStep1Header;
	            strDesc = strStep1;
	        } else if (step == TutorialStep.step2) {
	            strHeader = strStep2Header;
	            strDesc = strStep2;
	        } else if (step == TutorialStep.step3) {
	            strHeader = strStep3Header;
	            strDesc = strStep3;
	        } else if (step == TutorialStep.step4) {
	            strHeader = strStep4Header;
	            strDesc = strStep4;
	        } else if (step == TutorialStep.step6) {
	            strHeader = strStep6Header;
	            strDesc = strStep6;
	        } else if (step == TutorialStep.step7) {
	            strHeader = strStep7Header;
	            strDesc = strStep7;
	        } else if (step == TutorialStep.step8) {
	            strHeader = strStep8Header;
	            strDesc = strStep8;
	        }
    			
	        // The header scale is set again every frame because enableDescription changed the
	        // shared font's scale for the body text.
	        font.getData().setScale(fontHeaderScale);
	        font.setColor(1.f, 0.5f, 0.5f, 1.f);
	        // Centres the header across the frame, using its measured width at header scale.
	        font.draw(batch, strHeader, frame.getX() + frame.getWidth() / 2 - new GlyphLayout(font, strHeader).width / 2, y);
	        // Moves down by the header's height; it is measured before the scale is switched back
	        // for the body text.
	        y -= new GlyphLayout(font, strHeader).height;
	        font.getData().setScale(fontScale);
	        font.setColor(1.f, 1.f, 1.f, 1.f);
	        // Adds a further gap of 2% of frame height, then wraps the text left-aligned to
	        // wrappedWidth, starting at the 9% inset.
	        font.draw(batch, strDesc, x, (y - dialogSmallPaddingFactor * frame.getHeight()), wrappedWidth, Align.left, true);
		}
    }
    

	/**
	 * Centres the frame on the screen and places Got It 10% of the frame height above the frame's
	 * bottom. For example, w=1000 and wfactor 0.85 give a frame 850 wide, an xoffset of 76.5 and a
	 * wrappedWidth of 697.
	 */
	private void setFrameWidth(float wfactor) {
        frame.setSize(w * wfactor, h * dialogHeightFactor);
        frame.setOrigin(frame.getWidth() / 2, frame.getHeight() / 2);
        frame.setPosition(w / 2 - frame.getWidth() / 2, h / 2 - frame.getHeight() / 2);
        gotit.setPosition(w / 2 - gotit.getWidth() / 2, frame.getY() + frame.getHeight() * dialogPaddingFactor);

        xoffset = frame.getWidth() * 0.09f;
        wrappedWidth = frame.getWidth() - xoffset * 2;
	}
	
	private void enableGotItClickHandler() {
        gotit.addListener(new InputListener() {
            // Returning true is what makes scene2d send this listener the matching touchUp. The
            // button shrinks to 75% around its centred origin as press feedback.
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                gotit.setScale(0.75f);
                return true;
            }
            
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                gotit.setScale(1.0f);
                // Closes whichever step is current, which starts fadeOutFrame.
                setVisibility(false);
            }
            
        });
	}
	
	/**
	 * The step is passed in as a final copy, so the deferred callback picks that step's picture
	 * even if the step field changes in the meantime.
	 */
	private void fadeInFrame(final TutorialStep step) {
		gotit.setVisible(false);
		// The frame starts at zero scale and grows around the centre origin that setFrameWidth
		// set, over 0.5 s.
		frame.setScale(0,0);
        frame.addAction(Actions.sequence(
                Actions.scaleTo(1.f, 1.f, 0.5f),
                Actions.run(new Runnable() {
                	public void run() {
                		// Setting this after the growth finishes lets render begin drawing text
                		// only once the frame is full size.
                		frameShown = true;
                		gotit.setVisible(true);
                		if (step == TutorialStep.step1) {
                			enableDescription(strStep1, petdragon, 0.15f);
                		} else if (step == TutorialStep.step2) {
                			enableDescription(strStep2, towerdesc, 0.60f);
                		} else if (step == TutorialStep.step3) {
                			enableDescription(strStep3, monsters, 0.15f);
                		} else if (step == TutorialStep.step4) {
                			enableDescription(strStep4, fireice, 0.20f);
                		} else if (step == TutorialStep.step6) {
                			enableDescription(strStep6, destobj, 0.15f);
                		} else if (step == TutorialStep.step7) {
                			enableDescription(strStep7, upgradeshop, 0.10f);
                		} else if (step == TutorialStep.step8) {
                			enableDescription(strStep8, dragondefender, 0.30f);
                		}
                	}
                })
        ));
		// Both actors join the stage right away. gotit is added last so it draws above the frame,
		// but it stays hidden until the animation ends.
		stage.addActor(frame);
		stage.addActor(gotit);
    }
	
	private void fadeOutFrame(final TutorialStep step) {
    	// Removed at once so it cannot be pressed again while the frame shrinks.
    	stage.getRoot().removeActor(gotit);
        frame.addAction(Actions.sequence(
                Actions.scaleTo(0.f, 0.f, 0.5f),
                Actions.run(new Runnable() {
                	public void run() {
                		stage.getRoot().removeActor(frame);
                		// Must run before the chained step advance below, because setTutorialDone
                		// calls setVisibility(true), which sets showTutorial again and redirects
                		// input to the tutorial stage. In the other order, the new dialog would be
                		// cancelled straight away.
                		showTutorial = false;
                		game.getTowerDef().setDefaultInputHandler();
                		if (step == TutorialStep.step7) {
                			setTutorialDone();
                		} else if (step == TutorialStep.step8) {
                			setShowLevellDone();
                		}
                	}
                })
        ));
	}
	
	private void enableDescription(String strDesc, Image displayObj, float imageSizeFactor) {
		// Applies dialogHeightFactor a second time on top of the frame height, which is itself 95%
		// of screen height.
		float dialogSize = frame.getHeight() * dialogHeightFactor;
		// For step 1: 1 - (0.20 + 0.08 + 0.15 + 0.06) = 0.51. With a 950-tall frame this gives
		// 902.5 * 0.51, about 460 pixels of text height.
		float descriptionHeight = dialogSize * (1f - (dialogPaddingFactor * 2 + dialogSmallPaddingFactor * 4 + 
				imageSizeFactor + dialogGotItFactor));   // lines - padding, small padding, image, button
		
        // Scale font to fit description on frame and button
		fontScale = fontMaxScale;
        font.getData().setScale(fontScale);
        // Shrinks the text scale by 1% per pass until the wrapped description fits in
        // descriptionHeight. This relies on wrappedWidth already being set by setFrameWidth, which
        // every show path calls before fadeInFrame.
        while (new GlyphLayout(font, strDesc, font.getColor(), wrappedWidth, Align.left, true).height > descriptionHeight) {
        	// Each pass multiplies the scale by 0.99, so the loop ends at the largest such scale
        	// at which the text fits.
        	fontScale = fontScale - fontScale * 0.01f;
        	font.getData().setScale(fontScale);
        }
	
        // Scale image to specified size to fit desired height
		float imageHeight = frame.getHeight() * imageSizeFactor;
		// Keeps the picture's aspect ratio. Because the scale comes from the picture's current
		// size, calling this again for the same picture still gives the same result.
		float scale = imageHeight / displayObj.getHeight();
		displayObj.setSize(displayObj.getWidth() * scale, imageHeight);
		// Centres the picture and sits it 2% of frame height above the top of Got It.
		displayObj.setPosition(frame.getX() + frame.getWidth() / 2 - displayObj.getWidth() / 2, 
				gotit.getY() + gotit.getHeight() + frame.getHeight() * dialogSmallPaddingFactor);
        // Alpha starts at 0 so that the one-second fade-in is visible each time the step is shown.
        displayObj.setColor(1.f, 1.f, 1.f, 0.f);
        displayObj.addAction(Actions.fadeIn(1.f));
		stage.addActor(displayObj);
	}
	
	private void setPointerPos() {
		float x,y;
		x = game.getTitleBar().getFireCircle().x;
		// Places the pointer's bottom so that its top ends 10% of its own height below the fire
		// circle's lowest point, centred horizontally on the circle.
		y = game.getTitleBar().getFireCircle().y - game.getTitleBar().getFireCircle().radius;
		y -= pointer.getHeight() * 1.1f;
		pointer.setPosition(x - pointer.getWidth() / 2, y);
	}

	/**
	 * Releases the font; called when the game screen is disposed.
	 */
	public void dispose() {
		// The font is created here and belongs to this object, while the image textures come from
		// the game's asset manager and are not released here.
		font.dispose();
	}
}
