/*
 * Implementations choose the kind of animation; create receives the converter that the values pass
 * through.
 */
package unnamed;

/**
 * An animation spec with a known duration (tween, snap, keyframes): create gives the animation
 * for values converted by typeConverter.
 */
public interface DurationSpec {
    AnimationInstance create(CoroutineDispatcher2 typeConverter);
}
