/*
 * update passes both arguments straight to updateState and returns its boolean unchanged.
 */
package unnamed;

/**
 * Another name for the state flow MutableState3, which it extends; update is
 * updateState under the Kotlin callers' name.
 */
public class StateCell extends MutableState3 {
    public StateCell(Object value) {
        super(value);
    }

    public final boolean update(Object expect, Object value) {
        return updateState(expect, value);
    }
}
