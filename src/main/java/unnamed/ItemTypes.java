/*
 * Exposes ComparisonUtil.UNSET under a second name. Both refer to one object, so identity
 * comparisons treat them as equal.
 */
package unnamed;

/**
 * The modifier-local key that ItemMatcher provides, under the name its resolve reads it by: the
 * same key as ComparisonUtil.UNSET.
 */
public final class ItemTypes {
    private ItemTypes() {
    }

    public static final ItemType TYPE = ComparisonUtil.UNSET;
}
