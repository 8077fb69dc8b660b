/*
 * Singleton modifier element that creates PlaceholderNode(0, null, 15) and has nothing to update.
 * Equality is identity and the hash is fixed, so INSTANCE only ever equals itself.
 */
package unnamed;

public final class PlaceholderModifierElement extends StateHolder4 {
    public static final PlaceholderModifierElement INSTANCE = new PlaceholderModifierElement();

    @Override
    public final KeyHostView getState() {
        return new PlaceholderNode(0, null, 15);
    }

    @Override
    public final void setState(AbstractModifierNode keyHostView) {
        PlaceholderNode placeholderNode = (PlaceholderNode) keyHostView;
    }

    @Override
    public final int hashCode() {
        return 1739042953;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }
}
