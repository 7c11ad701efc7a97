/*
 * An image for the loading bar. startX records where the bar began, and barX starts out equal to
 * it. The constructor adds the bar visible and untouchable.
 */
package app.level;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import common.core.ui.util.UiUtils;

/**
 * The loading bar: an image that slides right from startX as the assets load
 * (barX = startX + progress * width).
 */
public class ProgressBar extends Image
{
    public float startX;
    public float barX;

    public ProgressBar(Group group, Texture texture, float x, float y, float w, float h)
    {
        super(texture);
        startX = x;
        barX = x;
        UiUtils.place(group, this, x, y, w, h, true, Touchable.disabled);
    }
}
