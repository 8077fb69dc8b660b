package unnamed;

/**
 * The change-flag and text-unit helpers under the name the text lambdas use (updateChangedFlags,
 * sp): another name for Bits, whose static helpers it inherits.
 */
public abstract class ComposeUtil extends Bits {
}
