/*
 * Keeps the arguments of one CharUtils.ExportOptionsPanel call, including its three actions and
 * its modifier. invoke replays the call with the composer it is given.
 */
package unnamed;

/** Restarts CharUtils.ExportOptionsPanel with the same arguments when its scope recomposes. */
public final class ExportOptionsLambda implements Action2 {
    public final int noteCount;
    public final Action onDismiss;
    public final Action onCopyToClipboard;
    public final Action onExportCsv;
    public final Modifier2 modifier;
    public final int changed;

    public ExportOptionsLambda(int noteCount, Action onDismiss, Action onCopyToClipboard, Action onExportCsv,
                               Modifier2 modifier, int changed) {
        this.noteCount = noteCount;
        this.onDismiss = onDismiss;
        this.onCopyToClipboard = onCopyToClipboard;
        this.onExportCsv = onExportCsv;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // As with the stored item call, bit 0 of changed is set before Composer.updateChangedFlags
        // turns the flags into those of the repeated call.
        CharUtils.ExportOptionsPanel(noteCount, onDismiss, onCopyToClipboard, onExportCsv, modifier,
                (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
