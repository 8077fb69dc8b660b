/*
 * Re-exports the Compose UI platform's LocalLifecycleOwner as a constant, so other code can read
 * or provide it through this class.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The lifecycle owner's composition local: LocalLifecycleOwner is
 * AndroidCompositionLocals_androidKt.LocalLifecycleOwner, by default the activity that
 * hosts the composition.
 */
public final class LifecycleOwnerLocal {
    public static final CompositionLocalKey LocalLifecycleOwner = AndroidCompositionLocals_androidKt.LocalLifecycleOwner;

    private LifecycleOwnerLocal() {
    }
}
