/*
 * Keeps the failure as the exception's cause, alongside the format given at construction.
 */
package unnamed;

/** A video sink failed to render; format is the input format it was rendering, if known. */
public class SinkException extends Exception {
    public final TrackFormat format;

    public SinkException(Throwable cause, TrackFormat format) {
        super(cause);
        this.format = format;
    }
}
