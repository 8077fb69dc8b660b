/*
 * The empty modifier as a singleton; the private constructor keeps INSTANCE the only instance.
 */
package unnamed;

/** Another name for the empty modifier: a BaseModifier, which Modifier.isEmpty knows. */
public final class ModifierRoot extends BaseModifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() {
    }
}
