/*
 * Both slots start false and are independent, so the writer and the reader must use the same one.
 */
package unnamed;

/**
 * A mutable boolean flag shared between a lambda and its owner (Kotlin's Ref.BooleanRef).
 * Callers name its slot value or element (the Kotlin field name); each Ref is used under one name.
 */
public class Ref {
    public boolean value;
    public boolean element;
}
