/*
 * Exposes two dp values that callers read to inset content from the top and bottom edges.
 */
package unnamed;

/**
 * Padding around a screen's content (Compose's PaddingValues), in dp: the top and bottom values
 * that a panel leaves free for the system bars.
 */
public interface PreferenceSet {
    float topPadding();

    float bottomPadding();
}
