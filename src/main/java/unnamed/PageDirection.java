/*
 * NONE comes first, so ordinal 0 means no turn.
 */
package unnamed;

/**
 * Direction of a page turn. Order matters: PageTurner and TouchScroller treat ordinal 1 as the
 * previous page and ordinal 2 as the next one.
 */
public enum PageDirection {
    NONE,
    PREV,
    NEXT
}
