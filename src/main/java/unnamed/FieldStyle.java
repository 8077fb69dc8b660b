/*
 * Only two constants, Filled and Outlined, with ordinals 0 and 1.
 */
package unnamed;

/** The look of a text field's decoration: filled (a tinted container) or outlined (a border). */
public enum FieldStyle {
    Filled,
    Outlined
}
