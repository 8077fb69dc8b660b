package unnamed;

/**
 * The layout direction under its short name: left-to-right or right-to-left (the same values as
 * LayoutDirection).
 */
public enum UiLayoutDirection {
    Ltr,
    Rtl
}
