package unnamed;

/** Another name for Bits (updateChangedFlags, sp), which it extends. */
public abstract class RuntimeUtils extends Bits {
}
