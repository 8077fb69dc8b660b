/*
 * Bundles a reader screen's shared state into one Action whose invoke either applies a numeric
 * preset or switches the reader to scroll layout, as chosen by stage. Preset actions come from the
 * first constructor: invoke hands every field except stage and menuOpen, in one fixed order, to
 * ColorUtils.w with a preset of 0, 5, 10, 15, 30, 45, 60 or 90, then sets menuOpen false. The
 * scroll action comes from the second constructor: invoke first records the current flip mode in
 * scrollModeState if none is recorded, then asks ColorUtils.updateFlipMode for FlipMode.Scroll
 * unless the layout is already there, and last resets the interaction and menu flags. Every branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * Action for a reader layout menu entry. The fields are shared state handles, and stage selects
 * what invoke does.
 */
public final class ReaderLayoutAction implements Action {

    /**
     * Selects the branch in invoke. Values 0 to 7 each map to one preset, and any other value
     * takes the default branch.
     */
    public final int stage;
    /**
     * Holds a Context for stages 0 to 7 and a ReaderPreferences for stage 8, so its static type
     * stays Object and invoke casts it per branch.
     */
    public final Object source;
    /**
     * In the scroll branch this holds the FlipMode in effect before scrolling. A null value means
     * nothing has been recorded yet.
     */
    public final MutableState scrollModeState;
    /**
     * Its value is read as a ReaderConfig, and the scroll branch both tests and records that
     * config's flipMode.
     */
    public final MutableState layoutState;
    public final MutableState pageCount;
    public final MutableState pageSpacing;
    public final MutableState pageHeight;
    /**
     * Holds a HomeBookUiModel for preset stages or a MutableState for the scroll stage. The scroll
     * branch writes false into it.
     */
    public final Object book;
    public final MutableState fontSize;
    public final MutableState lineSpacing;
    public final MutableState marginState;
    /**
     * A plain boolean rather than a state handle, so it is fixed when the action is built and
     * passed through unchanged to ColorUtils.w or updateFlipMode.
     */
    public final boolean animated;
    public final MutableState showMenu;
    public final MutableState showToolbar;
    public final MutableState showProgress;
    public final MutableState showBottomBar;
    public final ItemMap theme;
    public final MutableState nightMode;
    public final MutableState brightness;
    public final List pages;
    public final Map highlights;
    public final MutableState scrollEnabled;
    public final MutableState tapEnabled;
    public final MutableState selectionActive;
    public final MutableState menuVisible;

    /**
     * Neither ColorUtils.w nor updateFlipMode receives this handle. Invoke clears it directly in
     * every branch, after the other work is done.
     */
    public final MutableState menuOpen;

    /**
     * Constructor for stages 0 to 7. source must be a Context and book a HomeBookUiModel, because
     * invoke casts both to those types.
     */
    public ReaderLayoutAction(final Context source, final MutableState scrollModeState, final MutableState layoutState, final MutableState pageCount, final MutableState pageSpacing, final MutableState pageHeight, final HomeBookUiModel book, final MutableState fontSize, final MutableState lineSpacing, final MutableState marginState, final boolean animated, final MutableState showMenu, final MutableState showToolbar, final MutableState showProgress, final MutableState showBottomBar, final ItemMap theme, final MutableState nightMode, final MutableState brightness, final List pages, final Map highlights, final MutableState scrollEnabled, final MutableState tapEnabled, final MutableState selectionActive, final MutableState menuVisible, final MutableState menuOpen, final int stage) {
        // Stage is not range-checked here. A value outside 0 to 7 leads invoke to the default
        // branch, which casts book to MutableState and, unless the mode is already Scroll, casts
        // source to ReaderPreferences.
        this.stage = stage;
        this.source = source;
        this.scrollModeState = scrollModeState;
        this.layoutState = layoutState;
        this.pageCount = pageCount;
        this.pageSpacing = pageSpacing;
        this.pageHeight = pageHeight;
        this.book = book;
        this.fontSize = fontSize;
        this.lineSpacing = lineSpacing;
        this.marginState = marginState;
        this.animated = animated;
        this.showMenu = showMenu;
        this.showToolbar = showToolbar;
        this.showProgress = showProgress;
        this.showBottomBar = showBottomBar;
        this.theme = theme;
        this.nightMode = nightMode;
        this.brightness = brightness;
        this.pages = pages;
        this.highlights = highlights;
        this.scrollEnabled = scrollEnabled;
        this.tapEnabled = tapEnabled;
        this.selectionActive = selectionActive;
        this.menuVisible = menuVisible;
        this.menuOpen = menuOpen;
    }

