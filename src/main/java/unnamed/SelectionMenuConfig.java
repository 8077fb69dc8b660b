package unnamed;

/**
 * The open text-selection menu session that TextSelectionMenuPopulator fills; a menu item's
 * onSelect receives it when the item is clicked.
 */
public interface SelectionMenuConfig {
}
