package unnamed;

/**
 * The content of a slot that a measure scope composes on demand (subcompose): a composable
 * block, and the item content of a lazy list, whose keys the list maps to indexes.
 */
public interface SlotContent {
}
