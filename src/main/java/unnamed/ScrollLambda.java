/*
 * Runs flings as frame callbacks posted to the main looper and resumes the continuation directly
 * from the final frame. A fling's distance and velocity are read from decay by the time elapsed
 * since its start. Each frame scrolls by the change in distance through scrollBy, which goes
 * through the scope's scroll logic. A counter makes a newer fling end an older one on that older
 * fling's next frame.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * The default fling of a scrollable (Compose's DefaultFlingBehavior): the scroll slows down as
 * decay says, one step per frame (about 16 ms on the main looper), each step handing the
 * distance moved since the last one to the scroll scope. When a step is not fully consumed the
 * content hit a bound, and the fling ends with the velocity it still had; otherwise it ends at
 * rest (0). A velocity under 1 px/s does not fling.
 * Built with a scroll state, its overscroll factory and whether user scrolling is on, it is the
 * fling of that state's scroll container: with scrolling off it does not move.
 */
public final class ScrollLambda implements ScrollBehavior {
    private static final long FRAME_MILLIS = 16L;

    public final DecaySpec decay;
    public final ScopeHolder scrollState;
    public final ScrollEffectFactory effectFactory;
    public final boolean enabled;
    /** How many flings have run; a fling stops when a newer one starts. */
    private int flings;

    public ScrollLambda(DecaySpec decay) {
        this.decay = decay;
        this.scrollState = null;
        this.effectFactory = null;
        this.enabled = true;
    }

    public ScrollLambda(ScopeHolder scrollState, ScrollEffectFactory effectFactory, boolean enabled) {
        // This constructor builds its decay from the display density of the system resources.
        this.decay = new DecayModel(android.content.res.Resources.getSystem().getDisplayMetrics().density);
        this.scrollState = scrollState;
        this.effectFactory = effectFactory;
        this.enabled = enabled;
    }

    /** The overscroll effect of this container's ends, made by its factory (null without one). */
    public Object createOverscrollEffect() {
        return effectFactory != null ? effectFactory.createOverscrollEffect() : null;
    }

    /** Scrolls delta px through scope; gives the part that was used. */
    static float scrollBy(ScrollScope scope, float delta) {
        ScrollMeasure logic = scope.scrollLogic;
        // The delta is packed on the logic's axis, scrolled, and the consumed offset is read back
        // on that axis. Example: on a vertical logic, 12 becomes (0, 12), and if 8 is consumed the
        // method returns 8.
        return logic.toFloat(logic.performScroll(scope, logic.toOffset(delta), 2));
    }

    @Override
    public Object performFling(final ScrollScope scope, final float initialVelocity, final kotlin.coroutines.Continuation continuation) {
        if (!enabled || Math.abs(initialVelocity) <= 1f) {
            // A disabled fling ends at rest with 0, and a velocity of 1 px/s or less is handed
            // back unused; both cases return at once without suspending. Example: 0.8 returns 0.8.
            return Float.valueOf(enabled ? initialVelocity : 0f);
        }
        final int fling = ++flings;
        final Handler handler = new Handler(Looper.getMainLooper());
        // Times are kept in nanoseconds derived from millisecond uptime, so they move in 1 ms
        // steps.
        final long startNanos = SystemClock.uptimeMillis() * 1_000_000L;
        // Decay starts at distance 0, so the values read below are the distance travelled since
        // the fling began.
        final long durationNanos = decay.getDurationNanos(0f, initialVelocity);
        handler.postDelayed(new Runnable() {
            private float last;

            @Override
            public void run() {
                // A newer fling has taken over, so this one ends and reports no velocity left.
                if (fling != flings) {
                    continuation.resumeWith(Float.valueOf(0f));
                    return;
                }
                long played = SystemClock.uptimeMillis() * 1_000_000L - startNanos;
                boolean finished = played >= durationNanos;
                if (finished) {
                    // The time is clamped so that the last frame lands exactly on the decay's end
                    // distance.
                    played = durationNanos;
                }
                float value = decay.getValueFromNanos(played, 0f, initialVelocity);
                float velocity = decay.getVelocityFromNanos(played, 0f, initialVelocity);
                float delta = value - last;
                last = value;
                float consumed = scrollBy(scope, delta);
                // Example: a frame asks for 12 px and 4 are consumed; 8 is more than 0.5, so the
                // fling stops. A difference of up to half a pixel counts as full use.
                if (Math.abs(delta - consumed) > 0.5f) {
                    // A bound stopped the content: the rest of the velocity goes back.
                    continuation.resumeWith(Float.valueOf(velocity));
                    return;
                }
                if (finished || Math.abs(velocity) < decay.getAbsVelocityThreshold()) {
                    continuation.resumeWith(Float.valueOf(0f));
                    return;
                }
                // The same runnable is reposted, which keeps last between frames.
                handler.postDelayed(this, FRAME_MILLIS);
            }
        }, FRAME_MILLIS);
        // The first frame is already posted, and a later frame resumes the continuation.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
