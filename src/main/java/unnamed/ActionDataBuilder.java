/*
 * Fields are public and unchecked, so any index or range, even rangeStart past rangeEnd, is built
 * as given.
 */
package unnamed;

/**
 * Mutable builder of an {@link ActionData}: the item index (-1 while not set) and the range it
 * covers. ActionData.toBuilder() copies an action into one; new ActionData(builder) freezes it.
 */
public final class ActionDataBuilder {
    public int index = -1;
    public long rangeStart;
    public long rangeEnd;

    public ActionData build() {
        return new ActionData(this);
    }
}
