package app.game;

import app.ludo.LudoGame;
import app.ludo.Overlay;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ResumeAction implements Runnable {
	
	public final Image blk;
	
	@Override
	public void run() {
		
		blk.visible = true;
		final Overlay p = LudoGame.instance.parentScreen;
		// Calls show() on the overlay only when parentScreen is set.
		if (p != null)
			p.show();
		
	}
	
	/**
	 * The GameScreen2 argument is not stored; only the block is kept.
	 */
	public ResumeAction(final GameScreen2 s,
			final Image block) {
		
		blk = block;
		
	}
	
}
