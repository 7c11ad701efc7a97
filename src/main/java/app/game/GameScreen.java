package app.game;

import c.b.a.g_2;
import c.b.a.h_2;
import app.ludo.LudoGame;
import app.level.ProgressBar;

import com.badlogic.gdx.backends.android.AndroidGL20;

/**
 * Loading screen: shows a bar and a percentage driven by assets.i(), animates four tiles in, and
 * queues every image in imageFiles.
 */
public class GameScreen extends g_2 implements c.b.a.m {
	public h_2 inputMultiplexer;
	public c.b.a.h.a.h stage;
	public c.b.a.h.a.e rootGroup, uiGroup;
	public ProgressBar board;
	
	public c.b.a.h.a.b.d statusLabel;
	
	public c.b.a.a.d assets;

	public float progress;

	public boolean paused;
	
	/**
	 * Paths are relative to LudoGame.assetFolder. They are queued at the end of show(), after the
	 * loading screen's own textures, so the bar tracks this list.
	 */
	public static String[] imageFiles = { "ranker.png", "turnar.png","boardsnake.jpg",
			"tt0.png", "tt1.png",
			"tt2.png", "tt3.png",	"ttcrown.png", 
			"bg0.jpg","bg1.jpg", "board0.png",
			"board1.png" , "board2.png" , "board3.png" , "board4.png", "board5.png" ,  
			"dialogbox.png"	,   "leaves.png" , "lock.png", "pic0.png", 
			"pic1.png", "pic2.png", "pic3.png", "pic4.png", "pic5.png", "dbtn.png",
			"rectbox.png", "trans2.png",	"tick.png",
			"circle.png", "bspot1.png", "player.png",
			"b0.png", "b1.png", "b2.png", "b3.png", "0.png", "1.png", "2.png",
			"3.png", "4.png", "5.png", "6.png", "spr0.png", "spr1.png", "spr2.png", "spr3.png","spr4.png","spr5.png","rect.png" };

	/**
	 * Both groups are attached here so show() can fill them before the first frame. rootGroup goes
	 * on the given stage and uiGroup on LudoGame.uiStage.
	 */
	public GameScreen(c.b.a.a.d assets, c.b.a.h.a.h stage) {
		this.stage = stage;
		this.assets = assets;
		rootGroup = new c.b.a.h.a.e();
		this.stage.e.b(rootGroup);
		inputMultiplexer = new h_2();
		inputMultiplexer.a(stage);
		inputMultiplexer.a(this);

		uiGroup = new c.b.a.h.a.e();
		LudoGame.uiStage.e.b(uiGroup);

	}

	/**
	 * While paused, the calls inside the guard are skipped. The j() calls, the progress read and
	 * the bar update still run on every call.
	 */
	@Override
	public void a(float delta) {
		((AndroidGL20) b.a.d.a.v.o).glClearColor(0, 0, 0, 1);

		// GL_COLOR_BUFFER_BIT
		((AndroidGL20) b.a.d.a.v.o).glClear(16384);

		if(!paused){
		LudoGame.uiStage.h();

		stage.h();
		assets.k();
		}

		LudoGame.uiStage.j();

		stage.j();
		progress = assets.i();

		if(statusLabel!=null) {

			// Truncates, not rounds. For example, 0.437 gives "43 % ".
			statusLabel.a("" + (int)(assets.i() * 100) + " % ");

		}

		if (board != null) {
			// slide the bar along with the loading progress
			float w = progress * board.l;
			float h = board.k;
			// Example: progress 0.5, board.l 200 and startX 10 give barX 110.
			board.barX = board.startX + w;
			board.b(board.barX, h);
		}
		c.b.a.h.a.b_2 rootActor = rootGroup;
		// The exact comparison with 1.0f means the transition fires only when assets.i() returns
		// exactly 1.0f.
		if (assets.i() == 1.0f && rootActor.e.b == 0) {
			
			rootActor.a(b.a.d.a.v.a(b.a.d.a.v.d(0.5f), b.a.d.a.v.a(new ResetAndOpenAction(this)), b.a.d.a.v.c(0.5f)));
		}

	}

	@Override
	public void b(int width, int height) {
		// The camera position is fixed at (360, 640) whatever the width and height. camera.a()
		// runs after the position is set.
		stage.b_4.a(width, height, false);

		c.b.a.e.j camera = stage.b_4.a;

		c.b.a.g.z position = camera.a;

		position.a = 360.0f;

		position.b = 640.0f;

		
		camera.a();

	}

