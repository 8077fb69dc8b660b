/*
 * Holds a fixed variant and flag, plus one mutable format slot that starts as null and can be
 * filled in later.
 */
package unnamed;

/**
 * R8-merged holder: variant is the variant, flag its flag, format the held value (the format for renderers).
 */
public final class FormatHolder {
    public final int variant;
    public final boolean flag;
    public Object format;

    public FormatHolder(int variant, boolean flag) {
        this.variant = variant;
        this.flag = flag;
    }
}
