/*
 * Unlike the float state, both int accessors are abstract, so every implementer must supply them
 * itself.
 */
package androidx.compose.runtime;

/**
 * A mutable state holding an int, read and written unboxed (intValue in Kotlin). The program's
 * int states (unnamed.IntState, so unnamed.MutableIntState and IntStateCell) are these.
 */
public interface MutableIntState extends MutableState {
    int getIntValue();

    void setIntValue(int value);
}
