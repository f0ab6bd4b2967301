/*
 * Sets up the shared sprite batch, stage, input routing and player, then shows the splash screen
 * and acts as the hub that screens call back into. Each screen setter stores a screen and records
 * the matching ActiveGameState. onBackButtonPressed reads that state to pass the back key to the
 * stored screen, or to end the app from the title screen. Input goes through one of two
 * multiplexers, and inputHandlerType stops a reinstall when that mode is already active.
 * musicHandler must be assigned before playTitleSong, stopTitleSong or playClang runs.
 */
package com.bridenex.dragondefender;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * Main app game object, is the central point from all data
 * is collected.
 */
public class TowerDef extends Game
{
    // Stage for 2d drawing/ui
    public Stage stage;
    // Current player object
    private Player player;
    // Batch for 2d drawing
    private SpriteBatch batch;

    /**
     * Null until the first playTitleSong call looks it up; if the lookup gives null, the next call
     * tries again.
     */
    public Music titleSong;

    /**
     * Both detectors sit in the default multiplexer, gd before the stage and gd2 last, so the
     * last-tap listener only sees events that no earlier processor handled.
     */
    private GestureDetector gd;
    private GestureDetector gd2;
    private MyInputProcessor inputProcessor;
    private MyGestureListener gestureListener;
    private MyGestureListenerLastTapHandler gestureListenerLastTapHandler;
    /**
     * Starts as null, so the first setDefaultInputHandler call always installs the multiplexer.
     */
    private InputHandlerType inputHandlerType;

    private NativeFunctionsInterface nativeFunctions;
    AssetManager assetManager;
    private TitleScreen titleScreen;
    public MainGameScreen mainGameScreen;
    private LevelScreen levelScreen;
    private HelpScreen helpScreen;
    private UpgradeSkillsScreen upgradeSkillsScreen;
    private SplashScreen splashScreen;
    private DifficultyScreen difficultyScreen;

    /**
     * Written by create and by the screen setters; onBackButtonPressed dispatches on it.
     */
    public ActiveGameState currentState;

    public BackgroundTileDrawer backTileDrawer;

    public MusicHandler musicHandler;

    public Sound clang;

    public TowerTextureManager towerTextureManager;

    /**
     * Only stores the platform functions; nothing else is built until the framework calls create.
     */
    public TowerDef(NativeFunctionsInterface _nativeFunctions)
    {
        nativeFunctions = _nativeFunctions;
    }

    public NativeFunctionsInterface getNativeFunctions()
    {
        return nativeFunctions;
    }

    public enum ActiveGameState{
        splashScreen,
        helpScreen,
        titleScreen,
        levelScreen,
        gameScreen,
        upgradeSkillsScreen,
        difficultyScreen
    };

    public enum DifficultyLevel{
        easy,
        hard,
        insane
    };

    private enum InputHandlerType{
        defaultInputHandler,
        nonScaledInputHandler
    };

    @Override
    public void create () {

        Gdx.app.setLogLevel(Application.LOG_DEBUG);
        // The later call wins, so logging is off and the Gdx.app.log calls in this class print
        // nothing.
        Gdx.app.setLogLevel(Application.LOG_NONE);

        backTileDrawer = null;

        batch = new SpriteBatch();
        // The viewport takes the screen size at creation, so at startup one world unit is one
        // pixel.
        stage = new Stage(new StretchViewport(Gdx.graphics.getWidth(),Gdx.graphics.getHeight()), batch);


        // set up default input handler
        gestureListener = new MyGestureListener();
        gestureListenerLastTapHandler = new MyGestureListenerLastTapHandler();
        gestureListenerLastTapHandler.setTowerDef(this);
        gd = new GestureDetector(gestureListener);
        gd2 = new GestureDetector(gestureListenerLastTapHandler);
        inputProcessor = new MyInputProcessor();
        inputProcessor.setTowerDef(this);
        // Must come after gd, gd2, inputProcessor and stage exist, because it puts them into the
        // multiplexer.
        setDefaultInputHandler();

        titleSong = null;

        player = new Player();

        // initial values for a new player
        if(player.isNewPlayer())
        {
            player.setIceCrystal(5);
            player.setFireCrystal(5);
            player.setCrystal(30);
            player.setLives(10);
            // start money per difficulty level
            player.setMoney(160,DifficultyLevel.easy);
            player.setMoney(120,DifficultyLevel.hard);
            player.setMoney(90,DifficultyLevel.insane);
            player.setTimeSpentTotal(0);
            player.setNewPlayerFalse();
        }

        // Counts every launch, including the first one for a new player.
        player.increaseStartedCount();

        // Set directly because the splash screen is shown through setScreen, not through
        // setSplashScreen.
        currentState = ActiveGameState.splashScreen;
        setScreen(new SplashScreen(this));

    }

