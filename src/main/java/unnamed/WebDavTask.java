/*
 * Runs one of two WebDAV operations for a single book found by key in the local book store. Mode 0
 * finds the book's entry in the remote manifest, downloads it to a temp file, checks size and
 * hash, moves it into place and updates the book record. Any other mode uploads the local book
 * file, builds a new snapshot manifest from the data export, covers and book entries, writes it,
 * and then prunes remote objects. Both paths announce progress through the notifier and record
 * per-book states in the sync status store, such as downloading or uploading, then synced or an
 * error state. Each returns a message and success flag, hands an unconfigured account to
 * IllegalStateKt.fail, and lets any throwable leave unchecked.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WebDavTask implements Invokable0 {
    /**
     * Selects the operation: 0 restores from WebDAV, and every other value uploads.
     */
    public final int mode;
    /**
     * Supplies the store, notifier, sync status store, app context, auth preferences, importer and
     * status updater that the two branches draw on.
     */
    public final WebDavRestoreContext context;
    /**
     * The WebDAV account; both branches stop at IllegalStateKt.fail unless isConfigured reports
     * true.
     */
    public final WebDavConfig account;
    /**
     * Key for store.findFile; the restore branch also compares it with each manifest entry's
     * objectID. A null or blank value yields a failure result.
     */
    public final String path;

    /**
     * Only stores the arguments; a null or blank path is checked later, when invoke runs.
     */
    public WebDavTask(WebDavRestoreContext webDavSync, WebDavConfig webDavConfig, String str, int i) {
        this.mode = i;
        this.context = webDavSync;
        this.account = webDavConfig;
        this.path = str;
    }

    /**
     * Everything thrown inside, checked or not, is passed to rethrowUnchecked, so the Invokable0
     * method need not declare checked exceptions.
     */
    @Override
    public final Object invoke() {
        try {
            int mode = this.mode;
            String path = this.path;
            WebDavConfig account = this.account;
            WebDavRestoreContext context = this.context;
            switch (mode) {
                case 0:
                    {
                        // Restores the book's file from the WebDAV backup.
                        BookDatabase store = context.store;
                        RestoreNotifier restoreNotifier = context.notifier;
                        SyncStatusStore syncStatusStore = context.syncStatusStore;
                        Context appContext = context.appContext;
                        WebDavSourceResult result;
                        // Checks run in order: configuration, non-blank path, local record, remote
                        // manifest, then manifest entry. The first failed check decides the
                        // result, and the server is contacted only once the local record exists.
                        if (account.isConfigured()) {
                            if (path != null && !StringExt.isBlank(path)) {
                                // A missing record ends with a failure result before any client is
                                // built.
                                BookRecord findFile = store.findFile(path);
                                if (findFile == null) {
                                    result = new WebDavSourceResult("文件不存在", false);
                                } else {
                                    Object clientDefaults = WebDavClient.defaultConfig;
                                    WebDavRequest request = new WebDavRequest(appContext, account, true);
                                    // One client serves both the manifest read and the download
                                    // below.
                                    WebDavClient webDavClient = new WebDavClient(account, request);
                                    WebDavBackupInfo readManifest = WebDavUtils.readManifest(webDavClient);
                                    // A null backup info means no manifest was found and gives the
                                    // no-backup result.
                                    if (readManifest != null) {
                                        // optJSONArray returns null for a missing or non-array
                                        // value, which falls through to the not-found result.
                                        JSONArray books = readManifest.manifest.optJSONArray("books");
                                        if (books != null) {
                                            int length = books.length();
                                            int i = 0;
                                            // Linear search for the first books entry matching
                                            // path. The loop only repeats while searching, because
                                            // every branch after a match returns or throws;
                                            // running off the end sets entry to null, and the loop
                                            // then breaks.
                                            while (true) {
                                                JSONObject entry;
                                                if (i < length) {
                                                    entry = books.optJSONObject(i);
                                                    // Entries that are not JSON objects, or whose
                                                    // objectID differs from path, are skipped.
                                                    if (entry == null
                                                            || !EqualityUtils.areEqual(entry.optString("objectID"), path)) {
                                                        i++;
                                                        continue;
                                                    }
                                                } else {
                                                    entry = null;
                                                }
                                                if (entry == null) {
                                                    break;
                                                }
                                                String remotePath = entry.optString("remotePath");
                                                // optString gives an empty string for a missing key,
                                                // so a missing or blank remotePath both end in the
                                                // path-error result.
                                                if (StringExt.isBlank(remotePath)) {
                                                    remotePath = null;
                                                }
                                                if (remotePath == null) {
                                                    return new WebDavSourceResult("WebDAV文件路径异常", false);
                                                }
                                                // The size falls back to -1 when absent; both size
                                                // and hash go to the checksum check and the status
                                                // entries.
                                                long size = entry.optLong("size", -1L);
                                                String sha256 = entry.optString("sha256");
                                                // available defaults to true, so only an explicit
                                                // false blocks the restore.
                                                if (!entry.optBoolean("available", true)) {
                                                    return new WebDavSourceResult("该文件仍在等待上传", false);
                                                }
                                                // Progress is announced only after every manifest
                                                // check has passed, before any file work.
                                                restoreNotifier.notify(new StatusEvent(13));
                                                String localPath = findFile.filePath;
                                                File file;
                                                // A null or blank filePath leaves file null, so the
                                                // target is then built under the import directory.
                                                if (localPath != null) {
                                                    if (StringExt.isBlank(localPath)) {
                                                        localPath = null;
                                                    }
                                                    if (localPath != null) {
                                                        file = new File(localPath);
                                                    } else {
                                                        file = null;
                                                    }
                                                } else {
                                                    file = null;
                                                }
                                                File target;
                                                // Picks the destination. An existing regular file
                                                // outside the files dir is overwritten at its own
                                                // path. One inside the files dir gets a name built
                                                // from the remote naming in its own folder. A
                                                // missing, non-file or blank local path falls
                                                // through to a new file under
                                                // filesDir/imported_books.
                                                resolveTarget: {
                                                    if (file != null) {
                                                        if (file.exists() && file.isFile()) {
                                                            target = file;
                                                        } else {
                                                            target = null;
                                                        }
                                                        if (target != null) {
                                                            File filesDir = appContext.getFilesDir();
                                                            // Files kept in app storage are renamed in place.
                                                            if (WebDavUtils.isChildOf(target, filesDir)) {
                                                                File parentFile = target.getParentFile();
                                                                // getParentFile is null for a path with no parent,
                                                                // so imported_books under the files dir is used
                                                                // instead.
                                                                if (parentFile == null) {
                                                                    File filesDir1 = appContext.getFilesDir();
                                                                    parentFile = new File(filesDir1, "imported_books");
                                                                    parentFile.mkdirs();
                                                                }
                                                                String name = target.getName();
                                                                String remoteName = entry.optString("remoteName");
                                                                String fileName = WebDavUtils.buildBookFileName(name,
                                                                        remoteName, remotePath, findFile.fileType);
                                                                target = new File(parentFile, fileName);
                                                            }
                                                            break resolveTarget;
                                                        }
                                                    }
                                                    File importDir = new File(appContext.getFilesDir(), "imported_books");
                                                    importDir.mkdirs();
                                                    String originalName = entry.optString("originalName");
                                                    // originalName is preferred as the display name; a
                                                    // blank one falls back to remoteName.
                                                    String displayName = StringExt.isBlank(originalName)
                                                            ? entry.optString("remoteName") : originalName;
                                                    String objectID = findFile.objectID;
                                                    String remoteName = entry.optString("remoteName");
                                                    target = WebDavUtils.resolveBookFile(importDir, displayName, objectID,
                                                            remoteName, remotePath, findFile.fileType);
                                                }
                                                // The download goes to a timestamped file such as
                                                // webdav_restore/source_<millis>_<name> in the cache
                                                // dir first. A failed or mismatched download then
                                                // never touches the book's current file.
                                                File tempFile = new File(appContext.getCacheDir(), "webdav_restore/source_"
                                                        + System.currentTimeMillis() + "_"
                                                        + WebDavUtils.sanitizeFileName(entry.optString("remoteName"), "book"));
                                                SyncStatusEntry syncStatusEntry = new SyncStatusEntry(findFile.objectID,
                                                        SyncStatus.DOWNLOADING, remotePath, entry.optString("remoteName"),
                                                        entry.optString("originalName"), size, sha256, "");
                                                // Every status change below goes through
                                                // updateStates with an ActionLambda4 that wraps the
                                                // new entry.
                                                syncStatusStore.updateStates(new ActionLambda4(11, syncStatusEntry));
                                                // On failure the entry is marked ERROR_DOWNLOAD with
                                                // the message, or an empty string when it has none,
                                                // and the original throwable is rethrown.
                                                try {
                                                    // Manifest paths are relative; every request
                                                    // prefixes the fixed root folder.
                                                    webDavClient.downloadFile(tempFile, "ZenReader/v1/".concat(remotePath));
                                                } catch (Throwable th) {
                                                    String message = th.getMessage();
                                                    String errorText = message == null ? "" : message;
                                                    SyncStatusEntry failed = SyncStatusEntry.withStatus(syncStatusEntry,
                                                            SyncStatus.ERROR_DOWNLOAD, errorText, 125);
                                                    syncStatusStore.updateStates(new ActionLambda4(11, failed));
                                                    throw th;
                                                }
                                                // On a size or hash mismatch the temp file is
                                                // deleted and a failure result is returned, so the
                                                // target stays as it was.
                                                if (!WebDavUtils.matchesChecksum(tempFile, size, sha256)) {
                                                    tempFile.delete();
                                                    return new WebDavSourceResult("WebDAV文件校验失败", false);
                                                }
                                                WebDavUtils.moveFile(tempFile, target);
                                                Object parserState = TxtBookParser.sharedState;
                                                File filesDir = appContext.getFilesDir();
                                                // The parser's cache directory for the target path
                                                // is removed, so content parsed from the replaced
                                                // file is not reused for the new one.
                                                TxtBookParser parser = new TxtBookParser(Objects.requireNonNull(filesDir));
                                                String absolutePath = target.getAbsolutePath();
                                                FileUtils.deleteRecursively(parser.cacheDirFor(absolutePath));
                                                // Saves the record with an object id recomputed from
                                                // the old id, account, remote path and hash, the
                                                // target's absolute path, and its byte length as
                                                // text.
                                                BookDatabase.saveFile$default(store, BookInfo.copyWith(findFile,
                                                        RemoteObjectIds.computeObjectId(findFile.objectID, account,
                                                                remotePath, sha256),
                                                        null, null, null, null, target.getAbsolutePath(),
                                                        String.valueOf(target.length()), null, 0L, 0L, 0L, 0L, null, null,
                                                        null, null, 0L, 0L, null, null, 0L, null, null, 536870525),
                                                        false, 4);
                                                // The old copy is removed only when it lives in app storage.
                                                if (file != null && !WebDavUtils.canonicalOrAbsolutePath(file)
                                                        .equals(WebDavUtils.canonicalOrAbsolutePath(target))) {
                                                    // Reached only when the old and new canonical or
                                                    // absolute paths differ, so overwriting in place
                                                    // never deletes the freshly restored file.
                                                    File filesDir1 = appContext.getFilesDir();
                                                    if (!WebDavUtils.isChildOf(file, filesDir1)) {
                                                        file = null;
                                                    }
                                                    if (file != null) {
                                                        file.delete();
                                                    }
                                                }
                                                SyncStatusEntry synced = SyncStatusEntry.withStatus(syncStatusEntry,
                                                        SyncStatus.SYNCED, null, 253);
                                                syncStatusStore.updateStates(new ActionLambda4(11, synced));
                                                // The status updater records the downloaded hash
                                                // under the record's original objectID.
                                                context.statusUpdater.updateRecord(account, findFile.objectID, sha256);
                                                restoreNotifier.notify(new StatusEvent(15));
                                                // Success is returned only after the move, the
                                                // record save and the SYNCED status.
                                                return new WebDavSourceResult("已从WebDAV恢复", true);
                                            }
                                        }
                                        // Reached when the manifest has no books array or no entry
                                        // matches path.
                                        result = new WebDavSourceResult("WebDAV中未找到该文件", false);
                                    } else {
                                        result = new WebDavSourceResult("未找到WebDAV备份", false);
                                    }
                                }
                            } else {
                                result = new WebDavSourceResult("文件不存在", false);
                            }
                        } else {
                            IllegalStateKt.fail("请先配置WebDAV服务");
                            result = null;
                        }
                        return result;
                    }
                default:
                    {
                        // Uploads the book's file and writes a new snapshot manifest.
                        AuthPreferences authPrefs = context.authPrefs;
                        RestoreNotifier restoreNotifier = context.notifier;
                        DataImporter dataImporter = context.dataImporter;
                        BookDatabase store = context.store;
                        SyncStatusStore syncStatusStore = context.syncStatusStore;
                        WebDavSourceResult result;
                        // Same order of checks as the restore branch: configuration, non-blank
                        // path, record, then a readable local file, before any request is made.
                        if (account.isConfigured()) {
                            if (path != null && !StringExt.isBlank(path)) {
                                // A missing record returns a failure result before the local file
                                // is checked.
                                BookRecord findFile = store.findFile(path);
                                if (findFile == null) {
                                    result = new WebDavSourceResult("文件不存在", false);
                                } else {
                                    String objectID = findFile.objectID;
                                    String localPath = findFile.filePath;
                                    // A null or blank filePath falls through to the empty-path
                                    // result; a path that is not an existing regular file gives
                                    // the source-not-found result.
                                    if (localPath != null) {
                                        if (StringExt.isBlank(localPath)) {
                                            localPath = null;
                                        }
                                        if (localPath != null) {
                                            File file = new File(localPath);
                                            if (file.exists() && file.isFile()) {
                                                restoreNotifier.notify(new StatusEvent(14));
                                                Object clientDefaults = WebDavClient.defaultConfig;
                                                Context appContext = context.appContext;
                                                WebDavRequest request = new WebDavRequest(appContext, account, true);
                                                WebDavClient webDavClient = new WebDavClient(account, request);
                                                // A null backup info marks the first upload. Later
                                                // steps then create folders, start empty arrays and
                                                // skip every reuse of earlier paths.
                                                WebDavBackupInfo backupInfo = WebDavUtils.readManifest(webDavClient);
                                                JSONObject manifest;
                                                if (backupInfo != null) {
                                                    manifest = backupInfo.manifest;
                                                } else {
                                                    manifest = null;
                                                }
                                                // Only books whose parentId is "default" count. For
                                                // example, three books of which two are in "default"
                                                // give a set of two object ids, which is then passed
                                                // to both listUnreferencedFiles and exportBackup.
                                                Iterable files = store.getFiles(null);
                                                ArrayList defaultGroup = new ArrayList<>();
                                                for (Object book : files) {
                                                    if (EqualityUtils.areEqual(((BookRecord) book).parentId, "default")) {
                                                        defaultGroup.add(book);
                                                    }
                                                }
                                                int capacity = CollectionSizes.sizeOrDefault(defaultGroup, 10);
                                                ArrayList bookIds = new ArrayList<>(capacity);
                                                int size = defaultGroup.size();
                                                int i = 0;
                                                while (i < size) {
                                                    Object book = defaultGroup.get(i);
                                                    i++;
                                                    bookIds.add(((BookRecord) book).objectID);
                                                }
                                                // Turning the ids into a set drops duplicates before
                                                // they reach the importer.
                                                Set set = CollectionUtils.toSet(bookIds);
                                                ArrayList coverFiles = dataImporter.listUnreferencedFiles(set);
                                                int capacity1 = CollectionSizes.sizeOrDefault(coverFiles, 10);
                                                ArrayList coverEntries = new ArrayList<>(capacity1);
                                                int size1 = coverFiles.size();
                                                int i1 = 0;
                                                // index numbers the covers from 0 in list order and
                                                // feeds the fallback names cover_0, cover_1 and so
                                                // on; a negative value means the counter wrapped,
                                                // and throwIndexOverflow is called.
                                                int index = 0;
                                                while (i1 < size1) {
                                                    Object item = coverFiles.get(i1);
                                                    i1++;
                                                    int nextIndex = index + 1;
                                                    if (index < 0) {
                                                        Launch.throwIndexOverflow();
                                                        throw null;
                                                    }
                                                    File coverFile = (File) item;
                                                    String coverHash = WebDavUtils.sha256OfFile(coverFile);
                                                    JSONArray covers;
                                                    JSONObject coverEntry;
                                                    // A matching cover in the earlier manifest is found
                                                    // from the file and its hash; its non-blank
                                                    // remotePath is kept. Otherwise the cover goes under
                                                    // objects/covers/. For example, the third cover with
                                                    // no manifest uses the fallback name cover_2 under
                                                    // that folder.
                                                    if (manifest != null && (covers = manifest.optJSONArray("covers")) != null) {
                                                        coverEntry = WebDavUtils.findFirstMatch(covers,
                                                                new ArchiveMatcher(1, coverFile, coverHash));
                                                    } else {
                                                        coverEntry = null;
                                                    }
                                                    String coverName = WebDavUtils.buildFileName(coverFile,
                                                            FileUtils.extension(coverFile), coverHash, "cover_" + index);
                                                    String coverPath;
                                                    if (coverEntry != null) {
                                                        coverPath = coverEntry.optString("remotePath");
                                                    } else {
                                                        coverPath = null;
                                                    }
                                                    if (coverPath == null) {
                                                        coverPath = "";
                                                    }
                                                    if (StringExt.isBlank(coverPath)) {
                                                        coverPath = "objects/covers/".concat(coverName);
                                                    }
                                                    String name = coverFile.getName();
                                                    long length = coverFile.length();
                                                    coverEntries.add(new WebDavFileEntry(coverName, coverPath, name, length,
                                                            coverHash, coverFile, false));
                                                    index = nextIndex;
                                                }
                                                // The cover entries only rewrite paths inside the
                                                // exported data; the size and hash are then taken
                                                // from that final text.
                                                String manifestText = WebDavUtils.rewriteManifestPaths(
                                                        dataImporter.exportBackup(set), coverEntries);
                                                long dataSize = WebDavUtils.manifestBytes(manifestText).length;
                                                String dataSha256 = WebDavUtils.computeManifestHash(manifestText);
                                                // Each upload names a new snapshot folder under
                                                // snapshots/manual_ using the formatted current
                                                // date.
                                                String snapshotRoot = StringConcat.concatStrings("snapshots/manual_",
                                                        WebDavRestoreContext.fileNameFormat.format(new Date()));
                                                String previousDataPath;
                                                // The earlier dataPath counts only when it is
                                                // present, non-blank and starts with snapshots/,
                                                // matched case-sensitively.
                                                if (manifest == null || (previousDataPath = manifest.optString("dataPath")) == null
                                                        || StringExt.isBlank(previousDataPath)) {
                                                    previousDataPath = null;
                                                }
                                                String dataPath = previousDataPath != null
                                                        && StringPredicatesKt.startsWith(previousDataPath, "snapshots/", false)
                                                        ? previousDataPath : null;
                                                // Unchanged data keeps pointing at the previous snapshot file.
                                                if (manifest == null || manifest.optLong("dataSize", -1L) != dataSize
                                                        || !EqualityUtils.areEqual(manifest.optString("dataSha256"), dataSha256)
                                                        || dataPath == null) {
                                                    // For example, the same size and hash with the
                                                    // earlier path snapshots/manual_A/readerzen.json
                                                    // keep that path; a changed hash switches to
                                                    // readerzen.json in the new snapshot folder.
                                                    dataPath = snapshotRoot.concat("/readerzen.json");
                                                }
                                                // True only when the earlier path was reused, which
                                                // is also the case that skips rewriting the data
                                                // file below.
                                                boolean dataUnchanged = manifest != null
                                                        && manifest.optLong("dataSize", -1L) == dataSize
                                                        && EqualityUtils.areEqual(manifest.optString("dataSha256"), dataSha256)
                                                        && EqualityUtils.areEqual(previousDataPath, dataPath);
                                                // The extension falls back from the file name to the
                                                // record's fileType, then to "book"; a file without
                                                // an extension whose fileType is null ends up with
                                                // "book".
                                                String extension = FileUtils.extension(file);
                                                if (StringExt.isBlank(extension)) {
                                                    extension = null;
                                                }
                                                if (extension == null) {
                                                    extension = findFile.fileType;
                                                    if (extension == null) {
                                                        extension = "";
                                                    }
                                                    if (StringExt.isBlank(extension)) {
                                                        extension = "book";
                                                    }
                                                }
                                                long length = file.length();
                                                String fileHash = WebDavUtils.sha256OfFile(file);
                                                String bookFileName = WebDavUtils.buildFileName(file, extension, fileHash, "book");
                                                JSONArray books;
                                                JSONObject bookEntry;
                                                // Finds the earlier entry for this book by objectID;
                                                // it is null when there is no manifest, no books
                                                // array or no match.
                                                if (manifest != null && (books = manifest.optJSONArray("books")) != null) {
                                                    int length1 = books.length();
                                                    int i4 = 0;
                                                    while (true) {
                                                        if (i4 >= length1) {
                                                            bookEntry = null;
                                                            break;
                                                        }
                                                        bookEntry = books.optJSONObject(i4);
                                                        if (bookEntry != null && EqualityUtils
                                                                .areEqual(bookEntry.optString("objectID"), objectID)) {
                                                            break;
                                                        }
                                                        i4++;
                                                    }
                                                } else {
                                                    bookEntry = null;
                                                }
                                                String previousRemotePath;
                                                // The earlier path is kept only when it lies under
                                                // objects/books/; it is used later for failure
                                                // bookkeeping and for deleting the old object.
                                                if (bookEntry == null
                                                        || (previousRemotePath = bookEntry.optString("remotePath")) == null
                                                        || !StringPredicatesKt.startsWith(previousRemotePath, "objects/books/",
                                                                false)) {
                                                    previousRemotePath = null;
                                                }
                                                // An unchanged file keeps its previous remote path.
                                                String remotePath;
                                                // The earlier remotePath is reused only when size
                                                // and sha256 both match and the path is non-blank
                                                // under objects/books/. Every other case builds
                                                // objects/books/ plus the new file name; for
                                                // example, a changed size always gets the fresh
                                                // name.
                                                if (bookEntry != null) {
                                                    if (bookEntry.optLong("size", -1L) != length
                                                            || !EqualityUtils.areEqual(bookEntry.optString("sha256"), fileHash)) {
                                                        bookEntry = null;
                                                    }
                                                    if (bookEntry != null) {
                                                        remotePath = bookEntry.optString("remotePath");
                                                        if (remotePath != null) {
                                                            if (StringExt.isBlank(remotePath)) {
                                                                remotePath = null;
                                                            }
                                                            if (remotePath != null) {
                                                                if (!StringPredicatesKt.startsWith(remotePath, "objects/books/",
                                                                        false)) {
                                                                    remotePath = null;
                                                                }
                                                                if (remotePath == null) {
                                                                    remotePath = "objects/books/".concat(bookFileName);
                                                                }
                                                            } else {
                                                                remotePath = "objects/books/".concat(bookFileName);
                                                            }
                                                        } else {
                                                            remotePath = "objects/books/".concat(bookFileName);
                                                        }
                                                    } else {
                                                        remotePath = "objects/books/".concat(bookFileName);
                                                    }
                                                } else {
                                                    remotePath = "objects/books/".concat(bookFileName);
                                                }
                                                // The first upload creates the snapshot folder with
                                                // mkdirs. Later ones drop blank path segments,
                                                // rejoin them, and call makeDirectory only if
                                                // createdDirs.add succeeds, so a folder is requested
                                                // at most once per client.
                                                if (manifest == null) {
                                                    webDavClient.mkdirs("ZenReader/v1/".concat(snapshotRoot));
                                                } else {
                                                    Iterable parts = StringExt.split("ZenReader/v1/".concat(snapshotRoot),
                                                            new char[]{'/'});
                                                    ArrayList nonBlankParts = new ArrayList<>();
                                                    for (Object part : parts) {
                                                        if (!StringExt.isBlank((String) part)) {
                                                            nonBlankParts.add(part);
                                                        }
                                                    }
                                                    String dirPath = CollectionUtils.joinToString$default(nonBlankParts, "/",
                                                            null, null, null, 62);
                                                    if (!StringExt.isBlank(dirPath) && webDavClient.createdDirs.add(dirPath)) {
                                                        webDavClient.makeDirectory(dirPath);
                                                    }
                                                }
                                                // Unchanged data already sits at the reused path, so
                                                // it is not written again.
                                                if (!dataUnchanged) {
                                                    webDavClient.writeText("ZenReader/v1/".concat(dataPath), manifestText);
                                                }
                                                // The objects folders are created only on the first
                                                // upload, together with the first manifest.
                                                if (manifest == null) {
                                                    webDavClient.mkdirs("ZenReader/v1/objects/books",
                                                            "ZenReader/v1/objects/covers");
                                                }
                                                String name = file.getName();
                                                SyncStatusEntry uploading = new SyncStatusEntry(objectID,
                                                        SyncStatus.UPLOADING, remotePath, bookFileName, name, length, fileHash,
                                                        "");
                                                syncStatusStore.updateStates(new ActionLambda4(11, uploading));
                                                Throwable failure;
                                                // Only a failed upload or a failed pending-status
                                                // update leaves this block early, to the error
                                                // handling after it. Throwables later in the block
                                                // propagate directly, leaving the entry at
                                                // PENDING_UPLOAD.
                                                upload: {
                                                    SyncStatusEntry pending;
                                                    try {
                                                        // The file is uploaded even when the earlier remote
                                                        // path was reused.
                                                        webDavClient.uploadFile(file, "ZenReader/v1/" + remotePath);
                                                        // The entry stays pending until the new manifest has
                                                        // been written.
                                                        pending = new SyncStatusEntry(objectID, SyncStatus.PENDING_UPLOAD,
                                                                remotePath, bookFileName, name, length, fileHash, "");
                                                    } catch (Throwable th) {
                                                        failure = th;
                                                        break upload;
                                                    }
                                                    try {
                                                        syncStatusStore.updateStates(new ActionLambda4(11, pending));
                                                    } catch (Throwable th) {
                                                        failure = th;
                                                        break upload;
                                                    }
                                                    JSONArray previousBooks;
                                                    if (manifest != null) {
                                                        previousBooks = manifest.optJSONArray("books");
                                                    } else {
                                                        previousBooks = null;
                                                    }
                                                    // Copies every other book entry through toString and
                                                    // parsing, drops the old entry for this objectID and
                                                    // entries that are not objects, then appends a fresh
                                                    // entry marked available. The uploaded book thus
                                                    // always ends up last.
                                                    JSONArray newBooks = new JSONArray();
                                                    if (previousBooks != null) {
                                                        int count = previousBooks.length();
                                                        for (int j = 0; j < count; j++) {
                                                            JSONObject other = previousBooks.optJSONObject(j);
                                                            if (other != null && !EqualityUtils
                                                                    .areEqual(other.optString("objectID"), objectID)) {
                                                                String json = other.toString();
                                                                newBooks.put(new JSONObject(json));
                                                            }
                                                        }
                                                    }
                                                    newBooks.put(new JSONObject().put("objectID", objectID)
                                                            .put("remoteName", bookFileName).put("remotePath", remotePath)
                                                            .put("originalName", file.getName()).put("size", length)
                                                            .put("sha256", fileHash).put("available", true));
                                                    // Builds the new manifest with the snapshot root,
                                                    // data path, data size and hash, and book list; put
                                                    // returns the same object, so put and put2 are one
                                                    // manifest.
                                                    JSONObject put = new JSONObject().put("formatVersion", 3)
                                                            .put("app", "readerZen")
                                                            .put("createdAt", System.currentTimeMillis())
                                                            .put("createdAtText",
                                                                    WebDavRestoreContext.displayFormat.format(new Date()))
                                                            .put("snapshotRoot", snapshotRoot).put("dataPath", dataPath)
                                                            .put("dataSize", dataSize).put("dataSha256", dataSha256)
                                                            .put("books", newBooks);
                                                    JSONArray previousCovers;
                                                    if (manifest == null
                                                            || (previousCovers = manifest.optJSONArray("covers")) == null) {
                                                        // Covers are carried over unchanged from the earlier
                                                        // manifest, or start empty on the first upload.
                                                        previousCovers = new JSONArray();
                                                    }
                                                    JSONObject put2 = put.put("covers", previousCovers);
                                                    String snapshotManifestPath = CommonUtils.joinParts("ZenReader/v1/",
                                                            snapshotRoot, "/manifest.json");
                                                    // The snapshot copy is serialised before the
                                                    // snapshots list is added, so that copy has no
                                                    // snapshots array.
                                                    String snapshotManifest = put2.toString(2);
                                                    webDavClient.writeText(snapshotManifestPath, snapshotManifest);
                                                    // The earlier snapshot list gets this manifest's
                                                    // entry and keeps only the last 20; for example, 20
                                                    // earlier snapshots plus this one drop the oldest.
                                                    List snapshots = CollectionUtils.takeLast(20, WebDavUtils
                                                            .replaceSnapshotEntry(WebDavUtils.parseSnapshots(manifest), put2));
                                                    put2.put("snapshots", WebDavUtils.toJsonArray(snapshots));
                                                    try {
                                                        String rootManifest = put2.toString(2);
                                                        // The write carries the earlier manifest's revision,
                                                        // or null on the first upload. If it fails with
                                                        // WriteException, a newly named object that no
                                                        // written manifest references is handed to
                                                        // addCandidates before the exception is rethrown.
                                                        webDavClient.writeManifest(rootManifest,
                                                                backupInfo != null ? backupInfo.revision : null);
                                                    } catch (WriteException e) {
                                                        if (!remotePath.equals(previousRemotePath)) {
                                                            AuthPreferences.addCandidates(authPrefs, account,
                                                                    SetUtils.setOf(remotePath));
                                                        }
                                                        throw e;
                                                    }
                                                    Set previousKeys;
                                                    if (manifest != null) {
                                                        previousKeys = WebDavUtils.collectObjectKeys(manifest);
                                                    } else {
                                                        previousKeys = null;
                                                    }
                                                    // Keys referenced by the earlier manifest but not by
                                                    // the new one are handed to addCandidates; with no
                                                    // earlier manifest the empty set adds nothing. For
                                                    // example, moving from a.epub to b.epub under
                                                    // objects/books/ adds the a.epub key.
                                                    AuthPreferences.addCandidates(authPrefs, account, SetOps.minusSet(
                                                            previousKeys == null ? EmptySetImpl.INSTANCE : previousKeys,
                                                            WebDavUtils.collectObjectKeys(put2)));
                                                    JSONArray bookArray = put2.optJSONArray("books");
                                                    JSONArray coverArray = put2.optJSONArray("covers");
                                                    // Counts the entries not marked available in the
                                                    // books and covers of the written manifest for the
                                                    // progress event.
                                                    int countUnavailable = WebDavUtils.countUnavailable(bookArray);
                                                    int countUnavailable2 = WebDavUtils.countUnavailable(coverArray);
                                                    restoreNotifier.notify(
                                                            new RestoreProgress(countUnavailable, countUnavailable2, 2));
                                                    SyncStatusEntry synced = new SyncStatusEntry(objectID, SyncStatus.SYNCED,
                                                            remotePath, bookFileName, name, length, fileHash, "");
                                                    syncStatusStore.updateStates(new ActionLambda4(11, synced));
                                                    // The record is read again by objectID, and saved
                                                    // only when the recomputed object id differs, so an
                                                    // unchanged id causes no write.
                                                    BookRecord updated = store.findFile(objectID);
                                                    if (updated != null) {
                                                        String oldObjectId = updated.objectID;
                                                        String newObjectId = RemoteObjectIds.computeObjectId(oldObjectId,
                                                                account, remotePath, fileHash);
                                                        if (!newObjectId.equals(oldObjectId)) {
                                                            BookDatabase.saveFile$default(store, BookInfo.copyWith(updated,
                                                                    newObjectId, null, null, null, null, null, null, null, 0L,
                                                                    0L, 0L, 0L, null, null, null, null, 0L, 0L, null, null,
                                                                    0L, null, null, 536870909), false, 4);
                                                        }
                                                    }
                                                    // The status updater records the uploaded file's
                                                    // hash for this account and object.
                                                    context.statusUpdater.updateRecord(account, objectID, fileHash);
                                                    // The account's snapshot mode decides which cleanup
                                                    // runs; both use the earlier manifest and the
                                                    // trimmed snapshot list.
                                                    if (WebDavModes.usesSnapshots(account)) {
                                                        WebDavRestoreContext.removeOrphanedSnapshots(webDavClient, manifest,
                                                                snapshots);
                                                        context.cleanupStaleRemoteFiles(webDavClient, account, snapshots);
                                                    } else {
                                                        WebDavRestoreContext.removeOrphanedFiles(webDavClient, manifest,
                                                                snapshots);
                                                    }
                                                    // The replaced remote file is deleted when no snapshot still uses it.
                                                    if (!WebDavModes.usesSnapshots(account) && previousRemotePath != null
                                                            && (!previousRemotePath.equals(remotePath)
                                                                    && !WebDavRestoreContext
                                                                            .loadManifestEntries(webDavClient, snapshots)
                                                                            .contains(previousRemotePath))) {
                                                        // Runs only without snapshot mode, when the earlier
                                                        // objects/books/ path differs from the new one and
                                                        // no listed snapshot manifest still contains it.
                                                        String stalePath = "ZenReader/v1/".concat(previousRemotePath);
                                                        // SyncAbortException and DownloadException are
                                                        // rethrown; any other failure to delete is ignored,
                                                        // so it does not turn the finished upload into a
                                                        // failure.
                                                        try {
                                                            webDavClient.delete(stalePath);
                                                        } catch (SyncAbortException e) {
                                                            throw e;
                                                        } catch (DownloadException e) {
                                                            throw e;
                                                        } catch (Throwable ignored) {}
                                                    }
                                                    return new WebDavSourceResult("WebDAV文件已更新", true);
                                                }
                                                // Marks the entry ERROR_UPLOAD with the failure
                                                // message, or an empty string when it has none, and
                                                // rethrows the original throwable.
                                                String message = failure.getMessage();
                                                String errorText = message == null ? "" : message;
                                                SyncStatusEntry failed = new SyncStatusEntry(objectID,
                                                        SyncStatus.ERROR_UPLOAD, remotePath, bookFileName, name, length,
                                                        fileHash, errorText);
                                                syncStatusStore.updateStates(new ActionLambda4(11, failed));
                                                throw failure;
                                            }
                                            // The recorded path does not point to an existing
                                            // regular file.
                                            return new WebDavSourceResult("源文件未找到", false);
                                        }
                                    }
                                    // Reached when the record's filePath is null or blank.
                                    result = new WebDavSourceResult("文件路径为空", false);
                                }
                            } else {
                                // A null or blank path gives the same result as a missing record.
                                result = new WebDavSourceResult("文件不存在", false);
                            }
                        } else {
                            IllegalStateKt.fail("请先配置WebDAV服务");
                            result = null;
                        }
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked throws the original throwable itself, so this throw is never
            // reached; it only marks the statement as ending the method.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T becomes an unchecked type, and the cast is erased at runtime, so any
        // checked exception passes through unchanged and unwrapped.
        throw (T) thrown;
    }
}
