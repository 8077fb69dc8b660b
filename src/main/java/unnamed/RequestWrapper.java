/*
 * Passes a stream and resources unchanged to the parent constructor and adds no behavior.
 */
package unnamed;

public final class RequestWrapper
        extends PdfImageDictionary {
    public RequestWrapper(StreamDictionary stream, ResourceSet resources) {
        super(stream, resources);
    }
}
