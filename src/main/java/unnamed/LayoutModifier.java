/*
 * Modifier node that derives its consumed insets from its ancestor's insets through the subclass's
 * consumeInsets. It publishes them under the ConsumedInsetsProvider key. Attaching registers an
 * observer before the first computation. Detaching reverts the consumed insets to the ancestor
 * value, and reset zeroes the ancestor value.
 */
package unnamed;

public abstract class LayoutModifier extends ModifierNodeBase implements RotaryInputModifier {
    public InsetsValue ancestorInsets = ComparisonUtil.zeroInsets;
    /**
     * Field initialisers run in order, so the consumed insets start equal to the zero ancestor
     * insets.
     */
    public InsetsValue consumedInsets = ancestorInsets;

    public abstract InsetsValue consumeInsets(InsetsValue shape);

    public void updateConsumedInsets() {
        InsetsValue block = consumeInsets(this.ancestorInsets);
        this.consumedInsets = block;
        // Each recomputation replaces the registered observer.
        SyncLauncher.replaceObserver(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsCallback(this, 0));
    }

    @Override
    public void onAttach() {
        SyncLauncher.addObserver(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsCallback(this, 1));
        // The observer is added before the first computation.
        updateConsumedInsets();
    }

    @Override
    public final void onReset() {
        // Only the ancestor insets are cleared; the consumed insets keep their value until the
        // next update or detach.
        this.ancestorInsets = ComparisonUtil.zeroInsets;
    }

    @Override
    public void onDetach() {
        this.consumedInsets = this.ancestorInsets;
        SyncLauncher.replaceObserver(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsCallback(this, 0));
    }

    @Override
    public final Object getProvidedKey() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }
}
