package unnamed;

/** Another name for LoadState (it extends it), under which ReadyState is declared. */
public interface ChapterLoadState extends LoadState {
}
