package app.game;

import app.ludo.LudoGame;
import b.a.d.a.v;
import c.b.a.h.a.b_2;
import c.b.a.h.a.f;
import c.b.a.h.a.g;
import c.b.a.h.a.i;

public class ExitDialogTouchListener extends g {
    public final c.b.a.h.a.b.c_2 layer;
    public final MainMenuScreen screen;

    public ExitDialogTouchListener(MainMenuScreen mainMenuScreen, c.b.a.h.a.b.c_2 layer) {
        super();
        this.screen = mainMenuScreen;
        this.layer = layer;
    }

    @Override
    public boolean a(f event, float x, float y, int n, int n2) {
        // Only n == 0 is handled, and the method always returns false.
        if (n != 0) {
            return false;
        }
        b_2 button = this.screen.exitDialog.a(x, y, true);
        if (button == null || button.f_3 == null) {
            return false;
        }
        // Disabled at once so further taps cannot queue a second choice while the press steps run.
        this.screen.exitDialog.g = i.disabled;
        if (!LudoGame.soundEnabled) {
            ((c.b.a.c.a.x) LudoGame.soundClick).b();
        }
        // Every dialog button gets t_2 in buildExitDialog; the null check covers a hit actor
        // without one.
        b_2 label = (c.b.a.h.a.b.b_2) (button.t_2);
        if (label != null) {
            label.a(v.b(v.c(0.95f, 0.95f, 0.1f), v.c(1.0f, 1.0f, 0.1f)));
        }
        // press feedback: shrink and restore the button, then handle the choice
        button.a(v.a(v.c(0.95f, 0.95f, 0.1f),
                v.c(1.0f, 1.0f, 0.1f), v.a(new ExitChoiceAction(this, button))));
        return false;
    }
}
