/*
 * Maps a menu variant to one of three navigator steps and runs it, either as a coroutine on the
 * given scope or directly, then calls refresh. The navigator's clipboard is filled from the
 * context the first time any variant runs.
 */
package unnamed;

import android.content.Context;

/**
 * A clipboard entry of a text field's context menu (ClipboardActions.showClipboardMenu), chosen by
 * variant: 0 copies the selection, 1 cuts it, 2 pastes the clipboard text over it. Like the
 * field's own toolbar entries (DeferredAction3) the work runs as a RefreshCoroutine on the field's
 * scope (directly when there is none) and the toolbar closes. The context gives the selection
 * manager its clipboard when the field has not set one yet. Inferred from the one caller (the
 * paste entry, variant 2) and from Navigator's copy/paste/cut steps.
 */
public final class ClipboardLambda implements Action {
    public final Navigator navigator;
    public final CoroutineScope2 scope;
    public final Context context;
    public final int variant;

    public ClipboardLambda(Navigator navigator, CoroutineScope2 scope, Context context, int variant) {
        this.navigator = navigator;
        this.scope = scope;
        this.context = context;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        Navigator navigator = this.navigator;
        // Set before the step runs so the step finds a clipboard; a clipboard that is already set
        // is kept.
        if (navigator.clipboard == null) {
            navigator.clipboard = new ClipboardWriter(this.context);
        }
        // RefreshCoroutine's steps: 0 copy (setRefreshing), 1 paste (refreshCurrent), 2 cut.
        int step;
        // Variant 0 maps to step 0, variant 1 to step 2, and every other variant, 2 included, to
        // step 1.
        switch (this.variant) {
            case 0:
                step = 0;
                break;
            case 1:
                step = 2;
                break;
            default:
                step = 1;
                break;
        }
        CoroutineScope2 scope = this.scope;
        if (scope != null) {
            // With a scope the step is launched as a coroutine, so the refresh below may run
            // before the step finishes.
            CollectionUtils2.launch$default(scope, null, new RefreshCoroutine(navigator, null, step), 1);
        } else if (step == 0) {
            navigator.setRefreshing(true);
        } else if (step == 1) {
            navigator.refreshCurrent();
        } else {
            navigator.finishRefresh();
        }
        // Runs on both paths, right after the step is launched or done.
        navigator.refresh();
        return Unit.INSTANCE;
    }
}
