/*
 * Only setClipboardText is abstract; setText is a default that forwards to it, so implementers
 * write just one method.
 */
package unnamed;

/**
 * The clipboard as the text widgets use it (LocalClipboardManager): puts annotated text on it.
 * setText is the same call under its other name. AndroidClipboardAccess is the Android one,
 * ClipboardWriter.
 */
public interface ClipboardAccess {
    void setClipboardText(AnnotatedText text);

    default void setText(AnnotatedText text) {
        setClipboardText(text);
    }
}
