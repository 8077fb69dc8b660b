package unnamed;

/**
 * The key of a modifier-local value (ModifierLocal): a node's IteratorBase map tells whether it
 * provides a value under the key (matches) and gives that value (resolve). Candidate is another
 * name for it and extends it; ComparisonUtil.UNSET is the key no provider has set.
 */
public class ItemType {
}
