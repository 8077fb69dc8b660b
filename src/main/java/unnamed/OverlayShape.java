/*
 * A float progress value passed along through ReaderOverlayContent; all of its state lives in
 * ProgressHolder.
 */
package unnamed;

/** The progress state as ReaderOverlayContent passes it on: another name for ProgressHolder. */
public class OverlayShape extends ProgressHolder {
    public OverlayShape(float value) {
        super(value);
    }
}
