package unnamed;

import java.util.List;

/**
 * Supplies items for an index and reports whether loading is in progress.
 */
public interface ItemSource {
    List getItemsFor(Integer index);

    boolean isLoading();

    /** The measurables of item index (a lazy layout's subcomposed children): the items for that index. */
    default List measurablesAt(int index) {
        return getItemsFor(index);
    }
}
