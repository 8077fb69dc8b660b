package unnamed;

/**
 * One of the contracts that the merged PdfRenderUtil implements (how children are placed); the
 * members it answers are its own, so this marker adds none.
 */
public interface ChildPolicy {
}
