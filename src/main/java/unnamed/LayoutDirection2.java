/*
 * Reordering the enum's constants would change the ordinal read through this interface.
 */
package unnamed;

/**
 * Another name for LayoutDirection, which implements it; its values are Ltr and Rtl.
 * ordinal is the enum's (Ltr 0, Rtl 1).
 */
public interface LayoutDirection2 {
    int ordinal();
}
