/*
 * The constant names are the saved form, so renaming one breaks valueOf on saved selections.
 */
package unnamed;

/**
 * The text direction at a selection anchor (ResolvedTextDirection): saved by name with the
 * selection and read back with valueOf.
 */
public enum AnchorDirection {
    Ltr,
    Rtl
}
