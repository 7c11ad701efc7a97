package app.game;

public class RefreshAction implements Runnable {
	
	public final GameScreen2 screen;
	
	@Override
	public void run() {
		
		// Both the banner and the hint get visible cleared and remove() called.
		screen.bannerImage.remove();
		screen.bannerImage.visible = false;
		screen.hintLabel.visible = false;
		screen.hintLabel.remove();
		
	}
	
	public RefreshAction(final GameScreen2 screen) {
		this.screen = screen;
	}
	
}
