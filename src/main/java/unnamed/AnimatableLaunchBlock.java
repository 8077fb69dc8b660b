/*
 * Schedules a fixed sequence of offsets on the main thread and returns Unit at once, so the
 * calling coroutine never waits for the shake. Each step writes the same offset to the
 * animatable's current value and to its target, so the value jumps between steps rather than
 * animating.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The launched block of the sign-in dialogs (variant 0) that shakes the terms-agreement checkbox
 * when a sign-in is tapped before the terms are agreed to: the animatable holds the checkbox's
 * horizontal offset in dp (PrivacyDialogKt reads it), which swings left and right with a
 * shrinking amplitude and settles back at 0. The steps run on the main looper, STEP_MS apart,
 * each one written into the animatable as its value and its target; the block itself returns at
 * once. completion is the compiled constructor's continuation argument (always null here).
 */
public final class AnimatableLaunchBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The amplitudes shrink from 10 to 8 to 4 dp on alternating sides, and the final 0 puts the
     * checkbox back in place.
     */
    private static final float[] OFFSETS = {-10.0f, 10.0f, -8.0f, 8.0f, -4.0f, 4.0f, 0.0f};
    private static final long STEP_MS = 50L;

    public final ProviderConfig animatable;
    public final Object completion;
    public final int variant;

    public AnimatableLaunchBlock(ProviderConfig animatable, Object completion, int variant) {
        this.animatable = animatable;
        this.completion = completion;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Handler handler = new Handler(Looper.getMainLooper());
        ProviderConfig.beforeUpdate(animatable);
        for (int i = 0; i < OFFSETS.length; i++) {
            // A final boxed copy, so each posted step keeps its own offset.
            final Float offset = OFFSETS[i];
            // Step i fires STEP_MS * (i + 1) after invoke: 50 ms for -10 and 350 ms for the
            // closing 0.
            handler.postDelayed(() -> {
                animatable.stateHolder.valueState.setValue(offset);
                animatable.targetValue.setValue(offset);
            }, STEP_MS * (i + 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
