package app.level;

/**
 * The loading bar: an image that slides right from startX as the assets load
 * (barX = startX + progress * width).
 */
public class ProgressBar extends com.badlogic.gdx.scenes.scene2d.ui.Image
{
    public float startX;
    public float barX;

    public ProgressBar(com.badlogic.gdx.scenes.scene2d.Group group, com.badlogic.gdx.graphics.Texture texture, float x, float y, float w, float h)
    {
        super(texture);
        startX = x;
        barX = x;
        common.core.ui.util.UiUtils.place(group, this, x, y, w, h, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
    }
}
