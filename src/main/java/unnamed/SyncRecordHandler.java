/*
 * Applies one synced JSON record to the local book database, with kind choosing the record type.
 * Kind 0 saves a txt rule, 1 applies a deletion tombstone, 2 and 3 upsert rows of the Web and
 * Cover tables, and any other kind saves a mark. Each branch casts the payload to JSONObject,
 * throws NullPointerException through getClass() on null, reads fields through JsonFields and
 * returns Unit.INSTANCE. The tombstone branch does the most work: it deletes the row inside a
 * transaction, then drops the queued task for a deleted file, updates the recent-reading widgets
 * and removes the record's files from disk.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalbevex.readerzen.widget.RecentReadingWidgetProvider;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class SyncRecordHandler implements ValueCallback3 {
    /**
     * Fixed at construction and selects the branch of invoke, so one instance always handles the
     * same record type.
     */
    public final int kind;
    /**
     * Supplies repository for every database write and context, whose files directory bounds which
     * files on disk the tombstone branch may delete.
     */
    public final BackupManager services;

    public SyncRecordHandler(BackupManager backupManager, int kind) {
        this.kind = kind;
        this.services = backupManager;
    }

    @Override
    public final Object invoke(Object obj) {
        BookRecord deletedRecord;
        switch (this.kind) {
            case 0:
                JSONObject ruleJson = (JSONObject) obj;
                ruleJson.getClass();
                this.services.repository.saveTxtRule(new TxtRuleEntity(JsonFields.objectId(ruleJson), JsonFields.stringOrNull(ruleJson, "extraJSON"), JsonFields.stringOrNull(ruleJson, "remark"), JsonFields.stringOrNull(ruleJson, "rule"), JsonFields.toDate(JsonFields.numberOrNull(ruleJson, "updatedAt"))), true);
                return Unit.INSTANCE;
            case 1:
                JSONObject tombstoneJson = (JSONObject) obj;
                tombstoneJson.getClass();
                BookDatabase bookDatabase = this.services.repository;
                // If entity, objectID or deletedAt is missing, the branch ends with no database
                // change. Entity and objectID are trimmed and lower-cased with Locale.ROOT, so
                // matching does not depend on the device locale; for example " File " becomes
                // "file".
                String rawEntity = JsonFields.stringOrNull(tombstoneJson, "entity");
                if (rawEntity != null) {
                    String trimmedEntity = StringUtils.trim(rawEntity).toString();
                    if (trimmedEntity != null) {
                        Locale locale = Locale.ROOT;
                        String entity = trimmedEntity.toLowerCase(locale);
                        entity.getClass();
                        String rawObjectId = JsonFields.stringOrNull(tombstoneJson, "objectID");
                        if (rawObjectId != null) {
                            String trimmedObjectId = StringUtils.trim(rawObjectId).toString();
                            if (trimmedObjectId != null) {
                                String objectId = trimmedObjectId.toLowerCase(locale);
                                objectId.getClass();
                                Number deletedAt = JsonFields.numberOrNull(tombstoneJson, "deletedAt");
                                if (deletedAt != null) {
                                    long longValue = deletedAt.longValue();
                                    Date date = new Date(longValue);
                                    int deletedFile = 0;
                                    // The file record is read before the transaction deletes its
                                    // row, because its localPath, coverPath and thumbnailPath are
                                    // needed afterwards to remove files on disk. Other entities
                                    // skip this lookup.
                                    if (entity.equals("file")) {
                                        deletedRecord = bookDatabase.findFile(objectId);
                                    } else {
                                        deletedRecord = null;
                                    }
                                    // Both are captured here because they are used after the
                                    // transaction ends, on success and on failure alike.
                                    ReaderDatabaseHelper databaseServices = bookDatabase.database;
                                    Context context = bookDatabase.appContext;
                                    String entityName = StringUtils.trim(entity).toString().toLowerCase(locale);
                                    entityName.getClass();
                                    String recordId = StringUtils.trim(objectId).toString().toLowerCase(locale);
                                    recordId.getClass();
                                    // Maps entity to its table: statistics to "Stastics", file to
                                    // "File", note to "Note". The hash codes only pre-select which
                                    // equals check runs. Any other entity leaves tableName null,
                                    // and the tombstone is ignored without writing anything.
                                    String tableName;
                                    switch (entityName.hashCode()) {
                                        case -94588637:
                                            if (entityName.equals("statistics")) {
                                                tableName = "Stastics";
                                                break;
                                            }
                                            tableName = null;
                                            break;
                                        case 3143036:
                                            if (entityName.equals("file")) {
                                                tableName = "File";
                                                break;
                                            }
                                            tableName = null;
                                            break;
                                        case 3387378:
                                            if (entityName.equals("note")) {
                                                tableName = "Note";
                                                break;
                                            }
                                            tableName = null;
                                            break;
                                        default:
                                            tableName = null;
                                            break;
                                    }
                                    // The tombstone is also skipped when recordId is blank or
                                    // deletedAt is zero or negative; for example, deletedAt 0
                                    // changes nothing.
                                    if (tableName != null && !StringUtils.isBlank(recordId) && date.getTime() > 0) {
                                        SQLiteDatabase writableDb = bookDatabase.getWritableDb();
                                        writableDb.beginTransaction();
                                        // Turns true only after the delete is marked successful,
                                        // and it gates the removal of files on disk below.
                                        boolean applied = false;
                                        try {
                                            // A file that is still stored locally is not removed by a remote tombstone
                                            boolean keepLocal = false;
                                            // When the file row still exists and
                                            // BookDatabase.isLocalFile holds for it, nothing is
                                            // written. The transaction then ends without
                                            // setTransactionSuccessful, and applied stays false,
                                            // so the files on disk are kept too.
                                            if (entityName.equals("file")) {
                                                BookRecord currentRecord = bookDatabase.findFile(recordId);
                                                keepLocal = currentRecord != null && BookDatabase.isLocalFile(currentRecord);
                                            }
                                            if (!keepLocal) {
                                                // Reads only updatedAt of one matching row, limited
                                                // to "1". updatedAt stays null when no row matches.
                                                Cursor cursor = writableDb.query(tableName, new String[]{"updatedAt"}, "objectID = ?", new String[]{recordId}, (String) null, (String) null, (String) null, "1");
                                                Long updatedAt;
                                                try {
                                                    if (cursor.moveToFirst()) {
                                                        updatedAt = ComparisonUtil.getLongOrNull(cursor, "updatedAt");
                                                    } else {
                                                        updatedAt = null;
                                                    }
                                                } catch (Throwable readError) {
                                                    // On a read failure the cursor is closed through
                                                    // CloseableUtils.closeFinally, and the error is
                                                    // rethrown to the outer catch.
                                                    CloseableUtils.closeFinally(cursor, readError);
                                                    throw readError;
                                                }
                                                // Example: with a stored updatedAt of 2000, a
                                                // tombstone dated 1500 is ignored. One dated 2000 or
                                                // later records the tombstone and deletes the row,
                                                // so a tie goes to the deletion. A missing row still
                                                // gets the tombstone recorded.
                                                cursor.close();
                                                // Only delete when the tombstone is not older than the stored record
                                                if (updatedAt == null || date.getTime() >= updatedAt.longValue()) {
                                                    BookDatabase.addTombstone(writableDb, entityName, recordId, date);
                                                    // deletedFile becomes 1 only when at least one File
                                                    // row was removed. Deleting a Note or Stastics row
                                                    // leaves it 0, so the task-queue cleanup runs only
                                                    // for files.
                                                    if (writableDb.delete(tableName, "objectID = ?", new String[]{recordId}) > 0 && tableName.equals("File")) {
                                                        deletedFile = 1;
                                                    } else {
                                                        deletedFile = 0;
                                                    }
                                                    // Without this call endTransaction rolls back, which
                                                    // is what happens on the keepLocal path and the
                                                    // older-tombstone path.
                                                    writableDb.setTransactionSuccessful();
                                                    applied = true;
                                                }
                                            }
                                        } catch (Throwable transactionError) {
                                            // On any failure the transaction ends, rolling back
                                            // unless it was already marked successful. The same
                                            // queue and widget steps then run as on success, and
                                            // the error is rethrown, so no files on disk are
                                            // removed.
                                            writableDb.endTransaction();
                                            if (deletedFile != 0) {
                                                databaseServices.taskQueue.removeIds(CollectionUtils2.singletonList(recordId));
                                            }
                                            context.getClass();
                                            Context errorAppContext = context.getApplicationContext();
                                            AppWidgetManager errorWidgetManager = AppWidgetManager.getInstance(errorAppContext);
                                            int[] errorWidgetIds = errorWidgetManager.getAppWidgetIds(new ComponentName(errorAppContext, RecentReadingWidgetProvider.class));
                                            errorWidgetIds.getClass();
                                            if (errorWidgetIds.length != 0) {
                                                int errorDefaultId = RecentReadingWidgetProvider.DEFAULT_ID;
                                                errorAppContext.getClass();
                                                ReaderUiUtils.updateRecentReadingWidgets(errorAppContext, errorWidgetManager, errorWidgetIds);
                                            }
                                            throw transactionError;
                                        }
                                        // Database work finishes before the side effects. A
                                        // deleted file's queue entry is dropped by its id, and the
                                        // widget update runs even when the tombstone changed
                                        // nothing.
                                        writableDb.endTransaction();
                                        if (deletedFile != 0) {
                                            databaseServices.taskQueue.removeIds(CollectionUtils2.singletonList(recordId));
                                        }
                                        context.getClass();
                                        Context appContext = context.getApplicationContext();
                                        AppWidgetManager widgetManager = AppWidgetManager.getInstance(appContext);
                                        // Only RecentReadingWidgetProvider instances are looked
                                        // up. When none is placed, the array is empty and no
                                        // update is made.
                                        int[] appWidgetIds = widgetManager.getAppWidgetIds(new ComponentName(appContext, RecentReadingWidgetProvider.class));
                                        appWidgetIds.getClass();
                                        if (appWidgetIds.length != 0) {
                                            int defaultId = RecentReadingWidgetProvider.DEFAULT_ID;
                                            appContext.getClass();
                                            ReaderUiUtils.updateRecentReadingWidgets(appContext, widgetManager, appWidgetIds);
                                        }
                                        // Files on disk are removed only when the deletion was
                                        // committed and a file record had been found before it.
                                        if (applied && deletedRecord != null) {
                                            // Each of the three paths is handled on its own. A
                                            // null or blank path, or a files directory or path
                                            // that cannot be canonicalized, skips only that path.
                                            for (String storedPath : (List<String>) CollectionUtils2.listOf(new String[]{deletedRecord.localPath, deletedRecord.coverPath, deletedRecord.thumbnailPath})) {
                                                if (storedPath != null) {
                                                    if (StringUtils.isBlank(storedPath)) {
                                                        storedPath = null;
                                                    }
                                                    if (storedPath != null) {
                                                        File file = new File(storedPath);
                                                        Object filesDir;
                                                        // Both the files directory and the target are
                                                        // canonicalized, so paths with ".." segments or
                                                        // symbolic links are compared by their real
                                                        // location.
                                                        try {
                                                            filesDir = this.services.context.getFilesDir().getCanonicalFile();
                                                        } catch (Throwable dirError) {
                                                            filesDir = new FailureResult(dirError);
                                                        }
                                                        if ((filesDir instanceof FailureResult) || filesDir == null) {
                                                            continue;
                                                        }
                                                        File canonicalFilesDir = (File) filesDir;
                                                        Object target;
                                                        try {
                                                            target = file.getCanonicalFile();
                                                        } catch (Throwable fileError) {
                                                            target = new FailureResult(fileError);
                                                        }
                                                        if (!(target instanceof FailureResult) && target != null) {
                                                            File canonicalTarget = (File) target;
                                                            String dirPath = canonicalFilesDir.getPath();
                                                            dirPath.getClass();
                                                            // The prefix ends with exactly one separator; for
                                                            // example "/data/files" becomes "/data/files/". A
                                                            // sibling such as "/data/files2/a.epub" therefore
                                                            // does not match.
                                                            String dirPrefix = StringBuilderFloats.concat(StringUtils.trimEnd(dirPath, File.separatorChar), File.separator);
                                                            String targetPath = canonicalTarget.getPath();
                                                            targetPath.getClass();
                                                            // Only delete files inside the app's own files directory
                                                            if (StringUtils.startsWith(targetPath, dirPrefix, false) && canonicalTarget.isFile()) {
                                                                // A delete that fails or throws is ignored, and the
                                                                // remaining paths are still tried.
                                                                try {
                                                                    canonicalTarget.delete();
                                                                } catch (Throwable deleteError) {
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                JSONObject webJson = (JSONObject) obj;
                webJson.getClass();
                BookDatabase webDatabase = this.services.repository;
                String webObjectId = JsonFields.objectId(webJson);
                String accessToken = JsonFields.stringOrNull(webJson, "accessToken");
                Date webCreatedAt = JsonFields.toDate(JsonFields.numberOrNull(webJson, "createdAt"));
                // Stored as a number, 0 when the key is absent or cannot be read as a long.
                long optLong = webJson.optLong("isEnabled", 0);
                String webName = JsonFields.stringOrNull(webJson, "name");
                String password = JsonFields.stringOrNull(webJson, "password");
                String refreshToken = JsonFields.stringOrNull(webJson, "refreshToken");
                String rootPath = JsonFields.stringOrNull(webJson, "rootPath");
                String serverAddress = JsonFields.stringOrNull(webJson, "serverAddress");
                String tokenExpiryDate = JsonFields.stringOrNull(webJson, "tokenExpiryDate");
                String webType = JsonFields.stringOrNull(webJson, "type");
                String userId = JsonFields.stringOrNull(webJson, "userId");
                String userName = JsonFields.stringOrNull(webJson, "userName");
                webDatabase.getClass();
                SQLiteDatabase webDb = webDatabase.getWritableDb();
                ContentValues contentValues = new ContentValues();
                contentValues.put("objectID", webObjectId);
                contentValues.put("accessToken", accessToken);
                // Converted with DateMapper.toColumnValue, the same conversion the Cover branch
                // uses for updatedAt.
                contentValues.put("createdAt", DateMapper.toColumnValue(webCreatedAt));
                contentValues.put("isEnabled", Long.valueOf(optLong));
                contentValues.put("name", webName);
                contentValues.put("password", password);
                contentValues.put("refreshToken", refreshToken);
                contentValues.put("rootPath", rootPath);
                contentValues.put("serverAddress", serverAddress);
                contentValues.put("tokenExpiryDate", tokenExpiryDate);
                contentValues.put("type", webType);
                contentValues.put("userId", userId);
                contentValues.put("userName", userName);
                // replace inserts the row, or replaces an existing row whose unique or primary key
                // conflicts. Every column is overwritten, nulls included, so a field missing from
                // the JSON clears the stored value.
                webDb.replace("Web", (String) null, contentValues);
                return Unit.INSTANCE;
            case 3:
                JSONObject coverJson = (JSONObject) obj;
                coverJson.getClass();
                BookDatabase coverDatabase = this.services.repository;
                String coverObjectId = JsonFields.objectId(coverJson);
                String extraJson = JsonFields.stringOrNull(coverJson, "extraJSON");
                String image = JsonFields.stringOrNull(coverJson, "image");
                String coverName = JsonFields.stringOrNull(coverJson, "name");
                Date coverUpdatedAt = JsonFields.toDate(JsonFields.numberOrNull(coverJson, "updatedAt"));
                coverDatabase.getClass();
                SQLiteDatabase coverDb = coverDatabase.getWritableDb();
                ContentValues coverValues = new ContentValues();
                coverValues.put("objectID", coverObjectId);
                coverValues.put("extraJSON", extraJson);
                coverValues.put("image", image);
                coverValues.put("name", coverName);
                coverValues.put("updatedAt", DateMapper.toColumnValue(coverUpdatedAt));
                // Same whole-row replace as the Web branch.
                coverDb.replace("Cover", (String) null, coverValues);
                return Unit.INSTANCE;
            // Any kind other than 0 to 3 lands here, negative values included.
            default:
                JSONObject markJson = (JSONObject) obj;
                markJson.getClass();
                this.services.repository.saveMark(new MarkEntity(JsonFields.objectId(markJson), JsonFields.stringOrNull(markJson, "extraJSON"), JsonFields.toDate(JsonFields.numberOrNull(markJson, "createDate")), JsonFields.stringOrNull(markJson, "name"), JsonFields.stringOrNull(markJson, "other"), JsonFields.stringOrNull(markJson, "fileMarks"), JsonFields.toDate(JsonFields.numberOrNull(markJson, "updatedAt"))), true);
                return Unit.INSTANCE;
        }
    }
}
