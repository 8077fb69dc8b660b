/*
 * Bundles four no-argument actions chosen by kind, each reading three captured objects. Kind 0
 * sets a flag to false, runs a delete-confirm action and shows a short toast. Kind 1 clears a
 * pending delete id and stores a theme as pending. Kind 2 rebuilds the edited theme by copying one
 * color role from a reference palette. Any other kind detaches an attach-state listener from a
 * view and drops a reporter from that view's holder items. The three-object constructor fixes kind
 * 1; the general one takes any kind.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class ThemeAction implements Action {
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * pendingDeleteId goes into third and pendingParseSource into second, which is where kind 1
     * reads them.
     */
    public ThemeAction(ThemePackage themePackage, MutableState pendingDeleteId, MutableState pendingParseSource) {
        this.kind = 1;
        this.first = themePackage;
        this.third = pendingDeleteId;
        this.second = pendingParseSource;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Action onDeleteConfirm = (Action) first;
                Context context = (Context) second;
                ((MutableState) third).setValue(false);
                onDeleteConfirm.invoke();
                ToastUtils.show(context, "已重置", Toast.LENGTH_SHORT);
                return Unit.INSTANCE;
            }
            case 1: {
                ThemePackage theme = (ThemePackage) first;
                MutableState deleteId = (MutableState) third;
                MutableState pendingFix = (MutableState) second;
                deleteId.setValue(null);
                pendingFix.setValue(theme);
                return Unit.INSTANCE;
            }
            case 2: {
                EditorConfig config = (EditorConfig) first;
                ImportParser importParser = (ImportParser) second;
                MutableState editState = (MutableState) third;

                ThemePackage theme = config.theme;
                ImportOptions editorMode = config.editorMode;
                DragEvent currentPanel = config.module;

                importParser.getClass();

                theme.getClass();
                editorMode.getClass();
                currentPanel.getClass();

                // The palette being edited follows the editor mode: Light edits the light palette,
                // any other mode the dark one.
                ColorPalette current;
                if (editorMode == ImportOptions.Light) {
                    current = theme.light;
                } else {
                    current = theme.dark;
                }

                // The reference palette comes from the bundled palettes for this theme id, first
                // for light and second for dark. When nothing is bundled, or that side is null,
                // the theme's original palette for the mode is used.
                ValuePair temp = importParser.loadBundledPalettes(theme.themeId);
                ColorPalette opposite;
                if (editorMode == ImportOptions.Light) {
                    if (temp != null) {
                        opposite = (ColorPalette) temp.first;
                        if (opposite == null) {
                            opposite = theme.originalLight;
                        }
                    } else {
                        opposite = theme.originalLight;
                    }
                } else if (temp != null) {
                    opposite = (ColorPalette) temp.second;
                    if (opposite == null) {
                        opposite = theme.originalDark;
                    }
                } else {
                    opposite = theme.originalDark;
                }

                // The panel's ordinal picks which single role is copied from the reference: 0
                // primary, 1 secondary, 2 tertiary. Any other ordinal reports a failure and
                // returns null instead of Unit.
                int ordinal = currentPanel.ordinal();
                ColorPalette candidate;
                if (ordinal == 0) {
                    candidate = ColorPalette.copy(current, opposite.primary, null, null, 6);
                } else if (ordinal == 1) {
                    candidate = ColorPalette.copy(current, null, opposite.secondary, null, 5);
                } else if (ordinal == 2) {
                    candidate = ColorPalette.copy(current, null, null, opposite.tertiary, 3);
                } else {
                    ErrorReporter.fail();
                    return null;
                }

                // The candidate fills only the palette slot for the current mode; the other slot
                // is passed null, and the final argument differs by mode. The rebuilt config is
                // written to editState.
                editState.setValue(EditorConfig.withTheme(config, ThemePackage.copy(theme, 0, null, null, null, null, null, null, null, editorMode == ImportOptions.Light ? candidate : null, editorMode == ImportOptions.Light ? null : candidate, null, null, false, editorMode == ImportOptions.Light ? 16127 : 15871)));
                return Unit.INSTANCE;
            }
            default: {
                // Removes the listener from the view and the reporter from the items of the holder
                // that ViewHolders returns for that view.
                View v = (HostView) first;
                View.OnAttachStateChangeListener listener = (View.OnAttachStateChangeListener) second;
                ErrorReporter reporter = (ErrorReporter) third;
                v.removeOnAttachStateChangeListener(listener);
                ViewHolders.get(v).items.remove(reporter);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * kind is not checked; any value other than 0, 1 and 2 takes the default branch.
     */
    public ThemeAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
