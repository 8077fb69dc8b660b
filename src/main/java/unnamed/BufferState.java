/*
 * Plain mutable holder of an index, an eof flag and start and end offsets.
 */
package unnamed;

public final class BufferState {
    public int index;
    public boolean eof;
    public int start;
    public int end;

    public BufferState() {
        super();
    }
}
