/*
 * Runs when a list entry is tapped. It compares the entry's name with the shared title state and
 * returns early when that entry is already current and playing. Otherwise it makes the entry the
 * title and invokes onSelect.
 */
package unnamed;

import android.content.Context;

/**
 * The tap on a cached audio entry of the read-aloud player's list (ListItemLambda2): the entry
 * becomes the current title and onSelect runs to play it; a tap on the entry that is already
 * playing does nothing. ViewModelSource also names this type for the launcher of a screen's
 * state object. Inferred from the call site.
 */
public final class Launcher implements Action {
    public final CacheEntry entry;
    public final boolean isPlaying;
    public final Action onSelect;
    public final Object scope;
    public final Object tracker;
    public final Context context;
    public final MutableState titleState;

    public Launcher(CacheEntry entry, boolean isPlaying, Action onSelect, Object scope, Object tracker, Context context,
            MutableState titleState) {
        this.entry = entry;
        this.isPlaying = isPlaying;
        this.onSelect = onSelect;
        this.scope = scope;
        this.tracker = tracker;
        this.context = context;
        this.titleState = titleState;
    }

    @Override
    public final Object invoke() {
        // A null name is never treated as current, so a tap on a nameless entry always writes null
        // to the title and reselects.
        boolean current = this.entry.name != null && this.entry.name.equals(this.titleState.getValue());
        // Example: if the title holds the entry's name and isPlaying is false, the tap replays it;
        // if isPlaying is true, the tap is ignored.
        if (current && this.isPlaying) {
            return Unit.INSTANCE;
        }
        // The title is written before onSelect runs, so anything onSelect reads from the title
        // already names this entry.
        this.titleState.setValue(this.entry.name);
        this.onSelect.invoke();
        return Unit.INSTANCE;
    }
}
