/*
 * A three-constant enum with no fields or behaviour beyond its constants.
 */
package unnamed;

public enum MeasureUsage {

    InMeasureBlock,
    InLayoutBlock,
    NotUsed;

    private MeasureUsage() {
    }
}
