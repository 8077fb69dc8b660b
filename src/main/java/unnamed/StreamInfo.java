/*
 * Read access to a stream's icy flag, URL and title.
 */
package unnamed;

public interface StreamInfo {
    boolean isIcy();

    String getUrl();

    String getTitle();
}
