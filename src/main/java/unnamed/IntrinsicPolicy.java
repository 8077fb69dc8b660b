package unnamed;

/**
 * One of the measuring contracts that the merged PdfRenderUtil implements; the members it
 * answers are its own.
 */
public interface IntrinsicPolicy {
}
