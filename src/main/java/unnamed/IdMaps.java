/*
 * Keeps one shared, empty IdMap for the whole program, and its private constructor keeps the class
 * from ever being instantiated.
 */
package unnamed;

/** Shared id maps. */
public final class IdMaps {
    // An id map holding nothing; callers only read it.
    public static final IdMap EMPTY = new IdMap();

    private IdMaps() {
    }
}
