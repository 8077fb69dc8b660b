package unnamed;

// Lookup table for switching over StateKind values.
public abstract class StateKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        // Sized to cover every StateKind ordinal. Unmapped slots stay 0, which matches no case.
        // NoSuchFieldError is swallowed so a constant missing at runtime only leaves its slot
        // unmapped.
        int[] is = new int[StateKind.values().length];
        try {
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = is;
    }
}
