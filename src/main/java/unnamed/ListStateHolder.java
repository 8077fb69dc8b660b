/*
 * Mutable list layout state plus a timestamp and a dirty flag.
 */
package unnamed;

public final class ListStateHolder extends ComposeUtils {
    public ListLayoutState layoutState;
    public long lastTimestamp;
    public boolean dirtyFlag;
}
