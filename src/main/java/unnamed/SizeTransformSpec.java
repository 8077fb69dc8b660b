/*
 * Both fields are final, set once by the constructor and read directly by the code that animates
 * the size change; the constructor checks and copies nothing.
 */
package unnamed;

/**
 * How animated content's size changes between states (Compose's SizeTransform): sizeAnimation
 * takes the initial and target sizes (as Duration boxes of packed sizes) and gives the animation
 * spec to run, or null for the default spring; clip tells whether content is clipped meanwhile.
 */
public final class SizeTransformSpec {
    public final boolean clip;
    public final Function2 sizeAnimation;

    public SizeTransformSpec(boolean clip, Function2 sizeAnimation) {
        this.clip = clip;
        this.sizeAnimation = sizeAnimation;
    }
}
