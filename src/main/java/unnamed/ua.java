package unnamed;

import android.graphics.Canvas;

/** The platform canvas of a drawing canvas under its short name: a is CanvasBridge.toCanvas (rule 1). */
public final class ua {
    private ua() {
    }

    public static Canvas a(DrawCanvas canvas) {
        return CanvasBridge.toCanvas(canvas);
    }
}
