package unnamed;

/**
 * A menu item's callback: a one-argument function that gets the item the menu was opened on
 * (a book or folder of the shelf). Menus close themselves first, then invoke it with the item.
 */
public interface ItemCallback extends Callback {
}
