package unnamed;

/**
 * Another name for ItemType, the key of a modifier-local value (it extends ItemType), as
 * the maps that provide nothing (EmptyIterator) are asked about it.
 */
public class Candidate extends ItemType {
}
