/*
 * A property reference reduced to its name, which is read through getName.
 */
package unnamed;

/**
 * A property reference (the delegated properties that a semantics property
 * key is read and written through). Only its name is kept.
 */
public interface NamedPropertyReference {
    String getName();
}
