/*
 * Adapts a one-argument callback into a call to ColorUtils.updateFlipMode. The constructor
 * captures eighteen values, and invoke passes them in a fixed order followed by the picked
 * FlipMode. As a FunctionReferenceBase, it also carries the arity, owner class, method name and a
 * signature string given to super.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The reading settings panel's page-turn mode callback (SelectionOverlayContent's seventh card
 * callback): a function reference to TxtReaderScreen's updateFlipMode (ColorUtils.updateFlipMode), bound to
 * the reader preferences, the config state and the reader states that Y1 takes; invoke gets the
 * FlipMode picked.
 */
public final class SelectionStateCallback extends FunctionReferenceBase implements ValueCallback3 {
    /**
     * Captured once and never reassigned; the states are held by reference, so reads and writes
     * through them reach the same state objects the creator holds.
     */
    public final ReaderPreferences preferences;
    public final MutableState configState;
    public final List pages;
    public final MutableState pageCount;
    public final ItemMap theme;
    public final MutableState pageSpacing;
    public final MutableState pageHeight;
    public final Map highlights;
    public final MutableState fontSize;
    public final MutableState lineSpacing;
    public final boolean animated;
    public final MutableState settingsState;
    public final MutableState showMenu;
    public final MutableState showToolbar;
    public final MutableState showProgress;
    public final MutableState showBottomBar;
    public final MutableState nightMode;
    public final MutableState brightness;

    public SelectionStateCallback(ReaderPreferences preferences, MutableState configState, List pages, MutableState pageCount, ItemMap theme,
            MutableState pageSpacing, MutableState pageHeight, Map highlights, MutableState fontSize, MutableState lineSpacing, boolean animated,
            MutableState settingsState, MutableState showMenu, MutableState showToolbar, MutableState showProgress, MutableState showBottomBar,
            MutableState nightMode, MutableState brightness) {
        // The arity 1 matches invoke's single argument; the signature string is passed on as given
        // and is not read in this class.
        super(1, ColorUtils.class, "updateFlipMode", "TxtReaderScreen$updateFlipMode(Lcom/dalbevex/readerzen/ui/app/preferences/ReaderPreferences;Landroidx/compose/runtime/MutableState;Lcom/dalbevex/readerzen/ui/reader/FlipMode;)V", 0);
        this.preferences = preferences;
        this.configState = configState;
        this.pages = pages;
        this.pageCount = pageCount;
        this.theme = theme;
        this.pageSpacing = pageSpacing;
        this.pageHeight = pageHeight;
        this.highlights = highlights;
        this.fontSize = fontSize;
        this.lineSpacing = lineSpacing;
        this.animated = animated;
        this.settingsState = settingsState;
        this.showMenu = showMenu;
        this.showToolbar = showToolbar;
        this.showProgress = showProgress;
        this.showBottomBar = showBottomBar;
        this.nightMode = nightMode;
        this.brightness = brightness;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to FlipMode, so any other type throws ClassCastException; the
        // captured values go first in field order, with animated passed as a plain boolean.
        ColorUtils.updateFlipMode(this.preferences, this.configState, this.pages, this.pageCount, this.theme, this.pageSpacing, this.pageHeight, this.highlights,
                this.fontSize, this.lineSpacing, this.animated, this.settingsState, this.showMenu, this.showToolbar, this.showProgress,
                this.showBottomBar, this.nightMode, this.brightness, (FlipMode) obj);
        // Returns Unit so the callback fits ValueCallback3's generic return type.
        return Unit.INSTANCE;
    }
}
