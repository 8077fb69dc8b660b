/*
 * Singleton element with identity equality and a constant hash; each getState call builds a new
 * InertNode, and setState leaves the node untouched.
 */
package unnamed;

final class NoOpNodeElement extends StateHolder4 {
    public static final NoOpNodeElement INSTANCE = new NoOpNodeElement();

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final KeyHostView getState() {
        return new InertNode();
    }

    @Override
    public final int hashCode() {
        return 1019320052;
    }

    @Override
    public final void setState(AbstractModifierNode keyHostView) {
    }

    public NoOpNodeElement() {
    }
}
