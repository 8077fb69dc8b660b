package unnamed;

/**
 * Ordinal order is Uninitialized, Detached, Attached. A SyncChannel may take it as its store
 * (SwitchLambda kind 3).
 */
public enum AttachState implements SyncStore {
   Uninitialized,
   Detached,
   Attached;
}
