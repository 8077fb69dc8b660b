/*
 * Offers two constructors for adapters to extend, and both forward to FunctionRef with kind -1.
 * FunctionRef's zero-argument invoke therefore throws unless a subclass overrides it.
 */
package unnamed;

/**
 * A function reference under the name the compiled adapters extend (Kotlin's
 * FunctionReferenceImpl); another name for FunctionRef, whose arity, bound receiver,
 * owner, name and signature it keeps, and a CompositionCallback as every function reference is.
 * Subclasses supply invoke with their own arity.
 */
public class FunctionReferenceBase extends FunctionRef implements CompositionCallback {

    /** A reference bound to receiver (arity, flags, owner, receiver, name, signature). */
    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        // Goes through FunctionRef's six-argument form, which reorders the arguments and sets kind
        // to -1.
        super(arity, flags, owner, receiver, name, signature);
    }

    /** An unbound reference (arity, owner, name, signature, flags). */
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        // Passes a null receiver and kind -1 straight to FunctionRef's full constructor.
        super(arity, null, owner, name, signature, flags, -1);
    }
}
