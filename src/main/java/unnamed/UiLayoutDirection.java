/*
 * Two constants only; ordinal 0 is Ltr and ordinal 1 is Rtl.
 */
package unnamed;

/**
 * The layout direction: left-to-right or right-to-left (the same values as
 * LayoutDirection).
 */
public enum UiLayoutDirection {
    Ltr,
    Rtl
}
