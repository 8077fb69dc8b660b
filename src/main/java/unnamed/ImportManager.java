/*
 * Starts book imports from files or content URIs. Inputs are deduplicated and a display title is
 * chosen; then either a new task record is added to the shared BookImportTasks store or a given
 * task id is marked queued. The work goes to TaskRunner.run under that id as an
 * ArchiveRetryContinuation carrying the list, importer, hash, hint and callbacks, and the id is
 * returned. reportResult turns an ImportResult into a password-wait status or a single-file
 * failure on the task's listener, and the $default variants fill omitted optional arguments from a
 * bit mask.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

// 导入入口：整理待导入的文件，创建或复用导入任务，并交给任务队列执行。
public final class ImportManager {
    /**
     * Task store obtained from the context; both import paths write task records and statuses
     * through it.
     */
    public final BookImportTasks database;

    public ImportManager(Context context) {
        context.getClass();
        this.database = BookImportTasks.Companion.getInstance(context);
    }

    /**
     * Turns a finished import result into a task status or warning; password problems take
     * priority over everything else. The listener is the task's ImportTaskScope (the import bodies of
     * LoginScanContinuation): a warning sets its total to the one file and reports it through onFailed.
     */
    public static final void reportResult(ImportManager importManager, String taskId, String fileName, ImportResult importResult, ImportListener importCallback) {
        boolean passwordIssues = importResult.hasPasswordIssues();
        Collection extractedArchives = importResult.extractedArchives;
        BookImportTasks database = importManager.database;
        // Password problems end here with WaitingPassword status, and no failure is reported to
        // the listener.
        if (passwordIssues) {
            // Shows the first name that needs a retry, falling back to the caller's file name.
            String names = (String) CollectionUtils.first(importResult.passwordRetryNames);
            if (names == null) {
                names = fileName;
            }
            boolean noWrongPassword = importResult.wrongPasswordNames.isEmpty();
            database.getClass();
            // Any wrongly entered password selects the re-enter message over the needs-a-password
            // one.
            String message = !noWrongPassword ? "密码错误，请重新输入" : "文件 \"" + names + "\" 需要密码才能解压";
            database.updateStatus(taskId, TaskStatus.WaitingPassword, message, null);
            return;
        }
        ImportStep task = database.findTaskById(taskId);
        // A failure is reported only for a known task that has progress 0 and nothing imported;
        // otherwise nothing changes.
        if (task == null || task.progress != 0 || !importResult.imported.isEmpty()) {
            return;
        }
        importCallback.setTotal(1);
        String stage = !extractedArchives.isEmpty() ? "扫描" : "导入";
        // Reasons are tried in order: archives extracted but no books found, unsupported archive,
        // unsupported file, then a generic failure; e.g. no extracted archives and one unsupported
        // archive name give stage 导入 with 压缩格式不支持.
        String stage2 = !extractedArchives.isEmpty() ?
            "解压后未发现支持的书籍" :
            !importResult.unsupportedArchiveNames.isEmpty() ?
                "压缩格式不支持" :
                !importResult.unsupportedFileNames.isEmpty() ?
                    "文件格式不支持" :
                    "导入失败";
        importCallback.onFailed(fileName, stage, stage2);
    }

    /**
     * Bit 8 of defaults clears fileNameHint, bit 16 clears existingTaskId, and bit 32 swaps in new
     * ImageSource(16) for onCommitted; e.g. 24 clears the hint and the id but keeps taskAction.
     */
    public static void importFiles$default(ImportManager importManager, ArchiveImporter archiveImporter, List files, String importHash, String fileNameHint, String existingTaskId, TaskAction taskAction, Function2 onResult, int defaults) {
        if ((defaults & 8) != 0) {
            fileNameHint = null;
        }
        if ((defaults & 16) != 0) {
            existingTaskId = null;
        }
        Action onCommitted = taskAction;
        if ((defaults & 32) != 0) {
            onCommitted = new ImageSource(16);
        }
        importManager.importFiles(archiveImporter, files, importHash, fileNameHint, existingTaskId, onCommitted, onResult);
    }

    /**
     * Uses the same mask for the hint and the id, but the progress argument is new ImageSource(16)
     * whatever bit 32 holds.
     */
    public static void importUris$default(ImportManager importManager, ArchiveImporter archiveImporter, List uris, String importHash, String fileNameHint, String existingTaskId, Function2 onResult, int defaults) {
        if ((defaults & 8) != 0) {
            fileNameHint = null;
        }
        if ((defaults & 16) != 0) {
            existingTaskId = null;
        }
        ImageSource defaultProgress = new ImageSource(16);
        importManager.importUris(archiveImporter, uris, importHash, fileNameHint, existingTaskId, defaultProgress, onResult);
    }

    public final String importFiles(ArchiveImporter archiveImporter, List files, String importHash, String fileNameHint, String existingTaskId, Action onCommitted, Function2 onResult) {
        // The getClass calls fail fast with NullPointerException on null required arguments.
        archiveImporter.getClass();
        importHash.getClass();
        onCommitted.getClass();

        // 按规范路径去重，取不到规范路径时退回绝对路径
        HashSet destination = new HashSet<>();
        ArrayList destination2 = new ArrayList<>();
        Iterator iterator = files.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            File file = (File) item;
            Object canonicalPath;
            // getCanonicalPath can throw, e.g. an IOException; the failure is wrapped and then
            // replaced by the absolute path.
            try {
                canonicalPath = file.getCanonicalPath();
            } catch (Throwable e) {
                canonicalPath = new FailureResult(e);
            }
            String absolutePath = file.getAbsolutePath();
            if (canonicalPath instanceof FailureResult) {
                canonicalPath = absolutePath;
            }
            if (destination.add((String) canonicalPath)) {
                destination2.add(item);
            }
        }

        File single = (File) CollectionUtils.lastOrNull(destination2);
        String title = single != null ? ArchiveImporter.fileDisplayName(single) : "批量导入（" + destination2.size() + " 本）";
        BookImportTasks database = this.database;
        String taskId;
        // A new task gets a random UUID, the current time and the deduplicated count as its size.
        if (existingTaskId == null) {
            int size = destination2.size();
            database.getClass();
            taskId = UUID.randomUUID().toString();
            taskId.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            database.addTask(new ImportStepper2(taskId, title, currentTimeMillis, size), true);
        } else {
            taskId = existingTaskId;
        }
        // A reused id is set back to Queued with a waiting-for-previous-import message, and no
        // record is added.
        if (existingTaskId != null) {
            database.updateStatus(taskId, TaskStatus.Queued, "等待前一个导入任务完成", null);
        }
        TaskRunner runner = TaskRunner.INSTANCE;
        // The continuation gets the deduplicated list, not the raw input, along with the title
        // stored in the task.
        TaskRunner.run(
                taskId,
                new ArchiveRetryContinuation(
                        destination2,
                        archiveImporter,
                        importHash,
                        fileNameHint,
                        this,
                        taskId,
                        title,
                        onCommitted,
                        onResult,
                        null
                )
        );
        // The id is returned whether the task was created or reused, so callers can follow its
        // status in the store.
        return taskId;
    }

    public final String importUris(ArchiveImporter archiveImporter, List uris, String importHash, String fileNameHint, String existingTaskId, ImageSource imageSource, Function2 onResult) {
        String stringPlus;
        archiveImporter.getClass();
        uris.getClass();
        importHash.getClass();

        // Duplicate URIs are removed by Uri equality, not by resolved path.
        List distinct = CollectionUtils.toList(CollectionUtils.distinct(uris));
        Uri last = (Uri) CollectionUtils.lastOrNull(distinct);

        if (last != null) {
            // The title is the display name the importer resolves for the last URI, or a fixed
            // unnamed-file label when it resolves none.
            stringPlus = archiveImporter.queryDisplayName(last);
            if (stringPlus == null) {
                stringPlus = "未命名文件";
            }
        } else {
            stringPlus = "批量导入（" + distinct.size() + " 本）";
        }
        BookImportTasks database = this.database;
        String taskId;
        if (existingTaskId == null) {
            int size = distinct.size();
            database.getClass();
            taskId = UUID.randomUUID().toString();
            taskId.getClass();
            long createTime = System.currentTimeMillis();
            database.addTask(new ImportStepper2(taskId, stringPlus, createTime, size), true);
        } else {
            taskId = existingTaskId;
        }
        if (existingTaskId != null) {
            database.updateStatus(taskId, TaskStatus.Queued, "等待前一个导入任务完成", null);
        }
        TaskRunner runner = TaskRunner.INSTANCE;
        TaskRunner.run(
                taskId,
                new ArchiveRetryContinuation(
                        distinct,
                        archiveImporter,
                        importHash,
                        fileNameHint,
                        this,
                        taskId,
                        stringPlus,
                        imageSource,
                        onResult,
                        null
                )
        );
        return taskId;
    }
}
