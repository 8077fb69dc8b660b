/*
 * Suspend helpers used by gesture and text code: delayed press emission, text classification,
 * spring-animated scrolling, stop notification and press restarting. Emission goes through a
 * MutableInteractionSource, and press state is kept in a MutableState.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.Job

internal object TextClassifyCoroutine {

    suspend fun emitPressAfter(
        delayJob: Job,
        offset: Offset,
        interactionSource: MutableInteractionSource
    ) {
        // Nothing is emitted until delayJob finishes.
        delayJob.join()
        // A Release that points at its own Press closes that press right away.
        val press = PressInteraction.Press(offset)
        val release = PressInteraction.Release(press)
        interactionSource.emit(press)
        interactionSource.emit(release)
    }

    suspend fun classify(
        textClassifier: TextClassifier,
        source: TextClassifierHelper,
        text: CharSequence,
        offset: Long
    ) {
        source.classifyLocked(text, TextSpan(offset), textClassifier)
    }

    suspend fun animateScroll(
        target: androidx.compose.foundation.gestures.ScrollScope,
        axis: ScrollAxisLogic,
        offset: Long,
        previous: FloatHolder
    ) {
        val distance = axis.toAxisDelta(offset)
        // The spring runs from 0 to the axis distance with zero initial velocity. Each value goes
        // to scrollStep along with previous.
        animate(0f, distance, 0f, spring()) { value, _ ->
            axis.scrollStep(target, value, previous)
        }
    }

    suspend fun notifyStop(
        node: GestureNode,
        velocity: Long,
        sink: GestureEventSink,
        event: GestureEvent
    ) {
        val onStop = node.onStop
        if (onStop != null) {
            // onStop is optional; the event is sent to sink whether or not it exists.
            onStop(StopVelocity(velocity))
        }
        sink.send(event)
    }

    suspend fun restartPress(
        pressState: MutableState<PressInteraction.Press?>,
        offset: Offset,
        interactionSource: MutableInteractionSource?
    ) {
        val oldValue = pressState.value
        // Any open press is cancelled and cleared before the new one is emitted, so this state
        // tracks one press at a time.
        if (oldValue != null) {
            val cancel = PressInteraction.Cancel(oldValue)
            interactionSource?.emit(cancel)
            pressState.value = null
        }
        val press = PressInteraction.Press(offset)
        interactionSource?.emit(press)
        pressState.value = press
    }
}
