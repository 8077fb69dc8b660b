package unnamed;

/**
 * Holds three mutable states: a pressed flag that starts false, and primary and secondary states
 * that both start with the given initial value.
 */
public final class MutableStatePair {
    public final LazyValue2 pressed = ColorUtils.mutableStateOf(Boolean.FALSE);
    public final LazyValue2 primary;
    public final LazyValue2 secondary;

    public MutableStatePair(Object initialValue) {
        this.primary = ColorUtils.mutableStateOf(initialValue);
        this.secondary = ColorUtils.mutableStateOf(initialValue);
    }

}
