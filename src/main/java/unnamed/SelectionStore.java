/*
 * Keeps the current choice in a MutableStateFlow seeded from the language saved for the context at
 * construction; select replaces the value, and collectors then see the new choice.
 */
package unnamed;

import android.content.Context;

/**
 * The store behind the settings' selection list (ReaderUiUtils.SelectionList, remembered once per
 * screen): state is a state flow of the current choice, the app language saved for the context
 * (ReaderHelpers.getSavedLanguage), which the list collects to mark the selected row; select
 * publishes a new choice. Inferred from the call site (a settings page with one selectable
 * option, made from the context).
 */
public final class SelectionStore {
    public final Context context;
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> state;

    public SelectionStore(Context context) {
        this.context = context;
        this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(ReaderHelpers.getSavedLanguage(context));
    }

    /** Publishes choice as the current one. */
    public void select(Object choice) {
        // Only the flow's value changes here and nothing is saved; as with any MutableStateFlow,
        // setting a value equal to the current one emits nothing.
        this.state.setValue(choice);
    }
}
