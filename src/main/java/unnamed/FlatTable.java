/*
 * Points a cursor at one table in a ByteBuffer and finds field offsets through that table's
 * vtable. reset must come first, because it sets bbPos, vtableStart and vtableSize. a then reads a
 * field's entry from the vtable. fieldOffset does the same lookup after copying bb and bbPos into
 * buffer and bufferStart.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Iterator;

/**
 * A FlatBuffers table cursor (FlatBuffers' Table): bb is the buffer, bbPos the table's position in it,
 * vtableStart the position of its vtable and vtableSize the vtable's length. a(field) gives a field's offset from
 * the table start, or 0 when the vtable does not hold it. buffer and bufferStart are bb and bbPos under
 * the names the emoji variation check reads; fieldOffset (a) brings them up to date first.
 */
public class FlatTable {
    public ByteBuffer bb;
    public int bbPos;
    public int vtableStart;
    public int vtableSize;
    public ByteBuffer buffer;
    public int bufferStart;

    /** Points the cursor at the table at position in bb (FlatBuffers' __reset). */
    public final void reset(int position, ByteBuffer bb) {
        this.bb = bb;
        // A null buffer zeroes the cursor, so a() then returns 0 for every non-negative offset
        // without touching bb.
        if (bb != null) {
            this.bbPos = position;
            // The int at the table start is subtracted, so a stored 12 places the vtable 12 bytes
            // before the table.
            this.vtableStart = position - bb.getInt(position);
            this.vtableSize = bb.getShort(this.vtableStart);
        } else {
            this.bbPos = 0;
            this.vtableStart = 0;
            this.vtableSize = 0;
        }
    }

    /** The offset of the field whose vtable entry is at vtableOffset, 0 when absent (FlatBuffers' __offset). */
    public final int a(int vtableOffset) {
        // An entry at or past vtableSize lies outside this vtable, so that field reads as absent.
        if (vtableOffset < this.vtableSize) {
            return this.bb.getShort(this.vtableStart + vtableOffset);
        }
        return 0;
    }

    public final int fieldOffset(int vtableOffset) {
        this.buffer = this.bb;
        this.bufferStart = this.bbPos;
        return a(vtableOffset);
    }

    /** An iterator over a table's entries, as the theme copy walks asset paths. */
    public interface EntryIterator extends Iterator {
    }
}
