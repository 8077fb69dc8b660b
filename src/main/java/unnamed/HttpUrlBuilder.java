/*
 * Builds a WebUrl from the builder's state once the builder passes its completeness check.
 */
package unnamed;

/** UrlBuilder whose build() gives the WebUrl the WebDAV client works with. */
public final class HttpUrlBuilder extends UrlBuilder {
    @Override
    public WebUrl build() {
        // checkComplete runs before construction, so WebUrl only ever receives a builder that
        // passed it.
        checkComplete();
        return new WebUrl(this);
    }
}
