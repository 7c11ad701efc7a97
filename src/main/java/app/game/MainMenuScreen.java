package app.game;

import app.level.ParticleEmitter;
import app.ludo.LudoGame;
import app.ludo.Overlay;
import b.a.d.a.v;
import c.b.a.a.d;
import c.b.a.e.a_2;
import c.b.a.e.j;
import c.b.a.g.r;
import c.b.a.g_2;
import c.b.a.h.a.b.c_2;
import c.b.a.h.a.b_2;
import c.b.a.h.a.e;
import c.b.a.h.a.h;
import c.b.a.h.a.i;
import c.b.a.h_2;
import c.b.a.m;

import com.badlogic.gdx.backends.android.AndroidGL20;

/**
 * Main menu screen: menu actors live on stage, and the backdrop lives on LudoGame.uiStage.
 */
public class MainMenuScreen extends g_2 implements m {
    public h stage;
    public d viewport;
    public e backdrop;
    public e menuGroup;
    public e exitDialog;
    public boolean transitioning;
    public ParticleEmitter particles;
    public e secondaryPanel;
    public boolean paused;

    public MainMenuScreen(h stage, d viewport) {
        this.stage = stage;
        this.viewport = viewport;
        this.menuGroup = new e();
        // menuGroup goes on stage, while backdrop goes on uiStage, which a() handles first in each
        // pass.
        this.stage.e.b(this.menuGroup);
        this.backdrop = new e();
        LudoGame.uiStage.e.b(this.backdrop);
    }

    @Override
    public void b(int n, int n2) {
        this.stage.b_4.a(n, n2, false);
        final j camera = this.stage.b_4.a;
        // These stay fixed at 360 and 640 whatever n and n2 are, and are set before camera.a()
        // runs.
        camera.a.a = 360.0f;
        camera.a.b = 640.0f;
        camera.a();
    }

    @Override
    public void g() {
        // Also clears transitioning so no back-key lock outlives the screen.
        this.transitioning = false;
        if (this.menuGroup != null) {
            this.menuGroup.A();
            this.menuGroup.w();
        }
        if (this.exitDialog != null) {
            this.exitDialog.A();
            this.exitDialog.w();
            // Only exitDialog is nulled here; the other groups keep their references.
            this.exitDialog = null;
        }
        if (this.backdrop != null) {
            this.backdrop.A();
            this.backdrop.w();
        }
        if (this.secondaryPanel != null) {
            this.secondaryPanel.A();
            this.secondaryPanel.w();
        }
    }

    @Override
    public void pause() {
        // While paused, h() is skipped for both stages, but j() still runs in a().
        paused = true;

    }

    @Override
    public void resume() {
        paused = false;

    }

    public void buildExitDialog() {

        // Builds once; the field stays non-null until ExitDialogCloser or g() clears it, so repeat
        // calls do nothing.
        if (exitDialog == null) {
            exitDialog = new e();
            stage.e.b(exitDialog);
            final b_2 dialogActor = this.exitDialog;
            // Touch stays off until ExitDialogShowAction enables the children after the 0.35 show
            // step.
            dialogActor.g = i.disabled;
            dialogActor.b(0.0f, 0.0f);
            final e dialogGroup = this.exitDialog;
            dialogGroup.p = 0.0f;
            dialogGroup.q = 1.0f;
            // oversized image that covers the whole screen behind the dialog
            final c_2 layer = v.a(dialogGroup, LudoGame.assetFolder + "trans2.png", -LudoGame.designWidth * 2.0f, -LudoGame.designHeight * 2.0f, LudoGame.designWidth * 4.0f, LudoGame.designHeight * 4.0f, 1.0f, false, i.enabled, null, viewport);
            v.a(this.exitDialog, LudoGame.assetFolder + "dialogbox.png", LudoGame.designWidth * 0.075f, LudoGame.designHeight * 0.38f, LudoGame.designWidth * 0.85f, LudoGame.designWidth * 0.5f, 1.0f, 1.0f, true, i.enabled, viewport);
            v.a(this.exitDialog, LudoGame.assetFolder + "rectbox.png", LudoGame.designWidth * 0.25f, LudoGame.designHeight * 0.62f, LudoGame.designWidth * 0.5f, LudoGame.designWidth * 0.15f, 1.0f, 1.0f, true, i.enabled, viewport);
            v.a(this.exitDialog, "Exit Game ?", LudoGame.fontLarge, LudoGame.highlightColor, LudoGame.designWidth * 0.5f, LudoGame.designHeight * 0.715f, LudoGame.designWidth * 0.01f, LudoGame.designWidth * 0.01f, true, i.disabled, false, 2);
            v.a(this.exitDialog, "Are You Sure ? ", LudoGame.fontLarge, a_2.c_3, LudoGame.designWidth * 0.5f, LudoGame.designHeight * 0.63f, LudoGame.designWidth * 0.01f, LudoGame.designWidth * 0.01f, true, i.disabled, false, 2);
            // Lowercased, these become "yes", "rate" and "not", the names ExitChoiceAction checks.
            final String[] array = { "Yes", "Rate", "Not"};
            for (int index = 0; index < array.length; ++index) {
                // x = 0.125W + 0.275W * index gives 0.125W, 0.4W and 0.675W; at a width of 0.2W,
                // the last button ends at 0.875W.
                final b_2 choiceButton = v.a(this.exitDialog, LudoGame.assetFolder + "dbtn.png", LudoGame.designWidth * 0.275f * index + 0.125f * LudoGame.designWidth, LudoGame.designHeight * 0.425f, LudoGame.designWidth * 0.2f, LudoGame.designWidth * 0.12f, 1.0f, true, i.enabled, array[index].toLowerCase(), viewport);
                choiceButton.t_2 = v.a(this.exitDialog, array[index].toUpperCase(), LudoGame.fontMedium, a_2.c_3, choiceButton.j + 0.36f * choiceButton.l, choiceButton.k + 0.5f * choiceButton.m, LudoGame.designWidth * 0.05f, true, i.disabled, false, 2, "");
            }
            (this.exitDialog).a(new ExitDialogTouchListener(this, layer));
            this.exitDialog.a(v.b(v.b(1.0f, 1.0f, 0.35f, r.e), v.a(new ExitDialogShowAction(this, layer))));
        }
    }

