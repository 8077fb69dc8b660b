/*
 * Click action whose invoke always returns Unit with no side effects; invoke never reads variant,
 * so every variant behaves the same.
 */
package unnamed;

/**
 * A click action that deliberately does nothing: made clickable, an overlay swallows the taps
 * meant for what lies under it. variant 5 is the chapter-rule list's loading overlay
 * (ChapterRuleDefaults.ruleList), which blocks the list while a rule is applied.
 */
public final class NoOpAction implements Action {
    public final int variant;

    public NoOpAction(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // The tap is consumed here and goes no further.
        return Unit.INSTANCE;
    }
}
