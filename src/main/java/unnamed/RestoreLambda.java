/*
 * Rebuilds a SelectionController from a saved seven-element list. The list holds the start and end
 * anchors and a Boolean, which become a TextSelection stored in the new controller's
 * selectionState.
 */
package unnamed;

import java.util.List;

/**
 * Restore halves of savers (saved value), merged and chosen by variant. 9: a SelectionController
 * holding the selection SaveLambda 28 saved.
 */
public final class RestoreLambda implements ValueCallback3 {
    public final int variant;

    public RestoreLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object saved) {
        switch (variant) {
            // Every variant takes this one branch, so the variant value does not change the
            // result.
            default: {
                List list = (List) saved;
                AnchorDirection[] directions = AnchorDirection.values();
                // Elements 0 to 2 are the start anchor's direction ordinal, int and long, 3 to 5
                // the end anchor's, and 6 a Boolean. A wrong element type throws
                // ClassCastException, and an ordinal outside AnchorDirection.values() throws
                // ArrayIndexOutOfBoundsException.
                AnchorInfo start = new AnchorInfo(directions[(Integer) list.get(0)], (Integer) list.get(1), (Long) list.get(2));
                AnchorInfo end = new AnchorInfo(directions[(Integer) list.get(3)], (Integer) list.get(4), (Long) list.get(5));
                SelectionController controller = new SelectionController();
                controller.selectionState.setValue(new TextSelection(start, end, (Boolean) list.get(6)));
                return controller;
            }
        }
    }
}
