/*
 * Exposes one shared instance through Instance, and the private constructor keeps it the only one.
 */
package unnamed;

/**
 * The empty modifier (Compose's Modifier companion) under the name the settings screens use
 * (BaseModifier, which it extends; chaining with it leaves the other side unchanged).
 */
public final class Bader extends BaseModifier {
    public static final Bader Instance = new Bader();

    private Bader() {
    }
}
