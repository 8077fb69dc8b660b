package unnamed;

/**
 * Kotlin's FunctionReferenceImpl under its own name: an unbound reference to a named function whose
 * subclass (BrightnessUpdater, DrawerCallback, ReaderSessionCloser) supplies invoke. Another name for
 * FunctionRef (rule 1), which it extends.
 */
public class FunctionReferenceImpl extends FunctionRef {

    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, null, owner, name, signature, flags, -1);
    }
}
