/*
 * Bundles several small callbacks behind one Action and picks the behaviour by kind; kind 4
 * restores the local library from a WebDAV backup. The restore reads the remote manifest and
 * exports a fresh local backup. It compares that export with the manifest's recorded size and
 * hash, then either skips the data step or downloads, merges and imports it. It then sets per-book
 * transfer states, downloads or keeps book files and cover images in a timestamped cache folder,
 * moves them into app storage and rewrites database paths. Progress goes to the callback as a
 * running step count, and the result sums up downloads, import counts and pending work.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One class serves six behaviours; each constructor fixes kind, and invoke() reads the four Object
 * slots as different types per kind, so a slot's meaning depends entirely on which constructor
 * filled it.
 */
public final class WebDavRestorer implements Action {
    /**
     * Selects the branch in invoke(): 0 and 1 run a guarded edit callback, 2 builds a
     * BottomSheetController, 3 opens the font dialog, 4 runs restore(), and every other value runs
     * the WebDAV confirm check.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * The four slots are untyped and cast in invoke(); for kind 4, first is the sync manager,
     * second the config, third the download limit, callback the progress callback.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object callback;

    @Override
    public final Object invoke() {
        // Each case returns Unit.INSTANCE except case 2, which returns a new controller, and case
        // 4, which returns restore()'s result (a RestoreResult or null).
        switch (this.kind) {
            case 0:
                // Kind 0 passes both values of the stored ActionArgs to a two-argument callback.
                Function2 function2 = (Function2) this.first;
                ActionArgs args = (ActionArgs) this.second;
                Context context = (Context) this.third;
                MutableState selectionState = (MutableState) this.callback;
                // When enabled is false, the edit is replaced by a short toast, and the edit
                // callback is not called.
                if (this.enabled) {
                    function2.invoke(args.first, args.second);
                } else {
                    ToastUtils.showToast(context, StringResources.get("演示数据无法编辑"), Toast.LENGTH_SHORT);
                }
                // The selection is cleared in both branches, so the menu or sheet tied to this
                // state closes whether or not the edit ran.
                selectionState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 mirrors kind 0 but hands only the first value of the ActionArgs to a
                // one-argument callback.
                ValueCallback3 valueCallback = (ValueCallback3) this.first;
                ActionArgs selectedArgs = (ActionArgs) this.second;
                Context selectedContext = (Context) this.third;
                MutableState selectedState = (MutableState) this.callback;
                if (this.enabled) {
                    valueCallback.invoke(selectedArgs.first);
                } else {
                    ToastUtils.showToast(selectedContext, StringResources.get("演示数据无法编辑"), Toast.LENGTH_SHORT);
                }
                selectedState.setValue(null);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 only forwards the stored slots to the controller's constructor and runs
                // nothing itself.
                return new BottomSheetController(this.enabled, (Action) this.first, (Action) this.second, (SheetOptions) this.third, (ValueCallback3) this.callback);
            case 3:
                Context fontContext = (Context) this.third;
                MutableState checkState = (MutableState) this.callback;
                MutableState dialogState = (MutableState) this.first;
                MutableState fontTypeState = (MutableState) this.second;
                // The dialog opens and the font type switches to FontWifi only when
                // ColorUtils.canProceed accepts the enabled flag, context and check state;
                // otherwise nothing changes.
                if (ColorUtils.canProceed(this.enabled, fontContext, checkState)) {
                    dialogState.setValue(Boolean.TRUE);
                    fontTypeState.setValue(FontType.FontWifi);
                }
                return Unit.INSTANCE;
            case 4:
                return restore();
            default:
                // Default branch, used by kind 5: disabled calls onDisabled, a configured WebDAV
                // config raises the confirm flag, and an unconfigured one calls onNotConfigured.
                Action onDisabled = (Action) this.first;
                Action onNotConfigured = (Action) this.second;
                MutableState configState = (MutableState) this.callback;
                MutableState confirmState = (MutableState) this.third;
                if (!this.enabled) {
                    onDisabled.invoke();
                } else if (((WebDavConfig) configState.getValue()).isConfigured()) {
                    confirmState.setValue(Boolean.TRUE);
                } else {
                    onNotConfigured.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 4; uploadIfMissing is kept in the enabled slot and downloadLimit in third, where
     * restore() reads them back. A null limit means no cap on downloads.
     */
    public WebDavRestorer(WebDavSyncManager webDavSyncManager, WebDavConfig webDavConfig, Integer downloadLimit, boolean uploadIfMissing, ValueCallback3 progressCallback) {
        this.kind = 4;
        this.first = webDavSyncManager;
        this.second = webDavConfig;
        this.third = downloadLimit;
        this.enabled = uploadIfMissing;
        this.callback = progressCallback;
    }

