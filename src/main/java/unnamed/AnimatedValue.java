/*
 * d() returns Object, so each reader must know the concrete type.
 */
package unnamed;

/**
 * An animated value (an animatable, or a properties holder read as one):
 * d() is its current value.
 */
public interface AnimatedValue {
    Object d();
}
