/*
 * Holds two mutable settings. snapEnabled starts as Boolean.TRUE but, being boxed, may also be set
 * to null; alwaysShowOverlay starts false.
 */
package unnamed;

/**
 * The page-turn settings a page-turn mode carries (PageTurner.modeHandler as the page view reads
 * them; PageModeHandler extends this class): snapEnabled lets a released drag settle on the
 * nearest page (the page view restarts its settle effect when it changes); alwaysShowOverlay
 * keeps the turn overlay drawn even when no page turn is pending.
 */
public class SnapperOverscrollConfig {
    public Boolean snapEnabled = Boolean.TRUE;
    public boolean alwaysShowOverlay;
}
