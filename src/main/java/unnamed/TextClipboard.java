package unnamed;

/**
 * The clipboard that text goes on (another name for ClipboardAccess, which it extends;
 * ClipboardWriter is the Android one).
 */
public interface TextClipboard extends ClipboardAccess {
}
