/*
 * Main menu screen. show() fills two groups: the background goes on LudoGame.uiStage and the
 * buttons, particles and animated tiles go on stage. render() acts and draws both stages each
 * frame. The screen sits ahead of stage in an input multiplexer, so keyDown sees back/escape first
 * and builds the exit dialog. The transitioning flag is the shared guard: keyDown sets it, and
 * ExitDialogCloser, SecondaryPanelCloser, StartGameAction and ResumeGameAction clear it. The
 * closers null exitDialog and secondaryPanel so those panels can be rebuilt.
 */
package app.game;

import app.level.ParticleEmitter;
import app.ludo.LudoGame;
import app.ludo.Overlay;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidGL20;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import common.core.ui.util.UiUtils;

public class MainMenuScreen extends InputAdapter implements Screen {
    /**
     * Holds the menu and dialog actors; StartGameAction and ResumeGameAction pass it on to the
     * next screen.
     */
    public Stage stage;
    public AssetManager assets;
    /**
     * Lives on LudoGame.uiStage and holds only the background image.
     */
    public Group backdrop;
    public Group menuGroup;
    /**
     * Null while no exit dialog exists; buildExitDialog sets it, and ExitDialogCloser and hide()
     * clear it.
     */
    public Group exitDialog;
    /**
     * True from the back key press until a closer or a screen switch resets it; while true,
     * further back presses are ignored.
     */
    public boolean transitioning;
    /**
     * Stored so the choice actions can remove and dispose the effect before leaving the menu.
     */
    public ParticleEmitter particles;
    /**
     * Read by MenuTouchListener and nulled by SecondaryPanelCloser; hide() detaches it when
     * non-null.
     */
    public Group secondaryPanel;
    /**
     * Set and cleared only by pause() and resume(), and read by render().
     */
    public boolean paused;

    public MainMenuScreen(Stage stage, AssetManager assets) {
        this.stage = stage;
        this.assets = assets;
        this.menuGroup = new Group();
        // menuGroup goes on stage, while backdrop goes on uiStage, which render() handles first in
        // each pass.
        this.stage.root.addActor(this.menuGroup);
        this.backdrop = new Group();
        LudoGame.uiStage.root.addActor(this.backdrop);
    }

    @Override
    public void resize(int width, int height) {
        // Passing false leaves the camera position to the lines below.
        this.stage.viewport.update(width, height, false);
        final OrthographicCamera camera = this.stage.viewport.camera;
        // These stay fixed at 360 and 640 whatever width and height are, and are set before
        // camera.update() runs.
        camera.position.x = 360.0f;
        camera.position.y = 640.0f;
        camera.update();
    }

    @Override
    public void hide() {
        // exitDialog is nulled here so buildExitDialog will build afresh. menuGroup, backdrop and
        // secondaryPanel keep their references after being detached.
        this.transitioning = false;
        if (this.menuGroup != null) {
            this.menuGroup.clearChildren();
            this.menuGroup.remove();
        }
        if (this.exitDialog != null) {
            this.exitDialog.clearChildren();
            this.exitDialog.remove();
            this.exitDialog = null;
        }
        if (this.backdrop != null) {
            this.backdrop.clearChildren();
            this.backdrop.remove();
        }
        if (this.secondaryPanel != null) {
            this.secondaryPanel.clearChildren();
            this.secondaryPanel.remove();
        }
    }

    @Override
    public void pause() {
        // While paused, act() is skipped for both stages, but draw() still runs in render().
        paused = true;

    }

    @Override
    public void resume() {
        paused = false;

    }

