/*
 * Holds three composable bodies in one class, chosen by caseIndex. Case 0 draws an export row
 * followed by one row per local backup. Case 1 wraps a new case-0 instance in a settings group.
 * Any other value draws the auto-sync switch. The first constructor always selects that switch
 * case and stores WebDAV settings and the error log in the sort and filter fields; the second
 * constructor takes caseIndex and MutableState values. Each case runs only when the composer's
 * change check asks for it. Each case remembers its action objects and rebuilds one only when an
 * input it depends on has changed.
 */
package unnamed;

import android.content.Context;

import java.text.DateFormat;
import java.util.Iterator;
import java.util.List;

public final class ExportSyncLambda implements ContentFunction2 {
    public final boolean autoSync;
    public final Action onExport;
    public final CoroutineScope2 scope;
    /**
     * Holds a LocalDataBackup in cases 0 and 1 and an Action in the switch case; each branch casts
     * it back to the type it expects.
     */
    public final Object storage;
    public final Context context;
    /**
     * In case 0 it holds an Integer file count; in the switch case it holds a
     * WebDavAutoSyncConfig.
     */
    public final MutableState countState;
    public final MutableState listState;
    public final Object sortState;
    public final Object filterState;
    public final int caseIndex;

    public ExportSyncLambda(CoroutineScope2 scope, Action onExport, Action storage, MutableState countState, MutableState listState, WebDavAutoSyncSettings sortState, WebDavErrorLog filterState, Context context, boolean autoSync) {
        // The first constructor always selects the default switch branch, whose casts match the
        // WebDAV argument types it takes.
        this.caseIndex = 2;
        this.autoSync = autoSync;
        this.onExport = onExport;
        this.storage = storage;
        this.scope = scope;
        this.context = context;
        this.sortState = sortState;
        this.filterState = filterState;
        this.countState = countState;
        this.listState = listState;
    }

