package unnamed;

/**
 * An observer tied to a lifecycle (StateHolderDelegate): refresh when the observed state may have
 * changed, dispose when it is no longer needed. It is both a Disposable and a Host.Source.
 */
public interface StateObserver extends Disposable, Host.Source {
}
