/*
 * Copies the builder's three values into final fields at construction, so later edits to that
 * builder never reach the instance. toBuilder hands back a fresh, independent builder.
 */
package unnamed;

/**
 * The data of a pending message action: the item index it points at (-1 when not set yet) and
 * the range it covers. Immutable: a change goes through toBuilder() and a new ActionData.
 */
public final class ActionData {
    public final int index;
    public final long rangeStart;
    public final long rangeEnd;

    public ActionData(ActionDataBuilder builder) {
        this.index = builder.index;
        this.rangeStart = builder.rangeStart;
        this.rangeEnd = builder.rangeEnd;
    }

    public ActionDataBuilder toBuilder() {
        ActionDataBuilder builder = new ActionDataBuilder();
        builder.index = index;
        builder.rangeStart = rangeStart;
        builder.rangeEnd = rangeEnd;
        return builder;
    }
}
