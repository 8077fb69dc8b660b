/*
 * Holds the same two constants as Direction under the name that alignment code uses; both refer to
 * the identical LayoutDirection values.
 */
package unnamed;

/**
 * Another name for LayoutDirection, as alignments receive it; LayoutDirection is meant to
 * implement this interface. Ltr and Rtl are its values.
 */
public interface DirectionKind {
    LayoutDirection Ltr = LayoutDirection.Ltr;
    LayoutDirection Rtl = LayoutDirection.Rtl;
}
