/*
 * Ties one remembered value to its entry in a saveable registry. reset registers this object as
 * the provider, and onRemembered and onForgotten open and close that entry along with the
 * composition. invoke turns the value into what the registry stores, and restore rebuilds it. The
 * job field alone records whether an entry is open, so reset and onForgotten both test it.
 */
package unnamed;

import java.util.Arrays;

/**
 * What rememberSaveable remembers at its call (Compose's SaveableHolder): the registry and key
 * (name) its value is registered under, the saver (reducer, null when the value is saved as it
 * is), the value (arg) and the inputs (args) it was made for; job is its registry entry.
 * SyncActionTask case 7 updates it after each composition and, when registry or key changed,
 * registers again (reset). Remembered it registers, forgotten it unregisters. As the registry's
 * value provider it gives the saver's form of the value, a state's value for a mutable state
 * saved as it is, and null for what the registry cannot hold (then nothing is saved).
 */
public final class TaskState implements Action, ComposerBase.RememberObserver {
    public TaskRegistry registry;
    public String name;
    public Reducer reducer;
    public Object arg;
    public Object[] args;
    public ActiveJob job;

    public TaskState(Reducer reducer, TaskRegistry registry, String name, Object arg, Object[] args) {
        this.reducer = reducer;
        this.registry = registry;
        this.name = name;
        this.arg = arg;
        this.args = args;
    }

    /** The value, if it was made for these inputs; else null. */
    public Object valueFor(Object[] inputs) {
        // Arrays.equals compares element by element with equals, and a null array matches only
        // null. So inputs {1, "a"} find the value made for {1, "a"}, while {1, "b"} give null.
        return Arrays.equals(inputs, args) ? arg : null;
    }

    /** Registers this provider under the key (after the entry for an old registry or key was disposed). */
    public void reset() {
        // Testing job keeps a second call from registering twice. Once onForgotten clears job, the
        // next remember registers anew.
        if (registry != null && job == null) {
            job = (ActiveJob) registry.registerProvider(name, this);
        }
    }

    @Override
    public Object invoke() {
        // The saver is checked first, so a mutable state that has a saver is saved in the saver's
        // form and not as its value.
        Object saved = reducer != null ? reducer.save(((SaveableStateRegistry) registry).scope, arg)
                : arg instanceof ObservableState ? ((ObservableState) arg).getValue() : arg;
        return registry.canBeSaved(saved) ? saved : null;
    }

    @Override
    public void onRemembered() {
        reset();
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.dispose();
            job = null;
        }
    }

    /**
     * The value rebuilt from what was saved: the saver's restore, else the saved value itself, or
     * put into the state that init makes when init makes a mutable state (saved as its value).
     */
    public static Object restore(Reducer reducer, Object saved, kotlin.jvm.functions.Function0 init) {
        if (reducer != null) {
            return reducer.restore(saved);
        }
        // init runs only when there is no saver. Its value is kept only if it is an
        // ObservableState, which then takes the saved value.
        Object value = init.invoke();
        if (value instanceof ObservableState) {
            ((ObservableState) value).setValue(saved);
            return value;
        }
        return saved;
    }
}
