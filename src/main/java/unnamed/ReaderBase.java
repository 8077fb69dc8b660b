/*
 * Declares an abstract ScopeFactory subtype that adds no members.
 */
package unnamed;

public abstract class ReaderBase extends ScopeFactory {
}
