/*
 * Holds the state of an anchored, draggable panel. Anchors map target keys to pixel positions, and
 * the offset stays NaN until layout sets it. Both the current and committed targets start as
 * Closed. Drags to an anchored target run one at a time under a MutatorMutex, while a target
 * without an anchor is committed at once if the validator accepts it.
 */
package unnamed

import kotlin.Unit
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class ScrollController(onDragValidate: (Any?) -> Boolean) {
    var valueConverter: ValueConverter? = null
    var lifecycle: LifecycleBinding? = null
    var layoutInfo: LayoutInfoProvider? = null
    var density: DensityProvider? = null
    var onDragValidate: (Any?) -> Boolean = onDragValidate
    val dragMutex = MutatorMutex()
    val currentTarget: MutableState<Any?> = mutableStateOf(PanelValue.Closed)
    val committedTarget: MutableState<Any?> = mutableStateOf(PanelValue.Closed)
    val targetValueState: State<Any?> = derivedStateOf(AnchorValueCalculation(this, 0))
    /**
     * NaN means "not laid out yet"; `offset` rejects it and `coerceOffset` treats it as 0.
     */
    val offsetState: MutableFloatState = mutableFloatStateOf(Float.NaN)

    init {
        derivedStateOf(structuralEqualityPolicy(), AnchorValueCalculation(this, 1))
    }

    val previousOffsetState: MutableFloatState = mutableFloatStateOf(0.0f)
    val activeJob: MutableState<Any?> = mutableStateOf(null)
    val anchorsState: MutableState<AnchorsHolder> = mutableStateOf(AnchorsHolder(emptyList(), FloatArray(0)))
    val draggableState = DraggableStateHolder(this)
    // The animation that anchored moves (FloatAnimationCoroutine) run with; a spring by default.
    val settings = AnimationSettingsRef(AnimationSettings(androidx.compose.animation.core.spring()))

    /**
     * Ready only once all four providers are set.
     */
    val isReady: Boolean
        get() = valueConverter != null && lifecycle != null &&
                layoutInfo != null && density != null

    val offset: Float
        get() {
            // Reading the offset before layout throws IllegalStateException rather than returning
            // NaN.
            if (offsetState.floatValue.isNaN()) {
                error(
                    "The offset was read before being initialized. " +
                        "Did you access the offset in a phase before layout, like effects or composition?"
                )
            }
            return offsetState.floatValue
        }

    fun setCurrentTarget(target: Any?) {
        currentTarget.value = target
    }

    val anchors: AnchorsHolder
        get() = anchorsState.value

    fun coerceOffset(f: Float): Float {
        val base = if (offsetState.floatValue.isNaN()) 0.0f else offsetState.floatValue
        // Example: offset 100, anchors [0, 500] and f = 450 give 550, which is clamped to 500.
        // With no anchors both bounds are NaN, and coerceIn then returns the sum unclamped.
        val minOf = anchors.positions.minOrNull() ?: Float.NaN
        val maxOf = anchors.positions.maxOrNull() ?: Float.NaN
        return (base + f).coerceIn(minOf, maxOf)
    }

    suspend fun dragWithGuard(
        target: Any?,
        priority: MutatePriority,
        block: suspend DraggableStateHolder.(AnchorsHolder, Any?) -> Unit
    ) {
        // A target without an anchor is applied directly once validated
        if (anchors.keys.indexOf(target) == -1) {
            // Without an anchor, a rejected target changes nothing; an accepted one sets both the
            // committed and the current target.
            if (onDragValidate(target)) {
                committedTarget.value = target
                setCurrentTarget(target)
            }
            return
        }
        try {
            // The mutex cancels a running drag of lower or equal priority, and one of higher
            // priority makes this call fail.
            dragMutex.mutate(priority) {
                AnchoredDragTask(this@ScrollController, target, block, null, 1).invoke(null)
            }
        } finally {
            // The active job is cleared even when the drag fails or is cancelled.
            activeJob.value = null
        }
    }
}
