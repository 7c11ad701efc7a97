package app.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Clears the actor's visible flag when run. The lane argument is not stored.
 */
public class ClearHiddenFlagTask implements Runnable {

    public final Image actor;

    public ClearHiddenFlagTask(Lane level, Image actor) {
        this.actor = actor;
    }

    @Override
    public void run() {
        actor.visible = false;
    }
}
