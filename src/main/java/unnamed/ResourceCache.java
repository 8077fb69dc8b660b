package unnamed;

/**
 * Where resources already loaded are kept for reuse, as form XObjects name it: the same thing as
 * PdfResources (a document's resourceCache), which implements it.
 */
public interface ResourceCache {
}
