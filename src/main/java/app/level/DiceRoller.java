package app.level;

/**
 * The rolling dice: its frames, frameTime seconds each, at (drawX, drawY), shown from stateTime 0
 * while playing. There is no renderer, so nothing is drawn.
 */
public class DiceRoller extends com.badlogic.gdx.scenes.scene2d.Actor
{
    public final com.badlogic.gdx.graphics.g2d.TextureRegion[] frames;
    public final float frameTime;
    public final com.badlogic.gdx.graphics.g2d.Animation.PlayMode playMode;
    public float drawX;
    public float drawY;
    public boolean playing;
    public float stateTime;

    public DiceRoller(com.badlogic.gdx.scenes.scene2d.Group group, com.badlogic.gdx.graphics.g2d.TextureRegion[] frames, float frameTime,
            com.badlogic.gdx.graphics.g2d.Animation.PlayMode playMode, float x, float y, float w, float h)
    {
        this.frames = frames;
        this.frameTime = frameTime;
        this.playMode = playMode;
        drawX = x;
        drawY = y;
        // drawn over the dice image; taps go to the image below
        common.core.ui.util.UiUtils.place(group, this, x, y, w, h, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
    }
}
