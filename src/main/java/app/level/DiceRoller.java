package app.level;

/**
 * The rolling dice: while playing it shows its frames one after another, frameTime seconds
 * each, at (drawX, drawY). In NORMAL play mode it plays once and stops on the last frame.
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
        b(x, y);
        c(w, h);
        n_2 = w / 2f;
        o = h / 2f;
        // drawn over the dice image; taps go to the image below
        g = c.b.a.h.a.i.disabled;
        group.b(this);
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);
        if (playing)
        {
            stateTime += delta;
            if (playMode == c.b.a.e.a.a_2.a_3.NORMAL && stateTime >= frames.length * frameTime)
            {
                playing = false;
            }
        }
    }

    /** The frame shown at stateTime. */
    public c.b.a.e.a.o frame()
    {
        int index = Math.max((int) (stateTime / frameTime), 0);
        if (playMode == c.b.a.e.a.a_2.a_3.NORMAL)
        {
            return frames[Math.min(index, frames.length - 1)];
        }
        return frames[index % frames.length];
    }
}
