/*
 * Adds no members; its private constructor only prevents instances.
 */
package unnamed;

/**
 * Another name for the shape factories and constants of Shapes (which it extends), as the paged
 * reader names them (SectionScope.RECTANGLE).
 */
public final class SectionScope extends Shapes {
    private SectionScope() {
    }
}
