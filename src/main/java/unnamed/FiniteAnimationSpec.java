package unnamed;

/**
 * An animation spec that runs for a finite time (the finite kind of AnimationSpec); FadeSpec keeps one
 * for its fade.
 */
public interface FiniteAnimationSpec extends AnimationSpec {
}
