/*
 * Reads the selection state each time it draws and builds the button text from the localized label
 * plus the count.
 */
package unnamed;

import java.util.Set;

/**
 * The import button's label (variant 2): "导入" with the number of files selected in the state,
 * drawn in the button's row scope. The label text is inferred from the screen (an import form
 * whose button is enabled only while something is selected).
 */
public final class StateContentLambda implements ContentFunction3 {
    public final int variant;
    public final MutableState state;

    public StateContentLambda(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposerBase composer = (ComposerBase) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Draws only when shouldExecute allows it; otherwise it skips to the group end and keeps
        // the earlier output.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Object value = this.state.getValue();
            // A value that is not a Set, null included, counts as 0.
            int count = value instanceof Set ? ((Set) value).size() : 0;
            String label = StringResources.localize("导入");
            // The count is added only when positive: 3 selected files give the label followed by "
            // (3)", and none gives the bare label.
            if (count > 0) {
                label = label + " (" + count + ")";
            }
            TextPanel.renderText(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
