package app.game;

import app.ludo.LudoGame;
import app.ludo.Overlay;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ResumeAction implements Runnable {
	
	public final Image block;
	
	@Override
	public void run() {
		
		block.visible = true;
		final Overlay p = LudoGame.instance.overlay;
		// Calls show() on the overlay only when overlay is set.
		if (p != null)
			p.show();
		
	}
	
	/**
	 * The GameScreen2 argument is not stored; only the block is kept.
	 */
	public ResumeAction(final GameScreen2 screen,
			final Image block) {
		
		this.block = block;
		
	}
	
}
