/*
 * Aliases the Unit singleton under a second interface type; the cast through Object succeeds only
 * if that singleton implements the interface.
 */
package unnamed;

/**
 * Another name for Unit: INSTANCE is Unit.INSTANCE (UnitValue, which is meant to implement
 * VoidResult so that the one object stands under both names).
 */
public interface VoidResult extends Unit {
    VoidResult INSTANCE = (VoidResult) (Object) Unit.INSTANCE;
}
