/*
 * Creates, lists, exports and prunes JSON backups of the app's data. A backup is built by the
 * backup manager and checked for a non-empty data array. It is then passed through
 * BackupCodec.encode and written through a temporary file into a folder under the files directory,
 * one file per date; files past the first five in listing order are then deleted. Exports copy
 * either a stored backup unchanged or a freshly built one into a cache-dir folder. Summaries
 * decode each stored file to count its live file entries and skip any file that fails.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalDataBackup {

    /**
     * Top-level array names that hasExportableData checks; a payload with all seven missing or
     * empty counts as having nothing to export.
     */
    public static final List DATA_FILE_KEYS = CollectionUtils2.listOf(new String[]{"files", "marks", "notes", "statistics", "txtRules", "covers", "tombstones"});
    public final BackupManager store;
    public final Context appContext;
    /**
     * Stored backups live in local_data_backups under the application's files directory.
     */
    public final File backupDir;

    public LocalDataBackup(Context context) {
        BackupManager manager = new BackupManager(context);
        // getClass makes a null context fail here with a NullPointerException.
        context.getClass();
        this.store = manager;
        this.appContext = context.getApplicationContext();
        this.backupDir = new File(this.appContext.getFilesDir(), "local_data_backups");
    }

    /**
     * Returns true as soon as one listed key holds a non-empty array; a key mapped to a non-array
     * value counts as absent. Invalid JSON throws a JSONException.
     */
    public static boolean hasExportableData(String jsonPayload) throws JSONException {
        JSONObject root = new JSONObject(jsonPayload);
        List keys = DATA_FILE_KEYS;
        if (keys != null && keys.isEmpty()) {
            return false;
        }
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            JSONArray array = root.optJSONArray(key);
            if (array != null && array.length() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts entries of the files array that have a non-blank fileType other than "0" and an
     * isRemove of 0, where a missing isRemove counts as 0. A missing files array gives 0. Any
     * exception, checked or not, is rethrown unchanged through rethrow.
     */
    public static int countFiles(String jsonPayload) {
        try {
            JSONArray files = (new JSONObject(jsonPayload)).optJSONArray("files");
            int count = 0;
            if (files == null) {
                return count;
            }
            IntRange indices = MathUtils.until(0, files.length());
            if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                return count;
            }
            Iterator iterator = indices.iterator();
            while (true) {
                if (!((IntIterator) iterator).hasMore) {
                    break;
                }
                int index = ((IntIterator) iterator).nextInt();
                JSONObject fileObj = files.optJSONObject(index);
                String typeName = fileObj.optString("fileType");
                typeName.getClass();
                // The ++count < 0 test only trips if the count wraps past Integer.MAX_VALUE.
                if (!StringUtils.isBlank(typeName) && !typeName.equals("0") && fileObj.optLong("isRemove", 0L) == 0L && ++count < 0) {
                    CollectionUtils2.throwCountOverflow();
                    throw null;
                }
            }
            return count;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes UTF-8 text to a sibling temp file named with a leading dot and a .tmp suffix, then
     * renames it over the target. If the rename fails, the temp file is copied onto the target and
     * deleted. Parent directories are created first so that the temp file can be written.
     */
    public static void writeAtomically(File targetFile, String content) {
        File parentDir = targetFile.getParentFile();
        if (parentDir != null) {
            parentDir.mkdirs();
        }
        File tempFile = new File(targetFile.getParentFile(), StringBuilderFloats.concat(".", targetFile.getName(), ".tmp"));
        FileUtils.writeText(tempFile, content, Charsets.UTF_8);
        boolean success = tempFile.renameTo(targetFile);
        if (!success) {
            FileUtils.copyTo(tempFile, targetFile);
            tempFile.delete();
        }
    }

    /**
     * Returns the regular files in the backup folder whose extension is json in any case, sorted
     * with FileOrder kind 7. A missing or unlistable folder gives an empty list rather than null.
     */
    public final List listBackupFiles() {
        File[] files = this.backupDir.listFiles();
        List backups;
        if (files != null) {
            Collection jsonFiles = new ArrayList<>();
            for (File file : files) {
                if (file.isFile() && FileUtils.extension(file).equalsIgnoreCase("json")) {
                    jsonFiles.add(file);
                }
            }
            backups = CollectionUtils.sortedWith(jsonFiles, new FileOrder(7));
        } else {
            backups = null;
        }
        return backups == null ? EmptyList.INSTANCE : backups;
    }

    /**
     * Builds one LocalBackup per stored file from its last-modified date and live file count. A
     * file that cannot be read, decoded or parsed is left out rather than failing the whole list.
     */
    public final ArrayList loadBackupSummaries() {
        List backups = listBackupFiles();
        ArrayList summaries = new ArrayList();
        Iterator iterator = ((Iterable) backups).iterator();
        while (iterator.hasNext()) {
            File file = (File) iterator.next();
            Object result;
            try {
                int fileCount = countFiles(BackupCodec.decode(FileUtils.readText(file, Charsets.UTF_8)));
                Date modDate = new Date(file.lastModified());
                result = new LocalBackup(file, modDate, fileCount);
            } catch (Throwable e) {
                result = new FailureResult(e);
            }
            if (result instanceof FailureResult) {
                result = null;
            }
            LocalBackup backup = (LocalBackup) result;
            if (backup != null) {
                summaries.add(backup);
            }
        }
        return summaries;
    }

    /**
     * With a backup file, the raw text is checked after decoding but exported still encoded and
     * unchanged; with null, a fresh backup is built and encoded. Logs and returns null when no
     * data array is non-empty; otherwise returns the written export file.
     */
    public final File exportData(File backupFile) throws IOException, JSONException {
        String rawJson;
        String preparedJson;
        if (backupFile != null) {
            rawJson = FileUtils.readText(backupFile, Charsets.UTF_8);
            String check = BackupCodec.decode(rawJson);
            if (!hasExportableData(check)) {
                Logger.error("暂无可导出的数据");
                return null;
            }
            preparedJson = rawJson;
        } else {
            String backupJson = this.store.buildBackupJson(EmptySet.INSTANCE);
            if (!hasExportableData(backupJson)) {
                Logger.error("暂无可导出的数据");
                return null;
            }
            preparedJson = BackupCodec.encode(backupJson);
        }
        File exportDir = new File(this.appContext.getCacheDir(), "data_exports");
        exportDir.mkdirs();
        // The timestamp uses the backup file's last-modified time, or the current time for a fresh
        // export, formatted with a fixed US locale so that the name does not depend on the device
        // locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US);
        Date dateRef;
        if (backupFile != null) {
            dateRef = new Date(backupFile.lastModified());
        } else {
            dateRef = new Date();
        }
        String stamp = formatter.format(dateRef);
        File exportFile = new File(exportDir, StringBuilderFloats.concat("ReaderZen-Data-", stamp, ".json"));
        writeAtomically(exportFile, preparedJson);
        return exportFile;
    }

    /**
     * Writes a backup only when there is data to save. The file is named by the date alone, so a
     * second run on the same date replaces that date's file.
     */
    public final void autoBackup() throws IOException, JSONException {
        String backupJson = this.store.buildBackupJson(EmptySet.INSTANCE);
        countFiles(backupJson);
        if (hasExportableData(backupJson)) {
            String prepared = BackupCodec.encode(backupJson);
            this.backupDir.mkdirs();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String stamp = fmt.format(new Date());
            File newFile = new File(this.backupDir, StringBuilderFloats.join(stamp, ".json"));
            writeAtomically(newFile, prepared);
            List existing = this.listBackupFiles();
            // drop(5, ...) yields everything after the first five in listing order, so which
            // backups survive depends on FileOrder kind 7; with five or fewer files nothing is
            // deleted.
            List toRemove = CollectionUtils.drop(5, existing);
            Iterator it = toRemove.iterator();
            while (it.hasNext()) {
                File old = (File) it.next();
                old.delete();
            }
            new Date(newFile.lastModified());
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
