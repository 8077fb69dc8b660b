package unnamed;

/**
 * How a seek or drag is aligned, as SeekController passes it on. The values are the
 * AlignmentKind constants of PdfRenderUtil (ALIGN_0..3): AlignmentKind is the same thing and
 * should implement this name. It is the selection adjustment a ReaderSession passes on (SelectionSink).
 */
public interface SeekMode extends SelectionSink {
}
