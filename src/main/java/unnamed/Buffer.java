/*
 * Every read and write keeps size equal to the bytes left between pos and limit across all
 * segments. New space comes only from writableSegment, and a drained head segment is popped and
 * returned to SegmentPool right away, so head is always the oldest unread data. write(Buffer,
 * long) and read(Buffer, long) relink whole segments between buffers and copy only a partial head
 * segment.
 */
package unnamed;

import java.io.EOFException;

/**
 * A growable byte queue kept in a circular list of pooled segments (head is the oldest): bytes are
 * appended at the tail and read from the head. It is both a Source (read moves bytes into another
 * buffer) and a RawSink (write moves bytes out of another buffer); moving whole segments between
 * buffers copies nothing.
 */
public final class Buffer implements Source, RawSink {
    /**
     * The tail is head.prev, since the segments form a ring.
     */
    public Segment head;
    /**
     * The total unread byte count, changed in step with every pos and limit update.
     */
    public long size;

    /** The tail segment with room for at least minimumCapacity more bytes, added when needed. */
    public Segment writableSegment(int minimumCapacity) {
        // An empty buffer gets one pooled segment linked to itself as both head and tail.
        if (head == null) {
            Segment s = SegmentPool.take();
            head = s;
            s.prev = s;
            s.next = s;
            return s;
        }
        Segment tail = head.prev;
        // A new segment is linked after the tail when it lacks room or its owner flag is false;
        // such a tail is never written into.
        if (tail.limit + minimumCapacity > Segment.SIZE || !tail.owner) {
            tail = push(tail, SegmentPool.take());
        }
        return tail;
    }

    /**
     * Links segment into the ring right after the given one and returns it.
     */
    private static Segment push(Segment after, Segment segment) {
        segment.prev = after;
        segment.next = after.next;
        after.next.prev = segment;
        after.next = segment;
        return segment;
    }

    public Buffer write(byte[] source, int offset, int byteCount) {
        checkBounds(source.length, offset, byteCount);
        int end = offset + byteCount;
        while (offset < end) {
            Segment tail = writableSegment(1);
            // Fills the tail and moves to a new segment: 300 bytes with 100 free in the tail put
            // 100 there and 200 in a new segment.
            int n = Math.min(end - offset, Segment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, n);
            offset += n;
            tail.limit += n;
        }
        // size is raised once for the whole count after all the copies.
        size += byteCount;
        return this;
    }

    public Buffer writeByte(int b) {
        Segment tail = writableSegment(1);
        tail.data[tail.limit++] = (byte) b;
        size++;
        return this;
    }

    public byte readByte() {
        if (size == 0) {
            // Reading from an empty buffer raises an IllegalStateException that wraps an
            // EOFException.
            throw new IllegalStateException(new EOFException());
        }
        Segment segment = head;
        byte b = segment.data[segment.pos++];
        size--;
        // A drained head segment is popped and recycled at once, so head never points at a segment
        // with nothing left to read.
        if (segment.pos == segment.limit) {
            head = segment.pop();
            SegmentPool.recycle(segment);
        }
        return b;
    }

    /** Reads up to byteCount bytes into sink[offset...]; -1 when this buffer is empty. */
    public int read(byte[] sink, int offset, int byteCount) {
        // Copies from the head segment only, so one call returns at most that segment's unread
        // bytes, possibly fewer than asked.
        checkBounds(sink.length, offset, byteCount);
        Segment s = head;
        if (s == null) {
            return -1;
        }
        int n = Math.min(byteCount, s.limit - s.pos);
        System.arraycopy(s.data, s.pos, sink, offset, n);
        s.pos += n;
        size -= n;
        if (s.pos == s.limit) {
            head = s.pop();
            SegmentPool.recycle(s);
        }
        return n;
    }

    public byte[] readByteArray() {
        // The array is sized to the whole buffer, which is fully drained when the method returns.
        byte[] result = new byte[(int) size];
        int offset = 0;
        while (offset < result.length) {
            // Each read returns at most one segment's bytes, so the loop runs once per segment.
            offset += read(result, offset, result.length - offset);
        }
        return result;
    }

    /** Discards byteCount bytes from the head. */
    public void skip(long byteCount) {
        while (byteCount > 0) {
            if (head == null) {
                throw new IllegalStateException(new EOFException());
            }
            // Each step takes at most what the head segment holds; running out of segments before
            // byteCount is met throws, and the bytes already skipped stay gone.
            int n = (int) Math.min(byteCount, head.limit - head.pos);
            size -= n;
            byteCount -= n;
            head.pos += n;
            if (head.pos == head.limit) {
                Segment done = head;
                head = done.pop();
                SegmentPool.recycle(done);
            }
        }
    }

    public void clear() {
        skip(size);
    }

    private static void checkBounds(long size, long offset, long byteCount) {
        // The OR catches either value being negative; size 10, offset 4, byteCount 7 fails because
        // only 6 bytes follow the offset.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /** Moves byteCount bytes from the head of source to the tail of this buffer. */
    @Override
    public void write(Buffer source, long byteCount) {
        // Moving a buffer into itself would relink segments inside the same ring, so it is
        // refused.
        if (source == this) {
            throw new IllegalArgumentException("source == this");
        }
        // Ensures source holds at least byteCount bytes, so source.head is never null inside the
        // loop.
        checkBounds(source.size, 0L, byteCount);
        while (byteCount > 0) {
            Segment s = source.head;
            int available = s.limit - s.pos;
            if (byteCount < available) {
                // Only part of the head segment moves: copy those bytes.
                int n = (int) byteCount;
                // The copy into this buffer raises this.size inside write(byte[], int, int), so
                // only source.size is changed here.
                write(s.data, s.pos, n);
                s.pos += n;
                source.size -= n;
                return;
            }
            // The whole head segment moves across without copying.
            source.head = s.pop();
            if (head == null) {
                head = s;
                s.prev = s;
                s.next = s;
            } else {
                // The moved segment is placed after the current tail without merging, even if that
                // tail still has room.
                push(head.prev, s);
            }
            source.size -= available;
            size += available;
            byteCount -= available;
        }
    }

    /** Moves up to byteCount bytes to sink; -1 when this buffer is empty. */
    @Override
    public long read(Buffer sink, long byteCount) {
        // A negative count is an error; a count of zero on a non-empty buffer moves nothing and
        // returns 0.
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (size == 0) {
            return -1L;
        }
        // Capped at what is buffered: with 5 bytes and a request for 8, all 5 move and 5 is
        // returned.
        long n = Math.min(byteCount, size);
        sink.write(this, n);
        return n;
    }

    @Override
    public TimeoutBase timeout() {
        // Operations on this buffer are never timed out through this object.
        return TimeoutBase.NONE;
    }

    /**
     * flush and close do nothing; the bytes stay in memory until read or skipped.
     */
    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
