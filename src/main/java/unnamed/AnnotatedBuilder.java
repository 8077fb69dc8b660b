/*
 * Text only grows at the end, so a push starts its range at the current length and a pop closes it
 * there. Each pushed range is one array held by both open (the stack pop works on) and styles
 * (every range for the build). Because the array is shared, pop's end write shows in both.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Builds an AnnotatedText (AnnotatedString.Builder): append text, push a style (or annotation)
 * that covers what is appended until its pop, or add one over a given range. annotations holds
 * the ranges added directly (AnnotatedSpan entries).
 */
public final class AnnotatedBuilder {
    private final StringBuilder text = new StringBuilder();
    public final ArrayList annotations = new ArrayList();
    /**
     * Each array is {item, start, end, tag}, with end -1 while the range is still open.
     */
    private final ArrayList<Object[]> open = new ArrayList<>();
    private final ArrayList<Object[]> styles = new ArrayList<>();

    public AnnotatedBuilder append(String value) {
        text.append(value);
        return this;
    }

    public AnnotatedBuilder appendText(String value) {
        return append(value);
    }

    public AnnotatedBuilder append(char c) {
        text.append(c);
        return this;
    }

    /** Appends annotated text, its ranges shifted to where it lands. */
    public AnnotatedBuilder append(AnnotatedText value) {
        int offset = text.length();
        text.append(value.text);
        for (Object o : value.annotations) {
            AnnotatedSpan r = (AnnotatedSpan) o;
            // Example: after "ab", appended text whose range covers 0..1 lands as 2..3.
            annotations.add(new AnnotatedSpan(r.item, r.start + offset, r.end + offset, r.tag));
        }
        return this;
    }

    /** Starts a style at the current end; returns its index for pop(index). */
    public int pushStyle(Object style) {
        Object[] range = {style, text.length(), -1, ""};
        open.add(range);
        styles.add(range);
        // The index is the range's depth in open, counted from 0.
        return open.size() - 1;
    }

    /** Starts a string annotation with the tag at the current end. */
    public int pushStringAnnotation(String tag, String annotation) {
        Object[] range = {annotation, text.length(), -1, tag};
        open.add(range);
        styles.add(range);
        return open.size() - 1;
    }

    /** Ends the last pushed style at the current end. */
    public void pop() {
        if (open.isEmpty()) throw new IllegalStateException("Nothing to pop.");
        open.remove(open.size() - 1)[2] = text.length();
    }

    /** Ends the styles pushed at index and after it. */
    public void pop(int index) {
        // Example: with pushes at depths 0, 1 and 2, pop(1) ends 2 and then 1 and leaves 0 open;
        // pop(3) throws.
        if (index >= open.size()) throw new IllegalStateException(index + " should be less than " + open.size());
        while (open.size() - 1 >= index) pop();
    }

    /** A style over start..end. */
    public void addStyle(Object style, int start, int end) {
        // Not checked here; a start after end throws only when the string is built.
        styles.add(new Object[]{style, start, end, ""});
    }

    public TextRange toAnnotatedString() {
        ArrayList ranges = new ArrayList(annotations);
        int length = text.length();
        for (Object[] r : styles) {
            int end = (Integer) r[2];
            // A range never popped ends at the full length: pushed at 3 with the text now 5 long,
            // it becomes 3..5.
            ranges.add(new AnnotatedSpan(r[0], (Integer) r[1], end < 0 ? length : end, (String) r[3]));
        }
        return new TextRange(ranges, text.toString());
    }
}
