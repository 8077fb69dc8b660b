/*
 * Buffers operations in pending until flush copies them, in order, into changeList. changeList is
 * not final, so after it is replaced the next flush goes to the new list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Writes a composition's changes into its ChangeList. Operations that may still be merged with
 * the next one wait in pending; flush moves them into the list in order (flush(true) also when
 * the writer ends a group).
 */
public final class ChangeListWriter {
    public ChangeList changeList;
    public final ArrayList pending = new ArrayList();

    public ChangeListWriter(ChangeList changeList) {
        this.changeList = changeList;
    }

    /** Records an operation that may be merged with the next before it is flushed. */
    public void record(Object operation) {
        pending.add(operation);
    }

    public void flush(boolean endingGroup) {
        for (Object operation : pending) {
            changeList.push(operation);
        }
        // pending is cleared after the loop, not inside it, which avoids changing the list during
        // iteration. Without the clear, the next flush would push the same operations again.
        pending.clear();
    }
}
