/*
 * The ArrayList keeps insertion order and duplicates; it starts empty and the field is never
 * replaced.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A collector: items holds the items (TransformedItem, each with its transformer) added to
 * it while a block runs, in order.
 */
public class TransformedItemCollector {
    public final List items = new ArrayList();
}
