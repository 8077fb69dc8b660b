/*
 * Holds the fallback matrix provider as one shared constant; the private constructor prevents
 * instances.
 */
package unnamed;

/**
 * Default callbacks of the text input code. DEFAULT_MATRIX_PROVIDER is the matrix provider that
 * CursorAnchorUpdater starts with, before a layout supplies the field's transform: it fills the
 * given MatrixValues with the identity.
 */
public final class DefaultCallbacks {
    /**
     * The argument must be a MatrixValues; it is reset in place and nothing is returned but Unit.
     */
    public static final ValueCallback DEFAULT_MATRIX_PROVIDER = new ValueCallback() {
        @Override
        public Object invoke(Object matrix) {
            ((MatrixValues) matrix).reset();
            return Unit.INSTANCE;
        }
    };

    private DefaultCallbacks() {}
}
