/*
 * Holds the arguments of one GroupMenuContent call and replays them whenever its scope is
 * invalidated. invoke ignores its second argument and returns Unit.
 */
package unnamed;

/** Restarts ShelfMenuKt.GroupMenuContent with its captured arguments when its scope is invalidated. */
public final class GroupMenuRestart implements Function2 {
    public final MenuTarget target;
    public final Callback onDismiss;
    public final ItemCallback onRename;
    public final ItemCallback onChangeCover;
    public final ItemCallback onMoveCategory;
    public final ItemCallback onTogglePin;
    public final ItemCallback onDissolveCategory;
    public final int changed;

    public GroupMenuRestart(MenuTarget target, Callback onDismiss, ItemCallback onRename, ItemCallback onChangeCover, ItemCallback onMoveCategory, ItemCallback onTogglePin, ItemCallback onDissolveCategory, int changed) {
        this.target = target;
        this.onDismiss = onDismiss;
        this.onRename = onRename;
        this.onChangeCover = onChangeCover;
        this.onMoveCategory = onMoveCategory;
        this.onTogglePin = onTogglePin;
        this.onDissolveCategory = onDissolveCategory;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 1 of the stored flags is set so the replayed call recomposes instead of skipping,
        // and Bits.updateChangedFlags adjusts the rest.
        ShelfMenuKt.GroupMenuContent(this.target, this.onDismiss, this.onRename, this.onChangeCover, this.onMoveCategory, this.onTogglePin, this.onDissolveCategory, (UiComposer) composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
