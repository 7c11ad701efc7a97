package app.game;

public class TouchSelectListener
extends c.b.a.h.a.g {
    public final ShowMenuTask task;

    public TouchSelectListener(ShowMenuTask task) {
        super();
        this.task = task;
    }

    @Override
    public boolean a(c.b.a.h.a.f event, float x, float y, int pointer, int button) {
        // Touches from any pointer other than 0 are ignored.
        if (pointer == 0) {
            // Only c_2 actors with a non-null f_3 name act as buttons; endDialogGroup must be
            // non-null here.
            c.b.a.h.a.b_2 actor = this.task.game.endDialogGroup.a(x, y, true);
            if (actor != null && actor instanceof c.b.a.h.a.b.c_2 && actor.f_3 != null) {
                c.b.a.h.a.b.b_2 boardTile = (c.b.a.h.a.b.b_2)actor.t_2;
                if (boardTile != null) {
                    boardTile.a(b.a.d.a.v.b(b.a.d.a.v.c(0.95f, 0.95f, 0.1f), b.a.d.a.v.c(1.0f, 1.0f, 0.1f)));
                }
                // The action runs only after both 0.1 scale steps finish.
                actor.a(b.a.d.a.v.a(b.a.d.a.v.c(0.95f, 0.95f, 0.1f), b.a.d.a.v.c(1.0f, 1.0f, 0.1f), b.a.d.a.v.a(new ButtonActionTask(this, actor, boardTile))));
            }
        }
        return false;
    }
}
