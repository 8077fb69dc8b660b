package unnamed;

/**
 * Image dictionary built from a stream and resources with no added behaviour.
 */
public final class RequestWrapper
        extends PdfImageDictionary {
    public RequestWrapper(StreamSource stream, ResourceSet resources) {
        super(stream, resources);
    }
}
