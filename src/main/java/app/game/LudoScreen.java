/*
 * Runs one round of a four-lane board game on two scene2d stages. show() lays out the board, one
 * Lane per seat, names, the die and the control buttons, and can rebuild an unfinished round from
 * the LudoGame saved fields. changeTurn() then moves pendingMoves to the next seat that is still
 * playing and points the die and the arrow at it. On a user seat it enables touch; on any other
 * seat it calls animateDice(), whose queued RollDiceTask and TurnAdvancer carry the turn on.
 * choosePiece() ranks a lane's pieces using the static scratch arrays. hide() saves a round that
 * is still under way, then tears down every actor through removeGroups().
 */
package app.game;

import app.level.DiceRoller;
import app.level.Lane;
import app.level.ParticleEmitter;
import app.level.PathPoint;
import app.level.Tile;
import app.ludo.LudoGame;
import app.ludo.Overlay;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidGL20;
import com.badlogic.gdx.backends.android.AndroidSound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import common.core.ui.util.UiUtils;

/**
 * Acts both as the Screen that the game drives through show, render and hide, and as an
 * InputProcessor, placed ahead of the stage by show(), so that keyDown sees BACK and ESCAPE.
 */
public class LudoScreen
extends InputAdapter
implements Screen {
    /**
     * Holds one Lane per seat, indexed by the same seat number as pendingMoves. show() sizes it to
     * playerCount. It is static and outlives hide(), which nulls only the lanes' cells.
     */
    public static Lane[] players;
    /**
     * Static and only cleared here: hide() strips its actions and listeners, removes it and nulls
     * it when it is set.
     */
    public static Label boardImage;
    /**
     * Counts lanes that have brought all four pieces home, and stamps each such lane's hidden with
     * its finishing place. showResult() takes the lane with hidden == 1 as the winner; hide()
     * resets the count to 0.
     */
    public static byte rankCounter;
    public static LudoScreen instance;
    /**
     * Holds the last answer of isUserTurn(), static so it can be read without the seat number.
     */
    public static boolean userTurn;
    /**
     * Marks, per piece of the lane being evaluated, whether it may advance by lastRoll. Each
     * choosePiece() call clears and refills it.
     */
    public static boolean[] canMove = new boolean[4];
    /**
     * Marks, per piece, that Lane.isEnemyActive reported an opponent reachable with lastRoll;
     * choosePiece() checks it first when cutEnabled is set.
     */
    public static boolean[] cutPossible = new boolean[4];
    /**
     * Marks, per piece, that it is still at home while lastRoll is 6. This is separate from
     * Lane.inactive, which means the whole seat is finished.
     */
    public static boolean[] inactive = new boolean[4];
    /**
     * Holds each movable piece's current step and 0 for the rest, so the choosePiece() fallback
     * can pick the furthest piece.
     */
    public static int[] moveScores = new int[4];
    /**
     * Holds six frames loaded from spr0.png to spr5.png in show(), handed to the DiceRoller.
     */
    public TextureRegion[] diceSprites;
    /**
     * Marks seat 0, and seat 1 when there are more than two seats. It slides by +cellSize and
     * back.
     */
    public Image turnArrowLeft;
    /**
     * Marks seats 2 and 3, and seat 1 in a two-seat game. It slides by -cellSize and back.
     */
    public Image turnArrowRight;
    /**
     * Set by pause() and cleared by resume(); while set, render() draws but does not act.
     */
    public boolean paused;
    /**
     * Set while the end dialog or result panel is open; keyDown() ignores BACK while it is set.
     */
    public boolean dialogOpen;
    /**
     * Holds pieces, seat images, labels and the die. Touch is enabled here only when changeTurn()
     * reaches a user seat.
     */
    public Group mainGroup;
    /**
     * Non-null only while the end dialog exists; showEndDialog() uses this to refuse a second
     * copy.
     */
    public Group endDialogGroup;
    /**
     * Holds the turn arrows and the Back and End Game buttons, with ButtonListener2 listening on
     * the whole group.
     */
    public Group controlGroup;
    /**
     * Non-null once the result panel is built. changeTurn() and showResult() return early while it
     * is set, which freezes play at the end of a round.
     */
    public Group resultGroup;
    public Image diceHolder;
    /**
     * Shows the resting die face. animateDice() hides it while rolling, and positionDice() copies
     * its position to diceAnimation.
     */
    public Image diceButton;
    public Image diceFill;
    /**
     * Holds one highlight image per seat, positioned by laneIndex. changeTurn() leaves only the
     * current seat's image visible.
     */
    public Image[] playerButtons;
    public Image[] playerPics;
    public Image boardTitle;
    /**
     * Created with the End Game label following its visibility. The restore path in show() makes
     * both visible once a lane finishes in a game of more than two seats.
     */
    public Image endGameButton;
    /**
     * Draws the rolling die at diceButton's position. animateDice() restarts it by zeroing
     * stateTime and setting playing.
     */
    public DiceRoller diceAnimation;
    /**
     * Holds seat names. show() copies each text into the matching Lane.label, which showResult()
     * reads.
     */
    public Label[] playerLabels;
    public Stage stage;
    public AssetManager assets;
    /**
     * Lives on LudoGame.uiStage rather than stage, so render() draws the background before
     * everything on stage.
     */
    public Group boardGroup;
    /**
     * Holds the board image, rotated by diceCounter * 90 degrees. Touch is disabled so taps pass
     * to the pieces beneath.
     */
    public Group boardNameGroup;

    /**
     * Only the two board groups are built here; show() builds the others. removeGroups() nulls all
     * six.
     */
    public LudoScreen(Stage stage, AssetManager assets) {
        this.stage = stage;
        this.assets = assets;
        this.boardGroup = new Group();
        LudoGame.uiStage.root.addActor(this.boardGroup);
        this.boardNameGroup = new Group();
        this.boardNameGroup.touchable = Touchable.disabled;
        this.stage.root.addActor(this.boardNameGroup);
    }

    /**
     * fromEnd true advances one seat before anything else; false, as show() uses it, just presents
     * the seat already in pendingMoves. Example with four seats: seat 3 ends, 3 becomes 4 and
     * wraps to 0; if lane 0 is inactive, the recursive call moves on to 1.
     */
    public void changeTurn(boolean fromEnd) {
        if (this.resultGroup != null) {
            return;
        }
        if (fromEnd) {
            LudoGame.pendingMoves++;
        }
        // pendingMoves wraps to 0 at playerCount, the number of seats. With 3 seats the order runs
        // 2, then 3 wraps to 0.
        if (LudoGame.pendingMoves >= LudoGame.playerCount) {
            LudoGame.pendingMoves = 0;
        }
        System.out.println(" inside changing turn " + LudoGame.pendingMoves);
        // A finished seat gets no turn, so the call restarts with fromEnd true to step past it.
        // This runs before any arrow or button is touched.
        if (players[LudoGame.pendingMoves].inactive) {
            this.changeTurn(true);
            return;
        }
        // Only the current seat's button ends up with visible set.
        for (int index = 0; index < this.playerButtons.length; index = (byte) (index + 1)) {
            this.playerButtons[index].visible = false;
        }
        // Moves the die first, so the roll animation and the button sit at the new seat before
        // either can fire.
        this.positionDice(LudoGame.pendingMoves);
        int turn = LudoGame.pendingMoves;
        this.turnArrowLeft.visible = false;
        this.turnArrowRight.visible = false;
        // Each turn adds a forever action, so the old one must be cleared; otherwise slide actions
        // from past turns would pile up on the same arrow.
        this.turnArrowLeft.clearActions();
        this.turnArrowRight.clearActions();
        Image arrow = null;
        float shift = 0.0f;
        // Seats 0 and 3 sit at 0.178 of the height, and seats 1 and 2 at 0.825. With two seats,
        // seat 1 takes the right-hand arrow because it sits where seat 2 sits in larger games.
        switch (turn) {
            case 0: {
                this.turnArrowLeft.setPosition(LudoGame.designWidth * 0.45f, LudoGame.designHeight * 0.178f);
                arrow = this.turnArrowLeft;
                shift = LudoGame.cellSize;
                break;
            }
            case 1: {
                if (LudoGame.playerCount == 2) {
                    this.turnArrowRight.setPosition(LudoGame.designWidth * 0.45f, LudoGame.designHeight * 0.825f);
                    arrow = this.turnArrowRight;
                    shift = -LudoGame.cellSize;
                    break;
                }
                this.turnArrowLeft.setPosition(LudoGame.designWidth * 0.45f, LudoGame.designHeight * 0.825f);
                arrow = this.turnArrowLeft;
                shift = LudoGame.cellSize;
                break;
            }
            case 2: {
                this.turnArrowRight.setPosition(LudoGame.designWidth * 0.45f, LudoGame.designHeight * 0.825f);
                arrow = this.turnArrowRight;
                shift = -LudoGame.cellSize;
                break;
            }
            case 3: {
                this.turnArrowRight.setPosition(LudoGame.designWidth * 0.45f, LudoGame.designHeight * 0.178f);
                arrow = this.turnArrowRight;
                shift = -LudoGame.cellSize;
                break;
            }
        }
        // Stays null only for a turn outside 0 to 3, which leaves both arrows hidden.
        if (arrow != null) {
            arrow.visible = true;
            // the arrow keeps sliding out and back towards the active player
            arrow.addAction(UiUtils.forever(UiUtils.sequence(UiUtils.moveBy(-shift, 0.0f, 0.25f), UiUtils.moveBy(shift, 0.0f, 0.25f))));
        }
        int current = LudoGame.pendingMoves;
        this.playerButtons[current].visible = true;
        // Human seats are those with an index below pieceCountA. They get touch on the board and
        // the die and wait for a tap; every other seat rolls at once.
        if (LudoScreen.isUserTurn(current)) {
            System.out.println("   user only turn  ");
            this.mainGroup.touchable = Touchable.enabled;
            this.diceButton.touchable = Touchable.enabled;
            return;
        }
        // Disabling the die button stops a tap from starting a second roll during an automatic
        // turn.
        this.diceButton.touchable = Touchable.disabled;
        System.out.println("system only so animating ludo  current turn " + LudoGame.pendingMoves);
        this.animateDice();
    }

    /**
     * The window size is passed first, then 360 and 640 are written over the two fields before
     * update() is called.
     */
    @Override
    public void resize(int width, int height) {
        this.stage.viewport.update(width, height, false);
        this.stage.viewport.camera.position.x = 360.0f;
        this.stage.viewport.camera.position.y = 640.0f;
        this.stage.viewport.camera.update();
    }

    /**
     * Picks the die spot from seat number and seat count: bottom left is (0.2575, 0.166) and top
     * right is (0.606, 0.814), as fractions of width and height. With two seats, seat 1 goes top
     * right, matching its laneIndex of 2. A seat with no case leaves the button where it was.
     */
    public void positionDice(int turn) {
        if (LudoGame.playerCount == 2) {
            switch (turn) {
                case 0: {
                    this.diceButton.setPosition(LudoGame.designWidth * 0.2575f, LudoGame.designHeight * 0.166f);
                    break;
                }
                case 1: {
                    this.diceButton.setPosition(LudoGame.designWidth * 0.606f, LudoGame.designHeight * 0.814f);
                    break;
                }
            }
        } else {
            switch (turn) {
                case 0: {
                    this.diceButton.setPosition(LudoGame.designWidth * 0.2575f, LudoGame.designHeight * 0.166f);
                    break;
                }
                case 2: {
                    this.diceButton.setPosition(LudoGame.designWidth * 0.606f, LudoGame.designHeight * 0.814f);
                    break;
                }
                case 1: {
                    this.diceButton.setPosition(LudoGame.designWidth * 0.2575f, LudoGame.designHeight * 0.814f);
                    break;
                }
                case 3: {
                    this.diceButton.setPosition(LudoGame.designWidth * 0.606f, LudoGame.designHeight * 0.166f);
                }
            }
        }
        // Copying the position after the switch keeps the rolling animation exactly over the
        // button it replaces.
        this.diceAnimation.drawX = this.diceButton.x;
        this.diceAnimation.drawY = this.diceButton.y;
    }

    /**
     * Saves only when no result is shown and at least one lane has sideIndex above 0, meaning a
     * piece on the board. Saving must come before the teardown, because the teardown nulls the
     * cells whose steps it reads.
     */
    @Override
    public void hide() {
        System.out.println(" hide has been called from screenludo ");
        if (this.resultGroup == null) {
            boolean stopLudo = false;
            if (players != null) {
                // The byte cast in the step is harmless here, since seat counts stay far below
                // 127.
                for (int a2 = 0; a2 < players.length; a2 = (byte) (a2 + 1)) {
                    if (players[a2] != null && players[a2].sideIndex > 0) {
                        stopLudo = true;
                        break;
                    }
                }
            }
            if (stopLudo) {
                System.out.println(" saving last not complete game for next time--------------------------->>>>>>>>>>>>>>>>");
                LudoGame.isSavingGame = true;
                LudoGame.savedTurn = LudoGame.pendingMoves;
                LudoGame.savedRotate = LudoGame.diceCounter;
                LudoGame.savedMode = LudoGame.moveCounter;
                LudoGame.savedFirstCount = LudoGame.pieceCountA;
                LudoGame.savedSecondCount = LudoGame.pieceCountB;
                // Rows are sized from pieceCountA + pieceCountB, which show() also uses to rebuild
                // playerCount when restoring. A row therefore exists for every lane in players.
                LudoGame.savedPieceCount = LudoGame.pieceCountA + LudoGame.pieceCountB;
                LudoGame.savedPieceStates = new int[LudoGame.savedPieceCount][4];
                for (int a2 = 0; a2 < players.length; a2 = (byte) (a2 + 1)) {
                    for (int b2 = 0; b2 < players[a2].cells.length; b2 = (byte) (b2 + 1)) {
                        // Stores each piece's step per seat and piece; show() treats a stored step
                        // below 0 as a piece at home.
                        LudoGame.savedPieceStates[a2][b2] = players[a2].cells[b2].step;
                    }
                }
                LudoGame.instance.saveGame();
            }
        }
        if (players != null) {
            // Assumes four cells per lane. Each image is removed from its group and the cell is
            // dropped so nothing keeps the old actors.
            for (int b2 = 0; b2 < players.length; b2 = (byte) (b2 + 1)) {
                for (int a2 = 0; a2 < 4; a2++) {
                    if (players[b2].cells[a2] != null) {
                        players[b2].cells[a2].mainImage.remove();
                        players[b2].cells[a2].mainImage = null;
                        players[b2].cells[a2] = null;
                    }
                }
            }
        }
        if (this.diceAnimation != null) {
            this.diceAnimation.clearActions();
            this.diceAnimation.clearListeners();
            this.diceAnimation.remove();
            this.diceAnimation = null;
        }
        if (boardImage != null) {
            boardImage.clearActions();
            boardImage.clearListeners();
            boardImage.remove();
            boardImage = null;
        }
        if (this.diceButton != null) {
            this.diceButton.clearActions();
            this.diceButton.clearListeners();
            this.diceButton.remove();
            this.diceButton = null;
        }
        if (this.diceHolder != null) {
            this.diceHolder.clearActions();
            this.diceHolder.clearListeners();
            this.diceHolder.remove();
            this.diceHolder = null;
        }
        if (this.playerLabels != null) {
            for (int index = 0; index < this.playerLabels.length; index++) {
                if (this.playerLabels[index] != null) {
                    this.playerLabels[index].remove();
                    this.playerLabels[index] = null;
                }
            }
        }
        if (this.mainGroup != null) {
            this.mainGroup.clearChildren();
            this.mainGroup.clearListeners();
        }
        // Ranks start again from 1 in the next round because rankCounter is static.
        LudoScreen.rankCounter = 0;
        this.removeGroups();
        this.dialogOpen = false;
        this.removeGroups();
    }

    /**
     * Builds the confirmation dialog once. It grows from scaleX 0 to 1 about its centre with
     * swingOut in 0.35 s, then runs ShowMenuTask with the shade image.
     */
    public void showEndDialog() {
        if (this.endDialogGroup != null) {
            return;
        }
        this.endDialogGroup = new Group();
        this.stage.root.addActor(this.endDialogGroup);
        this.dialogOpen = true;
        this.endDialogGroup.setPosition(0.0f, 0.0f);
        this.endDialogGroup.scaleX = 0.0f;
        this.endDialogGroup.scaleY = 1.0f;
        this.endDialogGroup.setSize(LudoGame.designWidth, LudoGame.designHeight);
        this.endDialogGroup.originX = this.endDialogGroup.width / 2.0f;
        this.endDialogGroup.originY = this.endDialogGroup.height / 2.0f;
        // The shade starts at minus one zoomed design size and spans two in each direction, so it
        // covers the view around the design area and catches touches.
        Image shade = UiUtils.addButton(this.endDialogGroup, LudoGame.assetFolder + "trans2.png", -LudoGame.designWidth * LudoGame.zoomFactor, -LudoGame.designHeight * LudoGame.zoomFactor, LudoGame.zoomFactor * 2.0f * LudoGame.designWidth, LudoGame.zoomFactor * 2.0f * LudoGame.designHeight, 1.0f, false, Touchable.enabled, null, this.assets);
        UiUtils.addButton(this.endDialogGroup, LudoGame.assetFolder + "dialogbox.png", LudoGame.designWidth * 0.05f, LudoGame.designHeight * 0.35f, 0.9f * LudoGame.designWidth, 0.7f * LudoGame.designWidth, 1.0f, true, Touchable.enabled, null, this.assets);
        UiUtils.addButton(this.endDialogGroup, LudoGame.assetFolder + "rectbox.png", LudoGame.designWidth * 0.2f, LudoGame.designHeight * 0.67f, LudoGame.designWidth * 0.6f, LudoGame.designWidth * 0.2f, 1.0f, true, Touchable.enabled, "trans", this.assets);
        UiUtils.addSizedLabel(this.endDialogGroup, "End Dialog".toUpperCase(), LudoGame.fontMedium, LudoGame.textColor, LudoGame.designWidth * 0.47f, LudoGame.designHeight * 0.73f, LudoGame.designWidth * 0.05f, 1, true, Touchable.disabled);
        // moveCounter 0 reads Classic, 1 reads Quick, and any other value reads Challenge.
        int mode = LudoGame.moveCounter;
        UiUtils.addSizedLabel(this.endDialogGroup, ((mode == 0 ? "Classic" : (mode == 1 ? "Quick" : "Challenge")) + " Mode").toUpperCase(), LudoGame.fontSmallA, Color.WHITE, LudoGame.designWidth * 0.47f, LudoGame.designHeight * 0.67f, LudoGame.designWidth * 0.05f, 1, true, Touchable.disabled).addAction(UiUtils.sequence(UiUtils.alpha(0.35f)));
        UiUtils.addSizedLabel(this.endDialogGroup, "Do You Want To End Round ?", LudoGame.fontMedium, Color.WHITE, LudoGame.designWidth * 0.47f, LudoGame.designHeight * 0.631f, LudoGame.designWidth * 0.05f, 1, true, Touchable.disabled);
        String[] names = new String[]{"End", "Back", "Rate", "Sound"};
        for (int dx = 0; dx < names.length; dx = (byte) (dx + 1)) {
            // two buttons per row
            float buttonX = LudoGame.designWidth * 0.4f * (dx % 2) + 0.17f * LudoGame.designWidth;
            float buttonY = LudoGame.designHeight * 0.5f - (float) (dx / 2) * LudoGame.designWidth * 0.21f;
            // The fourth button is tagged soff while soundMuted is true and son otherwise; the
            // others take their own name as tag.
            Actor button = UiUtils.addButton(this.endDialogGroup, LudoGame.assetFolder + "dbtn.png", buttonX, buttonY, LudoGame.designWidth * 0.25f, LudoGame.designWidth * 0.132f, 1.0f, true, Touchable.enabled, dx == 3 ? (LudoGame.soundMuted ? "soff" : "son") : names[dx], this.assets);
            // userObject holds the label's Container; the sound branch below casts it back to
            // reach the Label and grey it.
            button.userObject = UiUtils.addLabel(this.endDialogGroup, names[dx], LudoGame.fontMedium, Color.WHITE, button.width * 0.39f + button.x, button.height * 0.525f + button.y, LudoGame.designWidth * 0.05f, true, Touchable.disabled, false, 2, "");
            if (dx == 3 && LudoGame.soundMuted) {
                button.name = "soff";
                button.color.set(Color.GRAY);
                Actor soundLabel = (Label) ((Container) button.userObject).actor;
                soundLabel.color.set(Color.GRAY);
                this.endDialogGroup.touchable = Touchable.childrenOnly;
            }
        }
        // ShowMenuTask runs only after the scale-in, so it receives the shade once the dialog is
        // fully open.
        this.endDialogGroup.addAction(UiUtils.sequence(UiUtils.scaleTo(1.0f, 1.0f, 0.35f, Interpolation.swingOut), UiUtils.run(new ShowMenuTask(this, shade))));
    }

    /**
     * Starts a roll for the current seat. The roll steps are queued on diceButton, so clearing
     * that button's actions also cancels a roll in progress.
     */
    public void animateDice() {
        if (!LudoGame.soundMuted) {
            ((AndroidSound) LudoGame.soundDice).play();
        }
        if (this.diceAnimation != null) {
            // Zeroing stateTime restarts the frames from the first one rather than from where the
            // last roll stopped.
            this.diceAnimation.stateTime = 0.0f;
            this.diceAnimation.playing = true;
        }
        this.diceButton.visible = false;
        System.out.println(" ludo dice animation working " + players[LudoGame.pendingMoves].sideIndex);
        if (this.diceButton != null) {
            // After 0.4 s RollDiceTask runs, and 0.51 s later TurnAdvancer runs. That is 0.91 s
            // from the tap or automatic start to the turn logic.
            this.diceButton.addAction(UiUtils.sequence(UiUtils.delay(0.39999998f), UiUtils.run(new RollDiceTask(this)), UiUtils.delay(0.51f), UiUtils.run(new TurnAdvancer(this))));
        }
    }

    /**
     * Ends the round once; the resultGroup guard also makes changeTurn() return from then on. It
     * disables board and control touch and opens a panel that scales in vertically over 0.5 s.
     */
    public void showResult() {
        if (this.resultGroup != null) {
            return;
        }
        if (!LudoGame.soundMuted) {
            ((AndroidSound) LudoGame.soundPass).play();
        }
        this.dialogOpen = true;
        this.mainGroup.touchable = Touchable.disabled;
        this.controlGroup.touchable = Touchable.disabled;
        this.resultGroup = new Group();
        this.resultGroup.setPosition(0.0f, 0.0f);
        this.resultGroup.scaleX = 1.0f;
        this.resultGroup.scaleY = 0.0f;
        this.resultGroup.setSize(LudoGame.designWidth, LudoGame.designHeight);
        this.resultGroup.originX = this.resultGroup.width / 2.0f;
        this.resultGroup.originY = this.resultGroup.height / 2.0f;
        this.stage.root.addActor(this.resultGroup);
        Image shade = UiUtils.addImage(this.resultGroup, LudoGame.assetFolder + "trans2.png", -LudoGame.designWidth * 2.0f, -LudoGame.designHeight * 2.0f, LudoGame.designWidth * 4.0f, LudoGame.designHeight * 4.0f, 1.0f, 1.0f, false, Touchable.disabled, this.assets);
        if (this.diceHolder != null) {
            this.diceHolder.clearActions();
            this.diceHolder.visible = false;
        }
        UiUtils.addImage(this.resultGroup, LudoGame.assetFolder + "dialogbox.png", LudoGame.designWidth * 0.12f, LudoGame.designHeight * 0.4f, 0.76f * LudoGame.designWidth, LudoGame.designWidth * 0.6f, 1.0f, 1.0f, true, Touchable.disabled, this.assets).name = "refdtry";
        UiUtils.addImage(this.resultGroup, LudoGame.assetFolder + "rectbox.png", LudoGame.designWidth * 0.2f, LudoGame.designHeight * 0.69f, LudoGame.designWidth * 0.6f, LudoGame.designWidth * 0.175f, 1.0f, 1.0f, true, Touchable.disabled, this.assets).name = "refdtry";
        Lane winner = null;
        // The first seat whose lane has hidden == 1, the first to finish, is the winner. If none
        // has finished, no winner line is shown.
        for (int c2 = 0; c2 < LudoGame.playerCount; c2 = (byte) (c2 + 1)) {
            if (players[c2] != null && players[c2].hidden == 1) {
                winner = players[c2];
                System.out.println(c2 + " parent obj " + players[c2].hidden);
                break;
            }
        }
        if (winner != null) {
            UiUtils.addSizedLabel(this.resultGroup, (winner.label + " Won").toUpperCase(), LudoGame.fontNormal, Color.WHITE, LudoGame.designWidth * 0.49f, LudoGame.designHeight * 0.775f, LudoGame.designWidth * 0.02f, LudoGame.designWidth * 0.02f, true, Touchable.disabled, false, 2).addAction(UiUtils.forever(UiUtils.sequence(UiUtils.fadeOut(0.15f), UiUtils.fadeIn(0.15f))));
        }
        // Every result adds to the match count, but preferences are written only in the win branch
        // below.
        LudoGame.totalLudoGames++;
        // Lane.label is copied from the upper-cased seat label, so seat 0 carries "YOU". The
        // comparison ignores case so that it matches.
        if (winner != null && "you".equalsIgnoreCase(winner.label)) {
            LudoGame.ludoWins++;
            LudoGame.instance.savePreferences();
        }
        ParticleEmitter stars = UiUtils.addParticleEffect(this.resultGroup, "particle/stars.p", "particle/", LudoGame.designWidth * 0.2f, LudoGame.designHeight * 0.62f, 3.0f, true);
        UiUtils.addSizedLabel(this.resultGroup, "Total Matches", LudoGame.fontNormal, Color.WHITE, LudoGame.designWidth * 0.375f, LudoGame.designHeight * 0.665f, LudoGame.designWidth * 0.02f, LudoGame.designWidth * 0.02f, true, Touchable.disabled, false, 2);
        UiUtils.addSizedLabel(this.resultGroup, "" + LudoGame.totalLudoGames, LudoGame.fontNormal, Color.WHITE, LudoGame.designWidth * 0.725f, LudoGame.designHeight * 0.665f, LudoGame.designWidth * 0.02f, LudoGame.designWidth * 0.02f, true, Touchable.disabled, false, 2);
        UiUtils.addSizedLabel(this.resultGroup, "You Win", LudoGame.fontNormal, Color.WHITE, LudoGame.designWidth * 0.375f, LudoGame.designHeight * 0.6f, LudoGame.designWidth * 0.02f, LudoGame.designWidth * 0.02f, true, Touchable.disabled, false, 2);
        UiUtils.addSizedLabel(this.resultGroup, "" + LudoGame.ludoWins, LudoGame.fontNormal, Color.WHITE, LudoGame.designWidth * 0.725f, LudoGame.designHeight * 0.6f, LudoGame.designWidth * 0.02f, LudoGame.designWidth * 0.02f, true, Touchable.disabled, false, 2);
        String[] names = new String[]{"Home", "Replay"};
        for (int c2 = 0; c2 < names.length; c2 = (byte) (c2 + 1)) {
            // Home sits at 0.075w and Replay at 0.6w + 0.075w = 0.675w, both on one row.
            Actor button = UiUtils.addButton(this.resultGroup, LudoGame.assetFolder + "dbtn.png", LudoGame.designWidth * 0.6f * c2 + 0.075f * LudoGame.designWidth, LudoGame.designHeight * 0.375f, LudoGame.designWidth * 0.25f, LudoGame.designWidth * 0.12f, 1.0f, true, Touchable.enabled, names[c2], this.assets);
            button.userObject = UiUtils.addLabel(this.resultGroup, names[c2].toUpperCase(), LudoGame.fontMedium, Color.WHITE, button.width * 0.4f + button.x, button.height * 0.55f + button.y, LudoGame.designWidth * 0.05f, true, Touchable.disabled, false, 2, "");
        }
        // TouchSelectListener2 receives the star emitter along with the screen, and handles the
        // Home and Replay buttons tagged above.
        this.resultGroup.addListener(new TouchSelectListener2(this, stars));
        this.resultGroup.addAction(UiUtils.sequence(UiUtils.scaleTo(1.0f, 1.0f, 0.5f, Interpolation.swingOut), UiUtils.run(new ShowHintTask(this, shade))));
    }

    /**
     * Order matters here. Geometry comes first because every position uses it. Saved counts are
     * restored before players is sized from playerCount, lanes before seat images, labels before
     * their text is copied into lanes, and the die before positionDice(). changeTurn(false) comes
     * after everything it touches exists.
     */
    @Override
    public void show() {
        instance = this;
        this.mainGroup = new Group();
        this.mainGroup.touchable = Touchable.disabled;
        this.stage.root.addActor(this.mainGroup);
        this.controlGroup = new Group();
        this.stage.root.addActor(this.controlGroup);
        // Hides LudoGame's overlay while the board is up; the arguments are passed as given to
        // Overlay.
        Overlay parentRef = LudoGame.instance.overlay;
        if (parentRef != null) {
            parentRef.setVisibility(false, true);
        }
        this.diceSprites = new TextureRegion[6];
        for (int b2 = 0; b2 < 6; b2++) {
            Texture texture = UiUtils.loadTexture(LudoGame.assetFolder + "spr" + b2 + ".png", this.assets);
            this.diceSprites[b2] = new TextureRegion(texture);
        }
        // The board is 15 cells spread over 98% of the width. With a width of 360, cellSize is
        // 352.8 / 15 = 23.52 and boardMargin, the side margin used for the board title, is 3.6.
        LudoGame.gridSize = 15;
        LudoGame.cellSize = LudoGame.designWidth * 0.98f / LudoGame.gridSize;
        LudoGame.boardMargin = LudoGame.designWidth * 0.02f / 2.0f;
        // boardTop is the y that board rows are counted down from. With 360 by 640 it is 640 -
        // (640 - 352.8) / 2 + 23.52 = 519.92.
        LudoGame.boardTop = LudoGame.designHeight - (LudoGame.designHeight - LudoGame.designWidth * 0.98f) / 2.0f + LudoGame.cellSize;
        // Board touch stays off until changeTurn() reaches a user seat.
        this.mainGroup.touchable = Touchable.disabled;
        // restore the settings of the unfinished game
        if (LudoGame.isPaused) {
            // isSavingGame is cleared and written out before restoring. playerCount is rebuilt as
            // pieceCountA + pieceCountB, matching how hide() sized the saved rows.
            LudoGame.isSavingGame = false;
            LudoGame.instance.savePreferences();
            LudoGame.pieceCountA = LudoGame.savedFirstCount;
            LudoGame.pieceCountB = LudoGame.savedSecondCount;
            LudoGame.playerCount = LudoGame.pieceCountA + LudoGame.pieceCountB;
            LudoGame.diceCounter = LudoGame.savedRotate;
            LudoGame.moveCounter = LudoGame.savedMode;
        }
        this.diceFill = UiUtils.addImage(this.mainGroup, LudoGame.assetFolder + "rect.png", 1.85f * LudoGame.designWidth, 0.9f * LudoGame.designHeight, 0.1f, 0.1f, 1.0f, 1.0f, true, Touchable.disabled, this.assets);
        UiUtils.addImage(this.boardGroup, LudoGame.assetFolder + LudoGame.backgroundPath, 0.0f, 0.0f, LudoGame.designWidth, LudoGame.designHeight, 1.0f, 1.0f, true, Touchable.disabled, this.assets);
        System.out.println(" board name " + LudoGame.boardName);
        this.boardTitle = UiUtils.addImage(this.boardNameGroup, LudoGame.assetFolder + LudoGame.boardName, LudoGame.boardMargin, LudoGame.boardTop - LudoGame.designWidth, LudoGame.designWidth - LudoGame.boardMargin * 2.0f, LudoGame.designWidth - LudoGame.boardMargin * 2.0f, 1.0f, 1.0f, true, Touchable.disabled, this.assets);
        // diceCounter turns the board a quarter turn per unit. The seat sprite choices below
        // follow it; for example, with diceCounter 1, seat 0 takes sprite 2.
        this.boardTitle.setRotation(LudoGame.diceCounter * 90);
        // The holder spans 6 by 6.1 cells from the board's bottom row, which is boardTop - 15
        // cells.
        this.diceHolder = UiUtils.addImage(this.mainGroup, LudoGame.assetFolder + "rect.png", 0.0f, LudoGame.boardTop - 15.0f * LudoGame.cellSize, LudoGame.cellSize * 6.0f, LudoGame.cellSize * 6.1f, 0.1f, false, Touchable.disabled, this.assets);
        this.turnArrowLeft = UiUtils.addImage(this.controlGroup, LudoGame.assetFolder + "turnar.png", LudoGame.designWidth * 0.4f, LudoGame.designHeight * 0.9f, LudoGame.designWidth * 0.08f, LudoGame.designWidth * 0.09f, 1.0f, 1.0f, false, Touchable.disabled, this.assets);
        this.turnArrowRight = UiUtils.addImage(this.controlGroup, LudoGame.assetFolder + "turnar.png", LudoGame.designWidth * 0.5f, LudoGame.designHeight * 0.9f, LudoGame.designWidth * 0.08f, LudoGame.designWidth * 0.09f, 1.0f, false, Touchable.disabled, this.assets, true, false);
        // players, playerButtons and playerPics each hold playerCount entries. Only counts of 2, 3
        // or 4 get every seat filled below.
        LudoScreen.players = new Lane[LudoGame.playerCount];
        this.playerButtons = new Image[LudoGame.playerCount];
        this.playerPics = new Image[LudoGame.playerCount];
        System.out.println(LudoGame.playerCount + " inside fillinglist ");
        int seats = LudoGame.playerCount;
        if (seats == 2) {
            // In a two-seat game, seat 1 is built with laneIndex-style argument 2 and seat 2's
            // coordinates, so it plays from the top right.
            LudoScreen.players[0] = new Lane(0, this.mainGroup, LudoGame.instance.playerSprites[LudoGame.diceCounter == 0 ? 0 : (LudoGame.diceCounter == 1 ? 2 : (LudoGame.diceCounter == 2 ? 1 : 3))], this.assets, 0, LudoGame.designWidth * 0.01f, LudoGame.designHeight * 0.21f + LudoGame.cellSize, LudoGame.cellSize * 6.7f, LudoGame.boardTop - 9.0f * LudoGame.cellSize - LudoGame.cellSize * 0.45f);
            LudoScreen.players[1] = new Lane(1, this.mainGroup, LudoGame.instance.playerSprites[LudoGame.diceCounter == 0 ? 1 : (LudoGame.diceCounter == 1 ? 3 : (LudoGame.diceCounter == 2 ? 0 : 2))], this.assets, 2, LudoGame.designWidth * 0.595f, LudoGame.designHeight * 0.547f + LudoGame.cellSize, LudoGame.cellSize * 6.8f, LudoGame.boardTop - 7.0f * LudoGame.cellSize - LudoGame.cellSize * 0.35f);
        } else {
            if (seats > 2) {
                LudoScreen.players[0] = new Lane(0, this.mainGroup, LudoGame.instance.playerSprites[LudoGame.diceCounter == 0 ? 0 : (LudoGame.diceCounter == 1 ? 2 : (LudoGame.diceCounter == 2 ? 1 : 3))], this.assets, 0, LudoGame.designWidth * 0.01f, LudoGame.designHeight * 0.21f + LudoGame.cellSize, LudoGame.cellSize * 6.7f, LudoGame.boardTop - 9.0f * LudoGame.cellSize - LudoGame.cellSize * 0.45f);
                LudoScreen.players[1] = new Lane(1, this.mainGroup, LudoGame.instance.playerSprites[LudoGame.diceCounter == 0 ? 2 : (LudoGame.diceCounter == 1 ? 1 : (LudoGame.diceCounter == 2 ? 3 : 0))], this.assets, 1, LudoGame.designWidth * 0.01f, LudoGame.designHeight * 0.547f + LudoGame.cellSize, LudoGame.cellSize * 6.0f, LudoGame.boardTop - 7.0f * LudoGame.cellSize - LudoGame.cellSize * 0.65f);
                LudoScreen.players[2] = new Lane(2, this.mainGroup, LudoGame.instance.playerSprites[LudoGame.diceCounter == 0 ? 1 : (LudoGame.diceCounter == 1 ? 3 : (LudoGame.diceCounter == 2 ? 0 : 2))], this.assets, 2, LudoGame.designWidth * 0.595f, LudoGame.designHeight * 0.547f + LudoGame.cellSize, LudoGame.cellSize * 6.8f, LudoGame.boardTop - 7.0f * LudoGame.cellSize - LudoGame.cellSize * 0.35f);
            }
            if (LudoGame.playerCount == 4) {
                LudoScreen.players[3] = new Lane(3, this.mainGroup, LudoGame.instance.playerSprites[LudoGame.diceCounter == 0 ? 3 : (LudoGame.diceCounter == 1 ? 0 : (LudoGame.diceCounter == 2 ? 2 : 1))], this.assets, 3, LudoGame.designWidth * 0.595f, LudoGame.designHeight * 0.21f + LudoGame.cellSize, LudoGame.cellSize * 8.4f, LudoGame.boardTop - 7.0f * LudoGame.cellSize - LudoGame.cellSize * 0.65f);
            }
        }
        // put the pieces of the unfinished game back on the board
        if (LudoGame.isPaused) {
            // Rebuilds each lane from savedPieceStates. It counts on-board pieces in sideIndex and
            // places finished pieces in the lane's home row.
            for (seats = 0; seats < LudoScreen.players.length; seats = (byte) (seats + 1)) {
                Lane aLane = LudoScreen.players[seats];
                aLane.setCellsState(Touchable.disabled);
                for (int celVal = 0; celVal < aLane.cells.length; celVal = (byte) (celVal + 1)) {
                    Tile aCell = aLane.cells[celVal];
                    // A stored step of 0 or more means the piece had left home; lower values leave
                    // it at home and untouched.
                    if (LudoGame.savedPieceStates[seats][celVal] >= 0) {
                        aCell.activated = true;
                        aLane.sideIndex++;
                        aCell.step = LudoGame.savedPieceStates[seats][celVal];
                        // The saved step indexes fullPath, and its row and column become a
                        // position. x is 0.1 cell plus column times cell plus the margin, and y
                        // counts rows down from boardTop. With a cell of 23.52 and a margin of
                        // 3.6, column 6 gives 2.352 + 141.12 + 3.6 = 147.072.
                        PathPoint aPoint = aLane.fullPath.get(aCell.step);
                        aCell.pathX = aPoint.x;
                        aCell.pathY = aPoint.y;
                        System.out.println(" child step " + aCell.step + "  " + aLane.fullPath.size() + "  " + aLane.fullPath);
                        aCell.x = LudoGame.cellSize * 0.1f + (aCell.pathY * LudoGame.cellSize + LudoGame.boardMargin);
                        Actor cellImage = aCell.mainImage;
                        aCell.y = LudoGame.boardTop - aCell.pathX * LudoGame.cellSize - cellImage.height * 0.1f - LudoGame.cellSize - LudoGame.cellSize * 0.275f;
                        cellImage.setPosition(aCell.x, aCell.y);
                        aCell.moveTo(aCell.x, aCell.y);
                        // Steps up to 55 are still on the track, so pieces sharing a square are
                        // regrouped through selectSameCells.
                        if (aCell.step <= 55) {
                            aLane.selectSameCells(aCell, true);
                        } else {
                            aCell.completed = true;
                            if (aLane.laneIndex % 2 == 0) {
                                // Finished pieces line up at 0.35 scale, horizontally for even
                                // laneIndex and vertically for odd. Example: with moveCount 2 and
                                // a cell of 23.52, the offset is 0.35 * 2 * 23.52 = 16.464.
                                aCell.mainImage.setPosition(LudoGame.cellSize * 0.35f * aLane.moveCount + aLane.yOffset, aLane.scale);
                            } else {
                                aCell.mainImage.setPosition(aLane.yOffset, aLane.scale - LudoGame.cellSize * 0.4f * aLane.moveCount);
                            }
                            aCell.scale = 0.35f;
                            aCell.mainImage.scaleX = 0.35f;
                            aCell.mainImage.scaleY = 0.35f;
                            // A finished piece leaves the board count it joined a few lines
                            // earlier.
                            aLane.sideIndex--;
                            aLane.moveCount++;
                            // The fourth finished piece ends the seat: the lane becomes inactive,
                            // changeTurn() skips it, and it takes the next place number.
                            if (aLane.moveCount >= 4) {
                                aLane.inactive = true;
                                LudoScreen.rankCounter++;
                                aLane.hidden = rankCounter;
                                Tile anotherCel = aLane.cells[0];
                                UiUtils.addImage(instance.mainGroup, LudoGame.assetFolder + "ranker.png", anotherCel.startX - 0.87f * LudoGame.cellSize, anotherCel.startY - LudoGame.cellSize * 0.25f, LudoGame.designWidth * 0.3f, LudoGame.designWidth * 0.25f, 1.0f, 1.0f, true, Touchable.disabled);
                                // Places above 3 all show "4".
                                String rankText = rankCounter == 1 ? "1" : (rankCounter == 2 ? "2" : (rankCounter == 3 ? "3" : "4"));
                                UiUtils.addSizedLabel(instance.mainGroup, rankText, LudoGame.fontLarge, Color.WHITE, LudoGame.designWidth * 0.05f + anotherCel.startX, 0.8f * LudoGame.cellSize + anotherCel.startY, LudoGame.cellSize, LudoGame.cellSize, true, Touchable.disabled, false, 2).addAction(UiUtils.forever(UiUtils.sequence(UiUtils.fadeOut(0.2f), UiUtils.fadeIn(0.2f), UiUtils.delay(0.15f))));
                                if (instance.endGameButton != null && !instance.endGameButton.visible && LudoGame.playerCount > 2) {
                                    instance.endGameButton.visible = true;
                                    ((Container) instance.endGameButton.userObject).visible = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        // fadeDoub is two cells, the side of each seat picture; the 0.0f * fadeDoub terms add
        // nothing.
        float fadeDoub = LudoGame.cellSize * 2.0f;
        for (seats = 0; seats < LudoGame.playerCount; seats = (byte) (seats + 1)) {
            // Placement follows laneIndex rather than seat number, so a two-seat game draws seat 1
            // at the top right, where its die and arrow go.
            if (LudoScreen.players[seats].laneIndex == 0) {
                this.playerButtons[seats] = UiUtils.addImage(this.mainGroup, LudoGame.assetFolder + LudoGame.pieceImageNames[LudoScreen.players[seats].laneIndex], LudoGame.designWidth * 0.2575f - LudoGame.cellSize * 0.2f, LudoGame.designHeight * 0.165f - 0.2f * LudoGame.cellSize, LudoGame.cellSize * 2.4f, LudoGame.cellSize * 2.4f, 1.0f, 1.0f, true, Touchable.disabled, this.assets);
                this.playerPics[seats] = UiUtils.addImage(this.mainGroup, LudoGame.assetFolder + "pic" + seats + ".png", 0.025f * LudoGame.designWidth, 0.0f * fadeDoub + LudoGame.designHeight * 0.17f, fadeDoub, fadeDoub, 1.0f, 1.0f, true, Touchable.disabled, this.assets);
            } else if (LudoScreen.players[seats].laneIndex == 1) {
                this.playerButtons[seats] = UiUtils.addImage(this.mainGroup, LudoGame.assetFolder + LudoGame.pieceImageNames[LudoScreen.players[seats].laneIndex], LudoGame.designWidth * 0.2575f - LudoGame.cellSize * 0.2f, LudoGame.designHeight * 0.81f - 0.2f * LudoGame.cellSize, LudoGame.cellSize * 2.4f, LudoGame.cellSize * 2.4f, 1.0f, 1.0f, true, Touchable.disabled, this.assets);
                this.playerPics[seats] = UiUtils.addImage(this.mainGroup, LudoGame.assetFolder + "pic" + seats + ".png", 0.025f * LudoGame.designWidth, 0.0f * fadeDoub + LudoGame.designHeight * 0.81f, fadeDoub, fadeDoub, 1.0f, 1.0f, true, Touchable.disabled, this.assets);
            } else if (LudoScreen.players[seats].laneIndex == 2) {
                this.playerButtons[seats] = UiUtils.addImage(this.mainGroup, LudoGame.assetFolder + LudoGame.pieceImageNames[LudoScreen.players[seats].laneIndex], LudoGame.designWidth * 0.606f - LudoGame.cellSize * 0.2f, LudoGame.designHeight * 0.81f - 0.2f * LudoGame.cellSize, LudoGame.cellSize * 2.4f, LudoGame.cellSize * 2.4f, 1.0f, 1.0f, true, Touchable.disabled, this.assets);
                this.playerPics[seats] = UiUtils.addImage(this.mainGroup, LudoGame.assetFolder + "pic" + seats + ".png", LudoGame.designWidth * 0.975f - fadeDoub, 0.0f * fadeDoub + LudoGame.designHeight * 0.81f, fadeDoub, fadeDoub, 1.0f, 1.0f, true, Touchable.disabled, this.assets);
            } else if (LudoScreen.players[seats].laneIndex == 3) {
                this.playerButtons[seats] = UiUtils.addImage(this.mainGroup, LudoGame.assetFolder + LudoGame.pieceImageNames[LudoScreen.players[seats].laneIndex], LudoGame.designWidth * 0.606f - LudoGame.cellSize * 0.2f, LudoGame.designHeight * 0.165f - 0.2f * LudoGame.cellSize, LudoGame.cellSize * 2.4f, LudoGame.cellSize * 2.4f, 1.0f, 1.0f, true, Touchable.disabled, this.assets);
                this.playerPics[seats] = UiUtils.addImage(this.mainGroup, LudoGame.assetFolder + "pic" + seats + ".png", LudoGame.designWidth * 0.975f - fadeDoub, 0.0f * fadeDoub + LudoGame.designHeight * 0.165f, fadeDoub, fadeDoub, 1.0f, 1.0f, true, Touchable.disabled, this.assets);
            }
        }
        System.out.println(" value of totalplayer player playing " + LudoGame.playerCount);
        this.playerLabels = new Label[LudoGame.playerCount];
        String thirdName = "";
        String secondName = "Player 1";
        String firstName = "You";
        String fourthName;
        // pieceCountA is the number of human seats, as isUserTurn() shows. Example: four seats
        // with pieceCountA 2 give You, Player 1, Cpu 1, Cpu 2. A count with no branch blanks the
        // names.
        if (LudoGame.playerCount == 2) {
            if (LudoGame.pieceCountA == 1) {
                secondName = "Cpu";
                fourthName = "";
            } else if (LudoGame.pieceCountA != 2) {
                fourthName = "";
                secondName = "";
                firstName = "";
            } else {
                secondName = "Player 1";
                fourthName = "";
            }
        } else if (LudoGame.playerCount == 3) {
            if (LudoGame.pieceCountA == 1) {
                secondName = "Cpu 1";
                fourthName = "";
                thirdName = "Cpu 2";
            } else if (LudoGame.pieceCountA == 2) {
                thirdName = "Cpu";
                fourthName = "";
            } else if (LudoGame.pieceCountA != 3) {
                fourthName = "";
                secondName = "";
                firstName = "";
            } else {
                thirdName = "Player 2";
                fourthName = "";
            }
        } else if (LudoGame.pieceCountA == 1) {
            thirdName = "Cpu 2";
            fourthName = "Cpu 3";
            secondName = "Cpu 1";
        } else if (LudoGame.pieceCountA == 2) {
            thirdName = "Cpu 1";
            fourthName = "Cpu 2";
        } else if (LudoGame.pieceCountA == 3) {
            thirdName = "Player 2";
            fourthName = "Cpu";
        } else if (LudoGame.pieceCountA == 4) {
            thirdName = "Player 2";
            fourthName = "Player 3";
        } else {
            fourthName = "";
            secondName = "";
            firstName = "";
        }
        // Seat 0 is labelled at the bottom left. With three or four seats, seat 1 goes top left,
        // seat 2 top right and seat 3 bottom right; with two seats, seat 1 goes top right.
        this.playerLabels[0] = UiUtils.addSizedLabel(this.mainGroup, firstName.toUpperCase(), LudoGame.fontSmallA, Color.WHITE, LudoGame.cellSize * 2.4f, LudoGame.boardTop - 14.95f * LudoGame.cellSize, LudoGame.cellSize, LudoGame.cellSize, true, Touchable.disabled, false, 2);
        if (LudoGame.playerCount == 2) {
            this.playerLabels[1] = UiUtils.addSizedLabel(this.mainGroup, secondName.toUpperCase(), LudoGame.fontSmallA, Color.WHITE, LudoGame.cellSize * 11.5f, LudoGame.boardTop - 0.65f * LudoGame.cellSize, LudoGame.cellSize, LudoGame.cellSize, true, Touchable.disabled, false, 2);
        } else if (LudoGame.playerCount >= 3) {
            this.playerLabels[1] = UiUtils.addSizedLabel(this.mainGroup, secondName.toUpperCase(), LudoGame.fontSmallA, Color.WHITE, LudoGame.cellSize * 2.4f, LudoGame.boardTop - 0.65f * LudoGame.cellSize, LudoGame.cellSize, LudoGame.cellSize, true, Touchable.disabled, false, 2);
            this.playerLabels[2] = UiUtils.addSizedLabel(this.mainGroup, thirdName.toUpperCase(), LudoGame.fontSmallA, Color.WHITE, LudoGame.cellSize * 11.5f, LudoGame.boardTop - 0.65f * LudoGame.cellSize, LudoGame.cellSize, LudoGame.cellSize, true, Touchable.disabled, false, 2);
            if (LudoGame.playerCount == 4) {
                this.playerLabels[3] = UiUtils.addSizedLabel(this.mainGroup, fourthName.toUpperCase(), LudoGame.fontSmallA, Color.WHITE, LudoGame.cellSize * 11.5f, LudoGame.boardTop - 14.95f * LudoGame.cellSize, LudoGame.cellSize, LudoGame.cellSize, true, Touchable.disabled, false, 2);
            }
        }
        // The die starts centred at half width; positionDice() moves it to the starting seat a few
        // lines on.
        this.diceButton = UiUtils.addImage(this.mainGroup, LudoGame.assetFolder + "1.png", LudoGame.designWidth * 0.5f - LudoGame.cellSize, LudoGame.designHeight * 0.165f, LudoGame.cellSize * 2.0f, LudoGame.cellSize * 2.0f, 1.0f, 1.0f, true, Touchable.disabled, this.assets);
        this.diceAnimation = new DiceRoller(this.mainGroup, this.diceSprites, 0.08f, Animation.PlayMode.NORMAL, LudoGame.designWidth * 0.5f - LudoGame.cellSize, LudoGame.designHeight * 0.165f, LudoGame.cellSize * 2.2f, LudoGame.cellSize * 2.2f);
        // The name lets listeners on mainGroup tell a tap on the die from a tap on a piece.
        this.diceButton.name = "diceanim";
        System.out.println(" totalplayer is " + LudoGame.playerCount + " mu and ms " + LudoGame.pieceCountA + "  " + LudoGame.pieceCountB);
        // nextInt(1) always returns 0, so a new game starts at seat 0. A restored game resumes at
        // savedTurn, once: the next board is a new game again.
        LudoGame.pendingMoves = LudoGame.isPaused ? LudoGame.savedTurn : LudoGame.random.nextInt(1);
        LudoGame.isPaused = false;
        this.positionDice(LudoGame.pendingMoves);
        // DiceTouchListener handles board taps, which arrive only while changeTurn() has enabled
        // mainGroup touch.
        this.mainGroup.addListener(new DiceTouchListener(this));
        for (int seat = 0; seat < LudoGame.playerCount; seat = (byte) (seat + 1)) {
            // Relies on players and playerLabels having the same length, playerCount, and one
            // filled entry per seat.
            LudoScreen.players[seat].label = this.playerLabels[seat].text.toString();
            System.out.println(seat + " parent list size " + LudoScreen.players[seat].fullPath.size() + "  " + LudoScreen.players[seat].shortPath.size());
        }
        this.controlGroup.touchable = Touchable.enabled;
        System.out.println(" at the end of basic method ");
        // Presents the starting seat without advancing; if that seat is automatic, its roll starts
        // here.
        this.changeTurn(false);
        // The banner and rule lines share one cycle: 10 s fade out, 5 s hidden, 11 s fade back, 6
        // s shown, repeating every 32 s.
        UiUtils.addButton(this.mainGroup, LudoGame.assetFolder + "trans2.png", LudoGame.designWidth * 0.0f, LudoGame.designHeight * 0.93f, LudoGame.designWidth, LudoGame.designWidth * 0.12f, 1.0f, true, Touchable.disabled, null, this.assets).addAction(UiUtils.sequence(UiUtils.alpha(0.65f), UiUtils.forever(UiUtils.sequence(UiUtils.alpha(0.0f, 10.0f), UiUtils.delay(5.0f), UiUtils.alpha(0.65f, 11.0f), UiUtils.delay(6.0f)))));
        // moveCounter 0 says killing is optional; any other mode says at least one kill is
        // required.
        UiUtils.addSizedLabel(this.mainGroup, (LudoGame.moveCounter == 0 ? "Not necessary to kill" : "Must kill at least ") + " 1 opponent token", LudoGame.fontTiny, Color.WHITE, LudoGame.designWidth * 0.49f, LudoGame.designHeight * 0.992f, LudoGame.designWidth * 0.02f, 1, true, Touchable.disabled).addAction(UiUtils.sequence(UiUtils.alpha(0.65f), UiUtils.forever(UiUtils.sequence(UiUtils.alpha(0.0f, 10.0f), UiUtils.delay(5.0f), UiUtils.alpha(0.65f, 11.0f), UiUtils.delay(6.0f)))));
        UiUtils.addSizedLabel(this.mainGroup, LudoGame.moveCounter == 0 ? "Simply play" : (LudoGame.moveCounter == 1 ? "No joint token concept " : ""), LudoGame.fontTiny, Color.WHITE, LudoGame.designWidth * 0.49f, LudoGame.designHeight * 0.96f, LudoGame.designWidth * 0.02f, 1, true, Touchable.disabled).addAction(UiUtils.sequence(UiUtils.alpha(0.65f), UiUtils.forever(UiUtils.sequence(UiUtils.alpha(0.0f, 10.0f), UiUtils.delay(5.0f), UiUtils.alpha(0.65f, 11.0f), UiUtils.delay(6.0f)))));
        // Only Challenge mode, moveCounter 2, adds the two lines on joint tokens.
        if (LudoGame.moveCounter == 2) {
            UiUtils.addSizedLabel(this.mainGroup, "2 same color token makes Joint & a joint can", LudoGame.fontTiny, Color.WHITE, LudoGame.designWidth * 0.49f, LudoGame.designHeight * 0.97f, LudoGame.designWidth * 0.02f, 1, true, Touchable.disabled).addAction(UiUtils.sequence(UiUtils.alpha(0.65f), UiUtils.forever(UiUtils.sequence(UiUtils.alpha(0.0f, 10.0f), UiUtils.delay(5.0f), UiUtils.alpha(0.65f, 11.0f), UiUtils.delay(6.0f)))));
            UiUtils.addSizedLabel(this.mainGroup, "not be killed by opponent.", LudoGame.fontTiny, Color.WHITE, LudoGame.designWidth * 0.49f, LudoGame.designHeight * 0.95f, LudoGame.designWidth * 0.02f, 1, true, Touchable.disabled).addAction(UiUtils.sequence(UiUtils.alpha(0.65f), UiUtils.forever(UiUtils.sequence(UiUtils.alpha(0.0f, 10.0f), UiUtils.delay(5.0f), UiUtils.alpha(0.65f, 11.0f), UiUtils.delay(6.0f)))));
        }
        UiUtils.addSizedLabel(this.mainGroup, ((LudoGame.moveCounter == 0 ? "Classic" : (LudoGame.moveCounter == 1 ? "Quick" : "Challenge")) + " Mode").toUpperCase(), LudoGame.fontSmallA, Color.WHITE, LudoGame.designWidth * 0.47f, LudoGame.designHeight * 0.928f, LudoGame.designWidth * 0.025f, 1, true, Touchable.disabled).addAction(UiUtils.sequence(UiUtils.alpha(0.35f), UiUtils.forever(UiUtils.sequence(UiUtils.alpha(0.0f, 10.0f), UiUtils.delay(5.0f), UiUtils.alpha(0.35f, 11.0f), UiUtils.delay(6.0f)))));
        // Tagged "back" for ButtonListener2, with its label kept as userObject.
        Actor dt = UiUtils.addButton(this.controlGroup, LudoGame.assetFolder + "dbtn.png", LudoGame.designWidth * 0.0f, LudoGame.designHeight * 0.944f, LudoGame.designWidth * 0.11f, LudoGame.designWidth * 0.07f, 1.0f, true, Touchable.enabled, "back", this.assets);
        dt.setUserObject((Object) UiUtils.addLabel(this.controlGroup, "Back", LudoGame.fontMini, Color.WHITE, dt.getWidth() * 0.26f + dt.getX(), dt.getHeight() * 0.5f + dt.getY(), LudoGame.designWidth * 0.05f, true, Touchable.disabled, false, 2, ""));
        // Tagged "end". The label takes the button's starting visibility, so both stay hidden
        // until something shows them.
        this.endGameButton = UiUtils.addButton(this.controlGroup, LudoGame.assetFolder + "dbtn.png", LudoGame.designWidth * 0.35f, LudoGame.designHeight * 0.93f, LudoGame.designWidth * 0.3f, LudoGame.designWidth * 0.12f, 1.0f, false, Touchable.enabled, "end", this.assets);
        this.endGameButton.setUserObject((Object) UiUtils.addLabel(this.controlGroup, "End Game", LudoGame.fontMedium, Color.WHITE, this.endGameButton.getWidth() * 0.42f + this.endGameButton.getX(), this.endGameButton.getHeight() * 0.55f + this.endGameButton.getY(), LudoGame.designWidth * 0.05f, this.endGameButton.isVisible(), Touchable.disabled, false, 2, ""));
        this.controlGroup.addListener(new ButtonListener2(this));
        // route input to this screen and to its stage
        UiUtils.input.setInputProcessor(new InputMultiplexer(new InputProcessor[]{this, this.stage}));
        // Without catching the back key, BACK would leave the app instead of reaching keyDown().
        UiUtils.input.setCatchBackKey(true);
    }

    /**
     * Judges every piece of lane against lastRoll, highlights each candidate, and returns one
     * piece. The order is: a piece that can cut (when cutEnabled), then a home piece on a 6, then
     * the furthest movable piece. It returns null when nothing qualifies.
     */
    public Tile choosePiece(Lane lane) {
        for (int index = 0; index < canMove.length; index++) {
            LudoScreen.canMove[index] = false;
        }
        for (int index = 0; index < cutPossible.length; index++) {
            LudoScreen.cutPossible[index] = false;
        }
        for (int index = 0; index < inactive.length; index++) {
            LudoScreen.inactive[index] = false;
        }
        for (int index = 0; index < moveScores.length; index++) {
            LudoScreen.moveScores[index] = 0;
        }
        for (int index = 0; index < lane.cells.length; index++) {
            // Classic mode (moveCounter 0) and automatic lanes in other modes need the move to
            // stay within trackLength. Example: step 50 with a roll of 6 is movable only if
            // trackLength is above 56.
            if (LudoGame.moveCounter == 0 && lane.cells[index] != null && lane.cells[index].activated && !lane.cells[index].completed && lane.cells[index].step + LudoGame.lastRoll < LudoGame.trackLength) {
                LudoScreen.canMove[index] = true;
                LudoScreen.moveScores[index] = lane.cells[index].step;
                LudoScreen.cutPossible[index] = lane.isEnemyActive(lane.cells[index], LudoGame.lastRoll);
            } else if (LudoGame.moveCounter > 0 && lane.autoMove && lane.cells[index] != null && lane.cells[index].activated && !lane.cells[index].completed && lane.cells[index].step + LudoGame.lastRoll < LudoGame.trackLength) {
                LudoScreen.canMove[index] = true;
                LudoScreen.moveScores[index] = lane.cells[index].step;
                LudoScreen.cutPossible[index] = lane.isEnemyActive(lane.cells[index], LudoGame.lastRoll);
            } else if (LudoGame.moveCounter > 0 && !lane.autoMove && lane.cells[index] != null && lane.cells[index].activated && !lane.cells[index].completed) {
                LudoScreen.canMove[index] = true;
                LudoScreen.moveScores[index] = lane.cells[index].step;
                if (lane.cells[index].step + LudoGame.lastRoll < lane.shortPath.size()) {
                    LudoScreen.cutPossible[index] = lane.isEnemyActive(lane.cells[index], LudoGame.lastRoll);
                }
            }
            // a six lets a piece leave home
            if (!lane.cells[index].activated && LudoGame.lastRoll == 6) {
                LudoScreen.inactive[index] = true;
            }
        }
        for (int index = 0; index < lane.cells.length; index++) {
            // Candidates, finished pieces excepted, get their activeImage scaled to the piece and
            // given a new action.
            if ((LudoScreen.canMove[index] || LudoScreen.inactive[index]) && !lane.cells[index].completed) {
                // Re-adding the active image just before mainImage draws the spinning marker under
                // the piece. It turns 180 degrees every 0.63 s.
                lane.cells[index].activeImage.remove();
                this.mainGroup.addActorBefore(lane.cells[index].mainImage, lane.cells[index].activeImage);
                Tile staticMove = lane.cells[index];
                staticMove.activeImage.clearActions();
                Actor overlay = staticMove.activeImage;
                overlay.scaleY = overlay.scaleX = staticMove.scale;
                RotateByAction rotation = UiUtils.action(RotateByAction.class);
                rotation.amount = 180.0f;
                rotation.duration = 0.63f;
                rotation.interpolation = null;
                overlay.addAction(UiUtils.forever(UiUtils.sequence(rotation)));
            }
        }
        if (LudoGame.cutEnabled) {
            System.out.println("cutting boolean  " + LudoScreen.cutPossible[0] + "  " + LudoScreen.cutPossible[1] + "  " + LudoScreen.cutPossible[2] + "  " + LudoScreen.cutPossible[3] + "  ");
            // Ties go to the lowest piece index because the checks run from 0 upward.
            if (LudoScreen.cutPossible[0]) {
                return lane.cells[0];
            }
            if (LudoScreen.cutPossible[1]) {
                return lane.cells[1];
            }
            if (LudoScreen.cutPossible[2]) {
                return lane.cells[2];
            }
            if (LudoScreen.cutPossible[3]) {
                return lane.cells[3];
            }
        }
        System.out.println("nonactive boolean  " + LudoScreen.inactive[0] + "  " + LudoScreen.inactive[1] + "  " + LudoScreen.inactive[2] + "  " + LudoScreen.inactive[3] + "  ");
        if (LudoScreen.inactive[0]) {
            return lane.cells[0];
        }
        if (LudoScreen.inactive[1]) {
            return lane.cells[1];
        }
        if (LudoScreen.inactive[2]) {
            return lane.cells[2];
        }
        if (LudoScreen.inactive[3]) {
            return lane.cells[3];
        }
        System.out.println("normal child boolean  " + LudoScreen.canMove[0] + "  " + LudoScreen.canMove[1] + "  " + LudoScreen.canMove[2] + "  " + LudoScreen.canMove[3] + "  ");
        // otherwise move the piece that is furthest along
        if (LudoScreen.canMove[0] && LudoScreen.moveScores[0] >= LudoScreen.moveScores[1] && LudoScreen.moveScores[0] >= LudoScreen.moveScores[2] && LudoScreen.moveScores[0] >= LudoScreen.moveScores[3]) {
            return players[LudoGame.pendingMoves].cells[0];
        }
        if (LudoScreen.canMove[1] && LudoScreen.moveScores[1] >= LudoScreen.moveScores[0] && LudoScreen.moveScores[1] >= LudoScreen.moveScores[2] && LudoScreen.moveScores[1] >= LudoScreen.moveScores[3]) {
            return players[LudoGame.pendingMoves].cells[1];
        }
        if (LudoScreen.canMove[2] && LudoScreen.moveScores[2] >= LudoScreen.moveScores[1] && LudoScreen.moveScores[2] >= LudoScreen.moveScores[0] && LudoScreen.moveScores[2] >= LudoScreen.moveScores[3]) {
            return players[LudoGame.pendingMoves].cells[2];
        }
        if (LudoScreen.canMove[3] && LudoScreen.moveScores[3] >= LudoScreen.moveScores[0] && LudoScreen.moveScores[3] >= LudoScreen.moveScores[1] && LudoScreen.moveScores[3] >= LudoScreen.moveScores[2]) {
            return players[LudoGame.pendingMoves].cells[3];
        }
        return null;
    }

    /**
     * Example: with pieceCountA 1, only seat 0 is human. The answer is also stored in userTurn.
     */
    public static boolean isUserTurn(int turn) {
        userTurn = turn < LudoGame.pieceCountA;
        return userTurn;
    }

    /**
     * Detaches all six groups with their children and nulls the fields. The two board groups are
     * made only in the constructor.
     */
    public void removeGroups() {
        if (this.mainGroup != null) {
            this.mainGroup.clearChildren();
            this.mainGroup.remove();
            this.mainGroup = null;
        }
        if (this.controlGroup != null) {
            this.controlGroup.clearChildren();
            this.controlGroup.remove();
            this.controlGroup = null;
        }
        if (this.resultGroup != null) {
            this.resultGroup.clearChildren();
            this.resultGroup.remove();
            this.resultGroup = null;
        }
        if (this.endDialogGroup != null) {
            this.endDialogGroup.clearChildren();
            this.endDialogGroup.remove();
            this.endDialogGroup = null;
        }
        if (this.boardGroup != null) {
            this.boardGroup.clearChildren();
            this.boardGroup.remove();
            this.boardGroup = null;
        }
        if (this.boardNameGroup != null) {
            this.boardNameGroup.clearChildren();
            this.boardNameGroup.remove();
            this.boardNameGroup = null;
        }
    }

    /**
     * act() is skipped while paused, but draw() runs on both stages every frame. uiStage, which
     * holds boardGroup, comes first in each pass.
     */
    @Override
    public void render(float delta) {
        // The clear uses opaque black, so nothing from the previous frame shows through.
        UiUtils.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        UiUtils.gl.glClear(AndroidGL20.GL_COLOR_BUFFER_BIT);
        if (!this.paused) {
            LudoGame.uiStage.act();
            this.stage.act();
        }
        LudoGame.uiStage.draw();
        this.stage.draw();
    }

    @Override
    public boolean keyDown(int keyCode) {
        System.out.println(" back pressed " + this.dialogOpen);
        // Opens the end dialog only when no dialog or result is up; dialogOpen covers both panels.
        if ((keyCode == Input.Keys.BACK || keyCode == Input.Keys.ESCAPE) && !this.dialogOpen && this.endDialogGroup == null) {
            this.showEndDialog();
        }
        // Returning false lets the multiplexer pass the key on to the stage as well.
        return false;
    }

    /**
     * Only the flag changes here; render() reads it each frame.
     */
    @Override
    public void pause() {
        this.paused = true;
    }

    @Override
    public void resume() {
        // Clearing the flag lets render() act both stages again on the next frame.
        this.paused = false;
    }
}
