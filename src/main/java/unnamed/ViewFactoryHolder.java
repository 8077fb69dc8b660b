/*
 * Adds callback slots for the hosted view and a saved-state registration to the hosting group,
 * plus a helper that forces a new layout and draw.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The holder of an Android view that an AndroidView composable made with its factory: besides
 * the hosting group (AndroidViewHolder) it keeps the composable's blocks, each run on the view:
 * updateBlock after every composition that changed it, resetBlock when the node is reused for
 * other content, releaseBlock when it leaves the composition (ViewHolders.dispose). registryEntry
 * is the view's entry in the saved-state registry (its saveHierarchyState), unregistered on
 * release; refresh has the view measured, placed and drawn again.
 */
public class ViewFactoryHolder extends AndroidViewHolder {
    /**
     * Each block starts as a no-op, so it can be invoked before the composable sets it.
     */
    public ValueCallback3 updateBlock = ViewFactoryHolder::noOp;
    public ValueCallback3 resetBlock = ViewFactoryHolder::noOp;
    public ValueCallback3 releaseBlock = ViewFactoryHolder::noOp;
    public RegistryEntry registryEntry;

    public ViewFactoryHolder(Context context, View view) {
        super(context, view);
    }

    /**
     * Returns Unit and ignores the view.
     */
    private static Object noOp(Object view) {
        return Unit.INSTANCE;
    }

    public static void refresh(ViewFactoryHolder holder) {
        // Both the hosted view and this group request layout, so both are measured and placed
        // again; invalidate schedules the redraw.
        holder.view.requestLayout();
        holder.requestLayout();
        holder.invalidate();
    }

    /** An entry in a saved-state registry: unregister removes it. */
    public interface RegistryEntry {
        void unregister();
    }
}
