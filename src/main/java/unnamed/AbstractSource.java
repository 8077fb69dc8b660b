/*
 * Empty abstract base implementing Source that adds no members or behaviour.
 */
package unnamed;

public abstract class AbstractSource implements Source {
}
