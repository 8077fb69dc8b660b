/*
 * Variants 0 and 1 find the node's size or offset config and fetch the one Animatable that drives
 * it. They then snap to target or run a 100 ms tween, suspending until that ends. Variant 2
 * subscribes to the interaction channel and keeps a press count that only its subscription
 * touches. It then suspends until its job is cancelled, which disposes the subscription.
 * node.vertical links the two paths: variant 2 writes it, and the others read it to choose
 * snapping over tweening.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationKt;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The coroutine a switch thumb node (AnimatedSizeNode) launches to move one of its animatables to
 * a new target (Material 3's ThumbNode): variant 0 the thumb size, 1 its offset. While the thumb
 * is pressed (vertical) the value snaps to the target; otherwise it is animated there over 100 ms.
 * Nothing happens while the node has no animatable for it. Each animatable value is driven by one
 * Animatable, so a new target cancels the animation still running towards the old one. Variant 2
 * (made without a target; the node launches it on attach) follows the node's interaction source
 * (cacheSpec) for as long as the coroutine lives: it counts presses less releases and cancels,
 * and when that makes the pressed flag (vertical) change the node's layout node is measured
 * again. It runs as a suspend block: invoke(scope, continuation).
 */
public final class AnimateValueTask implements kotlin.jvm.functions.Function2 {
    /**
     * Keyed by config: every task for the same config reuses the Animatable made first, so a new
     * target takes over from the old one.
     */
    private static final Map<ProviderConfig, Animatable> ANIMATABLES = new WeakHashMap<>();

    public final AnimatedSizeNode node;
    public final float target;
    public final Continuation completion;
    public final int variant;

    public AnimateValueTask(AnimatedSizeNode node, float target, Continuation completion, int variant) {
        this.node = node;
        this.target = target;
        this.completion = completion;
        this.variant = variant;
    }

    public AnimateValueTask(AnimatedSizeNode node, Continuation completion, int variant) {
        this(node, 0.0f, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (variant == 2) {
            return followPresses((kotlin.coroutines.Continuation) continuation);
        }
        ProviderConfig config = variant == 0 ? node.sizeAnimatable : node.offsetAnimatable;
        if (config == null) {
            return kotlin.Unit.INSTANCE;
        }
        Animatable animatable;
        // The map is shared by all tasks and WeakHashMap is not thread-safe, so the lookup and the
        // insert happen under one lock.
        synchronized (ANIMATABLES) {
            animatable = ANIMATABLES.get(config);
            if (animatable == null) {
                animatable = new Animatable(config);
                ANIMATABLES.put(config, animatable);
            }
        }
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
        if (node.vertical) {
            return animatable.snapTo(Float.valueOf(target), cont);
        }
        return animatable.animateTo(Float.valueOf(target), AnimationKt.tween(100), null, cont);
    }

    private Object followPresses(kotlin.coroutines.Continuation cont) {
        EventChannelHolder source = node.cacheSpec;
        if (source == null) {
            return kotlin.Unit.INSTANCE;
        }
        // A one-element array, because the subscription lambda cannot assign a captured local.
        final int[] pressCount = new int[1];
        final Disposable subscription = source.channel.subscribe(event -> {
            if (event instanceof androidx.compose.foundation.interaction.PressInteraction.Press) {
                pressCount[0]++;
            } else if (event instanceof androidx.compose.foundation.interaction.PressInteraction.Release
                    || event instanceof androidx.compose.foundation.interaction.PressInteraction.Cancel) {
                pressCount[0]--;
            }
            // Releases can outnumber presses, and any count at or below 0 reads as not pressed.
            // Example: press, press, release leaves 1, still pressed. A second release makes 0,
            // vertical flips to false and the layout node is remeasured.
            boolean pressed = pressCount[0] > 0;
            // Remeasure only when the flag actually changes, not on every event.
            if (node.vertical != pressed) {
                node.vertical = pressed;
                if (node.layoutNode != null) {
                    node.layoutNode.requestRemeasure(false);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
        // The subscription lives exactly as long as this coroutine's job: completion or
        // cancellation disposes it.
        kotlinx.coroutines.Job job = kotlinx.coroutines.JobKt.getJob(cont.getContext());
        job.invokeOnCompletion(cause -> {
            subscription.dispose();
            return kotlin.Unit.INSTANCE;
        });
        // Suspends until cancelled; this variant has no normal end.
        return kotlinx.coroutines.DelayKt.awaitCancellation(cont);
    }
}
