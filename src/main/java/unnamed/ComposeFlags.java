package unnamed;

/**
 * The change-flag helpers (updateChangedFlags, changedFlags) under another name: Bits,
 * whose static members it inherits.
 */
public abstract class ComposeFlags extends Bits {
}
