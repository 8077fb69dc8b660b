/*
 * Declares no members and cannot be instantiated; every helper comes from its superclass.
 */
package unnamed;

/**
 * Another name for ComposeSupport (it extends it), used for setModifierAndIterate.
 */
public final class ComposeIterators extends ComposeSupport {
    private ComposeIterators() {
    }
}
