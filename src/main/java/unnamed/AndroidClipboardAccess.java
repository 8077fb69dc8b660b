package unnamed;

/**
 * The Android system clipboard as a ClipboardAccess: another name for ClipboardWriter,
 * which implements it and holds the behaviour.
 */
public interface AndroidClipboardAccess extends ClipboardHandle {
}
