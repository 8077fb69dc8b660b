/*
 * Lets a binder write items as a whole list from a position, as one item, or as a bounded range,
 * without knowing the playlist's type.
 */
package unnamed;

import java.util.List;

/**
 * What a media session's item binder writes a controller's items into (the session's playlist as
 * a writer): all items from a position, one item at a position, or the items between two
 * positions. The positions are the ones the binder's index source resolves.
 */
public interface ItemHolder {
    void writeAll(int position, List items);

    void writeItem(int position, ItemBundle item);

    void writeRange(int from, int to, List items);
}
