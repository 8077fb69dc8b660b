package unnamed;

/**
 * Predicates over modifier elements, chosen by variant. 6: the element needs no composition
 * (it is not a ComposedModifier), so a chain whose elements all pass is used as it is.
 */
public final class ModifierPredicate implements ValueCallback3, Func1 {
    public final int variant;

    public ModifierPredicate(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object element) {
        switch (variant) {
            case 6:
                return !(element instanceof ComposedModifier);
            default:
                throw new IllegalArgumentException("ModifierPredicate variant " + variant);
        }
    }
}
