package app.game;

public class TouchSelectListener
extends com.badlogic.gdx.scenes.scene2d.InputListener {
    public final ShowMenuTask task;

    public TouchSelectListener(ShowMenuTask task) {
        super();
        this.task = task;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        // Touches from any pointer other than 0 are ignored.
        if (pointer == 0) {
            // Only c_2 actors with a non-null f_3 name act as buttons; endDialogGroup must be
            // non-null here.
            com.badlogic.gdx.scenes.scene2d.Actor actor = this.task.game.endDialogGroup.hit(x, y, true);
            if (actor != null && actor instanceof com.badlogic.gdx.scenes.scene2d.ui.Image && actor.name != null) {
                com.badlogic.gdx.scenes.scene2d.ui.Container boardTile = (com.badlogic.gdx.scenes.scene2d.ui.Container)actor.userObject;
                if (boardTile != null) {
                    boardTile.addAction(common.core.ui.util.UiUtils.sequence(common.core.ui.util.UiUtils.scaleTo(0.95f, 0.95f, 0.1f), common.core.ui.util.UiUtils.scaleTo(1.0f, 1.0f, 0.1f)));
                }
                // The action runs only after both 0.1 scale steps finish.
                actor.addAction(common.core.ui.util.UiUtils.sequence(common.core.ui.util.UiUtils.scaleTo(0.95f, 0.95f, 0.1f), common.core.ui.util.UiUtils.scaleTo(1.0f, 1.0f, 0.1f), common.core.ui.util.UiUtils.run(new ButtonActionTask(this, actor, boardTile))));
            }
        }
        return false;
    }
}
