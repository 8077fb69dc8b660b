/*
 * A single method, so a host can supply the factory as a lambda or as an object.
 */
package unnamed;

/**
 * The overscroll factory that a host provides (ComposerKeys.LOCAL_SCROLL_EFFECT): it makes the
 * overscroll effect (edge glow or stretch) that a scrollable shows at its ends.
 */
public interface ScrollEffectFactory {
    Object createOverscrollEffect();
}
