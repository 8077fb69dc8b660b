/*
 * A single-method mapping hook that turns one collected item into another object.
 */
package unnamed;

/**
 * A transformer: a(item) maps one collected item.
 */
public interface CollectedItemTransformer {
    Object a(Object item);
}
