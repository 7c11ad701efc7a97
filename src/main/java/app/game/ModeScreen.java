/*
 * Builds the game setup screen and tears it down again. The constructor attaches mainGroup to the
 * given stage and backgroundGroup to LudoGame.uiStage. show() resets the shared LudoGame counters
 * and defaults, then fills a vertically scrolling panel with the dialogs that LudoGame.turnIndex
 * selects. It also adds the top and bottom bars to mainGroup, attaches the two listeners and makes
 * this screen and its stage the input processors. hide() empties and detaches every group that
 * show() filled. keyDown() answers back or escape with a one-shot fade that runs OpenMenuAction
 * midway, and render() draws uiStage beneath stage, advancing both only while not paused.
 */
package app.game;

import app.ludo.LudoGame;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidGL20;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import common.core.ui.util.UiUtils;

/**
 * Setup screen with mode, players, color and board dialogs. For turnIndex 0 all four appear; for
 * any other value only players and color are built.
 */
public class ModeScreen extends InputAdapter implements Screen {

	/**
	 * Set by pause() and cleared by resume(). While true, render() stops advancing actions, so a
	 * back-key fade halts midway until the screen resumes.
	 */
	public boolean paused;

	/**
	 * Guards keyDown so that only one fade sequence is queued per visit to this screen.
	 */
	public boolean backPressed;
	/**
	 * show() never builds this group or tutorialGroup. hide() empties, detaches and nulls each one
	 * if it is set.
	 */
	public Group menuGroup;
	public Group tutorialGroup;
	public Group panelGroup;
	/**
	 * ScrollPane around panelGroup, the only scrolling part of the screen. Each show() builds a
	 * new one.
	 */
	public ScrollPane spinnerWidget;

	public Stage stage;
	/**
	 * Every texture path used in show() must already be loaded here, because UiUtils.loadTexture
	 * fetches through assets.get, which throws for an asset that is not loaded.
	 */
	public AssetManager assets;
	
	public Group mainGroup;
	public Group backgroundGroup;


	/**
	 * Creates both groups once; all widgets are built later, in show(). LudoGame.uiStage must
	 * already exist, because backgroundGroup is attached to its root here.
	 */
	public ModeScreen(Stage stage, AssetManager assets) {

		this.stage = stage;
		this.assets = assets;

		mainGroup = new Group();
		// mainGroup joins this stage, but backgroundGroup joins LudoGame.uiStage. The two groups
		// live on different stages.
		this.stage.root.addActor(mainGroup);
		
		backgroundGroup = new Group();
		LudoGame.uiStage.root.addActor(backgroundGroup);

	}

	/**
	 * modeButtons, tickButton, confirmButton, simplePlayButton and hiddenButton are assigned only
	 * when turnIndex is 0. For any other value show() leaves them as they were.
	 */
	public Image[] modeButtons;
	public Image tickButton;
	public Image confirmButton;
	public Label simplePlayButton;
	public Label hiddenButton;

	@Override
	public void resize(int width, int height) {
		
		// Passing false keeps the viewport from re-centring the camera on the world, so the fixed
		// position set below is the one that takes effect.
		stage.viewport.update(width, height, false);
		
		OrthographicCamera cam = stage.viewport.camera;
		
		// The fixed values 360 and 640 are written on every call, whatever width and height
		// arrive. cam.update() runs after the writes.
		cam.position.x = 360.0f;
		cam.position.y = 640.0f;
		cam.update();

	}

	/**
	 * The InputMultiplexer in show() hands events to this screen before the stage. Returning false
	 * lets the stage still receive every key, including back.
	 */
	@Override
	public boolean keyDown(int keycode) {

		// back or escape key
		if ((keycode == Input.Keys.BACK) || (keycode == Input.Keys.ESCAPE)) {
			
			// Only the first key press queues the fade and menu sequence. backPressed is cleared
			// only in hide(), so later presses are ignored until then.
			if (!backPressed) {
				backPressed = true;

				// Fades the background stage out and back in over 0.5 seconds in total, in step
				// with the fade on this screen's stage below.
				LudoGame.uiStage.root.addAction(UiUtils.sequence(
						UiUtils.fadeOut(0.25f), UiUtils.fadeIn(0.25f)));

				// OpenMenuAction, given this screen instance, runs only after the 0.25 s fade-out
				// has finished, while this stage's root is fully transparent. The fade-in follows
				// it.
				stage.root.addAction(UiUtils.sequence(UiUtils.fadeOut(0.25f),
						UiUtils.run(new OpenMenuAction(ModeScreen.this)),
						UiUtils.fadeIn(0.25f)));

			}
			
		}
		
		// Always returns false, whatever the key.
		return false;
	}
	
