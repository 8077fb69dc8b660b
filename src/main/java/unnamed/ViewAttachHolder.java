/*
 * Keeps a modifier node's shape in step with a per-view ViewBinder. onAttach binds the view and
 * asks insetsProvider for a shape. onDetach gives back one use of the binder and unhooks the
 * view's listeners when the count runs out.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewAttachHolder extends ModifierWrapper {

    public Function1 insetsProvider;
    public ViewBinder attachState;

    public ViewAttachHolder(Shape insetsProvider) {
        super(insetsProvider);
    }

    @Override
    public final void onAttach() {
        View view = ScopeFactory.requireView(this);
        WeakHashMap<View, ViewBinder> weakHashMap = ViewBinder.viewMap;
        ViewBinder attachState = ViewBinderFactory.forView(view);
        attachState.attach(view);
        // insetsProvider is invoked here with no null check, so it must be assigned before attach.
        // invalidate runs only when the returned shape differs from the current one.
        Shape shape = (Shape) insetsProvider.invoke(attachState);
        Shape shape2 = shape;
        if (!ObjectsCompat.equals(shape2, modifier)) {
            modifier = shape2;
            invalidate();
        }
        // Stored so that onDetach can find the binder. Before any attach it is null, and onDetach
        // then only calls super.
        this.attachState = attachState;
        super.onAttach();
    }

    @Override
    public final void onDetach() {
        View view = ScopeFactory.requireView(this);
        ViewBinder viewBinder = attachState;
        if (viewBinder != null) {
            int usageCount = viewBinder.usageCount;
            viewBinder.usageCount = usageCount - 1;
            // The last user is gone: unhook the view's insets callbacks and listener.
            if (usageCount == 1) {
                int marker = WindowInsetsHelper3.ZERO;
                InsetsListenerHelper.setInsetsListener(view, null);
                WindowInsetsHelper3.setWindowInsetsCallback(view, null);
                view.removeOnAttachStateChangeListener(viewBinder.attachListener);
            }
        }
        super.onDetach();
    }
}
