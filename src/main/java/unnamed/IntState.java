/*
 * Adds unboxed int reads and writes to a mutable state and joins Compose's MutableIntState type,
 * so one object fits wherever either type is expected.
 */
package unnamed;

/**
 * A mutable state holding an int, read and written unboxed. MutableIntState (the snapshot-backed
 * one) and IntStateCell implement it.
 */
public interface IntState extends MutableState, androidx.compose.runtime.MutableIntState {
    int getIntValue();

    void setIntValue(int value);
}
