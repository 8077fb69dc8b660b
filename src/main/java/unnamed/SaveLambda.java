/*
 * Turns a SelectionController's current selection into a flat list that a saver can store; the
 * scope argument is never consulted.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Save halves of savers (scope, value), merged and chosen by variant. 28: a SelectionController's
 * selection, as [start direction, start offset, start selectable id, end direction, end offset,
 * end selectable id, handles crossed]; no selection saves nothing (null). RestoreLambda reads
 * it back.
 */
public final class SaveLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>, Function2 {
    public final int variant;

    public SaveLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        switch (variant) {
            default: {
                // The value must be a SelectionController; anything else fails with
                // ClassCastException.
                TextSelection selection = ((SelectionController) value).getSelection();
                if (selection == null) {
                    return null;
                }
                ArrayList saved = new ArrayList(7);
                // Directions are saved by ordinal, so restoring depends on the enum order staying
                // the same. Example: start (ordinal 0, offset 3, id 7), end (1, 9, 7), not crossed
                // saves [0, 3, 7, 1, 9, 7, false].
                saved.add(selection.start.direction.ordinal());
                saved.add(selection.start.offset);
                saved.add(selection.start.selectableId);
                saved.add(selection.end.direction.ordinal());
                saved.add(selection.end.offset);
                saved.add(selection.end.selectableId);
                saved.add(selection.handlesCrossed);
                return saved;
            }
        }
    }
}
