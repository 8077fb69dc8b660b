package unnamed;

/**
 * Receiver of a shelf's content block: the shelf passes it to the content lambda with its record.
 */
public interface ShelfScope {
}
