package unnamed;

/** A marker of the layout-policy objects (PdfRenderUtil) that align content; it adds no members. */
public interface AlignmentPolicy {
}
