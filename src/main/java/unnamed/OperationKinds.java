/*
 * Holds a single constant, so its ordinal is 0 and a switch over these kinds has only that one
 * case.
 */
package unnamed;

/**
 * Kinds of change operations a composition records in its change list, to be applied to the
 * slot table later: deactivateCurrentGroup deactivates the group the writer stands on (its
 * nodes and remembered values are released when the changes are applied).
 */
public enum OperationKinds {
    deactivateCurrentGroup
}
