/*
 * Declares the fling-settle contract as a suspend function, plus an alias for Compose's
 * ScrollScope, so implementations can scroll from inside a coroutine.
 */
package unnamed

/** The scope a settle scrolls in (the scroll scope: scrollBy moves by pixels). */
typealias SettleScope = androidx.compose.foundation.gestures.ScrollScope

/**
 * What moves a scrollable on after the finger lifts (Compose's FlingBehavior, in Kotlin form):
 * settle scrolls through [settleScope] from [initialVelocity] (px per second) and returns the
 * velocity left when it stops.
 */
interface Settleable {
    suspend fun settle(settleScope: SettleScope, initialVelocity: Float): Float
}
