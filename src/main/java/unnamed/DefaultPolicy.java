/*
 * An Options subclass fixed to constructor argument 0 that adds no behavior of its own.
 */
package unnamed;

public final class DefaultPolicy extends Options {
    public DefaultPolicy() {
        super(0);
    }
}