    /**
     * This constructor always sets stage 8. Here source must be ReaderPreferences and book a
     * MutableState holding a boolean. Pairing a stage with the other constructor's arguments fails
     * with ClassCastException in invoke.
     */
    public ReaderLayoutAction(final MutableState scrollModeState, final MutableState layoutState, final ReaderPreferences source, final List pages, final MutableState pageCount, final ItemMap theme, final MutableState pageSpacing, final MutableState pageHeight, final Map highlights, final MutableState fontSize, final MutableState lineSpacing, final boolean animated, final MutableState marginState, final MutableState showMenu, final MutableState showToolbar, final MutableState showProgress, final MutableState showBottomBar, final MutableState nightMode, final MutableState brightness, final MutableState scrollEnabled, final MutableState tapEnabled, final MutableState selectionActive, final MutableState menuVisible, final MutableState menuOpen, final MutableState book) {
        // The parameter order differs from the first constructor's, for example source comes third
        // and book last. Callers must therefore match arguments by name, not by position.
        this.stage = 8;
        this.scrollModeState = scrollModeState;
        this.layoutState = layoutState;
        this.source = source;
        this.pages = pages;
        this.pageCount = pageCount;
        this.theme = theme;
        this.pageSpacing = pageSpacing;
        this.pageHeight = pageHeight;
        this.highlights = highlights;
        this.fontSize = fontSize;
        this.lineSpacing = lineSpacing;
        this.animated = animated;
        this.marginState = marginState;
        this.showMenu = showMenu;
        this.showToolbar = showToolbar;
        this.showProgress = showProgress;
        this.showBottomBar = showBottomBar;
        this.nightMode = nightMode;
        this.brightness = brightness;
        this.scrollEnabled = scrollEnabled;
        this.tapEnabled = tapEnabled;
        this.selectionActive = selectionActive;
        this.menuVisible = menuVisible;
        this.menuOpen = menuOpen;
        this.book = book;
    }

