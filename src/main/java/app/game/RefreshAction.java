package app.game;

public class RefreshAction implements Runnable {
	
	public final GameScreen2 screen;
	
	@Override
	public void run() {
		
		// Both the banner and the hint get h_3 cleared and w() called.
		screen.bannerImage.w();
		screen.bannerImage.h_3 = false;
		screen.hintLabel.h_3 = false;
		screen.hintLabel.w();
		
	}
	
	public RefreshAction(final GameScreen2 s) {
		screen = s;
	}
	
}
