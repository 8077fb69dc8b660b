/*
 * A semantics block chosen by variant number. Whatever the receiver or the variant, invoke returns
 * Unit.INSTANCE and sets no property.
 */
package unnamed;

/**
 * A semantics block (SemanticsPropertyReceiver.() -> Unit) of the merged lambdas. Variant 13 is
 * the account dialog's text-field wrapper: it marks the node as a text-field container, which
 * adds nothing to the properties the field reports itself, so the block sets none.
 */
public final class SemanticsLambda implements ValueCallback3 {
    public final int variant;

    public SemanticsLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
