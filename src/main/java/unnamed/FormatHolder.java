package unnamed;

/**
 * R8-merged holder: a is the variant, b its flag, o the held value (the format for renderers).
 */
public final class FormatHolder {
    public final int a;
    public final boolean b;
    public Object o;

    public FormatHolder(int variant, boolean flag) {
        this.a = variant;
        this.b = flag;
    }
}
