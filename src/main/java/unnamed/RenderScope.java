package unnamed;

/**
 * A remembered rendering layer of a page: the scope its drawing is recorded into.
 */
public interface RenderScope {
}
