/*
 * Setter for one of three shelf choices, chosen by kind. It puts the chosen enum into the shared
 * MutableState and saves its name() in the shelf preferences, so the screen updates and the choice
 * is stored. Kind 0 stores a SortOption under display_mode, kind 1 a DataState under sort_field,
 * and any other kind a FilterState under sort_order.
 */
package unnamed;

public final class FlowCollector2 implements Function1, ValueCallback3 {
    public final int kind;
    public final ShelfPreferences shelfPreferences;
    public final MutableState state;

    public FlowCollector2(ShelfPreferences shelfPreferences, MutableState sortOrderState, int i) {
        this.kind = i;
        this.shelfPreferences = shelfPreferences;
        this.state = sortOrderState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        ShelfPreferences shelfPreferences = this.shelfPreferences;
        switch (this.kind) {
            case 0:
                // The shelf's layout as the … menu picks it and ThemedContent.layoutMode reads it back.
                SortOption displayMode = (SortOption) obj;
                // getClass() throws NullPointerException on a null choice before either the state
                // or the preferences change.
                displayMode.getClass();
                mutableState.setValue(displayMode);
                shelfPreferences.getClass();
                // The enum's name() is what gets stored, so renaming a constant changes the saved
                // value; apply() queues the write without waiting.
                shelfPreferences.preferences.edit().putString("display_mode", displayMode.name()).apply();
                return unit;
            case 1:
                DataState dataState = (DataState) obj;
                dataState.getClass();
                mutableState.setValue(dataState);
                shelfPreferences.getClass();
                shelfPreferences.preferences.edit().putString("sort_field", dataState.name()).apply();
                return unit;
            default:
                FilterState filterState = (FilterState) obj;
                filterState.getClass();
                mutableState.setValue(filterState);
                shelfPreferences.getClass();
                shelfPreferences.preferences.edit().putString("sort_order", filterState.name()).apply();
                return unit;
        }
    }
}
