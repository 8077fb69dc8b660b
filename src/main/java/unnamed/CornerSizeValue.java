package unnamed;

/**
 * A corner size (Compose's CornerSize), as passed to a corner-based shape's
 * copy (CornerBasedShape.copy): a Number is a size in dp; CornerSizes.i is the zero size.
 */
public interface CornerSizeValue {
}
