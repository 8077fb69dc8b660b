/*
 * Holds a single public boolean, initially false; toString prints true or false.
 */
package unnamed;

/** A mutable boolean captured by a lambda (Kotlin's Ref.BooleanRef). */
public final class BooleanHolder {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
