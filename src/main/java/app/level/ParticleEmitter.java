package app.level;

/**
 * A particle effect on the stage. There is no renderer, so it keeps only whether it runs.
 */
public class ParticleEmitter extends c.b.a.h.a.b_2
{
    public boolean locked;// start() leaves a locked effect alone
    public boolean running;

    /** Reads the effect file (a missing file fails here). */
    public ParticleEmitter(c.b.a.d.a_2 effectFile)
    {
        effectFile.k();
    }

    /** Starts the effect over, unless it is locked. */
    public void start()
    {
        if (locked)
        {
            return;
        }
        running = true;
    }

    /** Frees the effect: it stops and leaves its group. */
    public void a()
    {
        running = false;
        w();
    }
}
