/*
 * Only a static alias; CURRENT is the same key object as LocalContentColor.local.
 */
package unnamed;

/**
 * Another holder of the content color local: CURRENT is LocalContentColor.local (the color that
 * text, icons and a text field's cursor take inside a surface).
 */
public final class ColorKeys {
    public static final CompositionLocalKey CURRENT = LocalContentColor.local;

    private ColorKeys() {
    }
}
