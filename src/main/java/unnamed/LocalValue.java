/*
 * Immutable pair of a composition local and the value it takes for a subtree. Subclasses such as
 * LocalBinding add nothing.
 */
package unnamed;

/**
 * One provided composition-local value: the local and what it is set to for a subtree
 * (CompositionLocal.provides makes it; Composer.startProviders takes an array of them).
 */
public class LocalValue {
    public final CompositionLocal local;
    public final Object value;

    public LocalValue(CompositionLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
