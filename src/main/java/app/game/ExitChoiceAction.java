package app.game;

import app.ludo.LudoGame;
import b.a.d.a.v;
import c.b.a.c.a.u;
import c.b.a.g.r;
import c.b.a.h.a.b_2;

public class ExitChoiceAction implements Runnable {
    public final b_2 button;
    public final ExitDialogTouchListener listener;

    @Override
    public void run() {
        // Button names are the lowercased labels "yes", "rate" and "not" set in buildExitDialog.
        if ("yes".equalsIgnoreCase(this.button.f_3)) {
            if (this.listener.screen.particles != null) {
                this.listener.screen.particles.w();
                this.listener.screen.particles.a();
            }
            LudoGame.uiStage.e.a(v.b(v.a(0.0f, 0.25f)));
            this.listener.screen.stage.e.a(v.b(v.a(0.0f, 0.25f), v.a(new ResumeInputAction(this))));
            // The "yes" path returns here and leaves the dialog in place.
            return;
        }
        // After "rate", the dialog still closes, the same as "not".
        if ("rate".equals(this.button.f_3)) {
            ((u) v.n_2).a(LudoGame.instance.parentScreen.getRateUrl());
        }
        listener.layer.h_3 = false;
        this.listener.screen.exitDialog.a(v.b(v.b(0.0f, 1.0f, 0.35f, r.e), v.a(new ExitDialogCloser(this))));
    }

    public ExitChoiceAction(ExitDialogTouchListener exitDialogTouchListener, b_2 button) {
        listener = exitDialogTouchListener;
        this.button = button;
    }
}
