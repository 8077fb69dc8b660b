/*
 * Gives an int state three more accessor names. current and read perform the same read, and none
 * of them keeps a value beyond the IntState they forward to.
 */
package unnamed;

/**
 * An int state under the names the page-flip and PDF state machines use: current() and read()
 * give the value, write(v) sets it. MutableIntState implements it.
 */
public interface IntValueState extends IntState {
    default int current() {
        return getIntValue();
    }

    default int read() {
        return getIntValue();
    }

    default void write(int value) {
        setIntValue(value);
    }
}
