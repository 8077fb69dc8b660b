/*
 * Wraps a receiver so that reading it looks like reading a property: get, getValue and invoke all
 * return the same read. The other constructor fields are stored with the reference, and get never
 * uses them.
 */
package unnamed;

/**
 * A bound property reference to a state's value (Kotlin's PropertyReference0Impl over
 * "value"/"getValue()"): get() reads the receiver state's current value, so a composition that
 * reads through it records the read as if it read the state. StateDelegate is the same reference
 * under another name (it extends this class).
 */
public class StateValueReference implements Function0 {
    public final int flags;
    public final int variant;
    public final Class owner;
    public final Object receiver;
    public final String name;
    public final String signature;

    public StateValueReference(int flags, int variant, Class owner, Object receiver, String name, String signature) {
        this.flags = flags;
        this.variant = variant;
        this.owner = owner;
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }

    public final Object get() {
        // A Compose State is tried first and then ReadableState; any other receiver is handed to
        // Composer.invokeLambda.
        if (receiver instanceof androidx.compose.runtime.State) {
            return ((androidx.compose.runtime.State) receiver).getValue();
        }
        if (receiver instanceof ReadableState) {
            return ((ReadableState) receiver).getValue();
        }
        return Composer.invokeLambda(receiver);
    }

    public final Object getValue() {
        return get();
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
