package unnamed;

/**
 * The value of the LocalProviders.appTheme composition local: the clipboard (Compose's
 * LocalClipboardManager) under the name CharUtils casts it to, which it hands to the notes copy
 * (MultiActionTask 2, a ClipboardHelper). ClipboardWriter, the platform clipboard, implements it.
 */
public interface LocalAppTheme extends ClipboardHelper {
}
