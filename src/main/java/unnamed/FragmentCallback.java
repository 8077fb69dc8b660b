/*
 * Action that runs one of six operations on a ViewFactoryHolder, chosen by kind: the reset or
 * update block on the holder's view, a refresh, saving the view hierarchy state, unregistering its
 * registry entry, or disposing the holder. Every kind returns Unit except kind 2, which returns
 * the saved state.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public final class FragmentCallback implements Action
{
    public final int kind;
    public final ViewFactoryHolder holder;
    
    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final ViewFactoryHolder holder = this.holder;
        switch (kind) {
            // Any kind outside 0–4 runs the reset block on the current view.
            default: {
                final View view = holder.view;
                holder.resetBlock.invoke(view);
                return unit;
            }
            case 4: {
                final View view = holder.view;
                holder.updateBlock.invoke(view);
                return unit;
            }
            case 3: {
                ViewFactoryHolder.refresh(holder);
                return unit;
            }
            case 2: {
                // Android's saveHierarchyState fills the array with the state of views that have
                // ids, keyed by id; the filled array is returned in place of Unit.
                final SparseArray<Parcelable> sparseArray = new SparseArray<Parcelable>();
                holder.view.saveHierarchyState(sparseArray);
                return sparseArray;
            }
            case 1: {
                holder.registryEntry.unregister();
                return unit;
            }
            case 0: {
                ViewHolders.dispose(holder);
                return unit;
            }
        }
    }
    
    public FragmentCallback(final ViewFactoryHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }
}
