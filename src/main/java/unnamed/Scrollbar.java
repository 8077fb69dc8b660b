/*
 * Shares one empty cursor among the list types built on ImmutableList.
 */
package unnamed;

import java.util.Collections;

/**
 * A read-only list of the media queue (Guava's ImmutableList under the name its callers use):
 * an ImmutableList with the shared empty iterator (EMPTY_CURSOR, a cursor over an empty list);
 * RegularScrollbar is the array-backed kind and holds the empty list (RegularScrollbar.EMPTY).
 */
public abstract class Scrollbar extends ImmutableList {
    /**
     * A single static instance over an empty list, shared by every user rather than built per
     * list.
     */
    public static final ListCursor EMPTY_CURSOR = new ListCursor(0, 1, Collections.emptyList());
}
