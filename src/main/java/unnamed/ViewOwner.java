package unnamed;

/**
 * The owner of a hosted view, held by ViewState and handed to ReaderUiUtils.ComposeViewHost; no
 * member of it is used.
 */
public interface ViewOwner {
}
