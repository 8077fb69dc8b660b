/*
 * Holds one int in a chain of snapshot records. Reads pick the record valid for the current
 * snapshot through SnapshotKt.readable, and writes go through SnapshotKt.writable under the shared
 * lock, followed by a write notification. getValue and setValue box and unbox the int, and
 * parcelling stores only the current int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableIntState extends FlagsHolder implements Parcelable, StateObject, MutableState, MutableState2, IntState, IntValueState, IntValue, IntStateValue {
    public static final Parcelable.Creator<MutableIntState> CREATOR = new IntStateCreator(16);
    public IntStateRecord firstRecord;

    /**
     * The first record is tagged with the current snapshot's id. Outside the global snapshot, a
     * second record with id 1 is chained behind it, so the initial value also exists for id 1.
     */
    public MutableIntState(int c) {
        Snapshot snapshotImplMutableSet = SnapshotKt.currentSnapshot();
        IntStateRecord record = new IntStateRecord(snapshotImplMutableSet.getId(), c);
        if (!(snapshotImplMutableSet instanceof GlobalSnapshot)) {
            record.next = new IntStateRecord(1L, c);
        }
        this.firstRecord = record;
    }

    @Override
    public final LinkNode getFirstStateRecord() {
        return this.firstRecord;
    }

    @Override
    public final LinkNode mergeRecords(LinkNode previous, LinkNode current, LinkNode applied) {
        // Concurrent writes merge only when both sides stored the same int; returning null leaves
        // the conflict unresolved.
        return ((IntStateRecord) current).value == ((IntStateRecord) applied).value ? current : null;
    }

    public final UninitializedValue getMutationPolicy() {
        return UninitializedValue.INSTANCE;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void setFirstStateRecord(LinkNode v) {
        this.firstRecord = (IntStateRecord) v;
    }

    @Override
    public final Object getValue() {
        return getIntValue();
    }

    public final int getIntValue() {
        return ((IntStateRecord) SnapshotKt.readable(this.firstRecord, this)).value;
    }

    /** The value, under the name the page turner's readers use (Kotlin's intValue). */
    public final int intValue() {
        return getIntValue();
    }

    public final void setIntValue(int intValue) {
        IntStateRecord current = (IntStateRecord) SnapshotKt.firstRecordOf(this.firstRecord);
        // Writing the value already held returns without taking the lock or notifying observers.
        if (current.value == intValue) {
            return;
        }
        IntStateRecord record = this.firstRecord;
        Snapshot snapshot;
        synchronized (SnapshotKt.lock) {
            snapshot = SnapshotKt.currentSnapshot();
            ((IntStateRecord) SnapshotKt.writable(record, this, snapshot, current)).value = intValue;
        }
        // Observers are notified after the lock is released, for the snapshot that took the write.
        SnapshotKt.notifyWrite(snapshot, this);
    }

    @Override
    public final void setValue(Object obj) {
        // Accepts any Number and truncates it with intValue, so 2.9 becomes 2.
        setIntValue(((Number) obj).intValue());
    }

    @Override
    public final String toString() {
        return CommonHelpers.formatWithHash(((IntStateRecord) SnapshotKt.firstRecordOf(this.firstRecord)).value, hashCode(), "MutableIntState(value=", ")@");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the int is written, not the record chain.
        parcel.writeInt(getIntValue());
    }
}
