/*
 * Builds LogSink instances backed by android.util.Log. The factory trims the class's simple name
 * to a tag, and every debug-level method funnels into logMessage, which checks isEnabled on each
 * call. Warnings and exceptions skip that check and always go out at warn level.
 */
package unnamed;

import android.util.Log;

/**
 * Makes LogSinks that write to the Android log, tagged with a class's simple name (at most 23
 * chars). "{}" in a message is replaced by its value; debug output only when the tag is loggable.
 */
public final class LogSinks {
    private LogSinks() {
    }

    public static LogSink forClass(Class<?> type) {
        String name = type.getSimpleName();
        // Kept to 23 characters, the tag limit that Log.isLoggable enforces on older Android
        // versions; a 30-character name keeps its first 23.
        return new AndroidSink(name.length() > 23 ? name.substring(0, 23) : name);
    }

    private static final class AndroidSink implements LogSink {
        private final String tag;

        AndroidSink(String tag) {
            this.tag = tag;
        }

        @Override
        public void recordDuration(Long start, Long end) {
            // If either bound is missing, nothing is logged; start 100 and end 250 log "took 150
            // ms".
            if (start != null && end != null) {
                logMessage("took " + (end - start) + " ms");
            }
        }

        @Override
        public void logTagged(Object value, String format) {
            // Every {} gets the same value: "{} of {}" with 3 gives "3 of 3", and null prints as
            // null.
            logMessage(format.replace("{}", String.valueOf(value)));
        }

        @Override
        public boolean isEnabled() {
            return Log.isLoggable(this.tag, Log.DEBUG);
        }

        @Override
        public void flush() {
            // The Android log is unbuffered: every line is written when logged.
        }

        @Override
        public String getName() {
            return this.tag;
        }

        @Override
        public void logValues(Object... values) {
            StringBuilder sb = new StringBuilder();
            for (Object value : values) {
                // Values are separated by single spaces: ("a", 1) logs "a 1".
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(value);
            }
            logMessage(sb.toString());
        }

        @Override
        public void logMessage(String message) {
            if (isEnabled()) {
                Log.d(this.tag, message);
            }
        }

        @Override
        public void logException(Exception e) {
            // A null exception message becomes the text null.
            Log.w(this.tag, String.valueOf(e.getMessage()), e);
        }

        @Override
        public void logWarning(String message) {
            Log.w(this.tag, message);
        }

        @Override
        public void logValue(Object value) {
            logMessage(String.valueOf(value));
        }
    }
}
