/*
 * Shares one default spacing value, taken from CloseUtils.DEFAULT_SIZE.
 */
package unnamed;

public abstract class LayoutDimens {
    public static final float DEFAULT_SPACING = CloseUtils.DEFAULT_SIZE;
}
