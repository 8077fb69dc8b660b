package unnamed;

/** The host of the verification-code input row (ComposableLambda4 kind 4, shown by CloseUtils.d). */
public interface VcHost {
}
