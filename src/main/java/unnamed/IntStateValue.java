/*
 * Keeps no value of its own: h and i are defaults forwarding to getIntValue and setIntValue, so
 * every IntState implementation gets them unchanged.
 */
package unnamed;

/**
 * Another name for IntState, a mutable int state: h() reads it, i() writes it (the compact
 * names of getIntValue and setIntValue). One thing with IntState; it only extends it.
 */
public interface IntStateValue extends IntState {
    default int h() {
        return getIntValue();
    }

    default void i(int value) {
        setIntValue(value);
    }
}
