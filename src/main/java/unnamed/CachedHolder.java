/*
 * A bare mutable slot; callers decide when to fill it and when to reset it.
 */
package unnamed;

/** Holds a value computed once and kept until cleared (set to null). */
public class CachedHolder {
    public Object cached;
}
