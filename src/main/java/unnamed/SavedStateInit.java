/*
 * Builds a fresh mutable state on each invoke, with the initial value picked by variant.
 */
package unnamed;

/**
 * Initial states for rememberSaveable in the statistics screens, chosen by variant: 25 and 28 a
 * book filter (All), 26 and 29 a closed menu (false), 27 a period offset of 0 (the current period).
 */
public final class SavedStateInit implements Callback0 {
    public final int variant;

    public SavedStateInit(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 25:
            case 28:
                return StateFactory.mutableStateOf(BookFilter.All);
            case 27:
                return StateFactory.mutableStateOf(Integer.valueOf(0));
            // Every variant other than 25, 27 and 28 lands here, e.g. 26 or 29, and starts at
            // false.
            default:
                return StateFactory.mutableStateOf(Boolean.FALSE);
        }
    }
}
