package com.bridenex.dragondefender;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.RETURNS_MOCKS;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the game in a headless libGDX application: a 1280x720 screen (or the size a test sets after
 * newApp), a mocked GL20 that compiles every shader, an input that keeps its processor, and
 * preferences in a fresh folder. The test thread renders the frames itself, with a fixed frame
 * time.
 */
public class Headless {
	public static HeadlessApplication app;
	/**
	 * Fixed frame time: 30 frames make one second of game time.
	 */
	public static float delta = 1 / 30f;
	public static int width, height;
	public static InputProcessor input;
	static boolean touched;
	static String prefsDir;

	/** Recording NativeFunctionsInterface, as the platform starts hand in. */
	public static class Natives implements NativeFunctionsInterface {
		public List<String> calls = new ArrayList<String>();
		public String getAppVersion() { return "1.0"; }
		public void shareMe(String text, String subject) { calls.add("share " + text); }
		public void promoGame(String url) { calls.add("promo " + url); }
		public void rateMe() { calls.add("rate"); }
	}

	/** Sets up a new headless application with empty preferences. */
	public static void newApp() throws Exception {
		File home = new File(System.getProperty("user.home"));
		// The headless preferences folder is taken relative to the home folder, so only the new
		// folder's name is kept.
		prefsDir = Files.createTempDirectory(Paths.get(home.getPath()), ".dragondefender-test").getFileName().toString();
		new File(home, prefsDir).deleteOnExit();
		// deleteOnExit removes files in reverse order of registration, so the preferences file
		// goes first and its folder can then be deleted.
		new File(new File(home, prefsDir), "amazed_towerdef").deleteOnExit();
		width = 1280;
		height = 720;
		restartApp();
	}

	/** Sets up a new headless application that keeps the preferences of the last one. */
	public static void restartApp() throws Exception {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// A negative rate keeps the application's own loop from rendering, so only the test thread
		// drives frames.
		config.updatesPerSecond = -1;
		config.preferencesDirectory = prefsDir;
		app = new HeadlessApplication(new ApplicationAdapter() {}, config);
		// Sizes come from the width and height fields and the frame time stays fixed, so every run
		// steps the same.
		Gdx.graphics = new MockGraphics() {
			public int getWidth() { return width; }
			public int getHeight() { return height; }
			public int getBackBufferWidth() { return width; }
			public int getBackBufferHeight() { return height; }
			public float getDeltaTime() { return delta; }
		};
		Gdx.input = new MockInput() {
			// Keeps the processor the game sets, so the tap and key helpers can feed events
			// through it.
			public void setInputProcessor(InputProcessor processor) { input = processor; }
			public InputProcessor getInputProcessor() { return input; }
			public boolean justTouched() { return touched; }
		};
		// audio that records what is played and stopped
		Gdx.audio = mock(Audio.class, RETURNS_MOCKS);
		GL20 gl = mock(GL20.class);
		// Nonzero handles make shaders and programs count as created.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		// a texture keeps a handle until it is disposed
		when(gl.glGenTexture()).thenReturn(1);
		// Only compile and link status queries answer 1, so every shader compiles and links. Any
		// other query reads 0.
		doAnswer(inv -> status(inv.getArgument(1), GL20.GL_COMPILE_STATUS, inv.getArgument(2)))
				.when(gl).glGetShaderiv(anyInt(), anyInt(), any());
		doAnswer(inv -> status(inv.getArgument(1), GL20.GL_LINK_STATUS, inv.getArgument(2)))
				.when(gl).glGetProgramiv(anyInt(), anyInt(), any());
		Gdx.gl = Gdx.gl20 = gl;
	}

	private static Object status(int pname, int wanted, IntBuffer params) {
		// Writes at index 0 without moving the buffer's position.
		params.put(0, pname == wanted ? 1 : 0);
		return null;
	}

	/** A new TowerDef, created and rendered until the title screen shows. */
	public static TowerDef startGame(Natives natives) {
		TowerDef towerDef = new TowerDef(natives);
		towerDef.create();
		renderUntil(towerDef, TitleScreen.class, 60);
		return towerDef;
	}

	/** Renders frames (running posted runnables first, as the loop does). */
	public static void render(TowerDef towerDef, int frames) {
		for (int i = 0; i < frames; i++) {
			app.executeRunnables();
			towerDef.render();
		}
	}

	/** Renders frames for the given seconds of game time. */
	public static void seconds(TowerDef towerDef, float seconds) {
		// Rounds up, so no less than the asked time passes: 0.05 seconds gives 2 frames.
		render(towerDef, (int) Math.ceil(seconds / delta));
	}

