package unnamed;

/**
 * A parsed CSS selector as Element.select receives it from the query parser: another name for the
 * selector evaluator SizedItem, which it extends without adding members.
 */
public abstract class Evaluator extends SizedItem {
}
