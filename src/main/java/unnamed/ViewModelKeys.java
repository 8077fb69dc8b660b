/*
 * Keys compared by identity: this one overrides only toString, so it prints a readable name while
 * equality stays by reference.
 */
package unnamed;

/**
 * Keys of a view model's creation extras: APPLICATION_KEY holds the Application (beside the
 * owner and intent-extras keys that ComparisonUtil names).
 */
public final class ViewModelKeys {
    public static final Object APPLICATION_KEY = new Object() {
        @Override
        public String toString() {
            return "ViewModelKeys.APPLICATION_KEY";
        }
    };

    private ViewModelKeys() {
    }
}
