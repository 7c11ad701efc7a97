package app.game;

import app.ludo.LudoGame;
import b.a.d.a.v;
import c.b.a.g.r;
import c.b.a.h.a.b_2;

public class MenuChoiceAction implements Runnable {
    public final MenuTouchListener listener;
    public final b_2 button;

    public MenuChoiceAction(MenuTouchListener menuTouchListener, b_2 button) {
        listener = menuTouchListener;
        this.button = button;
    }

    @Override
    public void run() {
        if ("new game".equalsIgnoreCase(button.f_3)) {
            if (listener.screen.particles != null) {
                listener.screen.particles.w();
                listener.screen.particles.a();
            }
            // StartGameAction runs between the two 0.25 steps of the stage's sequence.
            LudoGame.uiStage.e.a(v.b(v.d(0.25f), v.c(0.25f)));
            listener.screen.stage.e.a(v.a(v.d(0.25f), v.a(new StartGameAction(this)), v.c(0.25f)));
        } else {
            if ("play last".equalsIgnoreCase(button.f_3)) {
                // The saved state is loaded and the flags are set before ResumeGameAction builds
                // the LudoScreen later in the sequence.
                LudoGame.instance.loadSavedGame();
                LudoGame.isPaused = true;
                LudoGame.isSavingGame = false;
                LudoGame.instance.setBoardLayout(LudoGame.savedRotate);
                if (listener.screen.particles != null) {
                    listener.screen.particles.w();
                    listener.screen.particles.a();
                }
                LudoGame.uiStage.e.a(v.b(v.d(0.25f), v.c(0.25f)));
                listener.screen.stage.e.a(v.a(v.d(0.25f), v.a(new ResumeGameAction(this)), v.c(0.25f)));
                return;
            }
            // Any other name closes the panel; SecondaryPanelCloser runs after the 0.35 step.
            listener.layer.h_3 = false;
            listener.screen.secondaryPanel.a(v.b(v.b(0.0f, 1.0f, 0.35f, r.e), v.a(new SecondaryPanelCloser(this))));
        }
    }
}
