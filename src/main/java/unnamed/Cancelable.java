/*
 * A single no-argument method that implementers use to stop their work.
 */
package unnamed;

/** Work that can be cancelled. */
public interface Cancelable {
    void cancel();
}
