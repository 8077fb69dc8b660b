/*
 * Draws the rows of a sync settings section inside a composable content lambda: a file-merge row,
 * a row naming the enabled auto-sync triggers, rows for the interval in minutes and the per-run
 * file limit, and a switch for the config's wifiOnly flag, with a divider after each of the first
 * four. The constructor captures callbacks, states, a coroutine scope and a context. invoke reads
 * pendingFileCount and syncConfigState on every pass to build the row text. Click handlers are
 * kept in the composer's remembered slots and rebuilt only when the slot is empty or an input they
 * check has changed.
 */
package unnamed;

import android.content.Context;

/**
 * One instance is a fixed snapshot of the objects it was built with, but the MutableState fields
 * are read again each time invoke runs, so the rows follow their current values.
 */
public final class SyncSettingsContent2 implements ContentFunction2 {
    public final boolean enabled;
    public final Action onSyncNow;
    public final Action onPendingClick;
    public final Action onLimitClick;
    public final ReaderSettingsSource settingsStore;
    public final MutableState fileListState;
    public final CoroutineScope2 scope;
    public final Context context;
    public final Action onTriggerClick;
    public final WebDavAutoSyncSettings syncPrefs;
    public final WebDavErrorLog wifiPolicy;
    public final MutableState pendingFileCount;
    public final MutableState mergeProgress;
    public final MutableState fileMergeState;
    public final MutableState mergeCount;
    public final MutableState syncConfigState;
    public final MutableState intervalState;
    public final MutableState limitState;

