/*
 * Declares a single method returning an iterator over the items.
 */
package unnamed;

import java.util.Iterator;

public interface ItemCollection {
    Iterator iterator();
}
