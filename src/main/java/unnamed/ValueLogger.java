/*
 * logEvent boxes its int and forwards it, so logEvent(3, "n={}") does the same as logTagged(3,
 * "n={}").
 */
package unnamed;

/**
 * Logs a value into a message pattern ("{}" marks the value); logEvent is another name for
 * logTagged with an int value.
 */
public interface ValueLogger {
    void logTagged(Object value, String format);

    default void logEvent(int value, String format) {
        logTagged(value, format);
    }
}
