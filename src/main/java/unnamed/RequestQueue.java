/*
 * Holds the pending bring-into-view requests of a scrolling container, starting with room for 16.
 */
package unnamed;

/**
 * Bring-into-view requests of a scrolling container, oldest first (items holds ScrollRequest
 * entries); they are resumed from the end once their bounds are visible.
 */
public final class RequestQueue {
    /**
     * The initial array has 16 slots and a size of 0, so the first 16 requests need no growth.
     */
    public final ObjectVector items = new ObjectVector(new ScrollRequest[16], 0);
}
