/*
 * Answers whether a source exists through isEmpty and hands it out, untyped, through getSource.
 */
package unnamed;

/**
 * Gives a source, or reports that it has none.
 */
public interface SourceProvider {
    boolean isEmpty();

    Object getSource();
}
