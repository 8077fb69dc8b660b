/*
 * Keeps a process-wide list of at most 10 app error entries in a shared state holder and mirrors
 * it as JSON in SharedPreferences. The first instance loads the stored list under lock, and later
 * instances share the same holder. Entries arrive by two paths. recordCrash builds one from an
 * uncaught Throwable and writes it synchronously. recordExitReasons, on API 30 and above, turns
 * platform exit records newer than a stored checkpoint into entries, skipping reasons outside the
 * whitelist and exits within 30 seconds of a logged crash. Both paths prepend to the current list
 * and pass it to saveLogs, which trims and persists it.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 异常日志持久化存储 + 上一次系统退出记忆。
 *
 * <p>1. 本地只保留最近记录，避免异常日志无限增长。
 *
 * <p>2. logs 为内存投影：写入时立即更新，启动时读取一次。
 *
 * <p>3. 系统退出游标用于避免重启后重复创建相同系统退出日志。
 */
public final class ExceptionLogStore {

  private static final String PREFS_NAME = "readerzen_app_exception_logs";
  private static final String KEY_LOGS = "logs";
  private static final String KEY_EXIT_CHECKPOINT = "exit_checkpoint";
  private static final String KEY_LAST_SCREEN = "last_screen";
  private static final String KEY_LAST_SCREEN_TIME = "last_screen_time";
  private static final String UNKNOWN_SCREEN = "未知";
  /**
   * Character cap shared by the crash stack trace, the exit trace read from the platform and each
   * persisted detail.
   */
  private static final int TRACE_CHARS_LIMIT = 32_000;

  private static final String SOURCE_SYSTEM_EXIT = "系统退出";
  private static final String SOURCE_UNCAUGHT = "未捕获异常";

  /**
   * Guarded by lock; makes loadLogs run once per process however many instances are created.
   */
  public static boolean initialized;

  /**
   * 系统退出原因进入日志记忆范围的白名单，用户自行终止和系统升级默认忽略。
   */
  public static final Set reportableReasons =
      SetOps.orderedSetOf(
          new Integer[] {
            ApplicationExitInfo.REASON_LOW_MEMORY,
            ApplicationExitInfo.REASON_CRASH,
            ApplicationExitInfo.REASON_CRASH_NATIVE,
            ApplicationExitInfo.REASON_ANR,
            ApplicationExitInfo.REASON_INITIALIZATION_FAILURE,
            ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE
          });

  /**
   * Serializes the one-time load and each read-prepend-save of logsFlow, so concurrent records do
   * not drop each other's entries.
   */
  public static final Object lock = new Object();
  public static final MutableState3 logsFlow = StateFlows.create(EmptyList.INSTANCE);

  public final Context context;
  public final SharedPreferences prefs;
  public final MutableState3 logsState;

  public ExceptionLogStore(Context context) {
    this.context = context.getApplicationContext();
    this.prefs = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    synchronized (lock) {
      if (!initialized) {
        logsFlow.updateState(null, loadLogs());
        initialized = true;
      }
    }
    // Every instance exposes the same static holder.
    logsState = logsFlow;
  }

  /**
   * Writes no trailing newline, so callers begin each following line with '\n'; a blank screen
   * name prints as the unknown marker.
   */
  public static void appendDeviceInfo(StringBuilder content, String lastScreen) {
    content.append("Version: ")
           .append("1.1.0")
           .append(" (")
           .append(45)
           .append(')')
           .append('\n')
           .append("Device: ")
           .append(Build.MANUFACTURER)
           .append(' ')
           .append(Build.MODEL)
           .append('\n')
           .append("Android: ")
           .append(Build.VERSION.RELEASE)
           .append(" (API ")
           .append(Build.VERSION.SDK_INT)
           .append(')')
           .append('\n')
           .append("Screen: ")
           .append(StringUtils.isBlank(lastScreen) ? UNKNOWN_SCREEN : lastScreen);
  }

