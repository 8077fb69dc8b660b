/*
 * Supplies elapsed milliseconds by calling clock.computeTime with the relative flag fixed at
 * construction.
 */
package unnamed;

public final class TimeSpan implements TimeProvider {

    public final Navigator clock;
    public final boolean relative;

    public TimeSpan(Navigator clock, boolean relative) {
        super();
        this.clock = clock;
        this.relative = relative;
    }

    @Override
    public final long getElapsedMillis() {
        return this.clock.computeTime(this.relative);
    }
}
