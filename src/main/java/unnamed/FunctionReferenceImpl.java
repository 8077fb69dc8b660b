/*
 * Offers a single constructor for unbound references: it forwards to FunctionRef with a null
 * receiver and kind -1. FunctionRef's zero-argument invoke therefore always throws unless a
 * subclass overrides it.
 */
package unnamed;

/**
 * Kotlin's FunctionReferenceImpl under its own name: an unbound reference to a named function whose
 * subclass (BrightnessUpdater, DrawerCallback, ReaderSessionCloser) supplies invoke. Another name for
 * FunctionRef, which it extends, and a CompositionCallback as every function reference is.
 */
public class FunctionReferenceImpl extends FunctionRef implements CompositionCallback {

    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, null, owner, name, signature, flags, -1);
    }
}
