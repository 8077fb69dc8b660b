/*
 * Adds only constructors: the no-argument one keeps IntHolder's default value and the other sets
 * it.
 */
package unnamed;

/**
 * The box's measured width or height, shared between its measure pass and the placement lambda
 * (a Kotlin IntRef): one thing with IntHolder, which it extends.
 */
public final class SizeHolder extends IntHolder {
    public SizeHolder() {
    }

    public SizeHolder(int value) {
        super(value);
    }
}
