package app.game;

public class ResetBoardAction implements Runnable {

	public final ActionHandler owner;

	@Override
	public void run() {

		// menuGroup is removed and nulled only once. Later runs only reset menuOpen and re-enable
		// uiGroup.
		if (owner.owner.target.screen.menuGroup != null) {
			owner.owner.target.screen.menuGroup.A();
			owner.owner.target.screen.menuGroup.w();
			owner.owner.target.screen.menuGroup = null;
		}
		owner.owner.target.screen.menuOpen = false;
		// Re-enables the group that ButtonListener disabled.
		owner.owner.target.screen.uiGroup.g = c.b.a.h.a.i.childrenOnly;
	}

	public ResetBoardAction(ActionHandler owner2) {
		owner = owner2;
	}
}
