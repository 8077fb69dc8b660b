/*
 * An AndroidComposeView whose content comes from a mutable state compared structurally, so setting
 * an equal lambda does not recompose. ensureCompositionCreated does nothing until
 * shouldCreateCompositionOnAttachedToWindow is true, and the parent context has to be set before
 * that call to pass on the parent's locals.
 */
package unnamed;

import android.content.Context;

/**
 * A view that hosts a child composition (a popup's content): contentState holds the
 * content (a composable lambda), shouldCreateCompositionOnAttachedToWindow says the composition is
 * to be created, ensureCompositionCreated() composes it under
 * the parent composition's locals. Changing contentState recomposes the content.
 */
public class PopupComposeView extends AndroidComposeView {
    public final TypedMutableState contentState = new PolicyMutableState(null, SnapshotMutationPolicy.STRUCTURAL_EQUALITY);
    public boolean shouldCreateCompositionOnAttachedToWindow;
    private CompositionContext parent;

    public PopupComposeView(Context context) {
        super(context);
    }

    public final void setParentCompositionContext(CompositionContext parent) {
        this.parent = parent;
    }

    public final void ensureCompositionCreated() {
        if (!shouldCreateCompositionOnAttachedToWindow) {
            return;
        }
        // Without a parent context, the content composes with empty locals.
        ProviderValues locals = parent != null ? parent.getCompositionLocals() : ProviderValues.EMPTY;
        setContent((AnyFunction2) (composer, changed) -> {
            Object content = contentState.getValue();
            // A null state, which is the initial value, composes nothing instead of failing.
            if (content != null) {
                ((Function2) content).invoke(composer, changed);
            }
            return Unit.INSTANCE;
        }, locals);
    }
}
