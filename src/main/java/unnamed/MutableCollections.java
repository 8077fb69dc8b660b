/*
 * Adds no members of its own; all of its behaviour comes from ListHelper.
 */
package unnamed;

/** addAll of an iterable into a collection; another name for ListHelper, which it extends. */
public class MutableCollections extends ListHelper {
    protected MutableCollections() {
    }
}