	/**
	 * Undoes show(). Each group that show() filled is emptied and detached, so a later show()
	 * starts from empty groups and does not stack a second copy of the widgets.
	 */
	@Override
	public void hide() {
		
		// Cleared first so that the back key works again on the next visit.
		backPressed = false;
		
		// mainGroup and backgroundGroup are created only in the constructor and are kept here, not
		// nulled. show() adds to the same instances again.
		if (mainGroup != null) {
			mainGroup.clearChildren();
			mainGroup.remove();
			
		}

		if (menuGroup != null) {
			menuGroup.clearChildren();
			menuGroup.remove();
			// Only menuGroup and tutorialGroup are nulled. panelGroup and spinnerWidget keep their
			// references until show() replaces them.
			menuGroup = null;
			
		}

		if (tutorialGroup != null) {
			tutorialGroup.clearChildren();
			tutorialGroup.remove();
			tutorialGroup = null;
			
		}
		
		if (backgroundGroup != null) {
			backgroundGroup.clearChildren();
			backgroundGroup.remove();
		}

		if (panelGroup != null) {
			panelGroup.clearChildren();
			panelGroup.remove();

		}

		if (spinnerWidget != null)
		{
			// Removes the pane's children, panelGroup among them; panelGroup itself was already
			// emptied above.
			spinnerWidget.clearChildren();
			spinnerWidget.remove();
			
		}

	}

