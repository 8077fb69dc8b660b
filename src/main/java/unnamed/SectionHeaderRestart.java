/*
 * Captures one call's arguments and replays that call on invalidation. The first constructor fills
 * the CharUtils fields and leaves variant at 0; the second fills text and colour and takes the
 * variant from the caller.
 */
package unnamed;

/**
 * Restart block of ChapterRuleDefaults.sectionHeader and CharUtils.SectionHeader: re-runs the
 * function with the same arguments when its scope is invalidated (the variant picks which).
 */
public final class SectionHeaderRestart implements Function2 {
    public final int titleRes;
    public final String description;
    public final Action onClick;
    public final int changed;
    public final long color;
    public final String text;
    public final int variant;

    public SectionHeaderRestart(int titleRes, String description, Action onClick, int changed) {
        this.titleRes = titleRes;
        this.description = description;
        this.onClick = onClick;
        this.changed = changed;
        this.color = 0;
        this.text = null;
        this.variant = 0;
    }

    /**
     * Passing variant 0 here would route invoke to CharUtils.SectionHeader with titleRes 0 and no
     * description. Callers that want sectionHeader must therefore pass a non-zero variant.
     */
    public SectionHeaderRestart(long color, String text, int changed, int variant) {
        this.titleRes = 0;
        this.description = null;
        this.onClick = null;
        this.changed = changed;
        this.color = color;
        this.text = text;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (this.variant) {
            // Variant 0 replays CharUtils.SectionHeader, and every other value replays
            // sectionHeader; both get the captured flags with the lowest bit set.
            case 0:
                CharUtils.SectionHeader(this.titleRes, this.description, this.onClick, (Composer) composer, Composer.updateChangedFlags(this.changed | 1));
                break;
            default:
                ChapterRuleDefaults.sectionHeader(this.text, this.color, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
