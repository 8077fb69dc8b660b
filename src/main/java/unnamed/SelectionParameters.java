package unnamed;

/**
 * Track selection parameters that a track candidate is checked against.
 */
public interface SelectionParameters {
}
