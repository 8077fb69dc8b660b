package unnamed;

/**
 * The effect a scrolling switch row hands to its scroll modifier (the fling and overscroll
 * behaviour it scrolls with); ComparisonUtil passes it through unchanged.
 */
public interface EffectSpec {
}
