/*
 * Exposes the two LayoutDirection values as constants, so code typed against Direction can name
 * them without importing LayoutDirection.
 */
package unnamed;

/**
 * Another name for LayoutDirection: the value of the layout-direction local passes as a
 * Direction, so LayoutDirection is meant to implement this interface; Ltr and Rtl are its values.
 */
public interface Direction {
    LayoutDirection Ltr = LayoutDirection.Ltr;
    LayoutDirection Rtl = LayoutDirection.Rtl;
}
