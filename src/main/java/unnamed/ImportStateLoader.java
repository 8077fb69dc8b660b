/*
 * A coroutine body with two jobs, picked by constructor: phase 0 reads a snapshot of the book
 * library from BookDatabase, and phase 1 resets the import options back to the home target. invoke
 * builds a fresh instance through create for the given continuation and runs invokeSuspend on that
 * instance. Phase 0 returns its outcome wrapped in a Result. Phase 1 writes settings, hands the
 * updated options to a callback and returns Unit.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;

public final class ImportStateLoader extends CoroutineLambda implements Function2 {
    /**
     * 0 from the (BookDatabase, boolean, Context) constructor and 1 from the other; any non-zero
     * value takes the phase 1 paths.
     */
    public final int phase;
    /**
     * A BookDatabase in phase 0; a SettingsStore in phase 1.
     */
    public final Object repository;
    /**
     * In phase 0, true also loads statistics, notes and cache size. In phase 1, true skips the
     * reset entirely.
     */
    public final boolean $includePayload;
    /**
     * A Context in phase 0; in phase 1, the ValueCallback3 that receives the reset options.
     */
    public final Object $contextOrCallback;
    /**
     * Holds the ReaderOptions in phase 1; in phase 0, create stores its obj argument here.
     */
    public Object L$0;

    public ImportStateLoader(boolean z, ReaderOptions readerOptions, SettingsStore settingsStore, ValueCallback3 valueCallback3, Continuation continuation) {
        super(2, continuation);
        this.phase = 1;
        this.$includePayload = z;
        this.L$0 = readerOptions;
        this.repository = settingsStore;
        this.$contextOrCallback = valueCallback3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.phase) {
            case 0:
                // The new instance gets the same repository, flag and context, and obj goes into
                // L$0.
                ImportStateLoader importStateLoader = new ImportStateLoader((BookDatabase) this.repository, this.$includePayload, (Context) this.$contextOrCallback, continuation);
                importStateLoader.L$0 = obj;
                return importStateLoader;
            default:
                return new ImportStateLoader(this.$includePayload, (ReaderOptions) this.L$0, (SettingsStore) this.repository, (ValueCallback3) this.$contextOrCallback, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.phase) {
            case 0:
                // Phase 0 passes back whatever invokeSuspend returns; phase 1 discards it and
                // returns Unit.
                return ((ImportStateLoader) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                ((ImportStateLoader) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.phase) {
            case 0:
                // A failure carried in obj is rethrown before the try block, so it does not become
                // a ResultFailure.
                WindowInsetsHelper.throwOnFailure(obj);
                BookDatabase bookDatabase = (BookDatabase) this.repository;
                Context context = (Context) this.$contextOrCallback;
                Object outcome;
                try {
                    // The list and its version are taken from the same VersionedSnapshot object.
                    VersionedSnapshot fileCache = bookDatabase.getFileCache();
                    List list = (List) fileCache.value;
                    long j = fileCache.version;
                    List orBuildItems = BookListBuilder.getOrBuildItems(list);
                    String cacheSize = null;
                    // Without the payload flag, statistics, notes and cache size stay null in the
                    // LibrarySnapshot.
                    EntityList allStatistics = this.$includePayload ? BookDatabase.getAllStatistics(bookDatabase) : null;
                    EntityList notes = this.$includePayload ? bookDatabase.getNotes() : null;
                    if (this.$includePayload) {
                        File filesDir = context.getFilesDir();
                        cacheSize = ReaderHelpers.formatCacheSize(filesDir);
                    }
                    outcome = new LibrarySnapshot(j, list, orBuildItems, allStatistics, notes, cacheSize);
                } catch (Throwable th) {
                    outcome = new ResultFailure(th);
                }
                return new Result(outcome);
            default:
                SettingsStore settingsStore = (SettingsStore) this.repository;
                ReaderOptions readerOptions = (ReaderOptions) this.L$0;
                WindowInsetsHelper.throwOnFailure(obj);
                // With $includePayload true, phase 1 changes nothing and just returns Unit.
                if (!this.$includePayload) {
                    ImportGroup groupTarget = readerOptions.groupTarget;
                    boolean keepZipFolders = readerOptions.keepZipFolders;
                    String folderId = readerOptions.folderId;
                    ImportGroup home = ImportGroup.Home;
                    // Runs only if some option differs from the home defaults. For example, with a
                    // Home target, a blank folder id and keepZipFolders true, only
                    // keep_zip_folders is written, and the callback is still called.
                    if (groupTarget != home || !StringUtils.isBlank(folderId) || keepZipFolders) {
                        // The target and folder id are written together whenever either one
                        // differs.
                        if (readerOptions.groupTarget != home || !StringUtils.isBlank(folderId)) {
                            settingsStore.putString("import_group_target", "home");
                            settingsStore.putString("import_group_folder_id", "");
                        }
                        // keep_zip_folders is written only when it was on. After the writes, the
                        // callback receives a copy of the options carrying Home and an empty
                        // string, so the in-memory options follow the stored ones.
                        if (keepZipFolders) {
                            settingsStore.putBoolean("keep_zip_folders", false);
                        }
                        ((ValueCallback3) this.$contextOrCallback).invoke(ReaderOptions.copy((ReaderOptions) this.L$0, false, false, home, "", false, false, false, false, null, false, false, false, false, null, null, null, false, 0, null, null, false, 4194275));
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Phase 0 constructor; L$0 stays unset until create fills it.
     */
    public ImportStateLoader(BookDatabase bookDatabase, boolean z, Context context, Continuation continuation) {
        super(2, continuation);
        this.phase = 0;
        this.repository = bookDatabase;
        this.$includePayload = z;
        this.$contextOrCallback = context;
    }
}
