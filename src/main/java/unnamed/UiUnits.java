/*
 * Inherits everything from Bits and adds only one static icon slot.
 */
package unnamed;

/**
 * Another name for Bits' unit helpers (sp), which it extends; also holds the filled star icon,
 * built on first use by its caller and cached here.
 */
public abstract class UiUnits extends Bits {
    /**
     * Nothing here assigns it, so it stays null until a caller does.
     */
    public static VectorIcon filledStarIcon;
}
