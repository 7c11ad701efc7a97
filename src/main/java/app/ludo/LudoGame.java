/*
 * Sets up a Ludo game for libGDX on Android. create() records the running object, reads settings
 * from the "ludo-game" preferences and builds four 57-cell board tracks as grid coordinates. It
 * then loads fonts, sounds and six piece sprites, makes two stages and finally opens a GameScreen.
 * Nearly all of this lives in static fields, so other code reads board, assets and settings
 * through the class rather than an object. savePreferences() and saveGame() write the same
 * preference file that loadPreferences() and loadSavedGame() read, collecting puts in one editor
 * and applying it at the end, while setBoardLayout() rotates which colour, image and seat order
 * each slot gets.
 */
package app.ludo;

import android.content.SharedPreferences;

import app.game.GameScreen;
import app.level.PathPoint;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import common.core.ui.util.UiUtils;

import java.util.ArrayList;
import java.util.Random;

/**
 * Board, assets and settings live in static fields filled in by create(). instance points at the
 * last object whose create() ran.
 */
public class LudoGame extends Game
{
    /**
     * Handed to the GameScreen in create() and disposed last in dispose().
     */
    public AssetManager resourceCache = new AssetManager();
    /**
     * Set only by the constructor; create() calls setVisibility(false, true) on it.
     */
    public Overlay overlay;

    /**
     * Main stage on a 720x1280 StretchViewport, so its content is stretched to fill the screen
     * whatever the aspect ratio; it is passed to GameScreen.
     */
    public Stage stage;

    public static LudoGame instance;

    /**
     * Replaced on every create(); its first use picks backgroundIndex.
     */
    public static Random random;
    /**
     * Either 0 or 1, from random.nextInt(2).
     */
    public static int backgroundIndex;

    /**
     * Loaded from keys "music" and "sound" (soundMuted), both false when the key is absent.
     */
    public static boolean musicEnabled;
    public static boolean soundMuted;
    /**
     * Stored under "cut" with default true, but create() sets it to true after loadPreferences(),
     * so a stored false is replaced on every start.
     */
    public static boolean cutEnabled;

    /**
     * Keys "bestc", "totalludo" and "youwinludo", each 0 when absent.
     */
    public static int bestCount;
    public static int totalLudoGames;
    public static int ludoWins;

    public static int totalSnakeGames;
    public static int snakeWins;

    public static String backgroundPath;
    public static String boardName;

    /**
     * Six frames cut side by side from player.png, index 0 leftmost; each texture is disposed in
     * dispose().
     */
    public Texture playerSprites[];
    /**
     * Holds the very Color objects of playerColors, in the slot order chosen by setBoardLayout().
     */
    public static Color pieceColors[];

    /**
     * Virtual screen size used by both stages and the camera; font sizes are fractions of
     * designWidth.
     */
    public static final float designWidth = 720f, designHeight = 1280f;

    public OrthographicCamera camera;

    public static BitmapFont fontMini, fontNormal, fontTiny, fontLarge, fontMedium, fontSmallA, fontSmallB;

    public static Sound soundClick, soundPass, soundMove, soundCut, soundDice, soundRed, soundFirstTime, soundFinal;

    /**
     * 51 shared loop cells plus a 6-cell home column; this is the size of every track list built
     * in create().
     */
    public static int trackLength = 57;

    public static String assetFolder = "ludo/";

    /**
     * Cells on a grid whose coordinates run 0 to 14 on both axes; each list is rebuilt by
     * create().
     */
    public static ArrayList<PathPoint> mainTrack, trackPlayerOne, trackPlayerTwo, trackPlayerThree;

    public static ArrayList<Integer> safeSquares;

    public static int pendingMoves, moveCounter, diceCounter, lastRoll;
    public static float stepDelay, cellSize = 2f, boardMargin;


    public static int turnIndex;
    public static Color highlightColor;
    public static float stepTime;
    public static float boardTop, zoomFactor = 2.0f;
    public static Color textColor;

