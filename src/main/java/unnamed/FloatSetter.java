/*
 * A callback that takes a float together with a nullable boxed Float.
 */
package unnamed;

/** Receives a new float value together with the value it replaces (or a velocity), as animations report. */
public interface FloatSetter {
    void set(float value, Float extra);
}
