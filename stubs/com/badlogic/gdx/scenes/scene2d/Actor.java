/* Stand-in for libGDX's scene2d Actor: position, size, transform, colour, actions, listeners and hit testing; draws nothing. */
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import java.util.ArrayList;
import java.util.List;

public class Actor
{
    public Array<Action> actions = new Array<>();
    public String name;
    public Touchable touchable = Touchable.enabled;
    public boolean visible = true;
    public float x, y, width, height;
    public float originX, originY;
    public float scaleX = 1f, scaleY = 1f;
    /** The actor's own colour instance. */
    public Color color = new Color(1f, 1f, 1f, 1f);
    public Object userObject;
    /** Degrees, counter-clockwise, around the origin. */
    public float rotation;
    public Group parent;
    public final List<InputListener> listeners = new ArrayList<>();
    /** Set on a stage's root group only; getStage() walks up to it. */
    Stage ownerStage;

    public void addAction(Action action)
    {
        action.setActor(this);
        actions.add(action);
    }

    /** Adds the listener once. */
    public void addListener(InputListener listener)
    {
        if (!listeners.contains(listener))
        {
            listeners.add(listener);
        }
    }

    public void setUserObject(Object userObject)
    {
        this.userObject = userObject;
    }

    public void setPosition(float x, float y)
    {
        this.x = x;
        this.y = y;
    }

    public void setRotation(float degrees)
    {
        rotation = degrees;
    }

    public void setSize(float width, float height)
    {
        this.width = width;
        this.height = height;
    }

    public void setY(float y)
    {
        this.y = y;
    }

    public void clearActions()
    {
        List<Action> old = new ArrayList<>();
        for (int n = 0; n < actions.size; n++)
        {
            old.add(actions.get(n));
        }
        actions.clear();
        for (Action action : old)
        {
            action.setActor((Actor) null);
        }
    }

    public void clearListeners()
    {
        listeners.clear();
    }

    public float getHeight()
    {
        return height;
    }

    public float getWidth()
    {
        return width;
    }

    public float getX()
    {
        return x;
    }

    public float getY()
    {
        return y;
    }

    public boolean isVisible()
    {
        return visible;
    }

    /** Takes the actor out of its parent. */
    public void remove()
    {
        if (parent != null)
        {
            parent.removeActor(this);
        }
    }

    /** Steps the actions by delta seconds and drops the finished ones. Works on a copy, so actions may clear
     *  the actions or remove the actor meanwhile. */
    public void act(float delta)
    {
        if (actions.size == 0)
        {
            return;
        }
        // An action added while this loop runs waits for the next frame here; libGDX's loop
        // rereads the action count, so it reaches such an action in the same frame.
        Action[] current = new Action[actions.size];
        for (int n = 0; n < current.length; n++)
        {
            current[n] = actions.get(n);
        }
        for (Action action : current)
        {
            if (!actions.contains(action))
            {
                continue;
            }
            if (action.act(delta) && actions.removeValue(action))
            {
                action.setActor((Actor) null);
            }
        }
    }

    /** The deepest actor at (x, y) in this actor's coordinates, or null. */
    public Actor hit(float x, float y, boolean touchable)
    {
        if (touchable && this.touchable != Touchable.enabled)
        {
            return null;
        }
        if (!visible)
        {
            return null;
        }
        return x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    public Stage getStage()
    {
        Actor top = this;
        while (top.parent != null)
        {
            top = top.parent;
        }
        return top.ownerStage;
    }

    /** Parent coordinates to this actor's coordinates, in place (position, scale, rotation around the origin). */
    public void parentToLocal(float[] xy)
    {
        // Works on a float[] in place; libGDX's parentToLocalCoordinates takes and returns a
        // Vector2, with the same formula.
        float tox = xy[0] - x - originX;
        float toy = xy[1] - y - originY;
        if (rotation != 0f)
        {
            double rad = Math.toRadians(rotation);
            float cos = (float) Math.cos(rad);
            float sin = (float) Math.sin(rad);
            float rx = tox * cos + toy * sin;
            float ry = -tox * sin + toy * cos;
            tox = rx;
            toy = ry;
        }
        xy[0] = tox / scaleX + originX;
        xy[1] = toy / scaleY + originY;
    }

    /** This actor's coordinates to its parent's, in place: the inverse of parentToLocal. */
    public void localToParent(float[] xy)
    {
        float tox = (xy[0] - originX) * scaleX;
        float toy = (xy[1] - originY) * scaleY;
        if (rotation != 0f)
        {
            double rad = Math.toRadians(rotation);
            float cos = (float) Math.cos(rad);
            float sin = (float) Math.sin(rad);
            float rx = tox * cos - toy * sin;
            float ry = tox * sin + toy * cos;
            tox = rx;
            toy = ry;
        }
        xy[0] = tox + originX + x;
        xy[1] = toy + originY + y;
    }

    /** This actor's coordinates to the stage's (through every ancestor, the root included), in place. */
    public void localToStage(float[] xy)
    {
        for (Actor actor = this; actor != null; actor = actor.parent)
        {
            actor.localToParent(xy);
        }
    }

    /** Stage coordinates to this actor's, in place: the inverse of localToStage. */
    public void stageToLocal(float[] xy)
    {
        if (parent != null)
        {
            parent.stageToLocal(xy);
        }
        parentToLocal(xy);
    }
}
