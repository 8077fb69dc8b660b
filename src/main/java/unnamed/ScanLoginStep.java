package unnamed;

/** The steps of the scan login panel, in order: the login page, the account message editor, the book list. */
public enum ScanLoginStep {
    Login,
    Message,
    BookList
}
