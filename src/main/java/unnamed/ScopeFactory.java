/*
 * Collects unrelated statics on an abstract base: a shared marker, a stylus pointer icon,
 * packed-size rounding, a placeholder icon and two lookups through the composition.
 */
package unnamed;

/**
 * Shared statics of the runtime and the base type of ReaderBase: WAITING_CHILDREN is the marker
 * a completing job returns while its children still run (FileSourceOpener.HANDLED, the same
 * object), and read looks a composition local up in a locals map.
 */
public abstract class ScopeFactory {
    /**
     * The same object as HANDLED, so identity tests against either agree.
     */
    public static final Object WAITING_CHILDREN = FileSourceOpener.HANDLED;
    /**
     * The pointer icon a stylus hovering over an editable text shows: Android's handwriting icon
     * (PointerIcon.TYPE_HANDWRITING, 1022), as StylusHoverIconElement puts on the field.
     */
    public static final PointerIconType stylusIcon = new PointerIconType(1022);

    /**
     * A size packed with float bits (width high, height low; SizeSpec.base) as a packed whole-pixel
     * size, each side rounded: what a SizeValue holds.
     */
    public static long convert(long size) {
        int width = Math.round(Float.intBitsToFloat((int) (size >> 32)));
        // Example: (2.5f, 3.4f) rounds to (3, 3); Math.round sends NaN to 0.
        int height = Math.round(Float.intBitsToFloat((int) size));
        // Masking the height keeps a negative height from filling the width half.
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /** The icon of the category menu's display and sort rows: a placeholder vector icon (a filled rounded square). */
    public static IconVector icon() {
        return IconVector.placeholder();
    }

    /** The Android view hosting the node (its LocalView). */
    public static android.view.View requireView(KeyHostView node) {
        // The cast fails if the local holds something other than a View.
        return (android.view.View) Delay.currentValueOf(node, CompositionLocals.LOCAL_VIEW);
    }

    public static Object read(Object locals, Object local) {
        // Both casts throw when given other types.
        return LocalValues.read((ProviderValues) locals, (CompositionLocal) local);
    }
}