	/**
	 * Must run after the constructor, because it adds widgets to mainGroup and backgroundGroup.
	 * Each call builds panelGroup and spinnerWidget from scratch and resets the shared LudoGame
	 * state.
	 */
	@Override
	public void show() {

		// setVisibility(false, true) runs only when a parent screen is set.
		if (LudoGame.instance.overlay != null) {
			LudoGame.instance.overlay.setVisibility(false, true);
		}
		
		// The full-screen background goes on backgroundGroup, which lives on uiStage. render()
		// draws uiStage first, so every other widget sits on top of it, and it never takes
		// touches.
		UiUtils.addTintedImage(backgroundGroup,LudoGame.assetFolder+LudoGame.backgroundPath, Color.WHITE,
				0, 0, LudoGame.designWidth, LudoGame.designHeight, 1,1, true, Touchable.disabled,assets);
		
		// Counters shared through LudoGame start again from zero on each visit to this screen.
		LudoGame.moveCounter = 0;
		LudoGame.diceCounter = 0;
		
		//default piece counts
		LudoGame.pieceCountA = 1;
		LudoGame.pieceCountB = 1; 
		// With both defaults at 1, playerCount starts at 2. It must be recomputed after the counts,
		// not before.
		LudoGame.playerCount = LudoGame.pieceCountA+LudoGame.pieceCountB;
		
		// The default board name equals the name given to boardButtons[0] below, so the first
		// board counts as chosen until another is picked.
		LudoGame.boardName =  "board0.png";
		// diceCounter is reset just above, so setBoardLayout always receives 0 here.
		LudoGame.instance.setBoardLayout(LudoGame.diceCounter);

		// The layout hinges on turnIndex. At 0, the panel is 2.0 design heights tall, with four
		// dialogs starting from 1.65H. Any other value gives a 0.9H panel with two dialogs
		// starting from 0.925H.
		float extraSize = LudoGame.turnIndex == 0 ? 2.f : 0.9f;

		panelGroup = new Group();
		// Worked example: at turnIndex 0 the panel is 2.0H tall inside a 0.67H window, so about
		// 1.33H can be scrolled. At any other value the 0.9H panel leaves 0.23H to scroll.
		panelGroup.setSize(LudoGame.designWidth, LudoGame.designHeight * extraSize);
		panelGroup.setPosition(0, 0);

		// Puts the origin at the panel centre, as UiUtils.place does for other actors, so any
		// scale or rotation on the panel pivots there.
		panelGroup.originX = panelGroup.width/2;
		panelGroup.originY = panelGroup.height/2;
		spinnerWidget = new ScrollPane(panelGroup);
		// The spinner spans 0.265H to 0.265H + 0.67H = 0.935H. Its top edge meets the top bar
		// placed at 0.935H.
		spinnerWidget.setPosition(0, LudoGame.designHeight * 0.265f);
		spinnerWidget.setSize(LudoGame.designWidth, LudoGame.designHeight * 0.67f);
		// Horizontal scrolling is off because the panel is exactly designWidth wide. Vertical
		// drags scroll through the dialogs, and overscroll lets a drag pass either end before it
		// settles back.
		spinnerWidget.disableX = true;
		spinnerWidget.disableY = false;
		spinnerWidget.overscrollX = true;
		spinnerWidget.overscrollY = true;
		// Added to stage.root rather than mainGroup, which is why hide() detaches it separately.
		stage.root.addActor(spinnerWidget);

		// Each dialog is placed by subtracting from this offset. At turnIndex 0: players 1.65-0.40
		// = 1.25H, colors 1.65-0.67 = 0.98H, board 1.65-1.20 = 0.45H. Otherwise: players 0.525H,
		// colors 0.255H.
		float panelOffset = LudoGame.designHeight * (LudoGame.turnIndex == 0 ? 1.65f:0.925f);
		

			/*** top panel with title and back button***/
			UiUtils.addImage(mainGroup,LudoGame.assetFolder+"trans2.png",
					LudoGame.designWidth*0, LudoGame.designHeight *0.935f,LudoGame.designWidth, LudoGame.designWidth*0.12f, 1, true, Touchable.disabled,assets);
			
			//game name label
			String gamename = LudoGame.turnIndex == 0 ? "LUDO" : "SNAKES & LADDERS";
			
			// Title centred in the top bar at 0.49W, just above the back button's row.
			UiUtils.addLabel(mainGroup,gamename.toUpperCase(), LudoGame.fontMedium, Color.WHITE, LudoGame.designWidth*0.49f, LudoGame.designHeight *0.975f,
					 LudoGame.designWidth*0.02f, true, Touchable.disabled, false, 2, "");
			
			//back button with text
			Actor cButton = UiUtils.addButton(mainGroup,LudoGame.assetFolder+"dbtn.png", LudoGame.designWidth *0.01f, LudoGame.designHeight *0.9440f,
					LudoGame.designWidth *0.15f, LudoGame.designWidth *0.08f, 1, true, Touchable.enabled, "back", assets);
			// Each button keeps its caption container in userObject, which is how the mode loop
			// below reaches a caption to tint it. Here the text starts a third of the way across
			// the button.
			cButton.userObject =  UiUtils.addLabel(mainGroup,"Back", LudoGame.fontNormal, Color.WHITE, cButton.x+cButton.width*0.33f, cButton.y+cButton.height*0.55f,
					LudoGame.designWidth*0.05f, true, Touchable.disabled, false, 2, "");
			
			/******************Dialog box1 for mode selection**************************************/
			
			if (LudoGame.turnIndex == 0)
			{
			
				// Mode dialog, 0.8W wide from x 0.1W so it is centred, and 0.6W tall, with its
				// bottom edge at panelOffset.
				UiUtils.addImage(panelGroup,LudoGame.assetFolder+"dialogbox.png", LudoGame.designWidth*0.1f, 
						panelOffset, LudoGame.designWidth*0.8f, LudoGame.designWidth*0.6f, 1, 1, true, Touchable.disabled,assets);
				// The dialog title sits 0.295H above the dialog's bottom edge, near its top.
				UiUtils.addLabel(panelGroup,"select mode".toUpperCase(), LudoGame.fontSmallB, Color.WHITE, LudoGame.designWidth*0.475f, panelOffset + LudoGame.designHeight *0.295f,
						( LudoGame.designWidth)*0.05f, true, Touchable.disabled, false, 2, "");
				
				// The three labels give the button names modetypeClassic, modetypeQuick and
				// modetypeChallenge.
				String[] labelList = {"Classic","Quick","Challenge"};
				
				modeButtons = new Image[labelList.length];
				
				// The mode buttons stack downward, 0.17 design widths per index. Button names are
				// "modetype" plus the label.
				for (byte n = 0; n < labelList.length; n++)
				{
					// add the button and its text label
					modeButtons[n] = UiUtils.addTintedButton(panelGroup,LudoGame.assetFolder+"dbtn.png", Color.LIGHT_GRAY, LudoGame.designWidth*0.15f, panelOffset + LudoGame.designHeight *0.200f - LudoGame.designWidth*0.17f*n, LudoGame.designWidth *0.27f, LudoGame.designWidth *0.12f, 1, true, Touchable.enabled, "modetype"+labelList[n], assets);
					// The caption x is 0.405 of the button width. For n = 1 the button spans 0.15W
					// to 0.42W, so the caption starts at 0.15W + 0.27W × 0.405 ≈ 0.259W.
					modeButtons[n].userObject = UiUtils.addLabel(panelGroup,labelList[n].toUpperCase(), LudoGame.fontTiny, Color.WHITE, modeButtons[n].x+modeButtons[n].width*0.405f, modeButtons[n].y+modeButtons[n].height*0.5f,
							LudoGame.designWidth*0.05f, true, Touchable.disabled, false, 2, "");
					
					// all modes except the first are tinted
					if (n > 0)
					{
						// The label in userObject is cast down to reach its inner element. If addLabel
						// returns another type, this throws ClassCastException.
						modeButtons[n].color.set(Color.GRAY);
						((Label) ((Container) modeButtons[n].userObject).actor).color.set(Color.GRAY);
					}
				}
				
				// Placed at x 0.45W, to the right of the mode buttons, which end at 0.42W. It sits
				// 0.07W below the bottom of the Classic row.
				simplePlayButton =  UiUtils.addSizedLabel(panelGroup,"Simply Play", LudoGame.fontTiny, Color.WHITE, LudoGame.designWidth *0.45f, panelOffset + LudoGame.designHeight *0.200f-0.07f*LudoGame.designWidth,LudoGame.designWidth *0.40f, LudoGame.designWidth *0.02f, true, Touchable.disabled, true, 0);
				// Label with empty text, kept in a field, placed in the same column as Simply Play
				// at panelOffset + 0.24H.
				hiddenButton =  UiUtils.addSizedLabel(panelGroup,"", LudoGame.fontTiny, Color.WHITE, LudoGame.designWidth *0.45f, panelOffset + LudoGame.designHeight *0.24f,LudoGame.designWidth *0.40f, LudoGame.designWidth *0.02f, true, Touchable.disabled, true, 0);
				
				// The tick starts on the first row, which is Classic, the one mode left untinted.
				tickButton = UiUtils.addImage(panelGroup,LudoGame.assetFolder+"tick.png",LudoGame.designWidth*0.15f,panelOffset + 
						LudoGame.designHeight*0.200f,LudoGame.designWidth *0.05f,LudoGame.designWidth*0.06f,1,true, Touchable.disabled,assets);
				
			}

			/*************Player Selection Dialog Box**************************/
			
			Image dialogPanel2 =  UiUtils.addImage(panelGroup,LudoGame.assetFolder+"dialogbox.png", LudoGame.designWidth*0.1f, panelOffset-LudoGame.designHeight*0.400f, LudoGame.designWidth*0.8f, LudoGame.designWidth*0.6f, 1, 1, true, Touchable.disabled,assets);

			// Every position in this dialog is taken from dialogPanel2.y, so moving the dialog
			// carries all its contents with it.
			UiUtils.addLabel(panelGroup,"select players".toUpperCase(), LudoGame.fontSmallB, Color.WHITE, LudoGame.designWidth*0.475f, dialogPanel2.y+LudoGame.designHeight *0.3f,
					 LudoGame.designWidth*0.05f, true, Touchable.disabled, false, 2, "");

			// A thin divider under the title, 0.4W wide starting at 0.3W, so it is centred on the
			// 0.5W line.
			UiUtils.addImage(panelGroup,LudoGame.assetFolder+"rect.png", LudoGame.designWidth*0.3f, dialogPanel2.y+LudoGame.designHeight *0.28f,LudoGame.designWidth *0.4f, LudoGame.designWidth*0.008f, 1, 1, true, Touchable.disabled,assets);
			
			//labels
			UiUtils.addLabel(panelGroup,"Select Robot ".toUpperCase(), LudoGame.fontTiny, Color.WHITE, LudoGame.designWidth*0.7f, dialogPanel2.y+LudoGame.designHeight *0.255f,
					 LudoGame.designWidth*0.05f, true, Touchable.disabled, false, 2, "");
			
			// The two column headings sit over their button columns: robots on the right near
			// 0.68W, the user on the left near 0.25W.
			UiUtils.addLabel(panelGroup,"Select Your ".toUpperCase(), LudoGame.fontTiny, Color.WHITE, LudoGame.designWidth*0.27f, dialogPanel2.y+LudoGame.designHeight *0.255f,
					 LudoGame.designWidth*0.05f, true, Touchable.disabled, false, 2, "");
			
			//CPU game option
			Image[] cpuButtons = new Image[4];
			
			// Button names run "cpu0" to "cpu3", and labels run "0P" to "3P".
			for (byte n = 0; n < cpuButtons.length; n++)
			{
				// add the button and its text label
				cpuButtons[n] = UiUtils.addTintedButton(panelGroup,LudoGame.assetFolder+"dbtn.png", Color.LIGHT_GRAY, LudoGame.designWidth*0.68f, dialogPanel2.y+LudoGame.designHeight *0.185f- LudoGame.designWidth*0.10f*n, LudoGame.designWidth *0.08f, LudoGame.designWidth *0.08f, 1, true, Touchable.enabled, "cpu"+n, assets);
				// The robot rows step down 0.10W each, so row 3 is 0.30W below row 0. The labels
				// start at 0P, so zero robots is one of the choices.
				cpuButtons[n].userObject = UiUtils.addLabel(panelGroup,n+"P", LudoGame.fontSmallB, Color.WHITE, cpuButtons[n].x+cpuButtons[n].width*0.2f, cpuButtons[n].y+cpuButtons[n].height*0.5f,
								 LudoGame.designWidth*0.05f, true, Touchable.disabled, false, 2, "");
			}
			
			//tick marking the default robot count
			Image tickButtonX2 = UiUtils.addImage(panelGroup,LudoGame.assetFolder+"tick.png",LudoGame.designWidth*0.63f,dialogPanel2.y+ 
					LudoGame.designHeight*0.185f - LudoGame.designWidth*0.10f*1,LudoGame.designWidth *0.05f,LudoGame.designWidth*0.06f,1,true, Touchable.disabled,assets);
			
			//User game option
			Image[] userButtons = new Image[4];
			
			// The bound reads cpuButtons.length, so userButtons must stay at least as long as
			// cpuButtons. Both are 4 here.
			for (byte n = 0; n < cpuButtons.length; n++)
			{
				// add the button and its text label
				userButtons[n] = UiUtils.addTintedButton(panelGroup,LudoGame.assetFolder+"dbtn.png", Color.LIGHT_GRAY, LudoGame.designWidth*0.25f, dialogPanel2.y+LudoGame.designHeight *0.185f- LudoGame.designWidth*0.10f*n, LudoGame.designWidth *0.08f, LudoGame.designWidth *0.08f, 1, true, Touchable.enabled, "user"+(n+1), assets);
				// The user rows are labelled one higher than the robot rows at the same index,
				// from 1P to 4P, so zero users is not among the options. Both ticks start on a row
				// labelled 1P.
				userButtons[n].userObject = UiUtils.addLabel(panelGroup,(n+1)+"P", LudoGame.fontSmallB, Color.WHITE, userButtons[n].x+userButtons[n].width*0.2f, userButtons[n].y+userButtons[n].height*0.5f,
									 LudoGame.designWidth*0.05f, true, Touchable.disabled, false, 2, "");
			}
			
			//tick button point
			Image tickButtonX1 = UiUtils.addImage(panelGroup,LudoGame.assetFolder+"tick.png",LudoGame.designWidth*0.2f,dialogPanel2.y+ 
					LudoGame.designHeight*0.185f - LudoGame.designWidth*0.10f*0,LudoGame.designWidth *0.05f,LudoGame.designWidth*0.06f,1,true, Touchable.disabled,assets);
						
				
			/********************************color selection dialog box****************************************/
			
			Image dialogPanel3 =  UiUtils.addImage(panelGroup,LudoGame.assetFolder+"dialogbox.png", LudoGame.designWidth*0.1f, panelOffset-LudoGame.designHeight*0.67f, LudoGame.designWidth*0.8f, LudoGame.designWidth*0.35f, 1, 1, true, Touchable.disabled,assets);

			// The colour dialog is only 0.35W tall, enough for its title, a divider and one row of
			// swatches.
			UiUtils.addLabel(panelGroup,"select color".toUpperCase(), LudoGame.fontSmallB, Color.WHITE, LudoGame.designWidth*0.475f, dialogPanel3.y+LudoGame.designHeight *0.16f,
					 LudoGame.designWidth*0.05f, true, Touchable.disabled, false, 2, "");
			
			UiUtils.addImage(panelGroup,LudoGame.assetFolder+"rect.png", LudoGame.designWidth*0.3f, dialogPanel3.y+LudoGame.designHeight *0.14f,
					LudoGame.designWidth *0.4f, LudoGame.designWidth*0.008f, 1, 1, true, Touchable.disabled,assets);
			
			//color selection here
			Image[] colorButtons = new Image[4];
			
			for (byte n = 0; n < colorButtons.length; n++)
			{
				// Each swatch is the rect texture tinted with playerColors[n], so playerColors
				// needs at least four entries. For n = 3 the swatch starts at 0.15W + 0.573W =
				// 0.723W and ends at 0.848W, inside the dialog's 0.9W edge.
				colorButtons[n] = UiUtils.addTintedButton(panelGroup,LudoGame.assetFolder+"rect.png", LudoGame.playerColors[n], LudoGame.designWidth*0.15f +LudoGame.designWidth*0.191f*n, dialogPanel3.y+LudoGame.designHeight *0.03f,
						LudoGame.designWidth *0.125f, LudoGame.designWidth *0.125f, 1, true, Touchable.enabled, "color"+n, assets);
			}
			
			//tick button point
			Image tickButton1 = UiUtils.addImage(panelGroup,LudoGame.assetFolder+"tick.png",LudoGame.designWidth*0.125f,dialogPanel3.y+ 
					LudoGame.designHeight*0.05f,LudoGame.designWidth *0.05f,LudoGame.designWidth*0.06f,1,true, Touchable.disabled,assets);
			
			if (LudoGame.turnIndex == 0)
			{
				// At 0.8W this is the tallest dialog, so it can hold two rows of board thumbnails.
				Image dialogPanel4 =  UiUtils.addImage(panelGroup,LudoGame.assetFolder+"dialogbox.png", LudoGame.designWidth*0.1f, panelOffset-LudoGame.designHeight*1.20f, LudoGame.designWidth*0.8f, LudoGame.designWidth*0.8f, 1, 1, true, Touchable.disabled,assets);

				UiUtils.addLabel(panelGroup,"select board".toUpperCase(), LudoGame.fontSmallB, Color.WHITE, LudoGame.designWidth*0.475f, dialogPanel4.y+LudoGame.designHeight *0.4f,
					 LudoGame.designWidth*0.05f, true, Touchable.disabled, false, 2, "");
				
				UiUtils.addImage(panelGroup,LudoGame.assetFolder+"rect.png", LudoGame.designWidth*0.3f, dialogPanel4.y+LudoGame.designHeight *0.38f,
						LudoGame.designWidth *0.4f, LudoGame.designWidth*0.008f, 1, 1, true, Touchable.disabled,assets);
				
				//board selection
				Image[] boardButtons = new Image[5];
				
				// The textures board0.png to board4.png must all be loaded in assets before show()
				// runs, or loadTexture throws.
				for (byte n = 0; n < boardButtons.length; n++)
				{
					// The five boards form a grid of three columns: column n%3, row n/3. For n=4
					// that gives column 1, row 1, so x = 0.16W + 0.25W = 0.41W, one row (0.165H)
					// lower. The button name equals the file name, as in boardName.
					boardButtons[n] = UiUtils.addTintedButton(panelGroup,LudoGame.assetFolder+"board"+n+".png", Color.WHITE, LudoGame.designWidth*(0.25f*(n%3))+ LudoGame.designWidth*0.16f,dialogPanel4.y + LudoGame.designHeight *0.225f - LudoGame.designHeight *0.165f*(n/3),LudoGame.designWidth *0.18f, LudoGame.designWidth *0.18f, 1, true, Touchable.enabled, "board"+n+".png", assets);
				}
				
				//tick button point
				confirmButton =  UiUtils.addImage(panelGroup,LudoGame.assetFolder+"tick.png",LudoGame.designWidth*0.125f,
						boardButtons[0].y + LudoGame.designHeight*0.08f,LudoGame.designWidth *0.08f,LudoGame.designWidth*0.09f,1,true, Touchable.disabled,assets);
			}

			//bottom panel behind the start button
			UiUtils.addImage(mainGroup,LudoGame.assetFolder+"trans2.png", LudoGame.designWidth*0, LudoGame.designHeight * 0.178f,
					LudoGame.designWidth, LudoGame.designWidth*0.15f, 1, true, Touchable.disabled,assets);

			// Named ludostart. It sits in mainGroup, so StartButtonListener is the listener that
			// receives its touches.
			Actor ludoStartButton =  UiUtils.addButton(mainGroup,LudoGame.assetFolder+"dbtn.png", LudoGame.designWidth *0.30f, LudoGame.designHeight *0.175f,
					LudoGame.designWidth *0.4f, LudoGame.designWidth *0.15f, 1, true, Touchable.enabled, "ludostart", assets);
			
			// The caption container is stored in the button's userObject, as on every other button
			// on this screen.
			ludoStartButton.userObject = UiUtils.addLabel(mainGroup,"start game".toUpperCase(), LudoGame.fontNormal, Color.WHITE, ludoStartButton.x+ludoStartButton.width*0.43f,
					ludoStartButton.y+ludoStartButton.height*0.55f, LudoGame.designWidth*0.05f, true, Touchable.disabled, false, 2, "");
				
	
		//listeners for the buttons
		panelGroup.addListener(new ActorTouchListener(this, tickButtonX1,  dialogPanel2, tickButtonX2, tickButton1));
				
		// mainGroup holds the back and start buttons. The listener added just above on panelGroup
		// is given this screen, the player dialog and the three ticks built in the player and
		// colour dialogs.
		mainGroup.addListener(new StartButtonListener(this));

		// This input is registered after both listeners are attached.
		UiUtils.input.setInputProcessor(new InputMultiplexer(this, stage));
		// Routes the Android back key to keyDown so the system does not act on it first.
		UiUtils.input.setCatchBackKey(true);
		
	}
	
	/**
	 * Clears the frame to opaque black before drawing anything.
	 */
	@Override
	public void render(float delta) {

		UiUtils.gl.glClearColor(0, 0, 0, 1);
		// GL_COLOR_BUFFER_BIT
		UiUtils.gl.glClear(AndroidGL20.GL_COLOR_BUFFER_BIT);
		
		// pause() and resume() toggle this flag. While it is set, act() is skipped on both stages
		// but draw() still runs. uiStage is handled before stage in both steps.
		if (!paused) {

			LudoGame.uiStage.act();
			stage.act();
		}

		// uiStage draws first, so the background image on backgroundGroup lies under everything on
		// this screen's stage.
		LudoGame.uiStage.draw();
		stage.draw();

	}

	@Override
	public void pause() {
		paused = true;
	}

	@Override
	public void resume() {
		paused = false;
	}
}
