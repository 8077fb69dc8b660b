/*
 * Chooses an InterpolatedAnimation by platform level. On Android R (API 30) and later it wraps a
 * platform animation built by InsetsCompat; on older versions it uses a
 * WindowInsetsAnimationDispatcher built from the same int, interpolator and duration long.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class AnimationHolder {
    public InterpolatedAnimation impl;

    public AnimationHolder(int i, Interpolator interpolator, long j) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.impl = new PlatformAnimation(InsetsCompat.newAnimation(i, interpolator, j));
        } else {
            this.impl = new WindowInsetsAnimationDispatcher(i, interpolator, j);
        }
    }
}