    /**
     * Four base colours in RGBA8888 form; setBoardLayout() only reads them.
     */
    public static Color playerColors[];
    /**
     * One image name per slot, b0.png to b3.png, reordered together with pieceColors.
     */
    public static String pieceImageNames[];

    public static int pieceCountA, pieceCountB, gridSize;
    public static int playerCount;

    /**
     * Filled by setBoardLayout(); create() only allocates it, so it holds zeros until that runs.
     */
    public static int playerOrder[];

    /**
     * Created in create(), with its viewport's camera swapped for the centred OrthographicCamera.
     */
    public static Stage uiStage;

    // game saving
    public static int savedFirstCount;
    public static int savedSecondCount;
    public static int savedTurn;
    public static int savedMode;
    public static int savedRotate;
    /**
     * One row of four ints per saved player, stored under keys savingplayer<row>child<column>.
     */
    public static int[][] savedPieceStates;
    /**
     * Set to savedFirstCount + savedSecondCount when loading, but to pieceCountA + pieceCountB
     * when saving.
     */
    public static int savedPieceCount;
    /**
     * Stored under "savinggame"; when false, saveGame() writes only this flag and loadSavedGame()
     * reads nothing further.
     */
    public static boolean isSavingGame;

    public static boolean isPaused;

    @Override
    public void create()
    {
        // Set first. The static state is shared by all instances, so calling create() on another
        // instance replaces it.
        instance = this;

        random = new Random();
        backgroundIndex = random.nextInt(2);

        // Reads the stored settings, including boardName and the save flag, before the rest of
        // set-up.
        loadPreferences();

        stepTime = 0.01f;
        stepDelay = 0.2f;
        playerOrder = new int[4];

        // Yields "bg0.jpg" or "bg1.jpg".
        backgroundPath = ("bg") + backgroundIndex + ".jpg";

        // libGDX Color(int) reads the value as RGBA8888, so the trailing FF is full alpha.
        highlightColor = new Color(0xE5E5E5FF);
        textColor = new Color(0xC6006EFF);

        playerColors = new Color[]
                {
                        new Color(0xEA1D25FF),
                        new Color(0x039A33FF),
                        new Color(0xFFCE20FF),
                        new Color(0x0F7EEFFF)
        };

        pieceImageNames = new String[4];

        // Gives b0.png to b3.png, the same names setBoardLayout(0) assigns.
        for (byte each = 0; each < pieceImageNames.length; each++)
        {
            pieceImageNames[each] = ("b")  + each + (".png");
        }

        pieceColors = new Color[4];

        // Copies references only: after this loop pieceColors[i] and playerColors[i] are the same
        // object.
        for (byte each = 0; each < pieceColors.length; each++)
        {
            pieceColors[each] = playerColors[each];
        }

        mainTrack = new ArrayList<PathPoint>(57);
        trackPlayerOne = new ArrayList<PathPoint>(57);
        trackPlayerTwo = new ArrayList<PathPoint>(57);
        trackPlayerThree = new ArrayList<PathPoint>(57);

        int idx;

        // mainTrack starts at (13,6) and walks the loop one cell at a time; after the run ending
        // at (14,8) it holds 50 cells, (14,7) makes 51, and (13,7) down to (8,7) add the last six
        // for 57.
        for (idx = 13; idx >= 9; --idx)
        {
            mainTrack.add(new PathPoint(idx, 6));
        }

        for (idx = 6 - 1; idx >= 0; --idx)
        {
            mainTrack.add(new PathPoint(8, idx));
        }

        // Single cells such as (7,0), (0,7) and (7,14) join the two lanes at the end of an arm.
        mainTrack.add(new PathPoint(7, 0));

        for (idx = 0; idx <= 5; ++idx)
        {
            mainTrack.add(new PathPoint(6, idx));
        }

        for (idx = 6 - 1; idx >= 0; --idx)
        {
            mainTrack.add(new PathPoint(idx, 6));
        }

        mainTrack.add(new PathPoint(0, 7));

        for (idx = 0; idx <= 5; ++idx)
        {
            mainTrack.add(new PathPoint(idx, 8));
        }

        for (idx = 8 + 1; idx <= 14; ++idx)
        {
           mainTrack.add(new PathPoint(6, idx));
        }

        mainTrack.add(new PathPoint(7, 14));

        for (idx = 14; idx >= 9; --idx)
        {
            mainTrack.add(new PathPoint(8, idx));
        }

        for (idx = 9; idx <= 14; ++idx)
        {
            mainTrack.add(new PathPoint(idx, 8));
        }

        for (idx = 14; idx >= 8; --idx)
        {
            mainTrack.add(new PathPoint(idx, 7));
        }

        // each following track starts 13 cells further along the previous one
        for (idx = 51 - 38; idx < 51; ++idx)
        {
            // Takes mainTrack entries 13 to 50, i.e. 38 cells from (6,1) to (14,7), so this track
            // begins at (6,1).
            trackPlayerOne.add(mainTrack.get(idx));
        }

        // From (14,6) round to (7,0) the cells are new PathPoint objects, equal in coordinates to
        // mainTrack's but not the same instances; (14,6) itself is not in mainTrack.
        trackPlayerOne.add(new PathPoint(14, 6));

        for (idx = 13; idx >= 9; --idx)
        {
            trackPlayerOne.add(new PathPoint(idx, 6));
        }

        for (idx = 6 - 1; idx >= 0 ; --idx)
        {
            trackPlayerOne.add(new PathPoint(8, idx));
        }

        trackPlayerOne.add(new PathPoint(7, 0));

        // (7,1) to (7,6) form this track's six-cell home column, after 51 loop cells.
        for (idx = 1; idx <= 6; ++idx)
        {
            trackPlayerOne.add(new PathPoint(7, idx));
        }

        for (idx = 51 - 38; idx < 51; ++idx)
        {
           // trackPlayerOne index 13 is mainTrack index 26, (1,8), so this track begins there and
           // its 38 copied cells end at (7,0).
           trackPlayerTwo.add(trackPlayerOne.get(idx));
        }

        for (idx = 0; idx <= 5; ++idx)
        {
            trackPlayerTwo.add(new PathPoint(6, idx));
        }

        for (idx = 6 - 1; idx >= 0; --idx)
        {
            trackPlayerTwo.add(new PathPoint(idx, 6));
        }

        // (0,7) closes the 51-cell loop; (1,7) to (6,7) then make the home column.
        trackPlayerTwo.add(new PathPoint(0, 7));

        for (idx = 1; idx <= 6; ++idx)
        {
            trackPlayerTwo.add(new PathPoint(idx, 7));
        }

        for (idx = 51 - 38; idx < 51; ++idx)
        {
            // trackPlayerTwo index 13 leads back to mainTrack index 39, (8,13), where this track
            // begins; the copied cells end at (0,7).
            trackPlayerThree.add(trackPlayerTwo.get(idx));
        }

        for (idx = 0; idx <= 5; ++idx)
        {
            trackPlayerThree.add(new PathPoint(idx, 8));
        }

        for (idx = 8 + 1; idx <= 14; ++idx)
        {
            trackPlayerThree.add(new PathPoint(6, idx));
        }


        for (idx = 14; idx >= 8; --idx)
        {
            // (7,14) is the 51st loop cell and (7,13) down to (7,8) are the home column.
            trackPlayerThree.add(new PathPoint(7, idx));
        }



        // Each font is loaded from text.fnt with designWidth times a factor, e.g. 720 × 0.0015 =
        // 1.08 for fontLarge and 720 × 0.0009 = 0.648 for fontMini and fontTiny.
        fontLarge       = UiUtils.loadFont(assetFolder + ("text.fnt") , designWidth * 0.0015f );
        fontSmallB      = UiUtils.loadFont(assetFolder + ("text.fnt") , designWidth * 0.001f  );
        UiUtils.loadFont(assetFolder + ("text.fnt") , designWidth * 0.0018f );
        UiUtils.loadFont(assetFolder + ("text.fnt") , designWidth * 0.0019f );
        fontNormal      = UiUtils.loadFont(assetFolder + ("text.fnt") , designWidth * 0.0012f );
        fontSmallA      = UiUtils.loadFont(assetFolder + ("text.fnt") , designWidth * 0.001f  );
        fontMini        = UiUtils.loadFont(assetFolder + ("text.fnt") , designWidth * 0.0009f );
        UiUtils.loadFont(assetFolder + ("text.fnt") , designWidth * 0.00075f);
        UiUtils.loadFont(assetFolder + ("text.fnt") , designWidth * 0.0012f );
        fontMedium      = UiUtils.loadFont(assetFolder + ("text.fnt") , designWidth * 0.0012f );
        fontTiny        = UiUtils.loadFont(assetFolder + ("text.fnt") , designWidth * 0.0009f );

        playerSprites = new Texture[6];

        // cut player.png into six frames of equal width
        for (float y = 0; y < 1f; ++y)
        {
            for (float x = 0; x < 6f; ++x)
            {
                // The file is read and decoded again on each of the six passes; any read or decode
                // failure is rethrown as a GdxRuntimeException naming the file.
                FileHandle file = UiUtils.files.getFileHandle(assetFolder + ("player.png"), Files.FileType.Internal);

                Gdx2DPixmap source;

                try
                {
                    byte[] bytes = file.readBytes();
                    source = new Gdx2DPixmap(bytes, 0, bytes.length, 0);
                }

                catch (Exception e)
                {
                    throw new GdxRuntimeException("Couldn't load file: " + file, e);
                }

                float sourceWidth = source.width;
                float sourceHeight = source.height;

                // A 600-pixel-wide image gives 600 × 0.16666667 = 100 after truncation, so frame x
                // starts at source column x × 100.
                int frameWidth = (int) (sourceWidth * 0.16666667f);
                int frameHeight = (int) (sourceHeight * 1f);

                Pixmap frame = new Pixmap(frameWidth, frameHeight, Pixmap.Format.RGBA8888);
                // Copies a frameWidth × frameHeight block from the source into the frame's origin;
                // the source is disposed straight after, because only the frame is kept.
                frame.pixmap.drawPixmap(source, (int) (x * 0.16666667f * sourceWidth), (int) (y * 1f * sourceHeight), 0, 0, frameWidth, frameHeight);
                source.dispose();

                // The final true hands the frame to the texture data to dispose after upload, so
                // it is not disposed here.
                Texture texture = new Texture(new PixmapTextureData(frame, Pixmap.Format.RGBA8888, false, true));
                texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

                playerSprites[(int) x] = texture;
            }
        }

        cutEnabled = true;

        // The constructor accepts any Overlay, so this callback only runs when one was given.
        if (overlay != null)
        {
            overlay.setVisibility(false, true);
        }

        soundClick = UiUtils.audio.newSound(UiUtils.files.internal("sound/click.ogg"));
        soundPass = UiUtils.audio.newSound(UiUtils.files.internal("sound/pass.ogg"));
        soundMove = UiUtils.audio.newSound(UiUtils.files.internal("sound/move.ogg"));
        soundCut = UiUtils.audio.newSound(UiUtils.files.internal("sound/cut.ogg"));
        soundRed = UiUtils.audio.newSound(UiUtils.files.internal("sound/red.mp3"));
        soundFirstTime = UiUtils.audio.newSound(UiUtils.files.internal("sound/firsttime.ogg"));
        soundDice = UiUtils.audio.newSound(UiUtils.files.internal("sound/dice.ogg"));
        soundFinal = UiUtils.audio.newSound(UiUtils.files.internal("sound/final.mp3"));

        // Indices into a 57-entry track: 0, 13, 26, 39 are the four track starts (13 apart), 8,
        // 21, 34, 47 are the same step further along each quarter, and 51 to 55 are the first five
        // home-column cells.
        safeSquares = new ArrayList<Integer>();
        safeSquares.add(0);
        safeSquares.add(8);
        safeSquares.add(13);
        safeSquares.add(21);
        safeSquares.add(26);
        safeSquares.add(34);
        safeSquares.add(39);
        safeSquares.add(47);
        safeSquares.add(51);
        safeSquares.add(52);
        safeSquares.add(53);
        safeSquares.add(54);
        safeSquares.add(55);

        stage   = new Stage(new StretchViewport(designWidth, designHeight));
        // Sizes the viewport as if the screen were exactly 720x1280 until a real resize arrives.
        stage.viewport.update((int) designWidth, (int) designHeight, false);
        stage.viewport.camera.update();

        uiStage = new Stage();

        camera  = new OrthographicCamera(designWidth, designHeight);
        // Centring at (360, 640) puts world (0,0) at the bottom-left corner of the view.
        camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);
        camera.update();

