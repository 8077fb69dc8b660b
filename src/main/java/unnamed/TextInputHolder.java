/*
 * A mutable holder whose fields are set by whichever of two roles the caller picked. Each
 * constructor fills one field, and the others start null.
 */
package unnamed;

/**
 * A holder handed to callbacks that work on one value in turn. As the text transforms of a text
 * field see it: text is the current text, each transform reads and may replace it (the next one
 * sees the result). As a draw cache sees it: source records a draw block (Recorder.record) and
 * result keeps what the recording gave, for the draws that follow.
 */
public final class TextInputHolder {
    /**
     * Replaced in place by each transform, so the value after the last transform is the final
     * text.
     */
    public AnnotatedText text;
    public Recorder source;
    /**
     * Null until a caller stores a recording's result here.
     */
    public Object result;

    public TextInputHolder(AnnotatedText text) {
        this.text = text;
    }

    public TextInputHolder(Recorder source) {
        this.source = source;
    }

    /** What records a draw block for later replay; returns the recorded drawing. */
    public interface Recorder {
        Object record(Object block);
    }
}
