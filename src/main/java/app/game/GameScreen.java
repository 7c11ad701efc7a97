/*
 * A loading screen that runs in two phases. show() synchronously loads its own seven textures,
 * builds a background on LudoGame.uiStage, four tiles that slide in one after another, and a
 * progress track with a bar. It then queues every entry of imageFiles. Each unpaused render() call
 * advances the AssetManager by one step and moves the bar to match assets.getProgress(). Once
 * loading reports complete and rootGroup is idle, render() fades rootGroup out, runs
 * ResetAndOpenAction and fades back in. pause() and resume() only toggle the flag that render()
 * checks.
 */
package app.game;

import app.level.ProgressBar;
import app.ludo.LudoGame;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidGL20;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import common.core.ui.util.UiUtils;

/**
 * Loading screen: shows a bar and a percentage driven by assets.getProgress(), animates four tiles
 * in, and queues every image in imageFiles.
 */
public class GameScreen extends InputAdapter implements Screen {
	/**
	 * Input goes to the stage first, and reaches this screen only for events the stage does not
	 * handle.
	 */
	public InputMultiplexer inputMultiplexer;
	public Stage stage;
	public Group rootGroup, uiGroup;
	public ProgressBar progressBar;
	
	public Label statusLabel;
	
	public AssetManager assets;

	/**
	 * The last loading fraction, from 0 to 1, copied from the AssetManager on every render() call
	 * and used to place the bar.
	 */
	public float progress;

	/**
	 * Set by pause() and cleared by resume(). While it is true, render() stops acting and stops
	 * loading assets, so the bar stays where it is.
	 */
	public boolean paused;
	
	/**
	 * These paths are relative to LudoGame.assetFolder and are queued as Texture at the end of
	 * show(). The time taken to load them is what the progress bar shows.
	 */
	public static String[] imageFiles = { "ranker.png", "turnar.png","boardsnake.jpg",
			"tt0.png", "tt1.png",
			"tt2.png", "tt3.png",	"ttcrown.png", 
			"bg0.jpg","bg1.jpg", "board0.png",
			"board1.png" , "board2.png" , "board3.png" , "board4.png", "board5.png" ,  
			"dialogbox.png"	,   "leaves.png" , "lock.png", "pic0.png", 
			"pic1.png", "pic2.png", "pic3.png", "pic4.png", "pic5.png", "dbtn.png",
			"rectbox.png", "trans2.png",	"tick.png",
			"circle.png", "bspot1.png", "player.png",
			"b0.png", "b1.png", "b2.png", "b3.png", "0.png", "1.png", "2.png",
			"3.png", "4.png", "5.png", "6.png", "spr0.png", "spr1.png", "spr2.png", "spr3.png","spr4.png","spr5.png","rect.png" };

	/**
	 * The constructor only attaches empty groups: rootGroup to the given stage and uiGroup to
	 * LudoGame.uiStage. It loads no assets until show() runs.
	 */
	public GameScreen(AssetManager assets, Stage stage) {
		this.stage = stage;
		this.assets = assets;
		rootGroup = new Group();
		this.stage.root.addActor(rootGroup);
		inputMultiplexer = new InputMultiplexer();
		inputMultiplexer.addProcessor(stage);
		inputMultiplexer.addProcessor(this);

		uiGroup = new Group();
		LudoGame.uiStage.root.addActor(uiGroup);

	}

	/**
	 * While paused, the calls inside the guard are skipped. The draw() calls, the progress read and
	 * the bar update still run on every call.
	 */
	@Override
	public void render(float delta) {
		UiUtils.gl.glClearColor(0, 0, 0, 1);

		// GL_COLOR_BUFFER_BIT
		UiUtils.gl.glClear(AndroidGL20.GL_COLOR_BUFFER_BIT);

		if(!paused){
		// Skipping assets.update() while paused pauses the background loading as well as the
		// animations.
		LudoGame.uiStage.act();

		stage.act();
		assets.update();
		}

		// uiStage is drawn before stage, so the background held in uiGroup ends up behind the
		// tiles and the bar.
		LudoGame.uiStage.draw();

		stage.draw();
		progress = assets.getProgress();

		if(statusLabel!=null) {

			statusLabel.setText("" + (int)(assets.getProgress() * 100) + " % ");

		}

		if (progressBar != null) {
			// slide the bar along with the loading progress
			float w = progress * progressBar.width;
			// The bar keeps its current y and moves only along x. For example, with startX 100,
			// width 500 and progress 0.5, barX becomes 100 + 250 = 350.
			float h = progressBar.y;
			progressBar.barX = progressBar.startX + w;
			progressBar.setPosition(progressBar.barX, h);
		}
		// The exact comparison with 1.0f means the transition fires only when assets.getProgress()
		// returns exactly 1.0f.
		if (assets.getProgress() == 1.0f && rootGroup.actions.size == 0) {
			
			// While this sequence runs it is rootGroup's action, so the size == 0 check stops a
			// copy from being queued on every frame. ResetAndOpenAction runs between the 0.5 s
			// fade-out and the 0.5 s fade-in.
			rootGroup.addAction(UiUtils.sequence(UiUtils.fadeOut(0.5f), UiUtils.run(new ResetAndOpenAction(this)), UiUtils.fadeIn(0.5f)));
		}

	}

