/*
 * Abstract Android View that implements ViewCallbacks; its static block sets DEFAULT_STATE to 0
 * and constructs a ViewLambda(4).
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseCanvasView extends View implements ViewCallbacks {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
        new ViewLambda(4);
    }

    public BaseCanvasView(Context context) {
        super(context);
    }
}
