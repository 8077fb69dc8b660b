package unnamed;

/**
 * Shared kc1 weights for title, body and caption text.
 */
public abstract class TextStyles {

    public static final kc1 titleStyle = kc1.u;

    public static final kc1 bodyStyle = kc1.s;

    public static final kc1 captionStyle = kc1.r;
}
