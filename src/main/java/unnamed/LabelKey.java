/*
 * A text style that also carries a drawing-only view of its span style. Both constructors build
 * spec from the span style, so sameDrawAs can decide whether a style change only needs a redraw.
 */
package unnamed;

/**
 * The text style of a label node (NodeElement): another name for ComposeState, the text style,
 * which it extends. spec is its span style as the drawing sees it: two specs draw alike when the
 * colour, background, decoration and shadow are equal (the properties that need no new layout).
 */
public class LabelKey extends ComposeState {
    public final DrawSpec spec;

    public LabelKey() {
        super();
        // super() has already set the inherited spanStyle here, so spec wraps the same span style
        // object.
        this.spec = new DrawSpec(spanStyle);
    }

    public LabelKey(TextOffsetBox spanStyle, ParagraphSettings paragraphStyle, PlatformStyle platformStyle) {
        super(spanStyle, paragraphStyle, platformStyle);
        this.spec = new DrawSpec(spanStyle);
    }

    /** The drawing-only part of a span style. */
    public static final class DrawSpec {
        public final TextOffsetBox span;

        public DrawSpec(TextOffsetBox span) {
            this.span = span;
        }

        /**
         * Same object means a match, and a null on only one side means no match. Only then are the
         * four drawing properties compared.
         */
        public boolean sameDrawAs(DrawSpec other) {
            if (other == null) {
                return false;
            }
            if (span == other.span) {
                return true;
            }
            if (span == null || other.span == null) {
                return false;
            }
            // Colour and background are compared with ==, while decoration and shadow go through
            // EqualityUtils.equal.
            return span.color == other.span.color && span.background == other.span.background
                    && EqualityUtils.equal(span.textDecoration, other.span.textDecoration)
                    && EqualityUtils.equal(span.shadow, other.span.shadow);
        }
    }
}
