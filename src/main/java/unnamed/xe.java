package unnamed;

/**
 * A value that a modifier element carries to its node under its short name (qm3 wraps it).
 */
public interface xe {
}
