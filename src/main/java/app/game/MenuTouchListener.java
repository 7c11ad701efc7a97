package app.game;

import app.ludo.LudoGame;
import b.a.d.a.v;
import c.b.a.h.a.b_2;
import c.b.a.h.a.f;
import c.b.a.h.a.g;
import c.b.a.h.a.i;

public class MenuTouchListener extends g {
    public final MainMenuScreen screen;
    public final c.b.a.h.a.b.c_2 layer;

    public MenuTouchListener(MainMenuScreen mainMenuScreen, c.b.a.h.a.b.c_2 layer) {
        super();
        this.screen = mainMenuScreen;
        this.layer = layer;
    }

    @Override
    public boolean a(f event, float x, float y, int n, int n2) {
        // Same flow as ExitDialogTouchListener, but it hit-tests secondaryPanel, which must be
        // non-null here.
        if (n != 0) {
            return false;
        }
        b_2 button = screen.secondaryPanel.a(x, y, true);
        if (button == null || button.f_3 == null) {
            return false;
        }
        // Disabled until the choice is handled, so a second tap cannot start another one.
        screen.secondaryPanel.g = i.disabled;
        if (!LudoGame.soundEnabled) {
            ((c.b.a.c.a.x) LudoGame.soundClick).b();
        }
        b_2 ludoMenu = (c.b.a.h.a.b.b_2) (button.t_2);
        if (ludoMenu != null) {
            ludoMenu.a(v.b(v.c(0.95f, 0.95f, 0.1f), v.c(1.0f, 1.0f, 0.1f)));
        }
        // MenuChoiceAction runs only after both 0.1 scale steps.
        button.a(v.a(v.c(0.95f, 0.95f, 0.1f),
                v.c(1.0f, 1.0f, 0.1f), v.a(new MenuChoiceAction(this, button))));
        return false;
    }
}
