/*
 * Hands the parent's locals to a child composition through the single getCompositionLocals method.
 */
package unnamed;

/**
 * A parent composition context: the composition that a child composition
 * (a popup's, a dialog's) hangs from; getCompositionLocals() gives the parent's composition locals, which the child
 * composes under so that it keeps the theme.
 */
public interface CompositionContext {
    ProviderValues getCompositionLocals();
}
