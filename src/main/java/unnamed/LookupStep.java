/*
 * Each constant is a one-argument function, so a lookup can chain them: FIRST walks up the tree
 * and SECOND reads the stored tag at each view.
 */
package unnamed;

import android.view.View;

/**
 * The steps of an owner lookup through the view tree (DateMapper's back handler): FIRST moves
 * from a view to its parent view (null at the top), SECOND reads the back-dispatcher owner stored
 * on a view (null when none is).
 */
public enum LookupStep implements kotlin.jvm.functions.Function1<Object, Object> {
    FIRST,
    SECOND;

    @Override
    public Object invoke(Object view) {
        if (this == FIRST) {
            Object parent = ((View) view).getParent();
            // A parent that is not a View, such as the one above the root view, ends the walk with
            // null.
            return parent instanceof View ? parent : null;
        }
        return ((View) view).getTag(com.dalbevex.readerzen.R.id.view_tree_on_back_pressed_dispatcher_owner);
    }
}
