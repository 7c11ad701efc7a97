package app.game;

import c.b.a.h.a.b.c_2;
import c.b.a.h.a.i;

public class ExitDialogShowAction implements Runnable {
    public final c_2 layer;
    public final MainMenuScreen screen;

    @Override
    public void run() {
        // Runs after the show step, so taps made before then reach no button.
        this.screen.exitDialog.g = i.childrenOnly;
        this.layer.h_3 = true;
    }

    public ExitDialogShowAction(MainMenuScreen mainMenuScreen, c_2 layer) {
        screen = mainMenuScreen;
        this.layer = layer;
    }
}
