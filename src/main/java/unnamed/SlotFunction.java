package unnamed;

/**
 * The marker of every function value (kotlin's Function): Function2 and the content lambda types
 * extend it, so a saver can tell lambdas from data (a lambda is never saved, even when it is
 * Serializable). (DispatchLambda4's item-key lambda, built as "new SlotFunction(selector, 2,
 * items)" in the first commit, is ContentFunction1 variant 18.)
 */
public interface SlotFunction {
}
