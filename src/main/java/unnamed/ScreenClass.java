package unnamed;

/**
 * The reader layout limits of the screen's width class under the name PaddingSection holds them
 * by (ReaderLayoutLimits, which implements it; ScreenClasses.fromSmallestWidth gives
 * ComposeHelpers.getDimensionsForWidth's limits, which its step lambdas cap the spacing with).
 */
public interface ScreenClass {
}
