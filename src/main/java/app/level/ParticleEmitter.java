/*
 * An actor that stands for a particle effect and tracks two flags. locked makes start() do
 * nothing, and running is set by start() and cleared by dispose() before the actor leaves its
 * group.
 */
package app.level;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A particle effect on the stage. There is no renderer, so it keeps only whether it runs.
 */
public class ParticleEmitter extends Actor
{
    public boolean locked;// start() leaves a locked effect alone
    public boolean running;

    /** Reads the effect file (a missing file fails here). */
    public ParticleEmitter(FileHandle effectFile)
    {
        effectFile.readBytes();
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
    public void dispose()
    {
        running = false;
        remove();
    }
}
