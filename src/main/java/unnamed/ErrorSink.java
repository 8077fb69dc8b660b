/*
 * A single-method callback through which a failed load hands its Throwable to one receiver.
 */
package unnamed;

/** Where a voice list load reports its failures (VoiceListLoader, TimeoutTask). */
public interface ErrorSink {
    void report(Throwable error);
}
