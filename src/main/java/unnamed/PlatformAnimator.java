/*
 * Platform-backed insets animation that adds nothing to PlatformAnimation beyond its own
 * constructor.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

/** Another name for PlatformAnimation (which it extends): a platform-backed insets animation. */
public final class PlatformAnimator extends PlatformAnimation {
    public PlatformAnimator(WindowInsetsAnimation animation) {
        super(animation);
    }
}