    /**
     * Opens the exit confirmation. The group starts with touches disabled and zero width;
     * ExitDialogShowAction enables touches once it has grown to full size.
     */
    public void buildExitDialog() {

        // Builds once; the field stays non-null until ExitDialogCloser or hide() clears it, so
        // repeat calls do nothing.
        if (exitDialog == null) {
            exitDialog = new Group();
            stage.root.addActor(exitDialog);
            exitDialog.touchable = Touchable.disabled;
            exitDialog.setPosition(0.0f, 0.0f);
            // With scaleY already 1, the scaleTo(1, 1) below grows the dialog horizontally only.
            exitDialog.scaleX = 0.0f;
            exitDialog.scaleY = 1.0f;
            // oversized image that covers the whole screen behind the dialog
            final Image layer = UiUtils.addButton(exitDialog, LudoGame.assetFolder + "trans2.png", -LudoGame.designWidth * 2.0f, -LudoGame.designHeight * 2.0f, LudoGame.designWidth * 4.0f, LudoGame.designHeight * 4.0f, 1.0f, false, Touchable.enabled, null, assets);
            UiUtils.addImage(this.exitDialog, LudoGame.assetFolder + "dialogbox.png", LudoGame.designWidth * 0.075f, LudoGame.designHeight * 0.38f, LudoGame.designWidth * 0.85f, LudoGame.designWidth * 0.5f, 1.0f, 1.0f, true, Touchable.enabled, assets);
            UiUtils.addImage(this.exitDialog, LudoGame.assetFolder + "rectbox.png", LudoGame.designWidth * 0.25f, LudoGame.designHeight * 0.62f, LudoGame.designWidth * 0.5f, LudoGame.designWidth * 0.15f, 1.0f, 1.0f, true, Touchable.enabled, assets);
            UiUtils.addSizedLabel(this.exitDialog, "Exit Game ?", LudoGame.fontLarge, LudoGame.highlightColor, LudoGame.designWidth * 0.5f, LudoGame.designHeight * 0.715f, LudoGame.designWidth * 0.01f, LudoGame.designWidth * 0.01f, true, Touchable.disabled, false, 2);
            UiUtils.addSizedLabel(this.exitDialog, "Are You Sure ? ", LudoGame.fontLarge, Color.WHITE, LudoGame.designWidth * 0.5f, LudoGame.designHeight * 0.63f, LudoGame.designWidth * 0.01f, LudoGame.designWidth * 0.01f, true, Touchable.disabled, false, 2);
            final String[] array = { "Yes", "Rate", "Not"};
            for (int index = 0; index < array.length; ++index) {
                // x = 0.125W + 0.275W × index gives 0.125W, 0.4W and 0.675W; at 0.2W wide, the
                // last button ends at 0.875W with 0.075W gaps between buttons. The lowercased
                // names are what ExitChoiceAction compares against.
                final Actor choiceButton = UiUtils.addButton(this.exitDialog, LudoGame.assetFolder + "dbtn.png", LudoGame.designWidth * 0.275f * index + 0.125f * LudoGame.designWidth, LudoGame.designHeight * 0.425f, LudoGame.designWidth * 0.2f, LudoGame.designWidth * 0.12f, 1.0f, true, Touchable.enabled, array[index].toLowerCase(), assets);
                // The label is stored on the button so ExitDialogTouchListener can pulse it
                // together with the button.
                choiceButton.userObject = UiUtils.addLabel(this.exitDialog, array[index].toUpperCase(), LudoGame.fontMedium, Color.WHITE, choiceButton.x + 0.36f * choiceButton.width, choiceButton.y + 0.5f * choiceButton.height, LudoGame.designWidth * 0.05f, true, Touchable.disabled, false, 2, "");
            }
            (this.exitDialog).addListener(new ExitDialogTouchListener(this, layer));
            // The listener sits on the whole group and uses hit() to find which named button was
            // pressed.
            this.exitDialog.addAction(UiUtils.sequence(UiUtils.scaleTo(1.0f, 1.0f, 0.35f, Interpolation.swingOut), UiUtils.run(new ExitDialogShowAction(this, layer))));
        }
    }

