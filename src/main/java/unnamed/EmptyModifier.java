package unnamed;

/**
 * The empty modifier under the name the building blocks use: a ModifierScope receiver and, as a
 * modifier, one with no elements (BaseModifier).
 */
public final class EmptyModifier extends BaseModifier implements ModifierScope {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    public static final EmptyModifier instance = INSTANCE;
}
