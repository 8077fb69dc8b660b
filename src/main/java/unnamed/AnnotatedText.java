/*
 * Keeps text together with its annotation ranges sorted by start offset, and derives spanStyles,
 * the ranges whose item is a SpanElement, from that sorted list. Lookups, slicing and joining all
 * walk this one sorted list: getSpans filters it by tag, subSequence clips and rebases it, and
 * plus hands both texts to an AnnotatedBuilder. The constructor always sorts, so two texts built
 * from the same ranges in different orders compare equal and hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Text with ranges of styles and annotations (Compose's AnnotatedString): text (also value and
 * content) and annotations, the AnnotatedSpan ranges in start order; spanStyles are those whose
 * item is a SpanElement. It is a CharSequence over its text, and a StyledText (another name for a
 * text, its base).
 */
public class AnnotatedText extends StyledText {
    /** Its saver's save half (ParamLambda 19): [text, saved span styles]. */
    public static final ConverterSpec converters = new ConverterSpec(new ParamLambda(19));
    /** The whole saver: that save half, and ValueConverter 27 restoring [text, saved span styles]. */
    public static final CompanionData SAVER = new CompanionData(converters.save, 27, new ValueConverter(27));
    public final String value;
    public final String content;
    public final List annotations;
    public final List spanStyles;

    public AnnotatedText(String text) {
        this(null, text);
    }

    /** The annotations (or null for none) over text; they are kept sorted by start. */
    public AnnotatedText(List annotations, String text) {
        super(text);
        this.value = text;
        this.content = text;
        if (annotations == null || annotations.isEmpty()) {
            // An absent or empty list becomes the shared immutable empty list, so the loops below
            // and equals never meet null.
            this.annotations = Collections.emptyList();
        } else {
            // Sorting a copy leaves the caller's list as it was; List.sort is stable, so ranges
            // with equal starts keep their given order.
            ArrayList sorted = new ArrayList(annotations);
            sorted.sort((a, b) -> Integer.compare(((AnnotatedSpan) a).start, ((AnnotatedSpan) b).start));
            this.annotations = sorted;
        }
        // Built from the sorted list, so the style ranges are also in start order.
        ArrayList styles = new ArrayList();
        for (Object o : this.annotations) {
            if (((AnnotatedSpan) o).item instanceof SpanElement) styles.add(o);
        }
        this.spanStyles = styles;
    }

    /** The string annotations with the tag that overlap start..end. */
    public List getSpans(String tag, int start, int end) {
        ArrayList out = new ArrayList();
        for (Object o : annotations) {
            AnnotatedSpan r = (AnnotatedSpan) o;
            // Only ranges whose item is a String count, and tag must be non-null because equals is
            // called on it.
            if (r.item instanceof String && tag.equals(r.tag) && r.intersects(start, end)) out.add(r);
        }
        return out;
    }

    /** The text from start to end with the ranges clipped to it and shifted to start at 0. */
    @Override
    public AnnotatedText subSequence(int start, int end) {
        if (start > end) throw new IllegalArgumentException("start (" + start + ") should be less or equal to end (" + end + ")");
        // The whole text returns this instance instead of a new one; start == end still builds a
        // new empty text.
        if (start == 0 && end == text.length()) return this;
        ArrayList ranges = new ArrayList();
        for (Object o : annotations) {
            AnnotatedSpan r = (AnnotatedSpan) o;
            if (r.intersects(start, end)) {
                // Clip to the window and rebase to it: a range 2..8 cut by subSequence(5, 10)
                // becomes 0..3.
                ranges.add(new AnnotatedSpan(r.item, Math.max(start, r.start) - start, Math.min(end, r.end) - start, r.tag));
            }
        }
        return new AnnotatedText(ranges, text.substring(start, end));
    }

    /** This text followed by other, with other's ranges shifted past this text. */
    public AnnotatedText plus(AnnotatedText other) {
        AnnotatedBuilder builder = new AnnotatedBuilder();
        builder.append(this);
        builder.append(other);
        return builder.toAnnotatedString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AnnotatedText)) return false;
        AnnotatedText t = (AnnotatedText) o;
        // Both lists are sorted by start, so equality compares the ranges position by position in
        // that order.
        return text.equals(t.text) && annotations.equals(t.annotations);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + annotations.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
