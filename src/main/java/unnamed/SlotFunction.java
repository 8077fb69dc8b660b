package unnamed;

/**
 * The marker of every function value (kotlin's Function): Function2 and the content lambda types
 * extend it, so a saver can tell lambdas from data (a lambda is never saved, even when it is
 * Serializable). (DispatchLambda4 also builds an item-key lambda as "new SlotFunction(selector, 2,
 * items)": that is a different, merged lambda class that reuses the name.)
 */
public interface SlotFunction {
}
