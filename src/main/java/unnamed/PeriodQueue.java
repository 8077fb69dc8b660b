/*
 * Holds the queued periods as one FrozenList, which starts as FrozenList.EMPTY; setPeriods
 * replaces it whole with FrozenList.copyOf of the given positions.
 */
package unnamed;

/** The media periods queued for playback, oldest first, as the analytics see them (periods is a FrozenList of PeriodPosition; the last is the newest). */
public final class PeriodQueue {
    public Object periods = FrozenList.EMPTY;

    public void setPeriods(java.util.Collection positions) {
        this.periods = FrozenList.copyOf(positions);
    }
}
