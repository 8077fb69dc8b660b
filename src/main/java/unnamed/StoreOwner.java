/*
 * Single-method interface giving callers the ModelStore its implementer owns.
 */
package unnamed;

/**
 * Something that owns a view-model store (an activity): the store keeps its view models across
 * configuration changes. BaseActivity is one (it is meant to implement this interface).
 */
public interface StoreOwner {
    ModelStore getViewModelStore();
}
