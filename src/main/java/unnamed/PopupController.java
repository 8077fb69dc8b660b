/*
 * Intercepts popup show requests and picks one of three outcomes from shared Compose state:
 * suppress the popup, hand it to a wrapped presenter, or open a selection menu. A show call first
 * records the update and action in the visible, action and dismiss states, then checks the
 * ReaderSettings held in selectedState. If those settings are disabled, the recorded state is
 * rolled back and a dismissal counter is bumped. With a null action the delegate takes over;
 * otherwise the menu flags are reset and ColorUtils.openSelectionMenu receives the remaining
 * captured states. popupState tracks Shown or Hidden for getState and hide.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class PopupController implements PopupPresenter {
    /**
     * Not kept in step with visibleState: hide changes only this field, while showInternal updates
     * both.
     */
    public PopupState popupState;
    public final PopupPresenter delegate;
    public final MutableState visibleState;
    public final MutableState actionState;
    public final MutableState dismissState;
    public final MutableState selectedState;
    public final MutableState dismissCount;
    public final MutableState expandedState;
    public final MutableState iconState;
    public final MutableState pressedState;
    public final MutableState focusState;
    public final MutableState labelState;
    public final MutableState hintState;
    public final MutableState errorState;
    public final MutableState enabledState;
    public final ReaderPreferences preferences;
    public final List items;
    public final MutableState selectedIndexState;
    public final ItemMap itemMap;
    public final MutableState scrollState;
    public final MutableState offsetState;
    public final Map itemLookup;
    public final MutableState widthState;
    public final MutableState heightState;
    public final boolean singleSelection;
    public final MutableState tagState;
    public final MutableState confirmState;
    public final MutableState cancelState;
    public final MutableState titleState;
    public final MutableState messageState;
    public final MutableState footerState;

    public PopupController(final PopupPresenter delegate, final MutableState visibleState, final MutableState actionState, final MutableState dismissState, final MutableState selectedState, final MutableState dismissCount, final MutableState expandedState, final MutableState iconState, final MutableState pressedState, final MutableState focusState, final MutableState labelState, final MutableState hintState, final MutableState errorState, final MutableState enabledState, final ReaderPreferences preferences, final List items, final MutableState selectedIndexState, final ItemMap itemMap, final MutableState scrollState, final MutableState offsetState, final Map itemLookup, final MutableState widthState, final MutableState heightState, final boolean singleSelection, final MutableState tagState, final MutableState confirmState, final MutableState cancelState, final MutableState titleState, final MutableState messageState, final MutableState footerState) {
        this.delegate = delegate;
        this.visibleState = visibleState;
        this.actionState = actionState;
        this.dismissState = dismissState;
        this.selectedState = selectedState;
        this.dismissCount = dismissCount;
        this.expandedState = expandedState;
        this.iconState = iconState;
        this.pressedState = pressedState;
        this.focusState = focusState;
        this.labelState = labelState;
        this.hintState = hintState;
        this.errorState = errorState;
        this.enabledState = enabledState;
        this.preferences = preferences;
        this.items = items;
        this.selectedIndexState = selectedIndexState;
        this.itemMap = itemMap;
        this.scrollState = scrollState;
        this.offsetState = offsetState;
        this.itemLookup = itemLookup;
        this.widthState = widthState;
        this.heightState = heightState;
        this.singleSelection = singleSelection;
        this.tagState = tagState;
        this.confirmState = confirmState;
        this.cancelState = cancelState;
        this.titleState = titleState;
        this.messageState = messageState;
        this.footerState = footerState;
        // A new controller reports Hidden until the first show call.
        this.popupState = PopupState.Hidden;
    }

    @Override
    public final void show(final UpdateInfo updateInfo, final Action action, final Action action2, final Action action3, final Action action4, final PopupOptions popupOptions) {
        // popupOptions is not forwarded, so both show variants behave the same.
        this.showInternal(updateInfo, action, action2, action3, action4);
    }

    @Override
    public final void showInternal(final UpdateInfo updateInfo, final Action action, final Action action2, final Action action3, final Action action4) {
        // These three writes come before the enabled check, and the suppression branch below
        // undoes exactly these three.
        this.popupState = PopupState.Shown;
        final Boolean true1 = Boolean.TRUE;
        this.visibleState.setValue(true1);
        this.actionState.setValue(updateInfo);
        this.dismissState.setValue(action);
        // selectedState must hold a ReaderSettings; any other value makes this cast throw, and a
        // null value throws on the field read.
        if (!((ReaderSettings)this.selectedState.getValue()).enabled) {
            this.popupState = PopupState.Hidden;
            this.visibleState.setValue(Boolean.FALSE);
            this.actionState.setValue(null);
            this.dismissState.setValue(null);
            final MutableState dismissCount = this.dismissCount;
            // Counts suppressed show requests; for example, a stored 2 becomes 3.
            dismissCount.setValue(ColorUtils.readInt(dismissCount) + 1);
            return;
        }
        // On this path popupState stays Shown and visibleState stays true while the delegate
        // handles the request, because nothing here resets them.
        if (action == null) {
            this.delegate.showInternal(updateInfo, action, action2, action3, action4);
            return;
        }
        final Boolean false1 = Boolean.FALSE;
        // The expanded, icon, pressed and focus flags are cleared before openSelectionMenu runs, so
        // the dialog opens from a neutral state.
        this.expandedState.setValue(false1);
        ColorUtils.setBoolean(this.iconState, false);
        ColorUtils.clearBoolean(this.pressedState, false);
        this.focusState.setValue(false1);
        // The selection menu also receives selectedState, the same state whose enabled flag gated
        // this branch. The four flags reset just above are not passed to it.
        ColorUtils.openSelectionMenu(this.labelState, this.hintState, this.errorState, this.enabledState, this.preferences, this.items, this.selectedIndexState, this.itemMap, this.scrollState, this.offsetState, this.itemLookup, this.widthState, this.heightState, this.singleSelection, this.selectedState, this.tagState, this.confirmState, this.cancelState, this.titleState, this.messageState, this.footerState);
    }

    @Override
    public final PopupState getState() {
        return this.popupState;
    }

    @Override
    public final void hide() {
        // Leaves visibleState, actionState and dismissState as they were; callers that need them
        // cleared must clear them separately.
        this.popupState = PopupState.Hidden;
    }
}
