/*
 * Zero-argument action that hands all its captured state to ImportApplier.runBackupRestore, with
 * caseIndex picking the operation name, and returns Unit.
 */
package unnamed;

import android.content.Context;

public final class BackupRestoreAction implements Action {
    /**
     * 0 selects "restore"; every other value selects "backup".
     */
    public final int caseIndex;
    public final Action block;
    public final MutableState dataStore;
    public final MutableState fileStore;
    public final Context context;
    public final CoroutineScope2 scope;
    public final ReaderSettingsSource repository;
    public final MutableState preferences;
    public final MutableState sourceStore;

    /**
     * Parameter order differs from field order: the first, second, third and fourth MutableState
     * go to dataStore, preferences, fileStore and sourceStore, so call sites must pass them in
     * that sequence.
     */
    public BackupRestoreAction(Action action, CoroutineScope2 coroutineScope2, ReaderSettingsSource readerSettingsSource, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Context context, MutableState mutableState4, int i) {
        this.caseIndex = i;
        this.block = action;
        this.scope = coroutineScope2;
        this.repository = readerSettingsSource;
        this.dataStore = mutableState;
        this.preferences = mutableState2;
        this.fileStore = mutableState3;
        this.context = context;
        this.sourceStore = mutableState4;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Both branches pass the same arguments and the same true flag; only the mode
                // string differs.
                ImportApplier.runBackupRestore(this.block, this.scope, this.repository, this.dataStore, this.preferences, this.fileStore, this.context, this.sourceStore, "restore", true);
                return unit;
            default:
                ImportApplier.runBackupRestore(this.block, this.scope, this.repository, this.dataStore, this.preferences, this.fileStore, this.context, this.sourceStore, "backup", true);
                return unit;
        }
    }
}
