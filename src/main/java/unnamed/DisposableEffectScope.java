package unnamed;

/**
 * The scope a disposable effect runs in; the runnable its effect returns is
 * run when the effect leaves the composition.
 */
public final class DisposableEffectScope {
}
