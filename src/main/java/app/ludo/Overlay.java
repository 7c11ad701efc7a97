package app.ludo;

/**
 * The platform side of the game, implemented by the launcher activity.
 */
public interface Overlay
{
    /** Called as (false, true) at each screen change (the ad stand-in's two switches). */
    void setVisibility(boolean first, boolean second);

    /** Called when a dialog opens over the game. */
    void show();

    /** The app's store page, which Rate opens. */
    String getRateUrl();
}
