/*
 * Drives float animations one frame at a time. animate fixes the spec's duration, measures play
 * time from the first frame withFrameNanos delivers, and feeds the spec's value and velocity to
 * the block until that time reaches the duration. FloatTweenSpec eases a clamped fraction, and
 * Animatable routes every write of ProviderConfig through a MutatorMutex.
 */
package androidx.compose.animation.core

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.withFrameNanos
import unnamed.Animations
import unnamed.BezierEasing
import unnamed.ProviderConfig
import unnamed.SpringSpec

/** A tween of durationMillis, eased fast-out-slow-in (the program's standard easing). */
fun tween(durationMillis: Int): AnimationSpec<Float> = FloatTweenSpec(durationMillis, 0, Animations.standardEasing)

/** The default spring: no bounce (damping 1), medium stiffness (1500), settled within 0.01. */
fun spring(): AnimationSpec<Float> = SpringSpec(1f, 1500f, 0.01f)

/**
 * Animates from initialValue to targetValue by the spec, calling block with the value and
 * velocity once each frame; the last call has the target value.
 */
suspend fun animate(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float,
    animationSpec: AnimationSpec<Float>,
    block: (value: Float, velocity: Float) -> Unit
) {
    // Asked once, so the length stays fixed for the whole run; for example, a 300 ms tween gives
    // 300000000 ns.
    val duration = animationSpec.getDurationNanos(initialValue, targetValue, initialVelocity)
    var start = -1L
    while (true) {
        val playTime = withFrameNanos { time ->
            if (start < 0) start = time
            time - start
        }
        // Velocity is read at the play time capped at the duration, so a last frame that
        // overshoots still gets a velocity from inside the animation.
        val velocity = animationSpec.getVelocityFromNanos(initialValue, targetValue, initialVelocity, minOf(playTime, duration))
        // A duration of 0 ends on the first frame, whose play time is 0, with a single call at the
        // target value.
        if (playTime >= duration) {
            block(targetValue, velocity)
            return
        }
        block(animationSpec.getValueFromNanos(initialValue, targetValue, initialVelocity, playTime), velocity)
    }
}

/** Moves a float by easing over durationMillis after delayMillis. */
class FloatTweenSpec(val durationMillis: Int, val delayMillis: Int, val easing: BezierEasing) : AnimationSpec<Float> {
    override fun getDurationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long =
        (delayMillis + durationMillis) * 1_000_000L

    override fun getValueFromNanos(initialValue: Float, targetValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        // Play time is truncated to whole milliseconds and the delay is subtracted, so frames
        // inside the delay give a negative count, which the clamp below turns into fraction 0.
        val millis = playTimeNanos / 1_000_000L - delayMillis
        // For example, durationMillis 300 at 150 ms past the delay gives fraction 0.5 before
        // easing, and a zero duration gives the eased value at 1.
        val fraction = if (durationMillis == 0) 1f else (millis.toFloat() / durationMillis).coerceIn(0f, 1f)
        return initialValue + (targetValue - initialValue) * easing.transform(fraction)
    }

    /** The change over the last millisecond, per second. */
    override fun getVelocityFromNanos(initialValue: Float, targetValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        val millis = playTimeNanos / 1_000_000L
        if (millis <= 0) return initialVelocity
        val now = getValueFromNanos(initialValue, targetValue, initialVelocity, millis * 1_000_000L)
        val before = getValueFromNanos(initialValue, targetValue, initialVelocity, (millis - 1) * 1_000_000L)
        // A one-millisecond difference times 1000 gives units per second; for example, a change of
        // 0.002 in that millisecond is 2 per second.
        return (now - before) * 1000f
    }
}

/** The one-dimensional animation vector: an animatable float. */
class AnimationVector1D(var value: Float)

/**
 * The suspending face of the program's animatable value, ProviderConfig, which holds its state
 * (value, target, running flag, bounds): snapTo and animateTo write it. One change runs at a
 * time; a new one cancels the one running.
 */
open class Animatable<T, V>(val config: ProviderConfig) {
    private val mutex = MutatorMutex()

    /** Whether an animateTo is running. */
    val isRunning: Boolean
        get() = config.isRunning.value == true

    suspend fun snapTo(targetValue: T) {
        mutex.mutate {
            ProviderConfig.beforeUpdate(config)
            val value = ProviderConfig.resolveValue(config, targetValue)
            config.stateHolder.valueState.value = value
            config.targetValue.value = value
        }
    }

    /** Ends a running animation where it is: the value stays and becomes the target. */
    suspend fun stop() {
        mutex.mutate { ProviderConfig.reload(config) }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun animateTo(
        targetValue: T,
        animationSpec: AnimationSpec<T> = spring() as AnimationSpec<T>,
        block: (Animatable<T, V>.() -> Unit)? = null
    ) {
        mutex.mutate {
            config.targetValue.value = targetValue
            config.isRunning.value = true
            try {
                // The start is the current value as a float, so T must be a Number, and the
                // starting velocity passed is always 0.
                val start = (config.value() as Number).toFloat()
                animate(start, (targetValue as Number).toFloat(), 0f, animationSpec as AnimationSpec<Float>) { value, _ ->
                    config.stateHolder.valueState.value = ProviderConfig.resolveValue(config, value)
                    block?.invoke(this@Animatable)
                }
            } finally {
                // Cleared in finally, so isRunning returns to false after completion, an exception
                // or cancellation.
                config.isRunning.value = false
            }
        }
    }
}
