/*
 * Turns a value into its debug text for a message.
 */
package unnamed;

/**
 * Formats list items for debug messages (R8-merged lambdas, chosen by variant). Variant 14 shows a
 * paragraph line as [startIndex, endIndex).
 */
public final class DebugFormatter implements ValueCallback3 {
    public final int variant;

    public DebugFormatter(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        // The switch has only a default branch, so every variant formats a ParagraphLine. Example:
        // startIndex 0 and endIndex 12 give "[0, 12)".
        switch (variant) {
            default: {
                ParagraphLine line = (ParagraphLine) value;
                return "[" + line.startIndex + ", " + line.endIndex + ")";
            }
        }
    }
}
