/*
 * INSTANCE is the same object as Unit.INSTANCE, so identity comparisons between the two hold.
 */
package unnamed;

/** Another name for Unit: INSTANCE is Unit.INSTANCE (used as an effect key that never changes). */
public interface ValueCallbackUnit extends Unit {
    Unit INSTANCE = Unit.INSTANCE;
}
