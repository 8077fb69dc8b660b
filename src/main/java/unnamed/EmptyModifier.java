package unnamed;

/**
 * Marker implementation of ModifierScope that declares no members.
 */
public final class EmptyModifier implements ModifierScope {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
