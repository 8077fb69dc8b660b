/*
 * Gathers materialize, background and layout helpers for these callers. Every helper forwards to
 * ModifierDraw or to Modifier.then.
 */
package unnamed;

/**
 * Modifier helpers under these callers' name (ModifierDraw holds them). RECTANGLE is the
 * plain rectangle shape: a shape that is not an outline is drawn as the full rectangle.
 */
public final class ModifierOps {
    /**
     * An identity marker and nothing more: it carries no geometry, and toString gives it a
     * readable name. background without a shape passes it on.
     */
    public static final Object RECTANGLE = new Object() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    private ModifierOps() {
    }

    /**
     * Forwards to ModifierDraw with the same arguments.
     */
    public static Modifier2 materialize(Composer composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }

    /**
     * Same as backgroundShaped with RECTANGLE as the shape.
     */
    public static Modifier2 background(Modifier modifier, long color) {
        return ModifierDraw.background(modifier, color, RECTANGLE);
    }

    public static Modifier2 backgroundShaped(Modifier modifier, long color, Object shape) {
        return ModifierDraw.background(modifier, color, shape);
    }

    /** modifier followed by a layout block (Modifier.layout under these callers' name). */
    public static Modifier2 applyBlock(Modifier modifier, ModifierBlock block) {
        // The block is chained after modifier, so it applies inside the elements already in the
        // chain.
        return modifier.then(block);
    }
}
