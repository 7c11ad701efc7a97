package app.level;

/**
 * The rolling dice: its frames, frameTime seconds each, at (drawX, drawY), shown from stateTime 0
 * while playing. There is no renderer, so nothing is drawn.
 */
public class DiceRoller extends c.b.a.h.a.b_2
{
    public final c.b.a.e.a.o[] frames;
    public final float frameTime;
    public final c.b.a.e.a.a_2.a_3 playMode;
    public float drawX;
    public float drawY;
    public boolean playing;
    public float stateTime;

    public DiceRoller(c.b.a.h.a.e group, c.b.a.e.a.o[] frames, float frameTime,
            c.b.a.e.a.a_2.a_3 playMode, float x, float y, float w, float h)
    {
        this.frames = frames;
        this.frameTime = frameTime;
        this.playMode = playMode;
        drawX = x;
        drawY = y;
        // drawn over the dice image; taps go to the image below
        b.a.d.a.v.place(group, this, x, y, w, h, true, c.b.a.h.a.i.disabled);
    }
}
