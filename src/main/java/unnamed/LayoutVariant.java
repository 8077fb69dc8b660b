package unnamed;

/**
 * The selected option of a reader layout picker (SwitchedRenderLambda variant 1): an enum constant
 * whose enum lists the picker's options; VariantContentLambda kind 1 lays them out.
 */
public interface LayoutVariant {
}
