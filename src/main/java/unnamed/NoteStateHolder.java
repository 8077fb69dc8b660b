package unnamed;

/**
 * The remembered state of one of a reader side panel's lists (the lazy list state of the
 * chapter, bookmark or note list: its first visible item and scroll offset), kept across
 * recompositions so a list keeps its place when its tab comes back. LazyListState, the lazy list state,
 * is meant to implement it.
 */
public interface NoteStateHolder {
}