    // Stages 0-7 apply a preset value; stage 8 switches the layout to scroll mode.
    @Override
    public final Object invoke() {
        // Each preset case repeats one call shape and differs only in the final int argument.
        switch (this.stage) {
            case 0: {
                // Passes preset 0. Stages 1 to 7 pass 5, 10, 15, 30, 45, 60 and 90 in the same
                // slot, and what the value means lies in ColorUtils.w.
                ColorUtils.w((Context) this.source, this.scrollModeState, this.layoutState, this.pageCount, this.pageSpacing, this.pageHeight, (HomeBookUiModel) this.book, this.fontSize, this.lineSpacing, this.marginState, this.animated, this.showMenu, this.showToolbar, this.showProgress, this.showBottomBar, this.theme, this.nightMode, this.brightness, this.pages, this.highlights, this.scrollEnabled, this.tapEnabled, this.selectionActive, this.menuVisible, 0);
                // Every preset closes the menu after applying, so menuOpen is false on return.
                ColorUtils.setValue(this.menuOpen, false);
                // The returned Unit carries no data. Callers observe the effect only through the
                // state handles this action writes.
                return Unit.INSTANCE;
            }
            // Preset 5 goes through the same argument order as stage 0.
            case 1: {
                ColorUtils.w((Context) this.source, this.scrollModeState, this.layoutState, this.pageCount, this.pageSpacing, this.pageHeight, (HomeBookUiModel) this.book, this.fontSize, this.lineSpacing, this.marginState, this.animated, this.showMenu, this.showToolbar, this.showProgress, this.showBottomBar, this.theme, this.nightMode, this.brightness, this.pages, this.highlights, this.scrollEnabled, this.tapEnabled, this.selectionActive, this.menuVisible, 5);
                ColorUtils.setValue(this.menuOpen, false);
                return Unit.INSTANCE;
            }
            // Preset 10.
            case 2: {
                ColorUtils.w((Context) this.source, this.scrollModeState, this.layoutState, this.pageCount, this.pageSpacing, this.pageHeight, (HomeBookUiModel) this.book, this.fontSize, this.lineSpacing, this.marginState, this.animated, this.showMenu, this.showToolbar, this.showProgress, this.showBottomBar, this.theme, this.nightMode, this.brightness, this.pages, this.highlights, this.scrollEnabled, this.tapEnabled, this.selectionActive, this.menuVisible, 10);
                ColorUtils.setValue(this.menuOpen, false);
                return Unit.INSTANCE;
            }
            // Preset 15.
            case 3: {
                ColorUtils.w((Context) this.source, this.scrollModeState, this.layoutState, this.pageCount, this.pageSpacing, this.pageHeight, (HomeBookUiModel) this.book, this.fontSize, this.lineSpacing, this.marginState, this.animated, this.showMenu, this.showToolbar, this.showProgress, this.showBottomBar, this.theme, this.nightMode, this.brightness, this.pages, this.highlights, this.scrollEnabled, this.tapEnabled, this.selectionActive, this.menuVisible, 15);
                ColorUtils.setValue(this.menuOpen, false);
                return Unit.INSTANCE;
            }
            // Preset 30.
            case 4: {
                ColorUtils.w((Context) this.source, this.scrollModeState, this.layoutState, this.pageCount, this.pageSpacing, this.pageHeight, (HomeBookUiModel) this.book, this.fontSize, this.lineSpacing, this.marginState, this.animated, this.showMenu, this.showToolbar, this.showProgress, this.showBottomBar, this.theme, this.nightMode, this.brightness, this.pages, this.highlights, this.scrollEnabled, this.tapEnabled, this.selectionActive, this.menuVisible, 30);
                ColorUtils.setValue(this.menuOpen, false);
                return Unit.INSTANCE;
            }
            // Preset 45.
            case 5: {
                ColorUtils.w((Context) this.source, this.scrollModeState, this.layoutState, this.pageCount, this.pageSpacing, this.pageHeight, (HomeBookUiModel) this.book, this.fontSize, this.lineSpacing, this.marginState, this.animated, this.showMenu, this.showToolbar, this.showProgress, this.showBottomBar, this.theme, this.nightMode, this.brightness, this.pages, this.highlights, this.scrollEnabled, this.tapEnabled, this.selectionActive, this.menuVisible, 45);
                ColorUtils.setValue(this.menuOpen, false);
                return Unit.INSTANCE;
            }
            // Preset 60.
            case 6: {
                ColorUtils.w((Context) this.source, this.scrollModeState, this.layoutState, this.pageCount, this.pageSpacing, this.pageHeight, (HomeBookUiModel) this.book, this.fontSize, this.lineSpacing, this.marginState, this.animated, this.showMenu, this.showToolbar, this.showProgress, this.showBottomBar, this.theme, this.nightMode, this.brightness, this.pages, this.highlights, this.scrollEnabled, this.tapEnabled, this.selectionActive, this.menuVisible, 60);
                ColorUtils.setValue(this.menuOpen, false);
                return Unit.INSTANCE;
            }
            // Preset 90, the largest preset passed.
            case 7: {
                ColorUtils.w((Context) this.source, this.scrollModeState, this.layoutState, this.pageCount, this.pageSpacing, this.pageHeight, (HomeBookUiModel) this.book, this.fontSize, this.lineSpacing, this.marginState, this.animated, this.showMenu, this.showToolbar, this.showProgress, this.showBottomBar, this.theme, this.nightMode, this.brightness, this.pages, this.highlights, this.scrollEnabled, this.tapEnabled, this.selectionActive, this.menuVisible, 90);
                ColorUtils.setValue(this.menuOpen, false);
                return Unit.INSTANCE;
            }
            // Any stage above 7 lands here, not only 8.
            default: {
                // Runs before the switch below, so an unset scroll-mode state is seeded with the
                // flip mode in effect before scroll mode. A value already set is kept.
                final FlipMode flipMode = (FlipMode) this.scrollModeState.getValue();
                // Example: the layout is in a page mode and nothing is recorded yet, so the page
                // mode is recorded. If the layout is already in Scroll and nothing is recorded,
                // Scroll itself is recorded.
                if (flipMode == null) {
                    // The cast requires layoutState to hold a ReaderConfig. Any other value fails
                    // here with ClassCastException before the layout is touched.
                    this.scrollModeState.setValue(((ReaderConfig) this.layoutState.getValue()).flipMode);
                }
                // The layout change is skipped when the mode is already Scroll, but the state
                // resets below still run.
                if (((ReaderConfig) this.layoutState.getValue()).flipMode != FlipMode.Scroll) {
                    // updateFlipMode is given neither scrollModeState nor the scroll, tap,
                    // selection or menu handles. Those handles are written directly in the lines
                    // that follow, after this call.
                    ColorUtils.updateFlipMode((ReaderPreferences) this.source, this.layoutState, this.pages, this.pageCount, this.theme, this.pageSpacing, this.pageHeight, this.highlights, this.fontSize, this.lineSpacing, this.animated, this.marginState, this.showMenu, this.showToolbar, this.showProgress, this.showBottomBar, this.nightMode, this.brightness, FlipMode.Scroll);
                }
                // After this, scrolling is on, and tap, selection, both menu flags and the flag
                // held in book are off.
                this.scrollEnabled.setValue(true);
                // These writes happen on both paths, including when the layout was already in
                // Scroll. Repeating the action therefore still leaves the same flags set.
                this.tapEnabled.setValue(false);
                this.selectionActive.setValue(false);
                this.menuVisible.setValue(false);
                this.menuOpen.setValue(false);
                ((MutableState) this.book).setValue(false);
                // Every write above has finished before return, so callers see the final scroll
                // state at once.
                return Unit.INSTANCE;
            }
        }
    }
}
