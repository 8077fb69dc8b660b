/*
 * Keeps every argument of one CharUtils.ExportOptionItem call so that the call can be made again.
 * invoke replays the call with the composer it is handed, ignores its second argument and returns
 * Unit.
 */
package unnamed;

/** Restarts CharUtils.ExportOptionItem with the same arguments when its scope recomposes. */
public final class ExportOptionItemLambda implements Action2 {
    public final String description;
    public final String textContent;
    public final long backgroundColor;
    public final long headerTextColor;
    public final long subtitleColor;
    public final Action updateAction;
    /**
     * These are the changed flags of the first call, kept so that the repeated call starts from
     * them.
     */
    public final int changed;

    public ExportOptionItemLambda(String description, String textContent, long backgroundColor, long headerTextColor,
                                  long subtitleColor, Action updateAction, int changed) {
        this.description = description;
        this.textContent = textContent;
        this.backgroundColor = backgroundColor;
        this.headerTextColor = headerTextColor;
        this.subtitleColor = subtitleColor;
        this.updateAction = updateAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets bit 0 before Composer.updateChangedFlags adjusts the flags for the
        // repeated call. The other bits of changed carry over.
        CharUtils.ExportOptionItem(description, textContent, backgroundColor, headerTextColor, subtitleColor,
                updateAction, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
