package unnamed;

/**
 * The view-translation handler of a compose view (the TranslationContext that
 * ToastUtils.applyTranslationResponses takes): it receives the translated texts, by node id, on
 * the main thread. TranslationContext is the same thing and should implement this name.
 */
public interface ChunkHandler {
}
