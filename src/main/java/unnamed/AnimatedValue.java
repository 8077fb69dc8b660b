package unnamed;

/**
 * An animated value under its short name (an animatable, or a properties holder read as one):
 * d() is its current value.
 */
public interface AnimatedValue {
    Object d();
}
