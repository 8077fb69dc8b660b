package unnamed;

/**
 * An immutable pair of a version number and a value, with value-based equality. Two snapshots are
 * equal only when both version and value match, and a null value equals only null.
 */
public final class VersionedSnapshot {
    public final long version;
    public final Object value;

    public VersionedSnapshot(long j, Object obj) {
        this.version = j;
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionedSnapshot)) {
            return false;
        }
        VersionedSnapshot versionedSnapshot = (VersionedSnapshot) obj;
        if (this.version != versionedSnapshot.version || !ObjectsCompat.equals(this.value, versionedSnapshot.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the version hash times 31 plus the value's hash, with a null value adding 0,
        // so equal snapshots hash alike.
        int hashCode = Long.hashCode(this.version) * 31;
        Object obj = this.value;
        if (obj == null) {
            return hashCode + 0;
        }
        return hashCode + obj.hashCode();
    }

    @Override
    public final String toString() {
        return "VersionedSnapshot(version=" + this.version + ", value=" + this.value + ")";
    }
}