	@Override
	public void resize(int width, int height) {
		// The camera position is fixed at (360, 640) whatever the width and height. camera.update()
		// runs after the position is set.
		stage.viewport.update(width, height, false);

		// The viewport is updated with centerCamera false, so the camera is not re-centred, and
		// its position is then set by hand below.
		OrthographicCamera camera = stage.viewport.camera;

		Vector3 position = camera.position;

		position.x = 360.0f;

		position.y = 640.0f;

		
		camera.update();

	}

	@Override
	public void hide() {
		// Each group is null-checked, and clearChildren() is called before remove().
		if (rootGroup != null) {
			rootGroup.clearChildren();

			// Detaching the groups from their stage roots stops their actors from acting or
			// drawing on either stage.
			rootGroup.remove();

		}
		
		
		if (uiGroup != null) {
			uiGroup.clearChildren();

			uiGroup.remove();

		}
	}

	@Override
	public void show() {
		// Setting catch-back-key to true keeps the Android back key inside the app, and keyDown()
		// then consumes it.
		UiUtils.input.setInputProcessor(inputMultiplexer);
		UiUtils.input.setCatchBackKey(true);

		// Only the loading screen's own textures are queued before finishLoading() and update().
		// The actors below are built from them.
		assets.load(LudoGame.assetFolder + LudoGame.backgroundPath, Texture.class);
		assets.load(LudoGame.assetFolder + "bar1.png", Texture.class);
		assets.load(LudoGame.assetFolder + "bar2.png", Texture.class);
		assets.load(LudoGame.assetFolder + "tt0.png", Texture.class);
		assets.load(LudoGame.assetFolder + "tt1.png", Texture.class);
		assets.load(LudoGame.assetFolder + "tt2.png", Texture.class);
		assets.load(LudoGame.assetFolder + "tt3.png", Texture.class);

		// finishLoading() blocks until the seven textures above are loaded, so the addImage and
		// loadTexture calls below can fetch them at once.
		assets.finishLoading();
		assets.update();

		UiUtils.addImage(uiGroup, LudoGame.assetFolder + LudoGame.backgroundPath, 0, 0,
				LudoGame.designWidth, LudoGame.designHeight, 1, 1, true,
				Touchable.disabled, assets);

		// Every tile starts off-screen at 1.1 × designWidth and slides left to its own x.
		Actor btn3 = UiUtils.addTintedImage(rootGroup, LudoGame.assetFolder
				+ "tt0.png", Color.WHITE,
				LudoGame.designWidth * 1.1f, LudoGame.designHeight * .57f,
				LudoGame.designWidth * .2f, LudoGame.designWidth * .25f, 1, 1,
				true, Touchable.disabled, assets);
		
		Action scaleIn = UiUtils.scaleTo(0.8f,0.8f);
		Action slideIn = UiUtils.moveTo(LudoGame.designWidth*.1f,LudoGame.designHeight * .57f, 0.5f, Interpolation.pow2Out);
		Action wait = UiUtils.delay(0.1f);
		// This tile squashes to an x scale of 0.215, while the other three tiles use 0.7.
		Action squash = UiUtils.scaleTo(0.215f,0.915f,0.213f, Interpolation.pow2Out);
		Action settle = UiUtils.scaleTo(0.95f,0.95f,.2f, Interpolation.pow2Out);
		
		// The steps are bound to the sequence's actor only if it already has one. A SequenceAction
		// passes its actor on to its children when it is attached, so adding it to btn3 below
		// binds them all.
		SequenceAction sq_1 = UiUtils.action(SequenceAction.class);

		// add each step and bind it to the sequence's actor, if any
		sq_1.actions.add(scaleIn);
		if (sq_1.actor != null) {
			scaleIn.setActor(sq_1.actor);
		}
		sq_1.actions.add(slideIn);
		if (sq_1.actor != null) {
			slideIn.setActor(sq_1.actor);
		}
		sq_1.actions.add(wait);
		if (sq_1.actor != null) {
			wait.setActor(sq_1.actor);
		}
		sq_1.actions.add(squash);
		if (sq_1.actor != null) {
			squash.setActor(sq_1.actor);
		}
		sq_1.actions.add(settle);
		if (sq_1.actor != null) {
			settle.setActor(sq_1.actor);
		}
		
		btn3.addAction(UiUtils.sequence(sq_1));
		
		Actor btn4 = UiUtils.addTintedImage(rootGroup, LudoGame.assetFolder
				+ "tt1.png", Color.WHITE,
				LudoGame.designWidth * 1.1f, LudoGame.designHeight * .57f,
				LudoGame.designWidth * .2f, LudoGame.designWidth * .25f, 1, 1,
				true, Touchable.disabled, assets);
		
		// This tile has a 0.35 s delay before its 0.5 s slide, so it moves from 0.35 s to 0.85 s,
		// while btn3 slides from 0 to 0.5 s.
		btn4.addAction(UiUtils.sequence(UiUtils.sequence(new Action[] {
				UiUtils.scaleTo(0.8f,0.8f),
			UiUtils.delay(0.35f),
			UiUtils.moveTo(LudoGame.designWidth*.3f,LudoGame.designHeight * .57f, 0.5f, Interpolation.pow2Out),
			UiUtils.delay(0.21f),
			UiUtils.scaleTo(0.7f,0.915f,0.213f, Interpolation.pow2Out),
			UiUtils.scaleTo(0.95f,0.95f,.2f, Interpolation.pow2Out)
					})));
		
		Actor btn5 = UiUtils.addTintedImage(rootGroup, LudoGame.assetFolder
				+ "tt2.png", Color.WHITE,
				LudoGame.designWidth * 1.1f, LudoGame.designHeight * .57f,
				LudoGame.designWidth * .2f, LudoGame.designWidth * .25f, 1, 1,
				true, Touchable.disabled, assets);
		
		// A 0.75 s delay makes this tile slide from 0.75 s to 1.25 s, ending at 0.53 ×
		// designWidth.
		btn5.addAction(UiUtils.sequence(UiUtils.sequence(new Action[] {
				UiUtils.scaleTo(0.8f,0.8f),
			UiUtils.delay(0.75f),
			UiUtils.moveTo(LudoGame.designWidth*.53f,LudoGame.designHeight * .57f, 0.5f, Interpolation.pow2Out),
			UiUtils.delay(0.33f),
			UiUtils.scaleTo(0.7f,0.915f,0.213f, Interpolation.pow2Out),
			UiUtils.scaleTo(0.95f,0.95f,.2f, Interpolation.pow2Out)
					})));
		
		Actor btn6 = UiUtils.addTintedImage(rootGroup, LudoGame.assetFolder
				+ "tt3.png", Color.WHITE,
				LudoGame.designWidth * 1.1f, LudoGame.designHeight * .57f,
				LudoGame.designWidth * .2f, LudoGame.designWidth * .25f, 1, 1,
				true, Touchable.disabled, assets);

		// This tile comes in last, sliding from 1.1 s to 1.6 s and ending at 0.75 × designWidth.
		btn6.addAction(UiUtils.sequence(UiUtils.sequence(new Action[] {
				UiUtils.scaleTo(0.8f,0.8f),
			UiUtils.delay(1.1f),
			UiUtils.moveTo(LudoGame.designWidth*.75f,LudoGame.designHeight * .57f, 0.5f, Interpolation.pow2Out),
			UiUtils.delay(0.45f),
			UiUtils.scaleTo(0.7f,0.915f,0.213f, Interpolation.pow2Out),
			UiUtils.scaleTo(0.95f,0.95f,.2f, Interpolation.pow2Out)
					})));

		// The track starts at 0.15 × width with a width of 0.7 × width. The bar below uses 0.16
		// and 0.68, so it sits just inside the track.
		UiUtils.addTintedImage(rootGroup, LudoGame.assetFolder
				+ "bar1.png", Color.WHITE,
				LudoGame.designWidth * .15f, LudoGame.designHeight * .4f,
				LudoGame.designWidth * .7f, LudoGame.designWidth * .12f, 1, 1,
				true, Touchable.disabled, assets);

		progressBar = new ProgressBar(rootGroup, UiUtils.loadTexture(LudoGame.assetFolder + "bar2.png", assets), LudoGame.designWidth * .16f,
				LudoGame.designHeight * .417f, LudoGame.designWidth * .68f,
				LudoGame.designWidth * .08f);

		// Queued last, after board exists, so the bar in render() fills as these images load.
		for (int z = 0; z < imageFiles.length; z++) {
			// These textures are only queued here. They load a step at a time through
			// assets.update() in render().
			assets.load(LudoGame.assetFolder
					+ imageFiles[z], Texture.class);
		}

	}

	@Override
	public boolean keyDown(int keycode) {

		// Returning true marks every key as handled, which includes the back key caught in show().
		return true;
	}

	@Override
	public void pause() {

		// This takes effect in the next render() call: stage acting and asset loading stop, but
		// drawing goes on.
		paused = true;
	}

	@Override
	public void resume() {

		paused = false;

	}
}
