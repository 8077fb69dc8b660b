/*
 * Declares one method, so any draw node with a cache can be passed in as the target.
 */
package unnamed;

/**
 * A node that draws through a cache (the drawNode of a ScrollState3 while its cached drawing
 * runs): invalidateDrawCache drops what it cached, so the next draw builds it again.
 */
public interface ScrollLayout {
    void invalidateDrawCache();
}
