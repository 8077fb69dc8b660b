/*
 * Reads one entry from a FlatBuffers-style vector of tables. getTable finds the index-th table in
 * the vector at field 6 of the list's metadata, then fills the calling thread's TableCache with
 * that table's buffer, position and vtable. getCodepoint reads ints from that table's vector at
 * field 16. toString prints field 4 in hex, followed by every codepoint. The cache is shared per
 * thread, so each getTable call overwrites the result returned by the previous one; use the result
 * before calling again.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiEntry {
    public volatile int cachedHash = 0;
    public final ByteBufferHolder list;
    public final int index;

    // one reusable table view per thread
    public static final ThreadLocal readerCache = new ThreadLocal();

    public EmojiEntry(final ByteBufferHolder list, final int index) {
        this.list = list;
        this.index = index;
    }

    public final int getCodepoint(final int j) {
        FlatTable vh = getTable();
        // a(16) returns 0 when the field is absent, and then the codepoint is 0. Otherwise the int
        // at o + bbPos is a relative offset to the vector. For example, with vectorPos 100 and a
        // stored value of 20, the length is at 120 and element j is at 124 + 4j.
        int o = vh.a(16);
        if (o != 0) {
            ByteBuffer bb = vh.bb;
            int vectorPos = o + vh.bbPos;
            // j is not checked against the vector length, so callers must keep it below the count
            // that toString reads.
            return bb.getInt(j * 4 + (bb.getInt(vectorPos) + vectorPos + 4));
        }
        return 0;
    }

    public final TableCache getTable() {
        TableCache obj = (TableCache) EmojiEntry.readerCache.get();
        if (obj == null) {
            obj = new TableCache();
            EmojiEntry.readerCache.set(obj);
        }

        FlatTable flatTable = (EmptyPlaceholder) this.list.metadataList;
        int o = flatTable.a(6);
        if (o != 0) {
            int vectorPos = o + flatTable.bbPos;
            int vectorStart = flatTable.bb.getInt(vectorPos) + vectorPos + 4;
            // Each slot holds an offset relative to the slot itself, so the table's position is
            // the stored value plus elementPos.
            int elementPos = this.index * 4 + vectorStart;
            int pos = flatTable.bb.getInt(elementPos) + elementPos;
            ByteBuffer bb = flatTable.bb;
            obj.bb = bb;
            if (bb != null) {
                obj.bbPos = pos;
                // The vtable lies at the table position minus the int stored there, and its size
                // is the short at the vtable's start.
                obj.vtableStart = pos - bb.getInt(pos);
                obj.vtableSize = obj.bb.getShort(obj.vtableStart);
                return obj;
            }
            // A null buffer leaves every position at 0.
            obj.bbPos = 0;
            obj.vtableStart = 0;
            obj.vtableSize = 0;
        }

        return obj;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        {
            final FlatTable vh = getTable();
            final int o = vh.a(4);
            // An absent id field is printed as 0.
            sb.append(Integer.toHexString(o != 0 ? vh.bb.getInt(o + vh.bbPos) : 0));
        }
        sb.append(", codepoints:");
        {
            final FlatTable vh = getTable();
            final int o = vh.a(16);
            final int num;
            if (o != 0) {
                int vectorPos = o + vh.bbPos;
                // The vector's length is the first int at its start, so num is the number of
                // codepoints.
                int lengthPos = vh.bb.getInt(vectorPos) + vectorPos;
                num = vh.bb.getInt(lengthPos);
            } else {
                num = 0;
            }
            for (int i = 0; i < num; ++i) {
                // Each getCodepoint call runs getTable again and refills the same cached view.
                sb.append(Integer.toHexString(getCodepoint(i)));
                sb.append(" ");
            }
        }

        return sb.toString();
    }
}
