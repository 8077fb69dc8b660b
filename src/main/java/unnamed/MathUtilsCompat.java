package unnamed;

/** clampFloat, clampInt and the painter loader under the theme code's name; another name for MathUtils, which it extends. */
public abstract class MathUtilsCompat extends MathUtils {
}
