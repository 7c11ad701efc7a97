/* Stand-in for libGDX's AndroidSound (obfuscated name c.b.a.c.a.x): one sound loaded into Android's SoundPool. */
package c.b.a.c.a;

import android.media.SoundPool;

public class x implements c.b.a.b.b_2
{
    private final SoundPool soundPool;
    private final int soundId;

    public x(SoundPool soundPool, int soundId)
    {
        this.soundPool = soundPool;
        this.soundId = soundId;
    }

    /** play() */
    public void b()
    {
        soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
    }

    /** dispose() */
    @Override
    public void a()
    {
        soundPool.unload(soundId);
    }
}
