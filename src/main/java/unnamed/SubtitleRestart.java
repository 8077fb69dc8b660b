/*
 * Calls ChapterRuleDefaults.subtitleText again with the captured text, colour, font size and
 * changed flags when its composition scope must run again.
 */
package unnamed;

/**
 * Restart block of ChapterRuleDefaults.subtitleText: re-runs it with the same arguments when its
 * scope is invalidated.
 */
public final class SubtitleRestart implements Function2 {
    public final int changed;
    public final long color;
    public final long fontSize;
    public final String text;

    public SubtitleRestart(int changed, long color, long fontSize, String text) {
        this.changed = changed;
        this.color = color;
        this.fontSize = fontSize;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in 1 sets the force bit before updateChangedFlags adjusts the flags, so the
        // re-run cannot skip; for example, changed 2 becomes 3 first.
        ChapterRuleDefaults.subtitleText(Composer.updateChangedFlags(this.changed | 1), this.color, this.fontSize,
                (UiComposer) composer, this.text);
        return Unit.INSTANCE;
    }
}
