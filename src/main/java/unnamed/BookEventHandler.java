package unnamed;

/**
 * Receives the shelf list's item events: invoke(event, book). The list hands it on to its item
 * content as the item-event callback.
 */
public interface BookEventHandler extends Function2 {
}
