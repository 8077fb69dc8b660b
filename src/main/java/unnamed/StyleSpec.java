/*
 * An immutable value that pairs an int kind with a boolean flag; equality, hashing and toString
 * are all built from these two fields.
 */
package unnamed;

import java.util.Objects;

/**
 * A style choice: kind picks the variant, flag its on/off option. Equal when both match.
 */
public final class StyleSpec {
    public final int kind;
    public final boolean flag;

    public StyleSpec(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof StyleSpec && ((StyleSpec) other).kind == this.kind && ((StyleSpec) other).flag == this.flag;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes both fields into a fresh array on each call, and equal specs always
        // get equal hashes.
        return Objects.hash(this.kind, this.flag);
    }

    @Override
    public final String toString() {
        return "StyleSpec(kind=" + this.kind + ", flag=" + this.flag + ")";
    }
}
