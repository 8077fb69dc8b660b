/*
 * Holds one mutable reference to a key node, null until assigned.
 */
package unnamed;

/** An owner of a key node, which a NodeKeyHolder reads through (key may change over the owner's life). */
public class KeyHostOwner {
    public KeyHostView key;
}
