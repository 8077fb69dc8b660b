package unnamed;

/**
 * The sequence header flags that decide how a frame header is read (StorageMode): a to e are the
 * feature flags it checks, f the bit count of the field it skips.
 */
public final class Av1SequenceHeader {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final int f;

    public Av1SequenceHeader(boolean a, boolean b, boolean c, boolean d, boolean e, int f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
