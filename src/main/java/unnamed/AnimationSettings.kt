package unnamed

import androidx.compose.animation.core.AnimationSpec

/**
 * The animation a ScrollController's anchored moves run with (FloatAnimationCoroutine reads it
 * through the controller's settings.current).
 */
class AnimationSettings(val animationSpec: AnimationSpec<Float>)

/** Holds the AnimationSettings currently in force for one controller; its owner may replace current. */
class AnimationSettingsRef(@JvmField var current: Any?)
