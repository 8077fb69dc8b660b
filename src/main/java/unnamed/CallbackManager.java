package unnamed;

/**
 * Another name for Bits, the compiled-Compose helpers (changed-flag updates, sp units, mapOf):
 * it extends Bits, so CallbackManager.changedBits, sp and mapOf are Bits' own.
 */
public abstract class CallbackManager extends Bits {
}
