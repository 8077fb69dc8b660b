/*
 * Adds no behavior of its own and only forwards the int to RequestBuilder.
 */
package unnamed;

/** The request builder the speech client uses; the same builder as RequestBuilder. */
public final class HttpRequestBuilder extends RequestBuilder {
    public HttpRequestBuilder(int unused) {
        super(unused);
    }
}
