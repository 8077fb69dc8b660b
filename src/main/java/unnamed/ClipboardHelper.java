package unnamed;

/**
 * The clipboard under the name the note export uses (ClipboardAccess, which it extends;
 * ClipboardWriter, the platform clipboard, implements it): setClipboardText puts the text there.
 */
public interface ClipboardHelper extends ClipboardAccess {
}
