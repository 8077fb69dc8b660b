/*
 * Top-level properties with getters, so each read fetches the Java static field and returns the
 * identical key object.
 */
package androidx.compose.ui.platform

import unnamed.CompositionLocalKey

// The host's locals under the names the Kotlin files import: the same keys as
// AndroidCompositionLocals_androidKt.LocalContext and .LocalConfiguration.

val LocalContext: CompositionLocalKey
    get() = AndroidCompositionLocals_androidKt.LocalContext

val LocalConfiguration: CompositionLocalKey
    get() = AndroidCompositionLocals_androidKt.LocalConfiguration
