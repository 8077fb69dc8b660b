/*
 * Enum whose declaration order fixes the ordinals that LayoutDir and LayoutDirection2 expose: Ltr
 * is 0 and Rtl is 1.
 */
package unnamed;

/**
 * The direction a layout runs in, left-to-right or right-to-left. LayoutDir, LayoutDirection2,
 * LayoutDirectionType and WritingDirection are other names for it: the one value of the layout-direction local
 * passes as any of them.
 */
public enum LayoutDirection implements LayoutDir, LayoutDirection2, LayoutDirectionType, DirectionKind, Direction, WritingDirection {
    Ltr,
    Rtl
}
