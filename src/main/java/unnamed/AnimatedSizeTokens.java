/*
 * The two sizes fit the track: a 28 dp pressed thumb plus a 2 dp outline on each side equals the
 * 32 dp trackThickness.
 */
package unnamed;

/**
 * Sizes (dp) of the switch thumb node (AnimatedSizeNode, Material 3's switch tokens): the track's
 * outline width, which a pressed thumb keeps from the track's edge, and the thumb's size while
 * pressed.
 */
public final class AnimatedSizeTokens {
    public static final float outlineWidth = 2.0f;
    public static final float pressedSize = 28.0f;

    private AnimatedSizeTokens() {
    }
}