  /**
   * 进程启动扫描系统退出，并把出现的崩溃记忆。
   */
  public final void recordExitReasons() {
    // ApplicationExitInfo exists only from API 30 (R).
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      return;
    }
    long now = System.currentTimeMillis();
    long exitCheckpoint = prefs.getLong(KEY_EXIT_CHECKPOINT, 0L);
    // On the first run only the current time is stored, so exits from before the checkpoint
    // existed are never logged.
    if (exitCheckpoint == 0L) {
      prefs.edit().putLong(KEY_EXIT_CHECKPOINT, now).commit();
      return;
    }

    ActivityManager activityManager = context.getSystemService(ActivityManager.class);
    if (activityManager == null) {
      return;
    }

    Object exitInfosResult;
    try {
      exitInfosResult = ExitReasonsCompat.historicalExitReasons(activityManager, context.getPackageName());
    } catch (Throwable e) {
      exitInfosResult = new FailureResult(e);
    }
    // A failed query counts as no exits, but the checkpoint below still advances.
    List<ApplicationExitInfo> exitInfos =
        (List<ApplicationExitInfo>) (exitInfosResult instanceof FailureResult ? EmptyList.INSTANCE : exitInfosResult);
    List<ApplicationExitInfo> unseenExits = new ArrayList<>();
    for (ApplicationExitInfo info : exitInfos) {
      // The comparison is strict, so an exit stamped exactly at the checkpoint is skipped.
      if (info.getTimestamp() > exitCheckpoint && reportableReasons.contains(info.getReason())) {
        unseenExits.add(info);
      }
    }
    for (ApplicationExitInfo info :
        (List<ApplicationExitInfo>) CollectionOps.sortedWith(unseenExits, new KeySelectorLambda(7))) {
      // 已由未捕获异常记录过的崩溃不再重复记录
      if (isCoveredByCrashLog(info.getTimestamp())) {
        continue;
      }
      String reasonTitle = exitInfoTitle(info.getReason());
      String existingLastScreen = getLastScreen();
      // A missing or unreadable trace becomes an empty string, which exitInfoDetail then leaves
      // out.
      Object traceResult = fetchTraceText(info);
      String traceText = traceResult instanceof FailureResult ? null : (String) traceResult;
      if (traceText == null) {
        traceText = "";
      }
      String detail = exitInfoDetail(existingLastScreen, info, reasonTitle, traceText);
      // Each exit is prepended and saved on its own with a deferred write, and the list is re-read
      // under lock each time.
      synchronized (lock) {
        saveLogs(
            CollectionOps.plus(
                FlowJoinOperator.listOf(new AppLogSource(info.getTimestamp(), SOURCE_SYSTEM_EXIT, reasonTitle, detail)),
                (Iterable) logsFlow.getValue()),
            false);
      }
    }

