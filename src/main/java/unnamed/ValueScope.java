package unnamed;

/**
 * The scope that ValueSource.write gets along with the value; ValueSource reads no member of it.
 */
public interface ValueScope {
}
