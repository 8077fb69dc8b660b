/*
 * Keeps the arguments, changed flags and defaults mask of one SectionLabel call, so invoke can
 * replay it with a new composer.
 */
package unnamed;

/**
 * Restart block of ShelfUi.SectionLabel: recomposes it with the same arguments. Variant 0 is
 * stored on the early exit of a hidden label, 1 on the normal exit; both call it again.
 */
public final class SectionLabelUpdate implements Action2 {
    public final String text;
    public final Modifier3 modifier;
    public final boolean visible;
    public final int changed;
    public final int defaults;
    public final int variant;

    public SectionLabelUpdate(String text, Modifier3 modifier, boolean visible, int changed, int defaults, int variant) {
        this.text = text;
        this.modifier = modifier;
        this.visible = visible;
        this.changed = changed;
        this.defaults = defaults;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Both variants fall through to the same call, so the variant only records which exit
        // stored this block. The flags get their lowest bit set, and defaults passes through
        // unchanged.
        switch (variant) {
            case 0:
            default:
                ShelfUi.SectionLabel(text, modifier, visible, (Composer) composer,
                        Composer.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
        }
    }
}
