/*
 * Stores one int per snapshot id: linkNext overwrites this record's value with another record's,
 * and withKey clones the current value under a new id while leaving this record untouched.
 */
package unnamed;

/** The snapshot record of a MutableIntState: the int value seen by one snapshot id. */
public final class IntStateRecord extends LinkNode {
    public int value;

    public IntStateRecord(long snapshotId, int value) {
        super(snapshotId);
        this.value = value;
    }

    /** Copies the value of another record of the same state. */
    @Override
    public void linkNext(LinkNode node) {
        this.value = ((IntStateRecord) node).value;
    }

    @Override
    public LinkNode withKey(long snapshotId) {
        return new IntStateRecord(snapshotId, value);
    }
}