	@Override
	public void g() {
		// Each group is null-checked, and A() is called before w().
		if (rootGroup != null) {
			rootGroup.A();

			rootGroup.w();

		}
		
		
		if (uiGroup != null) {
			uiGroup.A();

			uiGroup.w();

		}
	}

	@Override
	public void show() {
		b.a.d.a.v.l.a(inputMultiplexer);
		b.a.d.a.v.l.a(true);

		// Only the loading screen's own textures are queued before h() and k(). The actors below
		// are built from them.
		assets.b(LudoGame.assetFolder + LudoGame.backgroundPath, c.b.a.e.n.class);
		assets.b(LudoGame.assetFolder + "bar1.png", c.b.a.e.n.class);
		assets.b(LudoGame.assetFolder + "bar2.png", c.b.a.e.n.class);
		assets.b(LudoGame.assetFolder + "tt0.png", c.b.a.e.n.class);
		assets.b(LudoGame.assetFolder + "tt1.png", c.b.a.e.n.class);
		assets.b(LudoGame.assetFolder + "tt2.png", c.b.a.e.n.class);
		assets.b(LudoGame.assetFolder + "tt3.png", c.b.a.e.n.class);

		assets.h();
		assets.k();

		b.a.d.a.v.a(uiGroup, LudoGame.assetFolder + LudoGame.backgroundPath, 0, 0,
				LudoGame.designWidth, LudoGame.designHeight, 1, 1, true,
				c.b.a.h.a.i.disabled, assets);

		// All four tiles start at 1.1 × designWidth, to the right of the design width, and slide
		// to x = 0.1, 0.3, 0.53 and 0.75 × designWidth.
		c.b.a.h.a.b_2 btn3 = b.a.d.a.v.a(rootGroup, LudoGame.assetFolder
				+ "tt0.png", c.b.a.e.a_2.c_3,
				LudoGame.designWidth * 1.1f, LudoGame.designHeight * .57f,
				LudoGame.designWidth * .2f, LudoGame.designWidth * .25f, 1, 1,
				true, c.b.a.h.a.i.disabled, assets);
		
		// btn3's steps are built one by one. It has no step before the slide, while btn4 to btn6
		// add one of 0.35, 0.75 and 1.1, so the tiles arrive in turn.
		c.b.a.h.a.a_2 scaleIn = b.a.d.a.v.b(0.8f,0.8f);
		c.b.a.h.a.a_2 slideIn = b.a.d.a.v.a(LudoGame.designWidth*.1f,LudoGame.designHeight * .57f, 0.5f, c.b.a.g.r.c_3);
		c.b.a.h.a.a_2 wait = b.a.d.a.v.b(0.1f);
		c.b.a.h.a.a_2 squash = b.a.d.a.v.b(0.215f,0.915f,0.213f, c.b.a.g.r.c_3);
		c.b.a.h.a.a_2 settle = b.a.d.a.v.b(0.95f,0.95f,.2f, c.b.a.g.r.c_3);
		
		c.b.a.h.a.a.l sq_1 = b.a.d.a.v.a(c.b.a.h.a.a.l.class);

		// add each step and bind it to the sequence's actor, if any
		sq_1.d.add(scaleIn);
		// When sq_1.a is null, the step is added unbound.
		if (sq_1.a != null) {
			scaleIn.a(sq_1.a);
		}
		sq_1.d.add(slideIn);
		if (sq_1.a != null) {
			slideIn.a(sq_1.a);
		}
		sq_1.d.add(wait);
		if (sq_1.a != null) {
			wait.a(sq_1.a);
		}
		sq_1.d.add(squash);
		if (sq_1.a != null) {
			squash.a(sq_1.a);
		}
		sq_1.d.add(settle);
		if (sq_1.a != null) {
			settle.a(sq_1.a);
		}
		
		btn3.a(b.a.d.a.v.b(sq_1));
		
		c.b.a.h.a.b_2 btn4 = b.a.d.a.v.a(rootGroup, LudoGame.assetFolder
				+ "tt1.png", c.b.a.e.a_2.c_3,
				LudoGame.designWidth * 1.1f, LudoGame.designHeight * .57f,
				LudoGame.designWidth * .2f, LudoGame.designWidth * .25f, 1, 1,
				true, c.b.a.h.a.i.disabled, assets);
		
		btn4.a(b.a.d.a.v.b(b.a.d.a.v.a(new c.b.a.h.a.a_2[] {
				b.a.d.a.v.b(0.8f,0.8f),
			b.a.d.a.v.b(0.35f),
			b.a.d.a.v.a(LudoGame.designWidth*.3f,LudoGame.designHeight * .57f, 0.5f, c.b.a.g.r.c_3),
			b.a.d.a.v.b(0.21f),
			b.a.d.a.v.b(0.7f,0.915f,0.213f, c.b.a.g.r.c_3),
			b.a.d.a.v.b(0.95f,0.95f,.2f, c.b.a.g.r.c_3)
					})));
		
		c.b.a.h.a.b_2 btn5 = b.a.d.a.v.a(rootGroup, LudoGame.assetFolder
				+ "tt2.png", c.b.a.e.a_2.c_3,
				LudoGame.designWidth * 1.1f, LudoGame.designHeight * .57f,
				LudoGame.designWidth * .2f, LudoGame.designWidth * .25f, 1, 1,
				true, c.b.a.h.a.i.disabled, assets);
		
		btn5.a(b.a.d.a.v.b(b.a.d.a.v.a(new c.b.a.h.a.a_2[] {
				b.a.d.a.v.b(0.8f,0.8f),
			b.a.d.a.v.b(0.75f),
			b.a.d.a.v.a(LudoGame.designWidth*.53f,LudoGame.designHeight * .57f, 0.5f, c.b.a.g.r.c_3),
			b.a.d.a.v.b(0.33f),
			b.a.d.a.v.b(0.7f,0.915f,0.213f, c.b.a.g.r.c_3),
			b.a.d.a.v.b(0.95f,0.95f,.2f, c.b.a.g.r.c_3)
					})));
		
		c.b.a.h.a.b_2 btn6 = b.a.d.a.v.a(rootGroup, LudoGame.assetFolder
				+ "tt3.png", c.b.a.e.a_2.c_3,
				LudoGame.designWidth * 1.1f, LudoGame.designHeight * .57f,
				LudoGame.designWidth * .2f, LudoGame.designWidth * .25f, 1, 1,
				true, c.b.a.h.a.i.disabled, assets);

		btn6.a(b.a.d.a.v.b(b.a.d.a.v.a(new c.b.a.h.a.a_2[] {
				b.a.d.a.v.b(0.8f,0.8f),
			b.a.d.a.v.b(1.1f),
			b.a.d.a.v.a(LudoGame.designWidth*.75f,LudoGame.designHeight * .57f, 0.5f, c.b.a.g.r.c_3),
			b.a.d.a.v.b(0.45f),
			b.a.d.a.v.b(0.7f,0.915f,0.213f, c.b.a.g.r.c_3),
			b.a.d.a.v.b(0.95f,0.95f,.2f, c.b.a.g.r.c_3)
					})));

		b.a.d.a.v.a(rootGroup, LudoGame.assetFolder
				+ "bar1.png", c.b.a.e.a_2.c_3,
				LudoGame.designWidth * .15f, LudoGame.designHeight * .4f,
				LudoGame.designWidth * .7f, LudoGame.designWidth * .12f, 1, 1,
				true, c.b.a.h.a.i.disabled, assets);

		// bar2 sits inside bar1. It starts at 0.16 instead of 0.15 × designWidth and is 0.68
		// instead of 0.7 wide, leaving 0.01 × designWidth on each side.
		board = new ProgressBar(rootGroup, b.a.d.a.v.a(LudoGame.assetFolder + "bar2.png", assets), LudoGame.designWidth * .16f,
				LudoGame.designHeight * .417f, LudoGame.designWidth * .68f,
				LudoGame.designWidth * .08f);

		// Queued last, after board exists, so the bar in a() fills as these images load.
		String[] list = imageFiles;
		int ls = list.length;

		for (int z = 0; z < ls; z++) {
			assets.b(LudoGame.assetFolder
					+ imageFiles[z], c.b.a.e.n.class);
		}

	}

	/**
	 * @return the group
	 */
	public static c.b.a.h.a.e getRootGroup(GameScreen screen) {
		return screen.rootGroup;
	}

	/**
	 * @return the stage
	 */
	public static c.b.a.h.a.h getStage(GameScreen screen) {
		return screen.stage;
	}

	/**
	 * @return the assets
	 */
	public static c.b.a.a.d getAssets(GameScreen screen) {
		return screen.assets;
	}

	/**
	 * Returns true for every keycode.
	 */
	@Override
	public boolean c(int keycode) {

		return true;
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
