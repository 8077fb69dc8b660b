/*
 * Default methods map the ItemHolder write operations onto PlayerInfo's playlist calls, so an
 * implementer supplies only the player methods.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The session's player as the playlist commands of a controller edit it (a PlayerInfo
 * and the ItemHolder a binder writes into, which it extends; ThreadCheckedPlayer, the session's
 * player wrapper, implements it): writeAll adds items at an index, writeItem replaces the item at
 * an index, writeRange replaces a range, beginWrite moves to an item's default position, endWrite
 * removes an item.
 */
public interface WriterContext extends PlayerInfo, ItemHolder {
    @Override
    default void writeAll(int index, List items) {
        addMediaItems(index, items);
    }

    @Override
    default void writeItem(int index, ItemBundle item) {
        // One item is replaced as the range index to index + 1 with a one-element list, so index 2
        // replaces only item 2.
        replaceMediaItems(index, index + 1, Collections.singletonList(item));
    }

    @Override
    default void writeRange(int fromIndex, int toIndex, List items) {
        // toIndex is exclusive, as in writeItem's use of index + 1.
        replaceMediaItems(fromIndex, toIndex, items);
    }

    default void beginWrite(int index) {
        seekToDefaultPosition(index);
    }

    default void endWrite(int index) {
        removeMediaItem(index);
    }
}
