/*
 * Saves the edited theme from the editor's floating button. With editing disabled it only runs
 * onDisabled. Otherwise it checks the name, saves through the store and lets
 * ImportApplier.applySaveResult update copyState and themeState with the result. It then confirms
 * with a toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * The theme editor's floating save button (ThemeSettingsContent's ThemeEditorSource state),
 * inferred from its captures and from MultiActionTask's theme saves (variants 12, 13): the theme
 * being edited is saved through the theme store, the screen then shows the saved theme's detail
 * and the copy dialog state is cleared. A theme without a name is not saved (a toast asks for
 * one). When the screen is not enabled for editing (enabled false) nothing is written and the
 * screen's onImport callback runs instead, as its other disabled actions do.
 */
public final class ThemeSaveAction implements Function0 {
    public final boolean enabled;
    public final ThemeEditorSource editor;
    public final Context context;
    public final Function0 onDisabled;
    public final ShelfRepository store;
    public final Function1 onSaved;
    public final MutableState2 copyState;
    public final MutableState2 shareState;
    public final MutableState2 themeState;

    public ThemeSaveAction(boolean enabled, ThemeEditorSource editor, Context context, Function0 onDisabled,
            ShelfRepository store, Function1 onSaved, MutableState2 copyState, MutableState2 shareState,
            MutableState2 themeState) {
        this.enabled = enabled;
        this.editor = editor;
        this.context = context;
        this.onDisabled = onDisabled;
        this.store = store;
        this.onSaved = onSaved;
        this.copyState = copyState;
        this.shareState = shareState;
        this.themeState = themeState;
    }

    @Override
    public Object invoke() {
        if (!this.enabled) {
            // onDisabled may be null, and then the tap does nothing.
            if (this.onDisabled != null) {
                this.onDisabled.invoke();
            }
            return Unit.INSTANCE;
        }
        // The editor must be an EditorConfig; any other ThemeEditorSource would fail this cast.
        ThemePackage theme = ((EditorConfig) this.editor).theme;
        // A null, empty or whitespace-only name stops here with a short toast, and nothing is
        // written.
        if (theme.name == null || StringUtils.isBlank(theme.name)) {
            ToastUtils.showToast(this.context, "\u8bf7\u8f93\u5165\u4e3b\u9898\u540d\u79f0", Toast.LENGTH_SHORT);
            return Unit.INSTANCE;
        }
        // store.save runs first, and its result is handed straight to applySaveResult, which
        // updates the screen states.
        ImportApplier.applySaveResult(this.store, this.copyState, this.themeState, this.store.save(theme));
        // The confirmation toast comes after whatever applySaveResult did.
        ToastUtils.showToast(this.context, "\u5df2\u4fdd\u5b58", Toast.LENGTH_SHORT);
        return Unit.INSTANCE;
    }
}
