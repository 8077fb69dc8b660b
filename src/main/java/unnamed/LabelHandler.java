/*
 * A semantics callback: given the receiver, it stores the label under SemanticsKeys.labelKey and
 * returns Unit.
 */
package unnamed;

/**
 * The semantics block of a labelled component (variant 3): writes the label text into the node's
 * semantics as its accessibility label.
 */
public final class LabelHandler implements ValueAction, ValueCallback3 {
    public final String label;
    /**
     * invoke does the same thing whatever the variant is.
     */
    public final int variant;

    public LabelHandler(String label, int variant) {
        this.label = label;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsReceiver) receiver).set(SemanticsKeys.labelKey, label);
        // It returns Unit so that callers that treat this as a one-argument lambda still get a
        // value.
        return Unit.INSTANCE;
    }
}
