package unnamed;

/**
 * The theme's shapes local (the shape set that components pick their corner shapes from),
 * under LOCAL_SHAPE and CURRENT; a theme provides it.
 */
public final class ShapeLocals {
    public static final CompositionLocalKey LOCAL_SHAPE = new CompositionLocalKey("LocalShapes", null);
    public static final CompositionLocalKey CURRENT = LOCAL_SHAPE;

    private ShapeLocals() {
    }
}
