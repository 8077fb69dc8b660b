package unnamed;

/**
 * Pass-through constructor for function references.
 */
public abstract class FunctionReferenceAdapter extends CallableReferenceBase {
    public FunctionReferenceAdapter(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    /** An unbound reference known by name, arity and signature only (FunctionRef's third form). */
    public FunctionReferenceAdapter(String name, int arity, String signature) {
        super(null, null, name, signature, 0);
    }
}
