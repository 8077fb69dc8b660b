/*
 * An Alignment2D built from horizontal and vertical biases that also implements TextFieldOptions
 * and AlignmentValue. The shared INSTANCE uses biases -1 and -1. align passes the modifier and
 * alignment unchanged to ContextCombiner.INSTANCE.
 */
package unnamed;

/**
 * A box's two-axis bias alignment under the name the list screens use: an Alignment2D.
 * INSTANCE also serves as the box scope the shelf bars use: align(modifier, alignment) places a
 * child within its box (ContextCombiner, the box scope, holds the behaviour).
 */
public class BoxAlign extends Alignment2D implements TextFieldOptions, AlignmentValue {
    public static final BoxAlign INSTANCE = new BoxAlign(-1f, -1f);

    /** The child's alignment within the enclosing box. */
    public final Modifier2 align(Modifier2 modifier, Alignment alignment) {
        return ContextCombiner.INSTANCE.align(modifier, alignment);
    }

    public BoxAlign(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
