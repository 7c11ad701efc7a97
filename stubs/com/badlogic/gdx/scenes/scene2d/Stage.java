/* Stand-in for libGDX's scene2d Stage: a root group seen through a viewport; touch-down reaches the hit actor's listeners, then its parents'; a drag scrolls the scroll pane under the touch. Draws nothing. */
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import common.core.ui.util.UiUtils;

public class Stage extends InputAdapter
{
    public StretchViewport viewport;
    public SpriteBatch batch;
    public boolean ownsBatch;
    public Group root;
    /** The actor hit by the last touch-down and the stage y the touch has reached since. */
    private Actor dragTarget;
    private float dragY;

    public Stage()
    {
        this(new StretchViewport(720f, 1280f));
    }

    public Stage(StretchViewport viewport)
    {
        this.viewport = viewport;
        batch = new SpriteBatch();
        ownsBatch = true;
        root = new Group();
        root.ownerStage = this;
    }

    /** One frame, the application's last frame time capped at 1/30 s (1/60 s without an application). */
    public void act()
    {
        float delta = UiUtils.app == null ? 1f / 60f : Math.min(UiUtils.app.getDeltaTime(), 1f / 30f);
        act(delta);
    }

    public void act(float delta)
    {
        root.act(delta);
    }

    /** The root loses its actions, listeners and children. */
    public void clear()
    {
        root.clearActions();
        root.clearListeners();
        root.clearChildren();
    }

    /** Nothing is drawn. */
    public void draw()
    {
    }

    /** The deepest touchable actor at a stage point, or null. */
    public Actor hit(float stageX, float stageY, boolean touchable)
    {
        float[] point = {stageX, stageY};
        root.parentToLocal(point);
        return root.hit(point[0], point[1], touchable);
    }

    /** Screen pixels through the viewport, hit the root, then notify the hit actor and its parents. */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button)
    {
        // A point outside the viewport is not turned away here; libGDX's touchDown returns false
        // for it first.
        float[] point = {screenX, screenY};
        viewport.toStage(point);
        Actor target = hit(point[0], point[1], true);
        dragTarget = target;
        dragY = point[1];
        // Nothing is notified when no actor is hit; libGDX then fires the event at the root if the
        // root is touchable.
        if (target == null)
        {
            return false;
        }
        InputEvent event = new InputEvent();
        boolean handled = false;
        // Only the bubble from the target up to the root runs; libGDX first runs capture listeners
        // from the root down, and a listener can stop the event.
        for (Actor actor = target; actor != null; actor = actor.parent)
        {
            if (actor.listeners.isEmpty())
            {
                continue;
            }
            float[] local = {point[0], point[1]};
            actor.stageToLocal(local);
            for (InputListener listener : new java.util.ArrayList<>(actor.listeners))
            {
                if (listener.touchDown(event, local[0], local[1], pointer, button))
                {
                    handled = true;
                }
            }
        }
        return handled;
    }

    /** The first scroll pane holding the touched actor scrolls by the drag's stage y. */
    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer)
    {
        float[] point = {screenX, screenY};
        viewport.toStage(point);
        for (Actor actor = dragTarget; actor != null; actor = actor.parent)
        {
            if (actor instanceof ScrollPane)
            {
                ((ScrollPane) actor).scrollBy(point[1] - dragY);
                dragY = point[1];
                return true;
            }
        }
        return false;
    }
}
