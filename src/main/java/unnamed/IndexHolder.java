/*
 * Adds no behaviour; both constructors forward to IntHolder, the no-argument one implicitly.
 */
package unnamed;

/** A mutable int index shared with a lambda; another name for IntHolder, which it extends. */
public class IndexHolder extends IntHolder {
    public IndexHolder() {
    }

    public IndexHolder(int value) {
        super(value);
    }
}
