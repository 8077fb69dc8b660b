/*
 * Implementations wrap a platform magnifier; callers show it at two points and dismiss it when
 * done.
 */
package unnamed;

/**
 * A platform magnifier: show at packed (x, y) source and magnifier positions, dismiss, its
 * packed (width, height) size, and update to refresh the content.
 */
public interface MagnifierOps {
    void show(long sourceCenter, long magnifierCenter);

    void dismiss();

    long getSize();

    void update();
}
