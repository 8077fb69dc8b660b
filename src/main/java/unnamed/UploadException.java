package unnamed;

public final class UploadException extends IllegalStateException {
    public final String detail;
    public final int code;

    /**
     * str is the detail and must be non-null; str2 becomes the exception message.
     */
    public UploadException(String str, int i, String str2) {
        super(str2);
        str.getClass();
        this.code = i;
        this.detail = str;
        this.body = str;
        this.recoverable = i == 413 || i == 507;
    }

    /**
     * The server refused the file for its size or for lack of space (HTTP 413, 507): later uploads
     * stop, but what was uploaded is still committed.
     */
    public final boolean recoverable;

    /** detail: the server's response body. */
    public final String body;
}
