/*
 * Restart block that redraws an action button with the label and click action it captured.
 */
package unnamed;

/** Restart blocks of ComparisonUtil's composables that take a label and an action (variant 2: renderActionButton). */
public final class TextUpdater implements Function2 {
    public final String label;
    public final Action onClick;
    public final int changed;
    public final int variant;

    public TextUpdater(String label, Action onClick, int changed, int variant) {
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Every variant, 2 included, takes the default branch. The second argument is ignored, and
        // changed has its lowest bit set before it goes through Composer.updateChangedFlags.
        switch (variant) {
            default:
                ComparisonUtil.renderActionButton(label, onClick, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
