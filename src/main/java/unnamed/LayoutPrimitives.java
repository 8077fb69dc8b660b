/*
 * Thin forwarders under other names. box, provideSingle and provide pass every argument unchanged
 * to the composable they wrap. The composer, changed flags and default mask therefore reach the
 * real implementation as the compiled caller set them.
 */
package unnamed;

/**
 * Layout primitives under these callers' name: box is BoxComposables.constrainedBox;
 * provide/provideSingle run content with composition-local values provided
 * (CompositionLocals.ProvideAll/Provide).
 */
public final class LayoutPrimitives {
    private LayoutPrimitives() {
    }

    public static void box(Modifier modifier, Object contentAlignment, Object content, ComposerBase composer, int changed,
            int defaults) {
        BoxComposables.constrainedBox(modifier, contentAlignment, content, composer, changed, defaults);
    }

    public static void provideSingle(LocalValue value, Object content, ComposerBase composer, int changed) {
        CompositionLocals.Provide(value, content, composer, changed);
    }

    public static void provide(LocalValue[] values, Object content, ComposerBase composer, int changed) {
        CompositionLocals.ProvideAll(values, content, composer, changed);
    }
}