	/** Renders until the screen is of the given class, waiting for loads up to the timeout. */
	public static void renderUntil(TowerDef towerDef, Class<? extends Screen> screen, float timeoutSeconds) {
		// The timeout uses wall-clock time and short sleeps, since loading can run apart from the
		// frames.
		long end = System.currentTimeMillis() + (long) (timeoutSeconds * 1000);
		while (!screen.isInstance(towerDef.getScreen())) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("no " + screen.getSimpleName() + ", screen is " + towerDef.getScreen());
			}
			render(towerDef, 1);
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
			}
		}
	}

	/** Touches an actor's centre through its stage, as a finger would. */
	public static void touch(Actor actor) {
		Stage stage = actor.getStage();
		Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		// Stage.touchDown expects screen coordinates with y pointing down, so the stage point is
		// converted first.
		stage.stageToScreenCoordinates(p);
		stage.touchDown((int) p.x, (int) p.y, 0, 0);
		stage.touchUp((int) p.x, (int) p.y, 0, 0);
	}

	/** The stage's visible actors that show the given texture (e.g. "textures/ball_credits.png"), in stage order. */
	public static List<Image> images(TowerDef towerDef, Stage stage, String texture) {
		List<Image> found = new ArrayList<Image>();
		collect(stage.getRoot(), towerDef.getAssetManager().get(texture, Texture.class), found);
		return found;
	}

	private static void collect(Group group, Texture wanted, List<Image> found) {
		for (Actor actor : group.getChildren()) {
			// An invisible group is skipped together with all its children.
			if (actor instanceof Group && actor.isVisible()) {
				collect((Group) actor, wanted, found);
			}
			if (actor instanceof Image && actor.isVisible() && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
					&& ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion().getTexture() == wanted) {
				found.add((Image) actor);
			}
		}
	}

	/** The stage's first visible actor that shows the given texture. */
	public static Image image(TowerDef towerDef, Stage stage, String texture) {
		List<Image> found = images(towerDef, stage, texture);
		if (found.isEmpty()) {
			throw new AssertionError("no actor shows " + texture);
		}
		return found.get(0);
	}

	/** A touch anywhere, seen by screens that poll Gdx.input.justTouched(), for one frame. */
	public static void justTouched(TowerDef towerDef) {
		touched = true;
		render(towerDef, 1);
		// Cleared after one frame, so the touch is seen only in that frame.
		touched = false;
	}

	/** A private field of a screen, read as a player reads the screen. */
	public static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/** The texture of the font that a screen or bar keeps in its field "font". */
	public static Texture fontTexture(Object owner) throws Exception {
		return ((BitmapFont) field(owner, "font")).getRegion().getTexture();
	}

	/** Opens a level as the menus do: the shared stage cleared, then a new game screen. */
	public static MainGameScreen openLevel(TowerDef towerDef, int levelnr) {
		// The shared stage is cleared first, so no actor of the previous screen stays on it.
		towerDef.getStage().clear();
		towerDef.setScreen(new MainGameScreen(towerDef, levelnr));
		render(towerDef, 1);
		return towerDef.mainGameScreen;
	}

	/** Renders until the first monster (not an obstacle) walks the field. */
	public static Monster firstMonster(TowerDef towerDef, MainGameScreen game) {
		for (int i = 0; i < 1000; i++) {
			for (Monster monster : game.getMonsterWave().getVisibleMonsters()) {
				// Skips obstacles and monsters still being born.
				if (!monster.isDestroyableObject() && !monster.isGettingBorn()) {
					return monster;
				}
			}
			render(towerDef, 1);
		}
		throw new AssertionError("no monster came");
	}

	/** Taps a world point of the game screen through the input processors, as a finger would. */
	public static void tapWorld(MainGameScreen game, float x, float y) {
		// Converts through the stage's camera, so taps follow the current pan and zoom.
		Vector2 p = game.getStage().stageToScreenCoordinates(new Vector2(x, y));
		input.touchDown((int) p.x, (int) p.y, 0, 0);
		input.touchUp((int) p.x, (int) p.y, 0, 0);
	}

	/** Taps a point of the screen (y up, as the title bar places its buttons) through the input processors. */
	public static void tapScreen(float x, float y) {
		// Input y counts from the top: with a height of 720, y = 700 is sent as 20.
		input.touchDown((int) x, (int) (Gdx.graphics.getHeight() - y), 0, 0);
		input.touchUp((int) x, (int) (Gdx.graphics.getHeight() - y), 0, 0);
	}

	/** Taps the centre of a map tile (column, row counted from the bottom). */
	public static void tapTile(MainGameScreen game, int tileX, int tileY) {
		tapWorld(game, tileX * game.TILESIZE + game.TILESIZE / 2, tileY * game.TILESIZE + game.TILESIZE / 2);
	}

	/** Presses and releases a key through the game's input processor. */
	public static void key(int keycode) {
		input.keyDown(keycode);
		input.keyUp(keycode);
	}
}
