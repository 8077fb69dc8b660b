/*
 * Names the axis of an intrinsic query: a width or a height.
 */
package unnamed;

/** Which size an intrinsic query asks for (the same values as Dimension). */
public enum IntrinsicDimension {
    Width,
    Height
}
