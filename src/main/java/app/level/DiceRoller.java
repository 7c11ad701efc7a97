/*
 * An actor that records a dice-roll animation: its frames, the seconds per frame, the play mode
 * and the point to draw it at. The constructor stores these values and adds the actor to the group
 * through UiUtils.place.
 */
package app.level;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import common.core.ui.util.UiUtils;

/**
 * The rolling dice: its frames, frameTime seconds each, at (drawX, drawY), shown from stateTime 0
 * while playing. There is no renderer, so nothing is drawn.
 */
public class DiceRoller extends Actor
{
    public final TextureRegion[] frames;
    public final float frameTime;
    public final Animation.PlayMode playMode;
    public float drawX;
    public float drawY;
    public boolean playing;
    public float stateTime;

    public DiceRoller(Group group, TextureRegion[] frames, float frameTime,
            Animation.PlayMode playMode, float x, float y, float w, float h)
    {
        // Only the reference to the array is stored, so later changes to the array change this
        // roller's frames.
        this.frames = frames;
        this.frameTime = frameTime;
        this.playMode = playMode;
        drawX = x;
        drawY = y;
        // drawn over the dice image; taps go to the image below
        UiUtils.place(group, this, x, y, w, h, true, Touchable.disabled);
    }
}
