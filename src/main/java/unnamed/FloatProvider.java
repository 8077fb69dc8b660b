/*
 * A zero-argument float source whose callers call invoke again each time they need the value,
 * rather than keep it.
 */
package unnamed;

/**
 * A float read again on every call (an animated value or a measured size): the layer scale of
 * AnimationConfigurer and the clamped padding of ClampedDpProvider read it each frame.
 */
public interface FloatProvider {
    float invoke();
}