    public void playTitleSong() {
        if(titleSong == null)
        {
            titleSong = musicHandler.getMusicAsset("music/mtitle.mp3");
        }
        if(titleSong != null)
        {
            // The isPlaying check stops the looping song from restarting when the title screen is
            // entered again.
            if (!titleSong.isPlaying()) {
                musicHandler.playMusic(titleSong, true);
            }
        }
    }

    public void stopTitleSong() {
        if(titleSong != null)
        {
            if (titleSong.isPlaying()) {
                musicHandler.stopMusic(titleSong);
            }
        }
    }

    public void setDefaultInputHandler()
    {
        // A new multiplexer is only built when switching modes, so repeated calls cost nothing.
        if(inputHandlerType != InputHandlerType.defaultInputHandler) {
            Gdx.input.setInputProcessor(new InputMultiplexer(gd, stage, inputProcessor, gd2));
            inputHandlerType = InputHandlerType.defaultInputHandler;
        }
    }

    public void setNonScaledInputHandler(Stage nonscaledstage)
    {
        if(inputHandlerType != InputHandlerType.nonScaledInputHandler) {
            // This mode holds only the given stage and inputProcessor, so neither gesture listener
            // gets events while it is active.
            Gdx.input.setInputProcessor(new InputMultiplexer(nonscaledstage, inputProcessor));
            inputHandlerType = InputHandlerType.nonScaledInputHandler;
        }
    }

    /**
     * Releases the stage and asset manager; it runs on shutdown and also directly from
     * onBackButtonPressed on the title screen.
     */
    public void dispose()
    {
        Gdx.app.log("towerdef","main app dispose");
        stage.dispose();
        assetManager.dispose();
    }

    @Override
    public void render () {
        // render, resize, pause and resume only hand off to Game, which forwards them to the
        // current screen.
        super.render();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void resume() {
        super.resume();
    }

    /**
     * Each setter stores its screen so onBackButtonPressed can reach it, then records that
     * screen's state.
     */
    public void setSplashScreen(SplashScreen slScreen)
    {
        splashScreen = slScreen;
        setCurrentGameState(ActiveGameState.splashScreen);
    }

    public void setHelpScreen(HelpScreen helpScr)
    {
        helpScreen = helpScr;
        setCurrentGameState(ActiveGameState.helpScreen);
    }

    public void setMainGameScreen(MainGameScreen mainGameScr) {
        mainGameScreen = mainGameScr;
        setCurrentGameState(ActiveGameState.gameScreen);
    }

    public void setLevelScreen(LevelScreen levelScr) {
        levelScreen = levelScr;
        setCurrentGameState(ActiveGameState.levelScreen);
    }

    public void setTitleScreen(TitleScreen titleScr) {
        titleScreen = titleScr;
        setCurrentGameState(ActiveGameState.titleScreen);
    }

    public void setUpgradeSkillsScreen(UpgradeSkillsScreen upgradeSkillsScreen) {
        this.upgradeSkillsScreen = upgradeSkillsScreen;
        setCurrentGameState(ActiveGameState.upgradeSkillsScreen);
    }

    public void setDifficultyScreen(DifficultyScreen difficultyScreen) {
        this.difficultyScreen = difficultyScreen;
        setCurrentGameState(ActiveGameState.difficultyScreen);
    }

    private void setCurrentGameState(ActiveGameState currentState) {
        this.currentState = currentState;
    }

    public SpriteBatch getSpriteBatch()
    {
        return batch;
    }

    /**
     * The splash screen has no branch, so a back press there does nothing.
     */
    public void onBackButtonPressed() {
        if(currentState == ActiveGameState.gameScreen)
        {
            mainGameScreen.onBackButtonPressed();
        }
        else if(currentState == ActiveGameState.helpScreen)
        {
            helpScreen.onBack();
        }
        else if(currentState == ActiveGameState.levelScreen)
        {
            levelScreen.onBackButtonPressed();
        }
        else if(currentState == ActiveGameState.difficultyScreen)
        {
            difficultyScreen.onBackButtonPressed();
        }
        else if(currentState == ActiveGameState.upgradeSkillsScreen)
        {
            upgradeSkillsScreen.onBack();
        }
        else if(currentState == ActiveGameState.titleScreen)
        {
            Gdx.app.log("towerdef","back from title screen");
            // Back on the title screen clears the stage, disposes the app's stage and asset
            // manager and ends the app instead of handing back to a screen.
            stage.clear();
            this.dispose();
            Gdx.app.exit();
        }
    }

    public AssetManager getAssetManager() {
        return assetManager;
    }

    public Stage getStage() {
        return stage;
    }

    public Player getPlayer() {
        return player;
    }

    public MyGestureListener getGestureListener() {
        return gestureListener;
    }

    public void playClang() {
        musicHandler.playSound(clang);
    }
}
