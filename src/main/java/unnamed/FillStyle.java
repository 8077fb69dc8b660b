/*
 * Holds PaintDefaults2.INSTANCE itself under a second name, so identity checks against either name
 * agree.
 */
package unnamed;

/**
 * The fill draw style (Compose's Fill) under the name these callers use: INSTANCE is the one
 * fill style, PaintDefaults2.INSTANCE (that class is final, so this holder points at it).
 */
public final class FillStyle {
    public static final PaintDefaults2 INSTANCE = PaintDefaults2.INSTANCE;

    private FillStyle() {
    }
}
