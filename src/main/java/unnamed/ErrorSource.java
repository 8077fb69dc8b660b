package unnamed;

/**
 * The component that a SourcedException names as the origin of a failure. Its users read no
 * member of it.
 */
public interface ErrorSource {
}
