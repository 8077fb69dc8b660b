/*
 * Declares accessors for page, position, visible range, key, bookmarks and per-index timestamps,
 * plus reset and a three-int setRange.
 */
package unnamed;

import java.util.List;

public interface ItemCursor {
    long getTimestamp(int i);

    List getBookmarks();

    int getCurrentPage();

    int getVisibleCount();

    int getPageCount();

    int getFirstVisible();

    int getLastVisible();

    Object getKey();

    int getPosition();

    int getIndex();

    void reset();

    void setRange(int i, int i2, int i3);
}