    @Override
    public void show() {
        // overlay may be null, so it is hidden only when present.
        Overlay overlay = LudoGame.instance.overlay;
        // setVisibility is called with (false, true).
        if (overlay != null) {
            overlay.setVisibility(false, true);
        }
        UiUtils.addImage(backdrop, LudoGame.assetFolder + LudoGame.backgroundPath, 0.0f, 0.0f, LudoGame.designWidth, LudoGame.designHeight, 1.0f, 1.0f, true, Touchable.disabled, assets);
        // Placed at the top centre; its reference is kept for disposal by the choice actions.
        particles = UiUtils.addParticleEffect(menuGroup, "particle/levelcomplete", "particle/", LudoGame.designWidth * 0.5f, LudoGame.designHeight * 0.965f, 3.0f, true);
        UiUtils.addImage(menuGroup, LudoGame.assetFolder + "leaves.png", LudoGame.designWidth * 0.15f, LudoGame.designHeight * 0.75f, LudoGame.designWidth * 0.7f, LudoGame.designWidth * 0.3f, 1.0f, 1.0f, true, Touchable.disabled, assets);
        // Tiles sit at 0.07W + 0.22W × index: 0.07W, 0.29W, 0.51W and 0.73W, each 0.2W wide. Each
        // cycle totals 9.5s whatever the index; for index 0 it is 0.5 + 0.5 + 0.5 + 8, and for
        // index 3 it is 3.5 + 0.5 + 3.5 + 2. Tiles that squash more slowly pause for less time, so
        // all four repeat in step.
        for (int index = 0; index < 4; ++index) {
            UiUtils.addImage(menuGroup, LudoGame.assetFolder + "tt" + index + ".png", 0.07f * LudoGame.designWidth + LudoGame.designWidth * 0.22f * index, LudoGame.designHeight * 0.77f, LudoGame.designWidth * 0.2f, LudoGame.designWidth * 0.23f, 1.0f, 1.0f, true, Touchable.disabled, assets).addAction(UiUtils.forever(UiUtils.sequence(UiUtils.scaleTo(0.98f, 0.9f, index * 1.0f + 0.5f, Interpolation.swingOut), UiUtils.delay(0.5f), UiUtils.scaleTo(1.0f, 1.0f, index + 0.5f, Interpolation.swingOut), UiUtils.delay((float) (8 - index * 2)))));
        }
        UiUtils.addImage(menuGroup, LudoGame.assetFolder + "ttcrown.png", LudoGame.designWidth * 0.375f, LudoGame.designHeight * 0.89f, LudoGame.designWidth * 0.25f, LudoGame.designWidth * 0.2f, 1.0f, 1.0f, true, Touchable.disabled, assets);
        // The names "ludo", "snake" and "exit" are what ButtonTouchListener receives through
        // hit().
        final Actor ludoButton = UiUtils.addButton(menuGroup, LudoGame.assetFolder + "dbtn.png", LudoGame.designWidth * 0.315f, LudoGame.designHeight * 0.55f, LudoGame.designWidth * 0.37f, LudoGame.designWidth * 0.15f, 1.0f, true, Touchable.enabled, "ludo", assets);
        // The label is stored as userObject so a press can animate it along with the button.
        ludoButton.userObject = UiUtils.addLabel(menuGroup, "Play Ludo".toUpperCase(), LudoGame.fontNormal, Color.WHITE, ludoButton.x + 0.42f * ludoButton.width, ludoButton.y + 0.55f * ludoButton.height, LudoGame.designWidth * 0.05f, true, Touchable.disabled, false, 2, "");
        final Actor snakeButton = UiUtils.addButton(menuGroup, LudoGame.assetFolder + "dbtn.png", LudoGame.designWidth * 0.3f, LudoGame.designHeight * 0.4f, LudoGame.designWidth * 0.4f, LudoGame.designWidth * 0.15f, 1.0f, true, Touchable.enabled, "snake", assets);
        snakeButton.userObject = UiUtils.addLabel(menuGroup, "Play Snake".toUpperCase(), LudoGame.fontNormal, Color.WHITE, snakeButton.x + 0.42f * snakeButton.width, snakeButton.y + 0.55f * snakeButton.height, LudoGame.designWidth * 0.05f, true, Touchable.disabled, false, 2, "");
        final Actor exitButton = UiUtils.addButton(menuGroup, LudoGame.assetFolder + "dbtn.png", LudoGame.designWidth * 0.3f, LudoGame.designHeight * 0.25f, LudoGame.designWidth * 0.4f, LudoGame.designWidth * 0.15f, 1.0f, true, Touchable.enabled, "exit", assets);
        exitButton.userObject = UiUtils.addLabel(menuGroup, "Exit Game".toUpperCase(), LudoGame.fontNormal, Color.WHITE, exitButton.x + 0.42f * exitButton.width, exitButton.y + 0.55f * exitButton.height, LudoGame.designWidth * 0.05f, true, Touchable.disabled, false, 2, "");
        menuGroup.addListener(new ButtonTouchListener(this));
        // Putting this screen first lets keyDown see keys before stage; because keyDown returns
        // false, stage still receives them.
        UiUtils.input.setInputProcessor(new InputMultiplexer(this, stage));
        // Catching the back key delivers Android's back press to keyDown instead of leaving it to
        // the system.
        UiUtils.input.setCatchBackKey(true);
    }

    @Override
    public void render(float delta) {
        UiUtils.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        // Only the color buffer is cleared each frame.
        UiUtils.gl.glClear(AndroidGL20.GL_COLOR_BUFFER_BIT);
        if (!paused) {
            LudoGame.uiStage.act();
            this.stage.act();
        }
        // Drawing uiStage before stage puts the backdrop underneath the menu actors.
        LudoGame.uiStage.draw();
        this.stage.draw();
    }

    @Override
    public boolean keyDown(int keycode) {
        // buildExitDialog also skips work when a dialog exists, but the flag additionally blocks
        // back presses while a dialog is collapsing or a screen switch is pending.
        if ((keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) && !transitioning) {
            transitioning = true;
            System.out.println(" back has been pressed ");
            buildExitDialog();
        }
        return false;
    }
}
