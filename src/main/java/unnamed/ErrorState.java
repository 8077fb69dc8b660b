package unnamed;

/**
 * The state holding an import's error message (null when there is none), as ReaderSyncTask hands
 * it on with the other UI states: a MutableState2 under the name its users give it.
 */
public interface ErrorState extends MutableState2 {
}
