/*
 * Stateless singleton that is both a BaseModifier and a ModifierChain, so one object stands for an
 * empty chain wherever either type is expected.
 */
package unnamed;

/**
 * The empty modifier under its short companion name: EMPTY_CHAIN is the start of a chain. It is a
 * BaseModifier (so Modifier.isEmpty holds) that is also a ModifierChain.
 */
public final class EmptyModifierChain extends BaseModifier implements ModifierChain {
    public static final EmptyModifierChain EMPTY_CHAIN = new EmptyModifierChain();

    private EmptyModifierChain() {
    }
}
