/*
 * Base of splice commands; toString reports the concrete subclass's simple name.
 */
package unnamed;

public abstract class Scte35SpliceCommand implements OptionalCallbacks {
    @Override
    public String toString() {
        return "SCTE-35 splice command: type=".concat(getClass().getSimpleName());
    }
}
