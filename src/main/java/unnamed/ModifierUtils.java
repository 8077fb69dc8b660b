/*
 * Gathers colour, padding, drawing and placement helpers for these callers. Each one forwards to
 * its named implementation with the same arguments, apart from the callback adaptation in
 * onPositioned.
 */
package unnamed;

/**
 * Other names for the ModifierDraw helpers: materialize, background and border forward
 * to ModifierDraw.
 */
public final class ModifierUtils {
    /** An unspecified colour takes the current content colour (ComposeModifiers.resolveColor). */
    public static long resolveColor(long color, Composer composer) {
        // The composer is passed through so the colour resolves against the current composition.
        return ComposeModifiers.resolveColor(color, composer);
    }

    /** Another name for resolveColor (BookUiKt's upgrade prompt overlay). */
    public static long adjustColor(long color, Composer composer) {
        // Returns exactly what resolveColor returns.
        return resolveColor(color, composer);
    }

    private ModifierUtils() {
    }

    public static Modifier2 materialize(ComposerBase composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }

    /** The reader top bar's icon modifier, materialized as the other node modifiers are. */
    public static Modifier2 resolveIconModifier(ComposerBase composer, Modifier modifier) {
        // Is the same call as materialize, under the name the top bar uses.
        return ModifierDraw.materialize(composer, modifier);
    }

    /**
     * Another forwarding name for ModifierDraw.materialize.
     */
    public static Modifier2 materializeModifier(ComposerBase composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }

    /** padding(horizontal, vertical) with Kotlin default bits (1: horizontal, 2: vertical are 0); ComposeUtils.paddingSymmetric. */
    public static Modifier2 pad(Modifier modifier, float horizontal, float vertical, int defaults) {
        // Bit 1 zeroes horizontal and bit 2 zeroes vertical. For example, pad(m, 8, 4, 2) pads 8
        // horizontally and 0 vertically, and defaults 3 pads neither.
        return ComposeUtils.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static Modifier2 background(Modifier modifier, long color, Object shape) {
        return ModifierDraw.background(modifier, color, shape);
    }

    public static Modifier2 border(Modifier modifier, float width, long color, Object shape) {
        return ModifierDraw.border(modifier, width, color, shape);
    }

    /** Modifier.onPlaced (LayoutModifiers.onPlaced): the callback gets the node's coordinates after each layout. */
    public static Modifier2 onPositioned(Modifier modifier, Callback1 callback) {
        // A callback that already is a Function1 is passed as it is. Any other Callback1 is
        // wrapped by a method reference, which makes a new wrapper object on each call.
        return LayoutModifiers.onPlaced(modifier, callback instanceof Function1 ? (Function1) callback : callback::invoke);
    }

    /** modifier drawing onDraw behind its content (the Canvas composable's modifier: DrawModifiers.drawBehind). */
    public static Modifier2 wrapModifier(Modifier modifier, Object onDraw) {
        // onDraw is passed to drawBehind untyped, so its type is checked there.
        return DrawModifiers.drawBehind(modifier, onDraw);
    }

    /** The insets as padding values in dp (WindowInsets.asPaddingValues). */
    public static InsetsPadding asPaddingValues(InsetsSpec insets, ComposerBase composer) {
        // ComparisonUtil does the conversion, with the composer passed through.
        return ComparisonUtil.toPaddingValues(insets, composer);
    }
}
