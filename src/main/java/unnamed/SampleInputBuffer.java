package unnamed;

/**
 * A buffer of sample input: a holds its flags (4 = end of stream), s its time in microseconds.
 */
public class SampleInputBuffer {
    public int a;
    public long s;

    public final boolean getFlag(int flag) {
        return (this.a & flag) == flag;
    }
}
