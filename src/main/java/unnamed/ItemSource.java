package unnamed;

import java.util.List;

/**
 * Supplies items for an index and reports whether loading is in progress.
 */
public interface ItemSource {
    List getItemsFor(Integer index);

    boolean isLoading();
}
