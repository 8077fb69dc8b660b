/*
 * Wraps one mutable boolean so every piece of code that captures the holder sees the others'
 * changes.
 */
package unnamed;

/** A mutable boolean shared between lambdas (Kotlin's Ref.BooleanRef). */
public class FlagHolder {
    public boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
