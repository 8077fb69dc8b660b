package unnamed;

/**
 * State of a text with a highlighted span: text is the text shown (its transforms are the edits
 * applied to it, in order), layoutResult the latest layout of it, and active whether selection is
 * on. ScrollSelection is the state of a selection in the scrolling reader.
 */
public class SelectionState {
    public AnnotatedText text;
    public final ObservedValue layoutResult;
    public final StateList transforms;
    public final ObservableState active = StateFactory.newState(Boolean.FALSE);

    public SelectionState(AnnotatedText text, ObservedValue layoutResult, StateList transforms) {
        this.text = text;
        this.layoutResult = layoutResult;
        this.transforms = transforms;
    }

    public final boolean isActive() {
        return (Boolean) this.active.getValue();
    }

    /**
     * The part of span that lies inside the laid-out text, or null when nothing of it does.
     */
    public static AnnotatedSpan clampRange(AnnotatedSpan span, TextLayoutSnapshot layout) {
        int length = layout.layoutInput.text.text.length();
        int start = Math.max(0, Math.min(span.start, length));
        int end = Math.max(0, Math.min(span.end, length));
        if (start >= end) {
            return null;
        }
        return start == span.start && end == span.end ? span : new AnnotatedSpan(span.item, start, end, span.tag);
    }

    /** A paragraph measurer kept across recompositions. */
    public static ParagraphMeasurer rememberMeasurer(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new ParagraphMeasurer();
            composer.updateRememberedValue(remembered);
        }
        return (ParagraphMeasurer) remembered;
    }
}
