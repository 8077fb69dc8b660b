package unnamed;

/**
 * A callback hook of a reader session (ReaderSession.startMarker, endMarker, clock): called with
 * one argument when the event it stands for happens; a session leaves it null until set.
 */
public interface ViewModelActions extends ValueCallback3 {
}
