/*
 * Single-method callback that receives an integer code with an untyped value.
 */
package unnamed;

/** Told by the profile installer the result code of an install step, with its extra data. */
public interface CountedEmitter {
    void emitPage(int id, Object value);
}
