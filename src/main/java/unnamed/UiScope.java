package unnamed;

/**
 * A remembered scope of the UI that work started from a composition runs in.
 */
public interface UiScope {
}
