package app.game;

public class ShowMenuTask implements Runnable {
    public final LudoScreen game;
    public final c.b.a.h.a.b.c_2 tile;

    public ShowMenuTask(LudoScreen game, c.b.a.h.a.b.c_2 tile) {
        this.game = game;
        this.tile = tile;
    }

    @Override
    public void run() {
        this.tile.h_3 = true;
        // Attaches the button listener to endDialogGroup, which must be non-null.
        this.game.endDialogGroup.a(new TouchSelectListener(this));
    }
}
