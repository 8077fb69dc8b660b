/*
 * Snapshot state record keyed by a long id that holds a persistent list plus count and index.
 * linkNext copies all three from another record under the snapshot lock. withKey makes a record
 * for a new id that shares the list, with count and index starting at 0.
 */
package unnamed;

public final class MutableTimeSlot extends LinkNode {

    public int count;
    public int index;

    public PersistentList data;

    public MutableTimeSlot(long time, PersistentList data) {
        super(time);
        this.data = data;
    }

    @Override
    public void linkNext(LinkNode node) {
        synchronized (SnapshotKt.lock) {
            node.getClass();
            this.data = ((MutableTimeSlot) node).data;
            this.count = ((MutableTimeSlot) node).count;
            this.index = ((MutableTimeSlot) node).index;
        }
    }

    @Override
    public LinkNode withKey(long time) {
        return new MutableTimeSlot(time, this.data);
    }
}
