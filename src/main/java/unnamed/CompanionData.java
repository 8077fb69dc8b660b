/*
 * Pairs a save function with a restore function, and both also go to the AnimationBounds
 * constructor along with kind. save dispatches on which function type it was given, and restore
 * casts to ValueCallback3.
 */
package unnamed;

/**
 * A saver of state across configuration changes (what rememberSaveable keeps): save turns a value
 * into something a Bundle can hold, given the saver scope (a two-argument lambda: scope, value),
 * and restore (a one-argument lambda) rebuilds the value from that; kind tells which saver
 * lambda pair it was built from. The other name of a Saver, AnimationBounds (saver, converter),
 * is its superclass, so one saver object serves the files that use either name.
 */
public final class CompanionData extends AnimationBounds implements StateSaver, Reducer {
    public final Object save;
    public final Object restore;

    /** The saver is also an AnimationBounds saver (saver = save, converter = restore, same kind). */
    public CompanionData(Object save, int kind, Object restore) {
        super(save, kind, restore);
        this.save = save;
        this.restore = restore;
    }

    public Object save(SaverScope scope, Object value) {
        // Two function types are accepted. A value that is neither throws ClassCastException at
        // the second cast.
        if (save instanceof Function2) {
            return ((Function2) save).invoke(scope, value);
        }
        return ((kotlin.jvm.functions.Function2) save).invoke(scope, value);
    }

    public Object restore(Object saved) {
        // restore must be a ValueCallback3, or this cast throws.
        return ((ValueCallback3) restore).invoke(saved);
    }
}
