package app.game;

import app.level.ParticleEmitter;
import b.a.d.a.v;

/**
 * Handles taps on GameScreen2's dialog buttons. Only pointer 0 is handled, and a hit counts only
 * if its f_3 is non-null.
 */
public class TileTouchListener extends c.b.a.h.a.g {
    public TileTouchListener(GameScreen2 board, ParticleEmitter cell) {
            this.board = board;
            this.cell = cell;
        }

        public final GameScreen2 board;
        public final ParticleEmitter cell;

    @Override
    public boolean a(c.b.a.h.a.f event, float x, float y, int pointer, int button) {
        if (pointer == 0)
        {
            c.b.a.h.a.b_2 tcell = board.dialogGroup.a(x, y, true);
            if ((null != tcell) && (tcell.f_3 != null)) {

                // The group is set disabled on the first hit, before the press animation, so later
                // taps are not handled as new presses.
                board.dialogGroup.g = c.b.a.h.a.i.disabled;
                // Animate button

                c.b.a.h.a.b.b_2 p = (c.b.a.h.a.b.b_2) tcell.t_2;
                if (null != p) {
                    p.a(
                    v.b(
                        v.c(0.95F, 0.95F, 0.1F),
                        v.c(1.0F, 1.0F, 0.1F)
                    )
                    );
                }
                // ResultButtonAction runs only after both press steps on the button finish.
                tcell.a(
                v.a(
                    v.c(0.95F, 0.95F, 0.1F),
                    v.c(1.0F, 1.0F, 0.1F),
                    v.a(new ResultButtonAction(this, tcell))
                )
                                );
            }
        }
        return false;
    }
}
