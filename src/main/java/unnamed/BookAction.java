/*
 * A single-method interface: the implementer supplies the text its button shows.
 */
package unnamed;

/** An action offered on a book (ComposableInvoker case 6): its button shows the title. */
public interface BookAction {
    String title();
}