    /**
     * mergeProgress is captured by both the merge handler and the switch callback, so both can
     * read or update the same state.
     */
    public SyncSettingsContent2(boolean z, Action action, Action action2, Action action3, ReaderSettingsSource readerSettingsSource, MutableState mutableState, CoroutineScope2 coroutineScope2, Context context, Action action4, WebDavAutoSyncSettings webDavAutoSyncSettings, WebDavErrorLog webDavErrorLog, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.enabled = z;
        this.onSyncNow = action;
        this.onPendingClick = action2;
        this.onLimitClick = action3;
        this.settingsStore = readerSettingsSource;
        this.fileListState = mutableState;
        this.scope = coroutineScope2;
        this.context = context;
        this.onTriggerClick = action4;
        this.syncPrefs = webDavAutoSyncSettings;
        this.wifiPolicy = webDavErrorLog;
        this.pendingFileCount = mutableState2;
        this.mergeProgress = mutableState3;
        this.fileMergeState = mutableState4;
        this.mergeCount = mutableState5;
        this.syncConfigState = mutableState6;
        this.intervalState = mutableState7;
        this.limitState = mutableState8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        contentScope.getClass();
        // The composer gets bit 0 of the changed mask and whether bits 0 and 4 (mask 17) differ
        // from the pattern 16; if it declines, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            MutableState mutableState = this.pendingFileCount;
            // For a count of 3 the subtitle is "3" followed by the fixed suffix; for 0 or a
            // negative count it is empty.
            String m2 = ((Number) mutableState.getValue()).intValue() > 0 ? StringBuilderFloats.concat(((Number) mutableState.getValue()).intValue(), " \u9879\u5f85\u5904\u7406") : "";
            long j2;
            // Each branch opens a group with its own key so the composer can tell the two colour
            // paths apart, and the shared endGroup closes whichever one was opened.
            if (((Number) mutableState.getValue()).intValue() > 0) {
                composer.startGroup(780164028);
                j2 = ((AppColors) composer.consume(LocalAppColors.LOCAL)).highlight;
            } else {
                composer.startGroup(780165223);
                j2 = ((AppColors) composer.consume(LocalAppColors.LOCAL)).secondaryText;
            }
            composer.endGroup(false);
            // The | operator, unlike ||, runs every changed check; any true result forces a new
            // merge handler.
            boolean g = composer.changedBoolean(this.enabled);
            Action action = this.onSyncNow;
            boolean f = g | composer.changed(action);
            Action action2 = this.onPendingClick;
            boolean f2 = f | composer.changed(action2);
            Action action3 = this.onLimitClick;
            boolean f3 = f2 | composer.changed(action3);
            ReaderSettingsSource readerSettingsSource = this.settingsStore;
            boolean h2 = f3 | composer.changedInstance(readerSettingsSource);
            MutableState mutableState2 = this.fileListState;
            boolean f4 = h2 | composer.changed(mutableState2);
            CoroutineScope2 coroutineScope2 = this.scope;
            boolean h3 = f4 | composer.changedInstance(coroutineScope2);
            Context context = this.context;
            boolean h4 = h3 | composer.changedInstance(context);
            // ComposerConstants.EMPTY in the slot means nothing has been remembered yet, so the
            // handler is also created on the first composition.
            Object O = composer.rememberedValue();
            ArrangementSpec arrangementSpec = ComposerConstants.EMPTY;
            MutableState mutableState3 = this.mergeProgress;
            if (h4 || O == arrangementSpec) {
                O = new MergeFilesAction(this.enabled, action, action2, action3, mutableState3, mutableState, coroutineScope2, readerSettingsSource, mutableState2, this.fileMergeState, context, this.mergeCount);
                composer.updateRememberedValue(O);
            }
            ImportApplier.settingItem("\u6587\u4ef6\u5408\u5e76", m2, j2, (Action) O, composer, 6, 0);
            ImportApplier.divider(0, composer);
            MutableState mutableState4 = this.syncConfigState;
            WebDavAutoSyncConfig webDavAutoSyncConfig = (WebDavAutoSyncConfig) mutableState4.getValue();
            webDavAutoSyncConfig.getClass();
            // Labels are added in a fixed order, APP_LAUNCH, FILE_OPEN, BOOK_EXIT,
            // PULL_TO_REFRESH, one for each trigger the config has.
            EntityList p = CollectionUtils2.newListBuilder();
            if (webDavAutoSyncConfig.hasTrigger(SyncTrigger.APP_LAUNCH)) {
                p.add("\u542f\u52a8 App");
            }
            if (webDavAutoSyncConfig.hasTrigger(SyncTrigger.FILE_OPEN)) {
                p.add("\u6253\u5f00\u6587\u4ef6\u65f6");
            }
            if (webDavAutoSyncConfig.hasTrigger(SyncTrigger.BOOK_EXIT)) {
                p.add("\u9000\u51fa\u6587\u4ef6\u65f6");
            }
            if (webDavAutoSyncConfig.hasTrigger(SyncTrigger.PULL_TO_REFRESH)) {
                p.add("\u4e3b\u52a8\u4e0b\u62c9\u5237\u65b0");
            }
            EntityList k2 = CollectionUtils2.buildList(p);
            // With no triggers the row shows one placeholder label rather than an empty string;
            // two triggers give their two labels joined by one separator.
            ImportApplier.settingItem("\u81ea\u52a8\u540c\u6b65\u65f6\u673a", CollectionUtils.joinToString(k2.isEmpty() ? CollectionUtils2.listOf("\u672a\u9009\u62e9") : k2, "\u3001", null, null, null, 62), 0L, this.onTriggerClick, composer, 6, 4);
            ImportApplier.divider(0, composer);
            String m3 = StringBuilderFloats.concat(((WebDavAutoSyncConfig) mutableState4.getValue()).intervalMinutes, " \u5206\u949f");
            Object O2 = composer.rememberedValue();
            // This handler only sets intervalState, so it is built once, while the slot is still
            // empty, and then reused.
            if (O2 == arrangementSpec) {
                O2 = new SetStateAction2(this.intervalState, 5);
                composer.updateRememberedValue(O2);
            }
            ImportApplier.settingItem("\u540c\u6b65\u95f4\u9694\u65f6\u95f4", m3, 0L, (Action) O2, composer, 3078, 4);
            ImportApplier.divider(0, composer);
            // The limit row works like the interval row, reading batchLimit and setting
            // limitState.
            String m4 = StringBuilderFloats.concat(((WebDavAutoSyncConfig) mutableState4.getValue()).batchLimit, " \u4e2a\u6587\u4ef6");
            Object O3 = composer.rememberedValue();
            if (O3 == arrangementSpec) {
                O3 = new SetStateAction2(this.limitState, 6);
                composer.updateRememberedValue(O3);
            }
            ImportApplier.settingItem("\u5355\u6b21\u81ea\u52a8\u540c\u6b65\u4e0a\u9650", m4, 0L, (Action) O3, composer, 3078, 4);
            ImportApplier.divider(0, composer);
            boolean z = ((WebDavAutoSyncConfig) mutableState4.getValue()).wifiOnly;
            boolean h5 = composer.changedInstance(coroutineScope2) | composer.changedInstance(context);
            WebDavAutoSyncSettings webDavAutoSyncSettings = this.syncPrefs;
            boolean h6 = h5 | composer.changedInstance(webDavAutoSyncSettings);
            WebDavErrorLog webDavErrorLog = this.wifiPolicy;
            boolean h7 = h6 | composer.changedInstance(webDavErrorLog);
            Object O4 = composer.rememberedValue();
            // The switch callback is rebuilt when the scope, context, syncPrefs or wifiPolicy
            // instance changes.
            if (h7 || O4 == arrangementSpec) {
                O4 = new MultiCaseLambda(coroutineScope2, webDavAutoSyncSettings, mutableState4, context, mutableState3, webDavErrorLog, 6);
                composer.updateRememberedValue(O4);
            }
            ImportApplier.switchItem("\u4ec5 Wi-Fi \u4e0b\u81ea\u52a8\u540c\u6b65", z, (ValueCallback3) O4, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
