/*
 * Static forwarders with no logic of their own: each passes every argument, the composer and the
 * change and default masks included, unchanged to the function it names, returning whatever that
 * function returns.
 */
package unnamed;

/**
 * Layout composables under TypefaceCompatBase's names: a box of the given modifier and content
 * alignment (BoxComposables.constrainedBox), and content with a composition local provided
 * (LocalProviders.provide).
 */
public final class Layouts {
    private Layouts() {
    }

    public static void constraintBox(Modifier modifier, Object contentAlignment, Object content, Composer composer,
            int changed, int defaults) {
        BoxComposables.constrainedBox(modifier, contentAlignment, content, composer, changed, defaults);
    }

    public static void provideLocal(LocalValue value, Object content, Composer composer, int changed) {
        LocalProviders.provide(value, content, composer, changed);
    }

    /** The remembered measure policy of a row (RowPolicies.rowPolicy), as the reader's top bar asks for it. */
    public static RowMeasurePolicy rowPolicy(ItemArrangement arrangement, CrossAlignment alignment, ComposerBase composer,
            int changed) {
        // Unlike the two methods above it returns a value: whatever RowPolicies.rowPolicy gives
        // for this arrangement and alignment.
        return RowPolicies.rowPolicy(arrangement, alignment, composer, changed);
    }
}
