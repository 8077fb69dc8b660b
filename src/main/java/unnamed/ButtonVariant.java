/*
 * Two visual styles a button can take: filled or outlined.
 */
package unnamed;

public enum ButtonVariant {
    Filled,
    Outlined
}
