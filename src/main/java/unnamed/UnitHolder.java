/*
 * Redeclaring INSTANCE hides Unit.INSTANCE but names the same object.
 */
package unnamed;

/** Another name for Unit: INSTANCE is Unit.INSTANCE. */
public interface UnitHolder extends Unit {
    Unit INSTANCE = Unit.INSTANCE;
}
