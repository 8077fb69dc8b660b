/*
 * Records WebDAV sync errors as a list of at most 10 entries, newest first, kept in a process-wide
 * state and stored as a JSON array under the key logs in a private preferences file. The first
 * instance loads the stored list into the shared state, and later instances reuse that state.
 * logError formats a detail text, prepends a new entry and hands the list to saveLogs, which trims
 * it, publishes it and writes it back. Reading and writing happen under one lock, so concurrent
 * errors are not lost.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WebDavErrorLog extends ErrorReporter implements SyncLogger {
   /**
    * Shared by all instances; it stays empty until the first constructor loads the stored entries.
    */
   public static final MutableState3 logsState;
   public static final Object lock;
   /** The log lock (lock) under another caller's name. */
   public static final Object LOCK;
   public static boolean initialized;
   public final SharedPreferences prefs;
   public final MutableState3 logs;

   static {
      lock = new Object();
      LOCK = lock;
      logsState = StateFlows.mutableFlowOf(EmptyList.INSTANCE);
   }

   public WebDavErrorLog(Context context) {
      super(0);
      context.getClass();
      // Uses the application context's preferences, and no field keeps the passed context.
      this.prefs = context.getApplicationContext().getSharedPreferences("readerzen_webdav_error_logs", Context.MODE_PRIVATE);
      Object lock = WebDavErrorLog.lock;
      synchronized (lock) {
         // Only the first instance loads from storage; the flag is read and set under the lock, so
         // two instances cannot both load.
         if (!WebDavErrorLog.initialized) {
            MutableState3 logsState = WebDavErrorLog.logsState;
            logsState.updateState(null, this.loadLogs());
            WebDavErrorLog.initialized = true;
         }
      }

      this.logs = WebDavErrorLog.logsState;
   }

   public final List loadLogs() {
      List built;
      List emptyList = EmptyList.INSTANCE;
      String json = this.prefs.getString("logs", null);
      // A missing key gives an empty list, and malformed JSON or any other failure below also
      // gives an empty list.
      if (json == null) {
         return emptyList;
      }

      try {
         JSONArray jSONArray = new JSONArray(json);
         EntityList errors = CollectionUtils2.newListBuilder();
         int i = 0;
         int length = jSONArray.length();
         while (i < length) {
            JSONObject item = jSONArray.optJSONObject(i);
            // Entries that are not JSON objects are skipped; a missing field reads as 0 for the
            // timestamp and empty text for the strings.
            if (item != null) {
               errors.add(new LogState(item.optLong("timestamp"), Objects.requireNonNull(
                       item.optString("operation")),
                       Objects.requireNonNull(item.optString("message")), Objects.requireNonNull(item.optString("detail"))));
            }

            ++i;
         }

         built = CollectionUtils2.build(errors);
         // Only the first 10 stored entries are kept.
         return CollectionUtils.take(built, 10);
      } catch (Throwable e) {
         return emptyList;
      }
   }

   public final void logError(String op, Throwable th) {
      Iterable current;
      StringBuilder sb = new StringBuilder();
      // Detail example: Operation: upload, Type: java.io.IOException and Description: timeout,
      // each on its own line, followed by a Cause line when there is a cause and an HTTP line for
      // an UploadException.
      sb.append("Operation: ");
      sb.append(op);
      sb.append("\n");
      sb.append("Type: ");
      sb.append(th.getClass().getName());
      sb.append("\n");
      sb.append("Description: ");
      String msg = th.getMessage();
      // A null message is replaced by a fixed fallback text.
      sb.append(msg == null ? "未知异常" : msg);
      Throwable cause = th.getCause();
      if (cause != null) {
         sb.append("\n");
         sb.append("Cause: ");
         sb.append(cause.getClass().getName());
         sb.append(": ");
         msg = cause.getMessage();
         sb.append(msg == null ? "" : msg);
      }

      if (th instanceof UploadException) {
         sb.append("\n");
         sb.append("HTTP: ");
         sb.append(((UploadException) th).code);
      }

      String detail = sb.toString();
      Object object2 = WebDavErrorLog.lock;
      synchronized (object2) {
         // Reading, prepending and saving all run under the lock, so an entry another thread adds
         // between the read and the save is not dropped.
         current = (Iterable) WebDavErrorLog.logsState.getValue();
         List muList = CollectionUtils2.listOf(new LogState(System.currentTimeMillis(), op,
                 th.getMessage() == null ? "同步失败" : th.getMessage(), detail));
         // The new entry goes first; with 10 stored entries the list grows to 11, and saveLogs
         // drops the oldest, which is last.
         this.saveLogs(CollectionUtils.plus(muList, current));
      }
   }

   public final void saveLogs(List list) {
      Iterable<LogState> recent;
      try {
         recent = CollectionUtils.take(list, 10);
         // The shared state is updated before the JSON is built, so it already shows the new list
         // even if writing fails.
         WebDavErrorLog.logsState.updateState(null, recent);
         JSONArray jsonArray = new JSONArray();
         for (LogState log : recent) {
            Object summary = log;

            jsonArray.put(new JSONObject().put("timestamp", ((LogState) summary).timestamp)
                    .put("operation", ((LogState) summary).operation).put("message",
                            ((LogState) summary).message).put("detail", ((LogState) summary).detail));
         }

         // apply commits the edit in memory at once and writes it to disk in the background.
         this.prefs.edit().putString("logs", jsonArray.toString()).apply();
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
