/*
 * Singleton marker state with no fields. The private constructor keeps INSTANCE the only one, so
 * an identity check tells it apart, and toString prints Loading.
 */
package unnamed;

/**
 * The reader's load state while a book is being read or split into chapters (ChapterLoadLambda
 * sets it before the parse); ReadyState and ReaderLoadError are the states that replace it.
 */
public final class LoadingState2 implements LoadState {
    public static final LoadingState2 INSTANCE = new LoadingState2();

    private LoadingState2() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
