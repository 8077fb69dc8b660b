package unnamed;

/**
 * Text-field color tokens and small layout helpers. The tokens are the color roles an outlined
 * text field takes its colors from, per state (focused, unfocused, disabled, error), read with
 * LocalAppColors.fromToken; the disabled ones are drawn at reduced alpha by their callers.
 * packSize packs a width and height (x << 32 | y); findCached reuses the composer's stored
 * movable-group key when it joins the same two keys.
 */
public final class TextLayoutUtils {
    /** The owner the node is attached to (ActionHandler kind 6 takes its transform to the root there). */
    public static RootTransform ownerOf(FocusState node) {
        return RootTransform.INSTANCE;
    }

    public static final ColorRole inputToken = ColorRole.OnSurface;
    public static final ColorRole focusedInputToken = ColorRole.OnSurface;
    public static final ColorRole disabledInputToken = ColorRole.OnSurface;
    public static final ColorRole errorInputToken = ColorRole.OnSurface;
    public static final ColorRole caretToken = ColorRole.Primary;
    public static final ColorRole errorCaretToken = ColorRole.Error;
    public static final ColorRole outlineToken = ColorRole.Outline;
    public static final ColorRole focusedOutlineToken = ColorRole.Primary;
    public static final ColorRole disabledOutlineToken = ColorRole.OnSurface;
    public static final ColorRole errorOutlineToken = ColorRole.Error;
    public static final ColorRole leadingIconToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole focusedLeadingIconToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole disabledLeadingIconToken = ColorRole.OnSurface;
    public static final ColorRole errorLeadingIconToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole trailingIconToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole focusedTrailingIconToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole disabledTrailingIconToken = ColorRole.OnSurface;
    public static final ColorRole errorTrailingIconToken = ColorRole.Error;
    public static final ColorRole labelToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole focusedLabelToken = ColorRole.Primary;
    public static final ColorRole disabledLabelToken = ColorRole.OnSurface;
    public static final ColorRole errorLabelToken = ColorRole.Error;
    public static final ColorRole placeholderToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole supportingToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole focusedSupportingToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole disabledSupportingToken = ColorRole.OnSurface;
    public static final ColorRole errorSupportingToken = ColorRole.Error;
    public static final ColorRole prefixToken = ColorRole.OnSurfaceVariant;
    public static final ColorRole suffixToken = ColorRole.OnSurfaceVariant;

    private TextLayoutUtils() {
    }

    /** A size in dp (DpSize): the width's float bits high, the height's low. */
    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public static long packSize(int width, int height) {
        return ((long) width << 32) | (height & 4294967295L);
    }

    /**
     * The key stored at the group (aux) when it already joins left and right, so the same key
     * object is kept; null when a new one must be made.
     */
    public static Object findCached(Object aux, Object left, Object right) {
        if (aux instanceof KeyedValue) {
            KeyedValue joined = (KeyedValue) aux;
            if (EqualityUtils.equal(joined.first, left) && EqualityUtils.equal(joined.second, right)) {
                return aux;
            }
        }
        return null;
    }
}
