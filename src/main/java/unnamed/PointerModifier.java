/*
 * One shared INSTANCE, behind a private constructor, serves every such node. onTouch reads none of
 * its arguments and returns false for every event, position and size.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * The pointer element an AndroidView's node carries (INSTANCE): the hosted view is a child of
 * the host view and gets its touches from the view system, so the node takes none itself and
 * lets every touch through.
 */
public final class PointerModifier implements Modifier.PointerElement {
    public static final PointerModifier INSTANCE = new PointerModifier();

    private PointerModifier() {
    }

    @Override
    public boolean onTouch(MotionEvent event, float x, float y, int width, int height) {
        return false;
    }
}
