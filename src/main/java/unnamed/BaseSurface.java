/*
 * Abstract class with no members of its own; everything it has comes from ReaderHelpers.
 */
package unnamed;

public abstract class BaseSurface extends ReaderHelpers {
}
