package unnamed;

/**
 * A menu item's callback: a one-argument function that gets the item the menu was opened on
 * (a book or folder of the shelf). Menus close themselves first, then invoke it with the item.
 * It is a ValueCallback3, the shape that SetupAction (BookListSheet's restart block) holds it as.
 */
public interface ItemCallback extends Callback, ValueCallback3 {
}
