/*
 * Declares no members and cannot be instantiated; every helper is inherited.
 */
package unnamed;

/**
 * Another name for ComposeSupport (it extends it).
 */
public final class ComposeInlines extends ComposeSupport {
    private ComposeInlines() {
    }
}
