/*
 * Builds and shows the end-of-level summary panel: a title, a column of result labels with their
 * values, three rating stars and the back, shop, next and replay buttons. The constructor sizes
 * every image from the screen size and from placeholder values. setLevel then positions the images
 * inside the centered frame and hides the buttons, and it must run before onAllWavesCompleted,
 * which reads the level. onAllWavesCompleted scores the run, updates the player's progress and
 * reward, shows the actors on a reusable stage and starts their animations. When the third star's
 * animation finishes, the buttons fade in and get listeners; each button's release calls dispose
 * and then a game callback.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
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
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class LevelOverDialog {

  private MainGameScreen   game;
  private Level            level;
  private BitmapFont       font;
  private SpriteBatch      batch;

  /**
   * Labels and values are drawn as two six-line columns, so line n of the values must match label
   * n.
   */
  private String           strLevelOutcomePart1;
  private String           strLevelOutcomePart2;
  /**
   * Measured once from the labels and placeholder values; they are not measured again when the
   * values change.
   */
  private float            fontStringHeight;
  private float            fontStringWidth;

  private Stage            levelOverStage;
  private Player           player;

  /**
   * Screen size captured at construction; all later layout uses these values.
   */
  private float            w;
  private float            h;

  /**
   * True from onAllWavesCompleted until next or replay is released; those handlers act only while
   * it is set.
   */
  private boolean          levelOver;

  private Music            music;

  private Image            star1, star2, star3;
  private Image            next, back, replay;
  private Image            upgradeshop;
  private Image            imgLevelOver;
  private Image            imgFrame;
  /**
   * The game's own stage, which next and replay clear before restarting.
   */
  private Stage            mainStage;

  public LevelOverDialog(MainGameScreen game, SpriteBatch batch, Player player, BitmapFont font) {
    this.game = game;
    this.player = player;
    this.mainStage = game.getStage();
    this.font = font;
    this.batch = batch;
    strLevelOutcomePart1 = "Lives:\nVictory:\nObstacles destroyed:\nDifficulty:\nTime spent:\nReward:";
    // Widest expected values, used to size the frame
    strLevelOutcomePart2 = "10/10\nYES\n10/10\nINSANE\n99 sec\n99 Eggs";
    // Both strings have six lines, so the labels' height stands for the whole block.
    fontStringHeight = new GlyphLayout(font, strLevelOutcomePart1).height;
    fontStringWidth = new GlyphLayout(font, strLevelOutcomePart1).width + new GlyphLayout(font, strLevelOutcomePart2).width;

    AssetManager assetManager = game.getAssetManager();
    levelOverStage = null;
    w = Gdx.graphics.getWidth();
    h = Gdx.graphics.getHeight();
    levelOver = false;
    star1 = new Image(assetManager.get("textures/star.png", Texture.class));
    star2 = new Image(assetManager.get("textures/star.png", Texture.class));
    star3 = new Image(assetManager.get("textures/star.png", Texture.class));
    // Stars are squares 10% of the screen height on a side.
    star1.setSize(h * 0.1f, h * 0.1f);
    star2.setSize(h * 0.1f, h * 0.1f);
    star3.setSize(h * 0.1f, h * 0.1f);
    next = new Image(assetManager.get("textures/levelover-next.png", Texture.class));
    back = new Image(assetManager.get("textures/levelover-back.png", Texture.class));
    replay = new Image(assetManager.get("textures/levelover-replay.png", Texture.class));
    upgradeshop = new Image(assetManager.get("textures/upgrade-shop-noegg.png", Texture.class));
    // Keeps the aspect ratio: with w=1000 and a 200x100 texture, scale is 0.5 and the button
    // becomes 100x50; the others copy that size, and the shop button is three times as wide.
    float scale = (w * 0.1f) / next.getWidth();
    next.setSize(w * 0.1f, next.getHeight() * scale);
    back.setSize(next.getWidth(), next.getHeight());
    replay.setSize(next.getWidth(), next.getHeight());
    upgradeshop.setSize(next.getWidth() * 3f, next.getHeight());
    // Centered origins make the 0.75 press scale and the rotations work around each image's
    // middle.
    next.setOrigin(next.getWidth() / 2f, next.getHeight() / 2f);
    back.setOrigin(back.getWidth() / 2f, back.getHeight() / 2f);
    replay.setOrigin(replay.getWidth() / 2f, replay.getHeight() / 2f);
    upgradeshop.setOrigin(upgradeshop.getWidth() / 2f, upgradeshop.getHeight() / 2f);

    imgLevelOver = new Image(assetManager.get("textures/levelover.png", Texture.class));
    // Title is set to half the screen width and its height is scaled by the same factor.
    scale = (w * 0.5f) / imgLevelOver.getWidth();
    imgLevelOver.setWidth(w * 0.5f);
    imgLevelOver.setHeight(imgLevelOver.getHeight() * scale);
    imgFrame = new Image(assetManager.get("textures/brown-frame.png", Texture.class));

    // Width is the text width plus 45% of the screen; height is 2.3 text heights plus one star and
    // the title, e.g. 120*2.3 + 72 + 100 = 448.
    imgFrame.setSize(fontStringWidth + w * 0.45f, fontStringHeight * 2.3f + star1.getHeight() + imgLevelOver.getHeight());
    imgLevelOver.setOrigin(imgLevelOver.getWidth() / 2f, imgLevelOver.getHeight() / 2f);
    imgFrame.setOrigin(imgFrame.getWidth() / 2f, imgFrame.getHeight() / 2f);
    star1.setOrigin(star1.getWidth() / 2f, star1.getHeight() / 2f);
    star2.setOrigin(star2.getWidth() / 2f, star2.getHeight() / 2f);
    star3.setOrigin(star3.getWidth() / 2f, star3.getHeight() / 2f);
  }

  public boolean isLevelOver() {
    return levelOver;
  }

  public void setLevel(Level level) {
    this.level = level;
    // Frame is centered on screen; every other position below is taken relative to it.
    imgFrame.setPosition((w - imgFrame.getWidth()) / 2f, (h - imgFrame.getHeight()) / 2f);
    // Title's bottom sits 1.8 title heights below the frame top, so its top is 0.8 heights down.
    imgLevelOver.setPosition((w - imgLevelOver.getWidth()) / 2f, (imgFrame.getY() + imgFrame.getHeight() - (imgLevelOver.getHeight() * 1.8f)));
    // Back is centered at 10% of the frame width, lifted 20% of its own height above the frame
    // bottom.
    back.setPosition(imgFrame.getX() + (imgFrame.getWidth() * 0.1f - (back.getWidth() / 2f)), imgFrame.getY() + back.getHeight() * 0.2f);
    upgradeshop.setPosition(imgFrame.getX() + imgFrame.getWidth() / 2f - upgradeshop.getWidth() / 2f, imgFrame.getY() + upgradeshop.getHeight() * 0.2f);
    // Next and replay share the spot at 90% of the frame width; onAllWavesCompleted makes only one
    // of them visible in most cases.
    next.setPosition(imgFrame.getX() + imgFrame.getWidth() - imgFrame.getWidth() * 0.1f - next.getWidth() / 2f, imgFrame.getY() + next.getHeight() * 0.2f);
    replay.setPosition(imgFrame.getX() + imgFrame.getWidth() - imgFrame.getWidth() * 0.1f - replay.getWidth() / 2f, imgFrame.getY() + replay.getHeight() * 0.2f);

    // Shared center line for the stars, 1.75 text heights below the band the title takes at the
    // top.
    float stary = (imgFrame.getY() + imgFrame.getHeight() - imgLevelOver.getHeight()) - fontStringHeight * 1.75f - star1.getHeight() / 2f;
    star1.setPosition(imgFrame.getX() + (imgFrame.getWidth() * 0.25f) - star1.getWidth() / 2f, stary);
    star2.setPosition(imgFrame.getX() + (imgFrame.getWidth() * 0.5f) - star2.getWidth() / 2f, stary);
    star3.setPosition(imgFrame.getX() + (imgFrame.getWidth() * 0.75f) - star3.getWidth() / 2f, stary);

    // Buttons start fully transparent and are faded in later by completedAction.
    next.setColor(1f, 1f, 1f, 0f);
    back.setColor(1f, 1f, 1f, 0f);
    replay.setColor(1f, 1f, 1f, 0f);
    upgradeshop.setColor(1f, 1f, 1f, 0f);

    // BitmapFont draws with y at the top of the text, so the block starts half a text height below
    // the title band.
    fonty = (imgFrame.getY() + imgFrame.getHeight() - imgLevelOver.getHeight()) - fontStringHeight + (fontStringHeight / 2f);
  }

  /**
   * Stays 0 until setLevel runs.
   */
  private float fonty;

  /**
   * Draws only the two text columns; the stage's actors are not drawn here.
   */
  public void render() {

    font.setColor(1f, 1f, 1f, 1f);
    batch.begin();
    // Labels start at 15% of the frame width.
    font.draw(batch, strLevelOutcomePart1, imgFrame.getX() + imgFrame.getWidth() * 0.15f, fonty);
    // Values are right-aligned against the frame
    font.draw(batch, strLevelOutcomePart2, imgFrame.getX() + imgFrame.getWidth() * 0.85f - new GlyphLayout(font, strLevelOutcomePart2).width, fonty);
    batch.end();
  }

  /**
   * Null until the first onAllWavesCompleted creates the stage.
   */
  public Stage getStage() {
    return levelOverStage;
  }

  /**
   * Called by every button handler before the game switches screens. It stops the music, removes
   * the buttons' listeners (the next level end adds them again) and hands input back to the
   * default handler.
   */
  private void dispose() {
    if (music != null) {
      game.getMusicHandler().stopMusic(music);
    }
    next.clearListeners();
    back.clearListeners();
    replay.clearListeners();
    upgradeshop.clearListeners();
    // Reverses the setNonScaledInputHandler call made in onAllWavesCompleted.
    game.getTowerDef().setDefaultInputHandler();
    if (levelOverStage != null) {
      // Stage.clear removes all actors; onAllWavesCompleted adds them again each time.
      levelOverStage.clear();
    }
  }

  /**
   * lives is what remains at the end, with 0 meaning defeat; timeSpentOnLevel is in seconds.
   */
  public void onAllWavesCompleted(int lives, float timeSpentOnLevel) {
    Gdx.app.log("towerdef", "onAllWavesCompleted");

    boolean destroyedAllObjects = false;
    TowerDef.DifficultyLevel difficult = player.getCurrentDifficulty();
    int crystalReward = 0;
    int levelnr = level.getLevelNr();
    int starCount = 0;
    float alphastar1 = 1.0f;
    float alphastar2 = 1.0f;
    float alphastar3 = 1.0f;

    // Setting this enables the next and replay handlers once they are attached.
    levelOver = true;

    game.getMusicHandler().playMusic(music, true);

    // Created on first use at the current screen size and sharing the batch, then reused for later
    // levels.
    if (levelOverStage == null) {
      levelOverStage = new Stage(new StretchViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()), batch);
    }
    game.getGestureListener().setListenForTouchEvents(false);

    game.getTowerDef().setNonScaledInputHandler(levelOverStage);
    // Order of adding is draw order: the frame goes behind and the stars on top.
    levelOverStage.addActor(imgFrame);
    levelOverStage.addActor(imgLevelOver);
    levelOverStage.addActor(replay);
    levelOverStage.addActor(upgradeshop);
    levelOverStage.addActor(next);
    levelOverStage.addActor(back);
    levelOverStage.addActor(star1);
    levelOverStage.addActor(star2);
    levelOverStage.addActor(star3);

    // E.g. 125.7 s becomes 125, giving 2 minutes 5 seconds and "02:05".
    int minutes = (int)timeSpentOnLevel / 60;
    int seconds = (int)timeSpentOnLevel % 60;
    String timeSpentString = String.format("%02d:%02d", minutes, seconds);

    String victoryString;
    // A win shows next and hides replay; a loss does the opposite.
    if (lives > 0) {
      victoryString = "YES";
      replay.setVisible(false);
      next.setVisible(true);
    } else {
      victoryString = "NO";
      replay.setVisible(true);
      next.setVisible(false);
    }
    // Last level (and the secret level past it): there is no next level
    if (levelnr >= game.LAST_LEVEL) {
      replay.setVisible(true);
      next.setVisible(false);
    }

    String difficultyString;
    // Any difficulty that is neither easy nor hard is shown as INSANE.
    if (difficult == TowerDef.DifficultyLevel.easy) {
      difficultyString = "EASY";
    } else if (difficult == TowerDef.DifficultyLevel.hard) {
      difficultyString = "HARD";
    } else {
      difficultyString = "INSANE";
    }

    // Tutorial replaces the difficulty label, and the reward code below pays nothing.
    if (game.getTutorialHandler().isEnabled()) {
      difficultyString = "TUTORIAL";
    }

    //@formatter:off
    Action completedAction = new Action() {
      // Runs when star3's sequence reaches it; returning true ends the action, so the fades and
      // listeners are added only once.
      @Override
      public boolean act(float delta) {
        back.addAction(Actions.fadeIn(1f));
        next.addAction(Actions.fadeIn(1f));
        replay.addAction(Actions.fadeIn(1f));
        upgradeshop.addAction(Actions.fadeIn(1f));

        // Listeners are attached only after the animations. touchDown returns true so touchUp is
        // delivered, and the 0.75 scale is press feedback that release resets.
        upgradeshop.addListener(new InputListener() {
          @Override
          public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            upgradeshop.setScale(1.0f);
            upgradeshop.clearListeners();
            dispose();
            // dispose runs first so input and music are released before the game leaves the
            // dialog.
            game.onGoToShop();
          }

          @Override
          public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            upgradeshop.setScale(0.75f);
            return true;
          }
        });

        back.addListener(new InputListener() {
          @Override
          public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            back.setScale(1.0f);
            back.clearListeners();
            dispose();
            game.onGiveup();
          }

          @Override
          public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            back.setScale(0.75f);
            return true;
          }
        });

        replay.addListener(new InputListener() {
          @Override
          public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            replay.clearListeners();
            // Only the first release acts; a second one finds levelOver already false.
            if (levelOver) {
              replay.setScale(1.0f);
              mainStage.clear();
              levelOver = false;
              dispose();
              // false replays the same level; the next button passes true.
              game.onRestart(false);
            }
          }

          @Override
          public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            replay.setScale(0.75f);
            return true;
          }
        });

        next.addListener(new InputListener() {
          @Override
          public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            Gdx.app.log("towerdef", "LevelOverDialog - next button pressed");
            if (levelOver) {
              next.clearListeners();
              next.setScale(1.0f);
              mainStage.clear();
              levelOver = false;
              dispose();
              game.onRestart(true);
            }
          }

          @Override
          public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            next.setScale(0.75f);
            return true;
          }
        });
        return true;
      }
    };
    //@formatter:on

    imgLevelOver.setScale(0f);
    // Title grows from nothing while turning once, both over one second.
    imgLevelOver.addAction(Actions.parallel(Actions.scaleTo(1f, 1f, 1f), Actions.rotateBy(360f, 1f)));

    // One star for destroying every obstacle, one for surviving and one for ending with 10 or more
    // lives; e.g. 12 lives and 3/4 obstacles give 2 stars. A level with no destroyable obstacles
    // gets the obstacle star.
    if (level.getDestroyedObstaclesCount() == level.getDestroyableObstaclesCount()) {
      destroyedAllObjects = true;
      starCount++;
    }
    if (lives > 0) {
      starCount++;
    }
    if (lives >= 10) {
      starCount++;
    }
    // Earned stars are opaque and unearned ones 0.25 alpha, filled from the left.
    if (starCount == 3) {
      alphastar3 = alphastar2 = alphastar1 = 1.0f;
    } else if (starCount == 2) {
      alphastar3 = 0.25f;
      alphastar2 = alphastar1 = 1.0f;
    } else if (starCount == 1) {
      alphastar2 = alphastar3 = 0.25f;
      alphastar1 = 1.0f;
    } else if (starCount == 0) {
      alphastar1 = alphastar2 = alphastar3 = 0.25f;
    }
    star1.setColor(1f, 1f, 1f, alphastar1);
    star2.setColor(1f, 1f, 1f, alphastar2);
    star3.setColor(1f, 1f, 1f, alphastar3);

    if (game.getTutorialHandler().isEnabled()) {
      crystalReward = 0;
    } else {
      // Completion is recorded only on a win and only the first time.
      if (lives > 0 && !player.hasCompletedLevel(levelnr)) {
        player.setCompletedLevel(levelnr, true);
      }

      // Pays only for improving the best star count at this difficulty: the gain, plus 1 for three
      // stars, times 1, 2 or 3 by difficulty. E.g. best 1, now 3 on hard gives (2+1)*2 = 6. The
      // best is saved so the same result pays nothing again.
      if (player.getCompletedLevelStars(levelnr, difficult) < starCount) {

        crystalReward = starCount - player.getCompletedLevelStars(levelnr, difficult);
        if (starCount == 3) {
          crystalReward++;
        }
        if (difficult == TowerDef.DifficultyLevel.easy) {
          crystalReward *= 1;
        } else if (difficult == TowerDef.DifficultyLevel.hard) {
          crystalReward *= 2;
        } else if (difficult == TowerDef.DifficultyLevel.insane) {
          crystalReward *= 3;
        }

        player.setCompletedLevelStars(starCount, levelnr, difficult);
      }

      // Once set, the all-obstacles flag is never cleared here.
      if (!player.getCompletedLevelDestroyableObjects(levelnr, difficult)) {
        if (destroyedAllObjects) {
          player.setCompletedLevelDestroyableObjects(true, levelnr, difficult);
        }
      }
      if (crystalReward > 0) {
        player.setCrystal(player.getCrystal() + crystalReward);
      }
    }

    // Values are rebuilt in the same order as the labels; lives are shown out of
    // player.getLives().
    strLevelOutcomePart2 = lives + "/" + player.getLives() + "\n";
    strLevelOutcomePart2 = strLevelOutcomePart2 + victoryString + "\n";
    strLevelOutcomePart2 = strLevelOutcomePart2 + level.getDestroyedObstaclesCount() + "/" + level.getDestroyableObstaclesCount() + "\n";
    strLevelOutcomePart2 = strLevelOutcomePart2 + difficultyString + "\n";
    strLevelOutcomePart2 = strLevelOutcomePart2 + timeSpentString + "\n";
    // Shows 0 when nothing improved or in the tutorial.
    strLevelOutcomePart2 = strLevelOutcomePart2 + crystalReward + " Eggs";

    star1.setScale(0f);
    // Stars wait one second while the title animates, then grow and spin for a second.
    star1.addAction(Actions.sequence(Actions.delay(1f), Actions.parallel(Actions.scaleTo(1f, 1f, 1f), Actions.rotateBy(360f, 1f))));
    star2.setScale(0f);
    star2.addAction(Actions.sequence(Actions.delay(1f), Actions.parallel(Actions.scaleTo(1f, 1f, 1f), Actions.rotateBy(360f, 1f))));
    star3.setScale(0f);
    // completedAction is chained after star3, so the buttons appear about two seconds after the
    // dialog opens.
    star3.addAction(Actions.sequence(Actions.delay(1f), Actions.parallel(Actions.scaleTo(1f, 1f, 1f), Actions.rotateBy(360f, 1f)), completedAction));
  }

}
