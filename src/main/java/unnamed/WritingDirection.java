/*
 * Interface constants that alias LayoutDirection's two values, so Ltr and Rtl can be reached
 * through WritingDirection.
 */
package unnamed;

/**
 * Another name for the layout direction: LayoutDirection is meant to implement it (a join
 * for when both are in src). Ltr and Rtl are LayoutDirection's values.
 */
public interface WritingDirection {
    LayoutDirection Ltr = LayoutDirection.Ltr;
    LayoutDirection Rtl = LayoutDirection.Rtl;
}
