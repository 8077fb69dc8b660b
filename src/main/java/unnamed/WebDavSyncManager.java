/*
 * Runs the app's WebDAV backup work: single-book restore and upload through WebDavTask, conflict
 * resolution that records a new baseline, and reconciliation of local book records with an object
 * list from the server. It also prunes the server: snapshot folders dropped from the kept list are
 * deleted under a fixed remote root, optionally with the objects only their manifests name, and a
 * separate pass removes tracked objects older than seven days that no manifest references. Every
 * constructor ends in the three-argument one, which builds the stores and helpers; the restore
 * constructor then fills restoreContext, which restoreContextOf otherwise creates lazily and
 * caches.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// WebDAV sync manager
public final class WebDavSyncManager {
    public final Context context;
    public final BookDatabase bookDatabase;
    public final BookBackupManager backupManager;
    public final Buffer2 buffer;
    public final WebDavTransferStore transferStore;
    public final ProgressReporter progressReporter;
    public final AppPreferenceStore preferenceStore;
    public final WebDavSyncStore syncStore;

    public static final SimpleDateFormat DISPLAY_DATE_FORMAT = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS", Locale.getDefault());
    /** DISPLAY_DATE_FORMAT and FILE_DATE_FORMAT (snapshot folder names) under the upload task's names. */
    public static final SimpleDateFormat DISPLAY_FORMAT = DISPLAY_DATE_FORMAT;
    public static final SimpleDateFormat BACKUP_NAME_FORMAT = FILE_DATE_FORMAT;

    /** Set by the single-book restore constructor: where the book comes from and which one. */
    public WebDavRestoreContext restoreContext;
    /**
     * Read on every syncAllBooks call, so the account config is loaded fresh each time; the other
     * constructors leave it null.
     */
    public ReaderSettingsSource settingsSource;
    /**
     * The id handed to WebDavTask by syncAllBooks; set only by the restore constructor.
     */
    public String bookPath;

    /**
     * A manager for restoring one book (bookPath, its key in the book database) from the WebDAV
     * backup of the account that settingsSource holds.
     */
    public WebDavSyncManager(WebDavRestoreContext restoreContext, ReaderSettingsSource settingsSource, String bookPath) {
        // Defaults 0 keeps the context's store as the book database, which must be non-null
        // because the three-argument constructor null-checks it.
        this(restoreContext.appContext, restoreContext.store, 0);
        this.restoreContext = restoreContext;
        this.settingsSource = settingsSource;
        this.bookPath = bookPath;
    }

    /** Restores the book given to the constructor, under the account's WebDAV lock. */
    public final WebDavSourceResult syncAllBooks() {
        WebDavConfig config = settingsSource.load();
        // Task mode 0 is the one restoreBook also passes; uploadBook passes 1.
        return (WebDavSourceResult) DelegateCache.run(config, new WebDavTask(restoreContext, config, bookPath, 0));
    }

    /** A manager over the app's own book database. */
    public WebDavSyncManager(Context context) {
        // The bit with value 2 makes the next constructor open a BookDatabase from the context, so
        // the null here is never used.
        this(context, null, 2);
    }

    public WebDavSyncManager(Context context, BookDatabase bookDatabase, int defaults) {
        // Only the bit with value 2 is tested: for example 2 or 3 build a new database and discard
        // the argument, while 0 or 1 keep it.
        if ((defaults & 2) != 0) {
            bookDatabase = new BookDatabase(context);
        }
        // The backup manager is created before the checks below, which throw NullPointerException
        // for a null context or database.
        BookBackupManager backupManager = new BookBackupManager(context, bookDatabase);
        context.getClass();
        bookDatabase.getClass();
        this.context = context;
        this.bookDatabase = bookDatabase;
        this.backupManager = backupManager;
        this.buffer = new Buffer2(context, bookDatabase);
        this.transferStore = new WebDavTransferStore(context);
        this.progressReporter = new ProgressReporter(context);
        this.preferenceStore = new AppPreferenceStore(context, 1);
        this.syncStore = new WebDavSyncStore(context);
        this.objectIndex = this.preferenceStore;
        this.database = bookDatabase;
        this.dataExporter = new BackupDataExporter(context);
        this.uploadedStore = new UploadedObjectStore(context);
    }

    /** The names the upload task reads: preferenceStore, bookDatabase, the export half of the backup, the uploads record. */
    public final RemoteObjectIndex objectIndex;
    public final BookDatabase database;
    public final BackupDataExporter dataExporter;
    public final UploadedObjectStore uploadedStore;
    /** The status message of the last WebDAV sync (an error text), null while there is none; a new sync clears it. */
    public final MutableState statusState = new ObservableState(null);

    /**
     * Deletes each snapshot folder listed in history whose root is not among the kept snapshots.
     * Roots failing isValidSnapshotRoot are dropped from both sides, so they are never deleted and
     * never protect anything. Example: history roots a, b, a, c with kept b give a and c, each
     * deleted once thanks to distinct. Objects referenced by the deleted snapshots stay on the
     * server.
     */
    public static void deleteRemovedSnapshots(WebDavClient client, JSONObject history, List keptSnapshots) {
        ArrayList keptRoots = new ArrayList();
        Iterator keptIterator = keptSnapshots.iterator();
        while (keptIterator.hasNext()) {
            JSONObject snapshot = (JSONObject) keptIterator.next();
            String root = snapshot.optString("snapshotRoot");
            if (!SnapshotUtils.isValidSnapshotRoot(root)) {
                root = null;
            }
            if (root != null) {
                keptRoots.add(root);
            }
        }
        Set keptRootSet = CollectionOps.toSet(keptRoots);
        Iterable snapshots = SnapshotUtils.parseSnapshots(history);
        ArrayList allRoots = new ArrayList();
        Iterator snapshotIterator = snapshots.iterator();
        while (snapshotIterator.hasNext()) {
            String root = ((JSONObject) snapshotIterator.next()).optString("snapshotRoot");
            if (!SnapshotUtils.isValidSnapshotRoot(root)) {
                root = null;
            }
            if (root != null) {
                allRoots.add(root);
            }
        }
        ArrayList removedRoots = new ArrayList();
        Iterator rootIterator = allRoots.iterator();
        while (rootIterator.hasNext()) {
            String root = (String) rootIterator.next();
            if (!keptRootSet.contains(root)) {
                removedRoots.add(root);
            }
        }
        Iterator deleteIterator = CollectionOps.distinct(CollectionOps.copyOf(removedRoots)).iterator();
        while (deleteIterator.hasNext()) {
            // Each root is resolved under the fixed remote root prefix.
            String remotePath = MiscHelpers.concatStrings("ZenReader/v1/", (String) deleteIterator.next());
            try {
                // WebDavException and DownloadException are rethrown, which stops the loop and
                // leaves the later roots in place.
                client.delete(remotePath);
            } catch (WebDavException e) {
                throw e;
            } catch (DownloadException e) {
                throw e;
            } catch (Throwable ignored) {
                // Other failures are ignored so the remaining deletions still run
            }
        }
    }

    /**
     * Same root deletion as deleteRemovedSnapshots, followed by object cleanup. Both manifest sets
     * are loaded before anything is deleted, so a corrupt manifest aborts the whole call with the
     * server untouched.
     */
    public static void deleteRemovedSnapshotsAndObjects(WebDavClient client, JSONObject history, List keptSnapshots) {
        Iterable snapshots = SnapshotUtils.parseSnapshots(history);
        ArrayList keptRoots = new ArrayList();
        Iterator keptIterator = keptSnapshots.iterator();
        while (keptIterator.hasNext()) {
            String root = ((JSONObject) keptIterator.next()).optString("snapshotRoot");
            if (!SnapshotUtils.isValidSnapshotRoot(root)) {
                root = null;
            }
            if (root != null) {
                keptRoots.add(root);
            }
        }
        Set keptRootSet = CollectionOps.toSet(keptRoots);
        ArrayList<JSONObject> removedSnapshots = new ArrayList<JSONObject>();
        for (JSONObject snapshot : (Iterable<JSONObject>) snapshots) {
            // Snapshots are split on their raw root string; a kept snapshot whose root is invalid
            // therefore also lands here, but its objects still appear in keptObjects and so
            // survive, and its root is filtered out below.
            if (!keptRootSet.contains(snapshot.optString("snapshotRoot"))) {
                removedSnapshots.add(snapshot);
            }
        }
        Set keptObjects = loadManifestEntries(client, keptSnapshots);
        Set removedObjects = loadManifestEntries(client, removedSnapshots);
        ArrayList removedRoots = new ArrayList();
        Iterator removedIterator = removedSnapshots.iterator();
        while (removedIterator.hasNext()) {
            String root = ((JSONObject) removedIterator.next()).optString("snapshotRoot");
            if (!SnapshotUtils.isValidSnapshotRoot(root)) {
                root = null;
            }
            if (root != null) {
                removedRoots.add(root);
            }
        }
        ArrayList rootsToDelete = new ArrayList();
        Iterator rootIterator = removedRoots.iterator();
        while (rootIterator.hasNext()) {
            String root = (String) rootIterator.next();
            if (!keptRootSet.contains(root)) {
                rootsToDelete.add(root);
            }
        }
        Iterator deleteIterator = CollectionOps.distinct(CollectionOps.copyOf(rootsToDelete)).iterator();
        while (deleteIterator.hasNext()) {
            String remotePath = MiscHelpers.concatStrings("ZenReader/v1/", (String) deleteIterator.next());
            try {
                client.delete(remotePath);
            } catch (WebDavException e) {
                throw e;
            } catch (DownloadException e) {
                throw e;
            } catch (Throwable ignored) {
                // Other failures are ignored so the remaining deletions still run
            }
        }
        // Objects referenced only by removed snapshots
        Iterable removedObjectKeys = (Iterable) removedObjects;
        // Example: kept manifests naming x and y and removed ones naming y and z delete only z.
        ArrayList objectsToDelete = new ArrayList();
        Iterator objectIterator = removedObjectKeys.iterator();
        while (objectIterator.hasNext()) {
            String objectKey = (String) objectIterator.next();
            if (!keptObjects.contains(objectKey)) {
                objectsToDelete.add(objectKey);
            }
        }
        // Object deletions follow the same rethrow rule as root deletions and start only after the
        // root loop has finished.
        Iterator objectDeleteIterator = objectsToDelete.iterator();
        while (objectDeleteIterator.hasNext()) {
            String remotePath = MiscHelpers.concatStrings("ZenReader/v1/", (String) objectDeleteIterator.next());
            try {
                client.delete(remotePath);
            } catch (WebDavException e) {
                throw e;
            } catch (DownloadException e) {
                throw e;
            } catch (Throwable ignored) {
                // Other failures are ignored so the remaining deletions still run
            }
        }
    }

    /**
     * Counts available objects (a missing available flag counts as true) whose record's local file
     * is absent, not a regular file, or fails the size and SHA-256 check. Objects with a blank
     * objectID are skipped, and the id is looked up in recordsById exactly as given. Example: one
     * unavailable object, one with a matching local file and one whose id has no record give 1; a
     * null array gives 0.
     */
    public static int countMissingBookFiles(JSONArray objects, LinkedHashMap recordsById) throws IOException, NoSuchAlgorithmException {
        if (objects == null) {
            return 0;
        }
        int length = objects.length();
        int missing = 0;
        for (int index = 0; index < length; index++) {
            JSONObject object = objects.optJSONObject(index);
            if (object != null && object.optBoolean("available", true)) {
                String objectId = object.optString("objectID");
                if (StringChecks.isBlank(objectId)) {
                    objectId = null;
                }
                if (objectId != null) {
                    BookRecord bookRecord = (BookRecord) recordsById.get(objectId);
                    String localPath = bookRecord != null ? bookRecord.localFile : null;
                    File localFile = null;
                    if (localPath != null) {
                        if (StringChecks.isBlank(localPath)) {
                            localPath = null;
                        }
                        if (localPath != null) {
                            File candidate = new File(localPath);
                            if (candidate.exists() && candidate.isFile()) {
                                localFile = candidate;
                            }
                        }
                    }
                    // A missing size reaches matchesChecksum as -1.
                    long size = object.optLong("size", -1L);
                    String sha256 = object.optString("sha256");
                    sha256.getClass();
                    if (localFile == null || !SnapshotUtils.matchesChecksum(localFile, size, sha256)) {
                        missing++;
                    }
                }
            }
        }
        return missing;
    }

    /**
     * reportProgress and notifyProgress both send the counter's current value with the given total
     * and message; they differ only in the callback type.
     */
    public static void reportProgress(int total, ValueCallback3 progressCallback, ProgressCounter progressCounter, String message) {
        int current = progressCounter.current();
        progressCallback.invoke(new ProgressMessage(message, current, total));
    }

    public static final void notifyProgress(int total, kotlin.jvm.functions.Function1 progressCallback, ProgressCounter progressCounter, String message) {
        progressCallback.invoke(new ProgressMessage(message, progressCounter.current(), total));
    }

    /**
     * Collects the object keys named by the snapshots' manifests into one set. Snapshots with a
     * blank manifestPath are skipped, and an empty list makes no requests. A manifest whose text
     * is not valid JSON throws IllegalStateException with the parse error as cause, which stops
     * both cleanup callers before they delete anything.
     */
    public static Set loadManifestEntries(WebDavClient client, List snapshots) {
        ArrayList<String> manifestPaths = new ArrayList<String>();
        for (Object snapshot : snapshots) {
            String manifestPath = ((JSONObject) snapshot).optString("manifestPath");
            if (StringChecks.isBlank(manifestPath)) {
                manifestPath = null;
            }
            if (manifestPath != null) {
                manifestPaths.add(manifestPath);
            }
        }
        ArrayList objectKeys = new ArrayList();
        for (String remotePath : manifestPaths) {
            Object entries;
            ManifestDocument manifest = client.fetchTextOrNull("ZenReader/v1/" + remotePath);
            // A null result is treated as an empty manifest rather than as an error.
            if (manifest == null) {
                entries = EmptyItemSet.INSTANCE;
            } else {
                JSONObject manifestJson;
                try {
                    manifestJson = new JSONObject(manifest.text);
                } catch (Throwable e) {
                    throw new IllegalStateException("WebDAV历史清单已损坏，已跳过文件清理。", e);
                }
                entries = SnapshotUtils.collectObjectKeys(manifestJson);
            }
            CollectionsHelper.addAll(objectKeys, (Iterable) entries);
        }
        return CollectionOps.toSet(objectKeys);
    }

    /**
     * The path a book record should hold once the manifest lists it at remotePath (the files
     * called it IteratorBase.resolveBookPath). Inferred from WebDavTask, which downloads a book
     * whose record has a blank path: a record whose local file is still there keeps its path; one
     * whose file is gone (or that never had one) gets the blank path of a book that is only on the
     * server. A book without a remote copy (no remote path or checksum) keeps its path.
     */
    public static String resolveBookPath(String filePath, WebDavConfig config, String remotePath, String sha256) {
        if (remotePath == null || sha256 == null || sha256.isEmpty()) {
            return filePath == null ? "" : filePath;
        }
        // Example: a record at /books/a.epub that still exists keeps that path, so updateBookPaths
        // writes nothing for it; if the file was deleted the result is blank.
        if (filePath != null && !StringChecks.isBlank(filePath) && new java.io.File(filePath).isFile()) {
            return filePath;
        }
        return "";
    }

    /**
     * Reconciles book records with the server's object list: each available object with a
     * non-blank objectID and remotePath updates the matching record's path through
     * resolveBookPath. A record is saved only when its resolved path differs, so repeating the
     * call with nothing changed writes nothing; objects without a matching record are ignored.
     */
    public final void updateBookPaths(WebDavConfig config, JSONArray objects) throws JSONException {
        if (objects == null) {
            return;
        }
        SimpleDateFormat dateFormat = BookDatabase.DATE_FORMAT;
        BookDatabase database = this.bookDatabase;
        Iterable fileList = database.getFiles(null);
        int capacity = MapSizing.mapCapacity(CollectionSizes.collectionSizeOrDefault(fileList, 10));
        // Presized from the record count with a floor of 16; ids are lower-cased in Locale.ROOT,
        // so matching is case-insensitive and a later record whose id differs only by case
        // replaces the earlier one.
        Map<String, BookRecord> recordsById = new LinkedHashMap<String, BookRecord>(capacity < 16 ? 16 : capacity);
        for (Object obj : fileList) {
            recordsById.put(((BookRecord) obj).id.toLowerCase(Locale.ROOT), (BookRecord) obj);
        }
        int length = objects.length();
        for (int index = 0; index < length; index++) {
            JSONObject object = objects.optJSONObject(index);
            if (object != null && object.optBoolean("available", true)) {
                String objectId = object.optString("objectID");
                objectId.getClass();
                String lowerCase = objectId.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                if (StringChecks.isBlank(lowerCase)) {
                    lowerCase = null;
                }
                if (lowerCase != null) {
                    String remotePath = object.optString("remotePath");
                    if (StringChecks.isBlank(remotePath)) {
                        remotePath = null;
                    }
                    if (remotePath != null) {
                        BookRecord bookRecord = recordsById.get(lowerCase);
                        if (bookRecord != null) {
                            String filePath = bookRecord.filePath;
                            String sha256 = object.optString("sha256");
                            sha256.getClass();
                            String resolvedPath = resolveBookPath(filePath, config, remotePath, sha256);
                            if (!resolvedPath.equals(filePath)) {
                                BookDatabase.saveFile(database, BookRecord.copyWith(bookRecord, resolvedPath, null, null, null, null, null, null, null, 0L, 0L, 0L, 0L, null, null, null, null, 0L, 0L, null, null, 0L, null, null, 536870909), false, 4);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Deletes up to 20 tracked objects whose stored time is at least seven days old and that none
     * of the given snapshots' manifests reference, then drops them from the store and records the
     * run time. The store lock is held only while reading and writing the store, not during
     * manifest loading or deletion over the network.
     */
    public final void cleanupExpiredObjects(WebDavClient client, WebDavConfig config, List snapshots) throws IOException, NoSuchAlgorithmException, JSONException {
        AppPreferenceStore store = this.preferenceStore;
        long now = System.currentTimeMillis();
        List candidates;
        synchronized (AppPreferenceStore.storeLock) {
            // Runs at most once every 7 days per configuration
            if (now - store.prefs.getLong("last_run_".concat(AppPreferenceStore.cacheKey(config)), 0L) < 604800000L) {
                candidates = EmptyItemList.INSTANCE;
            } else {
                // Each entry's value is compared with now as a millisecond time; it qualifies when
                // the difference is at least 604800000 ms.
                Map entries = store.estimateRemainingTime(config);
                LinkedHashMap expired = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    if (now - ((Number) entry.getValue()).longValue() >= 604800000L) {
                        expired.put(entry.getKey(), entry.getValue());
                    }
                }
                // At most 20 keys per pass, in the map's iteration order. Example: a stored 10
                // days ago and b stored 2 days ago give candidates [a].
                candidates = CollectionOps.take((Iterable) expired.keySet(), 20);
            }
        }

        // With no candidates the last-run time is not written, so the seven-day gate stays open
        // for the next call.
        if (candidates.isEmpty()) {
            return;
        }
        Set referenced = loadManifestEntries(client, snapshots);
        ArrayList unreferenced = new ArrayList();
        Iterator candidateIterator = candidates.iterator();

        while (candidateIterator.hasNext()) {
            Object candidate = candidateIterator.next();
            // Candidates still referenced by a manifest stay in the store and remain candidates on
            // later passes.
            if (!referenced.contains((String) candidate)) {
                unreferenced.add(candidate);
            }
        }

        Iterator deleteIterator = unreferenced.iterator();

        while (deleteIterator.hasNext()) {
            String objectKey = (String) deleteIterator.next();
            // No catch here: a failed delete propagates before the store is updated, so neither
            // the deleted keys nor the run time are recorded.
            client.delete("ZenReader/v1/" + objectKey);
        }

        AppPreferenceStore updatedStore = this.preferenceStore;
        Set deletedKeys = CollectionOps.toSet(unreferenced);
        long finishedAt = System.currentTimeMillis();
        synchronized (AppPreferenceStore.storeLock) {
            // The store is read again under the lock because the lock was released during the
            // deletions; only the keys actually deleted are removed from this fresh copy.
            Map current = updatedStore.estimateRemainingTime(config);
            LinkedHashMap remaining = new LinkedHashMap(current);
            for (String key : (Set<String>) deletedKeys) {
                remaining.remove(key);
            }
            updatedStore.saveEntries(config, remaining);
            // The run time is written even when every candidate was referenced and nothing was
            // deleted.
            updatedStore.prefs.edit().putLong("last_run_".concat(AppPreferenceStore.cacheKey(config)), finishedAt).apply();
        }
    }

    /**
     * Same count as countMissingBookFiles, but the local file is found by name through
     * findLocalFile instead of through a book record: originalName, or remoteName when that is
     * blank.
     */
    public final int countMissingLocalFiles(JSONArray objects) throws IOException, NoSuchAlgorithmException {
        if (objects == null) {
            return 0;
        }
        int length = objects.length();
        int missing = 0;
        for (int index = 0; index < length; index++) {
            JSONObject object = objects.optJSONObject(index);
            if (object != null && object.optBoolean("available", true)) {
                String name = object.optString("originalName");
                if (StringChecks.isBlank(name)) {
                    name = null;
                }
                if (name == null) {
                    name = object.optString("remoteName");
                }
                name.getClass();
                File localFile = findLocalFile(name);
                long size = object.optLong("size", -1L);
                String sha256 = object.optString("sha256");
                sha256.getClass();
                if (localFile == null || !SnapshotUtils.matchesChecksum(localFile, size, sha256)) {
                    missing++;
                }
            }
        }
        return missing;
    }

    /**
     * For each book record with an entry in coverPathMap (keyed by record id), looks up its cover
     * and PDF picture files in coverPicMap by their keys. A record is saved only when at least one
     * file is found, and the side not found keeps the record's current path. Example: a cover
     * found and no picture sets the new cover path and keeps pdfPicPath.
     */
    public final void updateLocalPaths(LinkedHashMap coverPicMap, Map coverPathMap) {
        SimpleDateFormat dateFormat = BookDatabase.DATE_FORMAT;
        BookDatabase database = this.bookDatabase;
        for (Object obj : database.getFiles(null)) {
            CoverPaths coverPaths = (CoverPaths) coverPathMap.get(((BookRecord) obj).id);
            if (coverPaths != null) {
                String coverKey = coverPaths.coverKey;
                File cover = coverKey != null ? (File) coverPicMap.get(coverKey) : null;
                String pictureKey = coverPaths.pictureKey;
                File picture = pictureKey != null ? (File) coverPicMap.get(pictureKey) : null;
                if (cover != null || picture != null) {
                    String coverPath = cover != null ? cover.getAbsolutePath() : null;
                    if (coverPath == null) {
                        coverPath = ((BookRecord) obj).coverPath;
                    }
                    String picturePath = picture != null ? picture.getAbsolutePath() : null;
                    if (picturePath == null) {
                        picturePath = ((BookRecord) obj).pdfPicPath;
                    }
                    BookDatabase.saveFile(database, BookRecord.copyWith((BookRecord) obj, null, null, coverPath, null, null, null, null, null, 0L, 0L, 0L, 0L, null, picturePath, null, null, 0L, 0L, null, null, 0L, null, null, 536739831), false, 4);
                }
            }
        }
    }

    /**
     * Returns the first candidate that exists as a regular file, trying the name as given (a
     * relative name resolves against the process working directory), then filesDir, then its
     * book_covers, pdfPic and Documents/pdfPic folders; null when none match. Example: x.jpg
     * present only in filesDir/pdfPic is found on the fourth try.
     */
    public final File findLocalFile(String name) {
        ListBuilder localCandidates = ListFactory.createList();
        localCandidates.add(new File(name));
        localCandidates.add(new File(this.context.getFilesDir(), name));
        localCandidates.add(new File(this.context.getFilesDir(), "book_covers/".concat(name)));
        localCandidates.add(new File(this.context.getFilesDir(), "pdfPic/".concat(name)));
        localCandidates.add(new File(this.context.getFilesDir(), "Documents/pdfPic/".concat(name)));
        for (Object candidateObj : ListFactory.readOnly(localCandidates)) {
            File candidate = (File) candidateObj;
            if (candidate.exists() && candidate.isFile()) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * Checks that the server answers an authenticated PROPFIND on the base path, then makes sure
     * the remote root folder exists. An unconfigured config only logs a warning and returns
     * without any request.
     */
    public final void testConnection(WebDavConfig config) {
        config.getClass();
        if (!config.isConfigured()) {
            AppLog.warn("请先配置WebDAV服务");
            return;
        }
        WebDavClient client = new WebDavClient(config, new WebDavRequest(this.context, config, false));
        Pattern xmlMediaType = MediaTypeHolder.XML_PATTERN;
        RequestPayload createBody = ReaderUiHelpers.createRequestBody("<?xml version=\"1.0\" encoding=\"utf-8\" ?>\n<D:propfind xmlns:D=\"DAV:\"><D:prop><D:resourcetype/></D:prop></D:propfind>", MediaTypeUtils.parseMediaType("application/xml; charset=utf-8"));
        RequestBuilder authenticatedRequest = client.newAuthenticatedRequest();
        authenticatedRequest.url(client.resolvePath(""));
        authenticatedRequest.method("PROPFIND", createBody);
        // Depth 0 limits the PROPFIND to the base resource itself, without listing its children.
        authenticatedRequest.header("Depth", "0");
        WebDavResponse response = client.execute(authenticatedRequest.build(), false);
        try {
            // 207 Multi-Status is the normal PROPFIND answer
            if (!response.isSuccessful() && response.statusCode != 207) {
                throw new IllegalStateException("连接失败：HTTP " + response.statusCode);
            }
        } catch (Throwable failure) {
            // The failure is rethrown after closeWithSuppressed has closed the response.
            try {
                throw failure;
            } finally {
                CloseUtils.closeWithSuppressed(response, failure);
            }
        }
        response.close();
        // Reached only after a successful probe.
        client.mkdirs("ZenReader/v1");
    }

    /**
     * The single-book restore/upload view of this manager (WebDavTask's context): the one the
     * restore constructor was given, else one built from this manager's own stores. Restore counts
     * go to the progress reporter; a status event (downloading, uploading, restored) carries no
     * error text for statusState, so it only goes to the debug log.
     */
    public final WebDavRestoreContext restoreContextOf() {
        if (this.restoreContext != null) {
            return this.restoreContext;
        }
        RestoreNotifier notifier = event -> {
            if (event instanceof RestoreProgress) {
                this.progressReporter.update((RestoreProgress) event);
            } else if (event != null) {
                android.util.Log.d("WebDavSyncManager", event.toString());
            }
        };
        // Built once and kept in restoreContext, so later calls share the same notifier and
        // stores.
        this.restoreContext = new WebDavRestoreContext(this, notifier, new SyncStatusStore(this.transferStore),
                new AuthPreferences(this.context, 1), new DataImporter(this.context));
        return this.restoreContext;
    }

    /**
     * Failures are written to the WebDAV error log with a single-book restore label and rethrown
     * unchanged; config is null-checked first.
     */
    public final WebDavSourceResult restoreBook(WebDavConfig config, String bookId) {
        config.getClass();
        try {
            return (WebDavSourceResult) DelegateCache.run(config, new WebDavTask(restoreContextOf(), config, bookId, 0));
        } catch (Throwable t) {
            new WebDavErrorLog(this.context).logError("WebDAV 单本恢复", t);
            throw t;
        }
    }

    public final WebDavSourceResult uploadBook(WebDavConfig config, String bookId) {
        config.getClass();
        try {
            // Mode 1 selects upload; error handling matches restoreBook.
            return (WebDavSourceResult) DelegateCache.run(config, new WebDavTask(restoreContextOf(), config, bookId, 1));
        } catch (Throwable t) {
            new WebDavErrorLog(this.context).logError("WebDAV 单本上传", t);
            throw t;
        }
    }

    /**
     * Resolves a conflict by uploading the local copy or restoring the remote one, then on success
     * saves as the book's baseline the value of the side that won: localValue after an upload,
     * remoteValue after a restore. An unsuccessful result or an exception leaves the baseline as
     * it was.
     */
    public final WebDavSourceResult transferRecord(WebDavConfig config, ConflictRecord conflictRecord, boolean isUpload) throws JSONException {
        config.getClass();
        String bookId = conflictRecord.bookId;
        WebDavSourceResult result = isUpload ? uploadBook(config, bookId) : restoreBook(config, bookId);

        if (result.success) {
            String newSha = isUpload ? conflictRecord.localValue : conflictRecord.remoteValue;
            this.syncStore.saveBaseline(config, bookId, newSha);
        }
        return result;
    }

    /*
     * The upload task's names for the operations above.
     */
    /** Removes the snapshots no longer kept, with the objects only they named. */
    public static void cleanupSnapshots(WebDavClient client, JSONObject history, List keptSnapshots) {
        deleteRemovedSnapshotsAndObjects(client, history, keptSnapshots);
    }

    /**
     * Without pruning: only the snapshot roots that fell out of the kept list are removed (the
     * objects stay), so the remote snapshot index matches the manifest just written.
     */
    public static void writeSnapshotIndex(WebDavClient client, JSONObject history, List keptSnapshots) {
        deleteRemovedSnapshots(client, history, keptSnapshots);
    }

    /**
     * Runs the seven-day expiry pass of cleanupExpiredObjects, which deletes objects on the
     * server.
     */
    public final void pruneLocalSnapshots(WebDavClient client, WebDavConfig config, List snapshots) throws IOException, NoSuchAlgorithmException, JSONException {
        cleanupExpiredObjects(client, config, snapshots);
    }

    /**
     * Same as updateBookPaths.
     */
    public final void syncBookIndex(WebDavConfig config, JSONArray objects) throws JSONException {
        updateBookPaths(config, objects);
    }
}
