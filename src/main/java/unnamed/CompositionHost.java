/*
 * Single-method contract: implementers compose whatever object setContent receives.
 */
package unnamed;

/**
 * A composition as its owners see it: setContent composes new content in it. CompositionHandle,
 * the composition's fuller form, implements it.
 */
public interface CompositionHost {
    void setContent(Object content);
}
