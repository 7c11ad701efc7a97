/* Stand-in for libGDX's AndroidSound: one sound loaded into Android's SoundPool. */
package com.badlogic.gdx.backends.android;

import android.media.SoundPool;
import com.badlogic.gdx.audio.Sound;

public class AndroidSound implements Sound
{
    private final SoundPool soundPool;
    private final int soundId;

    public AndroidSound(SoundPool soundPool, int soundId)
    {
        this.soundPool = soundPool;
        this.soundId = soundId;
    }

    public void play()
    {
        // The stream id is dropped, whereas libGDX's play returns it, or -1 on failure.
        soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
    }

    @Override
    public void dispose()
    {
        soundPool.unload(soundId);
    }
}
