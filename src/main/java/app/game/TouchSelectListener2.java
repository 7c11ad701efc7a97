package app.game;

import app.level.ParticleEmitter;
import b.a.d.a.v;

/**
 * Same press handling as TileTouchListener, but for LudoScreen's result group, and it ends in
 * SelectionEffect.
 */
public class TouchSelectListener2 extends c.b.a.h.a.g {

    public TouchSelectListener2(LudoScreen board, ParticleEmitter cell) {
        this.board = board;
        this.cell = cell;
    }

    public final LudoScreen board;
    public final ParticleEmitter cell;

    @Override
    public boolean a(c.b.a.h.a.f event, float x, float y, int pointer, int button) {
        if (pointer == 0)
        {

            c.b.a.h.a.b_2 tile = board.resultGroup.a(x, y, true);
            if ((null != tile) && (tile.f_3 != null)) {

                // resultGroup is set disabled at the first valid hit so that later taps during the
                // press animation are not handled.
                board.resultGroup.g = c.b.a.h.a.i.disabled;
                // Animate button

                c.b.a.h.a.b.b_2 p = (c.b.a.h.a.b.b_2) tile.t_2;
                if (null != p) {
                    p.a(
                    v.b(
                        v.c(0.95F, 0.95F, 0.1F),
                        v.c(1.0F, 1.0F, 0.1F)
                    )
                    );
                }
                // SelectionEffect runs only after both press steps on the tile finish.
                tile.a(
                v.a(
                    v.c(0.95F, 0.95F, 0.1F),
                    v.c(1.0F, 1.0F, 0.1F),
                    v.a(new SelectionEffect(this, tile))
                )
                );
            }
        }
        return false;
    }
}
