/*
 * Turns touches on endDialogGroup into button presses: the touched image and its paired container
 * pulse, then ButtonActionTask runs the button's effect.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import common.core.ui.util.UiUtils;

public class TouchSelectListener
extends InputListener {
    public final ShowMenuTask task;

    public TouchSelectListener(ShowMenuTask task) {
        super();
        this.task = task;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Only the first finger counts; touches from other pointers are ignored.
        if (pointer == 0) {
            // Only Image actors with a non-null name act as buttons; endDialogGroup must be
            // non-null here.
            Actor actor = this.task.game.endDialogGroup.hit(x, y, true);
            if (actor != null && actor instanceof Image && actor.name != null) {
                Container boardTile = (Container)actor.userObject;
                if (boardTile != null) {
                    // The pulse shrinks to 0.95 and back over 0.2 s; the container linked through
                    // userObject pulses alongside.
                    boardTile.addAction(UiUtils.sequence(UiUtils.scaleTo(0.95f, 0.95f, 0.1f), UiUtils.scaleTo(1.0f, 1.0f, 0.1f)));
                }
                // ButtonActionTask runs only after the pulse, so its effect follows the animation.
                actor.addAction(UiUtils.sequence(UiUtils.scaleTo(0.95f, 0.95f, 0.1f), UiUtils.scaleTo(1.0f, 1.0f, 0.1f), UiUtils.run(new ButtonActionTask(this, actor, boardTile))));
            }
        }
        // Returning false leaves the touch unhandled, so this listener gets no touchUp or drag for
        // it.
        return false;
    }
}
