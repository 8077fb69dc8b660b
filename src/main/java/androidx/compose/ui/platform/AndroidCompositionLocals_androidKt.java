/*
 * Exposes runtime keys from CompositionLocals under both short and long names, and adds two keys
 * whose default values are computed from the composer at read time. The accessor methods return
 * the same static instances, so every alias refers to the identical key.
 */
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.ContextWrapper;

import unnamed.BaseProvider;
import unnamed.Composer;
import unnamed.CompositionLocalKey;
import unnamed.CompositionLocals;

/**
 * The host's composition locals under the names the files read them by. They are the runtime's
 * own locals: a and LocalConfiguration are CompositionLocals.LOCAL_CONFIGURATION; b,
 * LocalContext, getLocalContext() and a() are LOCAL_CONTEXT; f and LocalView are LOCAL_VIEW.
 * c is the host's Resources, read after the configuration so that a configuration change is seen
 * (as ActionDispatcher4 case 11 computes it). The lifecycle owner defaults to the first context
 * around the host view that is one (the activity).
 */
public final class AndroidCompositionLocals_androidKt {
    public static final CompositionLocalKey a = CompositionLocals.LOCAL_CONFIGURATION;
    public static final CompositionLocalKey LocalConfiguration = a;
    public static final CompositionLocalKey b = CompositionLocals.LOCAL_CONTEXT;
    public static final CompositionLocalKey LocalContext = b;
    public static final CompositionLocalKey f = CompositionLocals.LOCAL_VIEW;
    public static final CompositionLocalKey LocalView = f;
    public static final CompositionLocalKey c = new CompositionLocalKey("LocalResources", null) {
        @Override
        public Object defaultValue(Composer composer) {
            // With no composer there is nothing to consume, so the key falls back to its base
            // default.
            if (composer == null) {
                return super.defaultValue(null);
            }
            // The result is discarded; the Resources come from the consumed context alone.
            composer.consume(a);
            return ((Context) composer.consume(b)).getResources();
        }
    };
    public static final CompositionLocalKey LocalLifecycleOwner = new CompositionLocalKey("LocalLifecycleOwner", null) {
        @Override
        public Object defaultValue(Composer composer) {
            // A null composer skips the walk, because a null context fails every instanceof check.
            Context context = composer == null ? null : composer.view.getContext();
            // Unwraps one layer per step until a BaseProvider turns up or the chain reaches a
            // context that is not a wrapper.
            while (context instanceof ContextWrapper) {
                if (context instanceof BaseProvider) {
                    return context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Reached when nothing in the chain is a BaseProvider, and returns the base default.
            return super.defaultValue(composer);
        }
    };

    private AndroidCompositionLocals_androidKt() {
    }

    public static CompositionLocalKey a() {
        return b;
    }

    public static CompositionLocalKey getLocalContext() {
        return b;
    }

    public static CompositionLocalKey getLocalLifecycleOwner() {
        return LocalLifecycleOwner;
    }
}
