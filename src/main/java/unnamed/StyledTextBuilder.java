/*
 * Wraps one AnnotatedBuilder and forwards to it. Each pushStyle returns an index that the matching
 * pop takes, and append returns this so calls can chain before toText builds the result.
 */
package unnamed;

/**
 * An annotated string builder under the name the sort entry screen uses: it builds through an
 * AnnotatedBuilder (pushStyle/append/pop) and toText gives the annotated text.
 */
public final class StyledTextBuilder {
    private final AnnotatedBuilder builder = new AnnotatedBuilder();

    public int pushStyle(Object style) {
        return this.builder.pushStyle(style);
    }

    public StyledTextBuilder append(String text) {
        this.builder.append(text);
        return this;
    }

    public void pop(int index) {
        this.builder.pop(index);
    }

    public TextRange toText() {
        return this.builder.toAnnotatedString();
    }
}
