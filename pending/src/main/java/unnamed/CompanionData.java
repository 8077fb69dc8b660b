package unnamed;

/**
 * A saver of state across configuration changes (what rememberSaveable keeps): save turns a value
 * into something a Bundle can hold, given the saver scope (a two-argument lambda: scope, value),
 * and restore (a one-argument lambda) rebuilds the value from that; kind tells which saver
 * lambda pair it was built from.
 */
public final class CompanionData {
    public final Object save;
    public final int kind;
    public final Object restore;

    public CompanionData(Object save, int kind, Object restore) {
        this.save = save;
        this.kind = kind;
        this.restore = restore;
    }

    public Object save(SaverScope scope, Object value) {
        return ((kotlin.jvm.functions.Function2) save).invoke(scope, value);
    }

    public Object restore(Object saved) {
        return ((ValueCallback3) restore).invoke(saved);
    }
}
