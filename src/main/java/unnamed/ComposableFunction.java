/*
 * Non-instantiable ComposeUtils subclass whose inherited static helpers answer under this name.
 */
package unnamed;

/**
 * Another name for ComposeUtils (it extends it), used for updateChangedFlags and sp.
 */
public final class ComposableFunction extends ComposeUtils {
    private ComposableFunction() {
    }
}
