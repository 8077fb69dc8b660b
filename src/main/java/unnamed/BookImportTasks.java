/*
 * Keeps the process-wide list of book import tasks in an observable state and saves it as JSON in
 * private SharedPreferences. The constructor loads the saved list, marks every unfinished task as
 * Interrupted, saves that back and publishes the list in sorted order. Each change goes through
 * updateTasks. Under one lock it applies a list transform, reorders the result with orderTasks and
 * publishes it. It writes the list to preferences when asked to, or after the twentieth unsaved
 * change. addTask, updateStatus and enqueueWithOptions only build transforms for updateTasks, and
 * findTaskById reads the published list.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BookImportTasks {
    public static final ArrangementSpec INSTANCE = new ArrangementSpec(9);
    /**
     * Volatile, so the unlocked read in getInstance sees a fully constructed instance once another
     * thread has set it.
     */
    public static volatile BookImportTasks instance;
    public static final Companion Companion = new Companion();

    /** The static side (Kotlin companion): the one shared task list of the process. */
    public static final class Companion {
        private Companion() {
        }

        /** Double-checked creation of the shared instance, made from the application context. */
        public BookImportTasks getInstance(Context context) {
            // The first read happens outside the lock as a fast path. The second read inside the
            // lock makes two racing callers share one instance instead of each creating one.
            BookImportTasks tasks = instance;
            if (tasks != null) {
                return tasks;
            }
            synchronized (this) {
                tasks = instance;
                if (tasks == null) {
                    // The application context is used so that the shared instance does not keep a
                    // shorter-lived context alive.
                    tasks = new BookImportTasks(context.getApplicationContext());
                    instance = tasks;
                }
                return tasks;
            }
        }
    }
    public final SharedPreferences prefs;
    public final MutableState3<List<ImportStep>> tasksState;
    /**
     * Refers to the same object as tasksState. findTaskById reads the list through this name.
     */
    public final MutableState3<List<ImportStep>> tasksStateFlow;
    /**
     * Guards the read-transform-publish sequence and pendingUpdates in updateTasks, so concurrent
     * updates cannot overwrite each other's changes.
     */
    public final Object lock = new Object();
    /**
     * Counts published changes since the last write to preferences. updateTasks resets it to 0
     * after each save.
     */
    public int pendingUpdates = 0;

    // 计算单任务处理状态优先级
    public static int statusPriority(ImportStep i) {
        // Lower numbers rank first. An active task that is not Queued gets 0, Queued gets 1,
        // WaitingPassword gets 2 and every other status gets 3; a Queued task gets 1 even if its
        // status counts as active.
        ImportStatus s = i.status;
        return s.isActive() && s != ImportStatus.Queued ? 0 :
                s == ImportStatus.Queued ? 1 :
                        s == ImportStatus.WaitingPassword ? 2 : 3;
    }

    public BookImportTasks(Context c) {
        prefs = c.getApplicationContext().getSharedPreferences(
                "readerzen_book_import_tasks",
                Context.MODE_PRIVATE
        );
        Object result;
        try {
            // A missing key reads as "[]", so the first run yields an empty list. Array entries
            // that are not JSON objects are skipped.
            JSONArray array = new JSONArray(prefs.getString("tasks", "[]"));
            EntityList3 builder = ListBuilders.newBuilder();
            for (int index = 0; index < array.length(); ++index) {
                JSONObject item = array.optJSONObject(index);
                if (item != null) {
                    builder.add(ImportStepJson.fromJson(item));
                }
            }
            result = ListBuilders.build(builder);
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        // 读取或解析失败时按空列表处理
        List<ImportStep> r = (List<ImportStep>) (result instanceof ResultFailure ? UnmodifiableList.EMPTY : result);
        // All tasks interrupted by this load share this one timestamp.
        long m = System.currentTimeMillis();

        List<ImportStep> restored = new ArrayList<>(CollectionSizes.sizeOrDefault(r, 10));

        for (ImportStep it : r) {
            // A task that was not done when the previous run ended cannot still be running. It is
            // copied with status Interrupted, the load time and a stage text saying the app exited
            // before the import finished.
            if (!it.status.isDone()) {
                it = ImportStep.copy(it, m, ImportStatus.Interrupted, "应用退出，导入未完成",
                        0, 0, 0, 0, 0, null, 4039);
            }
            restored.add(it);

        }

        // Saves the rewritten statuses at once, so a later load already sees these tasks as
        // interrupted.
        persistTasks(restored);

        // Only the published list passes through orderTasks and keeps at most 20 finished tasks.
        // The list saved just above keeps them all.
        this.tasksState = StateFlows.toState(orderTasks(restored));
        this.tasksStateFlow = tasksState;


    }

    /**
     * Serializes every task, including its error list, into one JSON array and stores it under
     * "tasks" with apply(), which writes asynchronously. Any exception, such as a JSONException
     * from put, is passed to rethrow.
     */
    public final void persistTasks(List<ImportStep> t) {
        try {
            JSONArray arr = new JSONArray();
            for (ImportStep i : t) {
                JSONObject o = new JSONObject().put("id", i.id).put("sourceName", i.sourceName).put("createdAt", i.createdAt)
                        .put("updatedAt", i.updatedAt).put("status", i.status.name()).put("stageText", i.stageText)
                        .put("totalCount", i.totalCount).put("processedCount", i.processedCount).put("successCount", i.successCount)
                        .put("failureCount", i.failureCount).put("skippedCount", i.skippedCount);
                JSONArray array = new JSONArray();
                // Each error becomes an object with path, stage, reason and timestamp, stored
                // under the task's "errors" key.
                for (CacheChild error : (List<CacheChild>) i.errors) {
                    array.put(new JSONObject().put("path", error.path).put("stage", error.stage).put("reason", error.reason).put("timestamp", error.timestamp));
                }
                JSONObject oo = o.put("errors", array);
                arr.put(oo);
            }
            prefs.edit().putString("tasks", arr.toString()).apply();
        } catch (Throwable thrown) {
            // rethrow throws the original throwable unchanged, checked or not, so callers see the
            // real cause without a wrapper.
            throw rethrow(thrown);
        }
    }

    /** Puts task at the head of the list, replacing a task with the same id (saved at once when save). */
    public final void addTask(ImportStep task, boolean save) {
        updateTasks(value -> {
            ArrayList<ImportStep> tasks = new ArrayList<>();
            // The new task is placed first and the old tasks with other ids follow in their old
            // order. updateTasks then reorders everything through orderTasks, so the first place
            // only holds before sorting.
            tasks.add(task);
            for (Object o : (List<?>) value) {
                ImportStep step = (ImportStep) o;
                if (!step.id.equals(task.id)) {
                    tasks.add(step);
                }
            }
            return tasks;
        }, save);
    }

    public static void enqueueWithOptions(BookImportTasks i, String s, CacheChild c, int m) {
        // Each set bit in m selects the alternative value. Bits 2, 4 and 8 turn the matching
        // option from 1 to 0, and bit 16 replaces c with null. For example, m = 6 gives options
        // (0, 0, 1, c). The resulting transform is applied without forcing a save.
        ImportOptions options = new ImportOptions((m & 2) != 0 ? 0 : 1, (m & 4) != 0 ? 0 : 1,
                (m & 8) != 0 ? 0 : 1,
                (m & 16) != 0 ? null : c);
        i.updateTasks(
                new SwitchLambda(
                        s,
                        10,
                        options
                ), false);
    }

    /**
     * Keeps all unfinished tasks. Finished tasks are sorted with ItemComparator and cut to the
     * first 20, then the combined list is sorted with SortComparator, which uses a DispatchLambda3
     * bound to this instance. For example, 3 running and 30 finished tasks produce 23 entries.
     */
    public final List<ImportStep> orderTasks(List<ImportStep> t) {
        List<ImportStep> q = new ArrayList<>();
        for (ImportStep item : t) {
            if (!item.status.isDone()) q.add(item);
        }

        List<ImportStep> finished = new ArrayList<>();
        for (Object item : t) {
            if (((ImportStep) item).status.isDone()) finished.add((ImportStep) item);
        }
        List<ImportStep> s = CollectionUtils.sortedWith(finished,
                new ItemComparator(9));
        DispatchLambda3 k = new DispatchLambda3(this);
        return CollectionUtils.sortedWith(CollectionUtils.plus(q, CollectionUtils.take(s, 20)), new SortComparator(0, k));
    }

    public final void updateTasks(ValueCallback3 u, boolean forceSave) {
        synchronized (lock) {
            List<ImportStep> old = tasksState.getValue();
            // The transform receives the current published list and must return the complete new
            // list.
            List<ImportStep> n = (List<ImportStep>) u.invoke(old);
            List<ImportStep> v = orderTasks(n);
            MutableState3 state = tasksState;

            state.setValue(null, v);

            // Without forceSave, every change is published but only the 20th unsaved one triggers
            // a write. For example, 19 unforced updates leave the saved list behind until the 20th
            // update or the next forced one.
            int updates = ++pendingUpdates;
            if (forceSave || updates >= 20) {
                persistTasks(v);
                pendingUpdates = 0;
            }
        }
    }

    public final void updateStatus(String id, ImportStatus s, String st, Integer pc) {
        // Builds a transform keyed by id that carries the new status, stage text and processed
        // count, and always saves at once.
        updateTasks(new SwitchLambda(id, 10, new DispatchingLambda2(s, st, pc, 3)), true);
    }

    public final ImportStep findTaskById(String id) {
        // Scans the published list and returns the first task with this id, or null if none
        // matches. Finished tasks that orderTasks trimmed off are therefore not found.
        ImportStep i = null;
        for (ImportStep l : tasksStateFlow.getValue()) {
            if (l.id.equals(id)) {
                i = l;
                break;
            }
        }
        return i;
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without being declared or wrapped.
     * The return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
