/*
 * Holds a singleton and a tag string taken from LogSource's simple class name.
 */
package unnamed;

public final class LogTag {
    public static final LogTag INSTANCE = new LogTag();
    public static final String TAG = LogSource.class.getSimpleName();
}
