/*
 * density and DENSITY are the same key object, so a value provided under one name is seen when
 * reading the other.
 */
package unnamed;

/** The density and layout direction locals under the callers' names (CompositionLocals'). */
public final class UiLocals {
    public static final CompositionLocalKey density = CompositionLocals.DENSITY;
    public static final CompositionLocalKey DENSITY = CompositionLocals.DENSITY;
    public static final CompositionLocalKey LAYOUT_DIRECTION = CompositionLocals.LAYOUT_DIRECTION;

    private UiLocals() {
    }
}
