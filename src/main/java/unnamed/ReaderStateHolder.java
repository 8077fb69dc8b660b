/*
 * Mutable reader state: a SyncAnswer plus selection and loading flags.
 */
package unnamed;

public final class ReaderStateHolder extends ComposeRuntime {
    public SyncAnswer state;
    public boolean hasSelection;
    public boolean isLoading;
}
