package unnamed;

import java.util.ArrayDeque;

/**
 * The items a BufferState2 still has to hand on, first in first out: a plain ArrayDeque under its
 * own name.
 */
public final class PendingQueue extends ArrayDeque<Object> {
}
