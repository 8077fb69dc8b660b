/*
 * Immutable pair set once; offsetMapping is typed as Object, so it must be cast to the mapping
 * type before use.
 */
package unnamed;

/** A visually transformed text (TransformedText): the text shown (styled) and the offset mapping between it and the original. */
public final class TransformedTextResult {
    public final StyledText styled;
    public final Object offsetMapping;

    public TransformedTextResult(StyledText styled, Object offsetMapping) {
        this.styled = styled;
        this.offsetMapping = offsetMapping;
    }
}
