/*
 * Immutable key pairing an int index with a boolean flag; equality needs the exact same class and
 * both fields equal.
 */
package unnamed;

public final class FlagKey {
    public final int index;
    public final boolean flag;

    public FlagKey(int index, boolean flag) {
        this.index = index;
        this.flag  = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (this.getClass() != other.getClass()) {
            return false;
        }
        FlagKey that = (FlagKey)other;
        if (this.index != that.index) {
            return false;
        }
        return this.flag == that.flag;
    }

    @Override
    public final int hashCode() {
        // Index times 31 plus 1 for true: index 2 with true gives 63, and with false gives 62.
        return this.index * 31 + ( this.flag ? 1 : 0 );
    }
}
