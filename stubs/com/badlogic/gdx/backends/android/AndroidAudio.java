/* Stand-in for libGDX's AndroidAudio: sounds are loaded into one Android SoundPool. */
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AndroidAudio
{
    private final Context context;
    private final SoundPool soundPool;

    public AndroidAudio(Context context)
    {
        this.context = context;
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        soundPool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(16).build();
    }

    /**
     * newSound(file): the asset is copied to the app's cache and SoundPool loads it from there
     * (an asset's file descriptor cannot be closed under Robolectric on Java 17). A missing file
     * fails with GdxRuntimeException.
     */
    public Sound newSound(FileHandle file)
    {
        byte[] bytes = file.readBytes();
        File copy = new File(context.getCacheDir(), "sound-" + file.path().replace('/', '_'));
        try (FileOutputStream out = new FileOutputStream(copy))
        {
            out.write(bytes);
        }
        catch (IOException e)
        {
            throw new GdxRuntimeException("Couldn't load sound: " + file, e);
        }
        int soundId = soundPool.load(copy.getAbsolutePath(), 1);
        return new AndroidSound(soundPool, soundId);
    }

    public void dispose()
    {
        soundPool.release();
    }
}
