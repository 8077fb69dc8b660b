/*
 * Holds a table, sized to StateKind's constants, in which only index 2 is set to 1 and every other
 * entry stays 0.
 */
package unnamed;

public abstract class StateKindSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        int[] is = new int[StateKind.values().length];
        try {
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = is;
    }
}
