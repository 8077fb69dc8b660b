/*
 * Immutable record of one pointer's uptime, packed on-screen position and down flag; every field
 * is set once in the constructor.
 */
package unnamed;

/** What is kept of a pointer between events while it is down: time, screen position and down. */
public final class PointerInputData {
    public final long uptime;
    public final long positionOnScreen;
    public final boolean down;

    public PointerInputData(long uptime, long positionOnScreen, boolean down) {
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
    }
}