    @Override
    public void show() {
        // parentScreen may be null, so it is hidden only when present.
        Overlay overlay = LudoGame.instance.parentScreen;
        if (overlay != null) {
            overlay.setVisibility(false, true);
        }
        v.a(backdrop, LudoGame.assetFolder + LudoGame.backgroundPath, 0.0f, 0.0f, LudoGame.designWidth, LudoGame.designHeight, 1.0f, 1.0f, true, i.disabled, viewport);
        particles = v.a(menuGroup, "particle/levelcomplete", "particle/", LudoGame.designWidth * 0.5f, LudoGame.designHeight * 0.965f, 3.0f, true);
        v.a(menuGroup, LudoGame.assetFolder + "leaves.png", LudoGame.designWidth * 0.15f, LudoGame.designHeight * 0.75f, LudoGame.designWidth * 0.7f, LudoGame.designWidth * 0.3f, 1.0f, 1.0f, true, i.disabled, viewport);
        for (int index = 0; index < 4; ++index) {
            // The images sit at 0.07W, 0.29W, 0.51W and 0.73W; each sequence's last step uses 8 -
            // 2 * index, giving 8, 6, 4 and 2.
            v.a(menuGroup, LudoGame.assetFolder + "tt" + index + ".png", 0.07f * LudoGame.designWidth + LudoGame.designWidth * 0.22f * index, LudoGame.designHeight * 0.77f, LudoGame.designWidth * 0.2f, LudoGame.designWidth * 0.23f, 1.0f, 1.0f, true, i.disabled, viewport).a(v.a(v.a(v.b(0.98f, 0.9f, index * 1.0f + 0.5f, r.e), v.b(0.5f), v.b(1.0f, 1.0f, index + 0.5f, r.e), v.b((float) (8 - index * 2)))));
        }
        v.a(menuGroup, LudoGame.assetFolder + "ttcrown.png", LudoGame.designWidth * 0.375f, LudoGame.designHeight * 0.89f, LudoGame.designWidth * 0.25f, LudoGame.designWidth * 0.2f, 1.0f, 1.0f, true, i.disabled, viewport);
        final b_2 ludoButton = v.a(menuGroup, LudoGame.assetFolder + "dbtn.png", LudoGame.designWidth * 0.315f, LudoGame.designHeight * 0.55f, LudoGame.designWidth * 0.37f, LudoGame.designWidth * 0.15f, 1.0f, true, i.enabled, "ludo", viewport);
        ludoButton.t_2 = v.a(menuGroup, "Play Ludo".toUpperCase(), LudoGame.fontNormal, a_2.c_3, ludoButton.j + 0.42f * ludoButton.l, ludoButton.k + 0.55f * ludoButton.m, LudoGame.designWidth * 0.05f, true, i.disabled, false, 2, "");
        final b_2 snakeButton = v.a(menuGroup, LudoGame.assetFolder + "dbtn.png", LudoGame.designWidth * 0.3f, LudoGame.designHeight * 0.4f, LudoGame.designWidth * 0.4f, LudoGame.designWidth * 0.15f, 1.0f, true, i.enabled, "snake", viewport);
        snakeButton.t_2 = v.a(menuGroup, "Play Snake".toUpperCase(), LudoGame.fontNormal, a_2.c_3, snakeButton.j + 0.42f * snakeButton.l, snakeButton.k + 0.55f * snakeButton.m, LudoGame.designWidth * 0.05f, true, i.disabled, false, 2, "");
        final b_2 exitButton = v.a(menuGroup, LudoGame.assetFolder + "dbtn.png", LudoGame.designWidth * 0.3f, LudoGame.designHeight * 0.25f, LudoGame.designWidth * 0.4f, LudoGame.designWidth * 0.15f, 1.0f, true, i.enabled, "exit", viewport);
        exitButton.t_2 = v.a(menuGroup, "Exit Game".toUpperCase(), LudoGame.fontNormal, a_2.c_3, exitButton.j + 0.42f * exitButton.l, exitButton.k + 0.55f * exitButton.m, LudoGame.designWidth * 0.05f, true, i.disabled, false, 2, "");
        menuGroup.a(new ButtonTouchListener(this));
        v.l.a(new h_2(this, stage));
        v.l.a(true);
    }

    @Override
    public void a(float delta) {
        AndroidGL20 gl = (AndroidGL20) v.o;
        gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        // 16384 is GL_COLOR_BUFFER_BIT, so only the color buffer is cleared each frame.
        gl.glClear(16384);
        if (!paused) {
            LudoGame.uiStage.h();
            this.stage.h();
        }
        // uiStage is handled before stage in both passes.
        LudoGame.uiStage.j();
        this.stage.j();
    }

    @Override
    public boolean c(int i) {
        // 4 is the Android back key, 131 is escape
        if ((i == 4 || i == 131) && !transitioning) {
            // Set before building so further back presses are ignored until a closer clears it.
            transitioning = true;
            System.out.println(" back has been pressed ");
            buildExitDialog();
        }
        // Always false, whether or not the key was handled.
        return false;
    }
}
