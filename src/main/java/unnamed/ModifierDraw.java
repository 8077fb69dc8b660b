/*
 * Appends a DrawModifierElement of kind 0 (background), 1 (border) or 2 (clip) to a chain;
 * materialize only lifts the chain to Modifier2.
 */
package unnamed;

/**
 * Drawing modifiers (background, border) and materialize, which readies a chain for a node.
 * ModifierUtils and Modifiers are the same helpers under other names and call these.
 */
public final class ModifierDraw {
    private ModifierDraw() {
    }

    /** The chain as the node receives it; composed elements would be expanded here. */
    public static Modifier2 materialize(ComposerBase composer, Modifier modifier) {
        return Modifier.of(modifier);
    }

    public static Modifier2 background(Modifier modifier, long color, Object shape) {
        // A background has no stroke, so its width is 0.
        return modifier.then(new DrawModifierElement(0, color, 0, shape));
    }

    public static Modifier2 border(Modifier modifier, float width, long color, Object shape) {
        return modifier.then(new DrawModifierElement(1, color, width, shape));
    }

    public static Modifier2 clip(Modifier modifier, Object shape) {
        // A clip draws no colour, so both colour and width are passed as zero.
        return modifier.then(new DrawModifierElement(2, 0, 0, shape));
    }
}
