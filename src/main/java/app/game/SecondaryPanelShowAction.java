package app.game;

import c.b.a.h.a.b.c_2;
import c.b.a.h.a.i;

public class SecondaryPanelShowAction implements Runnable {
    public final c_2 layer;
    public final MainMenuScreen screen;

    @Override
    public void run() {
        // Touch reaches the panel's buttons only once the show sequence reaches this action.
        this.screen.secondaryPanel.g = i.childrenOnly;
        this.layer.h_3 = true;
    }

    public SecondaryPanelShowAction(MainMenuScreen mainMenuScreen, c_2 layer) {
        screen = mainMenuScreen;
        this.layer = layer;
    }
}
