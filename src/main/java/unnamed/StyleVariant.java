package unnamed;

/**
 * The selected option of a reader style picker (SwitchedRenderLambda variant 0): an enum constant
 * whose enum lists the picker's options; VariantContentLambda kind 0 lays them out.
 */
public interface StyleVariant {
}
