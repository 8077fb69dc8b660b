/*
 * Lets drawing code reach the Android Canvas beneath a runtime canvas for platform-only calls.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * A drawing surface of the UI runtime backed by a platform Canvas (the role DrawCanvas plays for
 * its users); getNativeCanvas returns that platform canvas.
 */
public interface DrawScopeWrapper {
    Canvas getNativeCanvas();
}
