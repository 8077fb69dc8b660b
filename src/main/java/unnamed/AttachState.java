package unnamed;

/**
 * Ordinal order is Uninitialized, Detached, Attached.
 */
public enum AttachState {
   Uninitialized,
   Detached,
   Attached;
}
