/*
 * Serves as the per-item lambda of a lazy list. The list passes the item index as the second
 * argument and the composer as the third. invoke looks up the section, wraps pickerState in a
 * callback and leaves all drawing to MoreSections.section. It passes along the colours, unlock
 * flag and onLocked captured at construction.
 */
package unnamed;

import java.util.List;

/**
 * The item content of the reader's "more settings" list: the section at the item's index, drawn
 * by MoreSections.section with the page's colours; a selector row's picker is opened by storing
 * it in the page's picker state, and a locked pro row runs the page's action (the purchase guide).
 */
public final class ReadingSettingsContent implements Function4 {
    public final List sections;
    public final boolean unlocked;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final long backgroundColor;
    public final Action onLocked;
    public final ObservableState pickerState;

    public ReadingSettingsContent(List sections, boolean unlocked, long primaryColor, long secondaryColor,
            long tertiaryColor, long backgroundColor, Action onLocked, ObservableState pickerState) {
        this.sections = sections;
        this.unlocked = unlocked;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.backgroundColor = backgroundColor;
        this.onLocked = onLocked;
        this.pickerState = pickerState;
    }

    @Override
    public Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        // The index must lie within sections, or get throws IndexOutOfBoundsException, so the
        // list's item count has to equal sections.size().
        int index = ((Number) indexArg).intValue();
        MoreSection section = (MoreSection) sections.get(index);
        // A new callback is built on every invocation. Its only effect is to store the chosen
        // picker in pickerState, where whatever observes that state picks it up.
        ValueCallback3 onSelect = picker -> {
            pickerState.setValue(picker);
            return Unit.INSTANCE;
        };
        // The trailing 0 is the changed-flags argument, so this caller passes no change hints to
        // section.
        MoreSections.section(section, unlocked, primaryColor, secondaryColor, tertiaryColor, backgroundColor, onSelect,
                onLocked, (ComposerBase) composerArg, 0);
        return Unit.INSTANCE;
    }
}