        // uiStage now draws through this camera instead of the one its viewport created.
        uiStage.viewport.camera   = camera;

         // Runs last, once every static field above has its value.
         setScreen(new GameScreen( resourceCache, stage));
    }

    @Override
    public void dispose()
    {
        System.out.println(" disposing game element ");

        if (screen != null)
        {
            screen.hide();
        }

        // clear each stage, then dispose it together with its own batch
        stage.clear();
        stage.clear();
        // Only a batch that the stage created itself is disposed.
        if (stage.ownsBatch)
        {
            stage.batch.dispose();
        }

        uiStage.clear();
        uiStage.clear();
        if (uiStage.ownsBatch)
        {
            uiStage.batch.dispose();
        }

        soundPass.dispose();
        soundClick.dispose();
        soundCut.dispose();
        soundDice.dispose();
        soundRed.dispose();
        soundMove.dispose();
        soundFinal.dispose();
        soundFirstTime.dispose();
        for (Texture sprite : playerSprites)
        {
            sprite.dispose();
        }

        // Releases whatever was loaded through resourceCache.
        resourceCache.dispose();
    }

    public void loadPreferences()
    {
        Preferences load = UiUtils.app.getPreferences("ludo-game");

        if (load != null)
        {
            // A non-null result must be AndroidPreferences, otherwise this cast throws
            // ClassCastException.
            AndroidPreferences prefs = (AndroidPreferences) load;

            soundMuted = prefs.sharedPrefs.getBoolean("sound", false);
            musicEnabled = prefs.sharedPrefs.getBoolean("music", false);
            cutEnabled = prefs.sharedPrefs.getBoolean("cut", true);

            bestCount = prefs.sharedPrefs.getInt("bestc", 0);
            totalLudoGames = prefs.sharedPrefs.getInt("totalludo", 0);
            ludoWins = prefs.sharedPrefs.getInt("youwinludo", 0);

            // Falls back to "board0.png" when no board was stored.
            boardName = prefs.sharedPrefs.getString("board", ("board0.png"));

            isSavingGame = prefs.sharedPrefs.getBoolean("savinggame", false);

            totalSnakeGames = prefs.sharedPrefs.getInt("totalsnake", 0);
            snakeWins = prefs.sharedPrefs.getInt("youwinsnake", 0);
        }
    }

    public void savePreferences()
    {
        AndroidPreferences prefs = (AndroidPreferences) UiUtils.app.getPreferences("ludo-game");

        // Every put goes into prefs.editor; nothing reaches storage until apply() below.
        prefs.edit();
        prefs.editor.putBoolean("sound", soundMuted);
        prefs.edit();
        prefs.editor.putBoolean("music", musicEnabled);
        prefs.edit();
        prefs.editor.putBoolean("cut", cutEnabled);

        prefs.edit();
        prefs.editor.putInt("bestc", bestCount);
        prefs.edit();
        prefs.editor.putInt("totalludo", totalLudoGames);
        prefs.edit();
        prefs.editor.putInt("youwinludo", ludoWins);

        prefs.edit();
        prefs.editor.putString("board", boardName);

        prefs.edit();
        prefs.editor.putBoolean("savinggame", isSavingGame);

        prefs.edit();
        prefs.editor.putInt("totalsnake", totalSnakeGames);
        prefs.edit();
        prefs.editor.putInt("youwinsnake", snakeWins);

        SharedPreferences.Editor editor = prefs.editor;

        if (editor != null)
        {
            // SharedPreferences.Editor.apply() updates the in-memory values at once and writes to
            // disk in the background; the editor field is then reset to null.
            editor.apply();
            prefs.editor = null;
        }
    }

    public LudoGame(Overlay overlay)
    {
        // Only stores the overlay; all set-up waits until the framework calls create().
        this.overlay = overlay;
    }


    public void loadSavedGame()
    {
        Preferences load = UiUtils.app.getPreferences("ludo-game");

        if (load != null)
        {
            AndroidPreferences prefs = (AndroidPreferences) load;

            // Re-reads the flag from storage, replacing whatever isSavingGame held in memory.
            isSavingGame = prefs.sharedPrefs.getBoolean("savinggame", false);

            System.out.println(" data getting checking any last game save " + isSavingGame);

            if (isSavingGame)
            {
                savedFirstCount = prefs.sharedPrefs.getInt( "mu", 0);
                savedSecondCount = prefs.sharedPrefs.getInt( "ms", 0);
                savedTurn = prefs.sharedPrefs.getInt( "saveturn", 0);
                savedRotate = prefs.sharedPrefs.getInt( "saverotate", 0);
                savedMode = prefs.sharedPrefs.getInt("savemode", 0);

                // For example "mu" = 2 and "ms" = 2 gives four rows of four states each.
                savedPieceCount = savedFirstCount + savedSecondCount;

                // With zero rows, savedPieceStates keeps whatever array it held before.
                if (savedPieceCount > 0)
                {
                    savedPieceStates = new int[savedPieceCount][4];

                    for (byte each = 0; each < savedPieceCount; ++each)
                    {
                        for (byte eachChild = 0; eachChild < 4; ++eachChild)
                        {
                            // A missing key reads as -1.
                            savedPieceStates[each][eachChild] = prefs.getInteger("savingplayer" + each + "child" + eachChild, -1);
                        }
                    }

                    System.out.println(savedFirstCount + "  " + savedSecondCount + " there is an old game " + savedPieceCount);

                    for (byte each = 0; each < savedPieceCount; ++each)
                    {
                        for (byte eachChild = 0; eachChild < 4; ++eachChild)
                        {
                            System.out.println("getting printing" + (" parent ") + each + (" child ") + eachChild + (" state ") + savedPieceStates[each][eachChild]);
                        }

                        System.out.println();
                    }
                }
            }
        }
    }

    public void saveGame()
    {
        Preferences load = UiUtils.app.getPreferences("ludo-game");

        if (load != null)
        {
            System.out.println(" should i save game state " + (isSavingGame ? ("yes") : ("no")));

            AndroidPreferences prefs = (AndroidPreferences) load;

            prefs.edit();
            // The flag is written every time, so saving with isSavingGame false marks the game as
            // absent without removing the stored piece keys.
            prefs.editor.putBoolean("savinggame", isSavingGame);

            if (isSavingGame)
            {
                prefs.edit();
                prefs.editor.putInt("mu", savedFirstCount);
                prefs.edit();
                prefs.editor.putInt("ms", savedSecondCount);
                prefs.edit();
                prefs.editor.putInt("saveturn", savedTurn);
                prefs.edit();
                prefs.editor.putInt("saverotate", savedRotate);
                prefs.edit();
                prefs.editor.putInt("savemode", savedMode);

                // The loops below write savedPieceStates.length rows, while the "mu" and "ms"
                // values stored above decide how many rows loadSavedGame() reads back.
                savedPieceCount = pieceCountA + pieceCountB;

                System.out.println(("saving game ") + savedFirstCount + ("  ") + savedSecondCount + (" ") + savedPieceStates);

                // When isSavingGame is true, savedPieceStates must be non-null with at least four
                // columns per row.
                for (byte each = 0; each < savedPieceStates.length; ++each)
                {
                    for (byte eachChild = 0; eachChild < 4; ++eachChild)
                    {
                        // Keys match those loadSavedGame() reads, e.g. savingplayer1child3 for row
                        // 1, column 3.
                        prefs.putInteger("savingplayer" + each + "child" + eachChild, savedPieceStates[each][eachChild]);
                    }
                }

                for (byte each = 0; each < savedPieceStates.length; ++each)
                {
                    for (byte eachChild = 0; eachChild < 4; ++eachChild)
                    {
                        System.out.println("saving printing" + (" parent ") + each + (" child ") + eachChild + (" state ") + savedPieceStates[each][eachChild] );
                    }

                    System.out.println();
                }
            }

            SharedPreferences.Editor editor = prefs.editor;

            if (editor != null)
            {
                editor.apply();
                prefs.editor = null;
            }
        }
    }

    public void setBoardLayout(int idx)
    {
        // Slot i gets colour and image (i + idx) mod 4, so idx 1 puts playerColors[1] and b1.png
        // in slot 0 and wraps playerColors[0] into slot 3.
        if (idx == 0)
        {
            pieceImageNames[0] = ("b0.png");
            pieceImageNames[1] = ("b1.png");
            pieceImageNames[2] = ("b2.png");
            pieceImageNames[3] = ("b3.png");

            pieceColors[0] = playerColors[0];
            pieceColors[1] = playerColors[1];
            pieceColors[2] = playerColors[2];
            pieceColors[3] = playerColors[3];

            // playerOrder is the sequence 0, 2, 1, 3 rotated left by idx; idx 2, for example,
            // gives 1, 3, 0, 2.
            playerOrder[0] = 0;
            playerOrder[1] = 2;
            playerOrder[2] = 1;
            playerOrder[3] = 3;
        }

        else if (idx == 1)
        {
            pieceImageNames[0] = ("b1.png");
            pieceImageNames[1] = ("b2.png");
            pieceImageNames[2] = ("b3.png");
            pieceImageNames[3] = ("b0.png");

            pieceColors[0] = playerColors[1];
            pieceColors[1] = playerColors[2];
            pieceColors[2] = playerColors[3];
            pieceColors[3] = playerColors[0];

            playerOrder[0] = 2;
            playerOrder[1] = 1;
            playerOrder[2] = 3;
            playerOrder[3] = 0;
        }

        else if (idx == 2)
        {
            pieceImageNames[0] = ("b2.png");
            pieceImageNames[1] = ("b3.png");
            pieceImageNames[2] = ("b0.png");
            pieceImageNames[3] = ("b1.png");

            pieceColors[0] = playerColors[2];
            pieceColors[1] = playerColors[3];
            pieceColors[2] = playerColors[0];
            pieceColors[3] = playerColors[1];

            playerOrder[0] = 1;
            playerOrder[1] = 3;
            playerOrder[2] = 0;
            playerOrder[3] = 2;
        }

        else
        {
            // Any idx other than 0, 1 or 2, negative values included, gets this layout, the one
            // for idx 3.
            pieceImageNames[0] = ("b3.png");
            pieceImageNames[1] = ("b0.png");
            pieceImageNames[2] = ("b1.png");
            pieceImageNames[3] = ("b2.png");

            pieceColors[0] = playerColors[3];
            pieceColors[1] = playerColors[0];
            pieceColors[2] = playerColors[1];
            pieceColors[3] = playerColors[2];

            playerOrder[0] = 3;
            playerOrder[1] = 0;
            playerOrder[2] = 2;
            playerOrder[3] = 1;
        }
    }
}
