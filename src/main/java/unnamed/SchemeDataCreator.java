/*
 * Only hands its variant to ParcelableCreators, which picks what gets created.
 */
package unnamed;

/**
 * Another name for ParcelableCreators (it extends it): SchemeData's CREATOR is its variant 3.
 */
public final class SchemeDataCreator extends ParcelableCreators {
    public SchemeDataCreator(int variant) {
        super(variant);
    }
}