    /**
     * Callers must pass 0 or 1 here, because those cases cast sortState and filterState to
     * MutableState.
     */
    public ExportSyncLambda(boolean autoSync, Action onExport, CoroutineScope2 scope, LocalDataBackup storage, Context context, MutableState countState, MutableState listState, MutableState sortState, MutableState filterState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.autoSync = autoSync;
        this.onExport = onExport;
        this.scope = scope;
        this.storage = storage;
        this.context = context;
        this.countState = countState;
        this.listState = listState;
        this.sortState = sortState;
        this.filterState = filterState;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        int i;
        int i$0;
        int unused = this.caseIndex;
        ArrangementSpec composerEmpty = ComposerConstants.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object $this$items = this.filterState;
        Object p6 = this.sortState;
        Object p7 = this.storage;
        // The default branch covers caseIndex 2 and any other value.
        switch (unused) {
            case 0: {
                LocalDataBackup storage = (LocalDataBackup) p7;
                MutableState sortState = (MutableState) p6;
                MutableState filterState = (MutableState) $this$items;
                ContentScope $this$item = (ContentScope) p0;
                Composer composer = (Composer) p1;
                int i$1 = (Integer) p2;
                $this$item.getClass();
                // The body runs unless (i$1 & 17) equals 16 and shouldExecute declines. For
                // example, 16 gives false for the second argument, while 17 or 0 give true.
                if (composer.shouldExecute(i$1 & 1, (i$1 & 17) != 16)) {
                    String stringA = StringResources.get("导出最新数据");
                    Object[] result = new Object[]{((Number) this.countState.getValue()).intValue()};
                    String stringB = StringResources.format("%@ 个文件", result);
                    // The third SettingRow argument is true only when no backup rows follow, the
                    // same slot that each backup row fills with isLast.
                    boolean isEmpty = ((List) this.listState.getValue()).isEmpty();
                    boolean autoSync = this.autoSync;
                    // The non-short-circuit | makes every changed call run on each pass, so the
                    // composer's sequence of remembered slots stays the same.
                    boolean dirtyAuto = composer.changed(autoSync);
                    Action onExport = this.onExport;
                    boolean bl = dirtyAuto | composer.changed(onExport);
                    CoroutineScope2 scope = this.scope;
                    bl |= composer.changedInstance(scope);
                    LocalDataBackup backup = storage;
                    bl |= composer.changedInstance(backup);
                    Context context = this.context;
                    bl |= composer.changedInstance(context);
                    Object cached = composer.rememberedValue();
                    // composerEmpty means nothing has been remembered yet, which forces the
                    // DeferredAction to be built on the first pass.
                    if (bl || cached == composerEmpty) {
                        cached = new DeferredAction(autoSync, onExport, scope, sortState, backup, context, filterState);
                        composer.updateRememberedValue(cached);
                    }
                    SettingsUi.SettingRow(stringA, stringB, isEmpty, (Action) cached, composer, 0, 0);
                    final Iterator iterator = ((List) this.listState.getValue()).iterator();
                    i$0 = 0;
                    while (iterator.hasNext()) {
                        Object o = iterator.next();
                        i = i$0 + 1;
                        // The index becomes negative only after int overflow; throwIndexOverflow
                        // reports that, and throw null ends the branch even if that call returns.
                        if (i$0 < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }

                        Object[] formatArgs = new Object[]{((LocalBackup) o).filesCount};
                        // stringB is reused, now holding this backup's own file count.
                        stringB = StringResources.format("%@ 个文件", formatArgs);
                        Object entry = ((LocalBackup) o).backupDate;
                        // Style 3 is DateFormat.SHORT for both the date and the time, in the
                        // default locale; a new formatter is created for each row.
                        final DateFormat dateTimeInstance = DateFormat.getDateTimeInstance(3, 3);
                        String formattedDate = dateTimeInstance.format(entry).toString();
                        formattedDate.getClass();
                        // The list is read again for each row; with 3 backups the last index is 2,
                        // so only the third row gets true.
                        boolean isLast = i$0 == CollectionUtils2.lastIndex((List) this.listState.getValue());
                        // Including changedInstance(o) ties each row's remembered action to its
                        // own backup, and the remembered slots follow the list order.
                        boolean dirty = composer.changed(autoSync) | composer.changed(onExport) | composer.changedInstance(scope) | composer.changedInstance(backup) | composer.changedInstance(context) | composer.changedInstance(o);
                        Object action = composer.rememberedValue();
                        if (dirty || action == composerEmpty) {
                            action = new BackupItemAction((LocalBackup) o, autoSync, onExport, scope, sortState, backup, context, filterState);
                            composer.updateRememberedValue(action);
                        }

                        SettingsUi.SettingRow(formattedDate, stringB, isLast, (Action) action, composer, 0, 0);
                        i$0 = i;
                    }
                } else {
                    // When execution is skipped, the group is closed unchanged, so none of the
                    // rows are recomposed.
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                LocalDataBackup storage = (LocalDataBackup) p7;
                MutableState sortState = (MutableState) p6;
                MutableState filterState = (MutableState) $this$items;
                Scope $this$sync = (Scope) p0;
                Composer composer = (Composer) p1;
                int i$2 = (Integer) p2;
                $this$sync.getClass();
                if (composer.shouldExecute(i$2 & 1, (i$2 & 17) != 16)) {
                    // A fresh case-0 lambda with the same captured values is built on every run
                    // and handed to the composer's remembered lambda under a fixed key.
                    SettingsUi.SettingGroup(ComposeRuntime.rememberComposableLambda(1024372234,
                        new ExportSyncLambda(this.autoSync, this.onExport, this.scope, storage, this.context, this.countState, this.listState, sortState, filterState, 0), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                Action storage = (Action) p7;
                WebDavAutoSyncSettings sortState = (WebDavAutoSyncSettings) p6;
                WebDavErrorLog filterState = (WebDavErrorLog) $this$items;
                ContentScope $this$item = (ContentScope) p0;
                Composer composer = (Composer) p1;
                int i$1 = (Integer) p2;

                $this$item.getClass();
                if (composer.shouldExecute(i$1 & 1, (i$1 & 17) != 16)) {
                    MutableState countState = this.countState;
                    // The switch's checked state comes from the enabled flag of the config stored
                    // in countState.
                    boolean enabled = ((WebDavAutoSyncConfig) countState.getValue()).enabled;
                    boolean autoSync = this.autoSync;
                    boolean dirtyAuto = composer.changed(autoSync);
                    Action onExport = this.onExport;
                    boolean dirty = dirtyAuto | composer.changed(onExport);
                    // Here storage is an Action and is compared with changed, while the other
                    // object inputs use changedInstance.
                    boolean dirty2 = dirty | composer.changed(storage);
                    CoroutineScope2 scope = this.scope;
                    dirty2 |= composer.changedInstance(scope);
                    Context context = this.context;
                    dirty2 |= composer.changedInstance(context);
                    dirty2 |= composer.changedInstance(sortState);
                    boolean p7Dirty = dirty2 | composer.changedInstance(filterState);
                    Object cached = composer.rememberedValue();
                    if (p7Dirty || cached == composerEmpty) {
                        // The toggle action also receives listState and countState and is passed
                        // to the switch as its value callback.
                        AutoSyncToggleAction syncAction = new AutoSyncToggleAction(scope, onExport, storage, this.listState, countState, sortState, filterState, context, autoSync);
                        composer.updateRememberedValue(syncAction);
                        cached = syncAction;
                    }

                    ImportApplier.SwitchRow("自动同步", enabled, (ValueCallback3) cached, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
