/*
 * Carries one packed colour for a text card; it holds no other state and cannot change.
 */
package unnamed;

/**
 * The look of a sample text card (a preview of the reading style): textColor is the packed colour
 * its title and body text are drawn in.
 */
public final class ItemCardType {
    public final long textColor;

    public ItemCardType(long textColor) {
        this.textColor = textColor;
    }
}
