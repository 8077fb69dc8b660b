/*
 * One class acts as two different callbacks, chosen by the variant given at construction. Variant
 * 6 tests modifier elements, and variant 15 sets the layer value on a Canvas4. Any other variant
 * throws on its first invoke, not at construction.
 */
package unnamed;

/**
 * Predicates over modifier elements, chosen by variant. 6: the element needs no composition
 * (it is not a ComposedModifier), so a chain whose elements all pass is used as it is. 15: a
 * graphics-layer block (on a Canvas4) that dims the content for dark mode.
 */
public final class ModifierPredicate implements ValueCallback3, Func1 {
    /** The alpha of content in dark mode (variant 15). */
    static final float DARK_MODE_ALPHA = 0.8f;

    public final int variant;

    public ModifierPredicate(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object element) {
        switch (variant) {
            case 6:
                // Returns false only for a ComposedModifier; any other element, including null,
                // returns true.
                return !(element instanceof ComposedModifier);
            case 15:
                // The dark-mode layer (ToastUtils.addIfDarkMode): the content is drawn dimmed so it
                // does not glare on a dark screen. Inferred from its only user.
                ((Canvas4) element).setValue(DARK_MODE_ALPHA);
                // The block's result is Unit; its effect is the value set on the scope.
                return Unit.INSTANCE;
            default:
                // An unsupported variant fails here, on the first invoke, because the constructor
                // does not check it.
                throw new IllegalArgumentException("ModifierPredicate variant " + variant);
        }
    }
}
