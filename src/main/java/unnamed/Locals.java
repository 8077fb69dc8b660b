/*
 * Holds three composition-local keys: density is an existing key under another name, while focus
 * and LAYER_FACTORY are new keys built here with null as the second argument.
 */
package unnamed;

/**
 * Composition locals under the callers' names: density (the host's Density), focus (the focus
 * manager, provided by the host) and LAYER_FACTORY (the graphics layer maker that ripple and
 * other drawing nodes use, provided by the host view).
 */
public final class Locals {
    /**
     * The same object as CompositionLocals.DENSITY, so a value provided under either name is read
     * under both.
     */
    public static final CompositionLocalKey density = CompositionLocals.DENSITY;
    public static final CompositionLocalKey focus = new CompositionLocalKey("LocalFocusManager", null);
    public static final CompositionLocalKey LAYER_FACTORY = new CompositionLocalKey("LocalGraphicsContext", null);

    private Locals() {
    }
}
