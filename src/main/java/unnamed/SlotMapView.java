/*
 * Wraps one ScatterMap in a public final field, assigned once by the constructor.
 */
package unnamed;

/**
 * A view of a ScatterMap (map) whose entries or keys SlotScanContinuation walks (kinds 0 and 1);
 * it reads the map as it is at each step.
 */
public final class SlotMapView {
    public final ScatterMap map;

    public SlotMapView(ScatterMap map) {
        this.map = map;
    }
}
