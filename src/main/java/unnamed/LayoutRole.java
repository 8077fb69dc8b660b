/*
 * The two kinds of container a layout root can announce: list or grid.
 */
package unnamed;

/** The role a layout's root announces to accessibility (the kind of container): a list or a grid. */
public enum LayoutRole {
    List,
    Grid
}
