package app.game;

import c.b.a.g_2;
import c.b.a.h_2;

import app.ludo.LudoGame;
import b.a.d.a.v;

import com.badlogic.gdx.backends.android.AndroidGL20;

/**
 * Setup screen with mode, players, color and board dialogs. For turnIndex 0 all four appear; for
 * any other value only players and color are built.
 */
public class ModeScreen extends g_2 implements c.b.a.m {

	public boolean paused;

	public boolean backPressed;
	public c.b.a.h.a.e menuGroup;
	public c.b.a.h.a.e tutorialGroup;
	public c.b.a.h.a.e panelGroup;
	public c.b.a.h.a.b.h spinnerWidget;

	public c.b.a.h.a.h stage;
	public c.b.a.a.d assets;
	
	public c.b.a.h.a.e mainGroup;
	public c.b.a.h.a.e backgroundGroup;


	public ModeScreen(c.b.a.h.a.h stage, c.b.a.a.d assets) {

		this.stage = stage;
		this.assets = assets;

		mainGroup = new c.b.a.h.a.e();
		// mainGroup joins this stage, but backgroundGroup joins LudoGame.uiStage. The two groups
		// live on different stages.
		this.stage.e.b(mainGroup);
		
		backgroundGroup = new c.b.a.h.a.e();
		LudoGame.uiStage.e.b(backgroundGroup);

	}

	public c.b.a.h.a.b.c_2[] modeButtons;
	public c.b.a.h.a.b.c_2 tickButton;
	public c.b.a.h.a.b.c_2 confirmButton;
	public c.b.a.h.a.b.d simplePlayButton;
	public c.b.a.h.a.b.d hiddenButton;

	@Override
	public void b(int width, int height) {
		
		stage.b_4.a(width, height, false);
		
		c.b.a.e.j cam = stage.b_4.a;
		
		// The fixed values 360 and 640 are written on every call, whatever width and height
		// arrive. cam.a() runs after the writes.
		cam.a.a = 360.0f;
		cam.a.b = 640.0f;
		cam.a();

	}

	@Override
	public boolean c(int keycode) {

		// back or escape key
		if ((keycode == 4) || (keycode == 131)) {
			
			// Only the first key press queues the fade and menu sequence. backPressed is cleared
			// only in g(), so later presses are ignored until then.
			if (!backPressed) {
				backPressed = true;

				LudoGame.uiStage.e.a(v.b(
						v.d(0.25f), v.c(0.25f)));

				stage.e.a(v.a(v.d(0.25f),
						v.a(new OpenMenuAction(ModeScreen.this)),
						v.c(0.25f)));

			}
			
		}
		
		// Always returns false, whatever the key.
		return false;
	}
	
	@Override
	public void g() {
		
		backPressed = false;
		
		// mainGroup and backgroundGroup are created only in the constructor and are kept here, not
		// nulled. show() adds to the same instances again.
		if (mainGroup != null) {
			mainGroup.A();
			mainGroup.w();
			
		}

		if (menuGroup != null) {
			menuGroup.A();
			menuGroup.w();
			// Only menuGroup and tutorialGroup are nulled. panelGroup and spinnerWidget keep their
			// references until show() replaces them.
			menuGroup = null;
			
		}

		if (tutorialGroup != null) {
			tutorialGroup.A();
			tutorialGroup.w();
			tutorialGroup = null;
			
		}
		
		if (backgroundGroup != null) {
			backgroundGroup.A();
			backgroundGroup.w();
		}

		if (panelGroup != null) {
			panelGroup.A();
			panelGroup.w();

		}

		if (spinnerWidget != null)
		{
			spinnerWidget.A();
			spinnerWidget.w();
			
		}

	}

