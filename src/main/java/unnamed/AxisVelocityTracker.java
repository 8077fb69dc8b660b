/*
 * Callers feed the x and y axes; velocity reads both and packs the two results into one long.
 */
package unnamed;

/**
 * A velocity tracker of a drag (Compose's VelocityTracker): one Axis per direction, each fed with
 * the positions and times of the movements; velocity gives both axes' velocities (units per second)
 * packed as two floats (x high, y low). Rule 2: DispatchLambda4 named it Tracker, which the
 * playback list files use for another thing.
 */
public final class AxisVelocityTracker {
    public final Object x = new Axis();
    public final Object y = new Axis();

    public long velocity() {
        float vx = ((Axis) x).velocity();
        float vy = ((Axis) y).velocity();
        // The low half is masked with 0xffffffffL because a negative vy gives a negative int,
        // whose sign extension would otherwise fill the high half that holds vx.
        return (long) Float.floatToRawIntBits(vx) << 32 | Float.floatToRawIntBits(vy) & 0xffffffffL;
    }

    public void reset() {
        ((Axis) x).reset();
        ((Axis) y).reset();
    }
}
