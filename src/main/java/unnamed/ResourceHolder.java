/*
 * Pairs a screen's shared resource with its current owner; both are mutable.
 */
package unnamed;

/** The resource a screen's sessions share (released on close) and the owner holding it. */
public final class ResourceHolder {
    public Object owner;
    public Object resource;
}
