/*
 * Collects movement entries in the order they are recorded and hands back the newest one on
 * request. record appends to index. latestEntry removes and returns the last element of whatever
 * list it is given, so repeated calls walk back through older entries. It returns null on an empty
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The movement log of a drag (DispatchLambda4 kind 5): the pointer movements recorded since the
 * last one was taken (index, oldest first) and the velocity tracker fed with each taken movement
 * (tracker, an AxisVelocityTracker). latestEntry takes the newest recorded movement out of the log
 * (null when none is left); older ones stay for later takes. record adds a movement. Rule 2:
 * DispatchLambda4 named it StateMachine.
 */
public final class DragVelocityLog {
    public final ArrayList<Entry> index = new ArrayList<>();
    public final Object tracker = new AxisVelocityTracker();

    public void record(Entry entry) {
        index.add(entry);
    }

    public static Entry latestEntry(List<Entry> entries) {
        return entries.isEmpty() ? null : entries.remove(entries.size() - 1);
    }
}
