/*
 * Holds a stored set of arguments and later passes them to one of two UI functions. Kind 0 calls
 * ReaderUiHelpers.ShowIconAction, and any other kind calls ActivityFinder.showLabel.
 */
package unnamed;

public final class ComposableWrapper implements BinaryFunction {
    public final int kind;
    public final int index;
    public final String label;
    public final float size;
    public final long color;
    public final NullaryFunction action;
    public final int flags;

    public ComposableWrapper(int index, String label, float size, long color, NullaryFunction action, int flags,
            int kind) {
        this.kind = kind;
        this.index = index;
        this.label = label;
        this.size = size;
        this.color = color;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                // Sets bit 1 of the stored flags before updateChangedFlags. Only the first
                // argument, the composer, is used; the second argument is ignored.
                int changed = ComposerFlags.updateChangedFlags(this.flags | 1);
                ReaderUiHelpers.ShowIconAction(this.index, this.label, this.size, this.color, this.action, composer,
                        changed);
                return UnitValue.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                int changed = ComposerFlags.updateChangedFlags(this.flags | 1);
                ActivityFinder.showLabel(this.index, this.label, this.size, this.color, this.action, composer,
                        changed);
                return UnitValue.INSTANCE;
            }
        }
    }
}
