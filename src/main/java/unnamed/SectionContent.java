/*
 * Each instance is one composable body, and its variant field picks what invoke draws. Variants 4
 * and 5 come from the two-argument constructor and draw a single label row from source. The
 * eight-argument constructor fixes the variant to TIMED and fills the timed fields. Both invoke
 * overloads share one body; the scoped one simply drops its scope.
 */
package unnamed;

/**
 * Composable content of a list section, one body per variant; inferred from the call sites:
 * 4 the header of a ListSection (its title, SwitchFunction 125); 5 the header item of a
 * HeaderSource (SwitchFunction 126, its text); TIMED (the eight-value form, ContentSection) the
 * body of a timed section: while visible, its title (from titleProvider) and, under it, the
 * subtitle that subtitleProvider gives for the section's time (startMs + offsetMs); the title is
 * semi-bold when highlighted and the texts are dimmed when not enabled. The icon provider is
 * kept for the section's layout (SectionLayout) and not drawn here.
 */
public final class SectionContent {
    /**
     * Any variant other than 4 or 5 takes the timed branch, so TIMED only needs to differ from
     * those two.
     */
    public static final int TIMED = -1;

    public final int variant;
    public final Object source;
    public final boolean isVisible;
    public final long offsetMs;
    public final boolean isEnabled;
    public final Action titleProvider;
    public final ValueCallback3 subtitleProvider;
    public final long startMs;
    public final boolean isHighlighted;
    public final ValueCallback3 iconProvider;

    /**
     * The timed fields get neutral values here: visible, enabled, no providers and zero times.
     */
    public SectionContent(int variant, Object source) {
        this.variant = variant;
        this.source = source;
        this.isVisible = true;
        this.offsetMs = 0L;
        this.isEnabled = true;
        this.titleProvider = null;
        this.subtitleProvider = null;
        this.startMs = 0L;
        this.isHighlighted = false;
        this.iconProvider = null;
    }

    public SectionContent(boolean isVisible, long offsetMs, boolean isEnabled, Action titleProvider,
            ValueCallback3 subtitleProvider, long startMs, boolean isHighlighted, ValueCallback3 iconProvider) {
        this.variant = TIMED;
        this.source = null;
        this.isVisible = isVisible;
        this.offsetMs = offsetMs;
        this.isEnabled = isEnabled;
        this.titleProvider = titleProvider;
        this.subtitleProvider = subtitleProvider;
        this.startMs = startMs;
        this.isHighlighted = isHighlighted;
        this.iconProvider = iconProvider;
    }

    /** Content called with its scope (a lazy item or a section's layout scope). */
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Nothing is drawn, and the group is skipped, unless shouldExecute agrees. Its second
        // argument is false only when the two low bits of changed equal 2.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.variant) {
            case 4: {
                ListSection section = (ListSection) this.source;
                // Each case passes its own group key, which keeps the groups of the two label rows
                // apart.
                ShelfBody.row(-1733800004, ListSection.rowModifier(), 0.0F, composer,
                        c -> ShelfBody.label(String.valueOf(section.title), 15, FontWeights.semiBold, c));
                return Unit.INSTANCE;
            }
            case 5: {
                Object header = this.source;
                ShelfBody.row(-1733800005, ListSection.rowModifier(), 0.0F, composer,
                        c -> ShelfBody.label(String.valueOf(header), 15, FontWeights.semiBold, c));
                return Unit.INSTANCE;
            }
            default: {
                // An invisible timed section draws nothing but still returns normally, leaving its
                // group empty.
                if (!this.isVisible) {
                    return Unit.INSTANCE;
                }
                String title = String.valueOf(this.titleProvider.invoke());
                // The subtitle is requested for the absolute time startMs + offsetMs; for example,
                // startMs 60000 and offsetMs 5000 request 65000. Without a subtitleProvider there
                // is no subtitle line.
                Object subtitle = this.subtitleProvider != null ? this.subtitleProvider.invoke(this.startMs + this.offsetMs) : null;
                // Enabled titles keep the unspecified colour. Disabled ones use INFO_COLOR, which
                // the subtitle always uses.
                long color = this.isEnabled ? ColorValue2.unspecified : TextDisplay.INFO_COLOR;
                ShelfBody.column(-1733800006, null, 2.0F, composer, c -> {
                    ShelfBody.label(title, 15, this.isHighlighted ? FontWeights.semiBold : null, color, c);
                    if (subtitle != null) {
                        ShelfBody.label(String.valueOf(subtitle), 12, null, TextDisplay.INFO_COLOR, c);
                    }
                });
                return Unit.INSTANCE;
            }
        }
    }
}