	@Override
	public void show() {

		// setVisibility(false, true) runs only when a parent screen is set.
		if (LudoGame.instance.parentScreen != null) {
			LudoGame.instance.parentScreen.setVisibility(false, true);
		}
		
		v.a(backgroundGroup,LudoGame.assetFolder+LudoGame.backgroundPath, c.b.a.e.a_2.c_3,
				0, 0, LudoGame.designWidth, LudoGame.designHeight, 1,1, true, c.b.a.h.a.i.disabled,assets);
		
		LudoGame.moveCounter = 0;
		LudoGame.diceCounter = 0;
		
		//default piece counts
		LudoGame.pieceCountA = 1;
		LudoGame.pieceCountB = 1; 
		// With both defaults at 1, highScore starts at 2. It must be recomputed after the counts,
		// not before.
		LudoGame.highScore = LudoGame.pieceCountA+LudoGame.pieceCountB;
		
		LudoGame.boardName =  "board0.png";
		// diceCounter is reset just above, so setBoardLayout always receives 0 here.
		LudoGame.instance.setBoardLayout(LudoGame.diceCounter);

		// The layout hinges on turnIndex. At 0, the panel is 2.0 design heights tall, with four
		// dialogs starting from 1.65H. Any other value gives a 0.9H panel with two dialogs
		// starting from 0.925H.
		float extraSize = LudoGame.turnIndex == 0 ? 2.f : 0.9f;

		panelGroup = new c.b.a.h.a.e();
		panelGroup.c(LudoGame.designWidth, LudoGame.designHeight * extraSize);
		panelGroup.b(0, 0);

		panelGroup.n_2 = panelGroup.l/2;
		panelGroup.o = panelGroup.m/2;
		spinnerWidget = new c.b.a.h.a.b.h(panelGroup);
		// The spinner spans 0.265H to 0.265H + 0.67H = 0.935H. Its top edge meets the top bar
		// placed at 0.935H.
		spinnerWidget.b(0, LudoGame.designHeight * 0.265f);
		spinnerWidget.c(LudoGame.designWidth, LudoGame.designHeight * 0.67f);
		spinnerWidget.wa = true;
		spinnerWidget.xa = false;
		spinnerWidget.oa = true;
		spinnerWidget.pa = true;
		stage.e.b(spinnerWidget);

		// Each dialog is placed by subtracting from this offset. At turnIndex 0: players 1.65-0.40
		// = 1.25H, colors 1.65-0.67 = 0.98H, board 1.65-1.20 = 0.45H. Otherwise: players 0.525H,
		// colors 0.255H.
		float panelOffset = LudoGame.designHeight * (LudoGame.turnIndex == 0 ? 1.65f:0.925f);
		
		c.b.a.h.a.e container = mainGroup;

			/*** top panel with title and back button***/
			v.a(container,LudoGame.assetFolder+"trans2.png",
					LudoGame.designWidth*0, LudoGame.designHeight *0.935f,LudoGame.designWidth, LudoGame.designWidth*0.12f, 1, true, c.b.a.h.a.i.disabled,assets);
			
			//game name label
			String gamename = LudoGame.turnIndex == 0 ? "LUDO" : "SNAKES & LADDERS";
			
			v.a(container,gamename.toUpperCase(), LudoGame.fontMedium, c.b.a.e.a_2.c_3, LudoGame.designWidth*0.49f, LudoGame.designHeight *0.975f,
					 LudoGame.designWidth*0.02f, true, c.b.a.h.a.i.disabled, false, 2, "");
			
			//back button with text
			c.b.a.h.a.b_2 cButton = v.a(container,LudoGame.assetFolder+"dbtn.png", LudoGame.designWidth *0.01f, LudoGame.designHeight *0.9440f,
					LudoGame.designWidth *0.15f, LudoGame.designWidth *0.08f, 1, true, c.b.a.h.a.i.enabled, "back", assets);
			cButton.t_2 =  v.a(container,"Back", LudoGame.fontNormal, c.b.a.e.a_2.c_3, cButton.j+cButton.l*0.33f, cButton.k+cButton.m*0.55f,
					LudoGame.designWidth*0.05f, true, c.b.a.h.a.i.disabled, false, 2, "");
			
			/******************Dialog box1 for mode selection**************************************/
			
			if (LudoGame.turnIndex == 0)
			{
			
				v.a(panelGroup,LudoGame.assetFolder+"dialogbox.png", LudoGame.designWidth*0.1f, 
						panelOffset, LudoGame.designWidth*0.8f, LudoGame.designWidth*0.6f, 1, 1, true, c.b.a.h.a.i.disabled,assets);
				v.a(panelGroup,"select mode".toUpperCase(), LudoGame.fontSmallB, c.b.a.e.a_2.c_3, LudoGame.designWidth*0.475f, panelOffset + LudoGame.designHeight *0.295f,
						( LudoGame.designWidth)*0.05f, true, c.b.a.h.a.i.disabled, false, 2, "");
				
				String[] labelList = {"Classic","Quick","Challenge"};
				
				modeButtons = new c.b.a.h.a.b.c_2[labelList.length];
				
				// The mode buttons stack downward, 0.17 design widths per index. Button names are
				// "modetype" plus the label.
				for (byte n = 0; n < labelList.length; n++)
				{
					// add the button and its text label
					modeButtons[n] = v.a(panelGroup,LudoGame.assetFolder+"dbtn.png", c.b.a.e.a_2.s, LudoGame.designWidth*0.15f, panelOffset + LudoGame.designHeight *0.200f - LudoGame.designWidth*0.17f*n, LudoGame.designWidth *0.27f, LudoGame.designWidth *0.12f, 1, true, c.b.a.h.a.i.enabled, "modetype"+labelList[n], assets);
					modeButtons[n].t_2 = v.a(panelGroup,labelList[n].toUpperCase(), LudoGame.fontTiny, c.b.a.e.a_2.c_3, modeButtons[n].j+modeButtons[n].l*0.405f, modeButtons[n].k+modeButtons[n].m*0.5f,
							LudoGame.designWidth*0.05f, true, c.b.a.h.a.i.disabled, false, 2, "");
					
					// all modes except the first are tinted
					if (n > 0)
					{
						// The label in t_2 is cast down to reach its inner element. If v.a
						// returns another type, this throws ClassCastException.
						modeButtons[n].s_2.b(c.b.a.e.a_2.e);
						((c.b.a.h.a.b.d) ((c.b.a.h.a.b.b_2) modeButtons[n].t_2).E).s_2.b(c.b.a.e.a_2.e);
					}
				}
				
				simplePlayButton =  v.a(panelGroup,"Simply Play", LudoGame.fontTiny, c.b.a.e.a_2.c_3, LudoGame.designWidth *0.45f, panelOffset + LudoGame.designHeight *0.200f-0.07f*LudoGame.designWidth,LudoGame.designWidth *0.40f, LudoGame.designWidth *0.02f, true, c.b.a.h.a.i.disabled, true, 0);
				hiddenButton =  v.a(panelGroup,"", LudoGame.fontTiny, c.b.a.e.a_2.c_3, LudoGame.designWidth *0.45f, panelOffset + LudoGame.designHeight *0.24f,LudoGame.designWidth *0.40f, LudoGame.designWidth *0.02f, true, c.b.a.h.a.i.disabled, true, 0);
				
				// The tick starts on the first row, which is Classic, the one mode left untinted.
				tickButton = v.a(panelGroup,LudoGame.assetFolder+"tick.png",LudoGame.designWidth*0.15f,panelOffset + 
						LudoGame.designHeight*0.200f,LudoGame.designWidth *0.05f,LudoGame.designWidth*0.06f,1,true, c.b.a.h.a.i.disabled,assets);
				
			}

			/*************Player Selection Dialog Box**************************/
			
			c.b.a.h.a.b.c_2 dialogPanel2 =  v.a(panelGroup,LudoGame.assetFolder+"dialogbox.png", LudoGame.designWidth*0.1f, panelOffset-LudoGame.designHeight*0.400f, LudoGame.designWidth*0.8f, LudoGame.designWidth*0.6f, 1, 1, true, c.b.a.h.a.i.disabled,assets);

			v.a(panelGroup,"select players".toUpperCase(), LudoGame.fontSmallB, c.b.a.e.a_2.c_3, LudoGame.designWidth*0.475f, dialogPanel2.k+LudoGame.designHeight *0.3f,
					 LudoGame.designWidth*0.05f, true, c.b.a.h.a.i.disabled, false, 2, "");

			v.a(panelGroup,LudoGame.assetFolder+"rect.png", LudoGame.designWidth*0.3f, dialogPanel2.k+LudoGame.designHeight *0.28f,LudoGame.designWidth *0.4f, LudoGame.designWidth*0.008f, 1, 1, true, c.b.a.h.a.i.disabled,assets);
			
			//labels
			v.a(panelGroup,"Select Robot ".toUpperCase(), LudoGame.fontTiny, c.b.a.e.a_2.c_3, LudoGame.designWidth*0.7f, dialogPanel2.k+LudoGame.designHeight *0.255f,
					 LudoGame.designWidth*0.05f, true, c.b.a.h.a.i.disabled, false, 2, "");
			
			v.a(panelGroup,"Select Your ".toUpperCase(), LudoGame.fontTiny, c.b.a.e.a_2.c_3, LudoGame.designWidth*0.27f, dialogPanel2.k+LudoGame.designHeight *0.255f,
					 LudoGame.designWidth*0.05f, true, c.b.a.h.a.i.disabled, false, 2, "");
			
			//CPU game option
			c.b.a.h.a.b.c_2[] cpuButtons = new c.b.a.h.a.b.c_2[4];
			
			// Button names run "cpu0" to "cpu3", and labels run "0P" to "3P".
			for (byte n = 0; n < cpuButtons.length; n++)
			{
				// add the button and its text label
				cpuButtons[n] = v.a(panelGroup,LudoGame.assetFolder+"dbtn.png", c.b.a.e.a_2.s, LudoGame.designWidth*0.68f, dialogPanel2.k+LudoGame.designHeight *0.185f- LudoGame.designWidth*0.10f*n, LudoGame.designWidth *0.08f, LudoGame.designWidth *0.08f, 1, true, c.b.a.h.a.i.enabled, "cpu"+n, assets);
				cpuButtons[n].t_2 = v.a(panelGroup,n+"P", LudoGame.fontSmallB, c.b.a.e.a_2.c_3, cpuButtons[n].j+cpuButtons[n].l*0.2f, cpuButtons[n].k+cpuButtons[n].m*0.5f,
								 LudoGame.designWidth*0.05f, true, c.b.a.h.a.i.disabled, false, 2, "");
			}
			
			//tick marking the default robot count
			c.b.a.h.a.b.c_2 tickButtonX2 = v.a(panelGroup,LudoGame.assetFolder+"tick.png",LudoGame.designWidth*0.63f,dialogPanel2.k+ 
					LudoGame.designHeight*0.185f - LudoGame.designWidth*0.10f*1,LudoGame.designWidth *0.05f,LudoGame.designWidth*0.06f,1,true, c.b.a.h.a.i.disabled,assets);
			
			//User game option
			c.b.a.h.a.b.c_2[] userButtons = new c.b.a.h.a.b.c_2[4];
			
			// The bound reads cpuButtons.length, so userButtons must stay at least as long as
			// cpuButtons. Both are 4 here.
			for (byte n = 0; n < cpuButtons.length; n++)
			{
				// add the button and its text label
				userButtons[n] = v.a(panelGroup,LudoGame.assetFolder+"dbtn.png", c.b.a.e.a_2.s, LudoGame.designWidth*0.25f, dialogPanel2.k+LudoGame.designHeight *0.185f- LudoGame.designWidth*0.10f*n, LudoGame.designWidth *0.08f, LudoGame.designWidth *0.08f, 1, true, c.b.a.h.a.i.enabled, "user"+(n+1), assets);
				userButtons[n].t_2 = v.a(panelGroup,(n+1)+"P", LudoGame.fontSmallB, c.b.a.e.a_2.c_3, userButtons[n].j+userButtons[n].l*0.2f, userButtons[n].k+userButtons[n].m*0.5f,
									 LudoGame.designWidth*0.05f, true, c.b.a.h.a.i.disabled, false, 2, "");
			}
			
			//tick button point
			c.b.a.h.a.b.c_2 tickButtonX1 = v.a(panelGroup,LudoGame.assetFolder+"tick.png",LudoGame.designWidth*0.2f,dialogPanel2.k+ 
					LudoGame.designHeight*0.185f - LudoGame.designWidth*0.10f*0,LudoGame.designWidth *0.05f,LudoGame.designWidth*0.06f,1,true, c.b.a.h.a.i.disabled,assets);
						
				
			/********************************color selection dialog box****************************************/
			
			c.b.a.h.a.b.c_2 dialogPanel3 =  v.a(panelGroup,LudoGame.assetFolder+"dialogbox.png", LudoGame.designWidth*0.1f, panelOffset-LudoGame.designHeight*0.67f, LudoGame.designWidth*0.8f, LudoGame.designWidth*0.35f, 1, 1, true, c.b.a.h.a.i.disabled,assets);

			v.a(panelGroup,"select color".toUpperCase(), LudoGame.fontSmallB, c.b.a.e.a_2.c_3, LudoGame.designWidth*0.475f, dialogPanel3.k+LudoGame.designHeight *0.16f,
					 LudoGame.designWidth*0.05f, true, c.b.a.h.a.i.disabled, false, 2, "");
			
			v.a(panelGroup,LudoGame.assetFolder+"rect.png", LudoGame.designWidth*0.3f, dialogPanel3.k+LudoGame.designHeight *0.14f,
					LudoGame.designWidth *0.4f, LudoGame.designWidth*0.008f, 1, 1, true, c.b.a.h.a.i.disabled,assets);
			
			//color selection here
			c.b.a.h.a.b.c_2[] colorButtons = new c.b.a.h.a.b.c_2[4];
			
			for (byte n = 0; n < colorButtons.length; n++)
			{
				colorButtons[n] = v.a(panelGroup,LudoGame.assetFolder+"rect.png", LudoGame.playerColors[n], LudoGame.designWidth*0.15f +LudoGame.designWidth*0.191f*n, dialogPanel3.k+LudoGame.designHeight *0.03f,
						LudoGame.designWidth *0.125f, LudoGame.designWidth *0.125f, 1, true, c.b.a.h.a.i.enabled, "color"+n, assets);
			}
			
			//tick button point
			c.b.a.h.a.b.c_2 tickButton1 = v.a(panelGroup,LudoGame.assetFolder+"tick.png",LudoGame.designWidth*0.125f,dialogPanel3.k+ 
					LudoGame.designHeight*0.05f,LudoGame.designWidth *0.05f,LudoGame.designWidth*0.06f,1,true, c.b.a.h.a.i.disabled,assets);
			
			if (LudoGame.turnIndex == 0)
			{
				c.b.a.h.a.b.c_2 dialogPanel4 =  v.a(panelGroup,LudoGame.assetFolder+"dialogbox.png", LudoGame.designWidth*0.1f, panelOffset-LudoGame.designHeight*1.20f, LudoGame.designWidth*0.8f, LudoGame.designWidth*0.8f, 1, 1, true, c.b.a.h.a.i.disabled,assets);

				v.a(panelGroup,"select board".toUpperCase(), LudoGame.fontSmallB, c.b.a.e.a_2.c_3, LudoGame.designWidth*0.475f, dialogPanel4.k+LudoGame.designHeight *0.4f,
					 LudoGame.designWidth*0.05f, true, c.b.a.h.a.i.disabled, false, 2, "");
				
				v.a(panelGroup,LudoGame.assetFolder+"rect.png", LudoGame.designWidth*0.3f, dialogPanel4.k+LudoGame.designHeight *0.38f,
						LudoGame.designWidth *0.4f, LudoGame.designWidth*0.008f, 1, 1, true, c.b.a.h.a.i.disabled,assets);
				
				//board selection
				c.b.a.h.a.b.c_2[] boardButtons = new c.b.a.h.a.b.c_2[5];
				
				for (byte n = 0; n < boardButtons.length; n++)
				{
					// The five boards form a grid of three columns: column n%3, row n/3. For n=4
					// that gives column 1, row 1, so x = 0.16W + 0.25W = 0.41W, one row (0.165H)
					// lower. The button name equals the file name, as in boardName.
					boardButtons[n] = v.a(panelGroup,LudoGame.assetFolder+"board"+n+".png", c.b.a.e.a_2.c_3, LudoGame.designWidth*(0.25f*(n%3))+ LudoGame.designWidth*0.16f,dialogPanel4.k + LudoGame.designHeight *0.225f - LudoGame.designHeight *0.165f*(n/3),LudoGame.designWidth *0.18f, LudoGame.designWidth *0.18f, 1, true, c.b.a.h.a.i.enabled, "board"+n+".png", assets);
				}
				
				//tick button point
				confirmButton =  v.a(panelGroup,LudoGame.assetFolder+"tick.png",LudoGame.designWidth*0.125f,
						boardButtons[0].k + LudoGame.designHeight*0.08f,LudoGame.designWidth *0.08f,LudoGame.designWidth*0.09f,1,true, c.b.a.h.a.i.disabled,assets);
			}

			//bottom panel behind the start button
			v.a(container,LudoGame.assetFolder+"trans2.png", LudoGame.designWidth*0, LudoGame.designHeight * 0.178f,
					LudoGame.designWidth, LudoGame.designWidth*0.15f, 1, true, c.b.a.h.a.i.disabled,assets);

			c.b.a.h.a.b_2 ludoStartButton =  v.a(container,LudoGame.assetFolder+"dbtn.png", LudoGame.designWidth *0.30f, LudoGame.designHeight *0.175f,
					LudoGame.designWidth *0.4f, LudoGame.designWidth *0.15f, 1, true, c.b.a.h.a.i.enabled, "ludostart", assets);
			
			ludoStartButton.t_2 = v.a(container,"start game".toUpperCase(), LudoGame.fontNormal, c.b.a.e.a_2.c_3, ludoStartButton.j+ludoStartButton.l*0.43f,
					ludoStartButton.k+ludoStartButton.m*0.55f, LudoGame.designWidth*0.05f, true, c.b.a.h.a.i.disabled, false, 2, "");
				
	
		//listeners for the buttons
		panelGroup.a(new ActorTouchListener(this, tickButtonX1,  dialogPanel2, tickButtonX2, tickButton1));
				
		mainGroup.a(new StartButtonListener(this));

		// This input is registered after both listeners are attached.
		v.l.a(new h_2(this, stage));
		v.l.a(true);
		
	}
	
	@Override
	public void a(float delta) {

		((AndroidGL20)v.o).glClearColor(0, 0, 0, 1);
		// GL_COLOR_BUFFER_BIT
		((AndroidGL20)v.o).glClear(16384);
		
		// pause() and resume() toggle this flag. While it is set, h() is skipped on both stages
		// but j() still runs. uiStage is handled before stage in both steps.
		if (!paused) {

			LudoGame.uiStage.h();
			stage.h();
		}

		LudoGame.uiStage.j();
		stage.j();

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
