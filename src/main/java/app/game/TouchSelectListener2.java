/*
 * Turns a touch on LudoScreen's resultGroup into one button press. Only pointer 0 counts, and only
 * a hit on an actor with a name. It disables the group, plays a shrink-and-restore on the button
 * and its Container, then runs SelectionEffect, which reads this listener's board and effect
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

public class TouchSelectListener2 extends InputListener {

    public TouchSelectListener2(LudoScreen board, ParticleEmitter effect) {
        this.board = board;
        this.effect = effect;
    }

    public final LudoScreen board;
    public final ParticleEmitter effect;

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (pointer == 0)
        {

            // With touchable true, hit() returns null for actors that do not accept touch, so this
            // check fails once the group is disabled.
            Actor tile = board.resultGroup.hit(x, y, true);
            if ((null != tile) && (tile.name != null)) {

                // This blocks repeat presses while the 0.2 s animation plays. This listener never
                // enables the group again.
                board.resultGroup.touchable = Touchable.disabled;
                // Animate button

                Container p = (Container) tile.userObject;
                if (null != p) {
                    p.addAction(
                    UiUtils.sequence(
                        UiUtils.scaleTo(0.95F, 0.95F, 0.1F),
                        UiUtils.scaleTo(1.0F, 1.0F, 0.1F)
                    )
                    );
                }
                // Scaling to 95% and back takes 0.2 s before SelectionEffect starts the fades and
                // the screen change.
                tile.addAction(
                UiUtils.sequence(
                    UiUtils.scaleTo(0.95F, 0.95F, 0.1F),
                    UiUtils.scaleTo(1.0F, 1.0F, 0.1F),
                    UiUtils.run(new SelectionEffect(this, tile))
                )
                );
            }
        }
        // Returning false means this listener gets no touchUp or touchDragged for this touch.
        return false;
    }
}
