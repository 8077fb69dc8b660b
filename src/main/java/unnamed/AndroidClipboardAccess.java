package unnamed;

/**
 * The Android system clipboard as a ClipboardAccess: another name for ClipboardWriter (rule 1),
 * which implements it and holds the behaviour.
 */
public interface AndroidClipboardAccess extends ClipboardHandle {
}
