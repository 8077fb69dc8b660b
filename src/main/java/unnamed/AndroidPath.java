/*
 * Wraps a platform Path. The no-argument constructor makes an empty Path; the other keeps the
 * given Path object itself.
 */
package unnamed;

import android.graphics.Path;

/** A path of the drawing layer backed by an android Path (Compose's AndroidPath); rect is that Path. */
public class AndroidPath {
    public final Path rect;

    public AndroidPath() {
        this(new Path());
    }

    public AndroidPath(Path path) {
        this.rect = path;
    }
}
