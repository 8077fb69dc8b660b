/*
 * Stores the map in a final field typed Object, set once by a constructor that accepts only a
 * ScatterMap.
 */
package unnamed;

/**
 * The values of a map (backingMap, a ScatterMap) as SlotScanContinuation walks them (its last
 * kind); it reads the map as it is at each step.
 */
public final class SlotValuesView {
    public final Object backingMap;

    public SlotValuesView(ScatterMap backingMap) {
        this.backingMap = backingMap;
    }
}
