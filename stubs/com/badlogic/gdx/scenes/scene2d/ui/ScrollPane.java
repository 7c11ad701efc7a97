/* Stand-in for libGDX's scene2d.ui ScrollPane: a group holding its widget,
   laid out with the widget's top at its own top, scrolled vertically by a drag, hit only inside its bounds. */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ScrollPane extends Group
{
    public Actor widget;
    /** Scroll options, stored only. */
    public boolean overscrollX, overscrollY, disableX, disableY;
    /** How far the widget is scrolled up from showing its top, 0 to widget height - own height. */
    public float amountY;

    public ScrollPane(Actor widget)
    {
        this.widget = widget;
        if (widget != null)
        {
            addActor(widget);
        }
    }

    /** Scrolls by a drag of deltaY (y up: a drag upward shows what lies lower), kept within the widget. */
    public void scrollBy(float deltaY)
    {
        // Clamped at once, with none of the fling or overscroll spring-back that libGDX's
        // ScrollPane has.
        amountY = Math.max(0f, Math.min(amountY + deltaY, widget.height - height));
        layout();
    }

    /** Places the widget: its top at the pane's top, raised by the scroll amount. */
    public void layout()
    {
        // Only positions the widget; libGDX's layout also sets the widget's size.
        widget.y = height - widget.height + Math.max(0f, Math.min(amountY, widget.height - height));
    }

    @Override
    public void act(float delta)
    {
        layout();
        super.act(delta);
    }

    @Override
    public Actor hit(float x, float y, boolean touchable)
    {
        if (x < 0 || x >= width || y < 0 || y >= height)
        {
            return null;
        }
        return super.hit(x, y, touchable);
    }
}
