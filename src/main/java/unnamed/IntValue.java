/*
 * Adds getInt and setInt as defaults over getIntValue and setIntValue, so implementers write
 * nothing extra and share one value.
 */
package unnamed;

/**
 * An int state under the names the counter tasks use: getInt() reads it, setInt(v) writes it.
 * MutableIntState implements it.
 */
public interface IntValue extends IntState {
    default int getInt() {
        return getIntValue();
    }

    default void setInt(int value) {
        setIntValue(value);
    }
}