    // 没有新条目也要推进检查点，避免重启后反复扫描历史退出原因
    long newCheckpoint =
        Math.max(now, exitInfos.stream().mapToLong(ApplicationExitInfo::getTimestamp).max().orElse(exitCheckpoint));
    // The checkpoint becomes the later of now and the newest exit timestamp, e.g. now 1,000 with
    // exits at 900 and 1,200 gives 1,200; with no exits the stored 800 loses to now, giving 1,000.
    prefs.edit().putLong(KEY_EXIT_CHECKPOINT, newCheckpoint).apply();
  }

  /**
   * Returns the stored screen only if it is non-blank and was saved within 86,400,000 ms (24
   * hours); a missing timestamp reads as 0, so an undated screen is reported as unknown.
   */
  public final String getLastScreen() {
    String screenName = "";
    String storedScreen = prefs.getString(KEY_LAST_SCREEN, "");
    if (storedScreen != null) {
      screenName = storedScreen;
    }
    long updatedAt = prefs.getLong(KEY_LAST_SCREEN_TIME, 0L);
    if (!StringUtils.isBlank(screenName) && System.currentTimeMillis() - updatedAt <= 86_400_000L) {
      return screenName;
    }
    return UNKNOWN_SCREEN;
  }

  public final List loadLogs() {
    String json = prefs.getString(KEY_LOGS, null);
    if (json == null) return EmptyList.INSTANCE;
    Object loaded;
    try {
        JSONArray array = new JSONArray(json);
        ListBuilder logs = FlowJoinOperator.createListBuilder();
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            // Array elements that are not objects are skipped, and missing fields take the optLong
            // and optString defaults.
            if (obj != null) {
                logs.add(new AppLogSource(
                        obj.optLong("timestamp"),
                        Objects.requireNonNull(obj.optString("source")),
                        Objects.requireNonNull(obj.optString("message")),
                        Objects.requireNonNull(obj.optString("detail"))));
            }
        }
        // Keeps only the first 10 stored entries; any parse failure discards the whole list.
        loaded = CollectionOps.take(FlowJoinOperator.build(logs), 10);
    } catch (Throwable e) {
        loaded = new FailureResult(e);
    }
    return (List) (loaded instanceof FailureResult ? EmptyList.INSTANCE : loaded);
  }

  /**
   * 捕获应用级未处理异常，系统杀进程/ANR 由 {@link #recordExitReasons} 补录。
   */
  public final void recordCrash(Thread thread, Throwable throwable) {
    long timestamp = System.currentTimeMillis();
    Runtime runtime = Runtime.getRuntime();
    String currentLastScreen = getLastScreen();
    StringBuilder deviceInfo = new StringBuilder();
    appendDeviceInfo(deviceInfo, currentLastScreen);
    // Memory is in whole MiB, with bytes divided by 1,048,576 and truncated, e.g. 3,500,000 bytes
    // shows as 3.
    String detail =
        deviceInfo
            .append('\n')
            .append("Thread: ")
            .append(thread.getName())
            .append('\n')
            .append("Memory: used=")
            .append((runtime.totalMemory() - runtime.freeMemory()) / 1_048_576L)
            .append(" MiB, max=")
            .append(runtime.maxMemory() / 1_048_576L)
            .append(" MiB")
            .append("\n\n")
            .append(StringUtils.take(TRACE_CHARS_LIMIT, Log.getStackTraceString(throwable)))
            .toString();
    synchronized (lock) {
      // The title is the class simple name plus a full-width colon and the message, and the
      // message is left off when null or blank, e.g. IOException with message "disk full" gives
      // IOException：disk full.
      String title = throwableSimpleName(throwable);
      String throwableMessage = throwable.getMessage();
      String messageSuffix = null;
      if (throwableMessage != null) {
        if (StringUtils.isBlank(throwableMessage)) {
          throwableMessage = null;
        }
        if (throwableMessage != null) {
          messageSuffix = "：".concat(throwableMessage);
        }
      }
      String suffix = messageSuffix == null ? "" : messageSuffix;
      // Passing true makes saveLogs commit synchronously, so the entry is written before
      // recordCrash returns.
      saveLogs(
          CollectionOps.plus(
              FlowJoinOperator.listOf(new AppLogSource(timestamp, SOURCE_UNCAUGHT, title + suffix, detail)),
              (Iterable) logsFlow.getValue()),
          true);
    }
  }

  /**
   * Trims to the first 10 entries, so prepending to a full list drops the last one. Publishes that
   * list to logsFlow, then writes it as JSON. Any failure, including JSONException, is rethrown
   * unchecked.
   */
  public final void saveLogs(List items, boolean immediate) {
        try {
            Iterable inMemory = CollectionOps.take(items, 10);
            logsFlow.updateState(null, inMemory);
            JSONArray array = new JSONArray();
            for (AppLogSource item : (Iterable<AppLogSource>) inMemory) {
                array.put(new JSONObject()
                    .put("timestamp", item.timestamp)
                    .put("source", item.source)
                    .put("message", item.message)
                    // 详情体积可能很大，让 SharedPreferences 只保存有限堆栈，内存投影保持完整。
                    .put("detail", StringUtils.take(TRACE_CHARS_LIMIT, item.detail)));
            }
            SharedPreferences.Editor editor = prefs.edit()
                .putString(KEY_LOGS, array.toString());
            // commit blocks until the data is written, while apply returns at once and writes in
            // the background.
            if (immediate) {
                editor.commit();
                return;
            }
            editor.apply();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

  // Rethrows checked exceptions such as JSONException without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Reasons other than the six listed fall back to a generic title.
   */
  private String exitInfoTitle(int reason) {
    return switch (reason) {
      case ApplicationExitInfo.REASON_ANR -> "应用无响应";
      case ApplicationExitInfo.REASON_CRASH -> "应用崩溃";
      case ApplicationExitInfo.REASON_CRASH_NATIVE -> "原生崩溃";
      case ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE -> "资源使用过量";
      case ApplicationExitInfo.REASON_INITIALIZATION_FAILURE -> "初始化失败";
      case ApplicationExitInfo.REASON_LOW_MEMORY -> "内存不足退出";
      default -> "异常退出";
    };
  }

  private String exitInfoDetail(
          String lastScreen,
          ApplicationExitInfo info,
          String type,
          String traceText) {
    StringBuilder content = new StringBuilder();
    appendDeviceInfo(content, lastScreen);
    String description = info.getDescription();
    if (description == null) {
      description = "";
    }
    content.append('\n')
           .append("Exit reason: ")
           .append(type)
           .append(" (")
           .append(info.getReason())
           .append(')')
           .append('\n')
           .append("Description: ")
           .append(description)
           .append('\n')
           .append("Status: ")
           .append(info.getStatus())
           .append('\n')
           .append("Importance: ")
           .append(info.getImportance())
           .append('\n')
           .append("PSS/RSS: ")
           .append(info.getPss())
           .append('/')
           .append(info.getRss())
           .append(" kB");
    // The trace section is appended only when some non-whitespace text was read.
    if (!StringUtils.isBlank(traceText)) {
      content.append('\n').append('\n').append("System trace:").append('\n').append(traceText);
    }
    return content.toString();
  }

  /**
   * An exit counts as already logged when an uncaught-crash entry lies less than 30,000 ms from
   * it, e.g. a crash at 10,000 and an exit at 35,000 differ by 25,000 and match.
   */
  private boolean isCoveredByCrashLog(long exitTimestamp) {
    for (AppLogSource it : (Iterable<AppLogSource>) logsState.getValue()) {
      if (it.source.equals(SOURCE_UNCAUGHT) && Math.abs(it.timestamp - exitTimestamp) < 30_000L) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the trace text, null when the platform offers no trace stream, or a FailureResult if
   * reading throws; at most TRACE_CHARS_LIMIT characters are read.
   */
  private Object fetchTraceText(ApplicationExitInfo info) {
    try {
        InputStream source = info.getTraceInputStream();
        if (source == null) return null;
        // Closing the reader also closes the platform stream.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(source, Charsets.UTF_8), 8192)) {
            char[] buffer = new char[2048];
            StringBuilder builder = new StringBuilder();
            while (builder.length() < TRACE_CHARS_LIMIT) {
                // The last read asks only for what still fits, e.g. with 31,000 characters held it
                // requests min(2048, 1,000) = 1,000.
                int charsRead = reader.read(buffer, 0, Math.min(buffer.length, TRACE_CHARS_LIMIT - builder.length()));
                if (charsRead <= 0) break;
                builder.append(buffer, 0, charsRead);
            }
            return builder.toString();
        }
    } catch (Throwable e) {
        return new FailureResult(e);
    }
  }

  private static String throwableSimpleName(Throwable throwable) {
    // Anonymous classes have an empty simple name, which falls back to a generic crash title.
    String simpleName = throwable.getClass().getSimpleName();
    if (StringUtils.isBlank(simpleName)) {
      return "应用闪退";
    }
    return simpleName;
  }
}
