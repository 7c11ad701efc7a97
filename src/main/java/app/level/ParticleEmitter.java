package app.level;

/**
 * A particle effect on the stage. There is no renderer, so it keeps only the effect's timing:
 * it runs for the duration its effect file gives, then stops, or starts over when continuous.
 */
public class ParticleEmitter extends c.b.a.h.a.b_2
{
    public boolean locked;// start() leaves a locked effect alone
    public final String imagesDir;
    public final float scale;
    public final boolean continuous;
    public final float duration;// seconds
    public boolean running;
    public float stateTime;
    public boolean freed;

    /** Reads the effect file (a missing file fails here). */
    public ParticleEmitter(c.b.a.d.a_2 effectFile, String imagesDir, float scale, boolean continuous)
    {
        this.imagesDir = imagesDir;
        this.scale = scale;
        this.continuous = continuous;
        duration = readDuration(new String(effectFile.k(), java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Starts the effect over, unless it is locked or freed. */
    public void start()
    {
        if (locked || freed)
        {
            return;
        }
        stateTime = 0f;
        running = true;
    }

    /** Frees the effect: it stops and leaves its group. */
    public void a()
    {
        running = false;
        freed = true;
        if (parent != null)
        {
            w();
        }
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);
        if (!running)
        {
            return;
        }
        stateTime += delta;
        if (stateTime >= duration)
        {
            if (continuous && duration > 0f)
            {
                stateTime %= duration;
            }
            else
            {
                running = false;
            }
        }
    }

    /*
     * The longest emitter duration of a libGDX effect file: each emitter has a "- Duration -"
     * block whose lowMin line is in milliseconds. A file without one counts as one second.
     */
    private static float readDuration(String text)
    {
        float longest = -1f;
        String[] lines = text.split("\r?\n");
        for (int n = 0; n + 1 < lines.length; n++)
        {
            if (lines[n].trim().startsWith("- Duration"))
            {
                String value = lines[n + 1].trim();
                if (value.startsWith("lowMin:"))
                {
                    try
                    {
                        longest = Math.max(longest, Float.parseFloat(value.substring(7).trim()) / 1000f);
                    }
                    catch (NumberFormatException e)
                    {
                        // not a number: leave this emitter out
                    }
                }
            }
        }
        return longest < 0f ? 1f : longest;
    }
}
