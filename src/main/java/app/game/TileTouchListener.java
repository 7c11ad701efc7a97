/*
 * Turns a touch on GameScreen2's dialog group into one button press. It finds the named actor
 * under the touch, disables the whole group, and plays a shrink-and-restore on the button and on
 * its Container. Then it runs ResultButtonAction, which reads this listener's board and effect
 * fields.
 */
package app.game;

import app.level.ParticleEmitter;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import common.core.ui.util.UiUtils;

/**
 * Handles taps on GameScreen2's dialog buttons. Only pointer 0 is handled, and a hit counts only
 * if its name is non-null.
 */
public class TileTouchListener extends InputListener {
    public TileTouchListener(GameScreen2 board, ParticleEmitter effect) {
            this.board = board;
            this.effect = effect;
        }

        public final GameScreen2 board;
        public final ParticleEmitter effect;

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (pointer == 0)
        {
            // hit() with touchable true skips actors that do not accept touch. Once the group is
            // disabled below, later taps find nothing.
            Actor hit = board.dialogGroup.hit(x, y, true);
            if ((null != hit) && (hit.name != null)) {

                // This blocks repeat presses during the 0.2 s animation. This listener never
                // enables the group again.
                board.dialogGroup.touchable = Touchable.disabled;
                // Animate button

                Container p = (Container) hit.userObject;
                // userObject is cast to Container, so a button with a userObject of another type
                // would throw ClassCastException.
                if (null != p) {
                    p.addAction(
                    UiUtils.sequence(
                        UiUtils.scaleTo(0.95F, 0.95F, 0.1F),
                        UiUtils.scaleTo(1.0F, 1.0F, 0.1F)
                    )
                    );
                }
                // The two 0.1 s steps (to 95% and back) finish before ResultButtonAction runs, so
                // the press feedback completes first.
                hit.addAction(
                UiUtils.sequence(
                    UiUtils.scaleTo(0.95F, 0.95F, 0.1F),
                    UiUtils.scaleTo(1.0F, 1.0F, 0.1F),
                    UiUtils.run(new ResultButtonAction(this, hit))
                )
                                );
            }
        }
        // Returning false means touchUp and touchDragged are not sent to this listener for this
        // touch.
        return false;
    }
}
