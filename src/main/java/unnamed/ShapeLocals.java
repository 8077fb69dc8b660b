/*
 * Declares one composition local key whose default is a new ShapeHolder with the Material sizes.
 * CURRENT is the same key object, so reads through either name see the same value.
 */
package unnamed;

/**
 * The theme's shapes local (the shape set that components pick their corner shapes from),
 * under LOCAL_SHAPE and CURRENT; a theme provides it, and where none does (no caller provides it
 * today) components read the Material defaults, ShapeHolder().
 */
public final class ShapeLocals {
    public static final CompositionLocalKey LOCAL_SHAPE = new CompositionLocalKey("LocalShapes", new ShapeHolder());
    public static final CompositionLocalKey CURRENT = LOCAL_SHAPE;

    private ShapeLocals() {
    }
}
