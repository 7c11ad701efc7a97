/* Stand-in for libGDX's AndroidApplication: an Activity that sets the globals, runs the game's render loop on the main looper and hands it touches, the back key and the lifecycle. */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;

import common.core.ui.util.UiUtils;

public class AndroidApplication extends Activity
{
    /** milliseconds between two frames */
    private static final long FRAME_MILLIS = 16;

    private Game game;
    private AndroidInput input;
    private AndroidAudio audio;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;
    private boolean paused;
    private long lastFrameTime;
    private float deltaTime;

    private final Runnable frame = new Runnable()
    {
        @Override
        public void run()
        {
            if (!running)
            {
                return;
            }
            long now = SystemClock.uptimeMillis();
            deltaTime = (now - lastFrameTime) / 1000f;
            lastFrameTime = now;
            game.render(deltaTime);
            if (running)
            {
                // Unlike libGDX, which renders on its GL thread, each frame here is a main-looper
                // message posted 16 ms after the last, so frames come only as looper time passes.
                handler.postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    public void initialize(Game game)
    {
        this.game = game;
        input = new AndroidInput();
        audio = new AndroidAudio(this);

        UiUtils.app = this;
        UiUtils.audio = audio;
        UiUtils.input = input;
        UiUtils.files = new AndroidFiles(getAssets());
        UiUtils.net = new AndroidNet(this);
        UiUtils.gl = new AndroidGL20();

        // The size is known before create, so a screen set during create is sized to the display.
        DisplayMetrics display = getResources().getDisplayMetrics();
        game.resize(display.widthPixels, display.heightPixels);
        game.create();
        game.resize(display.widthPixels, display.heightPixels);

        startLoop();
    }

    private void startLoop()
    {
        if (running)
        {
            return;
        }
        running = true;
        lastFrameTime = SystemClock.uptimeMillis();
        handler.post(frame);
    }

    private void stopLoop()
    {
        running = false;
        handler.removeCallbacks(frame);
    }

    /** the last frame's delta time in seconds */
    public float getDeltaTime()
    {
        return deltaTime;
    }

    public Preferences getPreferences(String name)
    {
        return new AndroidPreferences(getSharedPreferences(name, MODE_PRIVATE));
    }

    /** Stops the loop and finishes the activity. */
    public void exit()
    {
        stopLoop();
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        if (input == null)
        {
            return super.dispatchTouchEvent(event);
        }
        // Only presses and moves reach the processor, and moves report the first pointer only;
        // ACTION_UP and ACTION_POINTER_UP are dropped, whereas libGDX calls touchUp for them.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN)
        {
            int index = event.getActionIndex();
            InputProcessor processor = input.getInputProcessor();
            if (processor != null)
            {
                processor.touchDown((int) event.getX(index), (int) event.getY(index), event.getPointerId(index), 0);
            }
        }
        else if (action == MotionEvent.ACTION_MOVE && input.getInputProcessor() != null)
        {
            input.getInputProcessor().touchDragged((int) event.getX(0), (int) event.getY(0), event.getPointerId(0));
        }
        return true;
    }

    private boolean catchesBack()
    {
        return input != null && input.isCatchBackKey();
    }

    private void backPressed()
    {
        InputProcessor processor = input.getInputProcessor();
        if (processor != null)
        {
            // Only keyDown is sent for back, whereas libGDX follows it with keyUp.
            processor.keyDown(KeyEvent.KEYCODE_BACK);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK && catchesBack())
        {
            backPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK && catchesBack())
        {
            // handled on key down; keeps the default back behaviour from running on release
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed()
    {
        if (catchesBack())
        {
            backPressed();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        if (game != null && !paused)
        {
            paused = true;
            stopLoop();
            game.pause();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (game != null && paused && !isFinishing())
        {
            paused = false;
            game.resume();
            startLoop();
        }
    }

    @Override
    protected void onDestroy()
    {
        stopLoop();
        if (game != null)
        {
            game.dispose();
            audio.dispose();
            game = null;
        }
        super.onDestroy();
    }
}
