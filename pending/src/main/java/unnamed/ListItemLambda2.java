/*
 * List item lambda that composes the entry of PlayerCache.entries at the given index. It marks the
 * entry selected when its name equals the title state's value, remembers a Launcher action built
 * from the captured values, and hands both to Icons.item together with the captured time values.
 * The Launcher is rebuilt only when one of its inputs changed or nothing is remembered yet.
 */
package unnamed;

import android.content.Context;

public final class ListItemLambda2 implements Function4 {
    public final Action onSelect;
    public final Tracker tracker;
    public final Context context;
    public final MutableState titleState;
    public final long positionMs;
    public final boolean isPlaying;
    public final long endMs;
    public final long startMs;
    public final long durationMs;

    public ListItemLambda2(long startMs, long endMs, long durationMs, long positionMs, boolean isPlaying, Action onSelect, Tracker tracker, Context context, MutableState titleState) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.durationMs = durationMs;
        this.positionMs = positionMs;
        this.isPlaying = isPlaying;
        this.onSelect = onSelect;
        this.tracker = tracker;
        this.context = context;
        this.titleState = titleState;
    }

    @Override
    public final Object invoke(Object obj, Object indexObj, Object composerObj, Object changedObj) {
        Scope scope = (Scope) obj;
        int index = (Integer) indexObj;
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changedObj;
        scope.getClass();
        int flags;
        // When the caller left the scope's change bits (mask 6) unset, they are computed here: 4
        // if the scope changed, else 2. The index bits (mask 48) are set the same way, to 32 or
        // 16.
        if ((intValue & 6) == 0) {
            flags = (composer.changed(scope) ? 4 : 2) | intValue;
        } else {
            flags = intValue;
        }
        if ((intValue & 48) == 0) {
            flags |= composer.changedInt(index) ? 32 : 16;
        }
        // The body may be skipped only when flags & 147 equals 146. That means bit 1 is clear, the
        // scope bits read 2 and the index bits read 16 (both unchanged), and bit 128 is set.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            CacheEntry entry = (CacheEntry) PlayerCache.entries.get(index);
            MutableState titleState = this.titleState;
            boolean selected = ObjectsCompat.areEqual((String) titleState.getValue(), entry.name);
            boolean isPlaying = this.isPlaying;
            // The non-short-circuit | makes every changed check run on every pass. (flags & 0xE)
            // == 4 folds in the scope change found above.
            boolean changed = composer.changed(entry) | composer.changedBoolean(isPlaying) | composer.changed(this.onSelect) | ((flags & 0xE) == 4) | composer.changedInstance(this.tracker) | composer.changedInstance(this.context);
            Object v = composer.rememberedValue();
            if (changed || v == ComposerConstants.EMPTY) {
                Launcher launcher = new Launcher(entry, isPlaying, this.onSelect, scope, this.tracker, this.context, titleState);
                composer.updateRememberedValue(launcher);
                v = launcher;
            }
            Icons.item(entry, selected, this.startMs, this.endMs, this.durationMs, this.positionMs, (Action) v, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
