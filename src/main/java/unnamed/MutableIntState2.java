/*
 * A static factory only: the private constructor blocks instances, and create wraps value in a new
 * MutableIntState.
 */
package unnamed;

/** mutableIntStateOf under the paged reader's name: create makes an int state holding value (MutableIntState). */
public final class MutableIntState2 {
    private MutableIntState2() {
    }

    public static MutableIntState create(int value) {
        return new MutableIntState(value);
    }
}
