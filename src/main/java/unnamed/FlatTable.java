package unnamed;

import java.nio.ByteBuffer;
import java.util.Iterator;

/**
 * A FlatBuffers table cursor (FlatBuffers' Table): p is the buffer, g the table's position in it,
 * n the position of its vtable and o the vtable's length. a(field) gives a field's offset from
 * the table start, or 0 when the vtable does not hold it. buffer and bufferStart are p and g under
 * the names the emoji variation check reads; fieldOffset (a) brings them up to date first.
 */
public class FlatTable {
    public ByteBuffer p;
    public int g;
    public int n;
    public int o;
    public ByteBuffer buffer;
    public int bufferStart;

    /** Points the cursor at the table at position in bb (FlatBuffers' __reset). */
    public final void reset(int position, ByteBuffer bb) {
        this.p = bb;
        if (bb != null) {
            this.g = position;
            this.n = position - bb.getInt(position);
            this.o = bb.getShort(this.n);
        } else {
            this.g = 0;
            this.n = 0;
            this.o = 0;
        }
    }

    /** The offset of the field whose vtable entry is at vtableOffset, 0 when absent (FlatBuffers' __offset). */
    public final int a(int vtableOffset) {
        if (vtableOffset < this.o) {
            return this.p.getShort(this.n + vtableOffset);
        }
        return 0;
    }

    public final int fieldOffset(int vtableOffset) {
        this.buffer = this.p;
        this.bufferStart = this.g;
        return a(vtableOffset);
    }

    /** An iterator over a table's entries, as the theme copy walks asset paths. */
    public interface EntryIterator extends Iterator {
    }
}