    /**
     * Returns null when the config is unset, no backup exists and upload is off, or the format is
     * unsupported; returns an all-zero RestoreResult when no backup exists and upload is on;
     * otherwise returns a full result. Any throwable is rethrown unchanged through rethrow().
     */
    private final Object restore() {
        try {
            WebDavSyncManager webDavSyncManager = (WebDavSyncManager) this.first;
            WebDavConfig webDavConfig = (WebDavConfig) this.second;
            Integer downloadLimit = (Integer) this.third;
            boolean uploadIfMissing = this.enabled;
            ValueCallback3 progressCallback = (ValueCallback3) this.callback;
            // The config is checked before any network or storage work, so an unset config only
            // logs an error and returns null.
            if (!webDavConfig.isConfigured()) {
                Logger.error("请先配置WebDAV服务");
                return null;
            }
            SyncChecks.check(webDavSyncManager.syncStore);
            Object companion = WebDavClient.Companion;
            Context context = webDavSyncManager.context;
            // The request and client are built from the same config, so every later fetch and
            // download below goes through this one client.
            WebDavRequest webDavRequest = new WebDavRequest(context, webDavConfig, false);
            WebDavClient webDavClient = new WebDavClient(webDavConfig, webDavRequest);
            // The first progress message reports step 0 of 1 before the real total is known;
            // totalSteps is computed only once the manifest is read.
            progressCallback.invoke(new ProgressMessage("正在读取WebDAV备份", 0, 1));
            WebDavBackupInfo backupInfo = SnapshotUtils.readManifest(webDavClient);
            // A missing manifest ends the restore early: with uploadIfMissing the caller gets a
            // zeroed result with both flags false, without it only a warning and null.
            if (backupInfo == null) {
                if (!uploadIfMissing) {
                    Logger.warn("未找到WebDAV备份，请先执行备份");
                    return null;
                }
                progressCallback.invoke(new ProgressMessage("WebDAV暂无备份，将上传本机数据", 1, 1));
                return new RestoreResult(0, 0, 0, 0, 0, false, 0, false);
            }
            JSONObject manifest = backupInfo.json;
            int formatVersion = manifest.optInt("formatVersion");
            // Only formatVersion 1, 2 or 3 is accepted; a missing key gives optInt's 0, which
            // fails the check just like 4 or higher.
            if (!(1 <= formatVersion && formatVersion < 4)) {
                Logger.error("不支持的WebDAV备份格式");
                return null;
            }
            WebDavSyncStore syncStore = webDavSyncManager.syncStore;
            // Stored conflicts for this config are cleared under the shared store lock before new
            // ones are gathered, so the list reflects only this run; the same lock guards the
            // conflict update in the book loop.
            synchronized (WebDavSyncStore.lock) {
                syncStore.saveConflicts(webDavConfig, EmptyList.INSTANCE);
            }
            JSONArray books = manifest.optJSONArray("books");
            JSONArray covers = manifest.optJSONArray("covers");
            // One step per book and per cover plus two for the data phase. Example: 3 books and 2
            // covers give 3 + 2 + 2 = 7 total steps.
            int totalSteps = (books != null ? books.length() : 0) + 2 + (covers != null ? covers.length() : 0);
            ProgressCounter progressCounter = new ProgressCounter();
            // A fresh cache folder named after the current time holds downloads until they are
            // moved into app storage; it is deleted only at the end of a successful run.
            File workDir = new File(webDavSyncManager.context.getCacheDir(), FloatHashing.appendLong(System.currentTimeMillis(), "webdav_restore/restore_"));
            workDir.mkdirs();
            // This snapshot is taken before any import, so recordsById keeps the pre-restore paths
            // that the data merge and the placement of downloaded books look up later.
            Iterable records = webDavSyncManager.bookDatabase.getFiles(null);
            // Presized from the record count but never below 16, so a small library still gets a
            // 16-slot map.
            int capacity = Bits.mapCapacity(CollectionSizes.collectionSize(records, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap recordsById = new LinkedHashMap(capacity);
            for (Object record : records) {
                recordsById.put(((BookRecord) record).id, record);
            }
            // A missing dataSize falls back to -1, which no byte length can equal, so the data is
            // then treated as changed.
            long dataSize = manifest.optLong("dataSize", -1L);
            String dataSha256 = manifest.optString("dataSha256");
            // Only records in the "default" group feed the local export compared against the
            // remote data.
            Iterable allRecords = webDavSyncManager.bookDatabase.getFiles(null);
            ArrayList defaultRecords = new ArrayList();
            for (Object record : allRecords) {
                if (EqualityUtils.equals(((BookRecord) record).group, "default")) {
                    defaultRecords.add(record);
                }
            }
            LinkedHashSet defaultIds = new LinkedHashSet();
            for (Object record : defaultRecords) {
                defaultIds.add(((BookRecord) record).id);
            }
            // The listed files are numbered in order; the running index names a cover when
            // buildFileName needs a fallback, for example "cover_0" for the first.
            ArrayList coverFiles = webDavSyncManager.backupManager.manager.listUnreferencedFiles(defaultIds);
            ArrayList coverEntries = new ArrayList(CollectionSizes.collectionSize(coverFiles, 10));
            int coverIndex = 0;
            for (Object item : coverFiles) {
                int nextIndex = coverIndex + 1;
                // Guards the index against int overflow before it is used, as a checked indexed
                // loop does.
                if (coverIndex < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                File coverFile = (File) item;
                String sha256OfFile = SnapshotUtils.sha256OfFile(coverFile);
                // A local cover is matched to a manifest cover entry through ArchiveMatcher, given
                // the file and its SHA-256; without a covers array there is never a match.
                JSONObject matchingCover = covers != null ? SnapshotUtils.findFirstMatch(covers, new ArchiveMatcher(0, coverFile, sha256OfFile)) : null;
                String fileName = SnapshotUtils.buildFileName(coverFile, FileUtils.getExtension(coverFile), sha256OfFile, "cover_" + coverIndex);
                String remotePath = matchingCover != null ? matchingCover.optString("remotePath") : null;
                if (remotePath == null) {
                    remotePath = "";
                }
                // A matched cover keeps its recorded remote path; otherwise, or when that path is
                // blank, the cover is placed under objects/covers with the generated file name.
                if (StringUtils.isBlank(remotePath)) {
                    remotePath = "objects/covers/".concat(fileName);
                }
                coverEntries.add(new WebDavFileEntry(fileName, remotePath, coverFile.getName(), coverFile.length(), sha256OfFile, coverFile, false));
                coverIndex = nextIndex;
            }
            // The local export has its cover paths rewritten to the remote paths just computed, so
            // it can be compared byte for byte with what the backup stored.
            String backupJson = SnapshotUtils.rewriteManifestPaths(webDavSyncManager.backupManager.manager.exportBackup(defaultIds), coverEntries);
            // The data counts as unchanged only when all three hold: the manifest hash is not
            // blank, the export's byte length equals dataSize, and the export's hash equals
            // dataSha256. Any single miss forces a download and merge.
            boolean dataUnchanged = !(StringUtils.isBlank(dataSha256) || SnapshotUtils.manifestBytes(backupJson).length != dataSize || !SnapshotUtils.computeManifestHash(backupJson).equals(dataSha256));
            ImportCounts importCounts;
            // On the unchanged path nothing is imported; the counts come straight from the local
            // export's files, notes and statistics arrays, with a missing array counting as 0.
            if (dataUnchanged) {
                WebDavSyncManager.reportProgress(totalSteps, progressCallback, progressCounter, "数据未变化");
                JSONObject backupObject = new JSONObject(backupJson);
                JSONArray fileArray = backupObject.optJSONArray("files");
                int fileCount = fileArray != null ? fileArray.length() : 0;
                JSONArray noteArray = backupObject.optJSONArray("notes");
                int noteCount = noteArray != null ? noteArray.length() : 0;
                JSONArray statisticsArray = backupObject.optJSONArray("statistics");
                importCounts = new ImportCounts(fileCount, noteCount, statisticsArray != null ? statisticsArray.length() : 0);
            } else {
                WebDavSyncManager.reportProgress(totalSteps, progressCallback, progressCounter, "正在下载数据");
                // The remote data file is fetched from dataPath under the ZenReader/v1 prefix
                // (data/readerzen.json when absent) and merged with the local export before
                // import.
                String mergedJson = ObjectSyncMerger.mergeJson(backupJson, webDavClient.fetchText("ZenReader/v1/" + manifest.optString("dataPath", "data/readerzen.json")).body);
                WebDavSyncManager.reportProgress(totalSteps, progressCallback, progressCounter, "正在导入书架数据");
                BackupManager backupManager = webDavSyncManager.backupManager.manager;
                JSONObject mergedObject = new JSONObject(mergedJson);
                JSONArray mergedFiles = mergedObject.optJSONArray("files");
                String importJson = mergedJson;
                // Each merged file entry is pointed back at this device's files: path fields take
                // the local file's absolute path when the pre-restore record has an existing
                // regular file, and otherwise fall back as below.
                if (mergedFiles != null) {
                    int mergedCount = mergedFiles.length();
                    for (int index = 0; index < mergedCount; index++) {
                        JSONObject fileEntry = mergedFiles.optJSONObject(index);
                        if (fileEntry != null) {
                            // Entries whose objectID has no local record get null for every local
                            // file, so only their http cover URLs, if any, survive.
                            BookRecord record = (BookRecord) recordsById.get(fileEntry.optString("objectID"));
                            String filePath = record != null ? record.filePath : null;
                            if (filePath != null && StringUtils.isBlank(filePath)) {
                                filePath = null;
                            }
                            File bookFile = filePath != null ? new File(filePath) : null;
                            // A path that no longer exists or names a directory is dropped, so a
                            // stale path from the record is never written into the import.
                            if (bookFile != null && (!bookFile.exists() || !bookFile.isFile())) {
                                bookFile = null;
                            }
                            String coverPath = record != null ? record.coverPath : null;
                            if (coverPath != null && StringUtils.isBlank(coverPath)) {
                                coverPath = null;
                            }
                            File coverFile = coverPath != null ? new File(coverPath) : null;
                            if (coverFile != null && (!coverFile.exists() || !coverFile.isFile())) {
                                coverFile = null;
                            }
                            String netCoverPath = record != null ? record.netCoverPath : null;
                            if (netCoverPath != null && StringUtils.isBlank(netCoverPath)) {
                                netCoverPath = null;
                            }
                            File netCoverFile = netCoverPath != null ? new File(netCoverPath) : null;
                            if (netCoverFile != null && (!netCoverFile.exists() || !netCoverFile.isFile())) {
                                netCoverFile = null;
                            }
                            // A missing book file becomes JSONObject.NULL rather than the remote
                            // device's path.
                            Object filePathValue = bookFile != null ? bookFile.getAbsolutePath() : null;
                            if (filePathValue == null) {
                                filePathValue = JSONObject.NULL;
                            }
                            fileEntry.put("filePath", filePathValue);
                            Object coverValue = coverFile != null ? coverFile.getAbsolutePath() : null;
                            // With no local cover file, an http URL already in the entry is kept;
                            // any other value becomes JSONObject.NULL.
                            if (coverValue == null) {
                                String cover = fileEntry.optString("cover");
                                coverValue = SnapshotUtils.isHttpUrl(cover) ? cover : null;
                                if (coverValue == null) {
                                    coverValue = JSONObject.NULL;
                                }
                            }
                            fileEntry.put("cover", coverValue);
                            Object netCoverValue = netCoverFile != null ? netCoverFile.getAbsolutePath() : null;
                            if (netCoverValue == null) {
                                String netCover = fileEntry.optString("netCover");
                                netCoverValue = SnapshotUtils.isHttpUrl(netCover) ? netCover : null;
                                if (netCoverValue == null) {
                                    netCoverValue = JSONObject.NULL;
                                }
                            }
                            fileEntry.put("netCover", netCoverValue);
                        }
                    }
                    // The rewritten JSON is used only when a files array existed; otherwise the
                    // merged text is imported as is.
                    importJson = mergedObject.toString();
                }
                // backupJson now holds the merged data, so the cover-path step after the downloads
                // reads the merged files array rather than the local export.
                backupJson = mergedJson;
                importCounts = backupManager.parseBackup(importJson);
            }
            // This accounts for the second of the two data steps, whichever branch ran.
            progressCounter.count++;
            // The library is read again after the import, so lookups below see records the import
            // added or changed.
            Iterable currentRecords = webDavSyncManager.bookDatabase.getFiles(null);
            int currentCapacity = Bits.mapCapacity(CollectionSizes.collectionSize(currentRecords, 10));
            if (currentCapacity < 16) {
                currentCapacity = 16;
            }
            LinkedHashMap currentById = new LinkedHashMap(currentCapacity);
            for (Object record : currentRecords) {
                currentById.put(((BookRecord) record).id, record);
            }
            Set bookIds = SnapshotUtils.collectObjectIds(books);
            WebDavTransferStore transferStore = webDavSyncManager.transferStore;
            // Transfer states are first updated with the set of book IDs in the manifest, and each
            // book then gets its own state below.
            transferStore.updateStates(new ActionLambda4(10, bookIds));
            if (books != null) {
                int bookCount = books.length();
                for (int index = 0; index < bookCount; index++) {
                    JSONObject book = books.optJSONObject(index);
                    if (book != null) {
                        String objectId = book.optString("objectID");
                        if (!StringUtils.isBlank(objectId)) {
                            BookRecord record = (BookRecord) currentById.get(objectId);
                            String filePath = record != null ? record.filePath : null;
                            if (filePath != null && StringUtils.isBlank(filePath)) {
                                filePath = null;
                            }
                            File localFile = filePath != null ? new File(filePath) : null;
                            if (localFile != null && (!localFile.exists() || !localFile.isFile())) {
                                localFile = null;
                            }
                            SyncStatus syncStatus;
                            // A book marked unavailable waits for upload; an available one is
                            // SYNCED only if the local file matches the manifest size and hash,
                            // and REMOTE_ONLY otherwise or when no local file exists.
                            if (!book.optBoolean("available", true)) {
                                syncStatus = SyncStatus.PENDING_UPLOAD;
                            } else if (localFile != null) {
                                syncStatus = SnapshotUtils.matchesChecksum(localFile, book.optLong("size", -1L), book.optString("sha256")) ? SyncStatus.SYNCED : SyncStatus.REMOTE_ONLY;
                            } else {
                                syncStatus = SyncStatus.REMOTE_ONLY;
                            }
                            transferStore.updateStates(new ActionLambda4(11, SnapshotUtils.parseBookFile(book, objectId, syncStatus, "")));
                        }
                    }
                }
            }
            // Book paths for this config are updated from the manifest's books before any download
            // starts.
            webDavSyncManager.updateBookPaths(webDavConfig, books);
            ProgressReporter progressReporter = webDavSyncManager.progressReporter;
            int unavailableBooks = SnapshotUtils.countUnavailable(books);
            int unavailableCovers = SnapshotUtils.countUnavailable(covers);
            // Reports the manifest's unavailable book and cover counts, then the books and covers
            // still missing locally, each tagged with its own number.
            progressReporter.report(new RestoreProgress(unavailableBooks, unavailableCovers, 2));
            ProgressReporter progressReporter2 = webDavSyncManager.progressReporter;
            int pendingDownloads = WebDavSyncManager.countMissingBookFiles(books, currentById);
            int changedCovers = webDavSyncManager.countMissingLocalFiles(covers);
            progressReporter2.report(new RestoreProgress(pendingDownloads, changedCovers, 1));
            File booksDir = new File(workDir, "books");
            // Book progress is offset from the shared counter, so the handled count is added to
            // steps already done for the messages.
            OffsetStringConsumer bookProgress = new OffsetStringConsumer(progressCounter, progressCallback, totalSteps, 0);
            DownloadResult bookResult;
            if (books != null) {
                booksDir.mkdirs();
                // downloadedBooks holds files fetched into the cache folder; keptBooks holds local
                // files that stay where they are. Both are keyed by objectID and keep manifest
                // order.
                LinkedHashMap downloadedBooks = new LinkedHashMap();
                Map keptBooks = new LinkedHashMap();
                int bookCount = books.length();
                int handledBooks = 0;
                // set when the download limit is reached or a retryable download failed; stops the loop
                boolean booksPending = false;
                // Entries that are not objects, or that lack an objectID or remoteName, are
                // skipped without counting as handled.
                for (int index = 0; index < bookCount; index++) {
                    JSONObject book = books.optJSONObject(index);
                    if (book == null) {
                        continue;
                    }
                    String objectId = book.optString("objectID");
                    if (StringUtils.isBlank(objectId)) {
                        continue;
                    }
                    String remoteName = book.optString("remoteName");
                    if (StringUtils.isBlank(remoteName)) {
                        continue;
                    }
                    String remotePath = book.optString("remotePath");
                    if (StringUtils.isBlank(remotePath)) {
                        remotePath = "books/".concat(remoteName);
                    }
                    String originalName = book.optString("originalName");
                    if (StringUtils.isBlank(originalName)) {
                        originalName = remoteName;
                    }
                    BookRecord record = (BookRecord) currentById.get(objectId);
                    String format = record != null ? record.format : null;
                    long size = book.optLong("size", -1L);
                    String sha256 = book.optString("sha256");
                    // An unavailable book is marked PENDING_UPLOAD, counted as handled, and not
                    // downloaded.
                    if (!book.optBoolean("available", true)) {
                        webDavSyncManager.transferStore.updateStates(new ActionLambda4(11, SnapshotUtils.parseBookFile(book, objectId, SyncStatus.PENDING_UPLOAD, "")));
                        handledBooks++;
                        bookProgress.invoke("等待其他设备上传：".concat(originalName), handledBooks);
                        continue;
                    }
                    BookRecord current = (BookRecord) currentById.get(objectId);
                    String localPath = current != null ? current.filePath : null;
                    if (localPath != null && StringUtils.isBlank(localPath)) {
                        localPath = null;
                    }
                    File localFile = localPath != null ? new File(localPath) : null;
                    if (localFile != null && (!localFile.exists() || !localFile.isFile())) {
                        localFile = null;
                    }
                    // A local file inside the app's files folder is renamed when its name differs
                    // from the name buildBookFileName derives, so kept files follow the remote
                    // naming.
                    if (localFile != null) {
                        File filesDir = webDavSyncManager.context.getFilesDir();
                        if (SnapshotUtils.isChildOf(localFile, filesDir)
                                && !SnapshotUtils.buildBookFileName(localFile.getName(), remoteName, remotePath, format).equals(localFile.getName())) {
                            File parentFile = localFile.getParentFile();
                            if (parentFile != null) {
                                File renamed = SnapshotUtils.resolveBookFile(parentFile, originalName, objectId, remoteName, remotePath, format);
                                SnapshotUtils.moveFile(localFile, renamed);
                                localFile = renamed;
                            }
                        }
                    }
                    // A local file matching the manifest size and hash is kept as SYNCED, and its
                    // hash is recorded as the new baseline for this config.
                    if (localFile != null && SnapshotUtils.matchesChecksum(localFile, size, sha256)) {
                        handledBooks++;
                        keptBooks.put(objectId, localFile);
                        webDavSyncManager.transferStore.updateStates(new ActionLambda4(11, SnapshotUtils.parseBookFile(book, objectId, SyncStatus.SYNCED, "")));
                        webDavSyncManager.syncStore.updateRecord(webDavConfig, objectId, sha256);
                        bookProgress.invoke("文件未变化：".concat(originalName), handledBooks);
                        continue;
                    }
                    // Otherwise a three-way check against the stored baseline for the lowercased
                    // objectID decides the outcome.
                    if (localFile != null) {
                        String localSha256 = SnapshotUtils.sha256OfFile(localFile);
                        WebDavSyncStore hashStore = webDavSyncManager.syncStore;
                        Map knownHashes = hashStore.loadBaselines(webDavConfig);
                        String knownSha256 = (String) knownHashes.get(objectId.toLowerCase(Locale.ROOT));
                        ConflictResolution resolution;
                        // Example with baseline B: local L, remote B keeps local; local B, remote
                        // R takes remote; L and R differing from each other and from B, or no
                        // baseline at all, is a conflict. An equal local and remote hash is the
                        // same case.
                        if (localSha256.equalsIgnoreCase(sha256)) {
                            resolution = ConflictResolution.SAME;
                        } else if (knownSha256 == null) {
                            resolution = ConflictResolution.CONFLICT;
                        } else {
                            boolean localUnchanged = localSha256.equalsIgnoreCase(knownSha256);
                            boolean remoteUnchanged = sha256.equalsIgnoreCase(knownSha256);
                            resolution = !localUnchanged && remoteUnchanged ? ConflictResolution.KEEP_LOCAL
                                    : localUnchanged && !remoteUnchanged ? ConflictResolution.TAKE_REMOTE
                                    : ConflictResolution.CONFLICT;
                        }
                        // The branches act by ordinal: 0 records the remote hash and keeps the
                        // file without a message, 1 keeps the local file, 3 records a conflict,
                        // and 2 falls through to the download below.
                        int ordinal = resolution.ordinal();
                        if (ordinal == 0) {
                            webDavSyncManager.syncStore.updateRecord(webDavConfig, objectId, sha256);
                            keptBooks.put(objectId, localFile);
                            handledBooks++;
                            continue;
                        }
                        if (ordinal == 1) {
                            keptBooks.put(objectId, localFile);
                            handledBooks++;
                            bookProgress.invoke("保留本机修改：".concat(originalName), handledBooks);
                            continue;
                        }
                        // Any ordinal past 3 reaches Errors.noWhenBranchMatched, and restore
                        // returns null if that call returns.
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Errors.noWhenBranchMatched();
                                return null;
                            }
                            WebDavSyncStore conflictStore = webDavSyncManager.syncStore;
                            ConflictRecord conflict = new ConflictRecord(objectId, originalName, remotePath, remoteName, size, localSha256, sha256);
                            // Under the store lock, any stored conflict with the same book ID,
                            // compared ignoring case, is replaced by the new one, so a book
                            // appears at most once in the list.
                            synchronized (WebDavSyncStore.lock) {
                                Iterable conflicts = conflictStore.loadConflicts(webDavConfig);
                                ArrayList remaining = new ArrayList();
                                for (Object item : conflicts) {
                                    if (!((ConflictRecord) item).bookId.equalsIgnoreCase(conflict.bookId)) {
                                        remaining.add(item);
                                    }
                                }
                                conflictStore.saveConflicts(webDavConfig, CollectionUtils.plusElement(remaining, conflict));
                            }
                            // A conflicting book keeps its local file and is counted as handled;
                            // it is not downloaded.
                            keptBooks.put(objectId, localFile);
                            handledBooks++;
                            bookProgress.invoke("文件冲突待处理：".concat(originalName), handledBooks);
                            continue;
                        }
                    }
                    // The limit counts only books downloaded in this run; kept files do not use it
                    // up. A null limit allows every download.
                    if (downloadLimit == null || downloadedBooks.size() < downloadLimit.intValue()) {
                        File target = SnapshotUtils.resolveBookFile(booksDir, originalName, objectId, remoteName, remotePath, format);
                        bookProgress.invoke("正在下载：".concat(originalName), handledBooks);
                        webDavSyncManager.transferStore.updateStates(new ActionLambda4(11, SnapshotUtils.parseBookFile(book, objectId, SyncStatus.DOWNLOADING, "")));
                        WebDavException downloadError = null;
                        try {
                            webDavClient.download(target, "ZenReader/v1/" + remotePath);
                        } catch (WebDavException e) {
                            downloadError = e;
                        } catch (Throwable e) {
                            String message = e.getMessage();
                            webDavSyncManager.transferStore.updateStates(new ActionLambda4(11, SnapshotUtils.parseBookFile(book, objectId, SyncStatus.ERROR_DOWNLOAD, message == null ? "" : message)));
                            throw e;
                        }
                        if (downloadError == null) {
                            // Only a download that matches the manifest size and hash is accepted;
                            // it is then marked SYNCED and its hash stored as the baseline.
                            if (SnapshotUtils.matchesChecksum(target, size, sha256)) {
                                downloadedBooks.put(objectId, target);
                                webDavSyncManager.transferStore.updateStates(new ActionLambda4(11, SnapshotUtils.parseBookFile(book, objectId, SyncStatus.SYNCED, "")));
                                webDavSyncManager.syncStore.updateRecord(webDavConfig, objectId, sha256);
                                handledBooks++;
                                bookProgress.invoke("已下载：".concat(originalName), handledBooks);
                                continue;
                            }
                            // A mismatched download is deleted and marked ERROR_DOWNLOAD, and
                            // Errors.fail is called with the message; restore returns null if that
                            // call returns.
                            target.delete();
                            String message = "WebDAV文件校验失败：".concat(originalName);
                            webDavSyncManager.transferStore.updateStates(new ActionLambda4(11, SnapshotUtils.parseBookFile(book, objectId, SyncStatus.ERROR_DOWNLOAD, message)));
                            Errors.fail(message);
                            return null;
                        }
                        // A WebDAV failure marks the book PENDING_DOWNLOAD; a non-retryable one
                        // then aborts the restore, while a retryable one falls through to stop the
                        // loop.
                        String message = downloadError.getMessage();
                        webDavSyncManager.transferStore.updateStates(new ActionLambda4(11, SnapshotUtils.parseBookFile(book, objectId, SyncStatus.PENDING_DOWNLOAD, message == null ? "" : message)));
                        if (!downloadError.retryable) {
                            throw downloadError;
                        }
                    }
                    // Reached when the limit is used up or a retryable download failed; the
                    // remaining books are left for a later run, and the result reports pending.
                    booksPending = true;
                    break;
                }
                bookResult = new DownloadResult(downloadedBooks, keptBooks, booksPending);
            } else {
                bookResult = new DownloadResult();
            }
            // The counter advances by the full book count even when the loop stopped early, so the
            // covers phase starts from the same base either way.
            progressCounter.count += books != null ? books.length() : 0;
            // Covers get whatever the limit has left after books. Example: limit 5 with 3 books
            // downloaded leaves 2; limit 2 with 3 downloaded is clamped to 0.
            Integer coverLimit = downloadLimit != null ? Integer.valueOf(Math.max(downloadLimit.intValue() - bookResult.downloaded.size(), 0)) : null;
            File coversDir = new File(workDir, "covers");
            // The cover progress passes offset 1 to OffsetStringConsumer, while the book progress
            // passed 0.
            OffsetStringConsumer coverProgress = new OffsetStringConsumer(progressCounter, progressCallback, totalSteps, 1);
            DownloadResult coverResult;
            if (covers != null) {
                coversDir.mkdirs();
                LinkedHashMap downloadedCovers = new LinkedHashMap();
                Map keptCovers = new LinkedHashMap();
                int coverCount = covers.length();
                int handledCovers = 0;
                // set when the download limit is reached or a retryable download failed; stops the loop
                boolean coversPending = false;
                for (int index = 0; index < coverCount; index++) {
                    JSONObject cover = covers.optJSONObject(index);
                    if (cover == null) {
                        continue;
                    }
                    String remoteName = cover.optString("remoteName");
                    if (StringUtils.isBlank(remoteName)) {
                        continue;
                    }
                    String remotePath = cover.optString("remotePath");
                    if (StringUtils.isBlank(remotePath)) {
                        remotePath = "covers/".concat(remoteName);
                    }
                    String originalName = cover.optString("originalName");
                    if (StringUtils.isBlank(originalName)) {
                        originalName = remoteName;
                    }
                    long size = cover.optLong("size", -1L);
                    String sha256 = cover.optString("sha256");
                    // Unavailable covers are counted as handled but are neither kept nor
                    // downloaded.
                    if (!cover.optBoolean("available", true)) {
                        handledCovers++;
                        coverProgress.invoke("等待封面上传：".concat(originalName), handledCovers);
                        continue;
                    }
                    // Kept covers are keyed by remotePath, not objectID, and the local copy is
                    // found by its original name.
                    File localCover = webDavSyncManager.findLocalFile(originalName);
                    if (localCover != null && SnapshotUtils.matchesChecksum(localCover, size, sha256)) {
                        handledCovers++;
                        keptCovers.put(remotePath, localCover);
                        coverProgress.invoke("图片未变化：".concat(originalName), handledCovers);
                        continue;
                    }
                    // Covers use the same stop rule as books: a used-up limit or a retryable
                    // failure ends the loop and marks covers pending.
                    if (coverLimit == null || downloadedCovers.size() < coverLimit.intValue()) {
                        File target = new File(coversDir, SnapshotUtils.sanitizeFileName(remoteName, "cover"));
                        coverProgress.invoke("正在下载：".concat(originalName), handledCovers);
                        boolean downloaded = true;
                        try {
                            webDavClient.download(target, "ZenReader/v1/" + remotePath);
                        } catch (WebDavException e) {
                            if (!e.retryable) {
                                throw e;
                            }
                            downloaded = false;
                        }
                        if (downloaded) {
                            // Unlike a book, a cover that fails the checksum is deleted and aborts
                            // the restore with an IllegalStateException.
                            if (!SnapshotUtils.matchesChecksum(target, size, sha256)) {
                                target.delete();
                                throw new IllegalStateException("WebDAV封面校验失败：".concat(originalName));
                            }
                            downloadedCovers.put(remotePath, target);
                            handledCovers++;
                            coverProgress.invoke("已下载：".concat(originalName), handledCovers);
                            continue;
                        }
                    }
                    coversPending = true;
                    break;
                }
                coverResult = new DownloadResult(downloadedCovers, keptCovers, coversPending);
            } else {
                coverResult = new DownloadResult();
            }
            progressCounter.count += covers != null ? covers.length() : 0;
            // Kept book paths are written to the database; when the data was unchanged, a record
            // that already stores the same absolute path is left alone.
            for (Map.Entry entry : (Set<Map.Entry>) bookResult.localPaths.entrySet()) {
                String objectId = (String) entry.getKey();
                File localFile = (File) entry.getValue();
                if (dataUnchanged) {
                    BookRecord stored = webDavSyncManager.bookDatabase.findFile(objectId);
                    if (EqualityUtils.equals(stored != null ? stored.filePath : null, localFile.getAbsolutePath())) {
                        continue;
                    }
                }
                BookRecord record = webDavSyncManager.bookDatabase.findFile(objectId);
                if (record != null) {
                    // The record is copied with the kept file's absolute path and its length as a
                    // string, then saved.
                    BookDatabase.saveFile$default(webDavSyncManager.bookDatabase, BookRecord.copy$default(record, null, null, null, null, null, localFile.getAbsolutePath(), String.valueOf(localFile.length()), null, 0L, 0L, 0L, 0L, null, null, null, null, 0L, 0L, null, null, 0L, null, null, 536870527), false, 4);
                }
            }
            // Downloaded books are moved out of the cache folder before it is deleted, and each
            // record is pointed at the new location.
            for (Map.Entry entry : (Set<Map.Entry>) bookResult.downloaded.entrySet()) {
                String objectId = (String) entry.getKey();
                File downloadedFile = (File) entry.getValue();
                BookRecord record = webDavSyncManager.bookDatabase.findFile(objectId);
                if (record != null) {
                    BookRecord previous = (BookRecord) recordsById.get(objectId);
                    String previousPath = previous != null ? previous.filePath : null;
                    Context appContext = webDavSyncManager.context;
                    File targetDir = new File(appContext.getFilesDir(), "imported_books");
                    targetDir.mkdirs();
                    if (previousPath != null && StringUtils.isBlank(previousPath)) {
                        previousPath = null;
                    }
                    File previousFile = previousPath != null ? new File(previousPath) : null;
                    // The previous path is reused only when it lies under the app's files folder;
                    // otherwise the file goes to imported_books.
                    if (previousFile != null && !SnapshotUtils.isChildOf(previousFile, appContext.getFilesDir())) {
                        previousFile = null;
                    }
                    File target;
                    if (previousFile != null) {
                        File parentFile = previousFile.getParentFile();
                        if (parentFile != null) {
                            targetDir = parentFile;
                        }
                        // With a usable previous file, the new name is built from the old name and
                        // the downloaded name, in the old file's folder.
                        target = new File(targetDir, SnapshotUtils.buildBookFileName(previousFile.getName(), downloadedFile.getName(), downloadedFile.getName(), null));
                    } else {
                        target = SnapshotUtils.resolveBookFile(targetDir, downloadedFile.getName(), objectId, "", "", null);
                    }
                    SnapshotUtils.moveFile(downloadedFile, target);
                    BookDatabase.saveFile$default(webDavSyncManager.bookDatabase, BookRecord.copy$default(record, null, null, null, null, null, target.getAbsolutePath(), String.valueOf(target.length()), null, 0L, 0L, 0L, 0L, null, null, null, null, 0L, 0L, null, null, 0L, null, null, 536870527), false, 4);
                }
            }
            // Kept cover paths are applied only when the data changed, while downloaded covers are
            // always moved into book_covers.
            Map keptCoverPaths = dataUnchanged ? EmptyMap.INSTANCE : coverResult.localPaths;
            Map downloadedCoverFiles = coverResult.downloaded;
            File coverStoreDir = new File(webDavSyncManager.context.getFilesDir(), "book_covers");
            coverStoreDir.mkdirs();
            Map movedCovers = new LinkedHashMap(Bits.mapCapacity(downloadedCoverFiles.size()));
            for (Map.Entry entry : (Set<Map.Entry>) downloadedCoverFiles.entrySet()) {
                Object key = entry.getKey();
                File value = (File) entry.getValue();
                // Each cover is named from its sanitized cache file name, and the map keeps its
                // remotePath key.
                File target = new File(coverStoreDir, SnapshotUtils.sanitizeFileName(value.getName(), "cover"));
                SnapshotUtils.moveFile(value, target);
                movedCovers.put(key, target);
            }
            LinkedHashMap coverUpdates = Bits.mergeMaps(keptCoverPaths, movedCovers);
            // Cover paths are rewritten only when at least one cover was kept or moved.
            if (!coverUpdates.isEmpty()) {
                // backupJson is either the local export or, after a merge, the merged data.
                JSONArray backupFiles = new JSONObject(backupJson).optJSONArray("files");
                Map coverPathsById;
                if (backupFiles == null) {
                    coverPathsById = EmptyMap.INSTANCE;
                } else {
                    // Maps each cover's original name to its remote path; only the first entry
                    // with a non-blank path is kept for a name.
                    MapBuilder remotePathsByName = new MapBuilder();
                    if (covers != null) {
                        int coverCount = covers.length();
                        for (int index = 0; index < coverCount; index++) {
                            JSONObject cover = covers.optJSONObject(index);
                            if (cover != null) {
                                String originalName = cover.optString("originalName");
                                if (!StringUtils.isBlank(originalName)) {
                                    String remotePath = cover.optString("remotePath");
                                    if (!StringUtils.isBlank(remotePath) && !remotePathsByName.containsKey(originalName)) {
                                        remotePathsByName.put(originalName, remotePath);
                                    }
                                }
                            }
                        }
                    }
                    Map builtPaths = remotePathsByName.build();
                    MapBuilder pathsById = new MapBuilder();
                    int fileCount = backupFiles.length();
                    for (int index = 0; index < fileCount; index++) {
                        JSONObject fileEntry = backupFiles.optJSONObject(index);
                        if (fileEntry != null) {
                            String objectId = fileEntry.optString("objectID");
                            if (!StringUtils.isBlank(objectId)) {
                                // Each file entry's cover and netCover paths are resolved through
                                // the name map, using the given WebDAV path key with the plain key
                                // as a second source.
                                String coverPath = SnapshotUtils.resolveCoverPath(fileEntry, builtPaths, "webDavCoverPath", "cover");
                                String netCoverPath = SnapshotUtils.resolveCoverPath(fileEntry, builtPaths, "webDavNetCoverPath", "netCover");
                                pathsById.put(objectId, new CoverPaths(coverPath, netCoverPath));
                            }
                        }
                    }
                    coverPathsById = pathsById.build();
                }
                webDavSyncManager.updateLocalPaths(coverUpdates, coverPathsById);
            }
            // The library is read a third time, so the final counts reflect the moves and path
            // updates above.
            Iterable finalRecords = webDavSyncManager.bookDatabase.getFiles(null);
            int finalCapacity = Bits.mapCapacity(CollectionSizes.collectionSize(finalRecords, 10));
            if (finalCapacity < 16) {
                finalCapacity = 16;
            }
            LinkedHashMap finalById = new LinkedHashMap(finalCapacity);
            for (Object record : finalRecords) {
                finalById.put(((BookRecord) record).id, record);
            }
            ProgressReporter progressReporter3 = webDavSyncManager.progressReporter;
            int finalPendingDownloads = WebDavSyncManager.countMissingBookFiles(books, finalById);
            int finalChangedCovers = webDavSyncManager.countMissingLocalFiles(covers);
            progressReporter3.report(new RestoreProgress(finalPendingDownloads, finalChangedCovers, 1));
            // The last step completes the total, so the final message reports all steps done.
            progressCounter.count++;
            WebDavSyncManager.reportProgress(totalSteps, progressCallback, progressCounter, "恢复完成");
            // The cache folder is removed only here; if an exception escaped earlier, it stays.
            FileUtils.deleteRecursively(workDir);
            Set restoredIds = SnapshotUtils.collectObjectIds(books);
            Iterable statuses = (Iterable) ((Map) WebDavTransferStore.stateFlow.getValue()).values();
            int missingBooks;
            // Counts the manifest's books whose current transfer state is REMOTE_ONLY,
            // PENDING_DOWNLOAD or ERROR_DOWNLOAD; an empty state map gives 0.
            if (statuses instanceof Collection && ((Collection) statuses).isEmpty()) {
                missingBooks = 0;
            } else {
                missingBooks = 0;
                for (SyncStatusEntry statusEntry : (Iterable<SyncStatusEntry>) statuses) {
                    if (restoredIds.contains(statusEntry.objectId)) {
                        SyncStatus status = statusEntry.status;
                        if ((status == SyncStatus.REMOTE_ONLY || status == SyncStatus.PENDING_DOWNLOAD || status == SyncStatus.ERROR_DOWNLOAD)
                                && ++missingBooks < 0) {
                            CollectionUtils2.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
            // Example: 10 covers with 3 downloaded and 4 kept leaves 3. Unavailable and unreached
            // covers count as left, and a negative result is clamped to 0 below.
            int coversLeft = (covers != null ? covers.length() : 0) - coverResult.downloaded.size() - coverResult.localPaths.size();
            // The "changed" flag is true when the data was downloaded and merged, and the pending
            // flag is true when either loop stopped early.
            return new RestoreResult(bookResult.downloaded.size(), coverResult.downloaded.size(), importCounts.fileCount, importCounts.noteCount, importCounts.statisticsCount, !dataUnchanged, RangeUtils.coerceAtLeast(coversLeft, 0) + missingBooks, bookResult.pending || coverResult.pending);
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged, so callers see the original
            // exception type.
            throw rethrow(thrown);
        }
    }

    /**
     * General constructor that stores whatever the caller passes under the given kind; the caller
     * must match the slot types that kind's branch casts to.
     */
    public WebDavRestorer(boolean enabled, Callback2 first, Object second, Object third, Object callback, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
    }

    /**
     * Fixes kind 3, putting the context in third and the check state in callback, where that
     * branch reads them.
     */
    public WebDavRestorer(boolean enabled, Context context, MutableState checkState, MutableState dialogState, MutableState fontTypeState) {
        this.kind = 3;
        this.enabled = enabled;
        this.third = context;
        this.callback = checkState;
        this.first = dialogState;
        this.second = fontTypeState;
    }

    /**
     * Fixes kind 5, which reaches invoke()'s default branch; configState must hold a WebDavConfig
     * when invoked.
     */
    public WebDavRestorer(Action onDisabled, Action onNotConfigured, MutableState configState, MutableState confirmState, boolean enabled) {
        this.kind = 5;
        this.enabled = enabled;
        this.first = onDisabled;
        this.second = onNotConfigured;
        this.callback = configState;
        this.third = confirmState;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass out as if unchecked; the method never
        // returns normally.
        throw (T) thrown;
    }
}
