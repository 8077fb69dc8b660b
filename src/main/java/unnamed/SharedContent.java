/*
 * Holds the list it is given without copying it, so later changes to that list show through items.
 */
package unnamed;

import java.util.List;

/** What an incoming view/send intent shares: its content URIs, each once, in the order found. */
public final class SharedContent {
    public final List items;

    public SharedContent(List items) {
        this.items = items;
    }
}
