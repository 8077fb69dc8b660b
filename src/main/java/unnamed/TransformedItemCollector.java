package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A collector: p holds the items (TransformedItem, each with its transformer) added to
 * it while a block runs, in order.
 */
public class TransformedItemCollector {
    public final List p = new ArrayList();
}
