/*
 * Exposes the packed size of the area a draw scope draws into.
 */
package unnamed;

/** What a draw scope tells of the area it draws in (Compose's DrawContext): its packed size. */
public interface DrawContextState {
    long getSize();
}
