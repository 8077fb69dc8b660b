/*
 * Keeps the badge's arguments in final fields and replays them into ThemeJson.IconBadge from
 * invoke; the second invoke argument is ignored.
 */
package unnamed;

/**
 * Restart block of ThemeJson.IconBadge: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class IconBadgeRestart implements Function2 {
    public final boolean active;
    public final long tint;
    public final Callback0 onClick;
    public final int changed;

    public IconBadgeRestart(boolean active, long tint, Callback0 onClick, int changed) {
        this.active = active;
        this.tint = tint;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is forced on before updateChangedFlags. The callee takes changed first and active
        // last, which is not the order the fields are declared in.
        ThemeJson.IconBadge(Composer.updateChangedFlags(this.changed | 1), this.tint, this.onClick, (UiComposer) composer, this.active);
        return Unit.INSTANCE;
    }
}
