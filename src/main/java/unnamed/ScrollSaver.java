/*
 * Wraps a save lambda and a restore lambda. save passes the saver scope and the value to the
 * first, restore passes the saved form to the second, and asSaver hands both lambdas on unchanged,
 * so either form saves and restores the same way.
 */
package unnamed;

/**
 * The saver of a scroll state across configuration changes (ScopeHolder.SAVER): save turns the
 * state into what a Bundle holds (its scroll offset), given the saver scope; restore builds a
 * state back from that. The two lambdas are the scroll state's own.
 */
public final class ScrollSaver {
    public final kotlin.jvm.functions.Function2 save;
    public final ValueCallback3 restore;

    public ScrollSaver(kotlin.jvm.functions.Function2 save, ValueCallback3 restore) {
        this.save = save;
        this.restore = restore;
    }

    public Object save(SaverScope scope, Object value) {
        return save.invoke(scope, value);
    }

    public Object restore(Object saved) {
        return restore.invoke(saved);
    }

    /** The same saver in the form rememberSaveable takes. */
    public CompanionData asSaver() {
        return new CompanionData(save, 0, restore);
    }
}
