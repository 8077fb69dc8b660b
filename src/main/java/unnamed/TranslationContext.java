package unnamed;

/**
 * The view-translation handler of a compose view, as ToastUtils.applyTranslationResponses takes
 * it: the semantics nodes by id, whose setText actions receive the translated texts. Rule 1: the
 * same thing as ChunkHandler, which it extends.
 */
public interface TranslationContext extends ChunkHandler {
    /** The current semantics nodes (TranslationNode values) keyed by node id. */
    android.util.SparseArray getNodes();
}
