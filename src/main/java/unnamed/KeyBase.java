/*
 * Base for keys whose matching defaults to equals and that can be copied through clone.
 */
package unnamed;

/**
 * The base of a lookup key: matches tells whether an object stands for the same key (by default,
 * when it equals it), and clone gives a key of the same value.
 */
public abstract class KeyBase implements Cloneable {
    /**
     * Subclasses can widen matching by overriding this.
     */
    public boolean matches(Object obj) {
        return equals(obj);
    }

    @Override
    public Object clone() {
        try {
            // Because this class implements Cloneable, Object.clone succeeds for every subclass
            // and the catch cannot run; the copy is shallow.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
