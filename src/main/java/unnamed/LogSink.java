/*
 * Logging interface over ValueLogger with calls for messages, warnings, exceptions, tagged values,
 * value lists and durations, plus an enabled check, a name and flush.
 */
package unnamed;

public interface LogSink extends ValueLogger
{
    void recordDuration(final Long p0, final Long p1);
    
    void logTagged(final Object p0, final String p1);
    
    boolean isEnabled();
    
    void flush();
    
    String getName();
    
    void logValues(final Object... p0);
    
    void logMessage(final String p0);
    
    void logException(final Exception p0);
    
    void logWarning(final String p0);
    
    void logValue(final Object p0);
}
